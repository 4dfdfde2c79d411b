/*
 * Holds one nearby line as four strings; with no SerializedName, Gson matches JSON keys to the
 * capitalized field names exactly, such as Color and NumeroLinea.
 */
package com.taltaro.milinea.lineasjson.obtenerlineascercanasgps;

import com.google.gson.annotations.Expose;

/**
 * claase de tipo Linea
 */

public class Linea {

    @Expose
    private String Color;
    @Expose
    private String Comercial;
    @Expose
    private String NombreLinea;
    @Expose
    private String NumeroLinea;

    public String getColor() {
        return Color;
    }

    public String getComercial() {
        return Comercial;
    }

    public String getNombreLinea() {
        return NombreLinea;
    }

    public String getNumeroLinea() {
        return NumeroLinea;
    }
}
