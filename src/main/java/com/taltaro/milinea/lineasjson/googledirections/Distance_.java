/*
 * Gson model for a distance object that keeps both its display text and its integer value.
 */
package com.taltaro.milinea.lineasjson.googledirections;

import com.google.gson.annotations.Expose;

public class Distance_ {

    @Expose
    private String text;
    @Expose
    private int value;

    public String getText() {
        return text;
    }

    public int getValue() {
        return value;
    }
}
