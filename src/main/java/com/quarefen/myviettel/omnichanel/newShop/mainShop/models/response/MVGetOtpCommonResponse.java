/*
 * Adds no fields or methods to SimpleResult and only declares Parcelable.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response;

import android.os.Parcelable;

import com.sellania.myviettelV2.model.SimpleResult;

public class MVGetOtpCommonResponse extends SimpleResult implements Parcelable {
}
