/*
 * Gson model that keeps only the text of a departure time object.
 */
package com.taltaro.milinea.lineasjson.googledirections;

import com.google.gson.annotations.Expose;

public class DepartureTime {

    @Expose
    private String text;

    public String getText() {
        return text;
    }
}
