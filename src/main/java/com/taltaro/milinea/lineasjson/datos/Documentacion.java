/*
 * Public-field holder pairing a bitmap with a send parameter and a description.
 */
package com.taltaro.milinea.lineasjson.datos;

import android.graphics.Bitmap;

public class Documentacion {
    public Bitmap bitmap;
    public String parametroEnvio;

    public String descripcion;
}
