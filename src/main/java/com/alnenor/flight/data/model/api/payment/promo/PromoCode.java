/*
 * Holds one promo code entry as Gson maps it from JSON, and carries it through an Android Parcel.
 * It also has a data-binding adapter that picks the text shown for its validity. Most fields are
 * reference types, so a value missing from the JSON stays null rather than false or zero, and the
 * parcel format keeps that difference with marker bytes. The nested RewardProgram, PromoData and
 * PromoCheckData objects are parceled through their own CREATORs. The order of writes in
 * writeToParcel must match the order of reads in the Parcel constructor, field for field.
 */
package com.alnenor.flight.data.model.api.payment.promo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.alnenor.flight.utils.DateUtils;
import com.alnenor.flight.utils.StringUtils;

import strings.decoder;

public class PromoCode implements Parcelable {

    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel; createFromParcel hands
     * off to the Parcel constructor, so it depends on the same field order as writeToParcel.
     */
    public static final Creator<PromoCode> CREATOR = new Creator<PromoCode>() {
        @Override
        public PromoCode createFromParcel(Parcel in) {
            return new PromoCode(in);
        }

        @Override
        public PromoCode[] newArray(int size) {
            return new PromoCode[size];
        }
    };

    /**
     * Used from layouts as the showValidDate attribute; the text comes from the first source that
     * has something: a non-empty signal passed through StringUtils.getHtmlText, else
     * responseData's validTo formatted through DateUtils when it is above zero, else the view is
     * hidden. For example, with signal empty and validTo 0, the last branch makes the view
     * INVISIBLE.
     */
    @BindingAdapter("showValidDate")
    public static void showValidDate(TextView textView, PromoCode promoCode) {
        if (promoCode == null) {
            // INVISIBLE rather than GONE keeps the view's space in the layout, so a null item does
            // not shift the views around it.
            textView.setVisibility(View.INVISIBLE);
            return;
        }
        textView.getContext();
        // Visibility is reset here because a previous binding on the same view may have left it
        // INVISIBLE.
        textView.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(promoCode.getSignal())) {
            textView.setText(StringUtils.getHtmlText(promoCode.signal));
        } else if (promoCode.responseData != null && promoCode.responseData.getValidTo() > 0) {
            // Reached only when signal is null or empty and validTo is above zero; a validTo of 0,
            // which is what the primitive field holds when unset, counts as having no date.
            String date = DateUtils.getStringFromLong(promoCode.responseData.getValidTo(), decoder.decode(9866));
            textView.setText(date);
        } else {
            textView.setVisibility(View.INVISIBLE);
        }
    }

    @Expose
    @SerializedName("id")
    private long id;
    @Expose
    @SerializedName("orderCode")
    private String orderCode;
    @Expose
    @SerializedName("iconType")
    private String iconType;
    @Expose
    @SerializedName("typeDetail")
    private String typeDetail;
    @Expose
    @SerializedName("codeDetail")
    private String codeDetail;
    @Expose
    @SerializedName("available")
    private Boolean available;
    @Expose
    @SerializedName("isExpired")
    private Boolean isExpired;
    @Expose
    @SerializedName("remainNum")
    private Long remainNum;
    @Expose
    @SerializedName("allowCancelBooking")
    private Boolean allowCancelBooking;
    @Expose
    @SerializedName("signal")
    private String signal;
    @Expose
    @SerializedName("typeCode")
    private String typeCode;
    @Expose
    @SerializedName("objectType")
    private String objectType;
    @Expose
    @SerializedName("rewardProgram")
    private RewardProgram rewardProgram;
    @Expose
    @SerializedName("responseData")
    private PromoData responseData;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("isUsed")
    private Boolean isUsed;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("createdAt")
    private String createdAt;
    @Expose
    @SerializedName("updatedAt")
    private String updatedAt;
    private PromoCheckData promoCheckData;
    /**
     * Like promoCheckData it carries no Gson annotations; it is parceled as a single 1/0 byte, so
     * unlike the Boolean fields it has no null state.
     */
    private boolean isSelected;

    public PromoCode() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on one side only shifts every later read. Example: a parcel written with available
     * false holds byte 2, tmpAvailable == 1 is then false, so available becomes Boolean.FALSE,
     * while byte 0 gives null.
     */
    public PromoCode(Parcel in) {
        id = in.readLong();
        orderCode = in.readString();
        iconType = in.readString();
        typeDetail = in.readString();
        codeDetail = in.readString();
        byte tmpAvailable = in.readByte();
        available = tmpAvailable == 0 ? null : tmpAvailable == 1;
        byte tmpIsExpired = in.readByte();
        isExpired = tmpIsExpired == 0 ? null : tmpIsExpired == 1;
        // remainNum is preceded by a presence byte: 0 means null and no long follows, any other
        // value means a long follows.
        if (in.readByte() == 0) {
            remainNum = null;
        } else {
            remainNum = in.readLong();
        }
        byte tmpAllowCancelBooking = in.readByte();
        allowCancelBooking = tmpAllowCancelBooking == 0 ? null : tmpAllowCancelBooking == 1;
        signal = in.readString();
        typeCode = in.readString();
        objectType = in.readString();
        rewardProgram = in.readParcelable(RewardProgram.class.getClassLoader());
        responseData = in.readParcelable(PromoData.class.getClassLoader());
        status = in.readString();
        byte tmpIsUsed = in.readByte();
        isUsed = tmpIsUsed == 0 ? null : tmpIsUsed == 1;
        type = in.readString();
        createdAt = in.readString();
        updatedAt = in.readString();
        // isSelected is read before promoCheckData, matching the tail of writeToParcel.
        isSelected = in.readByte() != 0;
        promoCheckData = in.readParcelable(PromoCheckData.class.getClassLoader());
    }

    /**
     * Overwrites this instance's fields with o's values by plain assignment, so rewardProgram and
     * responseData end up shared with o rather than cloned; o must not be null or the first access
     * throws NullPointerException.
     */
    public void copy(PromoCode o) {
        this.id = o.id;
        this.orderCode = o.orderCode;
        this.iconType = o.iconType;
        this.typeDetail = o.typeDetail;
        this.codeDetail = o.codeDetail;
        this.available = o.available;
        this.isExpired = o.isExpired;
        this.remainNum = o.remainNum;
        this.signal = o.signal;
        this.typeCode = o.typeCode;
        this.objectType = o.objectType;
        this.rewardProgram = o.rewardProgram;
        this.responseData = o.responseData;
        this.status = o.status;
        this.isUsed = o.isUsed;
        this.type = o.type;
        this.createdAt = o.createdAt;
        this.updatedAt = o.updatedAt;
        this.isSelected = o.isSelected;
    }

    public Boolean getAvailable() {
        return available;
    }

    /**
     * Never returns null: a missing codeDetail comes back as an empty string, so callers can bind
     * it to text without a null check.
     */
    public String getCodeDetail() {
        return codeDetail == null ? "" : codeDetail;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * Returns an empty string when there is no reward program or no to-date, otherwise its to-date formatted
     * through DateUtils.
     */
    public String getExpired() {
        return rewardProgram == null || rewardProgram.getToDate() == null ? "" :
                DateUtils.getStringFromLong(rewardProgram.getToDate(), decoder.decode(9867));
    }

    public String getIconType() {
        return iconType;
    }

    public long getId() {
        return id;
    }

    public Boolean getIsExpired() {
        return isExpired;
    }

    public Boolean getIsUsed() {
        return isUsed;
    }

    public String getObjectType() {
        return objectType;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public PromoCheckData getPromoCheckData() {
        return promoCheckData;
    }

    public Long getRemainNum() {
        return remainNum;
    }

    public PromoData getResponseData() {
        return responseData;
    }

    public RewardProgram getRewardProgram() {
        return rewardProgram;
    }

    public String getSignal() {
        return signal;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getTypeDetail() {
        return typeDetail;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public Boolean isAllowCancelBooking() {
        return allowCancelBooking;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Takes a primitive that is autoboxed, so this setter can set true or false but cannot put
     * allowCancelBooking back to null.
     */
    public void setAllowCancelBooking(boolean allowCancelBooking) {
        this.allowCancelBooking = allowCancelBooking;
    }

    public void setAvailable(Boolean available) {
        this.available = available;
    }

    public void setCodeDetail(String codeDetail) {
        this.codeDetail = codeDetail;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setIconType(String o) {
        iconType = o;
    }

    /**
     * The Long is unboxed into the primitive id, so passing null throws NullPointerException.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setIsExpired(Boolean o) {
        this.isExpired = o;
    }

    public void setIsUsed(Boolean o) {
        this.isUsed = o;
    }

    public void setObjectType(String o) {
        this.objectType = o;
    }

    public void setOrderCode(String o) {
        this.orderCode = o;
    }

    public void setPromoCheckData(PromoCheckData promoCheckData) {
        this.promoCheckData = promoCheckData;
    }

    public void setRemainNum(Long remainNum) {
        this.remainNum = remainNum;
    }

    public void setResponseData(PromoData responseData) {
        this.responseData = responseData;
    }

    public void setRewardProgram(RewardProgram rewardProgram) {
        this.rewardProgram = rewardProgram;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSignal(String o) {
        this.signal = o;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeCode(String o) {
        this.typeCode = o;
    }

    public void setTypeDetail(String typeDetail) {
        this.typeDetail = typeDetail;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * 0 means no special contents, such as file descriptors, are flagged for this object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the same order the Parcel constructor reads them; a nullable Long gets a
     * presence byte first, so remainNum 7 is written as byte 1 then long 7, and null as byte 0
     * alone.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(orderCode);
        dest.writeString(iconType);
        dest.writeString(typeDetail);
        dest.writeString(codeDetail);
        // Nullable booleans are written as 0 = null, 1 = true, 2 = false
        dest.writeByte((byte) (available == null ? 0 : available ? 1 : 2));
        dest.writeByte((byte) (isExpired == null ? 0 : isExpired ? 1 : 2));
        if (remainNum == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(remainNum);
        }
        dest.writeByte((byte) (allowCancelBooking == null ? 0 : allowCancelBooking ? 1 : 2));
        dest.writeString(signal);
        dest.writeString(typeCode);
        dest.writeString(objectType);
        // writeParcelable stores the class name with each nested object, and a null reference is
        // read back as null by readParcelable, so these nested fields may be null after a round
        // trip.
        dest.writeParcelable(rewardProgram, flags);
        dest.writeParcelable(responseData, flags);
        dest.writeString(status);
        dest.writeByte((byte) (isUsed == null ? 0 : isUsed ? 1 : 2));
        dest.writeString(type);
        dest.writeString(createdAt);
        dest.writeString(updatedAt);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeParcelable(promoCheckData, flags);
    }

}
