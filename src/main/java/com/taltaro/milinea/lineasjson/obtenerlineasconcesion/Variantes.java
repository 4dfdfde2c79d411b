/*
 * Wraps the Variante JSON array, whose field name matches the key exactly; the list starts empty.
 */
package com.taltaro.milinea.lineasjson.obtenerlineasconcesion;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class Variantes {


    @Expose
    private final List<Variante> Variante = new ArrayList<>();

    public List<Variante> getVariante() {
        return Variante;
    }


}
