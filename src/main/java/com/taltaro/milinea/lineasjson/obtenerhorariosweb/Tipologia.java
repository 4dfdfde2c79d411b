/*
 * Pairs a typology label with its Hora list of strings; Gson fills both, and the list stays empty
 * rather than null when the key is absent.
 */
package com.taltaro.milinea.lineasjson.obtenerhorariosweb;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Tipologia {

    @SerializedName("Hora")
    @Expose
    private final List<String> hora = new ArrayList<>();
    @SerializedName("Tipologia")
    @Expose
    private String tipologia;

    public List<String> getHora() {
        return hora;
    }

    public String getTipologia() {
        return tipologia;
    }
}
