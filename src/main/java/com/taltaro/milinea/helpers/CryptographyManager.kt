/*
 * Encrypts and decrypts strings with an AES-256/GCM key held in the Android keystore under a name
 * the caller chooses, and creates that key on first use. A caller first asks for an initialized
 * cipher; for decryption it passes the IV saved at encryption time. It then hands that cipher to
 * encryptData or decryptData. The resulting CiphertextWrapper is stored in SharedPreferences as
 * JSON and loaded back from there.
 */
package com.taltaro.milinea.helpers

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import com.google.gson.Gson
import java.nio.charset.Charset
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * AES/GCM with a key in the Android keystore that needs biometric authentication for each use.
 */
class CryptographyManager {

    private val keySize = 256
    private val androidKeystore = "AndroidKeyStore"
    private val transformation = "${KeyProperties.KEY_ALGORITHM_AES}/${KeyProperties.BLOCK_MODE_GCM}/${KeyProperties.ENCRYPTION_PADDING_NONE}"

    fun getInitializedCipherForEncryption(keyName: String, context: Context): Cipher {
        val cipher = Cipher.getInstance(transformation)
        // No IV is supplied, so the provider picks one, and encryptData reads it back from
        // cipher.iv.
        cipher.init(Cipher.ENCRYPT_MODE, getOrCreateSecretKey(keyName))
        return cipher
    }

    fun getInitializedCipherForDecryption(keyName: String, initializationVector: ByteArray, context: Context): Cipher {
        val cipher = Cipher.getInstance(transformation)
        // The IV must be the one saved with the ciphertext, and 128 is the GCM tag length in bits.
        // A wrong IV or altered bytes make doFinal fail its tag check.
        cipher.init(Cipher.DECRYPT_MODE, getOrCreateSecretKey(keyName), GCMParameterSpec(128, initializationVector))
        return cipher
    }

    fun encryptData(plaintext: String, cipher: Cipher): CiphertextWrapper {
        // In GCM mode the authentication tag is appended to the ciphertext bytes that doFinal
        // returns.
        val ciphertext = cipher.doFinal(plaintext.toByteArray(Charset.forName("UTF-8")))
        return CiphertextWrapper(ciphertext, cipher.iv)
    }

    fun decryptData(ciphertext: ByteArray, cipher: Cipher): String =
        String(cipher.doFinal(ciphertext), Charset.forName("UTF-8"))

    fun persistCiphertextWrapperToSharedPrefs(
        ciphertextWrapper: CiphertextWrapper, context: Context, filename: String, mode: Int, prefKey: String
    ) {
        val json = Gson().toJson(ciphertextWrapper)
        // apply changes the in-memory preferences at once and writes them to disk asynchronously.
        context.getSharedPreferences(filename, mode).edit().putString(prefKey, json).apply()
    }

    fun getCiphertextWrapperFromSharedPrefs(
        context: Context, filename: String, mode: Int, prefKey: String
    ): CiphertextWrapper? {
        val json = context.getSharedPreferences(filename, mode).getString(prefKey, null)
        // When nothing is stored, json is null and Gson returns null for it, which gives the
        // nullable result.
        return Gson().fromJson(json, CiphertextWrapper::class.java)
    }

    private fun getOrCreateSecretKey(keyName: String): SecretKey {
        val keyStore = KeyStore.getInstance(androidKeystore)
        keyStore.load(null)
        // An existing key is reused, so encryption and later decryption under the same name share
        // one key.
        keyStore.getKey(keyName, null)?.let { return it as SecretKey }

        val spec = KeyGenParameterSpec.Builder(keyName, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(keySize)
            .setUserAuthenticationRequired(true)
            .build()
        val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, androidKeystore)
        keyGenerator.init(spec)
        return keyGenerator.generateKey()
    }
}
