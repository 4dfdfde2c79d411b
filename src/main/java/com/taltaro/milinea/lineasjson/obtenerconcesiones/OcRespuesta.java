/*
 * Middle level of the concessions reply, linking the Respuesta object to its Concesiones wrapper;
 * getConcesiones returns null if that key is missing.
 */
package com.taltaro.milinea.lineasjson.obtenerconcesiones;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OcRespuesta {

    @SerializedName("Concesiones")
    @Expose
    private OcConcesiones concesiones;

    public OcConcesiones getConcesiones() {
        return concesiones;
    }
}
