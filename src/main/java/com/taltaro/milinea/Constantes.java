/*
 * Central constants for the app, read from anywhere through static fields: the server base address
 * in use, search radii, location and GPS timings, image size limits, keys for intent extras,
 * numeric codes for ticket types and states, and enums for activity request codes and web page
 * types. It also holds a single mutable Configuracion shared by all code, plus the topic and
 * payload keys for push notifications. ActivityMain uses the notification keys and the web extras
 * to open a notification's URL on a web screen.
 */
package com.taltaro.milinea;

import com.taltaro.milinea.lineasjson.datos.Configuracion;

public class Constantes  {

    public static final String URL_BASE_DEV = "http://203.0.113.10:8080/App_MiLinea-Project-context-root/jersey/";
    public static final String URL_BASE_PRO = "http://backend.example:8008/App_MiLinea-Project-context-root/jersey/";            // PROD. Producción y Release
    public static final String URL_ALPISPA_BASE = "https://servicios.example/WS_LPA_InteligenciaAzul/jersey/";


    /**
     * This is a compile-time constant, so it is inlined into every class that uses it. Changing
     * environment means pointing it at the other base constant and rebuilding every dependent
     * class.
     */
    public static final String URL_BASE = URL_BASE_PRO;        // PRODUCCIÓN
    public static final boolean AUTO_SELECCION_SI_SOLO_UNA_LINEA = true;


    public static final int RANGORADIO = 500;
    public static final String RANGORADIODESCARGAR = "750";
    public static final String RANGORADIODESCARGARPUNTOSDEVENTA = "750";

    static final int INTERVALO_ACTUALIZACION_SEGUNDOS_LOCALIZACION = 1;
    public static final String APP_TAG = "gsma";
    public static final float ZOOM_ACTIVACION = 16.0f;
    public final static int IMAGE_MAX_WIDTH = 800;
    public final static int IMAGE_MAX_HEIGHT = 600;
    public final static long ESPERA_PORGPS = 2500;
    public final static long ESPERA_PORGPS_INICIAL = 1000;

    /**
     * These keys name the entries of the Bundle handed to the web screen. ActivityMain stores a
     * TipoWeb value under EXTRA_TIPO_WEB and the address under EXTRA_URL_WEB.
     */
    public final static String EXTRA_TIPO_WEB = "TipoWebActivity";
    public final static String EXTRA_CONCESION_WEB = "Concesion";
    public final static String EXTRA_URL_WEB = "URL_WEB";
    public final static String EXTRA_POST_DATA_HTML_WEB = "HTML_WEB";


    /**
     * Ticket types and ticket states are two separate code sets, each numbered from 0, so a value
     * only has meaning together with its set.
     */
    public static final int Tipo_Ticket = 0;
    public static final int Tipo_Traspasos = 1;
    public static final int Tipo_Recarga = 2;

    public static final int Ticket_Estado_Comprado = 0;
    public static final int Ticket_Estado_Activado = 1;
    public static final int Ticket_Estado_Usado = 2;
    public static final int Ticket_Estado_AnuladoOExpirado = 3;


    // Códigos de peticiones que espera recibir la actividad que llama esta otra
    public enum ActivityRequestCode {
        CloseSessionRequestCode,
        InicioSesionActivityRequestCode,
        VerificarCuentaActivityRequestCode,
        PrepareLoginActivityRequestCode,
        ForzarVistaRecargaActivityRequestCode,
        ForzarVistaMenuTiquetMovil
    }

    // tipo de página web que se mostrará en la actividad web
    public enum TipoWeb {
        Tarifas,
        Horarios,
        AvisoLegal,
        TerminosYCondiciones,
        RecargarTarjetaTPV,
        web
    }

    /**
     * This field is neither final nor a constant, so any code can read it or replace the shared
     * instance at runtime.
     */
    public static Configuracion configuracion = new Configuracion();


    public static final boolean rutaModoDebug = false;

    // Google Messaging
    public static final String topicNotification = "avisos"; // para Notificaciones Push
    public static final String titleNotification = "notification_title"; // define nombres de los datos recibidos
    public static final String messageNotification = "notification_message";
    public static final String urlDataNotification = "notification_url";

}
