/*
 * Builds LoginSignUpViewModel instances for Dagger from nine use-case providers covering login,
 * sign-up, verification codes, resending codes, password reset, reactivation and title data. The
 * constructor and the static create only keep the providers. Each get pulls one value from every
 * provider and passes all nine, in a fixed order, to newInstance, which calls the view model's
 * constructor. This factory is the sole link between the view model and its use cases, so a new
 * dependency needs a field, a parameter in both constructors and a slot in both argument lists,
 * all kept in the same order.
 */
package com.taltaro.milinea.views.login_signup.viewmodel;

import com.taltaro.domain.gettitle.GetTitleUseCase;
import com.taltaro.domain.sign.LoginUseCase;
import com.taltaro.domain.sign.ReSendVerificationCodeUseCase;
import com.taltaro.domain.sign.ReactivateUserUseCase;
import com.taltaro.domain.sign.SendNewPasswordUseCase;
import com.taltaro.domain.sign.SignUpUseCase;
import com.taltaro.domain.sign.VerificationCodeUseCase;
import com.taltaro.domain.tittlebalance.GetTitleBalanceUseCase;
import com.taltaro.domain.travelcards.GetAcquireTitleUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginSignUpViewModel_Factory implements Factory<LoginSignUpViewModel> {
  /**
   * Each field keeps the Provider rather than the use case, so the use cases are obtained only
   * when get runs and never during wiring.
   */
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<VerificationCodeUseCase> verificationCodeUseCaseProvider;

  private final Provider<ReSendVerificationCodeUseCase> reSendVerificationCodeUseCaseProvider;

  private final Provider<SignUpUseCase> signUpUseCaseProvider;

  private final Provider<GetTitleUseCase> getTitleUseCaseProvider;

  private final Provider<SendNewPasswordUseCase> sendNewPasswordUseCaseProvider;

  private final Provider<GetAcquireTitleUseCase> getAcquireTitleUseCaseProvider;

  private final Provider<GetTitleBalanceUseCase> getTitleBalanceUseCaseProvider;

  private final Provider<ReactivateUserUseCase> reactivateUserUseCaseProvider;

  /**
   * Assigns the nine providers in parameter order; no provider is called here, so building the
   * factory has no side effects on the use cases.
   */
  public LoginSignUpViewModel_Factory(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<VerificationCodeUseCase> verificationCodeUseCaseProvider,
      Provider<ReSendVerificationCodeUseCase> reSendVerificationCodeUseCaseProvider,
      Provider<SignUpUseCase> signUpUseCaseProvider,
      Provider<GetTitleUseCase> getTitleUseCaseProvider,
      Provider<SendNewPasswordUseCase> sendNewPasswordUseCaseProvider,
      Provider<GetAcquireTitleUseCase> getAcquireTitleUseCaseProvider,
      Provider<GetTitleBalanceUseCase> getTitleBalanceUseCaseProvider,
      Provider<ReactivateUserUseCase> reactivateUserUseCaseProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.verificationCodeUseCaseProvider = verificationCodeUseCaseProvider;
    this.reSendVerificationCodeUseCaseProvider = reSendVerificationCodeUseCaseProvider;
    this.signUpUseCaseProvider = signUpUseCaseProvider;
    this.getTitleUseCaseProvider = getTitleUseCaseProvider;
    this.sendNewPasswordUseCaseProvider = sendNewPasswordUseCaseProvider;
    this.getAcquireTitleUseCaseProvider = getAcquireTitleUseCaseProvider;
    this.getTitleBalanceUseCaseProvider = getTitleBalanceUseCaseProvider;
    this.reactivateUserUseCaseProvider = reactivateUserUseCaseProvider;
  }

  @Override
  public LoginSignUpViewModel get() {
    // Calls all nine providers once, from login to reactivation, for every view model built, so
    // repeated calls give separate view models. Whether the use cases are shared between those
    // calls depends on how each one is bound. If any provider throws, the exception propagates and
    // no view model is created.
    return newInstance(loginUseCaseProvider.get(), verificationCodeUseCaseProvider.get(), reSendVerificationCodeUseCaseProvider.get(), signUpUseCaseProvider.get(), getTitleUseCaseProvider.get(), sendNewPasswordUseCaseProvider.get(), getAcquireTitleUseCaseProvider.get(), getTitleBalanceUseCaseProvider.get(), reactivateUserUseCaseProvider.get());
  }

  public static LoginSignUpViewModel_Factory create(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<VerificationCodeUseCase> verificationCodeUseCaseProvider,
      Provider<ReSendVerificationCodeUseCase> reSendVerificationCodeUseCaseProvider,
      Provider<SignUpUseCase> signUpUseCaseProvider,
      Provider<GetTitleUseCase> getTitleUseCaseProvider,
      Provider<SendNewPasswordUseCase> sendNewPasswordUseCaseProvider,
      Provider<GetAcquireTitleUseCase> getAcquireTitleUseCaseProvider,
      Provider<GetTitleBalanceUseCase> getTitleBalanceUseCaseProvider,
      Provider<ReactivateUserUseCase> reactivateUserUseCaseProvider) {
    // Same as calling the public constructor; it stores the nine providers unchanged and calls
    // none of them.
    return new LoginSignUpViewModel_Factory(loginUseCaseProvider, verificationCodeUseCaseProvider, reSendVerificationCodeUseCaseProvider, signUpUseCaseProvider, getTitleUseCaseProvider, sendNewPasswordUseCaseProvider, getAcquireTitleUseCaseProvider, getTitleBalanceUseCaseProvider, reactivateUserUseCaseProvider);
  }

  public static LoginSignUpViewModel newInstance(LoginUseCase loginUseCase,
      VerificationCodeUseCase verificationCodeUseCase,
      ReSendVerificationCodeUseCase reSendVerificationCodeUseCase, SignUpUseCase signUpUseCase,
      GetTitleUseCase getTitleUseCase, SendNewPasswordUseCase sendNewPasswordUseCase,
      GetAcquireTitleUseCase getAcquireTitleUseCase, GetTitleBalanceUseCase getTitleBalanceUseCase,
      ReactivateUserUseCase reactivateUserUseCase) {
    // Direct path for callers that already hold all nine use cases. The arguments must follow the
    // LoginSignUpViewModel constructor's order; the nine types are distinct, so a swap fails to
    // compile.
    return new LoginSignUpViewModel(loginUseCase, verificationCodeUseCase, reSendVerificationCodeUseCase, signUpUseCase, getTitleUseCase, sendNewPasswordUseCase, getAcquireTitleUseCase, getTitleBalanceUseCase, reactivateUserUseCase);
  }
}
