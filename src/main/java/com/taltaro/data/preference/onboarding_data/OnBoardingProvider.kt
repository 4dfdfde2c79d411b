/*
 * Empty class with an injectable no-argument constructor; holds no state.
 */
package com.taltaro.data.preference.onboarding_data

import javax.inject.Inject

class OnBoardingProvider @Inject constructor()
