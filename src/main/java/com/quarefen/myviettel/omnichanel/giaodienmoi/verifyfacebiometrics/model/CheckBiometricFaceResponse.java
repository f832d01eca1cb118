/*
 * Response envelope that adds the face check payload, read from the JSON key data, to the fields
 * inherited from SimpleResult.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.verifyfacebiometrics.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class CheckBiometricFaceResponse extends SimpleResult {
    @SerializedName("data")
    private CheckBiometricFaceData data;

    public CheckBiometricFaceData getData() {
        return data;
    }
}
