/*
 * Gson model of a ticket record: title code and type, concesion colours and commercial name,
 * conductor, vehiculo, purchase, activation, use and server dates, precio, qr, tiempo_limite,
 * transbordo and estado_ticket. Every field has a getter. Only a subset has setters, so other code
 * can fill in or update the id, title, dates, price, qr, time limit and state of a Ticket after or
 * without deserialization.
 */
package com.taltaro.milinea.lineasjson.movimientos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ticket {

    @Expose
    private String codigoTitulo;
    /**
     * Each annotated name equals its field name, so the annotation only fixes the JSON key in case
     * the Gson instance uses a field naming policy.
     */
    @Expose
    @SerializedName("colorConcesion")
    private String colorConcesion;
    @Expose
    @SerializedName("comercialConcesion")
    private String comercialConcesion;
    @Expose
    private String conductor;
    @Expose
    private String fecha_activacion;
    @Expose
    private String fecha_compra;
    @Expose
    private String fecha_servidor;
    @Expose
    private String fecha_uso;
    @Expose
    private String precio;
    @Expose
    private String qr;
    @Expose
    @SerializedName("textoColorConcesion")
    private String textoColorConcesion;
    /**
     * ticketID, tiempo_limite, transbordo and estado_ticket are ints, so a non-numeric JSON value
     * for any of them makes Gson throw.
     */
    @Expose
    private int ticketID;
    @Expose
    private int tiempo_limite;
    @Expose
    private String tipoTitulo;
    @Expose
    private int transbordo;
    @Expose
    private String vehiculo;
    /**
     * Starts at -1, so a ticket whose JSON lacks estado_ticket can be told apart from one that
     * sends an explicit 0.
     */
    @Expose
    private int estado_ticket = -1;

    /**
     * Gson calls this no-arg constructor, so the field initializers run and estado_ticket starts
     * at -1. If only constructors with parameters existed, Gson would allocate the object without
     * initializers and estado_ticket would start at 0.
     */
    public Ticket() {
    }

    public String getCodigoTitulo() {
        return codigoTitulo;
    }

    public String getColorConcesion() {
        return colorConcesion;
    }

    public String getComercialConcesion() {
        return comercialConcesion;
    }

    public String getConductor() {
        return conductor;
    }

    public int getEstado_ticket() {
        return estado_ticket;
    }

    public String getFecha_activacion() {
        return fecha_activacion;
    }

    public String getFecha_compra() {
        return fecha_compra;
    }

    public String getFecha_servidor() {
        return fecha_servidor;
    }

    public String getFecha_uso() {
        return fecha_uso;
    }

    public String getPrecio() {
        return precio;
    }

    public String getQr() {
        return qr;
    }

    public String getTextoColorConcesion() {
        return textoColorConcesion;
    }

    public int getTicketID() {
        return ticketID;
    }

    public int getTiempo_limite() {
        return tiempo_limite;
    }

    public String getTipoTitulo() {
        return tipoTitulo;
    }

    public int getTransbordo() {
        return transbordo;
    }

    public String getVehiculo() {
        return vehiculo;
    }

    public void setCodigoTitulo(String codigoTitulo) {
        this.codigoTitulo = codigoTitulo;
    }

    public void setEstado_ticket(int estado_ticket) {
        this.estado_ticket = estado_ticket;
    }

    public void setFecha_activacion(String fecha_activacion) {
        this.fecha_activacion = fecha_activacion;
    }

    public void setFecha_servidor(String fecha_servidor) {
        this.fecha_servidor = fecha_servidor;
    }

    public void setPrecio(String precio) {
        this.precio = precio;
    }

    public void setQr(String qr) {
        this.qr = qr;
    }

    public void setTicketID(int ticketID) {
        this.ticketID = ticketID;
    }

    public void setTiempo_limite(int tiempo_limite) {
        this.tiempo_limite = tiempo_limite;
    }

    public void setTipoTitulo(String tipoTitulo) {
        this.tipoTitulo = tipoTitulo;
    }
}
