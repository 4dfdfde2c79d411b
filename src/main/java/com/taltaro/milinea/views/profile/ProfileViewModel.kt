/*
 * Exposes profile operations (fetch, update, logout, account deletion, password change) to the UI
 * as one-shot LiveData results, plus a helper that swaps fragments into a container. Each public
 * method returns a liveData builder that runs its suspend call when observed and emits one value.
 * Update, logout and delete reduce the response to a Boolean: true only for a successful HTTP
 * status, false for an error status or a null response. Fetch and password change emit the raw,
 * possibly null, Response so the caller can read the body. Numeric user IDs arrive as strings and
 * are converted to Int where the use case needs them.
 */
package com.taltaro.milinea.views.profile

import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.taltaro.data.api.model.profile.APIPostModifyPassword
import com.taltaro.data.api.model.profile.APIPostProfile
import com.taltaro.data.api.model.profile.APIProfile
import com.taltaro.domain.profile.GetProfileUseCase
import com.taltaro.domain.profile.ModifyPasswordUseCase
import com.taltaro.domain.profile.PostProfileUseCase
import com.taltaro.domain.sign.DeleteUserUseCase
import com.taltaro.domain.sign.LogoutUseCase
import com.taltaro.milinea.extensions.toSha1
import com.taltaro.milinea.navigation.FragmentNavigationHelper
import java.util.Locale
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response
import com.taltaro.milinea.navigation.ViewAnimation

/**
 * Each use case is injected, and the ViewModel keeps no state between calls apart from the public
 * profile field.
 */
class ProfileViewModel @Inject constructor(
	private val getProfileUseCase : GetProfileUseCase,
	private val postProfileUseCase : PostProfileUseCase,
	private val logoutUseCase : LogoutUseCase,
	private val deleteUserUseCase : DeleteUserUseCase,
	private val modifyPasswordUseCase : ModifyPasswordUseCase
) : ViewModel() {

	/**
	 * Store our profile data to manage it
	 */
	var profile: APIProfile? = null

	// Get Profile
	fun getProfileData(
		userID: String,
		token: String
	) = liveData {
		// The Response is passed through unparsed, so the observer must handle a null value and
		// read the body itself.
		emit(getProfile(userID, token))
	}

	// Get Profile Data
	private suspend fun getProfile(
		userID: String,
		token: String
	) : Response<ResponseBody>? = getProfileUseCase(userID, token)


	// Post Profile
	fun postProfileData(
		userID: String,
		token: String,
		name: String = "",
		surname1: String = "",
		surname2: String = "",
		birthDate: String = "",
		address: String = "",
		postalCode: String = "",
		phone: String
	) = liveData {
		// Create the profile object to post
		val profile = createProfilePost(
			name = name,
			surname1 = surname1,
			surname2 = surname2,
			birthDate = birthDate,
			address = address,
			postalCode = postalCode,
			phone = phone
		)

		// A 401 reply, for example, has isSuccessful false and is emitted as false, the same as a
		// null response.
		emit(postProfile(
			userID = userID,
			token = token,
			apiPostProfile = profile
		))
	}

	// Post Profile Data
	private suspend fun postProfile(
		userID: String,
		token: String,
		apiPostProfile : APIPostProfile
	) : Boolean = postProfileUseCase(
		userID = userID,
		token = token,
		apiPostProfile = apiPostProfile
	)?.isSuccessful ?: false

	// Create Profile Post Request
	private fun createProfilePost(
		name: String = "",
		surname1: String = "",
		surname2: String = "",
		birthDate: String = "",
		address: String = "",
		postalCode: String = "",
		phone: String
	) = APIPostProfile (
		name,
		surname1,
		surname2,
		birthDate,
		address,
		postalCode,
		phone
	)

	// Launch fragment
	fun loadFragment(
		fragment: Fragment,
		supportFragmentManager: FragmentManager,
		fragmentContainer: FrameLayout,
		tag: String,
		animation: Int = ViewAnimation.FROM_RIGHT
	) {
		// The container is identified only by its view id, so the FrameLayout must already have an
		// id set in the layout.
		FragmentNavigationHelper.setFragment(
			supportFragmentManager,
			fragment,
			fragmentContainer.id,
			tag,
			false,
			animation
		)
	}

	//Logout
	fun logoutData(
		token: String,
		userID: String
	) = liveData {
		// A non-numeric ID such as "12a" makes toInt throw inside the builder's coroutine, not
		// when logoutData is called.
		emit(logout(token, userID.toInt()))
	}

	//Get Logout Status
	private suspend fun logout(
		token: String,
		userID: Int
	) : Boolean = logoutUseCase(token,userID)?.isSuccessful ?: false

	//DeleteUser
	fun deleteUserData(
		token: String,
		userID: String,
		email: String,
		password: String
	): LiveData<Boolean> {
		// The hash is uppercased before sending, so the lowercase SHA-1 output is never sent as it
		// is.
		return liveData {
			// Cast the attributes that require a numeric format
			val userIDInt = userID.toInt()
			// Password has to be SHA1 formatted
			val passwordSha1 = password.toSha1().uppercase(Locale.ROOT)
			// Get result of the call
			emit(deleteUser(token, userIDInt, email, passwordSha1))
		}
	}

	//Get DeleteUser Status
	private suspend fun deleteUser(
		token: String,
		userID: Int,
		email: String,
		password: String
	): Boolean =
		deleteUserUseCase(token, userID, email, password)?.isSuccessful ?: false

	fun modifyPasswordData(
		token: String,
		userID: String,
		email: String,
		password: String,
		newPassword: String
	): LiveData<Response<ResponseBody>?> {
		return liveData {
			// Cast the attributes that require a numeric format
			val userIDInt = userID.toInt()
			// Password has to be SHA1 formatted
			val oldPasswordSha1 = password.toSha1().uppercase(Locale.ROOT)
			// Both passwords are hashed the same way, and Locale.ROOT keeps the uppercasing the
			// same on every device locale.
			val newPasswordSha1 = newPassword.toSha1().uppercase(Locale.ROOT)
			val apiPostModifyPassword = APIPostModifyPassword(
				email,
				oldPasswordSha1,
				newPasswordSha1
			)
			// Get result of the call
			emit(modifyPassword(userIDInt, token, apiPostModifyPassword))
		}
	}

	/**
	 * This use case takes userID before token, while logout and delete take token first.
	 */
	private suspend fun modifyPassword(
		userID: Int,
		token: String,
		apiPostModifyPassword: APIPostModifyPassword
	): Response<ResponseBody>? = modifyPasswordUseCase(userID, token, apiPostModifyPassword)
}
