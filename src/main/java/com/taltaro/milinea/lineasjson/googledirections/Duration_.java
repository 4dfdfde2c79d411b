/*
 * Gson model that keeps only the text of a step's duration object.
 */
package com.taltaro.milinea.lineasjson.googledirections;

import com.google.gson.annotations.Expose;

public class Duration_ {

    @Expose
    private String text;

    public String getText() {
        return text;
    }
}
