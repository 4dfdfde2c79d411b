/*
 * Gson model of one stop in a list reply, with capitalised JSON keys mapped onto lowercase fields.
 */
package com.taltaro.milinea.lineasjson.obtenerparadacercanapordist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OpcParada {
    /**
     * Coordinates stay as strings here, unlike the Double pair in Parada, so callers must parse
     * them.
     */
    @SerializedName("Lat")
    @Expose
    private String lat;
    @SerializedName("Lon")
    @Expose
    private String lon;
    @SerializedName("Nombre")
    @Expose
    private String nombre;
    /**
     * A primitive int, so a missing Numero key leaves 0.
     */
    @SerializedName("Numero")
    @Expose
    private int numero;

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getNombre() {
        return nombre;
    }

    public int getNumero() {
        return numero;
    }

}
