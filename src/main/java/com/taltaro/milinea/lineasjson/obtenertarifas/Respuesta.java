/*
 * Gson model wrapping the Tarifa list; it starts empty, so getTarifas returns empty, not null,
 * without a Tarifas key.
 */
package com.taltaro.milinea.lineasjson.obtenertarifas;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class Respuesta {
    @Expose
    private final List<Tarifa> Tarifas = new ArrayList<>();

    public List<Tarifa> getTarifas() {
        return Tarifas;
    }

}
