/*
 * Feeds a ViewPager2 a fixed list of onboarding fragments, one per page, and tags each bound page
 * view with its step's fragment tag. Page count and order follow the list built when the adapter
 * is created.
 */
package com.taltaro.milinea.views.onboarding.viewpager

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import com.taltaro.milinea.enums.OnBoardingStep
import com.taltaro.milinea.views.onboarding.screens.FirstOnBoardingFragment

class OnBoardingAdapter(activity: AppCompatActivity) : FragmentStateAdapter(activity) {

    /**
     * Instances are built once with the adapter, and createFragment hands back these same objects
     * instead of new ones.
     */
    private val fragmentList = arrayListOf<Fragment>(
        FirstOnBoardingFragment()
    )

    override fun getItemCount(): Int {
       return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun onBindViewHolder(holder: FragmentViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        // Runs after the base binding; position 0 maps through OnBoardingStep.from(0) to that
        // step's fragmentTag.
        holder.itemView.tag = OnBoardingStep.from(position).fragmentTag
    }
}
