/*
 * Holds one line that serves a stop, parsed by Gson from seven keys. Concesion and NumeroLinea are
 * ints, so they read as 0 when absent, while the other five are strings. toString builds a short
 * debug tag from four of the fields.
 */
package com.taltaro.milinea.lineasjson.obtenerlinparada;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OlpLinea {

    /**
     * Operadora has no getter, so within this class only toString reads it.
     */
    @SerializedName("Operadora")
    @Expose
    private String operadora;

    @SerializedName("NombreLinea")
    @Expose
    private String nombreLinea;

    @SerializedName("Concesion")
    @Expose
    private int concesion;

    @SerializedName("NombreConcesion")
    @Expose
    private String nombreConcesion;

    @SerializedName("NumeroLinea")
    @Expose
    private int numeroLinea;

    @SerializedName("Color")
    @Expose
    private String color;

    @SerializedName("Comercial")
    @Expose
    private String comercial;

    public String getColor() {
        return color;
    }

    public String getComercial() {
        return comercial;
    }

    public int getConcesion() {
        return concesion;
    }

    public String getNombreConcesion() {
        return nombreConcesion;
    }

    public String getNombreLinea() {
        return nombreLinea;
    }

    public int getNumeroLinea() {
        return numeroLinea;
    }

    @NonNull
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("[op:").append(operadora);
        sb.append(" nm:").append(nombreLinea);
        sb.append(" cn:").append(concesion);
        sb.append(" nl:").append(numeroLinea);
        sb.append("]");
        return sb.toString();
    }
}
