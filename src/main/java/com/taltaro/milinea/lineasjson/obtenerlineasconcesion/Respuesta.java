/*
 * Reads Comercial and the Variantes wrapper from JSON; only Variantes has a getter.
 */
package com.taltaro.milinea.lineasjson.obtenerlineasconcesion;

import com.google.gson.annotations.Expose;

public class Respuesta {


    @Expose
    private String Comercial;
    @Expose
    private Variantes Variantes;

    public Variantes getVariantes() {
        return Variantes;
    }


}
