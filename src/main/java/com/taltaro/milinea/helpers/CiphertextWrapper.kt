/*
 * Holds encrypted bytes together with the initialization vector their decryption needs.
 */
package com.taltaro.milinea.helpers

data class CiphertextWrapper(val ciphertext: ByteArray, val initializationVector: ByteArray)
