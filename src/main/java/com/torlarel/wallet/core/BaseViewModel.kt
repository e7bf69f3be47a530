/*
 * Shared ViewModel supertype that adds no members of its own.
 */
package com.torlarel.wallet.core

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel()
