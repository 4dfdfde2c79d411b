/*
 * Gson root of a reply listing several stops; @SerializedName maps the capitalised JSON key
 * Respuesta onto this lowercase field.
 */
package com.taltaro.milinea.lineasjson.obtenerparadacercanapordist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obtenerparadacercanapordist {
    @SerializedName("Respuesta")
    @Expose
    private OpcRespuesta respuesta;

    public OpcRespuesta getRespuesta() {
        return respuesta;
    }
}
