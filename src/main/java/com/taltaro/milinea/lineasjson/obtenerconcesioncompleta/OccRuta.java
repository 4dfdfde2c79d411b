/*
 * Gson wrapper over the Punto array, giving a trace's OccPunto points in JSON order. The list
 * stays empty when Punto is absent.
 */
package com.taltaro.milinea.lineasjson.obtenerconcesioncompleta;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OccRuta {

    @Expose
    @SerializedName("Punto")
    private final List<OccPunto> punto = new ArrayList<>();

    public List<OccPunto> getPunto() {
        return punto;
    }
}
