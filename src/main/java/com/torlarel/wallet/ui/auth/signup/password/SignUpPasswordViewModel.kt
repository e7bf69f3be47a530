/*
 * Sign-up password view model that gets all its behavior from BasePasswordViewModel and is built
 * by injection with an AuthRepository.
 */
package com.torlarel.wallet.ui.auth.signup.password

import com.torlarel.wallet.data.repository.AuthRepository
import com.torlarel.wallet.ui.auth.base.password.BasePasswordViewModel
import javax.inject.Inject

class SignUpPasswordViewModel @Inject constructor(
    authRepository: AuthRepository
) : BasePasswordViewModel()
