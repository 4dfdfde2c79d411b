/*
 * Gson model of one traspaso entry: background and text colours, fecha, idTransaccion, importe and
 * usuario, read through getters. Colours, date and amount stay strings, and only idTransaccion is
 * parsed as an int.
 */
package com.taltaro.milinea.lineasjson.movimientos;

import com.google.gson.annotations.Expose;

public class Traspaso {


    @Expose
    private String colorFondo;
    @Expose
    private String colorTexto;
    @Expose
    private String fecha;
    @Expose
    private int idTransaccion;
    @Expose
    private String importe;
    @Expose
    private String usuario;

    public String getColorFondo() {
        return colorFondo;
    }

    public String getColorTexto() {
        return colorTexto;
    }

    public String getFecha() {
        return fecha;
    }

    public int getIdTransaccion() {
        return idTransaccion;
    }

    public String getImporte() {
        return importe;
    }

    public String getUsuario() {
        return usuario;
    }
}
