/*
 * Holds card details read from the lower-case JSON keys codigo, fecha and saldo, all kept as
 * strings, so any date or balance parsing is left to callers.
 */
package com.taltaro.milinea.lineasjson.obtenerinfotarjeta;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Tarjeta {

    @SerializedName("codigo")
    @Expose
    private String codigo;
    @SerializedName("fecha")
    @Expose
    private String fecha;
    @SerializedName("saldo")
    @Expose
    private String saldo;

    public String getCodigo() {
        return codigo;
    }

    public String getFecha() {
        return fecha;
    }

    public String getSaldo() {
        return saldo;
    }
}
