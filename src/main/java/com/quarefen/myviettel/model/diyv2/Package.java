/*
 * Describes one selectable package, as Gson reads it from JSON and as DIYDataV2.convertToUSSD
 * copies it into a PromotionUssdModel. The getters for the three list fields return a new empty
 * ArrayList when the field is null. tagPromotion and viewInfo return an empty string instead, so
 * callers never receive null from those five. The Parcelable methods move only the twelve fields
 * the full constructor takes. On a rebuilt copy, attrs, listIcon, fieldValueList, tagPromotion and
 * viewInfo are null and read back as empties.
 */
package com.quarefen.myviettel.model.diyv2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;

import java.util.ArrayList;
import java.util.List;

public class Package implements Parcelable {
    @SerializedName("name")
    private String name;
    @SerializedName("code")
    private String code;
    @SerializedName("data")
    private String data;
    @SerializedName("dataUnit")
    private String dataUnit;
    @SerializedName("call")
    private String call;

    @SerializedName("description")
    private String description;
    /**
     * Held as an int here, while SliderConfData keeps savings as a String.
     */
    @SerializedName("savings")
    private int savings;
    @SerializedName("price")
    private int price;
    @SerializedName("cycle")
    private String cycle;

    @SerializedName("display")
    private String display;

    @SerializedName("image")
    private String image;

    @SerializedName("detail")
    private String detail;

    /**
     * The JSON key "attr" (singular) maps to attrs, and "fieldValue" below maps to fieldValueList.
     */
    @SerializedName("attr")
    private List<String> attrs;

    @SerializedName("listIcon")
    private List<String> listIcon;

    @SerializedName("fieldValue")
    private List<GetPromotionDataUssdResult.PromotionUssdModel.FieldValue> fieldValueList;

    @SerializedName("tagPromotion")
    private String tagPromotion;

    @SerializedName("viewInfo")
    private String viewInfo;

    /**
     * Sets the twelve scalar fields only; the three lists and the tag and view strings stay null
     * until they are set or deserialized.
     */
    public Package(String name, String code, String data, String dataUnit, String call, String description, int savings, int price, String cycle, String display, String image, String detail) {
        this.name = name;
        this.code = code;
        this.data = data;
        this.dataUnit = dataUnit;
        this.call = call;
        this.description = description;
        this.savings = savings;
        this.price = price;
        this.cycle = cycle;
        this.display = display;
        this.image = image;
        this.detail = detail;
    }

    public List<String> getAttrs() {
        // The fallback list is created fresh on each call and never stored, so adding to it does
        // not change the package; use setAttrs to change the stored list.
        return attrs == null ? new ArrayList<>() : attrs;
    }

    public String getCall() {
        return call;
    }

    public String getCode() {
        return code;
    }

    public String getCycle() {
        return cycle;
    }

    public String getData() {
        return data;
    }

    public String getDataUnit() {
        return dataUnit;
    }

    public String getDescription() {
        return description;
    }

    public String getDetail() {
        return detail;
    }

    public String getDisplay() {
        return display;
    }

    public List<GetPromotionDataUssdResult.PromotionUssdModel.FieldValue> getFieldValueList() {
        // Uses the same fresh-empty-list fallback as getAttrs, so edits to a fallback list are
        // lost.
        return fieldValueList == null ? new ArrayList<>() : fieldValueList;
    }

    public String getImage() {
        return image;
    }

    public List<String> getListIcon() {
        return listIcon == null ? new ArrayList<>() : listIcon;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public int getSavings() {
        return savings;
    }

    public String getTagPromotion() {
        // An empty string stands in for null here and in getViewInfo, so string comparisons on the
        // result cannot throw.
        return tagPromotion == null ? "" : tagPromotion;
    }

    public String getViewInfo() {
        return viewInfo == null ? "" : viewInfo;
    }

    public void setAttrs(List<String> attrs) {
        this.attrs = attrs;
    }

    public void setCall(String call) {
        this.call = call;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDataUnit(String dataUnit) {
        this.dataUnit = dataUnit;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public void setFieldValueList(List<GetPromotionDataUssdResult.PromotionUssdModel.FieldValue> fieldValueList) {
        this.fieldValueList = fieldValueList;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setListIcon(List<String> listIcon) {
        this.listIcon = listIcon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setSavings(int savings) {
        this.savings = savings;
    }

    public void setTagPromotion(String tagPromotion) {
        this.tagPromotion = tagPromotion;
    }

    public void setViewInfo(String viewInfo) {
        this.viewInfo = viewInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // This write order is the contract with Package(Parcel). The two ints sit between
        // description and cycle, so both sides must keep them at that position.
        dest.writeString(this.name);
        dest.writeString(this.code);
        dest.writeString(this.data);
        dest.writeString(this.dataUnit);
        dest.writeString(this.call);
        dest.writeString(this.description);
        dest.writeInt(this.savings);
        dest.writeInt(this.price);
        dest.writeString(this.cycle);
        dest.writeString(this.display);
        dest.writeString(this.image);
        dest.writeString(this.detail);
    }

    public Package(Parcel in) {
        this.name = in.readString();
        this.code = in.readString();
        this.data = in.readString();
        this.dataUnit = in.readString();
        this.call = in.readString();
        this.description = in.readString();
        this.savings = in.readInt();
        this.price = in.readInt();
        this.cycle = in.readString();
        this.display = in.readString();
        this.image = in.readString();
        this.detail = in.readString();
    }

    /**
     * Android calls this to rebuild a Package, or to allocate an array of them, from a Parcel.
     */
    public static final Creator<Package> CREATOR = new Creator<Package>() {
        @Override
        public Package createFromParcel(Parcel source) {
            return new Package(source);
        }

        @Override
        public Package[] newArray(int size) {
            return new Package[size];
        }
    };
}
