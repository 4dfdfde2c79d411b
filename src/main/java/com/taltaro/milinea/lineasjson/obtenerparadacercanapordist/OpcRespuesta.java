/*
 * Gson model holding the list of OpcParada found under the JSON key Parada.
 */
package com.taltaro.milinea.lineasjson.obtenerparadacercanapordist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OpcRespuesta {

    /**
     * Starts as an empty list, so getParada returns empty rather than null when the key is absent.
     */
    @SerializedName("Parada")
    @Expose
    private final List<OpcParada> parada = new ArrayList<>();

    public List<OpcParada> getParada() {
        return parada;
    }

}
