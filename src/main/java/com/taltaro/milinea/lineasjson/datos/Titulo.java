/*
 * Gson model of a transport ticket title, kept in public fields: balance, trips, ticket price and
 * top-up prices, all as text. It also holds IDs and URLs.
 */
package com.taltaro.milinea.lineasjson.datos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Titulo {

    public ArrayList<Documentacion> listadoDocumentacion =new ArrayList<>();

    @Expose
    public String nombre;
    @Expose
    @SerializedName("PreciosRecargas")
    public List<String> listadoPreciosRecargas=new ArrayList<>();
    @Expose
    public String tarjeta_tipo;
    @Expose
    public String saldo;
    @Expose
    public String viajes;
    @Expose
    @SerializedName("precioTicket")
    public String precioTicket;
    @Expose
    public int tituloAdquiridoID;
    @Expose
    public int tituloID;
    @Expose
    public String urlCondiciones;
    @Expose
    public String urlPoliticaDatos;
}
