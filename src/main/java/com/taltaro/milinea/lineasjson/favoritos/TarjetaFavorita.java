/*
 * Holder of one favourite card code, fixed at construction by the final public field.
 */
package com.taltaro.milinea.lineasjson.favoritos;

public class TarjetaFavorita {

    public TarjetaFavorita(String codigo) {

        Codigo = codigo;
    }

    public final String Codigo;
}
