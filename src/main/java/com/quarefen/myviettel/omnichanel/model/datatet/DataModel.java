/*
 * Holds one data package read from JSON through Gson field mappings and turns it into values for
 * display: null-safe getters, a header drawable chosen from the attribute list, a package name,
 * and label/value rows for detail screens. setTypePack reads that same attribute list to set
 * isRoaming and isMyNtdtPackage, so it has to run after attr is filled before those flags mean
 * anything. Instances move between Android components through Parcelable, which carries only a
 * subset of the fields. convertToUSSD copies selected values into a PromotionUssdModel.
 */
package com.quarefen.myviettel.omnichanel.model.datatet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import strings.decoder;

/**
 * Implements both Parcelable and Serializable: Java serialization works on the declared fields,
 * while the Parcel path keeps only the fields listed in writeToParcel.
 */
public class DataModel implements Parcelable, Serializable {

    @Expose
    @SerializedName("id")
    private String id = null;
    @Expose
    @SerializedName("pack_code")
    private String packCode = null;
    @Expose
    @SerializedName("display")
    private String display = null;
    @Expose
    @SerializedName("type_xntvbh")
    private Integer typeXntvbh = null;
    @Expose
    @SerializedName("detail")
    private String detail = null;
    @Expose
    @SerializedName("is_reg")
    private Integer isReg = 0;
    @Expose
    @SerializedName("is_098")
    private Integer is098 = null;
    @Expose
    @SerializedName("is_bang_ma_098")
    private String isBangMa098 = null;
    @Expose
    @SerializedName("type")
    private String type = null;
    @Expose
    @SerializedName("xhhbh")
    private Boolean xhhbh = null;
    @Expose
    @SerializedName("label_reg")
    private String labelReg = null;
    @Expose
    @SerializedName("label_unreg")
    private String labelUnreg = null;
    @Expose
    @SerializedName("confirm_reg")
    private String confirmReg = null;
    @Expose
    @SerializedName("confirm_unreg")
    private String confirmUnreg = null;
    @Expose
    @SerializedName("is4G")
    private String is4G = null;
    /**
     * Filled from the JSON key confirm, not messageDialog; it starts as an empty string and the
     * getter returns it unchanged.
     */
    @SerializedName("confirm")
    private String messageDialog = "";
    @Expose
    @SerializedName("tags")
    private String tags = null;
    @Expose
    @SerializedName("price")
    private Integer price = null;
    @Expose
    @SerializedName("image")
    private String image = null;
    @Expose
    @SerializedName("imageEvent")
    private String imageEvent = null;
    @Expose
    @SerializedName("hoahong")
    private String hoahong = null;
    @Expose
    @SerializedName("promotion_price")
    private Integer promotion_price = null;
    /**
     * Starts empty rather than null, so the equals call in getFieldValues works when the JSON has
     * no packTypeReg key; setPackTypeReg(null) would undo that.
     */
    @SerializedName("packTypeReg")
    String packTypeReg = "";
    @SerializedName("route")
    private String route = "";
    @SerializedName("des")
    String desCallSMS = "";
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("pack_name")
    private String getPackName;
    @Expose
    @SerializedName("detailPromotion")
    private String detailPromotion;
    @SerializedName("tagPromotion")
    private String tagPromotion;
    /**
     * When this is null or empty, getFieldValues builds a row from title or display instead.
     */
    @SerializedName("fieldValue")
    private List<GetPromotionDataUssdResult.PromotionUssdModel.FieldValue> fieldValues;
    /**
     * Has no annotation, and getPriceChange reports null as 0.
     */
    private Integer priceChange;
    @SerializedName("isSelect")
    private boolean isSelect;
    @SerializedName("isNodata")
    private boolean isNodata;
    @SerializedName("policy")
    String policy;
    @SerializedName("used_state")
    String usedState;
    @SerializedName("short_name")
    String shortName;
    @SerializedName("tagCycleUsing")
    private List<String> tagCycleUsing;
    @SerializedName("tagCycle")
    private String tagCycle;
    @SerializedName("listIcon")
    private List<String> listIcon;
    /**
     * Neither this nor isMyNtdtPackage is read from an annotated key; both are set by setTypePack
     * or their setters and are not carried through a Parcel.
     */
    private boolean isRoaming = false;
    private boolean isMyNtdtPackage = false;
    @SerializedName("usePolicy")
    String usePolicy;
    /**
     * Starts at 22 and changes only through setTypeViettelpay; it is not parceled.
     */
    private Integer typeViettelpay = 22;
    @SerializedName("attr")
    List<String> attr;
    @SerializedName("postpaid_reason")
    private String postpaid_reason;
    @SerializedName("viettelIdPoints")
    private String viettelIdPoints;
    @Expose
    @SerializedName("only_send_gift")
    private Integer only_send_gift;
    @Expose
    @SerializedName("high_speed")
    private String highSpeed;
    @Expose
    @SerializedName("cycle")
    private String cycle;
    @SerializedName("ctt")
    private String ctt;
    @SerializedName("guide")
    private String guide;
    @SerializedName("shortDesc")
    private String shortDesc;
    @SerializedName("confirm_reg_viettelId")
    private String mConfirmRegViettelId;
    @SerializedName("allow_viettelpay")
    private String mAllowViettelpay;
    @SerializedName("viewInfo")
    private String viewInfo;
    @SerializedName("confirm_reg_reason")
    private String confirmRegReason;
    @SerializedName("countryName")
    private String countryName;
    @SerializedName("countryNameIcon")
    private String countryNameIcon;

    public String getAllowViettelpay() {
        // Falls back to the fixed string from decoder.decode(14564) only when the value is null;
        // an empty string is returned as is.
        return mAllowViettelpay == null ? decoder.decode(14564) : mAllowViettelpay;
    }

    public String getmConfirmRegViettelId() {
        return mConfirmRegViettelId;
    }

    public void setmConfirmRegViettelId(String mConfirmRegViettelId) {
        this.mConfirmRegViettelId = mConfirmRegViettelId;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCountryNameIcon() {
        // Null becomes empty, so getFieldValueRoaming can test isEmpty without a null check.
        return countryNameIcon == null ? "" : countryNameIcon;
    }

    public void setCountryNameIcon(String countryNameIcon) {
        this.countryNameIcon = countryNameIcon;
    }

    public String getConfirmRegReason() {
        return confirmRegReason;
    }

    public void setConfirmRegReason(String confirmRegReason) {
        this.confirmRegReason = confirmRegReason;
    }

    /**
     * Tests attr against three decoded tags in a fixed order and the first match wins; a list
     * holding both the first and second tag gets bg_header_pack_mxh. A list with none of the tags
     * gets img_header_package_name.
     */
    public int getBgHeaderPackage() {
        // getAttr turns a null attr into an empty list, so this branch covers a missing attr as
        // well.
        if (getAttr().isEmpty()) {
            return R.drawable.img_header_package_name;
        }
        if (getAttr().contains(decoder.decode(14565))) {
            return R.drawable.bg_header_pack_mxh;
        } else if (getAttr().contains(decoder.decode(14566))) {
            return R.drawable.bg_header_roaming;
        } else if (getAttr().contains(decoder.decode(14567))) {
            return R.drawable.bg_header_pack_money;
        }
        return R.drawable.img_header_package_name;

    }

    public String getViewInfo() {
        return viewInfo == null ? "" : viewInfo;
    }

    public void setViewInfo(String viewInfo) {
        this.viewInfo = viewInfo;
    }

    public List<String> getListIcon() {
        // A null field gives a new empty list that is not stored, so items added to that result
        // are lost; store a list through setListIcon instead.
        return listIcon == null ? new ArrayList<>() : listIcon;
    }

    public void setListIcon(List<String> listIcon) {
        this.listIcon = listIcon;
    }

    public void setAttr(List<String> attr) {
        this.attr = attr;
    }

    public List<String> getAttr() {
        // Same null rule as getListIcon: the empty list returned for null is not kept, and both
        // getBgHeaderPackage and setTypePack depend on getting a non-null list here.
        return attr == null ? new ArrayList<>() : attr;
    }

    public String getShortDesc() {
        // Null becomes empty, so getFieldValueRoaming can decide by isEmpty whether to add the
        // shortDesc row.
        return shortDesc == null ? "" : shortDesc;
    }

    public void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }

    public String getGuide() {
        return guide;
    }

    public void setGuide(String guide) {
        this.guide = guide;
    }

    public boolean isRoaming() {
        return isRoaming;
    }

    public String getCtt() {
        // Falls back to the fixed string from decoder.decode(14568) only when ctt is null.
        return ctt == null ? decoder.decode(14568) : ctt;
    }

    public void setCtt(String ctt) {
        this.ctt = ctt;
    }

    public boolean isMyNtdtPackage() {
        return isMyNtdtPackage;
    }

    /**
     * Derives the roaming / own-package flags from the package attributes.
     */
    public void setTypePack() {
        // Clears both flags for an empty attr. The chain below still runs afterwards and reaches
        // its else branch, which gives the same result.
        if (getAttr().isEmpty()) {
            isRoaming = false;
            isMyNtdtPackage = false;
        }
        // Tags are tested in order and exactly one branch sets both flags. The first tag leaves
        // both false, the second sets only isRoaming and the third sets only isMyNtdtPackage.
        // Example: a list holding the second and third tags ends with isRoaming true and
        // isMyNtdtPackage false.
        if (getAttr().contains(decoder.decode(14575))) {
            isRoaming = false;
            isMyNtdtPackage = false;
        } else if (getAttr().contains(decoder.decode(14576))) {
            isRoaming = true;
            isMyNtdtPackage = false;
        } else if (getAttr().contains(decoder.decode(14577))) {
            isRoaming = false;
            isMyNtdtPackage = true;
        } else {
            isRoaming = false;
            isMyNtdtPackage = false;
        }
    }

    public String getTagCycle() {
        return tagCycle == null ? "" : tagCycle;
    }

    public List<String> getTagCycleUsing() {
        return tagCycleUsing == null ? new ArrayList<>() : tagCycleUsing;
    }

    public Integer getTypeViettelpay() {
        return typeViettelpay;
    }

    public void setTypeViettelpay(Integer typeViettelpay) {
        this.typeViettelpay = typeViettelpay;
    }

    public void setTagCycle(String tagCycle) {
        this.tagCycle = tagCycle;
    }

    public void setTagCycleUsing(List<String> tagCycleUsing) {
        this.tagCycleUsing = tagCycleUsing;
    }

    public String getTagPromotion() {
        return tagPromotion == null ? "" : tagPromotion;
    }

    public void setTagPromotion(String tagPromotion) {
        this.tagPromotion = tagPromotion;
    }

    public String getUsePolicy() {
        return usePolicy;
    }

    public void setUsePolicy(String usePolicy) {
        this.usePolicy = usePolicy;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getHighSpeed() {
        return this.highSpeed;
    }

    public void setHighSpeed(String highSpeed) {
        this.highSpeed = highSpeed;
    }

    public String getCycle() {
        // Null becomes empty; getNamePackage adds its suffix only when this result is non-empty.
        return this.cycle == null ? "" : this.cycle;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }

    public String getUsedState() {
        return usedState;
    }

    public void setUsedState(String usedState) {
        this.usedState = usedState;
    }

    public String getPolicy() {
        return policy;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public Integer getOnly_send_gift() {
        return only_send_gift;
    }

    public void setOnly_send_gift(Integer only_send_gift) {
        this.only_send_gift = only_send_gift;
    }

    public String getPostpaid_reason() {
        return postpaid_reason;
    }

    public void setPostpaid_reason(String postpaid_reason) {
        this.postpaid_reason = postpaid_reason;
    }

    public String getViettelIdPoints() {
        return viettelIdPoints;
    }

    public void setViettelIdPoints(String viettelIdPoints) {
        this.viettelIdPoints = viettelIdPoints;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPackCode() {
        // Null becomes empty, which getNamePackage relies on when it uses packCode as the fallback
        // name.
        return packCode == null ? "" : packCode;
    }

    public void setPackCode(String packCode) {
        this.packCode = packCode;
    }

    public String getDetail() {
        return detail == null ? "" : detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public Integer getIsReg() {
        return isReg;
    }

    public void setIsReg(Integer isReg) {
        this.isReg = isReg;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Joins decoded labels with a subset of the fields. Null fields appear as the text null
        // through string concatenation, and fields such as title, cycle and attr are left out.
        return decoder.decode(14578) + id + decoder.decode(14579) + packCode + decoder.decode(14580) + display + decoder.decode(14581) + typeXntvbh + decoder.decode(14582) + detail + decoder.decode(14583) + isReg +
                decoder.decode(14584) + is098 + decoder.decode(14585) + isBangMa098 + decoder.decode(14586) + type + decoder.decode(14587) + labelReg + decoder.decode(14588) + labelUnreg +
                decoder.decode(14589) + confirmReg + decoder.decode(14590) + confirmUnreg + decoder.decode(14591) + is4G + decoder.decode(14592) + hoahong + decoder.decode(14593) + xhhbh +
                decoder.decode(14594) + tags + decoder.decode(14595) + price + decoder.decode(14596) + image + decoder.decode(14597) + imageEvent + decoder.decode(14598);
    }


    public Integer getIs098() {
        return is098;
    }

    public void setIs098(Integer is098) {
        this.is098 = is098;
    }

    public String getIsBangMa098() {
        return isBangMa098;
    }

    public void setIsBangMa098(String isBangMa098) {
        this.isBangMa098 = isBangMa098;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public Integer getTypeXntvbh() {
        return typeXntvbh;
    }

    public void setTypeXntvbh(Integer typeXntvbh) {
        this.typeXntvbh = typeXntvbh;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Boolean getXhhbh() {
        return xhhbh;
    }

    public void setXhhbh(Boolean xhhbh) {
        this.xhhbh = xhhbh;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getHoahong() {
        return hoahong;
    }

    public void setHoahong(String hoahong) {
        this.hoahong = hoahong;
    }

    public String getIs4G() {
        return is4G;
    }

    public void setIs4G(String is4G) {
        this.is4G = is4G;
    }

    public String getConfirmUnreg() {
        return confirmUnreg;
    }

    public void setConfirmUnreg(String confirmUnreg) {
        this.confirmUnreg = confirmUnreg;
    }

    public String getConfirmReg() {
        return confirmReg;
    }

    public void setConfirmReg(String confirmReg) {
        this.confirmReg = confirmReg;
    }

    public String getLabelUnreg() {
        return labelUnreg;
    }

    public void setLabelUnreg(String labelUnreg) {
        this.labelUnreg = labelUnreg;
    }

    public String getLabelReg() {
        return labelReg;
    }

    public void setLabelReg(String labelReg) {
        this.labelReg = labelReg;
    }

    public String getImageEvent() {
        return imageEvent;
    }

    public void setImageEvent(String imageEvent) {
        this.imageEvent = imageEvent;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getMessageDialog() {
        return messageDialog;
    }

    public void setMessageDialog(String messageDialog) {
        this.messageDialog = messageDialog;
    }

    public Integer getPrice() {
        // A missing price counts as 0, so callers and convertToUSSD never unbox null;
        // setPrice(null) reads back as 0.
        if (price == null) {
            return 0;
        }
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public Integer getPromotion_price() {
        // Same rule as getPrice: a null promotion_price reads as 0.
        if (promotion_price == null) {
            return 0;
        }
        return promotion_price;
    }

    public void setPromotion_price(Integer promotion_price) {
        this.promotion_price = promotion_price;
    }

    public String getPackTypeReg() {
        return packTypeReg;
    }

    public void setPackTypeReg(String packTypeReg) {
        this.packTypeReg = packTypeReg;
    }

    public Integer getPriceChange() {
        // Null reads as 0; the field has no JSON annotation and is set only through
        // setPriceChange.
        if (priceChange == null) {
            return 0;
        }
        return priceChange;
    }

    public void setPriceChange(Integer priceChange) {
        this.priceChange = priceChange;
    }

    public String getDesCallSMS() {
        return desCallSMS;
    }

    public void setDesCallSMS(String desCallSMS) {
        this.desCallSMS = desCallSMS;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        this.isSelect = select;
    }

    public boolean isNodata() {
        return isNodata;
    }

    public void setNodata(boolean nodata) {
        this.isNodata = nodata;
    }

    /**
     * A later setTypePack call overwrites whatever this sets, and so does setMyNtdtPackage for its
     * own flag.
     */
    public void setRoaming(boolean roaming) {
        this.isRoaming = roaming;
    }

    public void setMyNtdtPackage(boolean MyNtdtPackage) {
        this.isMyNtdtPackage = MyNtdtPackage;
    }

    public String getGetPackName() {
        // Null becomes empty; getNamePackage uses that emptiness to fall back to packCode.
        return this.getPackName == null ? "" : this.getPackName;
    }

    public void setGetPackName(String getPackName) {
        this.getPackName = getPackName;
    }

    public String getDetailPromotion() {
        return detailPromotion;
    }

    /**
     * Returns the stored rows when there are any. Otherwise it builds one row with an empty label
     * and the package name, taken from title when packTypeReg equals decoder.decode(14572) and
     * from display otherwise, or returns an empty list when that name is null or empty.
     */
    public List<GetPromotionDataUssdResult.PromotionUssdModel.FieldValue> getFieldValues() {
        if (this.fieldValues == null || this.fieldValues.isEmpty()) {
            String packageName;
            // packTypeReg must be non-null here. A null title or display is treated as empty.
            if (packTypeReg.equals(decoder.decode(14572))) {
                packageName = getTitle();
            } else {
                packageName = getDisplay();
            }
            // Collections.singletonList is immutable, and the stored fieldValues list is handed
            // out as the same reference, so a caller that wants to modify the result should copy
            // it first.
            return packageName == null || packageName.isEmpty() ? new ArrayList<>() : Collections.singletonList(new GetPromotionDataUssdResult.PromotionUssdModel.FieldValue("", packageName));
        } else {
            return this.fieldValues;
        }
    }

    /**
     * Builds a fresh list on each call and ignores the stored fieldValues. It adds a shortDesc row
     * and then a countryNameIcon row, each with its own decoded label and only when that value is
     * non-empty. Only when both are empty does it fall back to one package-name row, chosen from
     * title or display by packTypeReg. Example: shortDesc "A" with an empty icon gives one row;
     * both empty with display "B" and a non-matching packTypeReg gives one row with an empty label
     * and "B".
     */
    public List<GetPromotionDataUssdResult.PromotionUssdModel.FieldValue> getFieldValueRoaming() {
        List<GetPromotionDataUssdResult.PromotionUssdModel.FieldValue> temp = new ArrayList<>();
        if (!getShortDesc().isEmpty()) {
            temp.add(new GetPromotionDataUssdResult.PromotionUssdModel.FieldValue(decoder.decode(14569), getShortDesc()));
        }

        if (!getCountryNameIcon().isEmpty()) {
            temp.add(new GetPromotionDataUssdResult.PromotionUssdModel.FieldValue(decoder.decode(14570), getCountryNameIcon()));
        }
        if (temp.isEmpty()) {
            String packageName;
            if (getPackTypeReg().equals(decoder.decode(14571))) {
                packageName = getTitle();
            } else {
                packageName = getDisplay();
            }
            // addAll copies into temp, so unlike getFieldValues this method always returns a
            // mutable ArrayList.
            temp.addAll(packageName == null || packageName.isEmpty() ? new ArrayList<>() : Collections.singletonList(new GetPromotionDataUssdResult.PromotionUssdModel.FieldValue("", packageName)));
        }
        return temp;
    }

    public void setFieldValues(List<GetPromotionDataUssdResult.PromotionUssdModel.FieldValue> fieldValues) {
        this.fieldValues = fieldValues;
    }

    /**
     * Picks a base name: shortName when packTypeReg equals decoder.decode(14573), otherwise
     * pack_name, or packCode when pack_name is null or empty. A non-empty name then gets a decoded
     * suffix when cycle is non-empty. Example: pack_name null, packCode "X" and cycle "30" give
     * "X" plus the suffix; with an empty cycle the result is just "X".
     */
    public String getNamePackage() {
        String namePackage;
        // Unlike getFieldValues, this method accepts a null packTypeReg, which falls through to
        // the pack_name branch.
        if (getPackTypeReg() != null && getPackTypeReg().equals(decoder.decode(14573))) {
            // shortName may be null, so a null value is taken as an empty name.
            namePackage = getShortName() == null ? "" : getShortName();
        } else if (getGetPackName().isEmpty()) {
            namePackage = getPackCode();
        } else {
            namePackage = getGetPackName();
        }

        // Skipping the suffix for an empty name keeps the result empty instead of returning the
        // suffix alone.
        if (!namePackage.isEmpty() && !getCycle().isEmpty()) {
            namePackage = namePackage.concat(decoder.decode(14574));
        }
        return namePackage;
    }

    public DataModel() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Any reordering, insertion
     * or removal on one side must be copied on the other, or every later field reads the wrong
     * data. Fields not listed here keep their declared defaults; for example, route and
     * packTypeReg come back empty and isRoaming comes back false.
     */
    public DataModel(Parcel in) {
        this.id = in.readString();
        this.packCode = in.readString();
        this.display = in.readString();
        // readValue with the Integer class loader restores the boxed value, including null, that
        // writeValue stored.
        this.typeXntvbh = (Integer) in.readValue(Integer.class.getClassLoader());
        this.detail = in.readString();
        this.isReg = (Integer) in.readValue(Integer.class.getClassLoader());
        this.is098 = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isBangMa098 = in.readString();
        this.type = in.readString();
        this.labelReg = in.readString();
        this.labelUnreg = in.readString();
        this.confirmReg = in.readString();
        this.confirmUnreg = in.readString();
        this.is4G = in.readString();
        this.hoahong = in.readString();
        this.xhhbh = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.tags = in.readString();
        this.price = (Integer) in.readValue(Integer.class.getClassLoader());
        this.image = in.readString();
        this.imageEvent = in.readString();
        this.only_send_gift = (Integer) in.readValue(Integer.class.getClassLoader());
        this.promotion_price = (Integer) in.readValue(Integer.class.getClassLoader());
        this.highSpeed = in.readString();
        this.cycle = in.readString();
        this.ctt = in.readString();
        this.mAllowViettelpay = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.packCode);
        dest.writeString(this.display);
        dest.writeValue(this.typeXntvbh);
        dest.writeString(this.detail);
        dest.writeValue(this.isReg);
        dest.writeValue(this.is098);
        dest.writeString(this.isBangMa098);
        dest.writeString(this.type);
        dest.writeString(this.labelReg);
        dest.writeString(this.labelUnreg);
        dest.writeString(this.confirmReg);
        dest.writeString(this.confirmUnreg);
        dest.writeString(this.is4G);
        dest.writeString(this.hoahong);
        dest.writeValue(this.xhhbh);
        dest.writeString(this.tags);
        dest.writeValue(this.price);
        dest.writeString(this.image);
        dest.writeString(this.imageEvent);
        dest.writeValue(this.only_send_gift);
        dest.writeValue(this.promotion_price);
        dest.writeString(this.highSpeed);
        dest.writeString(this.cycle);
        dest.writeString(this.ctt);
        dest.writeString(this.mAllowViettelpay);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    /**
     * Required by Parcelable; createTypedArrayList in GetAllowDataTetResult uses it to rebuild
     * each DataModel in the list.
     */
    public static final Creator<DataModel> CREATOR = new Creator<DataModel>() {
        @Override
        public DataModel createFromParcel(Parcel in) {
            return new DataModel(in);
        }

        @Override
        public DataModel[] newArray(int size) {
            return new DataModel[size];
        }
    };

    /**
     * Builds a new PromotionUssdModel and always marks it as a gift package with
     * setIsGiftPackage(1). display fills both desCallSMS and display, packCode fills both packCode
     * and code, and type fills both parentType and typeGift. Values go through the getters, so an
     * unset price arrives as 0, and packCode and cycle arrive as empty strings rather than null.
     */
    public GetPromotionDataUssdResult.PromotionUssdModel convertToUSSD() {
        GetPromotionDataUssdResult.PromotionUssdModel promotion = new GetPromotionDataUssdResult.PromotionUssdModel();
        promotion.setDesCallSMS(this.getDisplay());
        promotion.setDetail(this.getDetail());
        promotion.setDisplay(this.getDisplay());
        promotion.setId(this.getId());
        promotion.setmImage(this.getImage());
        promotion.setIsReg(this.getIsReg());
        promotion.setPackCode(this.getPackCode());
        promotion.setCode(this.getPackCode());
        promotion.setCycle(this.getCycle());
        promotion.setParentType(this.getType());
        promotion.setConfirmReg(this.getConfirmReg());
        promotion.setConfirmUnreg(this.getConfirmUnreg());
        promotion.setPrice(this.getPrice());
        promotion.setTags(this.getTags());
        promotion.setLabelReg(this.getLabelReg());
        promotion.setLabelUnreg(this.getLabelUnreg());
        promotion.setIsGiftPackage(1);
        promotion.setTypeGift(this.getType());
        promotion.setUsePolicy(this.getUsePolicy());
        promotion.setCountryName(this.getCountryName());
        return promotion;
    }
}
