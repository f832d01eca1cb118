/*
 * Describes one gift code inside a paid cart. Gson fills it from JSON, and it is rebuilt from a
 * Parcel as an element of MVUrboxCartPayCartModel's codeLinkGift list. The nine String fields are
 * written and read in one fixed order, codeDisplay first and token last, so writeToParcel and the
 * Parcel constructor must be kept in step. Each String getter replaces null with "" in the field
 * itself before returning it.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MVUrboxCartPayGiftModel implements Parcelable {

    @SerializedName("code_display")
    private String codeDisplay;
    @SerializedName("code")
    private String code;
    @SerializedName("expired")
    private String expired;
    @SerializedName("pin")
    private String pin;
    @SerializedName("cart_detail_id")
    private String cartDetailId;
    @SerializedName("estimateDelivery")
    private String estimateDelivery;
    @SerializedName("priceId")
    private String priceId;
    @SerializedName("code_image")
    private String codeImage;
    @SerializedName("token")
    private String token;
    /**
     * Typed as Object, so Gson keeps whatever JSON shape arrives; getLink returns it unchanged and
     * may return null.
     */
    @SerializedName("link")
    private Object link;

    /**
     * No-argument constructor for building an empty instance; Gson can also use it when
     * deserializing.
     */
    public MVUrboxCartPayGiftModel() {
    }

    public MVUrboxCartPayGiftModel(Parcel in) {
        codeDisplay = in.readString();
        code = in.readString();
        expired = in.readString();
        pin = in.readString();
        cartDetailId = in.readString();
        estimateDelivery = in.readString();
        priceId = in.readString();
        codeImage = in.readString();
        token = in.readString();
    }

    /**
     * MVUrboxCartPayCartModel uses this creator through createTypedArrayList, so it decides how
     * each gift in that list is rebuilt.
     */
    public static final Creator<MVUrboxCartPayGiftModel> CREATOR = new Creator<MVUrboxCartPayGiftModel>() {
        @Override
        public MVUrboxCartPayGiftModel createFromParcel(Parcel in) {
            return new MVUrboxCartPayGiftModel(in);
        }

        @Override
        public MVUrboxCartPayGiftModel[] newArray(int size) {
            return new MVUrboxCartPayGiftModel[size];
        }
    };

    /**
     * Like the other String getters, the first call on a null field writes "" into it. The getter
     * therefore changes state, and later parcel writes carry "" rather than null.
     */
    public String getCartDetailId() {
        if (cartDetailId == null) {
            cartDetailId = "";
        }
        return cartDetailId;
    }

    public String getCode() {
        if (code == null) {
            code = "";
        }
        return code;
    }

    public String getCodeDisplay() {
        if (codeDisplay == null) {
            codeDisplay = "";
        }
        return codeDisplay;
    }

    public String getCodeImage() {
        if (codeImage == null) {
            codeImage = "";
        }
        return codeImage;
    }

    public String getEstimateDelivery() {
        if (estimateDelivery == null) {
            estimateDelivery = "";
        }
        return estimateDelivery;
    }

    public String getExpired() {
        if (expired == null) {
            expired = "";
        }
        return expired;
    }

    public Object getLink() {
        return link;
    }

    public String getPin() {
        if (pin == null) {
            pin = "";
        }
        return pin;
    }

    public String getPriceId() {
        if (priceId == null) {
            priceId = "";
        }
        return priceId;
    }

    public String getToken() {
        if (token == null) {
            token = "";
        }
        return token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(codeDisplay);
        parcel.writeString(code);
        parcel.writeString(expired);
        parcel.writeString(pin);
        parcel.writeString(cartDetailId);
        parcel.writeString(estimateDelivery);
        parcel.writeString(priceId);
        parcel.writeString(codeImage);
        parcel.writeString(token);
    }
}
