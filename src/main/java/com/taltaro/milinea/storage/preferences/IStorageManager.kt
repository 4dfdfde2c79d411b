package com.taltaro.milinea.storage.preferences

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.security.KeyStoreException
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Log

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import com.valviria.extensions.core.empty
import com.google.protobuf.InvalidProtocolBufferException

import java.io.File
import java.security.KeyStore

import javax.crypto.AEADBadTagException

/**
 * Subclasses supply prefsKey as the preferences file name. Until initialize has run, every
 * accessor below throws UninitializedPropertyAccessException.
 */
abstract class IStorageManager(private val prefsKey: String) {
    
    private lateinit var prefs: SharedPreferences
    
    fun initialize(context: Context) {
        // Locking on the instance stops two threads from creating the encrypted store for the same
        // file at the same time.
        synchronized(this) {
            try {
                // A failure here is only logged, and setup below goes on regardless.
                val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
                keyStore.load(null)
            } catch (e: Exception) {
                Log.d(e.message, "Error occurred while trying to prepare the master key")
            }
            // The two branches build the same store. Only this one catches
            // android.security.KeyStoreException, because that class exists only from API 33.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                try {
                    prefs = createEncryptedPrefs(context)
                } catch (ex: InvalidProtocolBufferException) {
                    // An unreadable keyset or a key that no longer matches the stored data ends up
                    // here. The recovery wipes the stored data; prefs is built again below.
                    Log.d(
                        "Error on InvalidProtocolBufferException initialize IStorageManager: ",
                        ex.message.toString()
                    )
                    deleteCacheRecursively(context)
                } catch (ex: RuntimeException) {
                    Log.d(
                        "Error RuntimeException on initialize IStorageManager: ",
                        ex.message.toString()
                    )
                    deleteCacheRecursively(context)
                } catch (ex: AEADBadTagException) {
                    Log.d(
                        "Error AEADBadTagException on initialize IStorageManager: ",
                        ex.message.toString()
                    )
                    deleteCacheRecursively(context)
                } catch (ex: KeyStoreException) {
                    Log.d(
                        "Error KeyStoreException on initialize IStorageManager: ",
                        ex.message.toString()
                    )
                    deleteCacheRecursively(context)
                }
            } else {
                try {
                    prefs = createEncryptedPrefs(context)
                } catch (ex: InvalidProtocolBufferException) {
                    Log.d(
                        "Error on InvalidProtocolBufferException initialize IStorageManager: ",
                        ex.message.toString()
                    )
                    deleteCacheRecursively(context)
                } catch (ex: RuntimeException) {
                    Log.d(
                        "Error RuntimeException on initialize IStorageManager: ",
                        ex.message.toString()
                    )
                    deleteCacheRecursively(context)
                } catch (ex: AEADBadTagException) {
                    Log.d(
                        "Error AEADBadTagException on initialize IStorageManager: ",
                        ex.message.toString()
                    )
                    deleteCacheRecursively(context)
                }
            }
            // After a wipe the store is built again, empty, under a new master key.
            if (!this::prefs.isInitialized) prefs = createEncryptedPrefs(context)
        }
    }

    /**
     * The alias must match the one deleted in deleteKeyStore, so a wipe removes exactly this key.
     * Pref names use AES-SIV, which is deterministic, so the same name always maps to the same
     * encrypted key and lookups work. Values use AES-GCM.
     */
    private fun createEncryptedPrefs(context: Context): SharedPreferences {
        val masterKeySpec = KeyGenParameterSpec.Builder(
            "_androidx_security_master_key_",
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(256)
            .build()

        val masterKey = MasterKey.Builder(context)
            .setKeyGenParameterSpec(masterKeySpec)
            .build()

        return EncryptedSharedPreferences.create(
            context,
            prefsKey,
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    private fun deleteKeyStore(context: Context) {
        val preferences: SharedPreferences = context.getSharedPreferences(
            prefsKey,
            Context.MODE_PRIVATE
        )
        // Clearing through the plain API empties the in-memory copy for this name. The file itself
        // is deleted on the next line.
        preferences.edit().clear().apply()

        // For example, prefsKey "user" resolves to <data dir>/shared_prefs/user.xml.
        val sharedPrefsFile = File(context.filesDir.parent + "/shared_prefs/" + prefsKey + ".xml")
        sharedPrefsFile.delete()

        // Exceptions here are thrown from inside initialize's catch blocks, so they propagate out
        // of initialize.
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        val mainKeyAlias = "_androidx_security_master_key_"
        keyStore.deleteEntry(mainKeyAlias)
    }

    // Wipes the stored preferences and master key, then the app's cache directory.
    private fun deleteCacheRecursively(context: Context) {
        // The file and key go first. The cache wipe that follows is recursive and ignores
        // individual failures.
        deleteKeyStore(context)
        context.cacheDir.deleteRecursively()
        context.deleteSharedPreferences(prefsKey)
    }

    /**
     * The block must return the editor. Changes are written asynchronously with apply().
     */
    private fun edit(editorBlock: SharedPreferences.Editor.() -> SharedPreferences.Editor) {
        prefs.edit()?.let { editor ->
            editor.editorBlock()
            editor.apply()
        }
    }

    /**
     * A stored null comes back as an empty string via orEmpty.
     */
    protected fun getString(key: String, defaultValue: String = String.empty()): String =
        prefs.getString(key, defaultValue).orEmpty()

    protected fun setString(key: String, value: String) =
        edit { putString(key, value) }

    /**
     * -1 is returned when the key is absent, unless the caller passes another default.
     */
    protected fun getInt(key: String, defaultValue: Int = -1): Int = prefs.getInt(key, defaultValue)

    protected fun setInt(key: String, value: Int) = edit { putInt(key, value) }

    protected fun getBoolean(key: String, defaultValue: Boolean = false): Boolean =
        prefs.getBoolean(key, defaultValue)

    protected fun setBoolean(key: String, value: Boolean) = edit { putBoolean(key, value) }

    protected fun clear() {
        // This uses commit, so the clear is written synchronously, unlike edit's apply.
        prefs.edit().clear().commit()
    }
}
