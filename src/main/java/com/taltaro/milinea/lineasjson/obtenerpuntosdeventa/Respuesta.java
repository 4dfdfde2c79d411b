/*
 * Gson model wrapping the Punto list; it starts empty, so getPuntos never returns null when Puntos
 * is missing.
 */
package com.taltaro.milinea.lineasjson.obtenerpuntosdeventa;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class Respuesta {

    @Expose
    private final List<Punto> Puntos = new ArrayList<>();

    public List<Punto> getPuntos() {
        return Puntos;
    }

}
