/*
 * Wraps the Paradas JSON array of stops; the list is empty, not null, when the key is absent.
 */
package com.taltaro.milinea.lineasjson.obtenerlineasdetallepos;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class Respuesta {

    @Expose
    private final List<Parada> Paradas = new ArrayList<>();

    public List<Parada> getParadas() {
        return Paradas;
    }
}
