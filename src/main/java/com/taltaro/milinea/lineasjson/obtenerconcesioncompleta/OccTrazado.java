/*
 * Gson model of a variant's trace: a lowercase pos integer, plus the OccRuta read from the Ruta
 * key.
 */
package com.taltaro.milinea.lineasjson.obtenerconcesioncompleta;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OccTrazado {

    @Expose
    private int pos;
    @Expose
    @SerializedName("Ruta")
    private OccRuta ruta;

    public int getPos() {
        return pos;
    }

    public OccRuta getRuta() {
        return ruta;
    }

}
