/*
 * Holds one service entry, which Gson fills from the JSON keys named in @SerializedName, and
 * carries it between Android components as a Parcelable. getNewServiceModelNew builds an instance
 * from the com.sellania ServiceModel class. It maps that class's differently named getters onto
 * these fields and converts sub-services through getListServiceSubModel. Several getters return an
 * empty string or list instead of null. writeToParcel and the Parcel constructor must handle the
 * same fields in the same order. The boolean flags, registerStatus, cycle and desc are not in that
 * stream, so they return to their initial values after a round trip.
 */
package com.quarefen.myviettel.omnichanel.model.newService;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.model.ServiceModel.SubServiceModel;
import com.sellania.myviettel.util.StringUtils;

import java.util.ArrayList;

public class ServiceModel implements Parcelable {

    @Expose
    @SerializedName("type")
    private String type = null;
    @Expose
    @SerializedName("type_name")
    private String typeName = null;
    @Expose
    @SerializedName("service_id")
    private String service_id = null;
    @Expose
    @SerializedName("short_name")
    private String shortName = null;
    @Expose
    @SerializedName("service_name")
    private String serviceName = null;
    @Expose
    @SerializedName("register_code")
    private String registerCode = null;
    @Expose
    @SerializedName("unregister_code")
    private String unregisterCode = null;
    @Expose
    @SerializedName("service_code")
    private String serviceCode = null;
    @Expose
    @SerializedName("service_amount")
    private String serviceAmount = null;
    @Expose
    @SerializedName("viettelIdPoints")
    private String viettelIdPoints = null;
    @Expose
    @SerializedName("service_sub")
    private ArrayList<ServiceSubModel> serviceSub = null;
    @Expose
    @SerializedName("short_description")
    private String shortDescription = null;
    @Expose
    @SerializedName("type_reg")
    private String typeReg = null;
    @Expose
    @SerializedName("image")
    private String image = null;
    @Expose
    @SerializedName("icon")
    private String icon = null;
    @Expose
    @SerializedName("link")
    private String link = null;
    @Expose
    @SerializedName("web_url")
    private String webUrl = null;
    @Expose
    @SerializedName("face_url")
    private String faceUrl = null;
    @Expose
    @SerializedName("youtube_url")
    private String youtubeUrl = null;
    @Expose
    @SerializedName("service_message")
    private String serviceMessage = null;
    @Expose
    @SerializedName("banner_url")
    private String bannerUrl = null;
    @Expose
    @SerializedName("package_name")
    private String packageName = null;
    @Expose
    @SerializedName("iosSchema")
    private String iosSchema = null;
    @Expose
    @SerializedName("iosAppLink")
    private String iosAppLink = null;
    @Expose
    @SerializedName("service_view")
    private Integer serviceView = null;
    @Expose
    @SerializedName("keywords")
    private String keywords = null;
    @Expose
    @SerializedName("hoahong")
    private String hoahong = null;
    @Expose
    @SerializedName("service_used_state")
    private Integer serviceUsedState = null;
    @Expose
    @SerializedName("confirm")
    private String confirm = null;
    @Expose
    @SerializedName("confirm_cancel")
    private String confirmCancel = null;
    @SerializedName("icon_pcclink")
    private String iconPpclink = null;
    /**
     * Starts at 0 rather than null, so an object parsed from JSON without an isReg key still
     * reports 0. The Parcel constructor overwrites it with the parcelled value.
     */
    @SerializedName("isReg")
    private Integer isReg = 0;
    @SerializedName("register_status")
    private Integer registerStatus = null;

    private boolean isMcaService = false;
    private boolean isAutoSMSService = false;
    private boolean isIsignService = false;

    private boolean isVoiceTxt = false;
    /**
     * Has no setter. It keeps 21 unless the Parcel constructor reads a different value from the
     * last slot of the stream.
     */
    private int typeViettelpay = 21;
    @SerializedName("cycle")
    String cycle;
    @SerializedName("desc")
    String desc;

    public boolean isVoiceTxt() {
        return isVoiceTxt;
    }

    public void setVoiceTxt(boolean voiceTxt) {
        isVoiceTxt = voiceTxt;
    }

    /**
     * Converts each SubServiceModel with ServiceSubModel.getNewServiceSubModel, one output per
     * input in the same order. An empty list gives an empty list. A null list throws
     * NullPointerException from the for-each loop.
     */
    public static ArrayList<ServiceSubModel> getListServiceSubModel(ArrayList<SubServiceModel> list) {
        ArrayList<ServiceSubModel> listSub = new ArrayList<>();
        for (SubServiceModel subServiceModel : list) {
            listSub.add(ServiceSubModel.getNewServiceSubModel(subServiceModel));
        }
        return listSub;
    }

    /**
     * Builds a fresh instance by copying field by field. Several sources have other names: getName
     * fills serviceName, getCode fills serviceCode, getAmount fills serviceAmount, getUrl fills
     * link, getMessage fills serviceMessage, getMessageDialog fills confirm,
     * getMessageDialogUnRegist fills confirmCancel and getUsedState fills serviceUsedState.
     * shortDescription, iosSchema, iosAppLink, hoahong, registerStatus, desc and the boolean flags
     * are not copied and keep their initial values.
     */
    public static ServiceModel getNewServiceModelNew(com.sellania.myviettel.model.ServiceModel serviceModel) {
        ServiceModel newServiceModel = new ServiceModel();
        newServiceModel.setType(serviceModel.getType());
        newServiceModel.setTypeName(serviceModel.getTypeName());
        newServiceModel.setService_id(serviceModel.getServiceId());
        newServiceModel.setShortName(serviceModel.getShortName());
        newServiceModel.setServiceName(serviceModel.getName());
        newServiceModel.setRegisterCode(serviceModel.getRegisterCode());
        newServiceModel.setUnregisterCode(serviceModel.getUnregisterCode());
        newServiceModel.setServiceCode(serviceModel.getCode());
        newServiceModel.setServiceAmount(serviceModel.getAmount());
        newServiceModel.setViettelIdPoints(serviceModel.getViettelIdPoints());
        // getSubServices must not return null, because getListServiceSubModel iterates it
        // directly.
        newServiceModel.setServiceSub(getListServiceSubModel(serviceModel.getSubServices()));
        newServiceModel.setTypeReg(serviceModel.getTypeReg());
        newServiceModel.setImage(serviceModel.getImage());
        newServiceModel.setIcon(serviceModel.getIcon());
        newServiceModel.setLink(serviceModel.getUrl());
        newServiceModel.setWebUrl(serviceModel.getWebUrl());
        newServiceModel.setFaceUrl(serviceModel.getFaceUrl());
        newServiceModel.setYoutubeUrl(serviceModel.getYoutubeUrl());
        newServiceModel.setServiceMessage(serviceModel.getMessage());
        newServiceModel.setBannerUrl(serviceModel.getBannerUrl());
        newServiceModel.setPackageName(serviceModel.getPackageName());
        // The source's serviceView is text. A value such as "12" becomes 12. For null or
        // non-numeric text such as "abc", parseInt throws, the exception is swallowed and
        // serviceView stays null.
        try {
            newServiceModel.setServiceView(Integer.parseInt(serviceModel.getServiceView()));
        } catch (Exception ignored) {
        }
        newServiceModel.setKeywords(serviceModel.getKeywords());
        newServiceModel.setServiceUsedState(serviceModel.getUsedState());
        newServiceModel.setConfirm(serviceModel.getMessageDialog());
        newServiceModel.setConfirmCancel(serviceModel.getMessageDialogUnRegist());
        newServiceModel.setIconPpclink(serviceModel.getIconPpclink());
        newServiceModel.setIsReg(serviceModel.getIsReg());
        newServiceModel.setCycle(serviceModel.getCycle());
        return newServiceModel;
    }

    public Integer getIsReg() {
        return isReg;
    }

    public Integer getRegisterStatus() {
        return registerStatus;
    }

    public void setIsReg(Integer isReg) {
        this.isReg = isReg;
    }

    public String getIconPpclink() {
        return iconPpclink;
    }

    public void setIconPpclink(String iconPpclink) {
        this.iconPpclink = iconPpclink;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getService_id() {
        return service_id;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }

    /**
     * Returns an empty string when unset, so callers can show or compare the name without a null
     * check. getServiceName, getViettelIdPoints and getImage follow the same pattern.
     */
    public String getShortName() {
        return shortName == null ? "" : shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getServiceName() {
        return serviceName == null ? "" : serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getRegisterCode() {
        return registerCode;
    }

    public void setRegisterCode(String registerCode) {
        this.registerCode = registerCode;
    }

    public String getUnregisterCode() {
        return unregisterCode;
    }

    public void setUnregisterCode(String unregisterCode) {
        this.unregisterCode = unregisterCode;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getServiceAmount() {
        return serviceAmount;
    }

    public void setServiceAmount(String serviceAmount) {
        this.serviceAmount = serviceAmount;
    }

    public String getViettelIdPoints() {
        return viettelIdPoints == null ? "" : viettelIdPoints;
    }

    public void setViettelIdPoints(String viettelIdPoints) {
        this.viettelIdPoints = viettelIdPoints;
    }

    /**
     * Replaces a null list with a new empty one and keeps it on the object. The result is never
     * null, and items a caller adds stay on this instance. After this call, toString and
     * writeToParcel see an empty list instead of null.
     */
    public ArrayList<ServiceSubModel> getServiceSub() {
        if (serviceSub == null) {
            serviceSub = new ArrayList<>();
        }
        return serviceSub;
    }

    public void setServiceSub(ArrayList<ServiceSubModel> serviceSub) {
        this.serviceSub = serviceSub;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public String getTypeReg() {
        return typeReg;
    }

    public void setTypeReg(String typeReg) {
        this.typeReg = typeReg;
    }

    public String getImage() {
        return image == null ? "" : image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getYoutubeUrl() {
        return youtubeUrl;
    }

    public void setYoutubeUrl(String youtubeUrl) {
        this.youtubeUrl = youtubeUrl;
    }

    public String getServiceMessage() {
        return serviceMessage;
    }

    public void setServiceMessage(String serviceMessage) {
        this.serviceMessage = serviceMessage;
    }

    /**
     * Returns an empty string whenever StringUtils.isNullOrEmpty(bannerUrl) holds, otherwise the
     * stored value. The field itself is not changed.
     */
    public String getBannerUrl() {
        return StringUtils.isNullOrEmpty(bannerUrl) ? "" : bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getIosSchema() {
        return iosSchema;
    }

    public void setIosSchema(String iosSchema) {
        this.iosSchema = iosSchema;
    }

    public String getIosAppLink() {
        return iosAppLink;
    }

    public void setIosAppLink(String iosAppLink) {
        this.iosAppLink = iosAppLink;
    }

    public Integer getServiceView() {
        return serviceView;
    }

    public void setServiceView(Integer serviceView) {
        this.serviceView = serviceView;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getHoahong() {
        return hoahong;
    }

    public void setHoahong(String hoahong) {
        this.hoahong = hoahong;
    }

    public Integer getServiceUsedState() {
        return serviceUsedState;
    }

    public void setServiceUsedState(Integer serviceUsedState) {
        this.serviceUsedState = serviceUsedState;
    }

    public String getConfirm() {
        return confirm;
    }

    public void setConfirm(String confirm) {
        this.confirm = confirm;
    }

    public String getConfirmCancel() {
        return confirmCancel;
    }

    public void setConfirmCancel(String confirmCancel) {
        this.confirmCancel = confirmCancel;
    }

    /**
     * Boxes the primitive field, so the result is never null.
     */
    public Integer getTypeViettelpay() {
        return typeViettelpay;
    }

    public boolean isIsignService() {
        return isIsignService;
    }

    public void setIsignService(boolean isignService) {
        isIsignService = isignService;
    }

    public boolean isMcaService() {
        return isMcaService;
    }

    public void setMcaService(boolean mcaService) {
        isMcaService = mcaService;
    }

    public boolean isAutoSMSService() {
        return isAutoSMSService;
    }

    public void setAutoSMSService(boolean autoSMSService) {
        isAutoSMSService = autoSMSService;
    }



    public String getCycle() {
        return cycle;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }

    /**
     * Lists most fields for logging but leaves out viettelIdPoints, isReg, registerStatus, cycle,
     * desc and the boolean flags. It reads the raw fields, so unset values print as null rather
     * than the empty strings some getters return.
     */
    @Override
    public String toString() {
        return "ServiceModel{" +
                "type='" + type + '\'' +
                ", typeName='" + typeName + '\'' +
                ", service_id='" + service_id + '\'' +
                ", serviceCode='" + serviceCode + '\'' +
                ", shortName='" + shortName + '\'' +
                ", shortDescription='" + shortDescription + '\'' +
                ", serviceName='" + serviceName + '\'' +
                ", serviceMessage='" + serviceMessage + '\'' +
                ", registerCode='" + registerCode + '\'' +
                ", unregisterCode='" + unregisterCode + '\'' +
                ", serviceAmount='" + serviceAmount + '\'' +
                ", serviceSub=" + serviceSub +
                ", typeReg='" + typeReg + '\'' +
                ", image='" + image + '\'' +
                ", icon='" + icon + '\'' +
                ", link='" + link + '\'' +
                ", webUrl='" + webUrl + '\'' +
                ", faceUrl='" + faceUrl + '\'' +
                ", youtubeUrl='" + youtubeUrl + '\'' +
                ", bannerUrl='" + bannerUrl + '\'' +
                ", packageName='" + packageName + '\'' +
                ", iosSchema='" + iosSchema + '\'' +
                ", iosAppLink='" + iosAppLink + '\'' +
                ", serviceView=" + serviceView +
                ", keywords='" + keywords + '\'' +
                ", hoahong='" + hoahong + '\'' +
                ", serviceUsedState=" + serviceUsedState +
                ", confirm='" + confirm + '\'' +
                ", confirmCancel='" + confirmCancel + '\'' +
                ", iconPpclink='" + iconPpclink + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes a fixed sequence that the Parcel constructor reads back in the same order.
     * serviceCode comes right after service_id, which is not declaration order. Any new field must
     * be written and read at the same position in both. Nullable Integers go through writeValue,
     * which stores a type tag and can carry null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.typeName);
        dest.writeString(this.service_id);
        dest.writeString(this.serviceCode);
        dest.writeString(this.shortName);
        dest.writeString(this.shortDescription);
        dest.writeString(this.serviceName);
        dest.writeString(this.serviceMessage);
        dest.writeString(this.registerCode);
        dest.writeString(this.unregisterCode);
        dest.writeString(this.serviceAmount);
        dest.writeString(this.viettelIdPoints);
        // A null serviceSub is written as a null list and comes back as null, not as an empty
        // list.
        dest.writeTypedList(this.serviceSub);
        dest.writeString(this.typeReg);
        dest.writeString(this.image);
        dest.writeString(this.icon);
        dest.writeString(this.link);
        dest.writeString(this.webUrl);
        dest.writeString(this.faceUrl);
        dest.writeString(this.youtubeUrl);
        dest.writeString(this.bannerUrl);
        dest.writeString(this.packageName);
        dest.writeString(this.iosSchema);
        dest.writeString(this.iosAppLink);
        dest.writeValue(this.serviceView);
        dest.writeString(this.keywords);
        dest.writeString(this.hoahong);
        dest.writeValue(this.serviceUsedState);
        dest.writeString(this.confirm);
        dest.writeString(this.confirmCancel);
        dest.writeString(this.iconPpclink);
        dest.writeValue(this.isReg);
        // The int field is boxed here and is never null, so the cast and unboxing in the reader
        // get a real value.
        dest.writeValue(this.typeViettelpay);
    }

    public ServiceModel() {
    }

    /**
     * Must mirror writeToParcel slot for slot; one read too few or too many shifts every later
     * value. registerStatus, cycle, desc and the boolean flags are not in the stream and keep
     * their initial values. isReg takes the parcelled value in place of its 0 default.
     */
    public ServiceModel(Parcel in) {
        this.type = in.readString();
        this.typeName = in.readString();
        this.service_id = in.readString();
        this.serviceCode = in.readString();
        this.shortName = in.readString();
        this.shortDescription = in.readString();
        this.serviceName = in.readString();
        this.serviceMessage = in.readString();
        this.registerCode = in.readString();
        this.unregisterCode = in.readString();
        this.serviceAmount = in.readString();
        this.viettelIdPoints = in.readString();
        // Rebuilds each element through ServiceSubModel.CREATOR, in the order it was written.
        this.serviceSub = in.createTypedArrayList(ServiceSubModel.CREATOR);
        this.typeReg = in.readString();
        this.image = in.readString();
        this.icon = in.readString();
        this.link = in.readString();
        this.webUrl = in.readString();
        this.faceUrl = in.readString();
        this.youtubeUrl = in.readString();
        this.bannerUrl = in.readString();
        this.packageName = in.readString();
        this.iosSchema = in.readString();
        this.iosAppLink = in.readString();
        // Returns either the boxed Integer written earlier or null, depending on what writeValue
        // stored.
        this.serviceView = (Integer) in.readValue(Integer.class.getClassLoader());
        this.keywords = in.readString();
        this.hoahong = in.readString();
        this.serviceUsedState = (Integer) in.readValue(Integer.class.getClassLoader());
        this.confirm = in.readString();
        this.confirmCancel = in.readString();
        this.iconPpclink = in.readString();
        this.isReg = (Integer) in.readValue(Integer.class.getClassLoader());
        this.typeViettelpay = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android uses this to rebuild instances, and ServiceHotHomeResult uses it when it recreates
     * its typed list.
     */
    public static final Creator<ServiceModel> CREATOR = new Creator<ServiceModel>() {
        @Override
        public ServiceModel createFromParcel(Parcel source) {
            return new ServiceModel(source);
        }

        @Override
        public ServiceModel[] newArray(int size) {
            return new ServiceModel[size];
        }
    };

    /**
     * desc has no setter, so only Gson fills it. This returns an empty string whenever
     * StringUtils.isNullOrEmpty(desc) holds, otherwise the stored text.
     */
    public String getDesc() {
        return StringUtils.isNullOrEmpty(desc) ? "" : desc;
    }
}
