/*
 * Gson model of one concession read from JSON. It holds its identifying and display fields plus
 * the variants nested under the "Variantes" key. It is Serializable, so a loaded instance can be
 * passed whole through Java serialization.
 */
package com.taltaro.milinea.lineasjson.datos;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Concesion implements Serializable {
    public int getCodigoConcesion() {
        return codigoConcesion;
    }

    public String getColorConcesion() {
        return colorConcesion;
    }

    public String getComercialConcesion() {
        return comercialConcesion;
    }

    public String getNombreConcesion() {
        return nombreConcesion;
    }

    public int getOrden() {
        return orden;
    }

    public String getTextoColorConcesion() {
        return textoColorConcesion;
    }

    /**
     * Returns the stored list itself, not a copy, so callers that add or remove items change this
     * concession's variants directly.
     */
    public List<Variante> getVariantes() {
        return variantes;
    }

    public void setCodigoConcesion(int codigoConcesion) {
        this.codigoConcesion = codigoConcesion;
    }

    public void setColorConcesion(String colorConcesion) {
        this.colorConcesion = colorConcesion;
    }

    public void setComercialConcesion(String comercialConcesion) {
        this.comercialConcesion = comercialConcesion;
    }

    public void setNombreConcesion(String nombreConcesion) {
        this.nombreConcesion = nombreConcesion;
    }

    public void setOrden(int orden) {
        this.orden = orden;
    }

    public void setTextoColorConcesion(String textoColorConcesion) {
        this.textoColorConcesion = textoColorConcesion;
    }

    public void setVariantes(List<Variante> variantes) {
        this.variantes = variantes;
    }

    @Expose
    @SerializedName("codigoConcesion")
    private int codigoConcesion;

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
    @SerializedName("orden")
    private int orden;

    @Expose
    @SerializedName("textoColorConcesion")
    private String textoColorConcesion;

    /**
     * Joins the commercial and full names with one space; with comercialConcesion "L1" and
     * nombreConcesion "Centro" it gives "L1 Centro", and an unset name prints as "null".
     */
    @NonNull
    @Override
    public String toString() {
        return comercialConcesion +" "+nombreConcesion;
    }

    /**
     * The capitalised JSON key "Variantes" differs from the field name. If the key is absent, the
     * initialiser leaves an empty list rather than null.
     */
    @Expose
    @SerializedName("Variantes")
    private List<Variante> variantes = new ArrayList<>();
}
