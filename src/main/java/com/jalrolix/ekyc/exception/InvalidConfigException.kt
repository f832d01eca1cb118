package com.jalrolix.ekyc.exception

/** A configuration the SDK cannot run with; the NFC UI config's values are checked against it. */
sealed class InvalidConfigException(message: String) : Exception(message) {
    object InvalidNfcUiConfig : InvalidConfigException("InvalidNfcUiConfig")
}
