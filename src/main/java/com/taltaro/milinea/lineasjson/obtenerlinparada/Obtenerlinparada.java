/*
 * Root of the lines-at-stop reply: Gson fills the Respuesta object, which leads through
 * OlpRespuesta to the OlpLineas list.
 */
package com.taltaro.milinea.lineasjson.obtenerlinparada;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obtenerlinparada {

    @SerializedName("Respuesta")
    @Expose
    private OlpRespuesta respuesta;

    public OlpRespuesta getRespuesta() {
        return respuesta;
    }

}
