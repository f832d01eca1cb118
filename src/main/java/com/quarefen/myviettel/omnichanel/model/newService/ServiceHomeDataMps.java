/*
 * Holds one service entry from the dataMps list as strings that Gson fills by the key on each
 * public field, plus a mes text with no key of its own. The class moves through a Parcel as 26
 * strings. The Parcel constructor reads them in the same order that writeToParcel writes them, and
 * this order differs from the order of the field declarations. Fields can be read directly or
 * through getters. Only bannerUrl, icon, image, shortName and mes have setters, and only getImage
 * replaces a null value.
 */
package com.quarefen.myviettel.omnichanel.model.newService;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceHomeDataMps implements Parcelable {

    @SerializedName("soft_name")
    @Expose
    public String softName;

    @SerializedName("charges")
    @Expose
    public String charges;

    @SerializedName("cycle")
    @Expose
    public String cycle;

    @SerializedName("expired_time")
    @Expose
    public String expiredTime;

    @SerializedName("icon")
    @Expose
    public String icon;

    @SerializedName("service_description")
    @Expose
    public String serviceDescription;

    @SerializedName("short_description")
    @Expose
    public String shortDescription;

    @SerializedName("chatbox_description")
    @Expose
    public String chatboxDescription;

    @SerializedName("image")
    @Expose
    public String image;

    @SerializedName("is_active")
    @Expose
    public String isActive;

    @SerializedName("is_active_text")
    @Expose
    public String isActiveText;

    @SerializedName("register_channel")
    @Expose
    public String registerChannel;

    @SerializedName("register_code")
    @Expose
    public String registerCode;

    @SerializedName("register_time")
    @Expose
    public String registerTime;

    @SerializedName("renew_time")
    @Expose
    public String renewTime;

    @SerializedName("register_syntax")
    @Expose
    public String registerSyntax;

    @SerializedName("short_name")
    @Expose
    public String shortName;

    @SerializedName("service_name")
    @Expose
    public String serviceName;

    @SerializedName("sub_service_show")
    @Expose
    public String subServiceShow;

    /**
     * This key is camelCase, unlike the snake_case keys of the other fields, so the JSON must
     * spell it subServiceCode exactly.
     */
    @SerializedName("subServiceCode")
    @Expose
    public String subServiceCode;

    @SerializedName("service_router")
    @Expose
    public String serviceRouter;

    @SerializedName("service_show")
    @Expose
    public String serviceShow;

    @SerializedName("tutorial_code")
    @Expose
    public String tutorialCode;

    @SerializedName("unregister_code")
    @Expose
    public String unregisterCode;

    @SerializedName("banner_url")
    @Expose
    public String bannerUrl;

    private String mes;

    /**
     * Reads every string in the exact order of writeToParcel. A read out of order lands in the
     * wrong field without any error, and a skipped read shifts every later field. This is the only
     * constructor declared, so the class has no no-argument constructor.
     */
    public ServiceHomeDataMps(Parcel parcel){
        subServiceCode = parcel.readString();
        isActive = parcel.readString();
        isActiveText = parcel.readString();
        shortDescription = parcel.readString();
        chatboxDescription = parcel.readString();
        subServiceShow = parcel.readString();
        softName = parcel.readString();
        serviceName = parcel.readString();
        serviceShow = parcel.readString();
        serviceDescription = parcel.readString();
        charges = parcel.readString();
        registerCode = parcel.readString();
        unregisterCode = parcel.readString();
        tutorialCode = parcel.readString();
        serviceRouter = parcel.readString();
        registerChannel = parcel.readString();
        registerSyntax = parcel.readString();
        registerTime = parcel.readString();
        expiredTime = parcel.readString();
        renewTime = parcel.readString();
        cycle = parcel.readString();
        icon = parcel.readString();
        image = parcel.readString();
        shortName = parcel.readString();
        bannerUrl = parcel.readString();
        mes = parcel.readString();
    }

    public String getSoftName() {
        return softName;
    }

    public String getCharges() {
        return charges;
    }

    public String getCycle() {
        return cycle;
    }

    public String getExpiredTime() {
        return expiredTime;
    }

    public String getServiceDescription() {
        return serviceDescription;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getChatboxDescription() {
        return chatboxDescription;
    }

    public String getIsActive() {
        return isActive;
    }

    public String getIsActiveText() {
        return isActiveText;
    }

    public String getRegisterChannel() {
        return registerChannel;
    }

    public String getRegisterCode() {
        return registerCode;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public String getRenewTime() {
        return renewTime;
    }

    public String getRegisterSyntax() {
        return registerSyntax;
    }

    public String getShortName() {
        return shortName;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getSubServiceShow() {
        return subServiceShow;
    }

    public String getSubServiceCode() {
        return subServiceCode;
    }

    public String getServiceRouter() {
        return serviceRouter;
    }

    public String getServiceShow() {
        return serviceShow;
    }

    public String getTutorialCode() {
        return tutorialCode;
    }

    public String getUnregisterCode() {
        return unregisterCode;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getIcon() {
        return icon;
    }

    public String getImage() {
        // Returns an empty string in place of null, so callers never get null from this getter;
        // every other getter returns its field unchanged.
        return image == null ? "" : image;
    }

    /**
     * Android finds this CREATOR by name, and typed or generic list reads use it to rebuild
     * entries.
     */
    public static final Creator<ServiceHomeDataMps> CREATOR = new Creator<ServiceHomeDataMps>() {
        @Override
        public ServiceHomeDataMps createFromParcel(Parcel parcel) {
            return new ServiceHomeDataMps(parcel);
        }

        @Override
        public ServiceHomeDataMps[] newArray(int i) {
            return new ServiceHomeDataMps[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        // Writes subServiceCode first and mes last. Adding a field means adding its write and its
        // read at the same place in both methods, or every value after it is read into the wrong
        // field.
        parcel.writeString(subServiceCode);
        parcel.writeString(isActive);
        parcel.writeString(isActiveText);
        parcel.writeString(shortDescription);
        parcel.writeString(chatboxDescription);
        parcel.writeString(subServiceShow);
        parcel.writeString(softName);
        parcel.writeString(serviceName);
        parcel.writeString(serviceShow);
        parcel.writeString(serviceDescription);
        parcel.writeString(charges);
        parcel.writeString(registerCode);
        parcel.writeString(unregisterCode);
        parcel.writeString(tutorialCode);
        parcel.writeString(serviceRouter);
        parcel.writeString(registerChannel);
        parcel.writeString(registerSyntax);
        parcel.writeString(registerTime);
        parcel.writeString(expiredTime);
        parcel.writeString(renewTime);
        parcel.writeString(cycle);
        parcel.writeString(icon);
        // The raw field is written, so a null image travels as null even though getImage shows it
        // as empty.
        parcel.writeString(image);
        parcel.writeString(shortName);
        parcel.writeString(bannerUrl);
        // Written last to match the final readString in the Parcel constructor.
        parcel.writeString(mes);
    }

    public String getMes() {
        return mes;
    }

    public void setMes(String mes) {
        this.mes = mes;
    }
}
