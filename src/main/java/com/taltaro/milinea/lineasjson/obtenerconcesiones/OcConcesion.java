/*
 * Holds one concession entry as four JSON strings (Color, Comercial, Nombre and Numero), filled by
 * Gson through reflection and exposed only through getters, so nothing in this class changes them
 * after parsing.
 */
package com.taltaro.milinea.lineasjson.obtenerconcesiones;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OcConcesion {

    @SerializedName("Color")
    @Expose
    private String color;
    @SerializedName("Comercial")
    @Expose
    private String comercial;
    @SerializedName("Nombre")
    @Expose
    private String nombre;
    @SerializedName("Numero")
    @Expose
    private String numero;

    public String getColor() {
        return color;
    }

    public String getComercial() {
        return comercial;
    }

    public String getNombre() {
        return nombre;
    }

    public String getNumero() {
        return numero;
    }
}
