/*
 * Sets up process-wide state when the app starts: a forced light theme, storage, Firebase with
 * Firestore's offline persistence turned off, a static handle to the application, and a one-time
 * deletion of map cache files guarded by a preferences flag. Hilt's generated base class does its
 * own setup in super.onCreate, and the companion accessor works only after onCreate has stored the
 * instance.
 */
package com.taltaro.milinea

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import com.taltaro.milinea.helpers.AnalyticsGeneralHelper
import com.taltaro.milinea.storage.preferences.StorageManager
import com.google.firebase.FirebaseApp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreSettings
import dagger.hilt.android.HiltAndroidApp
import java.io.File

@HiltAndroidApp
class GuaGuasLPAApplication : Hilt_GuaGuasLPAApplication() {

    override fun onCreate() {
        // This runs before super.onCreate, so night mode and StorageManager are ready before
        // Hilt's base setup and before everything else in this method.
        initialize()
        super.onCreate()
        FirebaseApp.initializeApp(this)

        // Configurar Firestore para que no use caché sin conexión
        val settings = FirebaseFirestoreSettings.Builder()
            .setPersistenceEnabled(false)
            .build()

        FirebaseFirestore.getInstance().firestoreSettings = settings
        instance = this

        // Workaround for Google Maps crashing on its own corrupt cached data: delete those files once
        try {
            val prefs = this.getSharedPreferences("google_bug_154855417", Context.MODE_PRIVATE)

            // The flag is written only after the deletes, so they run once until app data is
            // cleared; File.delete returns false for a missing file instead of throwing.
            if (!prefs.contains("fixed")) {
                val f1 = File(filesDir, "ZoomTables.data")
                val f2 = File(filesDir, "SavedClientParameters.data.cs")
                val f3 = File(filesDir, "DATA_ServerControlledParametersManager.data." + this.packageName)
                val f4 = File(filesDir, "DATA_ServerControlledParametersManager.data.v1." + this.packageName)

                f1.delete(); f2.delete(); f3.delete(); f4.delete()

                prefs.edit().putBoolean("fixed", true).apply()
            }
        } catch (ignored: Exception) { }

    }

    private fun initialize() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        StorageManager.initialize(this)
    }

    private fun SampleAnalytics(){
        AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
            "PANTALLA SI HUBIERA",
            "ticket_generated",
            this,
            Pair("remaining_time","1:55")
        )
    }

    companion object {
        /**
         * This is assigned only in onCreate; reading it through getInstance before then throws,
         * because the lateinit field is still unset.
         */
        private lateinit var instance: GuaGuasLPAApplication
        fun getInstance(): GuaGuasLPAApplication {
            return instance
        }
    }
}
