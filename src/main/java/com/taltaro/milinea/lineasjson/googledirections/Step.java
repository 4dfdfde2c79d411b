/*
 * Gson model of one step in a directions response, holding its distance, duration, instructions,
 * polyline, start location, transit details and travel mode. @SerializedName maps the snake_case
 * JSON keys onto camelCase fields, and fields without it are read under their own names.
 */
package com.taltaro.milinea.lineasjson.googledirections;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Step {

    @Expose
    private Distance_ distance;
    @Expose
    private Duration_ duration;
    @Expose
    @SerializedName("html_instructions")
    private String htmlInstructions;
    @Expose
    private Polyline polyline;
    @Expose
    @SerializedName("start_location")
    private StartLocation_ startLocation;
    /**
     * Stays null when a step's JSON has no transit_details key, so callers must check it before
     * calling getLine.
     */
    @Expose
    @SerializedName("transit_details")
    private TransitDetails transitDetails;
    @Expose
    @SerializedName("travel_mode")
    private String travelMode;

    public Distance_ getDistance() {
        return distance;
    }

    public Duration_ getDuration() {
        return duration;
    }

    public String getHtmlInstructions() {
        return htmlInstructions;
    }

    public Polyline getPolyline() {
        return polyline;
    }

    public StartLocation_ getStartLocation() {
        return startLocation;
    }

    public TransitDetails getTransitDetails() {
        return transitDetails;
    }

    public String getTravelMode() {
        return travelMode;
    }
}
