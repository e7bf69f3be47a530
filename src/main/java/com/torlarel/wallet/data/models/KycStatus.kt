/*
 * KYC states an account can hold; every KycProcessStatus name also appears here.
 */
package com.torlarel.wallet.data.models

enum class KycStatus {
    APPROVED,
    UNAPPROVED,
    PROGRESS,
    REJECTED,
    TEMP_APPROVED,
    TEMP_EXPIRED,
    TCKN_VERIFIED,
    AML_REJECTED,
    FIRST_DOC_UPLOADED,
    ALL_DOCS_UPLOADED,
    DOC_REJECTED,
    DIGITAL_DOCS_UPLOADED,
    USER_REJECTED,
    NONE
}
