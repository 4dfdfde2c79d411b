/*
 * Root Gson model of a concessions reply; its single Respuesta member leads to the nested
 * concessions wrapper through getRespuesta.
 */
package com.taltaro.milinea.lineasjson.obtenerconcesiones;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obtenerconcesiones {

    @SerializedName("Respuesta")
    @Expose
    private OcRespuesta respuesta;

    public OcRespuesta getRespuesta() {
        return respuesta;
    }
}
