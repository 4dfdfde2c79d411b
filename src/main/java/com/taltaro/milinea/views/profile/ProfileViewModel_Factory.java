/*
 * Builds ProfileViewModel instances from five use-case providers. The providers are handed in
 * once, through the constructor or the static create method, and kept for the factory's lifetime.
 * Each get call asks every provider for its current value and passes the results to newInstance,
 * which calls the view model constructor. Callers that already hold the use cases can call
 * newInstance directly and skip the providers.
 */
package com.taltaro.milinea.views.profile;

import com.taltaro.domain.profile.GetProfileUseCase;
import com.taltaro.domain.profile.ModifyPasswordUseCase;
import com.taltaro.domain.profile.PostProfileUseCase;
import com.taltaro.domain.sign.DeleteUserUseCase;
import com.taltaro.domain.sign.LogoutUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  // Providers are stored rather than resolved here, so no use case is obtained until get runs, and
  // each get resolves all five again.
  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<PostProfileUseCase> postProfileUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<DeleteUserUseCase> deleteUserUseCaseProvider;

  private final Provider<ModifyPasswordUseCase> modifyPasswordUseCaseProvider;

  // Parameter order must match the field order that get relies on: profile fetch, profile post,
  // logout, user delete, password change.
  public ProfileViewModel_Factory(Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<PostProfileUseCase> postProfileUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<DeleteUserUseCase> deleteUserUseCaseProvider,
      Provider<ModifyPasswordUseCase> modifyPasswordUseCaseProvider) {
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.postProfileUseCaseProvider = postProfileUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.deleteUserUseCaseProvider = deleteUserUseCaseProvider;
    this.modifyPasswordUseCaseProvider = modifyPasswordUseCaseProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Providers are read left to right in the order the view model constructor expects, and every
    // call returns a new ProfileViewModel, never a cached one.
    return newInstance(getProfileUseCaseProvider.get(), postProfileUseCaseProvider.get(), logoutUseCaseProvider.get(), deleteUserUseCaseProvider.get(), modifyPasswordUseCaseProvider.get());
  }

  // Static alternative to the constructor; it forwards the five providers unchanged and returns a
  // new factory on every call.
  public static ProfileViewModel_Factory create(
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<PostProfileUseCase> postProfileUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<DeleteUserUseCase> deleteUserUseCaseProvider,
      Provider<ModifyPasswordUseCase> modifyPasswordUseCaseProvider) {
    return new ProfileViewModel_Factory(getProfileUseCaseProvider, postProfileUseCaseProvider, logoutUseCaseProvider, deleteUserUseCaseProvider, modifyPasswordUseCaseProvider);
  }

  // Arguments go straight into the ProfileViewModel constructor in the same order, with no checks,
  // so whatever each argument holds reaches the view model as is.
  public static ProfileViewModel newInstance(GetProfileUseCase gpuc, PostProfileUseCase ppuc,
      LogoutUseCase luc, DeleteUserUseCase duuc, ModifyPasswordUseCase mpuc) {
    return new ProfileViewModel(gpuc, ppuc, luc, duuc, mpuc);
  }
}
