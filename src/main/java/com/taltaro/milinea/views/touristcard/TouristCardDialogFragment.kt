/*
 * Hosts the tourist card purchase in one dialog that swaps step fragments inside fragmentLayout:
 * price selection, then web payment, then the created card. The steps call back through
 * ITouristCardDialog, and onBuyButtonPressed and onSuccessfulPayment move forward through
 * loadStepFragment. Flags read from the arguments decide how the flow ends: onboarding launches
 * open the home screen, and other launches dismiss the dialog. The companion reuses one instance
 * until it is dismissed.
 */
package com.taltaro.milinea.views.touristcard

import android.app.Activity
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.FragmentTouristCardDialogBinding
import com.taltaro.milinea.enums.BuyTouristCardStep
import com.taltaro.milinea.interfaces.ITouristCardDialog
import com.taltaro.milinea.navigation.FragmentNavigationHelper
import com.taltaro.milinea.navigation.Navigator
import com.taltaro.milinea.views.base.BaseDialogFragment
import com.taltaro.milinea.views.home.HomeActivity
import com.taltaro.milinea.views.touristcard.buysteps.CreatedTouristCardFragment
import com.taltaro.milinea.views.touristcard.buysteps.NewTouristCardFragment
import com.taltaro.milinea.views.touristcard.buysteps.WebViewBuyTouristCardFragment

class TouristCardDialogFragment:
    BaseDialogFragment<FragmentTouristCardDialogBinding>(), ITouristCardDialog{

    // Indexed by BuyTouristCardStep.index
    private var fragmentList: List<BaseTouristCardDialogFragment<out ViewBinding>> = listOf(
        NewTouristCardFragment(),
        WebViewBuyTouristCardFragment(),
        CreatedTouristCardFragment()
    )

    val touristCardViewModel by viewModels<TouristCardViewModel>()

    /**
     * Last step reported through onFragmentChanged by a resumed step fragment.
     */
    private var buyTouristCardStep = BuyTouristCardStep.SelectPrice

    private var backStackEntryCount = 0

    /**
     * Set in initFromArguments. When true, a payment error or a stored card opens the home screen
     * instead of dismissing, and the flag is passed on to the later steps.
     */
    private var fromOnBoardingScreen: Boolean = false

    /**
     * When true and not from onboarding, onStoredCard asks HomeActivity to show the travel cards
     * before dismissing.
     */
    var fromNoCardsFragment: Boolean = false

    override fun getDialogTheme(): Int {
        return R.style.DialogTheme
    }

    /**
     * Sends the dialog's back press to this fragment's onBackPressed, which is empty. Closing on
     * back is left to the key listener from initListeners.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext(), theme) {

            override fun onBackPressed() {
                this@TouristCardDialogFragment.onBackPressed()
            }

        }
    }

    companion object {

        private var instance: TouristCardDialogFragment? = null

        /**
         * A new dialog is built only when no instance exists, so while one exists a later bundle
         * is ignored. The dismiss listener clears it, so the next call starts fresh. The isAdded
         * check stops the same instance from being shown twice.
         */
        fun showInstance(fragmentManager: FragmentManager, bundle: Bundle)
        {
            if(instance == null){
                instance = TouristCardDialogFragment()
                instance?.arguments = bundle
                instance?.setOnDismissListener {
                     instance = null
                }
            }
            if (instance?.isAdded == false)
                instance?.show(fragmentManager, TouristCardDialogFragment::class.java.name)
        }

    }

    override fun onCreateBinding(): FragmentTouristCardDialogBinding {
        return FragmentTouristCardDialogBinding.inflate(layoutInflater)
    }

    override fun initView() {
       super.initView()
       initListeners()
    }

    /**
     * Builds fresh arguments holding only the keys the target step reads. WebView gets amount,
     * email, duration and startDate. SaveCard gets cardId, creationDate, expirationDate and
     * qrCode. SelectPrice gets only the onboarding flag. A key missing from bundle is stored as
     * null.
     */
    fun loadStepFragment(step: BuyTouristCardStep,
                         animation: Int = step.animation,
                         addToBackStack: Boolean = true,
                         fromOnBoarding: Boolean = false,
                         bundle: Bundle? = null){
        val newBundle = Bundle()
        if(step == BuyTouristCardStep.WebView){
            newBundle.putString("amount", bundle?.getString("amount"))
            newBundle.putString("email", bundle?.getString("email"))
            newBundle.putString("duration", bundle?.getString("duration"))
            newBundle.putString("startDate", bundle?.getString("startDate"))
        }else if(step == BuyTouristCardStep.SaveCard){
            newBundle.putString("cardId", bundle?.getString("cardId"))
            newBundle.putString("creationDate", bundle?.getString("creationDate"))
            newBundle.putString("expirationDate", bundle?.getString("expirationDate"))
            newBundle.putString("qrCode", bundle?.getString("qrCode"))
        }
        // Takes the shared instance from fragmentList at step.index, so its arguments are
        // replaced, and onFragmentWillLoad makes it clear its fields when it next resumes.
        val fragment = fragmentList[step.index].withListener(this)
        newBundle.putBoolean("com.taltaro.milinea.keys.on_boarding",fromOnBoarding)
        fragment.arguments = newBundle
        fragment.onFragmentWillLoad()
        // A fragment that is already added is not set again, but the counter and the icon check
        // still run.
        if(!fragment.isAdded)
          FragmentNavigationHelper.setFragment(childFragmentManager,
                fragment,
                binding.fragmentLayout.id,
                addToBackStack = addToBackStack,
                anim = animation)

        backStackEntryCount++
        checkBackCloseIcon()
    }

    /**
     * Each flag is read with getBoolean from API 33 (TIRAMISU) and with a cast of getSerializable
     * before that. With extras present, SelectPrice always opens and the onboarding flag goes with
     * it. With null extras, only the loading indicator is switched off.
     */
    override fun initFromArguments(extras: Bundle?) {
         if(extras != null) {
             val fromOnBoarding =
                 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                     extras.getBoolean("com.taltaro.milinea.keys.on_boarding")
                 else
                     extras.getSerializable("com.taltaro.milinea.keys.on_boarding") as Boolean

             fromNoCardsFragment = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                 extras.getBoolean("com.taltaro.milinea.keys.no_tourist_card")
             else
                 extras.getSerializable("com.taltaro.milinea.keys.no_tourist_card") as Boolean

             if (fromOnBoarding) {
                 loadStepFragment(step = BuyTouristCardStep.SelectPrice, 3,
                     addToBackStack = true, fromOnBoarding = true, bundle = null)
             } else{
                 loadStepFragment(step = BuyTouristCardStep.SelectPrice, 3, true, false, null)
             }

             binding.backButton.visibility = View.VISIBLE
             fromOnBoardingScreen = fromOnBoarding
         }
        setLoading(false)
    }

    /**
     * The back icon and button stay visible only while the child back stack is empty, and any
     * entry hides both. initFromArguments makes backButton visible again after it loads the first
     * step.
     */
    private fun checkBackCloseIcon(){
        when (childFragmentManager.backStackEntryCount) {
            0 ->  {
                binding.backIcon.visibility = View.VISIBLE
                binding.backButton.visibility = View.VISIBLE
            }
            else ->  {
                binding.backIcon.visibility = View.GONE
                binding.backButton.visibility = View.GONE
            }
        }
    }

    fun initListeners(){

        binding.backButton.setOnClickListener {
            dismissWebview()
        }

        // Consumes only the key-up of back, and only while the child back stack is empty, in which
        // case it dismisses. Otherwise it returns false so default handling continues.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                if(childFragmentManager.backStackEntryCount == 0) {
                    dismissWebview()
                    true
                }else false
            } else false
        }

    }

    private fun dismissWebview(){
        dismiss()
    }

    override fun onBackPressed() {}

    /**
     * Reached from each step's onResume through the listener. The interface default runs first,
     * then the step is recorded.
     */
    override fun onFragmentChanged(step: BuyTouristCardStep) {
        super<ITouristCardDialog>.onFragmentChanged(step)
        buyTouristCardStep = step
    }

    /**
     * Step fragments' loading queries and updates end here and on the shared loadingView, so every
     * step uses one indicator.
     */
    override fun onIsLoadingRequest(): Boolean {
        return isLoading()
    }

    override fun onLoadingRequest(value: Boolean) {
        setLoading(value)
    }

    /**
     * Puts the purchase details under the keys loadStepFragment copies for WebView and carries the
     * onboarding flag to that step.
     */
    override fun onBuyButtonPressed(amount: String, email: String, startDate: String, duration: String) {
        val fragment = WebViewBuyTouristCardFragment()
        val bundle = Bundle()
        bundle.putString("amount", amount)
        bundle.putString("email", email)
        bundle.putString("startDate", startDate)
        bundle.putString("duration", duration)
        fragment.arguments = bundle
        loadStepFragment(step = BuyTouristCardStep.WebView,3,true, fromOnBoardingScreen,bundle)
    }

    /**
     * Onboarding launches leave for the home screen, and other launches just close the dialog.
     */
    override fun onErrorAtPayment() {
         if(fromOnBoardingScreen)
             Navigator.goToHomeActivity(requireContext())
        else
            dismissWebview()
    }

    /**
     * Puts the card details under the keys loadStepFragment copies for SaveCard before moving to
     * that step.
     */
    override fun onSuccessfulPayment(cardId: String, creationDate: String, expirationDate: String, qrCode: String) {
        val fragment = CreatedTouristCardFragment()
        val bundle = Bundle()
        bundle.putString("cardId", cardId)
        bundle.putString("creationDate", creationDate)
        bundle.putString("expirationDate", expirationDate)
        bundle.putString("qrCode", qrCode)
        fragment.arguments = bundle
        loadStepFragment(step = BuyTouristCardStep.SaveCard,3,true, fromOnBoardingScreen,bundle)
    }

    /**
     * From onboarding, finishes the host when the context is an Activity and then opens home.
     * Otherwise, it casts the host to HomeActivity to show travel cards when fromNoCardsFragment
     * is set, then dismisses.
     */
    override fun onStoredCard() {
        if(fromOnBoardingScreen){
            if(requireContext() is Activity)
                (requireContext() as Activity).finish()
            Navigator.goToHomeActivity(requireContext())
        } else{
           if(fromNoCardsFragment)
              (activity as HomeActivity).loadTravelCardsFragment()

            dismissWebview()
        }
    }

    /**
     * The state comes from the dialog's own loadingView, which every step reaches through
     * onIsLoadingRequest.
     */
    fun isLoading(): Boolean{
        return binding.loadingView.isLoading()
    }

    fun setLoading(value: Boolean){
        binding.loadingView.setIsLoading(value)
    }

}
