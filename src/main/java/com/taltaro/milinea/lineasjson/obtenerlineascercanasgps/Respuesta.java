/*
 * Wraps the Lineas JSON array of nearby lines; the list defaults to empty when that key is
 * missing.
 */
package com.taltaro.milinea.lineasjson.obtenerlineascercanasgps;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/**
 * clase de tipo Respuesta
 */

public class Respuesta {


    @Expose
    private final List<Linea> Lineas = new ArrayList<>();

    public List<Linea> getLineas() {
        return Lineas;
    }
}
