/*
 * Gson model of one list entry whose four string fields come from JSON keys spelled exactly like
 * the field names; coordinates stay text.
 */
package com.taltaro.milinea.lineasjson.obtenerpuntosdeventa;

import com.google.gson.annotations.Expose;

public class Punto {
    @Expose
    private String Direccion;
    @Expose
    private String Lat;
    @Expose
    private String Lon;
    @Expose
    private String Nombre;

    public String getDireccion() {
        return Direccion;
    }

    public String getLat() {
        return Lat;
    }

    public String getLon() {
        return Lon;
    }

    public String getNombre() {
        return Nombre;
    }

}
