/*
 * Gson model of one variant of a concession. It copies the concession's code, colours and
 * commercial name, and carries its route drawing and its ordered stops under "trazado" and
 * "Paradas".
 */
package com.taltaro.milinea.lineasjson.datos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Variante {

    public int getCodigoConcesion() {
        return codigoConcesion;
    }

    public int getCodigoVariante() {
        return codigoVariante;
    }

    public String getColorConcesion() {
        return colorConcesion;
    }

    public String getComercialConcesion() {
        return comercialConcesion;
    }

    public String getNombreVariante() {
        return nombreVariante;
    }

    public List<Parada> getParadas() {
        return paradas;
    }

    public String getTextoColorConcesion() {
        return textoColorConcesion;
    }

    /**
     * Returns null when the JSON had no "trazado" key, since this field has no initialiser.
     */
    public Trazado getTrazado() {
        return trazado;
    }

    public void setCodigoConcesion(int codigoConcesion) {
        this.codigoConcesion = codigoConcesion;
    }

    public void setCodigoVariante(int codigoVariante) {
        this.codigoVariante = codigoVariante;
    }

    public void setColorConcesion(String colorConcesion) {
        this.colorConcesion = colorConcesion;
    }

    public void setComercialConcesion(String comercialConcesion) {
        this.comercialConcesion = comercialConcesion;
    }

    /**
     * nombreConcesion can be set here, but this class has no getter for it.
     */
    public void setNombreConcesion(String nombreConcesion) {
        this.nombreConcesion = nombreConcesion;
    }

    public void setNombreVariante(String nombreVariante) {
        this.nombreVariante = nombreVariante;
    }

    public void setParadas(List<Parada> paradas) {
        this.paradas = paradas;
    }

    public void setTextoColorConcesion(String textoColorConcesion) {
        this.textoColorConcesion = textoColorConcesion;
    }

    public void setTrazado(Trazado trazado) {
        this.trazado = trazado;
    }

    @Expose
    @SerializedName("codigoConcesion")
    private int codigoConcesion;

    @Expose
    @SerializedName("codigoVariante")
    private int codigoVariante;

    @Expose
    @SerializedName("colorConcesion")
    private String colorConcesion;

    @Expose
    @SerializedName("comercialConcesion")
    private String comercialConcesion;

    @Expose
    @SerializedName("nombreConcesion")
    private String nombreConcesion;

    @Expose
    @SerializedName("nombreVariante")
    private String nombreVariante;

    @Expose
    @SerializedName("textoColorConcesion")
    private String textoColorConcesion;

    @Expose
    @SerializedName("trazado")
    private Trazado trazado;

    /**
     * The list starts empty, so a missing "Paradas" key yields an empty list instead of null.
     */
    @Expose
    @SerializedName("Paradas")
    private List<Parada> paradas=new ArrayList<>();
}
