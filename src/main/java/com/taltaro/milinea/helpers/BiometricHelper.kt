/*
 * Wraps the AndroidX biometric API: it checks whether strong biometrics can be used and builds a
 * BiometricPrompt whose outcomes go to two lambdas. It also builds the prompt settings for
 * encryption or decryption, which differ only in their description text.
 */
package com.taltaro.milinea.helpers

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.taltaro.milinea.R

object BiometricHelper {

    /**
     * Only BIOMETRIC_SUCCESS counts; any other status, such as no hardware or nothing enrolled,
     * gives false.
     */
    fun checkDeviceHasBiometric(context: Context): Boolean =
        BiometricManager.from(context).canAuthenticate(BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS

    /**
     * onError gets the prompt's error code, a user cancel included.
     */
    fun createBiometricPrompt(
        context: Context,
        fragment: Fragment,
        onSuccess: (BiometricPrompt.AuthenticationResult) -> Unit,
        onError: (Int) -> Unit
    ): BiometricPrompt {
        // Only error and success are overridden, so a failed attempt such as an unrecognised
        // fingerprint calls neither lambda.
        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                onError(errorCode)
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                onSuccess(result)
            }
        }
        // The main executor delivers the callbacks on the main thread, so the lambdas may touch
        // UI.
        return BiometricPrompt(fragment, ContextCompat.getMainExecutor(context), callback)
    }

    fun createPromptInfoForEncription(context: Context): BiometricPrompt.PromptInfo =
        createPromptInfo(context, R.string.prompt_info_description_encryption)

    fun createPromptInfoForDecryption(activity: AppCompatActivity): BiometricPrompt.PromptInfo =
        createPromptInfo(activity, R.string.prompt_info_description_decryption)

    /**
     * Confirmation is not required, and the negative button offers the app password instead of
     * device credentials.
     */
    private fun createPromptInfo(context: Context, description: Int): BiometricPrompt.PromptInfo =
        BiometricPrompt.PromptInfo.Builder()
            .setTitle(context.getString(R.string.app_name))
            .setSubtitle(context.getString(R.string.prompt_info_subtitle))
            .setDescription(context.getString(description))
            .setNegativeButtonText(context.getString(R.string.prompt_info_use_app_password))
            .setConfirmationRequired(false)
            .build()
}
