/*
 * Supplies the activity's ViewModelStore on demand, as a () -> ViewModelStore function.
 */
package com.taltaro.milinea.views.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class HomeActivitySpecialViewModelsDefault2(val activity: ComponentActivity):Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // The store is read from the activity at call time.
        return activity.viewModelStore
    }

}
