/*
 * Mutable user record whose public @Expose fields match snake_case JSON keys; the last two fields
 * lack @Expose, so Gson set to require it skips them.
 */
package com.taltaro.milinea.lineasjson.usuario;

import com.taltaro.milinea.lineasjson.datos.Titulo;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class Usuario {
    @Expose
    public String apellido1;
    @Expose
    public String apellido2;
    @Expose
    public String clave;
    @Expose
    public String codigo_postal;
    @Expose
    public String direccion;
    @Expose
    public String email;
    @Expose
    public String fecha_nacimiento;
    @Expose
    public String nif;
    @Expose
    public String nombre;
    @Expose
    public String telefono;
    /**
     * A primitive int, so a missing userID key leaves 0.
     */
    @Expose
    public int userID;
    @Expose
    public String token;
    /**
     * Starts empty so callers can add titles without a null check; tituloSeleccionado stays null
     * until assigned.
     */
    public ArrayList<Titulo> listadoTitulos = new ArrayList<>();
    public Titulo tituloSeleccionado;
}
