/*
 * Root Gson model whose single field reads the capitalised Respuesta key into an OccRespuesta. The
 * field stays null when that key is absent.
 */
package com.taltaro.milinea.lineasjson.obtenerconcesioncompleta;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obtenerconcesioncompleta {

    @Expose
    @SerializedName("Respuesta")
    private OccRespuesta respuesta;

    public OccRespuesta getRespuesta() {
        return respuesta;
    }

}
