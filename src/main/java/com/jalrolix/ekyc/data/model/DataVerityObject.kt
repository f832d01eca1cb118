/*
 * Wraps an optional Raw value from the NFC package, null by default.
 */
package com.jalrolix.ekyc.data.model

import viettel.ekyc.nfc.model.Raw

data class DataVerityObject(
    val raw: Raw? = null,
)
