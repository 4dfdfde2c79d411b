/*
 * Gson model of one stop, read from JSON keys spelled exactly like the capitalised field names.
 */
package com.taltaro.milinea.lineasjson.obtenerparada;

import com.google.gson.annotations.Expose;

public class Parada {
    @Expose
    private Double Lat;
    @Expose
    private Double Lon;
    @Expose
    private String Nombre;

    public Double getLat() {
        return Lat;
    }

    public Double getLon() {
        return Lon;
    }

    public String getNombre() {
        return Nombre;
    }

    public int getNumero() {
        return Numero;
    }

    /**
     * A primitive int, so a missing Numero key leaves 0, while missing Double coordinates stay
     * null.
     */
    @Expose
    private int Numero;
}
