/*
 * Injects SignUpFragment through SignUpFragment_GeneratedInjector from the component;
 * HiltLoginFragment calls this once from onAttach, and the cast needs a SignUpFragment.
 */
package com.taltaro.milinea.views.login_signup.signup

import androidx.viewbinding.ViewBinding
import com.taltaro.milinea.views.login_signup.base.HiltLoginFragment

abstract class Hilt_SignUpFragment<T : ViewBinding> : HiltLoginFragment<T>() {

    override fun inject() {
        (generatedComponent() as SignUpFragment_GeneratedInjector).injectSignUpFragment(this as SignUpFragment)
    }
}
