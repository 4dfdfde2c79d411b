/*
 * Runs once per process, before any activity starts. onCreate initialises Firebase and registers
 * with ServiceManager for Google services. It then creates, initialises and starts the shared
 * AppInitializer and stores it in a static field, runs AppBootstrap, and finally asks the Maps SDK
 * for its latest renderer, with this class receiving the callback.
 */
package com.taltaro.milinea;

import android.app.Application;

import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapsSdkInitializedCallback;
import com.google.firebase.FirebaseApp;

import bootstrap.AppBootstrap;

import util.ServiceManager;

public class MyApplication extends Application implements OnMapsSdkInitializedCallback {

    /**
     * Stays null until onCreate has run. ActivityMain reads its mostrarPrefijo flag in debug mode.
     */
    public static AppInitializer appController;

    @Override
    public void onCreate() {
        super.onCreate();

        FirebaseApp.initializeApp(this);

        // Se pide acceso a los servidores de google
        ServiceManager.getInstance().registrar(this, ServiceManager.Proveedor.ServiciosGoogle, 0, 1, ServiceManager.Prioridad.Alto);

        appController = new AppInitializer();
        appController.inicializar(getApplicationContext());
        appController.iniciar(false, this);


        AppBootstrap.iniciar(this);

        //*****************************
        //
        // GOOGLE
        //
        MapsInitializer.initialize(getApplicationContext(), MapsInitializer.Renderer.LATEST, this);
        //
        //*****************************

    }

    @Override
    public void onMapsSdkInitialized(MapsInitializer.Renderer renderer) {
    }

}
