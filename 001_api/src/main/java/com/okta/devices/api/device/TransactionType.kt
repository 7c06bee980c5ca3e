package com.okta.devices.api.device

/**
 * Each flag is a distinct bit so flags can be OR-ed into one mask. For example, LOGIN (1) plus
 * CIBA (2) gives 3.
 */
enum class TransactionType(val flag: Int) {
    LOGIN(1 shl 0),

    /** Client Initiated Backchannel Authentication **/
    CIBA(1 shl 1);
}
