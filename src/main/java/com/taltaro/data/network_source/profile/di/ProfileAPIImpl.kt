/*
 * Implements ProfileGMApi by forwarding each profile call, unchanged, to the injected
 * ProfileServices client and returning its response as is.
 */
package com.taltaro.data.network_source.profile.di

import com.taltaro.data.api.model.profile.APIPostModifyPassword
import com.taltaro.data.api.model.profile.APIPostProfile
import com.taltaro.data.network_source.profile.ProfileServices
import javax.inject.Inject

class ProfileAPIImpl @Inject constructor(private val signApiClient: ProfileServices) : ProfileGMApi {

  override suspend fun getProfile(userID: String, token: String) = signApiClient.getProfile(userID, token)

  override suspend fun setProfile(userID: String, token: String, apiPostProfile: APIPostProfile) =
    signApiClient.setProfile(userID, token, apiPostProfile)

  /**
   * The user ID is an Int here, unlike the String used by getProfile and setProfile, and is passed
   * through unchanged.
   */
  override suspend fun modifyPassword(userID: Int, token: String, apiPostModifyPassword: APIPostModifyPassword) =
    signApiClient.modifyPassword(userID, token, apiPostModifyPassword)

}
