/*
 * Holds one sub-service entry as Gson maps it from its JSON keys, and carries it between Android
 * components as a Parcelable. getNewServiceSubModel builds an instance from a SubServiceModel by
 * copying fields one by one. The Parcel constructor and writeToParcel must keep the same field
 * order, because a Parcel is read back by position. Several getters return an empty string instead
 * of null. The register status, the confirm text for the register id and typeViettelpay exist only
 * in memory and are not carried across a parcel.
 */
package com.quarefen.myviettel.omnichanel.model.newService;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.model.ServiceModel.SubServiceModel;

public class ServiceSubModel implements Parcelable {
    /**
     * Filled from the JSON key "id"; getIdSubServiceCode returns an empty string when this is
     * null.
     */
    @Expose
    @SerializedName("id")
    private String idSubServiceCode = null;
    @Expose
    @SerializedName("subServiceCode")
    private String subServiceCode = null;
    @Expose
    @SerializedName("title")
    private String title = null;
    @Expose
    @SerializedName("short_description")
    private String shortDescription = null;
    @Expose
    @SerializedName("body_app")
    private String bodyApp = null;
    @Expose
    @SerializedName("charges")
    private String charges = null;
    @Expose
    @SerializedName("viettelIdPoints")
    private String viettelIdPoints = null;
    @Expose
    @SerializedName("cycle")
    private String cycle = null;
    @Expose
    @SerializedName("confirm")
    private String confirm = null;
    @Expose
    @SerializedName("confirm_cancel")
    private String confirmCancel = null;
    @Expose
    @SerializedName("register_code")
    private String registerCode = null;
    @Expose
    @SerializedName("unregister_code")
    private String unregisterCode = null;
    @Expose
    @SerializedName("hoahong")
    private String hoahong = null;
    /**
     * Boxed so a missing key stays null, which is different from false; writeValue and readValue
     * keep that null through a parcel.
     */
    @Expose
    @SerializedName("xhhbh")
    private Boolean xhhbh = null;
    @Expose
    @SerializedName("socialSellType")
    private Integer socialSellType = null;
    @Expose
    @SerializedName("favorite")
    private Integer favorite;

    @SerializedName("service_view")
    private Integer serviceView = null;

    /**
     * Gson creates instances through the no-argument constructor, so this 0 is kept when the key
     * is missing. An explicit JSON null still sets the field to null.
     */
    @SerializedName("isReg")
    private Integer isReg = 0;
    @SerializedName("isHasReg")
    private Integer isHasReg = 0;
    /**
     * Has no default and is not parceled, so a copy rebuilt from a parcel holds null.
     */
    @SerializedName("register_status")
    private Integer registerStatus;
    @SerializedName("isHasUnReg")
    private Integer isHasUnReg = 0;

    /**
     * Not written to the parcel; getConfirmRegViettelId returns an empty string when it is null.
     */
    @SerializedName("confirm_reg_viettelId")
    private String mConfirmRegViettelId;

    /**
     * Nothing in this class assigns it after the initializer, and the Parcel constructor does not
     * read it, so a rebuilt copy also holds 21.
     */
    private int typeViettelpay = 21;

    /**
     * Builds a new instance from a SubServiceModel, which must be non-null. Only the fields listed
     * here are copied. hoahong, xhhbh, socialSellType, favorite, registerStatus and the
     * confirm-reg text keep their null defaults.
     */
    public static ServiceSubModel getNewServiceSubModel(SubServiceModel model) {
        ServiceSubModel serviceSubModel = new ServiceSubModel();
        serviceSubModel.setSubServiceCode(model.getSubServiceCode());
        serviceSubModel.setTitle(model.getTitle());
        serviceSubModel.setShortDescription(model.getShortDescription());
        serviceSubModel.setBodyApp(model.getBodyApp());
        serviceSubModel.setCharges(model.getCharges());
        serviceSubModel.setViettelIdPoints(model.getViettelIdPoints());
        serviceSubModel.setCycle(model.getCycle());
        serviceSubModel.setConfirm(model.getConfirm());
        serviceSubModel.setConfirmCancel(model.getConfirmCancel());
        serviceSubModel.setRegisterCode(model.getRegisterCode());
        serviceSubModel.setUnregisterCode(model.getUnregisterCode());
        // A service view that is null or not a plain integer ("5" works, "" or "5.0" does not)
        // leaves serviceView null; the rest of the conversion still runs.
        try {
            serviceSubModel.setServiceView(Integer.parseInt(model.getServiceView()));
        } catch (NumberFormatException e) {
            serviceSubModel.setServiceView(null);
        }
        // These replace the 0 defaults with the source's values.
        serviceSubModel.setIsReg(model.getIsReg());
        serviceSubModel.setIsHasReg(model.getIsHasReg());
        serviceSubModel.setIsHasUnReg(model.getIsHasUnReg());
        serviceSubModel.setIdSubServiceCode(model.getIdSubServiceCode());

        return serviceSubModel;
    }

    /**
     * Reads in exactly the order writeToParcel writes. Adding or moving a field on one side only
     * shifts every later value, and can make a cast below throw ClassCastException. Fields not
     * read here keep their initializers: registerStatus and the confirm-reg text stay null, and
     * typeViettelpay stays 21.
     */
    public ServiceSubModel(Parcel in) {
        subServiceCode = in.readString();
        title = in.readString();
        shortDescription = in.readString();
        bodyApp = in.readString();
        charges = in.readString();
        viettelIdPoints = in.readString();
        cycle = in.readString();
        confirm = in.readString();
        confirmCancel = in.readString();
        registerCode = in.readString();
        unregisterCode = in.readString();
        hoahong = in.readString();
        // readValue returns the value under the type tag that writeValue recorded, so a null that
        // was written comes back as null and the cast passes.
        xhhbh = (Boolean) in.readValue(Boolean.class.getClassLoader());
        socialSellType = (Integer) in.readValue(Integer.class.getClassLoader());
        favorite = (Integer) in.readValue(Integer.class.getClassLoader());
        serviceView = (Integer) in.readValue(Integer.class.getClassLoader());
        isReg = (Integer) in.readValue(Integer.class.getClassLoader());
        isHasReg = (Integer) in.readValue(Integer.class.getClassLoader());
        isHasUnReg = (Integer) in.readValue(Integer.class.getClassLoader());
        idSubServiceCode = in.readString();
    }

    /**
     * Used by the factory method and by Gson; the field initializers supply the 0 flags and the
     * 21.
     */
    public ServiceSubModel() {

    }

    public String getBodyApp() {
        return bodyApp;
    }

    public String getCharges() {
        return charges;
    }

    public String getConfirm() {
        return confirm;
    }

    public String getConfirmCancel() {
        return confirmCancel;
    }

    /**
     * Returns an empty string instead of null, so callers can compare or display it without a null
     * check. The id, sub-service code and points getters follow the same rule.
     */
    public String getConfirmRegViettelId() {
        return mConfirmRegViettelId == null ? "" : mConfirmRegViettelId;
    }

    public String getCycle() {
        return cycle;
    }

    public Integer getFavorite() {
        return favorite;
    }

    public String getHoahong() {
        return hoahong;
    }

    public String getIdSubServiceCode() {
        return idSubServiceCode == null ? "" : idSubServiceCode;
    }

    public Integer getIsHasReg() {
        return isHasReg;
    }

    public Integer getIsHasUnReg() {
        return isHasUnReg;
    }

    public Integer getIsReg() {
        return isReg;
    }

    public String getRegisterCode() {
        return registerCode;
    }

    public Integer getRegisterStatus() {
        return registerStatus;
    }

    public Integer getServiceView() {
        return serviceView;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public Integer getSocialSellType() {
        return socialSellType;
    }

    public String getSubServiceCode() {
        return subServiceCode == null ? "" : subServiceCode;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Boxes the primitive field, so this never returns null.
     */
    public Integer getTypeViettelpay() {
        return typeViettelpay;
    }

    public String getUnregisterCode() {
        return unregisterCode;
    }

    public String getViettelIdPoints() {
        return viettelIdPoints == null ? "" : viettelIdPoints;
    }

    public Boolean getXhhbh() {
        return xhhbh;
    }

    public void setBodyApp(String bodyApp) {
        this.bodyApp = bodyApp;
    }

    public void setCharges(String charges) {
        this.charges = charges;
    }

    public void setConfirm(String confirm) {
        this.confirm = confirm;
    }

    public void setConfirmCancel(String confirmCancel) {
        this.confirmCancel = confirmCancel;
    }

    public void setConfirmRegViettelId(String confirmRegViettelId) {
        this.mConfirmRegViettelId = confirmRegViettelId;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }

    public void setFavorite(Integer favorite) {
        this.favorite = favorite;
    }

    public void setHoahong(String hoahong) {
        this.hoahong = hoahong;
    }

    public void setIdSubServiceCode(String idSubServiceCode) {
        this.idSubServiceCode = idSubServiceCode;
    }

    public void setIsHasReg(Integer isHasReg) {
        this.isHasReg = isHasReg;
    }

    public void setIsHasUnReg(Integer isHasUnReg) {
        this.isHasUnReg = isHasUnReg;
    }

    public void setIsReg(Integer isReg) {
        this.isReg = isReg;
    }

    public void setRegisterCode(String registerCode) {
        this.registerCode = registerCode;
    }

    public void setRegisterStatus(Integer registerStatus) {
        this.registerStatus = registerStatus;
    }

    public void setServiceView(Integer serviceView) {
        this.serviceView = serviceView;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setSocialSellType(Integer socialSellType) {
        this.socialSellType = socialSellType;
    }

    public void setSubServiceCode(String subServiceCode) {
        this.subServiceCode = subServiceCode;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnregisterCode(String unregisterCode) {
        this.unregisterCode = unregisterCode;
    }

    public void setViettelIdPoints(String viettelIdPoints) {
        this.viettelIdPoints = viettelIdPoints;
    }

    public void setXhhbh(Boolean xhhbh) {
        this.xhhbh = xhhbh;
    }

    /**
     * Leaves out viettelIdPoints, idSubServiceCode, registerStatus, the confirm-reg text and
     * typeViettelpay.
     */
    @Override
    public String toString() {
        return "ServiceSubModel{" +
                "subServiceCode='" + subServiceCode + '\'' +
                ", title='" + title + '\'' +
                ", shortDescription='" + shortDescription + '\'' +
                ", bodyApp='" + bodyApp + '\'' +
                ", charges='" + charges + '\'' +
                ", cycle='" + cycle + '\'' +
                ", confirm='" + confirm + '\'' +
                ", confirmCancel='" + confirmCancel + '\'' +
                ", registerCode='" + registerCode + '\'' +
                ", unregisterCode='" + unregisterCode + '\'' +
                ", hoahong='" + hoahong + '\'' +
                ", xhhbh=" + xhhbh +
                ", socialSellType=" + socialSellType +
                ", favorite=" + favorite +
                ", serviceView=" + serviceView +
                ", isReg=" + isReg +
                ", isHasReg=" + isHasReg +
                ", isHasUnReg=" + isHasUnReg +
                '}';
    }

    /**
     * 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Strings go through writeString and boxed fields through writeValue, which records a type tag
     * and accepts null. The order must match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(subServiceCode);
        dest.writeString(title);
        dest.writeString(shortDescription);
        dest.writeString(bodyApp);
        dest.writeString(charges);
        dest.writeString(viettelIdPoints);
        dest.writeString(cycle);
        dest.writeString(confirm);
        dest.writeString(confirmCancel);
        dest.writeString(registerCode);
        dest.writeString(unregisterCode);
        dest.writeString(hoahong);
        dest.writeValue(xhhbh);
        dest.writeValue(socialSellType);
        dest.writeValue(favorite);
        dest.writeValue(serviceView);
        dest.writeValue(isReg);
        dest.writeValue(isHasReg);
        dest.writeValue(isHasUnReg);
        // The id is written last and read last, even though it is the first field declared.
        dest.writeString(idSubServiceCode);
    }

    /**
     * Android looks up this static CREATOR to rebuild single instances and arrays when
     * unparceling.
     */
    public static final Creator<ServiceSubModel> CREATOR = new Creator<ServiceSubModel>() {
        @Override
        public ServiceSubModel createFromParcel(Parcel in) {
            return new ServiceSubModel(in);
        }

        @Override
        public ServiceSubModel[] newArray(int size) {
            return new ServiceSubModel[size];
        }
    };
}
