/*
 * Adds Hilt injection to BaseActivity subclasses. The subclass's inject pulls dependencies from
 * the lazily created activity component before super.onCreate, so they are in place before any
 * base-class onCreate code runs. After super.onCreate the component's SavedStateHandleHolder is
 * kept, and it is cleared in onDestroy.
 */
package com.taltaro.milinea.views.base

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * What Hilt generates for an activity on BaseActivity: the activity component, injection once
 * before super.onCreate (through the Hilt_X subclass's inject) and the Hilt view-model factory.
 */
abstract class HiltActivity<T : ViewBinding> : BaseActivity<T>(), GeneratedComponentManagerHolder {

    private val componentManager by lazy { ActivityComponentManager(this) }
    private var savedStateHandleHolder: SavedStateHandleHolder? = null
    /**
     * Guards inject so it runs at most once per activity instance.
     */
    private var injected = false

    override fun onCreate(savedInstanceState: Bundle?) {
        if (!injected) {
            injected = true
            inject()
        }
        super.onCreate(savedInstanceState)
        savedStateHandleHolder = componentManager.savedStateHandleHolder.also {
            // When the holder reports isInvalid, it is given defaultViewModelCreationExtras; a
            // valid holder is left as it is.
            if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        savedStateHandleHolder?.clear()
    }

    protected abstract fun inject()

    override fun componentManager(): GeneratedComponentManager<*> = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Hilt's activity factory creates Hilt view models and hands every other class to the
     * superclass factory passed in.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
