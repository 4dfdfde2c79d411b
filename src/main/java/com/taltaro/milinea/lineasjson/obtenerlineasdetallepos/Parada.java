/*
 * One stop on a line, with all four fields held as strings: Parada is the stop ID and Nombre its
 * name. Activo and Color also have setters, so callers may change them after parsing.
 */
package com.taltaro.milinea.lineasjson.obtenerlineasdetallepos;

import com.google.gson.annotations.Expose;

public class Parada {

    @Expose
    private String Activo;
    @Expose
    private String Color;
    @Expose
    private String Nombre; //nombre parada
    @Expose
    private String Parada; // id de la parada

    public String getActivo() {
        return Activo;
    }

    public String getColor() {
        return Color;
    }

    public String getNombre() {
        return Nombre;
    }

    public String getParada() {
        return Parada;
    }

    public void setActivo(String activo) {
        Activo = activo;
    }

    public void setColor(String color) {
        Color = color;
    }
}
