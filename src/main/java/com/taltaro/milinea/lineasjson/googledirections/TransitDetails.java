/*
 * Gson model that wraps the line object found inside a step's transit details.
 */
package com.taltaro.milinea.lineasjson.googledirections;

import com.google.gson.annotations.Expose;

public class TransitDetails {

    @Expose
    private Line line;

    public Line getLine() {
        return line;
    }
}
