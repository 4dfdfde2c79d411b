/*
 * Root of the lines-by-concession reply, holding the Respuesta object under the same-named JSON
 * key.
 */
package com.taltaro.milinea.lineasjson.obtenerlineasconcesion;

import com.google.gson.annotations.Expose;

public class LineasConcesion {

    @Expose
    private Respuesta Respuesta;

    public Respuesta getRespuesta() {
        return Respuesta;
    }


}
