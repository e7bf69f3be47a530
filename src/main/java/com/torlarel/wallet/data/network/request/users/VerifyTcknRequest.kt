/*
 * Request body with a person's name, surname, identification number and birthdate to be verified;
 * its fields are mutable.
 */
package com.torlarel.wallet.data.network.request.users

data class VerifyTcknRequest(
    var name: String,
    var surname: String,
    var tcIdentificationNumber: String,
    var birthdate: String
)
