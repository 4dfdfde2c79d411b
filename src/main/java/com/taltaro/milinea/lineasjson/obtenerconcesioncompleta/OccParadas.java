/*
 * Gson wrapper around the Parada array of OccParada entries. The list starts empty and stays empty
 * when the Parada key is missing.
 */
package com.taltaro.milinea.lineasjson.obtenerconcesioncompleta;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OccParadas {

    @Expose
    @SerializedName("Parada")
    private final List<OccParada> parada = new ArrayList<>();

    public List<OccParada> getParada() {
        return parada;
    }

}
