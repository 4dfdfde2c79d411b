/*
 * Gson wrapper over the Variante array. The OccVariante list starts empty and stays empty when
 * Variante is missing.
 */
package com.taltaro.milinea.lineasjson.obtenerconcesioncompleta;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OccVariantes {

    @Expose
    @SerializedName("Variante")
    private final List<OccVariante> variante = new ArrayList<>();

    public List<OccVariante> getVariante() {
        return variante;
    }

}
