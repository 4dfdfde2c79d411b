/*
 * Wraps FragmentManager transactions that replace, add or remove fragments and pop the back stack,
 * applying a ViewAnimation through setAnimation in the methods that take one. setFragment and the
 * FragmentManager form of deleteFragment store their container id in a shared field, and
 * navigateFragment later replaces into that container, so one of those two must run first. Most
 * commits use commitAllowingStateLoss, but navigateFragment and the activity form of
 * deleteFragment use commit. The methods with nullable parameters do nothing when the activity or
 * fragment is null.
 */
package com.taltaro.milinea.navigation

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

object FragmentNavigationHelper {
    /**
     * Holds the container id last passed to setFragment or deleteFragment. It starts at 0, which
     * navigateFragment would use if neither has run.
     */
    private var container=0
    fun setFragment(
        fragmentManager: FragmentManager,
        newFragment: Fragment,
        container:Int,
        tag:String="",
        addToBackStack:Boolean=false,
        @ViewAnimation anim: Int = ViewAnimation.FROM_NONE)
    {
        this.container=container
        val transaction = fragmentManager.beginTransaction()
        transaction.setAnimation(anim)
        // replace removes the fragments in the container and adds newFragment under tag, which is
        // empty unless a tag is given.
        transaction.replace(container, newFragment,tag)
        if(addToBackStack) {
            // The back stack entry is named by class; for example, a MapsFragment gives
            // com.taltaro.milinea.views.map.MapsFragment.
            transaction.addToBackStack(newFragment::class.java.name)
        }
        // commitAllowingStateLoss does not throw after the activity has saved its state, but the
        // change can then be lost on restore.
        transaction.commitAllowingStateLoss()
    }
    fun deleteFragment(
        fragmentManager: FragmentManager,
        fragment: Fragment,
        container:Int,
        @ViewAnimation anim: Int = ViewAnimation.FROM_NONE)
    {
        this.container=container
        val transaction = fragmentManager.beginTransaction()
        transaction.setAnimation(anim)
        transaction.remove(fragment)
        transaction.commitAllowingStateLoss()

    }
    /**
     * Replaces into the stored container and tags the fragment with its class name. commit throws
     * IllegalStateException if it is called after the host has saved its state.
     */
    fun navigateFragment(fragmentManager: FragmentManager,fragment: Fragment,addToBackStack: Boolean,@ViewAnimation anim: Int = ViewAnimation.FROM_NONE)
    {
        val transaction = fragmentManager.beginTransaction()
        transaction.setAnimation(anim)

        if (addToBackStack)
        {
            transaction.addToBackStack(fragment::class.java.name)
        }
        transaction.replace(container, fragment,fragment::class.java.name)
        transaction.commit()

    }


    /**
     * add keeps the fragments already in the container and puts the new one on top. The change
     * always goes onto the back stack, so pressing back removes it.
     */
    fun addFragment(activity: FragmentActivity?, newFragment: Fragment?, container: Int, @ViewAnimation anim: Int = ViewAnimation.FROM_NONE) {
        activity?.let { activ ->
            newFragment?.let { fragment ->
                val transaction = activ.supportFragmentManager.beginTransaction()
                transaction.setAnimation(anim)
                transaction.add(container, fragment)
                transaction.addToBackStack(fragment::class.java.name)
                transaction.commitAllowingStateLoss()

            }
        }
    }
    /**
     * Same as addFragment, but setAnimation is not called.
     */
    fun addFragmentNoAnimation(activity: FragmentActivity?, newFragment: Fragment?, container: Int) {
        activity?.let { activ ->
            newFragment?.let { fragment ->
                val transaction = activ.supportFragmentManager.beginTransaction()

                transaction.add(container, fragment)
                transaction.addToBackStack(fragment::class.java.name)
                transaction.commitAllowingStateLoss()

            }
        }
    }

    /**
     * Removes the fragment without a back stack entry, so back navigation will not restore it.
     */
    fun deleteFragment(activity: FragmentActivity?, fragment: Fragment?) {
        activity?.let { activ ->
            fragment?.let { frag ->
                activ.supportFragmentManager.beginTransaction().remove(frag).commit()
            }
        }
    }
    fun cleanNavigationStack(activity: FragmentActivity){
        try {
            activity.let {
                val fm = it.supportFragmentManager
                // The range is fixed by the count read when the loop starts, so one asynchronous
                // pop is queued per entry, and exceptions are only logged.
                for (i in 0 until fm.backStackEntryCount) {
                    fm.popBackStack()
                }
            }
        }catch (e: Exception) {
            Log.d("Error", e.message.toString())
        }
    }

    fun removeFromBackStack(activity: FragmentActivity, numberFragmentsBack: Int) {
        activity.let {
            val fm = it.supportFragmentManager
            // popBackStack only queues a pop, so the count checked below stays at its value before
            // these pops. Nothing is queued if the stack is empty or numberFragmentsBack is zero
            // or negative.
            for (i in 0 until numberFragmentsBack) {
                if(fm.backStackEntryCount > 0)
                    fm.popBackStack()
            }

        }
    }
    /**
     * Queues one pop per entry, like cleanNavigationStack, but does not catch exceptions.
     */
    fun clean(activity: FragmentActivity) {
        activity.let {
            val fm = it.supportFragmentManager
            for (i in 0 until fm.backStackEntryCount) {
                fm.popBackStack()
            }
        }

    }

    /**
     * True whenever the back stack has one or more entries; for example, 3 entries give true.
     */
    fun isLastOfStack(activity: FragmentActivity): Boolean {
        return activity.supportFragmentManager.backStackEntryCount >= 1
    }
    /**
     * True only for exactly one entry, so 0 or 2 entries give false.
     */
    fun isLastOfStack(fragmentManager: FragmentManager): Boolean {
        return fragmentManager.backStackEntryCount == 1
    }

}
