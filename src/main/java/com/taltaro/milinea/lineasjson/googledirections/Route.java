/*
 * Gson model of one route with its bounds and its legs in JSON order. The legs list starts empty
 * and stays empty when the legs key is missing.
 */
package com.taltaro.milinea.lineasjson.googledirections;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class Route {

    @Expose
    private Bounds bounds;
    @Expose
    private final List<Leg> legs = new ArrayList<Leg>();

    public Bounds getBounds() {
        return bounds;
    }

    public List<Leg> getLegs() {
        return legs;
    }
}
