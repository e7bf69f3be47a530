/*
 * Document upload and rejection steps of a KYC process, plus NONE.
 */
package com.torlarel.wallet.data.models

enum class KycProcessStatus {
    FIRST_DOC_UPLOADED,
    DIGITAL_DOCS_UPLOADED,
    ALL_DOCS_UPLOADED,
    DOC_REJECTED,
    USER_REJECTED,
    NONE
}
