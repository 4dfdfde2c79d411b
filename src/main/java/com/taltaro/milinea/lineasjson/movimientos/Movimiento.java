/*
 * Plain holder with two public fields: an integer tipo and an untyped concepto payload.
 */
package com.taltaro.milinea.lineasjson.movimientos;

public class Movimiento {
    public int tipo;
    public Object concepto;
}
