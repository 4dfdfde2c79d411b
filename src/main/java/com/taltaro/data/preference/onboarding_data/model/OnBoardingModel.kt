/*
 * Holds an onboarding entry's text and image string, both mutable.
 */
package com.taltaro.data.preference.onboarding_data.model

data class OnBoardingModel(var text: String, var image: String)
