/*
 * Lets BaseVirtualCardQRFragment subclasses be injected by Hilt. The fragment component comes
 * lazily from FragmentComponentManager, injection happens in onAttach, and view models are created
 * through Hilt's fragment factory.
 */
package com.taltaro.milinea.views.virtualcardQR.base

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * HiltFragment for the fragments on BaseVirtualCardQRFragment.
 */
abstract class HiltVirtualCardQRFragment<T : ViewBinding> : BaseVirtualCardQRFragment<T>(), GeneratedComponentManagerHolder {

    private val componentManager by lazy { FragmentComponentManager(this) }
    /**
     * Stays true for the instance's lifetime, so attaching the same fragment again does not inject
     * twice.
     */
    private var injected = false

    override fun onAttach(context: Context) {
        // The base onAttach completes before inject asks for the generated component.
        super.onAttach(context)
        if (!injected) {
            injected = true
            inject()
        }
    }

    protected abstract fun inject()

    override fun componentManager(): GeneratedComponentManager<*> = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Hilt's factory wraps the superclass factory, which still creates the view models Hilt does
     * not provide.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
