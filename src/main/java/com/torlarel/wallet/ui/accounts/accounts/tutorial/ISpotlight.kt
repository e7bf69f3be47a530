/*
 * A tutorial highlight that runs with a callback and duration, then disposes.
 */
package com.torlarel.wallet.ui.accounts.accounts.tutorial

interface ISpotlight {
    fun startSpotLight(callback: ISpotlightClickListener, duration: Long)
    fun dispose()
}
