/*
 * Gson model that keeps only the text of a duration object.
 */
package com.taltaro.milinea.lineasjson.googledirections;

import com.google.gson.annotations.Expose;

public class Duration {

    @Expose
    private String text;

    public String getText() {
        return text;
    }
}
