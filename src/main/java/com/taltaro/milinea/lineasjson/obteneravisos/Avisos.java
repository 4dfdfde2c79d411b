/*
 * Gson model that holds one exposed string, ultfecha, behind a read-only getter.
 */
package com.taltaro.milinea.lineasjson.obteneravisos;

import com.google.gson.annotations.Expose;

public class Avisos {

    @Expose
    private String ultfecha;

    public String getUltfecha() {
        return ultfecha;
    }
}
