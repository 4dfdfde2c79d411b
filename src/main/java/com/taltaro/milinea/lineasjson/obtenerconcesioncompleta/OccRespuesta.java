/*
 * Gson model of the response body: the concession code, the Comercial name, NomCon and the nested
 * OccVariantes that holds the variant list.
 */
package com.taltaro.milinea.lineasjson.obtenerconcesioncompleta;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OccRespuesta {

    /**
     * The JSON key Nombre is read into the int codigoConcesion, so a non-numeric Nombre value
     * makes Gson throw.
     */
    @Expose
    @SerializedName("Nombre")
    private int codigoConcesion;
    @Expose
    @SerializedName("Comercial")
    private String comercial;
    @Expose
    @SerializedName("NomCon")
    private String nombreConcesion;
    @Expose
    @SerializedName("Variantes")
    private OccVariantes variantes;

    public int getCodigoConcesion() {
        return codigoConcesion;
    }

    public String getComercial() {
        return comercial;
    }

    public String getNombreConcesion() {
        return nombreConcesion;
    }

    public OccVariantes getVariantes() {
        return variantes;
    }

}
