/*
 * Gson model wrapping a list of the shared datos Titulo type; it stays empty rather than null when
 * Titulos is absent.
 */
package com.taltaro.milinea.lineasjson.obtenertitulos;

import com.taltaro.milinea.lineasjson.datos.Titulo;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class Respuesta {
    @Expose
    private final List<Titulo> Titulos = new ArrayList<>();


    public List<Titulo> getTitulos() {
        return Titulos;
    }
}
