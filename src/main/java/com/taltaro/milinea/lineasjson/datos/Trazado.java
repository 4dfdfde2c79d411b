/*
 * Gson model of a route drawing, holding its points under the JSON key "Puntos".
 */
package com.taltaro.milinea.lineasjson.datos;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class Trazado {
    public List<Punto> getPuntos() {
        return Puntos;
    }

    public void setPuntos(List<Punto> puntos) {
        Puntos = puntos;
    }

    /**
     * pos has no accessors here and is read or written only through reflection.
     */
    @Expose
    private int pos;

    @Expose
    private List<Punto> Puntos=new ArrayList<>();
}
