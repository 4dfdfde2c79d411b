/*
 * Injects ResetPasswordActivity through ResetPasswordActivity_GeneratedInjector taken from the
 * activity component; HiltActivity calls this before super.onCreate.
 */
package com.taltaro.milinea.views.login_signup.resetpassword

import androidx.viewbinding.ViewBinding
import com.taltaro.milinea.views.base.HiltActivity

abstract class Hilt_ResetPasswordActivity<T : ViewBinding> : HiltActivity<T>() {

    override fun inject() {
        (generatedComponent() as ResetPasswordActivity_GeneratedInjector).injectResetPasswordActivity(this as ResetPasswordActivity)
    }
}
