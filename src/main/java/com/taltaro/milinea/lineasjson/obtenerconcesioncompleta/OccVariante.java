/*
 * Gson model of one variant: its Codigo, Linea and NombreVariante, plus its OccParadas stop list
 * and OccTrazado trace, each read from a capitalised JSON key.
 */
package com.taltaro.milinea.lineasjson.obtenerconcesioncompleta;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OccVariante {

    @Expose
    @SerializedName("Codigo")
    private int codigo;
    @Expose
    @SerializedName("Linea")
    private int linea;
    @Expose
    @SerializedName("NombreVariante")
    private String nombreVariante;
    /**
     * Paradas and Trazado stay null when their keys are absent, so walking from a variant to its
     * stops or points needs a null check at this level.
     */
    @Expose
    @SerializedName("Paradas")
    private OccParadas paradas;
    @Expose
    @SerializedName("Trazado")
    private OccTrazado trazado;

    public int getCodigo() {
        return codigo;
    }

    public int getLinea() {
        return linea;
    }

    public String getNombreVariante() {
        return nombreVariante;
    }

    public OccParadas getParadas() {
        return paradas;
    }

    public OccTrazado getTrazado() {
        return trazado;
    }

}
