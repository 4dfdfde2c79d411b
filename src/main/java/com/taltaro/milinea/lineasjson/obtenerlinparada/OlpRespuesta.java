/*
 * Middle level linking Respuesta to the Lineas wrapper; getLineas returns null if that key is
 * missing.
 */
package com.taltaro.milinea.lineasjson.obtenerlinparada;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OlpRespuesta {

    @SerializedName("Lineas")
    @Expose
    private OlpLineas lineas;

    public OlpLineas getLineas() {
        return lineas;
    }
}
