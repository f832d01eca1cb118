/*
 * One insurance package returned by the server: id, name, description, code, price, retail price,
 * contract link, introduction and a default flag. It also holds a local checked flag for
 * selection. Gson fills the fields. isChecked is transient and is also left out of the parcel, so
 * it is false after every JSON read or unparcel. The nullable id, price and retailPrice are
 * parcelled behind a presence byte. The price helpers unbox price and need it to be non-null.
 */
package com.alnenor.flight.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.alnenor.flight.utils.NumberUtils;

public class InsurancePackageResponse implements Parcelable {
    /**
     * Marked transient, so Gson skips it by default, and writeToParcel omits it as well; a
     * selection made in the UI is lost when the object goes through a Parcel.
     */
    transient private boolean isChecked;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("price")
    @Expose
    private Double price;
    @SerializedName("retailPrice")
    @Expose
    private Double retailPrice;
    @SerializedName("previewContractLink")
    @Expose
    private String previewContractLink;

    @SerializedName("introduction")
    @Expose
    private String introduction;

    @SerializedName("isDefault")
    @Expose
    private boolean isDefault;

    public Boolean getChecked() {
        // The primitive is autoboxed to Boolean, and this getter returns the same value as
        // isChecked().
        return isChecked;
    }

    public String getCode() {
        return code;
    }

    public Boolean getDefault() {
        return isDefault;
    }

    public String getDescription() {
        return description;
    }

    public Integer getId() {
        return id;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getName() {
        return name;
    }

    public String getPreviewContractLink() {
        return previewContractLink;
    }

    public Double getPrice() {
        return price;
    }

    public String getPriceStr() {
        // price is unboxed, so a null price throws NullPointerException; the formatting is
        // delegated to NumberUtils.formatCurrency.
        return NumberUtils.formatCurrency(price.doubleValue());
    }

    public Double getPriceTotal(int quantity) {
        // For example, price 150000.0 and quantity 3 give 450000.0, and quantity 0 gives 0.0. A
        // null price throws NullPointerException on unboxing.
        return this.price * quantity;
    }

    public Double getRetailPrice() {
        return retailPrice;
    }

    public Boolean isChecked() {
        return isChecked;
    }

    public void setChecked(Boolean checked) {
        // The Boolean is unboxed into the primitive field, so passing null throws
        // NullPointerException.
        isChecked = checked;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDefault(Boolean aDefault) {
        // Same unboxing as setChecked: a null argument throws NullPointerException.
        isDefault = aDefault;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPreviewContractLink(String previewContractLink) {
        this.previewContractLink = previewContractLink;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setRetailPrice(Double retailPrice) {
        this.retailPrice = retailPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is id, name, description, code, price, retailPrice, previewContractLink,
        // introduction, isDefault. It must match the Parcel constructor, and isChecked is not
        // written.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(code);
        if (price == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(price);
        }
        if (retailPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(retailPrice);
        }
        dest.writeString(previewContractLink);
        dest.writeString(introduction);
        dest.writeByte((byte) (isDefault ? 1 : 0));
    }

    public InsurancePackageResponse(Parcel in) {
        // Each presence byte is read before its value, and a value is read only when the byte is
        // nonzero, so null ids and prices come back as null.
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readInt();
        }
        this.name = in.readString();
        this.description = in.readString();
        this.code = in.readString();
        if (in.readByte() == 0) {
            this.price = null;
        } else {
            this.price = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.retailPrice = null;
        } else {
            this.retailPrice = in.readDouble();
        }
        this.previewContractLink = in.readString();
        this.introduction = in.readString();
        this.isDefault = in.readByte() != 0;
    }

    public static final Creator<InsurancePackageResponse> CREATOR = new Creator<InsurancePackageResponse>() {
        @Override
        public InsurancePackageResponse createFromParcel(Parcel in) {
            return new InsurancePackageResponse(in);
        }

        @Override
        public InsurancePackageResponse[] newArray(int size) {
            return new InsurancePackageResponse[size];
        }
    };
}
