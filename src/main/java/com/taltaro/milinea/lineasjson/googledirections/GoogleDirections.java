/*
 * Root Gson model of a directions response. The routes list starts empty, so it stays an empty
 * list rather than null when the JSON has no routes key.
 */
package com.taltaro.milinea.lineasjson.googledirections;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class GoogleDirections {

    @Expose
    private final List<Route> routes = new ArrayList<Route>();

    public List<Route> getRoutes() {
        return routes;
    }
}
