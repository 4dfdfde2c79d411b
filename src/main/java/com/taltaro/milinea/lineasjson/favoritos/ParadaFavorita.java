/*
 * Favourite stop, kept entirely as strings, including its latitude and longitude, with plain
 * getters and setters. No field is parsed or checked, and each stays null until its setter runs.
 */
package com.taltaro.milinea.lineasjson.favoritos;

public class ParadaFavorita {
    private String nombreParada;
    private String codigoParada;
    private String latitudParada;
    private String longitudParada;


    public String getCodigoParada() {
        return codigoParada;
    }

    public String getLatitudParada() {
        return latitudParada;
    }

    public String getLongitudParada() {
        return longitudParada;
    }

    public String getNombreParada() {
        return nombreParada;
    }

    public void setCodigoParada(String codigoParada) {
        this.codigoParada = codigoParada;
    }

    public void setLatitudParada(String latitudParada) {
        this.latitudParada = latitudParada;
    }

    public void setLongitudParada(String longitudParada) {
        this.longitudParada = longitudParada;
    }

    public void setNombreParada(String nombreParada) {
        this.nombreParada = nombreParada;
    }



}
