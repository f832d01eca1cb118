/*
 * Holds one service entry and its sub-services as Gson-bound fields, and converts between this
 * shape and the newService ServiceModel, ServiceSubModel and ServiceModel2 types. Data comes in
 * through Gson, three converting constructors, the getNewServiceModel and getSubServiceModel
 * factories, or addService, which overwrites an existing instance in place.
 * subServiceModelToServiceSubModel maps a sub-service back to ServiceSubModel. Most string getters
 * turn null into an empty string, but a few return the raw field, so callers must know which kind
 * they are calling. Each path copies a different set of fields, so a value present after one path
 * may be empty after another. sortSubService reorders the sub-service list in place and is only
 * useful after that list has been filled.
 */
package com.sellania.myviettel.model;

import androidx.camera.core.impl.OutlinedHelpers;

import com.quarefen.myviettel.omnichanel.model.BaseServiceItemModel;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceSubModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import app.strings.ngun;

/**
 * Overrides getDisplayName, getDisplayDescription, getIcon and isViewOnly from
 * BaseServiceItemModel, so the base type receives the null-safe name and des text, the preferred
 * icon and the service view test defined below. Serializable lets an instance be serialized
 * together with its sub-service list, whose element type is also Serializable.
 */
public class ServiceModel extends BaseServiceItemModel implements Serializable {
    /**
     * Has no initializer, unlike most string fields, so it stays null until Gson, setCycle or
     * getNewServiceModel fills it. getCycle returns it unchanged.
     */
    @SerializedName("cycle")
    String cycle;
    /**
     * Only its getter and setter touch it. No constructor, factory or addService copies it, so a
     * converted or merged instance keeps null here.
     */
    @SerializedName("service_router")
    String serviceRouter;
    /**
     * The empty-string defaults here and below take effect when Gson builds the object through the
     * no-argument constructor. A JSON null, or a null passed to a setter, still overwrites them,
     * which is why the getters check for null.
     */
    @SerializedName("service_name")
    private String name = "";
    @SerializedName("service_code")
    private String code = "";
    @SerializedName("service_message")
    private String message = "";
    @SerializedName("program")
    private String program = "";
    @SerializedName("service_amount")
    private String amount = "";
    /**
     * Boxed, but getUsedState and isEnable both unbox it, so it must not hold null. setUsedState
     * takes an int and so cannot store null.
     */
    @SerializedName("service_used_state")
    private Integer usedState = 0;
    @SerializedName("viettelIdPoints")
    private String viettelIdPoints = "";
    @SerializedName("image")
    private String image = "";
    /**
     * Only its own accessors read and write it; no conversion path copies it.
     */
    @SerializedName("auto_extend")
    int autoExtend;
    @SerializedName("link")
    private String url = "";
    @SerializedName("short_name")
    private String shortName = "";
    @SerializedName("link_ios")
    private String link_ios = "";
    @SerializedName("des")
    private String des = "";
    @SerializedName("link_android")
    private String link_android = "";
    /**
     * Bound to the "confirm" key and paired with messageDialogUnRegist from "confirm_cancel". The
     * getters for both return an empty string when the field is null.
     */
    @SerializedName("confirm")
    private String messageDialog = "";
    @SerializedName("type")
    private String type = "";
    @SerializedName("confirm_cancel")
    private String messageDialogUnRegist = "";
    /**
     * Has no default here; each constructor assigns it. isViewOnly treats exactly the text "0" as
     * view-only, and sources that hold this value as a number are turned into text on the way in.
     */
    @SerializedName("service_view")
    private String serviceView;
    @SerializedName("type_name")
    private String typeName = "";
    @SerializedName("youtube_url")
    private String youtubeUrl = "";
    @SerializedName("web_url")
    private String webUrl = "";
    @SerializedName("face_url")
    private String faceUrl = "";
    @SerializedName("banner_url")
    private String bannerUrl = "";
    @SerializedName("icon")
    private String icon = "";
    @SerializedName("package_name")
    private String packageName = "";
    @SerializedName("short_description")
    private String shortDescription = "";
    @SerializedName("service_id")
    private String serviceId = "";
    /**
     * Starts as an empty list, but setSubServices can replace it with any list, including null or
     * a list owned by another instance. sortSubService checks for null; addService calls clear on
     * it, so it must be non-null there.
     */
    @SerializedName("service_sub")
    private ArrayList<SubServiceModel> subServices = new ArrayList<>();
    @SerializedName("icon_pcclink")
    String iconPpclink = "";
    /**
     * Boxed with a default of 0, but getIsUsed returns an int, so it must hold a value when read.
     * The newService constructor fills it from the same source value as usedState.
     */
    @SerializedName("is_user")
    Integer isUsed = 0;
    boolean success;
    /**
     * Set from the second argument of the copying constructor or from ServiceModel2; every other
     * path leaves it at 0.
     */
    private int doUuTien;
    @SerializedName("keywords")
    String keywords = "";
    @SerializedName("type_xntvbn")
    String typeXNTVBH = "";
    @SerializedName("type_reg")
    String typeReg = "";
    @SerializedName("register_code")
    String registerCode;
    @SerializedName("unregister_code")
    String unregisterCode;
    /**
     * Defaults to 0. The newService constructor, getNewServiceModel and addService copy it; the
     * ServiceModel2 constructor and the copying constructor do not.
     */
    @SerializedName("isReg")
    Integer mIsReg = 0;
    /**
     * Has no default. getRegisterStatus reports 1 while it is null, and the copying constructor
     * passes the raw field, so a null stays null.
     */
    @SerializedName("register_status")
    Integer registerStatus;
    /**
     * These four fields have no JSON binding. totalItem and category come from ServiceModel2 or
     * the copying constructor, isShowDescription also passes through the copying constructor, and
     * isNull changes only through setNull.
     */
    private int totalItem = 0;
    private int category = 0;
    private boolean isShowDescription = false;
    private boolean isNull = false;

    /**
     * These four flags are filled only by the newService constructor and by their setters. Every
     * other path, addService included, leaves them false.
     */
    private boolean isMcaService = false;
    private boolean isAutoSMSService = false;
    private boolean isIsign = false;
    private boolean isVoiceTxt = false;
    /**
     * Has no initializer, so it can be null, and getSubServiceCodes then swaps in an empty list.
     * In the newService constructor it is filled in step with subServices, so position i in both
     * lists refers to the same sub-service.
     */
    @SerializedName("sub_service_code")
    ArrayList<String> subServiceCodes;
    /**
     * Fixed at 21 with no setter; only its getter reads it.
     */
    private Integer typeViettelpay = 21;

    /**
     * Builds directly from the newService model. isUsed and usedState both come from
     * getServiceUsedState, des copies the short description, url copies the web URL and program
     * copies the package name, so each of these pairs starts out equal.
     */
    public ServiceModel(com.quarefen.myviettel.omnichanel.model.newService.ServiceModel model) {
        // Overwritten further down by String.valueOf of the source's service view, so the value
        // set here does not survive the constructor.
        serviceView = ngun.fwxn(5883);
        unregisterCode = model.getUnregisterCode();
        registerCode = model.getRegisterCode();
        typeReg = model.getTypeReg();
        isUsed = model.getServiceUsedState();
        icon = model.getIcon();
        serviceId = model.getService_id();
        shortDescription = model.getShortDescription();
        packageName = model.getPackageName();
        bannerUrl = model.getBannerUrl();
        faceUrl = model.getFaceUrl();
        youtubeUrl = model.getYoutubeUrl();
        webUrl = model.getWebUrl();
        typeName = model.getTypeName();
        serviceView = String.valueOf(model.getServiceView());
        messageDialogUnRegist = model.getConfirmCancel();
        messageDialog = model.getConfirm();
        type = model.getType();
        link_android = model.getIosAppLink();
        link_ios = model.getIosAppLink();
        des = model.getShortDescription();
        shortName = model.getShortName();
        url = model.getWebUrl();
        image = model.getImage();
        usedState = model.getServiceUsedState();
        amount = model.getServiceAmount();
        viettelIdPoints = model.getViettelIdPoints();
        program = model.getPackageName();
        name = model.getServiceName();
        code = model.getServiceCode();
        message = model.getServiceMessage();
        iconPpclink = model.getIconPpclink();
        mIsReg = model.getIsReg();
        registerStatus = model.getRegisterStatus();

        isMcaService = model.isMcaService();
        isAutoSMSService = model.isAutoSMSService();
        isIsign = model.isIsignService();
        isVoiceTxt = model.isVoiceTxt();

        // Both lists are replaced rather than cleared, so no list from a field initializer or from
        // another instance is changed.
        subServiceCodes = new ArrayList<>();
        subServices = new ArrayList<>();
        // A null or empty source list leaves both lists empty. Otherwise each ServiceSubModel adds
        // its code and a converted SubServiceModel, in source order.
        if (model.getServiceSub() != null && !model.getServiceSub().isEmpty()) {
            for (ServiceSubModel subModel : model.getServiceSub()) {
                subServiceCodes.add(subModel.getSubServiceCode());
                subServices.add(new SubServiceModel(subModel));
            }
        }
    }

    /**
     * Converting constructor for the services of the v3 list, whose sub-services arrive keyed by
     * code: they become the list, in the map's order. A null map leaves the list empty.
     */
    public ServiceModel(ServiceModel2 model) {
        name = model.getName();
        code = model.getCode();
        message = model.getMessage();
        program = model.getProgram();
        amount = model.getAmount();
        usedState = model.getUsedState();
        image = model.getImage();
        url = model.getUrl();
        shortName = model.getShortName();
        link_ios = model.getLink_ios();
        des = model.getDes();
        link_android = model.getLink_android();
        messageDialog = model.getMessageDialog();
        type = model.getType();
        messageDialogUnRegist = model.getMessageDialogUnRegist();
        // Copied as text with no default, so if ServiceModel2 has no service view this stays null
        // and isViewOnly returns false.
        serviceView = model.getServiceView();
        typeName = model.getTypeName();
        youtubeUrl = model.getYoutubeUrl();
        webUrl = model.getWebUrl();
        faceUrl = model.getFaceUrl();
        bannerUrl = model.getBannerUrl();
        icon = model.getIcon();
        iconPpclink = model.getIconPpclink();
        packageName = model.getPackageName();
        shortDescription = model.getShortDescription();
        serviceId = model.getServiceId();
        doUuTien = model.getDoUuTien();
        totalItem = model.getTotalItem();
        category = model.getCategory();
        // Assigned as returned, so it may be null; getSubServiceCodes replaces a null with an
        // empty list on first read. This constructor does not copy the register and unregister
        // codes, typeReg, keywords, isReg, registerStatus, cycle or the four flags.
        subServiceCodes = model.getSubServiceCodes();
        if (model.getSubServices() != null) {
            // The map's values go into a new ArrayList, so later sorting or clearing of this list
            // does not change the map.
            subServices = new ArrayList<>(model.getSubServices().values());
        }
    }

    /**
     * Copies another ServiceModel through the setters and takes doUuTien from the argument. Values
     * read through null-safe getters (name, type, amount, banner URL) turn null into an empty
     * string, while fields read directly keep their nulls. The register and unregister codes,
     * typeReg, isUsed, isReg, keywords, cycle, subServiceCodes and the four flags are not copied.
     */
    public ServiceModel(ServiceModel model, int doUuTien) {
        // Replaced below by setServiceView with the source's value.
        serviceView = ngun.fwxn(5884);
        this.doUuTien = doUuTien;
        setName(model.getName());
        setType(model.getType());
        setAmount(model.getAmount());
        setViettelIdPoints(model.getViettelIdPoints());
        setBannerUrl(model.getBannerUrl());
        setCategory(model.category);
        setCode(model.code);
        setYoutubeUrl(model.youtubeUrl);
        setWebUrl(model.webUrl);
        setUsedState(model.usedState);
        setUrl(model.url);
        setTypeName(model.typeName);
        setTotalItem(model.totalItem);
        setShowDescription(model.isShowDescription);
        setShortName(model.shortName);
        setServiceView(model.serviceView);
        setServiceId(model.serviceId);
        setProgram(model.program);
        setPackageName(model.packageName);
        setMessageDialogUnRegist(model.messageDialogUnRegist);
        setLink_ios(model.link_ios);
        setLink_android(model.link_android);
        setImage(model.image);
        setIcon(model.icon);
        setFaceUrl(model.faceUrl);
        setDes(model.des);
        setMessage(model.message);
        setMessageDialog(model.messageDialog);
        setShortDescription(model.shortDescription);
        setRegisterStatus(model.registerStatus);
        // Stores the source's list object itself, so both instances share one sub-service list.
        // Sorting, clearing or adding through either instance is seen by the other.
        setSubServices(model.getSubServices());
        iconPpclink = model.getIconPpclink();
    }

    /**
     * Gson calls this constructor when a type has one, so this default service view and the field
     * initializers are in place before JSON values are written. A response without "service_view"
     * keeps this value.
     */
    public ServiceModel() {
        serviceView = ngun.fwxn(5882);
    }

    /**
     * Converts each element with getSubServiceModel and keeps the order. The list must be non-null
     * because the for-each loop dereferences it; an empty list gives an empty result.
     */
    public static ArrayList<ServiceModel.SubServiceModel> getListSubServiceModel(ArrayList<ServiceSubModel> sub) {
        ArrayList<ServiceModel.SubServiceModel> rs = new ArrayList<>();
        for (ServiceSubModel model : sub) {
            rs.add(getSubServiceModel(model));
        }
        return rs;
    }

    /**
     * Builds a new instance through setters instead of the newService constructor, and copies a
     * different set of fields. url comes from getLink instead of the web URL, and keywords and
     * cycle are copied. des, the short description, program, the link fields, isUsed,
     * registerStatus, subServiceCodes and the four flags are not.
     */
    public static ServiceModel getNewServiceModel(com.quarefen.myviettel.omnichanel.model.newService.ServiceModel model) {
        ServiceModel serviceModel = new ServiceModel();
        serviceModel.setType(model.getType());
        serviceModel.setTypeName(model.getTypeName());
        serviceModel.setServiceId(model.getService_id());
        serviceModel.setShortName(model.getShortName());
        serviceModel.setName(model.getServiceName());
        serviceModel.setRegisterCode(model.getRegisterCode());
        serviceModel.setUnregisterCode(model.getUnregisterCode());
        serviceModel.setCode(model.getServiceCode());
        serviceModel.setAmount(model.getServiceAmount());
        serviceModel.setViettelIdPoints(model.getViettelIdPoints());

        // getServiceSub must return a non-null list here, because getListSubServiceModel iterates
        // over it without checking.
        serviceModel.setSubServices(getListSubServiceModel(model.getServiceSub()));
        serviceModel.setTypeReg(model.getTypeReg());
        serviceModel.setImage(model.getImage());
        serviceModel.setIcon(model.getIcon());
        serviceModel.setUrl(model.getLink());
        serviceModel.setWebUrl(model.getWebUrl());
        serviceModel.setFaceUrl(model.getFaceUrl());
        serviceModel.setYoutubeUrl(model.getYoutubeUrl());
        serviceModel.setMessage(model.getServiceMessage());
        serviceModel.setBannerUrl(model.getBannerUrl());
        serviceModel.setPackageName(model.getPackageName());
        // If the source's service view is null, toString throws, the exception is swallowed, and
        // the default from the no-argument constructor stays.
        try {
            serviceModel.setServiceView(model.getServiceView().toString());
        } catch (Exception ignored) {

        }
        serviceModel.setKeywords(model.getKeywords());
        serviceModel.setUsedState(model.getServiceUsedState());
        serviceModel.setMessageDialog(model.getConfirm());
        serviceModel.setMessageDialogUnRegist(model.getConfirmCancel());
        serviceModel.setIconPpclink(model.getIconPpclink());
        serviceModel.setIsReg(model.getIsReg());
        serviceModel.setCycle(model.getCycle());
        return serviceModel;
    }

    /**
     * Converts through setters. Unlike the SubServiceModel constructor that takes a
     * ServiceSubModel, it leaves isHasReg, isHasUnReg, registerStatus and the confirmation-id
     * field at their defaults. Like that constructor, it leaves isUsed at 0.
     */
    public static SubServiceModel getSubServiceModel(ServiceSubModel m) {
        SubServiceModel model = new SubServiceModel();
        model.setSubServiceCode(m.getSubServiceCode());
        model.setTitle(m.getTitle());
        model.setShortDescription(m.getShortDescription());
        model.setBodyApp(m.getBodyApp());
        model.setCharges(m.getCharges());
        model.setViettelIdPoints(m.getViettelIdPoints());
        model.setCycle(m.getCycle());
        model.setConfirm(m.getConfirm());
        model.setConfirmCancel(m.getConfirmCancel());
        model.setRegisterCode(m.getRegisterCode());
        model.setUnregisterCode(m.getUnregisterCode());
        // The source's service view must be non-null, because toString is called on it directly;
        // the constructor uses String.valueOf instead.
        model.setServiceView(m.getServiceView().toString());
        model.setIsReg(m.getIsReg());
        model.setIdSubServiceCode(m.getIdSubServiceCode());
        return model;
    }

    /**
     * Converts a sub-service back to ServiceSubModel. serviceView must hold decimal integer text:
     * "2" becomes 2, while the empty default of a SubServiceModel built with the no-argument
     * constructor makes Integer.parseInt throw NumberFormatException. isHasReg, isHasUnReg and the
     * confirmation-id field are not carried over.
     */
    public static ServiceSubModel subServiceModelToServiceSubModel(SubServiceModel m) {
        ServiceSubModel model = new ServiceSubModel();
        model.setSubServiceCode(m.subServiceCode);
        model.setServiceView(Integer.parseInt(m.getServiceView()));
        model.setUnregisterCode(m.getUnregisterCode());
        model.setRegisterCode(m.getRegisterCode());
        model.setConfirmCancel(m.getConfirmCancel());
        model.setConfirm(m.getConfirm());
        model.setCharges(m.getCharges());
        model.setViettelIdPoints(m.getViettelIdPoints());
        model.setBodyApp(m.getBodyApp());
        model.setShortDescription(m.getShortDescription());
        model.setTitle(m.getTitle());
        model.setIsReg(m.getIsReg());
        model.setCycle(m.getCycle());
        model.setRegisterStatus(m.getRegisterStatus());
        model.setIdSubServiceCode(m.getIdSubServiceCode());
        return model;
    }

    /**
     * Overwrites this instance from another one in place, so anything that holds this object sees
     * the new values. Like the newService constructor, it copies des from the short description,
     * url from the web URL and program from the package name. doUuTien, category, totalItem,
     * keywords, cycle and the four flags keep their current values.
     */
    public void addService(ServiceModel model) {
        unregisterCode = model.getUnregisterCode();
        registerCode = model.getRegisterCode();
        typeReg = model.getTypeReg();
        isUsed = model.getIsUsed();
        icon = model.getIcon();
        serviceId = model.getServiceId();
        shortDescription = model.getShortDescription();
        packageName = model.getPackageName();
        bannerUrl = model.getBannerUrl();
        faceUrl = model.getFaceUrl();
        youtubeUrl = model.getYoutubeUrl();
        webUrl = model.getWebUrl();
        typeName = model.getTypeName();
        serviceView = model.getServiceView();
        messageDialogUnRegist = model.getMessageDialogUnRegist();
        messageDialog = model.getMessageDialog();
        type = model.getType();
        link_android = model.getLink_android();
        link_ios = model.getLink_ios();
        des = model.getShortDescription();
        shortName = model.getShortName();
        url = model.getWebUrl();
        image = model.getImage();
        usedState = model.getUsedState();
        amount = model.getAmount();
        viettelIdPoints = model.getViettelIdPoints();
        program = model.getPackageName();
        name = model.getName();
        code = model.getCode();
        message = model.getMessage();
        mIsReg = model.getIsReg();
        iconPpclink = model.getIconPpclink();
        registerStatus = model.getRegisterStatus();
        // The existing codes list is reused when present, so other holders of it see the new
        // contents. The source's getter never returns null, so addAll always receives a list.
        if (subServiceCodes != null) {
            subServiceCodes.clear();
        } else {
            subServiceCodes = new ArrayList<>();
        }
        subServiceCodes.addAll(model.getSubServiceCodes());
        // clear runs before addAll, so this list must be non-null and must not be the same object
        // as the source's list. When the two are shared, as after the copying constructor, the
        // result is empty.
        subServices.clear();
        subServices.addAll(model.getSubServices());
    }

    /**
     * Returns an empty string instead of null. Most string getters below follow the same rule, but
     * getCycle, getProgram, getServiceId, getShortDescription, getKeywords, getLink_android,
     * getLink_ios, getIconPpclink, getTypeXNTVBH, getServiceView and getServiceRouter return the
     * raw field.
     */
    public String getAmount() {
        return amount == null ? "" : amount;
    }

    public int getAutoExtend() {
        return autoExtend;
    }

    public String getBannerUrl() {
        return bannerUrl == null ? "" : bannerUrl;
    }

    public int getCategory() {
        return category;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getCycle() {
        return cycle;
    }

    public String getDes() {
        return des == null ? "" : des;
    }

    /**
     * Goes through getDes, so the base type never receives null here.
     */
    @Override
    public String getDisplayDescription() {
        return getDes();
    }

    /**
     * Goes through getName, so an unset name is shown as an empty string.
     */
    @Override
    public String getDisplayName() {
        return getName();
    }

    public int getDoUuTien() {
        return doUuTien;
    }

    public String getFaceUrl() {
        return faceUrl == null ? "" : faceUrl;
    }

    /**
     * Prefers iconPpclink whenever it is non-null, even when it is empty. With icon "a.png" and
     * iconPpclink at its "" default, the result is "". icon is returned only once iconPpclink has
     * been set to null, and icon may itself be null.
     */
    @Override
    public String getIcon() {
        return iconPpclink == null ? icon : iconPpclink;
    }

    public String getIconPpclink() {
        return iconPpclink;
    }

    public String getImage() {
        return image == null ? "" : image;
    }

    public Integer getIsReg() {
        return mIsReg;
    }

    /**
     * Unboxes isUsed, so a null there throws NullPointerException.
     */
    public int getIsUsed() {
        return isUsed;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getLink_android() {
        return link_android;
    }

    public String getLink_ios() {
        return link_ios;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public String getMessageDialog() {
        return messageDialog == null ? "" : messageDialog;
    }

    public String getMessageDialogUnRegist() {
        return messageDialogUnRegist == null ? "" : messageDialogUnRegist;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getPackageName() {
        return packageName == null ? "" : packageName;
    }

    public String getProgram() {
        return program;
    }

    public String getRegisterCode() {
        return registerCode == null ? "" : registerCode;
    }

    /**
     * Reports a null status as 1.
     */
    public Integer getRegisterStatus() {
        return registerStatus == null ? 1 : registerStatus;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceRouter() {
        return serviceRouter;
    }

    public String getServiceView() {
        return serviceView;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getShortName() {
        return shortName == null ? "" : shortName;
    }

    /**
     * When the field is null, creates and stores an empty list on first read. The result is never
     * null, and later adds land in the stored list.
     */
    public ArrayList<String> getSubServiceCodes() {
        if (subServiceCodes == null) {
            subServiceCodes = new ArrayList<>();
        }
        return subServiceCodes;
    }

    /**
     * Returns the live list, not a copy, so changes made by callers alter this instance.
     */
    public ArrayList<SubServiceModel> getSubServices() {
        return subServices;
    }

    public int getTotalItem() {
        return totalItem;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public String getTypeName() {
        return typeName == null ? "" : typeName;
    }

    public String getTypeReg() {
        return typeReg == null ? "" : typeReg;
    }

    public Integer getTypeViettelpay() {
        return typeViettelpay;
    }

    public String getTypeXNTVBH() {
        return typeXNTVBH;
    }

    public String getUnregisterCode() {
        return unregisterCode == null ? "" : unregisterCode;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public int getUsedState() {
        return usedState;
    }

    public String getViettelIdPoints() {
        return viettelIdPoints == null ? "" : viettelIdPoints;
    }

    public String getWebUrl() {
        return webUrl == null ? "" : webUrl;
    }

    public String getYoutubeUrl() {
        return youtubeUrl == null ? "" : youtubeUrl;
    }

    public boolean isAutoSMSService() {
        return isAutoSMSService;
    }

    /**
     * Unboxes usedState and compares it with 1. Any other value, such as 0 or 2, gives false.
     */
    public boolean isEnable() {
        return usedState == 1;
    }

    public boolean isIsign() {
        return isIsign;
    }

    public boolean isMcaService() {
        return isMcaService;
    }

    public boolean isNull() {
        return isNull;
    }

    public boolean isShowDescription() {
        return isShowDescription;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * True only when serviceView is exactly "0", which is the text String.valueOf(0) produces.
     * null, "00" and " 0" all give false.
     */
    @Override
    public boolean isViewOnly() {
        return String.valueOf(0).equals(serviceView);
    }

    public boolean isVoiceTxt() {
        return isVoiceTxt;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAutoExtend(int autoExtend) {
        this.autoExtend = autoExtend;
    }

    public void setAutoSMSService(boolean autoSMSService) {
        isAutoSMSService = autoSMSService;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setDoUuTien(int doUuTien) {
        this.doUuTien = doUuTien;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIconPpclink(String iconPpclink) {
        this.iconPpclink = iconPpclink;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsReg(Integer isReg) {
        this.mIsReg = isReg;
    }

    public void setIsUsed(int isUsed) {
        this.isUsed = isUsed;
    }

    public void setIsign(boolean isign) {
        isIsign = isign;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setLink_android(String link_android) {
        this.link_android = link_android;
    }

    public void setLink_ios(String link_ios) {
        this.link_ios = link_ios;
    }

    public void setMcaService(boolean mcaService) {
        isMcaService = mcaService;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageDialog(String messageDialog) {
        this.messageDialog = messageDialog;
    }

    public void setMessageDialogUnRegist(String messageDialogUnRegist) {
        this.messageDialogUnRegist = messageDialogUnRegist;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNull(boolean aNull) {
        isNull = aNull;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setProgram(String program) {
        this.program = program;
    }

    public void setRegisterCode(String registerCode) {
        this.registerCode = registerCode;
    }

    public void setRegisterStatus(Integer registerStatus) {
        this.registerStatus = registerStatus;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceRouter(String serviceRouter) {
        this.serviceRouter = serviceRouter;
    }

    /**
     * isViewOnly compares this text with "0".
     */
    public void setServiceView(String serviceView) {
        this.serviceView = serviceView;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setShowDescription(boolean showDescription) {
        isShowDescription = showDescription;
    }

    /**
     * Accepts null; getSubServiceCodes then recreates an empty list.
     */
    public void setSubServiceCodes(ArrayList<String> subServiceCodes) {
        this.subServiceCodes = subServiceCodes;
    }

    /**
     * Stores the given reference without copying it. A null stored here must be replaced before
     * addService runs.
     */
    public void setSubServices(ArrayList<SubServiceModel> subServices) {
        this.subServices = subServices;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setTotalItem(int totalItem) {
        this.totalItem = totalItem;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setTypeReg(String typeReg) {
        this.typeReg = typeReg;
    }

    public void setTypeXNTVBH(String typeXNTVBH) {
        this.typeXNTVBH = typeXNTVBH;
    }

    public void setUnregisterCode(String unregisterCode) {
        this.unregisterCode = unregisterCode;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUsedState(int usedState) {
        this.usedState = usedState;
    }

    public void setViettelIdPoints(String viettelIdPoints) {
        this.viettelIdPoints = viettelIdPoints;
    }

    public void setVoiceTxt(boolean voiceTxt) {
        isVoiceTxt = voiceTxt;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public void setYoutubeUrl(String youtubeUrl) {
        this.youtubeUrl = youtubeUrl;
    }

    /**
     * Sorts in place, and only when there are at least two entries. Collections.sort is stable, so
     * with isUsed values A=0, B=1, C=0 the result is B, A, C: the used entry moves to the front
     * and the others keep their order.
     */
    public void sortSubService() {
        if (this.subServices != null && this.subServices.size() > 1) {
            Collections.sort(subServices, new ComporatorSubService());
        }
    }

    /**
     * Appends each field after a separator from ngun.fwxn in a fixed order, then passes the
     * builder, totalItem and a closing brace to OutlinedHelpers.appendAndBuild for the result.
     * subServices is appended through ArrayList.toString, and SubServiceModel has no toString of
     * its own, so its entries print as class name and hash code.
     */
    @Override
    public String toString() {
        return OutlinedHelpers.appendAndBuild(new StringBuilder(ngun.fwxn(5885))
                .append(code).append(ngun.fwxn(5886))
                .append(name).append(ngun.fwxn(5887))
                .append(message).append(ngun.fwxn(5888))
                .append(program).append(ngun.fwxn(5889))
                .append(amount).append(ngun.fwxn(5890))
                .append(usedState).append(ngun.fwxn(5891))
                .append(image).append(ngun.fwxn(5892))
                .append(url).append(ngun.fwxn(5893))
                .append(shortName).append(ngun.fwxn(5894))
                .append(des).append(ngun.fwxn(5895))
                .append(link_ios).append(ngun.fwxn(5896))
                .append(link_android).append(ngun.fwxn(5897))
                .append(type).append(ngun.fwxn(5898))
                .append(messageDialog).append(ngun.fwxn(5899))
                .append(messageDialogUnRegist).append(ngun.fwxn(5900))
                .append(serviceView).append(ngun.fwxn(5901))
                .append(typeName).append(ngun.fwxn(5902))
                .append(webUrl).append(ngun.fwxn(5903))
                .append(youtubeUrl).append(ngun.fwxn(5904))
                .append(faceUrl).append(ngun.fwxn(5905))
                .append(bannerUrl).append(ngun.fwxn(5906))
                .append(packageName).append(ngun.fwxn(5907))
                .append(icon).append(ngun.fwxn(5908))
                .append(shortDescription).append(ngun.fwxn(5909))
                .append(serviceId).append(ngun.fwxn(5910))
                .append(subServices).append(ngun.fwxn(5911))
                .append(iconPpclink).append(ngun.fwxn(5912))
                .append(isUsed).append(ngun.fwxn(5913))
                .append(keywords).append(ngun.fwxn(5914))
                .append(typeXNTVBH).append(ngun.fwxn(5915))
                .append(typeReg).append(ngun.fwxn(5916))
                .append(registerCode).append(ngun.fwxn(5917))
                .append(unregisterCode).append(ngun.fwxn(5918))
                .append(subServiceCodes).append(ngun.fwxn(5919))
                .append(success).append(ngun.fwxn(5920))
                .append(isShowDescription).append(ngun.fwxn(5921))
                .append(isNull).append(ngun.fwxn(5922))
                .append(doUuTien).append(ngun.fwxn(5923))
                .append(category).append(ngun.fwxn(5924)), totalItem, '}');
    }

    /**
     * Puts sub-services whose isUsed equals 1 ahead of the others. It looks only at that int, not
     * at isReg or registerStatus.
     */
    public static class ComporatorSubService implements Comparator<SubServiceModel> {
        /**
         * Checks first before sec. If first is used it sorts first whatever sec is; otherwise a
         * used sec sorts first; otherwise the pair counts as equal.
         */
        @Override
        public int compare(SubServiceModel first, SubServiceModel sec) {
            if (first.getIsUsed() == 1) {
                return -1;
            }
            if (sec.getIsUsed() == 1) {
                return 1;
            }
            return 0;
        }
    }

    /**
     * Holds one sub-service, bound to its own JSON keys. Instances come from Gson, from the
     * constructor that takes a ServiceSubModel, or from ServiceModel.getSubServiceModel, and
     * subServiceModelToServiceSubModel turns them back into ServiceSubModel.
     */
    public static class SubServiceModel implements Serializable {
        @SerializedName("subServiceCode")
        String subServiceCode = "";
        @SerializedName("title")
        String title = "";
        @SerializedName("short_description")
        String shortDescription = "";
        @SerializedName("body_app")
        String bodyApp = "";
        @SerializedName("charges")
        String charges = "";
        @SerializedName("viettelIdPoints")
        String viettelIdPoints = "";
        /**
         * Unlike the fields around them, cycle, registerStatus, the confirmation-id field and
         * idSubServiceCode start null. getCycle, getConfirmRegViettelId and getIdSubServiceCode
         * turn null into an empty string; getRegisterStatus does not.
         */
        @SerializedName("cycle")
        String cycle;
        @SerializedName("confirm")
        String confirm = "";
        @SerializedName("confirm_cancel")
        String confirmCancel = "";
        @SerializedName("register_code")
        String registerCode = "";
        @SerializedName("unregister_code")
        String unregisterCode = "";
        @SerializedName("service_view")
        String serviceView = "";
        /**
         * isReg, isHasReg and isHasUnReg default to 0 and are returned boxed, so callers receive
         * null if a source or a JSON value set them to null.
         */
        @SerializedName("isReg")
        Integer mIsReg = 0;
        @SerializedName("isHasReg")
        Integer isHasReg = 0;
        @SerializedName("isHasUnReg")
        Integer isHasUnReg = 0;
        @SerializedName("register_status")
        Integer registerStatus;
        @SerializedName("confirm_reg_viettelId")
        private String mConfirmRegViettelId;
        @SerializedName("id")
        String idSubServiceCode;

        /**
         * visiable and isUsed have no JSON binding. No conversion sets isUsed, so it stays 0 until
         * setIsUsed is called, and the ordering from ComporatorSubService depends on it.
         */
        private boolean visiable = false;
        /**
         * Fixed at 21 with no setter; getTypeViettelpay also returns 21 for null.
         */
        private Integer typeViettelpay = 21;
        int isUsed = 0;

        /**
         * Used by getSubServiceModel and by Gson. It leaves serviceView as "", which
         * subServiceModelToServiceSubModel cannot parse unless a number is set first.
         */
        public SubServiceModel() {
        }

        /**
         * Copies every bound field from ServiceSubModel. serviceView is turned into text with
         * String.valueOf, and subServiceCode is assigned twice from the same getter.
         */
        public SubServiceModel(ServiceSubModel s) {
            subServiceCode = s.getSubServiceCode();
            serviceView = String.valueOf(s.getServiceView());
            unregisterCode = s.getUnregisterCode();
            registerCode = s.getRegisterCode();
            confirmCancel = s.getConfirmCancel();
            confirm = s.getConfirm();
            charges = s.getCharges();
            viettelIdPoints = s.getViettelIdPoints();
            bodyApp = s.getBodyApp();
            shortDescription = s.getShortDescription();
            title = s.getTitle();
            subServiceCode = s.getSubServiceCode();
            mIsReg = s.getIsReg();
            isHasReg = s.getIsHasReg();
            isHasUnReg = s.getIsHasUnReg();
            cycle = s.getCycle();
            registerStatus = s.getRegisterStatus();
            mConfirmRegViettelId = s.getConfirmRegViettelId();
            idSubServiceCode = s.getIdSubServiceCode();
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

        public String getConfirmRegViettelId() {
            return mConfirmRegViettelId == null ? "" : mConfirmRegViettelId;
        }

        public String getCycle() {
            return cycle == null ? "" : cycle;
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
            return mIsReg;
        }

        public int getIsUsed() {
            return isUsed;
        }

        public String getRegisterCode() {
            return registerCode;
        }

        public Integer getRegisterStatus() {
            return registerStatus;
        }

        public String getServiceView() {
            return serviceView;
        }

        public String getShortDescription() {
            return shortDescription;
        }

        public String getSubServiceCode() {
            return subServiceCode;
        }

        public String getTitle() {
            return title;
        }

        public Integer getTypeViettelpay() {
            return typeViettelpay == null ? 21 : typeViettelpay;
        }

        public String getUnregisterCode() {
            return unregisterCode;
        }

        public String getViettelIdPoints() {
            return viettelIdPoints == null ? "" : viettelIdPoints;
        }

        public boolean isVisiable() {
            return visiable;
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
            mConfirmRegViettelId = confirmRegViettelId;
        }

        public void setCycle(String cycle) {
            this.cycle = cycle;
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
            this.mIsReg = isReg;
        }

        public void setIsUsed(int isUsed) {
            this.isUsed = isUsed;
        }

        public void setRegisterCode(String registerCode) {
            this.registerCode = registerCode;
        }

        public void setRegisterStatus(Integer registerStatus) {
            this.registerStatus = registerStatus;
        }

        public void setServiceView(String serviceView) {
            this.serviceView = serviceView;
        }

        public void setShortDescription(String shortDescription) {
            this.shortDescription = shortDescription;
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

        public void setVisiable(boolean visiable) {
            this.visiable = visiable;
        }
    }

    public static class SubServiceModelWS implements Serializable {
        @Expose
        @SerializedName("is_active")
        public String isActive;
        @Expose
        @SerializedName("is_active_text")
        public String isActiveText;
        /**
         * A boxed Boolean, unlike the string fields around it, so a missing key leaves null rather
         * than false.
         */
        @Expose
        @SerializedName("register_syntax")
        public Boolean registerSyntax;
        /**
         * The register, renew and expiry times are kept as the text received; nothing here parses
         * them.
         */
        @Expose
        @SerializedName("register_time")
        public String registerTime;
        @Expose
        @SerializedName("renew_time")
        public String renewTime;
        @Expose
        @SerializedName("expired_time")
        public String expiredTime;
        @Expose
        @SerializedName("register_code")
        public String registerCode;
        @Expose
        @SerializedName("unregister_code")
        public String unregisterCode;
        @Expose
        @SerializedName("tutorial_code")
        public String tutorialCode;
        @Expose
        @SerializedName("subServiceCode")
        public String subServiceCode;
        @Expose
        @SerializedName("short_description")
        public String shortDescription;
        @Expose
        @SerializedName("service_router")
        public String serviceRouter;
        @Expose
        @SerializedName("charges")
        public String charges;
        @Expose
        @SerializedName("cycle")
        public String cycle;
        /**
         * Typed Object, so Gson fills it with whatever JSON shape arrives, such as a map, list,
         * string, boolean or Double. Callers must check the type before using it.
         */
        @Expose
        @SerializedName("register_channel")
        public Object registerChannel;

        public String getCharges() {
            return charges;
        }

        public String getCycle() {
            return cycle;
        }

        public String getExpiredTime() {
            return expiredTime;
        }

        public String getIsActive() {
            return isActive;
        }

        public String getIsActiveText() {
            return isActiveText;
        }

        public Object getRegisterChannel() {
            return registerChannel;
        }

        public String getRegisterCode() {
            return registerCode;
        }

        public Boolean getRegisterSyntax() {
            return registerSyntax;
        }

        public String getRegisterTime() {
            return registerTime;
        }

        public String getRenewTime() {
            return renewTime;
        }

        public String getServiceRouter() {
            return serviceRouter;
        }

        public String getShortDescription() {
            return shortDescription;
        }

        public String getSubServiceCode() {
            return subServiceCode;
        }

        public String getTutorialCode() {
            return tutorialCode;
        }

        public String getUnregisterCode() {
            return unregisterCode;
        }

        public void setCharges(String charges) {
            this.charges = charges;
        }

        public void setCycle(String cycle) {
            this.cycle = cycle;
        }

        public void setExpiredTime(String expiredTime) {
            this.expiredTime = expiredTime;
        }

        public void setIsActive(String isActive) {
            this.isActive = isActive;
        }

        public void setIsActiveText(String isActiveText) {
            this.isActiveText = isActiveText;
        }

        public void setRegisterChannel(Object registerChannel) {
            this.registerChannel = registerChannel;
        }

        public void setRegisterCode(String registerCode) {
            this.registerCode = registerCode;
        }

        public void setRegisterSyntax(Boolean registerSyntax) {
            this.registerSyntax = registerSyntax;
        }

        public void setRegisterTime(String registerTime) {
            this.registerTime = registerTime;
        }

        public void setRenewTime(String renewTime) {
            this.renewTime = renewTime;
        }

        public void setServiceRouter(String serviceRouter) {
            this.serviceRouter = serviceRouter;
        }

        public void setShortDescription(String shortDescription) {
            this.shortDescription = shortDescription;
        }

        public void setSubServiceCode(String subServiceCode) {
            this.subServiceCode = subServiceCode;
        }

        public void setTutorialCode(String tutorialCode) {
            this.tutorialCode = tutorialCode;
        }

        public void setUnregisterCode(String unregisterCode) {
            this.unregisterCode = unregisterCode;
        }
    }
}
