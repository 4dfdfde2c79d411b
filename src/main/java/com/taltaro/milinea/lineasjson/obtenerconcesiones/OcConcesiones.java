/*
 * Wraps the Concesion JSON array in a list of OcConcesion; the field starts as an empty list, so
 * callers get empty rather than null when the key is absent.
 */
package com.taltaro.milinea.lineasjson.obtenerconcesiones;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OcConcesiones {

    @SerializedName("Concesion")
    @Expose
    private final List<OcConcesion> concesion = new ArrayList<>();

    public List<OcConcesion> getConcesion() {
        return concesion;
    }
}
