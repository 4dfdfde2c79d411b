/*
 * Describes the three onboarding pages, each with an index, an Int fragmentTag that runs 2, 1, 0
 * against indexes 0, 1, 2, and a background drawable resource.
 */
package com.taltaro.milinea.enums

import com.taltaro.milinea.R

enum class OnBoardingStep(val index: Int, val fragmentTag : Int, val backgroundImage: Int){
    First(0, 2, R.drawable.onboarding_step1),
    Second(1, 1, R.drawable.onboarding_step2),
    Third(2, 0, R.drawable.onboarding_step3);

    companion object {
        /**
         * Any index outside 0 to 2, such as -1 or 3, falls back to First instead of throwing.
         */
        fun from(index: Int): OnBoardingStep {
            return when (index){
                0 -> First
                1 -> Second
                2 -> Third
                else -> First
            }
        }
    }
}
