/*
 * Single host activity that swaps screens as fragments inside fragment_container. navigateTo maps
 * each Pantalla to a fragment and a tag, and replaceFragment commits it onto the back stack.
 * popFragment and onKeyDown handle Back and reset the toolbar once the stack empties, while
 * showScreenTitle and updateToolbar set the title and the up arrow. Results, permissions, new
 * intents, focus changes and context-menu closes are forwarded to whichever fragment currently
 * fills the container, if it implements ActivityEventListener. A static instance gives other code
 * access to the live activity. At startup the activity subscribes to the push topic and, if it was
 * launched from a notification carrying a URL, opens the web screen.
 */
package com.taltaro.milinea.actividades.main;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.taltaro.milinea.Constantes;
import com.taltaro.milinea.MyApplication;
import com.taltaro.milinea.R;
import com.taltaro.milinea.AppConfig;
import com.taltaro.milinea.fragments.web.ActivityWeb;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import ayuda.FragmentAyuda;

import base.ActivityEventListener;

import concesiones.FragmentListadoConcesiones;

import favoritos.FragmentFavoritos;

import mapa.FragmentMapa;

import menu.FragmentMenuPrincipal;

import proxguagua.FragmentCodigoParada;
import proxguagua.FragmentEligeMetodoProxGuagua;
import proxguagua.FragmentProxGuagua;

import proxparada.FragmentProxParadaEscoger;
import proxparada.FragmentProxParadaFinal;

import rutas.FragmentMapaRutas;
import rutas.FragmentRutaInicio;
import rutas.FragmentRutaResultados;

import tarjeta.FragmentTarjeta;

import ticket.FragmentAdquirirTitulo;
import ticket.FragmentCompraTicket;
import ticket.FragmentConsultaRecargas;
import ticket.FragmentConsultarTickets;
import ticket.FragmentInfoRecarga;
import ticket.FragmentInfoTicket;
import ticket.FragmentQR;
import ticket.FragmentRecargarTitulo;
import ticket.FragmentTicketMovil;
import ticket.FragmentTraspasar;
import ticket.FragmentTraspasarDetalle;

import twitter.FragmentTwitter;

import usuario.FragmentDarseBaja;
import usuario.FragmentIniciarSesion;
import usuario.FragmentModificarClave;
import usuario.FragmentModificarPerfil;
import usuario.FragmentPerfilUsuario;
import usuario.FragmentRecuperarClave;
import usuario.FragmentRegistroUsuario;
import usuario.FragmentVerificarUsuario;

import util.FontManager;
import util.DebugOverlay;
import util.ResumeTracker;

public class ActivityMain extends AppCompatActivity {



    /**
     * Looked up lazily in initToolbar and shown by the title-tap toast. It stays null if the
     * package lookup fails.
     */
    private String versionName;

    /**
     * Counts taps on the toolbar title and is never reset for this activity instance. Because the
     * check runs before the increment, the version toast first appears on the seventh tap: at that
     * tap clickCount is 6, and 6 > 5.
     */
    private int clickCount = 0;

    /**
     * Set in onCreate and onResume, cleared in onDestroy.
     */
    private static ActivityMain instance = null;

    @Override
    protected void onDestroy() {
        // Clears only when it still points to this object. If a newer instance was created before
        // this one is destroyed, the newer reference survives.
        if (instance == this) instance = null;
        super.onDestroy();
    }

    private Toolbar toolbar;
    private ActionBar actionBar;
    private TextView titleView;

    /**
     * standar hides the toolbar up arrow and back shows it; updateToolbar applies the mode.
     */
    public enum ToolbarMode {
        standar,
        back
    }

    public enum Pantalla {

        menuprincipal,
        tarjeta,
        rutainicio,
        rutaresultados,
        maparutas,
        eligeMetodoProxGuagua,
        proxGuagua,
        codigoParada,
        proxParadaEscoger,
        proxParadaFinal,
        web,
        ayuda,
        twitter,
        mapa,
        favoritos,
        listadoConcesiones,
        usuario_iniciarSesion,
        usuario_registro,
        usuario_verificar,
        usuario_modificarClave,
        usuario_modificarPerfil,
        usuario_recuperarClave,
        usuario_perfil,
        usuario_darseBaja,
        ticket_ticketMovil,
        ticket_comprarTicket,
        ticket_consultarTickets,
        ticket_consultarRecargas,
        ticket_infoRecarga,
        ticket_infoTicket,
        ticket_qr,
        ticket_recargarTitulo,
        ticket_adquirirTitulo,
        ticket_traspasar,
        ticket_traspasar_detalle

    }

    /**
     * Acts only when the next screen is menuprincipal and the stack is not empty. It pops up to
     * and including the first entry, which empties the whole stack before the menu is put in
     * place. An IllegalStateException, such as one thrown after the state has been saved, is
     * swallowed and the stack is left as it is.
     */
    private void clearBackStack(Pantalla pantallaSiguiente) {

        FragmentManager fm = getSupportFragmentManager();
        try {
            if (fm.getBackStackEntryCount() > 0 && pantallaSiguiente == Pantalla.menuprincipal) {
                fm.popBackStack(fm.getBackStackEntryAt(0).getId(), android.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        } catch (IllegalStateException ignored) {
        }
    }

    // FIREBASE
    private void subscribeToNotifications() {
        // Get token
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                if (!task.isSuccessful()) {
                    if (AppConfig.modoDebug)
                        Log.w(Constantes.APP_TAG, "MyFirebaseMsgService Fetching FCM registration token failed", task.getException());
                    return;
                }
                // Get new FCM registration
                String token = task.getResult();
                if (AppConfig.modoDebug)
                    Log.w(Constantes.APP_TAG, "MyFirebaseMsgService Token: " + token);

                FirebaseMessaging.getInstance().subscribeToTopic(Constantes.topicNotification)
                        .addOnCompleteListener(new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(@NonNull Task<Void> task) {
                                // The subscription result is used only for debug logging; nothing
                                // else depends on it.
                                if (AppConfig.modoDebug) {
                                    if (!task.isSuccessful()) {
                                        if (AppConfig.modoDebug)
                                            Log.d(Constantes.APP_TAG, "MyFirebaseMsgService Subscribe Failed - avisos");
                                    } else {
                                        if (AppConfig.modoDebug)
                                            Log.d(Constantes.APP_TAG, "MyFirebaseMsgService Subscribe OK - avisos");
                                    }
                                }
                            }
                        });

            }
        });
    }


    /**
     * Returns null before the first onCreate and after the current instance is destroyed, so
     * callers must check for null.
     */
    public static ActivityMain getInstance() {
        return instance;
    }


    // reemplaza un fragment por otro, respalda el anterior para que pueda ser restaurado con el
    // botón BACK
    private void replaceFragment(Fragment newFragment, Bundle params, String name, Fragment returnFragment, int returnId, boolean add) {

        // Arguments and the target fragment are attached before the transaction, so the new
        // fragment can read them when it is created. Every call adds a back stack entry, so Back
        // restores the previous content. With add true, the previous fragment stays underneath
        // instead of being replaced. navigateTo always passes false.
        if (params != null) newFragment.setArguments(params);
        if (returnFragment != null) newFragment.setTargetFragment(returnFragment, returnId);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN); //usamos animación nativa para las transiciones de fragment
        if (add)
            transaction.add(R.id.fragment_container, newFragment, name);
        else
            transaction.replace(R.id.fragment_container, newFragment, name);           // puede retornar con BACK
        // The back stack entry name is the same string as the fragment tag.
        transaction.addToBackStack(name);    // nombre cualquiera
        transaction.commit();

    }

    /**
     * Requires titleView to be non-null, which holds only if initToolbar found both the toolbar
     * and the action bar. screenTitle must also be non-null, because equals is called on it.
     */
    private void updateToolbar(@NonNull ToolbarMode toolbarMode, String screenTitle) {

        String screenTitlePrefix = "";
        if (AppConfig.modoDebug) {
            if (MyApplication.appController.mostrarPrefijo) screenTitlePrefix = "";
            titleView.setText(screenTitlePrefix + screenTitle);
        } else {
            titleView.setText(screenTitle);
        }

        // title content description
        String titleContentDesc = screenTitle;
        // When the title is the app name, screen readers are given app_name_2 instead of the
        // visible text.
        if (screenTitle.equals(getString(R.string.app_name)))
            titleContentDesc = getString(R.string.app_name_2);
        titleView.setContentDescription(titleContentDesc);

        switch (toolbarMode) {
            case standar:
                if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(false);
                break;
            case back:
                if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);
                break;
        }
    }

    // initialize the Toolbar 'titleView' instance variable
    private void initToolbar() {

        // Safe to call again, since the toolbar is looked up only once. If the layout has no
        // toolbar, it returns early and titleView stays null.
        if (toolbar == null) {
            toolbar = findViewById(R.id.toolbar);
            if (toolbar != null) setSupportActionBar(toolbar);
        }
        if (toolbar == null) return;

        actionBar = getSupportActionBar();
        if (actionBar != null) {

            actionBar.setDisplayHomeAsUpEnabled(false);
            // The built-in title is cleared because the custom toolbar_title view shows the text
            // instead.
            actionBar.setTitle(null);
            titleView = findViewById(R.id.toolbar_title);

            // font
            FontManager fontManager = FontManager.getInstance();

            // Applies the bold font that FontManager loads for the Fuente value given here.
            Typeface MontserratBold = fontManager.load(this, FontManager.Fuente.OpenSansBold);
            titleView.setTypeface(MontserratBold);

            // version
            if (versionName == null) {
                try {
                    PackageInfo pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                    versionName = pinfo.versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
            // Easter Egg
            titleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickCount > 5)
                        Toast.makeText(ActivityMain.this, "Versión: " + versionName, Toast.LENGTH_LONG).show();
                    clickCount++;

                    if (AppConfig.modoDebug)
                        DebugOverlay.getInstance().show(titleView, ActivityMain.this);
                }
            });
        }
    }


    /******************************************************************
     *
     *
     * AppCompatActivity
     *
     *******************************************************************/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before initToolbar, because findViewById needs the inflated
        // layout. instance is set before any navigation so fragments created by navigateTo can
        // reach it.
        setContentView(R.layout.activity_main);
        instance = this;

        initToolbar();


        // Only on a fresh start. On recreation the FragmentManager restores the previous
        // fragments, and adding the menu again would put a second one on top.
        if (savedInstanceState == null)
            navigateTo(Pantalla.menuprincipal, null, null, 0);                   // pantalla inicial
        subscribeToNotifications();

        // Detecta si la actividad fue abierta a partir de una Notificación push

        // manejar normal onNewIntent(Intent) cuando in-app
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // Notification extras are handled only on a fresh launch, so a rotation does not reopen
        // the page. The menu commit is requested first; navigateTo(web) then starts a separate
        // activity rather than a fragment, and the menu remains underneath it.
        if (extras != null && savedInstanceState == null) {
            String title = extras.getString(Constantes.titleNotification, null);
            String message = extras.getString(Constantes.messageNotification, null);
            String url = extras.getString(Constantes.urlDataNotification, null);
            if (AppConfig.modoDebug)
                Log.d(Constantes.APP_TAG, "MyFirebaseMsgService data: " + title + " " + message + " " + url);

            // Pintamos la web para mostrar url
            if (url != null && !url.isEmpty()) {
                Bundle params = new Bundle();
                params.putSerializable(Constantes.EXTRA_TIPO_WEB, Constantes.TipoWeb.web);
                params.putSerializable(Constantes.EXTRA_URL_WEB, url);
                navigateTo(Pantalla.web, params, null, 0);
            }
        }
    }


    /**
     * The intent goes only to the fragment currently in the container, and only if it implements
     * ActivityEventListener; otherwise it is ignored. setIntent is not called here, so getIntent
     * keeps returning the earlier intent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        FragmentManager fm = getSupportFragmentManager();
        Fragment frgMain = fm.findFragmentById(R.id.fragment_container);
        if (frgMain instanceof ActivityEventListener)
            ((ActivityEventListener) frgMain).procesarIntent(intent);
    }

     @Override
     public void onContextMenuClosed(@NonNull Menu menu) {
         super.onContextMenuClosed(menu);
         FragmentManager fm = getSupportFragmentManager();
         // The same forwarding rule applies to the other callbacks: only the fragment in
         // fragment_container receives them, and only through ActivityEventListener.
         Fragment frgMain = fm.findFragmentById(R.id.fragment_container);
         if (frgMain instanceof ActivityEventListener)
             ((ActivityEventListener) frgMain).procesarContextMenuClosed(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set again on resume so getInstance points to the activity now in the foreground.
        instance = this;
        ResumeTracker.getInstance().track(this);

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment frgMain = fm.findFragmentById(R.id.fragment_container);
        if (frgMain instanceof ActivityEventListener)
            ((ActivityEventListener) frgMain).procesarWindowFocusChanged(hasFocus);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // A delete key that reaches the activity is consumed here and never passed to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            return true;
        }
        // If popFragment removed or attempted to remove an entry, the default Back handling is
        // skipped so the activity stays open. With an empty stack, the key falls through to super,
        // which normally closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && popFragment()) {
            // fragment popped out of backstack, nothing else to do (in this Activity)
            return false;
        }
        return super.onKeyDown(keyCode, event); // handle in regular way

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FragmentManager fm = getSupportFragmentManager();
        Fragment frgMain = fm.findFragmentById(R.id.fragment_container);
        if (frgMain instanceof ActivityEventListener)
            ((ActivityEventListener) frgMain).procesarActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // flecha de la toolbar
        if (item.getItemId() == android.R.id.home) {
            // The toolbar up arrow is treated like the system Back action.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        FragmentManager fm = getSupportFragmentManager();
        Fragment frgMain = fm.findFragmentById(R.id.fragment_container);
        if (frgMain instanceof ActivityEventListener)
            ((ActivityEventListener) frgMain).procesarRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    /******************************************************************
     *
     *
     * Parent Activity, fragment...
     *
     *******************************************************************/

    public boolean popFragment() {

        // Returns true whenever the stack had entries, even if the pop was skipped because the
        // state was saved or because it threw.
        FragmentManager fm = getSupportFragmentManager();

        if (fm.getBackStackEntryCount() > 0) {
            // el pop puede lanzar IllegalStateException
            try {
                if (!fm.isStateSaved()) {
                    // popBackStackImmediate runs synchronously, so the count check below already
                    // sees the popped state. For example, one entry popped leaves 0, which
                    // restores the main menu title and hides the up arrow.
                    fm.popBackStackImmediate();
                }

            } catch (IllegalStateException ignored) {
            }

            // sin elementos en el back stack se vuelve al título del menú principal
            if (fm.getBackStackEntryCount() == 0) {
                String screenTitle = getString(R.string.app_name);
                if (AppConfig.modoDebug) {
                    String screenTitlePrefix = "";
                    if (MyApplication.appController.mostrarPrefijo) screenTitlePrefix = "";
                    screenTitle = screenTitlePrefix + getString(R.string.app_name);
                }
                showScreenTitle(Pantalla.menuprincipal, screenTitle);
            }
            return true;
        }
        return false;
    }

    /**
     * Only menuprincipal gets the standard toolbar. Every other screen shows the up arrow.
     */
    public void showScreenTitle(final Pantalla pantalla, final String screenTitle) {
        ToolbarMode toolbarMode = (pantalla == Pantalla.menuprincipal)
                ? ToolbarMode.standar
                : ToolbarMode.back;
        updateToolbar(toolbarMode, screenTitle);
    }

    // vuelve a procesar el intent recibido
    public void handleIntent() {
        onNewIntent(getIntent());
    }


    /**
     * Navegar entre fragmentos de la propia actividad, carga un nuevo fragmento y lo presenta en la
     * actividad.
     *
     * @param siguientePantalla pantalla a la que queremos navegar
     * @param params            parametros que se le pasan al llamar al nuevo fragmento
     * @param returnFragment    fragmento al que poder devolver cierta información una vez se cierre el fragmento
     * @param returnId          código de petición para el fragmento de retorno
     */
    public void navigateTo(final Pantalla siguientePantalla, Bundle params, Fragment returnFragment, int returnId) {

        Fragment newFragment = null;
        String name = null;

        // Limpia el back_stack al volver al menú principal
        clearBackStack(siguientePantalla);

        boolean definidoOk = true;      // si se establece a false no carga el fragment

        // solo las pantallas de usuario y ticket devuelven resultado al returnFragment
        switch (siguientePantalla) {
            case listadoConcesiones:
                newFragment = new FragmentListadoConcesiones();
                name = "fragmentConcesiones";
                // Screens of this kind drop any returnFragment and returnId they were given, so
                // only usuario_ and ticket_ screens get a target fragment to return results to.
                returnFragment = null;
                returnId = 0;
                break;

            case menuprincipal:
                newFragment = new FragmentMenuPrincipal();
                // Arguments are set here because replaceFragment is bypassed. No back stack entry
                // is added, so the menu is the root and Back from it leaves the activity.
                if (params != null) newFragment.setArguments(params);
                definidoOk = false;

                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                transaction.replace(R.id.fragment_container, newFragment, "fragmentMenuPrincipal");
                transaction.commit();
                break;

            case tarjeta:
                newFragment = new FragmentTarjeta();
                name = "fragmentTarjeta";
                returnFragment = null;
                returnId = 0;
                break;

            case favoritos:
                newFragment = new FragmentFavoritos();
                name = "fragmentFavoritos";
                returnFragment = null;
                returnId = 0;
                break;

            case rutainicio:
                newFragment = new FragmentRutaInicio();
                name = "fragmentRutaInicio";
                returnFragment = null;
                returnId = 0;
                break;

            case rutaresultados:
                newFragment = new FragmentRutaResultados();
                name = "fragmentRutaResultados";
                returnFragment = null;
                returnId = 0;
                break;

            case maparutas:
                newFragment = new FragmentMapaRutas();
                name = "fragmentMapaRutas";
                returnFragment = null;
                returnId = 0;
                break;

            case eligeMetodoProxGuagua:
                newFragment = new FragmentEligeMetodoProxGuagua();
                name = "fragmentEligeMetodoProxGuagua";
                returnFragment = null;
                returnId = 0;
                break;

            case codigoParada:
                newFragment = new FragmentCodigoParada();
                name = "fragmentCodigoParada";
                returnFragment = null;
                returnId = 0;
                break;

            case proxParadaEscoger:
                newFragment = new FragmentProxParadaEscoger();
                name = "fragmentProxParadaEscoger";
                returnFragment = null;
                returnId = 0;
                break;

            case proxParadaFinal:
                newFragment = new FragmentProxParadaFinal();
                name = "fragmentProxParadaFinal";
                returnFragment = null;
                returnId = 0;
                break;

            case proxGuagua:
                newFragment = new FragmentProxGuagua();
                name = "fragmentProxGuagua";
                returnFragment = null;
                returnId = 0;
                break;

            case web:
                // Opens ActivityWeb instead of a fragment, copying the params Bundle, such as the
                // EXTRA_TIPO_WEB and EXTRA_URL_WEB entries set in onCreate, into the intent
                // extras.
                definidoOk = false;
                Intent intent = new Intent(this, ActivityWeb.class);
                if (params != null) intent.putExtras(params);
                startActivity(intent);
                break;

            case mapa:
                newFragment = new FragmentMapa();
                name = "fragmentMapa";
                returnFragment = null;
                returnId = 0;
                break;

            // Unlike the screens above, user and ticket screens keep the caller's returnFragment
            // and returnId.
            case usuario_iniciarSesion:
                newFragment = new FragmentIniciarSesion();
                name = "fragmentIniciarSesion";
                break;

            case usuario_registro:
                newFragment = new FragmentRegistroUsuario();
                name = "fragmentRegistroUsuario";

                break;

            case usuario_verificar:
                newFragment = new FragmentVerificarUsuario();
                name = "fragmentVerificarUsuario";
                break;

            case usuario_perfil:
                newFragment = new FragmentPerfilUsuario();
                name = "fragmentPerfilUsuario";
                break;

            case usuario_modificarClave:
                newFragment = new FragmentModificarClave();
                name = "fragmentModificarClavesUsuario";
                break;

            case usuario_modificarPerfil:
                newFragment = new FragmentModificarPerfil();
                name = "fragmentModificarPerfilUsuario";
                break;

            case usuario_recuperarClave:
                newFragment = new FragmentRecuperarClave();
                name = "fragmentRecuperarClaveUsuario";
                break;

            case usuario_darseBaja:
                newFragment = new FragmentDarseBaja();
                name = "fragmentDarseBajaUsuario";
                break;

            case ticket_ticketMovil:
                newFragment = new FragmentTicketMovil();
                name = "fragmentTicketMovil";
                break;

            case ticket_comprarTicket:
                newFragment = new FragmentCompraTicket();
                name = "fragmentCompraTicket";
                break;

            case ticket_consultarTickets:
                newFragment = new FragmentConsultarTickets();
                name = "fragmentConsultarTickets";
                break;

            case ticket_consultarRecargas:
                newFragment = new FragmentConsultaRecargas();
                name = "fragmentConsultaRecargasTraspasosMain";
                break;

            case ticket_infoRecarga:
                newFragment = new FragmentInfoRecarga();
                name = "fragmentInfoRecarga";

                break;

            case ticket_infoTicket:
                newFragment = new FragmentInfoTicket();
                name = "fragmentInfoTicket";
                break;

            case ticket_qr:
                newFragment = new FragmentQR();
                name = "fragmentQR";
                break;

            case ticket_recargarTitulo:
                newFragment = new FragmentRecargarTitulo();
                name = "fragmentRecargarTitulo";
                break;
            case ticket_adquirirTitulo:
                newFragment = new FragmentAdquirirTitulo();
                name = "fragmentAdquirirTitulo";
                break;
            case ticket_traspasar:
                newFragment = new FragmentTraspasar();
                name = "fragmentTraspasar";
                break;

            case ticket_traspasar_detalle:
                newFragment = new FragmentTraspasarDetalle();
                name = "fragmentTraspasarDetalle";
                break;
            case twitter:
                definidoOk = true;
                newFragment = new FragmentTwitter();
                name = "fragmentTwitter";
                returnFragment = null;
                returnId = 0;
                break;

            case ayuda:
                newFragment = new FragmentAyuda();
                name = "fragmentAyuda";
                returnFragment = null;
                returnId = 0;
                break;

            default:
                definidoOk = false;
                break;
        }

        // True only in cases that set both a fragment and a tag name, so replaceFragment never
        // receives a null fragment from this switch.
        if (definidoOk) {
            replaceFragment(newFragment, params, name, returnFragment, returnId, false);
        }
    }

}
