/*
 * Holds the last choices made in the autopay form: the service type, the internet input type, the
 * payment method type and the typed input. The static getFilledData and setFilledData read and
 * write an instance through SharedPref.getInstance(context).
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.util.SharedPref;

public class FilledData {
    @SerializedName("typeServiceSel")
    private String typeServiceSel;
    @SerializedName("typeInputInternetSel")
    private String typeInputInternetSel;
    @SerializedName("typeMethodPaymentSel")
    private String typeMethodPaymentSel;
    /**
     * The serialized names keep the stored JSON keys stable even if the fields are renamed.
     */
    @SerializedName("inputFilled")
    private String inputFilled;

    /**
     * All four values are fixed when the object is built, and there are no setters. To change a
     * choice, build a new instance and save it with setFilledData.
     */
    public FilledData(String typeServiceSel, String typeInputInternetSel, String typeMethodPaymentSel, String inputFilled) {
        this.typeServiceSel = typeServiceSel;
        this.typeInputInternetSel = typeInputInternetSel;
        this.typeMethodPaymentSel = typeMethodPaymentSel;
        this.inputFilled = inputFilled;
    }

    public static FilledData getFilledData(Context context) {
        return SharedPref.getInstance(context).getFilledAutopay();
    }

    public static void setFilledData(Context context, FilledData filledData) {
        SharedPref.getInstance(context).setFilledAutopay(filledData);
    }

    public String getInputFilled() {
        return inputFilled;
    }

    public String getTypeInputInternetSel() {
        return typeInputInternetSel;
    }

    public String getTypeMethodPaymentSel() {
        return typeMethodPaymentSel;
    }

    public String getTypeServiceSel() {
        return typeServiceSel;
    }
}
