/*
 * Base for the step screens of the tourist card purchase flow: each step names its buyStep and
 * sends loading state through an ITouristCardDialog set with withListener. Calling
 * onFragmentWillLoad before a step is shown makes its next onResume run clearFields once.
 */
package com.taltaro.milinea.views.touristcard

import android.view.View
import androidx.viewbinding.ViewBinding
import com.taltaro.milinea.enums.BuyTouristCardStep
import com.taltaro.milinea.interfaces.ITouristCardDialog
import com.taltaro.milinea.views.base.BaseFragment

abstract class BaseTouristCardDialogFragment<T : ViewBinding> : BaseFragment<T>(){

    protected var mustClearData = false

    protected lateinit var listener: ITouristCardDialog

    abstract val buyStep: BuyTouristCardStep

    open val firstFocusableField: View?
        get() = null

    fun setActivationListener(listener: ITouristCardDialog){
        this.listener = listener
    }

    fun withListener(listener: ITouristCardDialog): BaseTouristCardDialogFragment<T>{
         setActivationListener(listener)
         return this
    }

    /**
     * Sets the flag that the next onResume reads and then resets, so a reused step instance starts
     * with empty fields.
     */
    open fun onFragmentWillLoad(){
        mustClearData = true
    }

    override fun onResume() {
        super.onResume()
        // A step can resume before any listener is attached; without one, isLoading answers false
        // and setLoading does nothing.
        if(::listener.isInitialized)
             listener.onFragmentChanged(buyStep)

        firstFocusableField?.requestFocus()
        if(mustClearData)
           clearFields()

        mustClearData = false
    }

    override fun isLoading(): Boolean {
        return if(::listener.isInitialized) listener.onIsLoadingRequest() else false
    }

    override fun setLoading(value: Boolean) {
        if(::listener.isInitialized)
            listener.onLoadingRequest(value)
    }

    open fun clearFields(){}

}
