/*
 * Gson model of one stop in a variant, keyed by numeric code and placed by latitude and longitude.
 * Getters exist for code, position, name and order, but setters only for code, position and name.
 * Missing numeric keys leave 0 or 0.0.
 */
package com.taltaro.milinea.lineasjson.datos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Parada implements Serializable {

    public int getCodigoParada() {
        return codigoParada;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public String getNombreParada() {
        return nombreParada;
    }

    public int getOrden() {
        return orden;
    }

    public void setCodigoParada(int codigoParada) {
        this.codigoParada = codigoParada;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setNombreParada(String nombreParada) {
        this.nombreParada = nombreParada;
    }

    /**
     * activo, color and tiempo have no accessors in this class, so only reflective code such as
     * Gson reads or writes them.
     */
    @Expose
    @SerializedName("activo")
    private String activo;

    @Expose
    @SerializedName("codigoParada")
    private int codigoParada;

    @Expose
    @SerializedName("color")
    private String color;

    @Expose
    @SerializedName("lat")
    private double lat;

    @Expose
    @SerializedName("lon")
    private double lon;

    @Expose
    @SerializedName("nombreParada")
    private String nombreParada;

    /**
     * orden has a getter but no setter, so outside deserialization it keeps whatever the JSON
     * gave, or 0.
     */
    @Expose
    @SerializedName("orden")
    private int orden;

    @Expose
    @SerializedName("tiempo")
    private String tiempo;
}
