package com.jalrolix.ekyc.exception

/** An error answer of the eKYC server: its code and message from the error body. */
class KycApiException(val code: Int, message: String?) : Exception(message)
