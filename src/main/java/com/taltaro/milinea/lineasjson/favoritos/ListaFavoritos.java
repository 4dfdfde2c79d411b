/*
 * Container for the user's favourites, one list for each kind: stops, lines, routes and cards.
 * Getters return the live lists, so callers can add to them in place. Setters swap in a whole new
 * list reference.
 */
package com.taltaro.milinea.lineasjson.favoritos;

import java.util.ArrayList;
import java.util.List;

public class ListaFavoritos {

    public List<ParadaFavorita> getParadasFavoritas() {
        return paradasFavoritas;
    }

    public void setParadasFavoritas(List<ParadaFavorita> paradasFavoritas) {
        this.paradasFavoritas = paradasFavoritas;
    }

    public List<LineaFavorita> getLineasFavoritas() {
        return lineasFavoritas;
    }

    public void setLineasFavoritas(List<LineaFavorita> lineasFavoritas) {
        this.lineasFavoritas = lineasFavoritas;
    }

    public List<RutaFavorita> getRutasFavoritas() {
        return rutasFavoritas;
    }

    public void setRutasFavoritas(List<RutaFavorita> rutasFavoritas) {
        this.rutasFavoritas = rutasFavoritas;
    }

    public List<TarjetaFavorita> getTarjetasFavoritas() {
        return tarjetasFavoritas;
    }

    public void setTarjetasFavoritas(List<TarjetaFavorita> tarjetasFavoritas) {
        this.tarjetasFavoritas = tarjetasFavoritas;
    }

    /**
     * All four lists start empty, so a new instance never returns null until a setter is given
     * null.
     */
    private List<ParadaFavorita> paradasFavoritas =new ArrayList<>();
    private List<LineaFavorita> lineasFavoritas =new ArrayList<>();
    private List<RutaFavorita> rutasFavoritas = new ArrayList<>();
    private List<TarjetaFavorita> tarjetasFavoritas =new ArrayList<>();
}
