/*
 * Central place for moving between screens. Activities are started through a Handler posted to the
 * main looper. Dialog fragments are shown through their showInstance helpers, with arguments
 * packed into a Bundle under ParamKeys or plain string keys. Because launches are posted, each
 * go-to method returns before the activity starts, and the launch always runs on the main thread
 * whichever thread called it.
 */
package com.taltaro.milinea.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentManager
import com.taltaro.milinea.extensions.withExtras
import com.taltaro.milinea.views.home.HomeActivity
import com.taltaro.milinea.views.home.geofencing.LineTrakingDialogFragment
import com.taltaro.milinea.views.login_signup.base.LoginDialogFragment
import com.taltaro.milinea.views.login_signup.resetpassword.ResetPasswordActivity
import com.taltaro.milinea.views.onboarding.OnBoardingActivity
import com.taltaro.milinea.views.splash.SplashActivity
import com.taltaro.milinea.views.topup.WebViewTopUpDialogFragment
import com.taltaro.milinea.views.touristcard.TouristCardDialogFragment

object Navigator {

    /**
     * Returns the Boolean from Handler.post. Any exception from startActivity, such as
     * ActivityNotFoundException, is caught and discarded.
     */
    private fun <T : Activity> startActivity(context: Context, javaClass: Class<T>, extras: Bundle? = null) = Handler(Looper.getMainLooper())
        .post {
            try {
                context.startActivity(Intent(context, javaClass).withExtras(extras))
            } catch (ex: Exception) {
                ex.toString()
            }
        }

    private fun <T : Activity> startActivityNewTask(context: Context, javaClass: Class<T>, extras: Bundle? = null) = Handler(Looper.getMainLooper())
        .post {
            // FLAG_ACTIVITY_NEW_TASK allows the start from a context that is not an Activity, such
            // as the application context.
            try { context.startActivity(Intent(context, javaClass).withExtras(extras).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }) }
            catch (ex : Exception) { ex.toString() }
        }

    /**
     * There is no try here, so a failure is thrown inside the posted runnable on the main thread.
     */
    private fun <T : Activity> startActivityForResult(
        activity: Activity,
        javaClass: Class<T>,
        requestCode: Int,
        extras: Bundle? = null
    ) = Handler(Looper.getMainLooper())
        .post {
            activity.startActivityForResult(
                Intent(activity, javaClass).withExtras(extras),
                requestCode
            )
        }

    fun goToSplash(context: Context) {
        startActivity(context, SplashActivity::class.java)
    }
    fun goToOnBoarding(context: Context) {
        startActivity(context, OnBoardingActivity::class.java)
    }

    fun goToHomeActivity(context: Context) {
        startActivity(context, HomeActivity::class.java)
    }
    fun goToResetPasswordActivity(context: Context){ startActivityNewTask(context, ResetPasswordActivity::class.java)}

    fun goToLogin(fragmentManager: FragmentManager, fromRegister: Boolean){
        val bundle = Bundle()
        // The login dialog receives fromRegister under ParamKeys.FromRegister.
        bundle.putBoolean(ParamKeys.FromRegister, fromRegister)
        LoginDialogFragment.showInstance(fragmentManager, bundle)
    }

    fun goToBuyTouristCard(fragmentManager: FragmentManager, fromOnBoarding: Boolean, fromNoTouristCards: Boolean? = false){
        val bundle = Bundle()
        bundle.putBoolean(ParamKeys.OnBoarding, fromOnBoarding)

        // A null fromNoTouristCards is stored as false, so the NoTouristCard key is always present
        // in the bundle.
        if(fromNoTouristCards != null) {
            bundle.putBoolean(ParamKeys.NoTouristCard, fromNoTouristCards)
        }else{
            bundle.putBoolean(ParamKeys.NoTouristCard, false)
        }


        TouristCardDialogFragment.showInstance(fragmentManager, bundle)
    }

    fun goToWebViewTopUp(fragmentManager: FragmentManager, amount: String){
        val bundle = Bundle()
        // The amount goes under the plain key "amount" rather than a ParamKeys constant.
        bundle.putString("amount", amount)
        WebViewTopUpDialogFragment.showInstance(fragmentManager, bundle)
    }
    fun goToLineTrakingDialog(fragmentManager: FragmentManager){
        LineTrakingDialogFragment.showInstance(fragmentManager)
    }

    fun goToWebViewBuyTouristCard(fragmentManager: FragmentManager, amount: String, email: String, startDate: String, duration: String){
        val bundle = Bundle()
        bundle.putString("amount", amount)
        bundle.putString("email", email)
        bundle.putString("startDate", startDate)
        bundle.putString("duration", duration)
    }
}
