/*
 * Gson model that holds one exposed string, name, behind a read-only getter.
 */
package com.taltaro.milinea.lineasjson.googledirections;

import com.google.gson.annotations.Expose;

public class Agency {

    @Expose
    private String name;

    public String getName() {
        return name;
    }
}
