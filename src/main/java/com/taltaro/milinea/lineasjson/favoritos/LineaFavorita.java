/*
 * Plain public-field record of a favourite line: codes, description and colour, all strings.
 */
package com.taltaro.milinea.lineasjson.favoritos;

public class LineaFavorita {
    public String Comercial_Codigo;
    public String Linea_Descripcion;
    public String Linea_Codigo;
    public String Comercial_Color;
}
