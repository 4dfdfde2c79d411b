/*
 * Injects LoginFragment through LoginFragment_GeneratedInjector from the component;
 * HiltLoginFragment calls this once from onAttach, and the cast needs a LoginFragment.
 */
package com.taltaro.milinea.views.login_signup.login

import androidx.viewbinding.ViewBinding
import com.taltaro.milinea.views.login_signup.base.HiltLoginFragment

abstract class Hilt_LoginFragment<T : ViewBinding> : HiltLoginFragment<T>() {

    override fun inject() {
        (generatedComponent() as LoginFragment_GeneratedInjector).injectLoginFragment(this as LoginFragment)
    }
}
