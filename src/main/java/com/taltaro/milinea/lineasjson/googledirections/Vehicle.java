/*
 * Gson model that keeps only a vehicle's type, as a plain string.
 */
package com.taltaro.milinea.lineasjson.googledirections;

import com.google.gson.annotations.Expose;

public class Vehicle {

    @Expose
    private String type;

    public String getType() {
        return type;
    }
}
