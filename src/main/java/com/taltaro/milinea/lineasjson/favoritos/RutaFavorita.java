/*
 * Favourite or planned route between an origin and a destination. Each end keeps its name,
 * latitude, longitude and place ID as strings, alongside a date-time and a direction type. It
 * implements Parcelable by writing all ten strings as one array and reading them back by position.
 * It also implements Serializable and Cloneable, and it can swap its two ends in place.
 */
package com.taltaro.milinea.lineasjson.favoritos;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class RutaFavorita implements Parcelable, Serializable, Cloneable {

    /**
     * Names the two direction types, but the field keeps them as the strings "llegada" and
     * "salida".
     */
    public enum TipoRutaFavorita {llegada,salida}

    /**
     * Indices 0 to 9 must follow the same order as writeToParcel. Android's readStringArray also
     * throws if the parcelled array length is not exactly 10.
     */
    private RutaFavorita(Parcel in) {
        String[] temp=new String[10];
        in.readStringArray(temp);
        this.origen=temp[0];
        this.destino=temp[1];
        this.fechaHora=temp[2];
        this.tipo=temp[3];
        this.origenLat=temp[4];
        this.origenLon=temp[5];
        this.destinoLat=temp[6];
        this.destinoLon=temp[7];
        this.origenPlaceId=temp[8];
        this.destinoPlaceId=temp[9];
    }

    public static final Creator<RutaFavorita> CREATOR = new Creator<RutaFavorita>() {
        public RutaFavorita createFromParcel(Parcel in) {
            return new RutaFavorita(in);
        }
        public RutaFavorita[] newArray(int size) {
            return new RutaFavorita[size];
        }
    };

    /**
     * Defaults the direction to "salida" so toString and getTipo never see null on a new instance.
     */
    public RutaFavorita() {
        this.tipo="salida";
    }

    /**
     * Object.clone gives a shallow copy of the field references. Strings are immutable, so setters
     * on the copy do not affect the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public String getDestino() {
        return destino;
    }

    public String getDestinoLat() {
        return destinoLat;
    }

    public String getDestinoLon() {
        return destinoLon;
    }

    public String getFechaHora() {
        return fechaHora;
    }

    public String getOrigen() {
        return origen;
    }

    public String getOrigenLat() {
        return origenLat;
    }

    public String getOrigenLon() {
        return origenLon;
    }

    /**
     * Returns the stored string, not the enum, so comparisons must use "llegada" or "salida".
     */
    public String getTipo() {
        return tipo;
    }

    public void setDestino(String destino) {
        this.destino = destino;
    }

    public void setDestinoLat(String destinoLat) {
        this.destinoLat = destinoLat;
    }

    public void setDestinoLon(String destinoLon) {
        this.destinoLon = destinoLon;
    }

    public void setFechaHora(String fechaHora) {
        this.fechaHora = fechaHora;
    }

    public void setOrigen(String origen) {
        this.origen = origen;
    }

    public void setOrigenLat(String origenLat) {
        this.origenLat = origenLat;
    }

    public void setOrigenLon(String origenLon) {
        this.origenLon = origenLon;
    }

    /**
     * Only this setter accepts the enum; a null argument throws NullPointerException at the
     * switch.
     */
    public void setTipo(TipoRutaFavorita tipoRutaFavorita) {
        switch (tipoRutaFavorita){
            case salida:this.tipo="salida";break;
            case llegada:this.tipo="llegada";break;
        }
    }

    /**
     * Buffers all eight endpoint values before writing, since assigning in place would overwrite
     * the first end. fechaHora and tipo stay unchanged.
     */
    public void IntercambiarOrigenDestino(){
        String origenActual=this.origen;
        String destinoActual=this.destino;
        String origenLatActual=this.origenLat;
        String origenLonActual=this.origenLon;
        String destinoLatActual=this.destinoLat;
        String destinoLonActual=this.destinoLon;
        String origenPlaceIdActual=this.origenPlaceId;
        String destinoPlaceIdActual=this.destinoPlaceId;

        this.origen=destinoActual;
        this.destino=origenActual;
        this.origenLat=destinoLatActual;
        this.origenLon=destinoLonActual;
        this.destinoLat=origenLatActual;
        this.destinoLon=origenLonActual;
        this.origenPlaceId=destinoPlaceIdActual;
        this.destinoPlaceId=origenPlaceIdActual;

    }

    /**
     * origenPlaceId and destinoPlaceId have no accessors here and move only through the parcel,
     * clone and swap.
     */
    private String origen;
    private String destino;
    private String fechaHora;
    private String tipo;



    private String origenLat;
    private String origenLon;
    private String destinoLat;
    private String destinoLon;
    private String origenPlaceId;
    private String destinoPlaceId;

    /**
     * Gives tipo and fechaHora separated by a space; with tipo "llegada" the result starts
     * "llegada ".
     */
    @NonNull
    @Override
    public String toString() {
        return this.tipo+" "+this.fechaHora;
    }

    /**
     * The flags argument is ignored. The array order defines the wire format read back by the
     * private constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeStringArray(new String[]{this.origen,
        this.destino,
        this.fechaHora,
        this.tipo,
        this.origenLat,
        this.origenLon,
        this.destinoLat,
        this.destinoLon,
        this.origenPlaceId,
        this.destinoPlaceId});
    }
}
