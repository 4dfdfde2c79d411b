/*
 * Holds the Linea JSON array of OlpLinea entries; the list starts empty, so getLinea gives an
 * empty list when the key is absent.
 */
package com.taltaro.milinea.lineasjson.obtenerlinparada;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OlpLineas {

    @SerializedName("Linea")
    @Expose
    private final List<OlpLinea> linea = new ArrayList<>();

    public List<OlpLinea> getLinea() {
        return linea;
    }

}
