/*
 * Gson model holding the one Parada object of a single-stop reply.
 */
package com.taltaro.milinea.lineasjson.obtenerparada;

import com.google.gson.annotations.Expose;

public class Respuesta {
    @Expose
    private Parada Parada;

    public Parada getParada() {
        return Parada;
    }
}
