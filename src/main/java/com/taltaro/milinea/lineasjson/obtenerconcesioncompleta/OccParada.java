/*
 * Gson model of one entry in a variant's Parada list. It maps the capitalised keys Codigo,
 * Descripcion, Latitud, Longitud and Orden onto lowercase fields.
 */
package com.taltaro.milinea.lineasjson.obtenerconcesioncompleta;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OccParada {

    @Expose
    @SerializedName("Codigo")
    private int codigo;
    @Expose
    @SerializedName("Descripcion")
    private String descripcion;
    /**
     * Latitud and Longitud arrive and stay as strings, so any numeric use needs parsing by the
     * caller.
     */
    @Expose
    @SerializedName("Latitud")
    private String latitud;
    @Expose
    @SerializedName("Longitud")
    private String longitud;
    @Expose
    @SerializedName("Orden")
    private int orden;

    public int getCodigo() {
        return codigo;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public String getLatitud() {
        return latitud;
    }


    public String getLongitud() {
        return longitud;
    }

}
