/*
 * Names the success, error and loading states a request can report.
 */
package com.torlarel.wallet.data.network

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
