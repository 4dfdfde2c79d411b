/*
 * Describes one trip type, with its color, remarks and type strings read from JSON.
 */
package com.taltaro.milinea.lineasjson.obtenerhorariosweb;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TiposTrayecto {

    @SerializedName("Color")
    @Expose
    private String color;
    @SerializedName("Observaciones")
    @Expose
    private String observaciones;
    @SerializedName("Tipo")
    @Expose
    private String tipo;

    public boolean esTextoBlanco = false;

    public String getColor() {
        return color;
    }

    public String getObservaciones() {
        return observaciones;
    }

    public String getTipo() {
        return tipo;
    }
}
