/*
 * Gson root of a single-stop reply, wrapping one Respuesta under the JSON key Respuesta.
 */
package com.taltaro.milinea.lineasjson.obtenerparada;

import com.google.gson.annotations.Expose;

public class ObtenerParadaConCodigo {
    @Expose
    private Respuesta Respuesta;

    public Respuesta getRespuesta() {
        return Respuesta;
    }
}
