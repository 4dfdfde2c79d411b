/*
 * Models one schedule block parsed by Gson: plain strings for the notice, line ID, node and
 * remarks, plus three lists for trip types, stops and typologies. The lists start empty, so their
 * getters return an empty list instead of null when a key is absent. Each getter returns the field
 * itself rather than a copy, so changes a caller makes to a returned list stay in this object.
 */
package com.taltaro.milinea.lineasjson.obtenerhorariosweb;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Horario {

    @SerializedName("Aviso")
    @Expose
    private String aviso;
    @SerializedName("Linea_ID")
    @Expose
    private String lineaID;
    @SerializedName("Nodo")
    @Expose
    private String nodo;
    @SerializedName("Observaciones")
    @Expose
    private String observaciones;
    @SerializedName("TiposTrayectos")
    @Expose
    private final List<TiposTrayecto> tiposTrayectos = new ArrayList<>();
    @SerializedName("ListaParadas")
    @Expose
    private final List<ListaParada> listaParadas = new ArrayList<>();
    @SerializedName("Tipologias")
    @Expose
    private final List<Tipologia> tipologias = new ArrayList<>();

    public String getAviso() {
        return aviso;
    }

    public String getLineaID() {
        return lineaID;
    }

    public List<ListaParada> getListaParadas() {
        return listaParadas;
    }

    public String getNodo() {
        return nodo;
    }

    public String getObservaciones() {
        return observaciones;
    }

    public List<Tipologia> getTipologias() {
        return tipologias;
    }

    public List<TiposTrayecto> getTiposTrayectos() {
        return tiposTrayectos;
    }
}
