/*
 * Gson model of one recarga entry. It holds estado, fecha, importe, pedidoID, the saldo before and
 * after, the error text and tipoTitulo as strings, and exposes them through read-only getters.
 */
package com.taltaro.milinea.lineasjson.movimientos;

import com.google.gson.annotations.Expose;

public class Recarga {

    @Expose
    private String estado;
    @Expose
    private String fecha;
    @Expose
    private String importe;
    @Expose
    private String pedidoID;
    /**
     * recargaID is the only numeric field, so a non-numeric JSON value for it makes Gson throw
     * while reading.
     */
    @Expose
    private int recargaID;
    @Expose
    private String saldo_antes;
    @Expose
    private String saldo_despues;
    @Expose
    private String textoErrorRedsys;
    @Expose
    private String tipoTitulo;

    public String getEstado() {
        return estado;
    }

    public String getFecha() {
        return fecha;
    }

    public String getImporte() {
        return importe;
    }

    public String getPedidoID() {
        return pedidoID;
    }

    public String getSaldo_antes() {
        return saldo_antes;
    }

    public String getSaldo_despues() {
        return saldo_despues;
    }

    public String getTextoErrorRedsys() {
        return textoErrorRedsys;
    }

    public String getTipoTitulo() {
        return tipoTitulo;
    }
}
