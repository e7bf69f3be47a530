package com.torlarel.wallet.utils

import androidx.navigation.NavController

/**
 * Hands the value to the screen below; does nothing without a previous entry.
 */
fun <T> NavController.setNavigationResult(key: String, value: T) {
    previousBackStackEntry?.savedStateHandle?.set(key, value)
}
