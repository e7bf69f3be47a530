/*
 * Registration body carrying the confirmation token, identity details, the password twice and
 * consent flags.
 */
package com.torlarel.wallet.data.network.request.auth

data class RegisterCreateRequest(
    val confirmationToken:String,
    val name:String,
    val surname:String,
    val email:String? = null,
    val password:String,
    val verifyPassword:String,
    val kvkkChecked:Boolean,
    val emailAllowed:Boolean,
    val smsAllowed:Boolean,
    val phoneAllowed:Boolean,
    val birthday:String,
    val tckn:String,
)
