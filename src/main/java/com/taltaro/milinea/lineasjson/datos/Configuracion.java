/*
 * Holds two maps of terms-and-conditions and legal-notice URLs, each starting empty.
 */
package com.taltaro.milinea.lineasjson.datos;

import java.util.HashMap;

public class Configuracion {

    public HashMap<String,String> urlTerminosYCondiciones=new HashMap<>();
    public HashMap<String, String>urlAvisoLegal=new HashMap<>();
}
