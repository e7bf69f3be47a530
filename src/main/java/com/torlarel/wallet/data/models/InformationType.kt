/*
 * Tags a contact value as either an email address or a GSM number.
 */
package com.torlarel.wallet.data.models

enum class InformationType {
    EMAIL,
    GSM
}
