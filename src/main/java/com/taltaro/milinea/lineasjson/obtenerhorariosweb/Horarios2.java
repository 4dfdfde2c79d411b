/*
 * Top-level holder for the Horarios JSON array of Horario blocks; the list is empty, not null,
 * when the key is missing.
 */
package com.taltaro.milinea.lineasjson.obtenerhorariosweb;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Horarios2 {

    @SerializedName("Horarios")
    @Expose
    private final List<Horario> horarios = new ArrayList<>();

    public List<Horario> getHorarios() {
        return horarios;
    }
}
