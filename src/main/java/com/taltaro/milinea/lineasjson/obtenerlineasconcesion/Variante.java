/*
 * One route variant: Codigo and Linea are parsed as ints and left at 0 when absent, while
 * NombreVariante is a string.
 */
package com.taltaro.milinea.lineasjson.obtenerlineasconcesion;

import com.google.gson.annotations.Expose;

public class Variante {

    @Expose
    private int Codigo;
    @Expose
    private int Linea;
    @Expose
    private String NombreVariante;

    public int getCodigo() {
        return Codigo;
    }

    public int getLinea() {
        return Linea;
    }


    public String getNombreVariante() {
        return NombreVariante;
    }


}
