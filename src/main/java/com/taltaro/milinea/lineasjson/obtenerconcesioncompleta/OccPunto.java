/*
 * Gson model of one trace point. It reads the Lat and Lon keys as strings and does no numeric
 * parsing.
 */
package com.taltaro.milinea.lineasjson.obtenerconcesioncompleta;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OccPunto {

    @Expose
    @SerializedName("Lat")
    private String lat;
    @Expose
    @SerializedName("Lon")
    private String lon;

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

}
