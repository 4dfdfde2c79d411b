/*
 * Describes one stop in a schedule: its name, plus a Tipo array of strings that stays an empty
 * list when the JSON omits it.
 */
package com.taltaro.milinea.lineasjson.obtenerhorariosweb;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ListaParada {

    @SerializedName("NombreParada")
    @Expose
    private String nombreParada;
    @SerializedName("Tipo")
    @Expose
    private final List<String> tipo = new ArrayList<>();

    public String getNombreParada() {
        return nombreParada;
    }

    public List<String> getTipo() {
        return tipo;
    }
}
