/*
 * Gson model that keeps a polyline's points string exactly as received, with no decoding here.
 */
package com.taltaro.milinea.lineasjson.googledirections;

import com.google.gson.annotations.Expose;

public class Polyline {

    @Expose
    private String points;

    public String getPoints() {
        return points;
    }
}
