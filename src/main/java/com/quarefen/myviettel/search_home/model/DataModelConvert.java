/*
 * Holds records of three shapes (DataModel, PromotionModel and
 * GetPromotionDataUssdResult.PromotionUssdModel) in one Serializable object whose fields also
 * carry Gson JSON names, and converts back to each shape. Each converting constructor copies its
 * source's fields and stores a tag string from ngun.fwxn in typeDataConvert. Getters such as
 * getTypeViettelpay, getDisplayName, getIcon and getTypeXNTVBH branch on that tag, so the same
 * stored value can read differently depending on which constructor built the object. Most getters
 * turn null into "" or 0, while the three convert methods copy the raw fields, nulls included.
 */
package com.quarefen.myviettel.search_home.model;

import com.quarefen.myviettel.omnichanel.model.datatet.DataModel;
import com.gemvietnam.utils.StringUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.strings.ngun;

/**
 * Convert Data Serializable
 */
public class DataModelConvert implements Serializable {
    /**
     * TYPE_DataModel is null, unlike its two siblings, so x.equals(TYPE_DataModel) is false for
     * every x, and only a null check can match it.
     */
    public static final String TYPE_DataModel = null;
    public static final String TYPE_PromotionModel = "PromotionModel";
    public static final String TYPE_PromotionUssdModel = "PromotionUssdModel";

    // Registers this class with the string decoder
    static {
        ngun.uaya(DataModelConvert.class, 41654, 41654);
    }

    /**
     * Tag of the source shape: each converting constructor sets it, and the no-arg constructor
     * leaves it as "". The tag-dependent getters call equals on it, so it must stay non-null,
     * including after setTypeDataConvert.
     */
    private String typeDataConvert = "";

    /**
     * Fields with an initializer keep that value when Gson fills an object made through the public
     * no-arg constructor and the JSON lacks the key. Here isReg starts at 0 rather than null.
     */
    @SerializedName("is_reg")
    private Integer isReg = 0;
    /**
     * Primitive int defaulting to 0. The PromotionModel and USSD constructors copy it, but the
     * DataModel constructor leaves it at 0.
     */
    @SerializedName("is_bang_ma_098")
    private int isBangMa098 = 0;
    public int getIsBangMa098() {
        return isBangMa098;
    }
    public String getIs098() {
        return is098 == null ? "" : is098;
    }

    @SerializedName("label")
    private String label = "";

    @SerializedName("code")
    private String code = "";

    @SerializedName("title")
    private String name = "";

    /**
     * Starts as null. getPrice and getPromotion_price both report null as 0, so callers cannot
     * tell a missing price from a price of 0.
     */
    @SerializedName("price")
    private Integer price = null;

    /**
     * Only the DataModel constructor fills only_send_gift, and getOnly_send_gift returns it raw,
     * so it can be null.
     */
    @SerializedName("only_send_gift")
    private Integer only_send_gift = null;

    @SerializedName("promotion_price")
    private Integer promotion_price = null;

    /**
     * Set only from a USSD source, and getRegister_again returns it raw, so it can be null.
     */
    @SerializedName("register_again")
    private Integer register_again = null;

    @SerializedName("short_name")
    private String shortName = "";

    @SerializedName("des")
    private String description = "";

    /**
     * The PromotionModel and USSD constructors fill both confirm fields. They are written back by
     * convertToDataModel and convertToPromotionUssdModel, but not by convertPromotionModel.
     */
    @SerializedName("confirm_reg_reason")
    private String confirmRegReason;

    @SerializedName("confirm_reg_viettelId")
    private String mConfirmRegViettelId;

    @SerializedName("confirm")
    private String messageDialog = "";

    @SerializedName("route")
    private String route = "";

    /**
     * Package-private with no getter here. It is read only by the convert methods, which pass it
     * to DataModel and PromotionUssdModel.
     */
    @SerializedName("packTypeReg")
    String packTypeReg = "";

    public String getParentType() {
        return parentType == null ? "" : parentType;
    }

    /**
     * When the tag equals the string from ngun.fwxn(12616), returns the fixed string from
     * ngun.fwxn(12617) whatever the field holds. Otherwise returns typeXNTVBH raw, which is null
     * if the source model supplied null, even though the field starts as "".
     */
    public String getTypeXNTVBH() {
        if (typeDataConvert.equals(ngun.fwxn(12616)))
            return ngun.fwxn(12617);

        return typeXNTVBH;
    }

    public String getMessageDialog() {
        return messageDialog == null ? "" : messageDialog;
    }

    public String getLabel() {
        return label == null ? "" : label;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    @SerializedName("id")
    private String id;

    public String getDescription() {
        return description == null ? "" : description;
    }

    public String getShortName() {
        return shortName == null ? "" : shortName;
    }

    /**
     * Unlike most getters this returns the raw Integer. It starts at 0, but a source model can
     * overwrite it with null, so callers that unbox must check for null.
     */
    public Integer getIsReg() {
        return isReg;
    }

    @SerializedName("pack_code")
    private String packCode;

    @SerializedName("display")
    private String display;

    @SerializedName("detail")
    private String detail;

    @SerializedName("type")
    private String type;

    @SerializedName("label_reg")
    private String labelReg;

    @SerializedName("label_unreg")
    private String labelUnreg;

    @SerializedName("confirm_reg")
    private String confirmReg;

    @SerializedName("confirm_unreg")
    private String confirmUnreg;

    @SerializedName("tags")
    private String tags;

    @SerializedName("is_098")
    private String is098;

    @SerializedName("image")
    private String image;

    @SerializedName("imageEvent")
    private String imageEvent;

    @SerializedName("ctt")
    private String ctt;

    /**
     * A DataModel source never sets bookingTime, so it stays 0 for those objects.
     */
    public int getBookingTime() {
        return bookingTime;
    }

    @SerializedName("bookingTime")
    private int bookingTime;

    private Integer typeViettelpay;

    /**
     * Filled only by the USSD constructor and written back only by convertToPromotionUssdModel.
     */
    @SerializedName("allow_viettelpay")
    private int mAllowViettelpay;

    @SerializedName("parentType")
    private String parentType = "";

    @SerializedName("type_xntvbh")
    private String typeXNTVBH = "";

    public boolean isSuccess() {
        return success;
    }

    /**
     * Defaults to false. The PromotionModel and USSD constructors overwrite it from the source's
     * isSuccess().
     */
    private boolean success = false;

    @SerializedName("is_renewed")
    private String is_renewed;
    @SerializedName("can_advance")
    private String can_advance;
    @SerializedName("advance_reg_confirm")
    private String advance_reg_confirm;
    @SerializedName("advance_success_msg")
    private String advance_success_msg;

    @SerializedName("high_speed")
    private String highSpeed;
    @SerializedName("cycle")
    private String cycle;

    @SerializedName("viettelIdPoints")
    private String viettelIdPoints;

    /**
     * Copies only the fields listed below. name, code, label, shortName, description, title,
     * mTitle and the confirm-reason fields keep their defaults, so getName and getTitle return ""
     * for objects built this way. typeViettelpay is copied raw and may be null.
     */
    public DataModelConvert(DataModel model) {
        // This tag decides the branches later taken by getTypeViettelpay, getDisplayName, getIcon
        // and getTypeXNTVBH.
        this.typeDataConvert = ngun.fwxn(12605);
        this.ctt = model.getCtt();
        this.typeViettelpay = model.getTypeViettelpay();
        this.id = model.getId();
        this.packCode = model.getPackCode();
        this.display = model.getDisplay();
        this.detail = model.getDetail();
        this.isReg = model.getIsReg();
        this.type = model.getType();
        this.labelReg = model.getLabelReg();
        this.labelUnreg = model.getLabelUnreg();
        this.confirmReg = model.getConfirmReg();
        this.confirmUnreg = model.getConfirmUnreg();
        this.tags = model.getTags();
        this.price = model.getPrice();
        this.image = model.getImage();
        this.imageEvent = model.getImageEvent();
        this.only_send_gift = model.getOnly_send_gift();
        this.promotion_price = model.getPromotion_price();
        this.cycle = model.getCycle();
        this.highSpeed = model.getHighSpeed();
    }

    /**
     * Fills the fields that PromotionModel exposes, including name, code, label and shortName,
     * which a DataModel source lacks. It stores its own tag from ngun.fwxn(12606) and leaves
     * packCode, display, detail and ctt unset.
     */
    public DataModelConvert(PromotionModel model) {

        this.typeDataConvert = ngun.fwxn(12606);
        this.viettelIdPoints = model.getViettelIdPoints();
        this.typeViettelpay = model.getTypeViettelpay();
        this.price = model.getPrice();
        this.isBangMa098 = model.getIsBangMa098();
        this.is098 = model.getIs098();
        this.promotion_price = model.getPromotion_price();
        this.code = model.getCode();
        this.name = model.getName();
        // The numeric type becomes its decimal string, for example 3 becomes "3".
        // convertPromotionModel and convertToPromotionUssdModel parse it back with
        // Integer.valueOf.
        this.type = String.valueOf(model.getType());
        this.image = model.getImage();
        this.id = model.getId();
        this.label = model.getLabel();
        this.shortName = model.getShortName();
        this.description = model.getDescription();
        this.messageDialog = model.getMessageDialog();
        this.usedState = model.getUsedState();
        this.tags = model.getTags();
        this.typeXNTVBH = model.getTypeXNTVBH();
        this.success = model.isSuccess();
        this.italk = model.getItalk();
        this.cycle = model.getCycle();
        this.highSpeed = model.getHighSpeed();
        this.confirmUnreg = model.getConfirmRegReason();
        this.confirmReg = model.getConfirmReg();
        this.route = model.getRoute();
        this.packTypeReg = model.getPackTypeReg();
        this.typeXNTVBH = model.getTypeXNTVBH();
        this.messageDialog = model.getMessageDialog();
        // title receives the model's name, but mTitle, which getTitle reads, is not set here. So
        // getTitle returns "" for a PromotionModel source even when title holds a value.
        this.title = model.getName();
        this.getPackName = model.getPack_name();
        this.isReg = model.getIsReg();
        this.description = model.getDescription();
        this.usedState = model.getUsedState();
        this.confirmRegReason = model.getConfirmRegReason();
        this.mConfirmRegViettelId = model.getConfirmRegViettelId();
        this.bookingTime = model.getBookingTime();
        this.policy = model.getPolicy();
        this.usePolicy = model.getUsePolicy();
        this.postpaid_reason = model.getPostpaid_reason();
        this.guide = model.getGuide();
    }

    /**
     * Copies the widest field set of the three constructors, including the USSD-only fields such
     * as register_again, is_renewed, mAllowViettelpay and the advance_* messages, all of which
     * convertToPromotionUssdModel writes back.
     */
    public DataModelConvert(GetPromotionDataUssdResult.PromotionUssdModel model) {
        this.typeDataConvert = ngun.fwxn(12607);
        this.viettelIdPoints = model.getViettelIdPoints();
        this.promotion_price = model.getPromotion_price();
        this.ctt = model.getCtt();
        // typeViettelpay is fixed at 22 rather than read from the model, and
        // convertToPromotionUssdModel later writes this 22 back to the new model.
        this.typeViettelpay = 22;
        this.register_again = model.getRegister_again();
        this.price = model.getPrice();
        // mTitle and title both come from getTitle, so getTitle() and the JSON "title" value agree
        // only for objects built from a USSD source.
        this.mTitle = model.getTitle();
        this.isBangMa098 = model.getIsBangMa098();
        this.is098 = model.getIs098();
        this.packCode = model.getPackCode();
        this.display = model.getDisplay();
        this.detail = model.getDetail();
        this.isReg = model.getIsReg();
        this.type = String.valueOf(model.getType());
        this.labelReg = model.getLabelReg();
        this.labelUnreg = model.getLabelUnreg();
        this.confirmReg = model.getConfirmReg();
        this.confirmUnreg = model.getConfirmUnreg();
        this.tags = model.getTags();
        this.parentType = model.getParentType();
        this.typeXNTVBH = model.getTypeXNTVBH();
        this.success = model.isSuccess();
        // The USSD image arrives through getmImage. getImage and getmImage both read this same
        // field.
        this.image = model.getmImage();
        this.is_renewed = model.getIs_renewed();
        this.mAllowViettelpay = model.getAllowViettelpay();
        this.can_advance = model.getCan_advance();
        this.advance_reg_confirm = model.getAdvance_reg_confirm();
        this.advance_success_msg = model.getAdvance_success_msg();
        this.cycle = model.getCycle();
        this.highSpeed = model.getHighSpeed();
        this.id = model.getId();
        this.route = model.getRoute();
        this.packTypeReg = model.getPackTypeReg();
        this.messageDialog = model.getMessageDialog();
        this.title = model.getTitle();
        this.getPackName = model.getPack_name();
        // description is filled from getDesCallSMS. Both convertToDataModel and
        // convertToPromotionUssdModel write it back through setDesCallSMS, so the text survives a
        // round trip.
        this.description = model.getDesCallSMS();
        this.usedState = model.getUsedState();
        this.confirmRegReason = model.getConfirmRegReason();
        this.mConfirmRegViettelId = model.getConfirmRegViettelId();
        this.bookingTime = model.getBookingTime();
        this.policy = model.getPolicy();
        this.usePolicy = model.getUsePolicy();
        this.postpaid_reason = model.getPostpaid_reason();
        this.guide = model.getGuide();
    }

    /**
     * Gives Gson a constructor to instantiate through. typeDataConvert stays "" until
     * setTypeDataConvert is called, so the tag-dependent getters take their fallback branches.
     */
    public DataModelConvert() {

    }


    public String getTypeDataConvert() {
        return typeDataConvert == null ? "" : typeDataConvert;
    }

    public void setTypeDataConvert(String typeDataConvert) {
        this.typeDataConvert = typeDataConvert;
    }

    /**
     * A null ctt yields the string from ngun.fwxn(12609) rather than "", so callers never receive
     * null.
     */
    public String getCtt() {
        return ctt == null ? ngun.fwxn(12609) : ctt;
    }

    public String getViettelIdPoints() {
        return viettelIdPoints == null ? "" : viettelIdPoints;
    }

    /**
     * Null is reported as 0, the same way getPrice reports it.
     */
    public Integer getPromotion_price() {
        return promotion_price == null ? 0 : promotion_price;
    }

    public String getPackCode() {
        return packCode == null ? "" : packCode;
    }

    public String getDisplay() {
        return display == null ? "" : display;
    }

    public String getDetail() {
        return detail == null ? "" : detail;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public String getLabelReg() {
        return labelReg == null ? "" : labelReg;
    }

    /**
     * Returns the raw field, unlike its neighbours, so the result can be null.
     */
    public String getLabelUnreg() {
        return labelUnreg;
    }

    public String getConfirmReg() {
        return confirmReg == null ? "" : confirmReg;
    }

    public String getConfirmUnreg() {
        return confirmUnreg == null ? "" : confirmUnreg;
    }

    public String getTags() {
        return tags == null ? "" : tags;
    }

    public String getImage() {
        return image == null ? "" : image;
    }

    public String getImageEvent() {
        return imageEvent == null ? "" : imageEvent;
    }

    /**
     * italk is filled only from a PromotionModel source and copied back only by
     * convertPromotionModel, so for other sources this returns "".
     */
    public String getItalk() {
        return italk == null ? "" : italk;
    }

    @SerializedName("is_italk")
    private String italk;

    /**
     * Null becomes 0, so a DataModel source with no price reads as 0.
     */
    public Integer getPrice() {
        return price == null ? 0 : price;
    }

    /**
     * Returns the raw Integer, so the result is null unless a DataModel source supplied a value.
     */
    public Integer getOnly_send_gift() {
        return only_send_gift;
    }

    public Integer getRegister_again() {
        return register_again;
    }

    public String getUsePolicy() {
        return usePolicy;
    }

    @SerializedName("usePolicy")
    private String usePolicy;

    /**
     * Tags from ngun.fwxn(12613) and ngun.fwxn(12614) force 22 whatever the field holds, and the
     * tag from ngun.fwxn(12615) substitutes 23 only when the field is null. Any other tag,
     * including the "" left by the no-arg constructor, returns the field as is, possibly null. For
     * example, field null with the 12615 tag gives 23, field 5 with the 12613 tag gives 22, and
     * field 5 with the 12615 tag gives 5.
     */
    public Integer getTypeViettelpay() {
        if (typeDataConvert.equals(ngun.fwxn(12613))) {
            return 22;
        } else if (typeDataConvert.equals(ngun.fwxn(12614))) {
            return 22;
        } else if (typeDataConvert.equals(ngun.fwxn(12615))) {
            return typeViettelpay == null ? 23 : typeViettelpay;
        } else {
            return typeViettelpay;
        }
    }

    public String getCycle() {
        return cycle == null ? "" : cycle;
    }

    public String getHighSpeed() {
        return highSpeed == null ? "" : highSpeed;
    }

    public String getCan_advance() {
        return can_advance == null ? "" : can_advance;
    }

    public String getAdvance_reg_confirm() {
        return advance_reg_confirm == null ? "" : advance_reg_confirm;
    }

    public String getAdvance_success_msg() {
        return advance_success_msg == null ? "" : advance_success_msg;
    }

    /**
     * Returns the image only when the tag equals the string from ngun.fwxn(12612). Every other tag
     * yields null rather than "", so callers must null-check before loading an icon.
     */
    public String getIcon() {
        if (typeDataConvert.equals(ngun.fwxn(12612))) {
            return getImage();
        }
        return null;
    }

    /**
     * Only the tag from ngun.fwxn(12611) yields the short name. Every other value, including the
     * 12610 tag, falls to the pack code. For example, an object with packCode "ABC" and shortName
     * "X" shows "X" only under the 12611 tag and "ABC" otherwise.
     */
    public String getDisplayName() {
        if (typeDataConvert.equals(ngun.fwxn(12610))) {
            return getPackCode();
        } else if (typeDataConvert.equals(ngun.fwxn(12611))) {
            return getShortName();
        } else {
            return getPackCode();
        }
    }

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("pack_name")
    private String getPackName;

    /**
     * Same result as getImage, since both read the image field and turn null into "".
     */
    public String getmImage() {
        return image == null ? "" : image;
    }

    /**
     * Reads mTitle, not the JSON-mapped title field. Only the USSD constructor sets mTitle, so
     * other sources give "".
     */
    public String getTitle() {
        return mTitle == null ? "" : mTitle;
    }

    private String mTitle;

    public String getIs_renewed() {
        return is_renewed == null ? "" : is_renewed;
    }

    @SerializedName("policy")
    private String policy;

    public String getPolicy() {
        return policy;
    }

    @SerializedName("postpaid_reason")
    private String postpaid_reason;

    public String getPostpaid_reason() {
        return postpaid_reason;
    }

    @SerializedName("guide")
    private String guide;

    /**
     * Returns false when either the tag string or the word is empty according to
     * StringUtils.isEmpty. Otherwise it looks for a whole-tag, case-insensitive match.
     */
    public boolean containsTag(String currentWord) {
        if (StringUtils.isEmpty(this.tags) || StringUtils.isEmpty(currentWord)) {
            return false;
        }
        // String.split treats the separator from ngun.fwxn(12608) as a regular expression and
        // drops trailing empty pieces. Tags are not trimmed, so a piece " data" with a leading
        // space does not match "data".
        List<String> listTag = new ArrayList<>(Arrays.asList(tags.split(ngun.fwxn(12608))));
        for (String tag : listTag) {
            // Both sides are lowercased with the default locale and compared for full equality,
            // not containment. So a tag "Data" matches "data" and "DATA" but not "dat".
            if (currentWord.toLowerCase().equals(tag.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    public void setParentType(String parentType) {
        this.parentType = parentType;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Builds a fresh PromotionModel from the fields that shape holds. ctt, packCode, route,
     * packTypeReg, title and the confirm fields are not carried over, and typeViettelpay is copied
     * raw, not through getTypeViettelpay.
     */
    public PromotionModel convertPromotionModel() {
        PromotionModel promotionModel = new PromotionModel();
        promotionModel.setViettelIdPoints(this.viettelIdPoints);
        promotionModel.setTypeViettelpay(this.typeViettelpay);
        promotionModel.setPrice(this.price);
        promotionModel.setIsBangMa098(this.isBangMa098);
        promotionModel.setIs098(this.is098);
        promotionModel.setPromotion_price(this.promotion_price);
        promotionModel.setCode(this.code);
        promotionModel.setName(this.name);
        // type must hold a decimal integer string such as "3". Integer.valueOf throws
        // NumberFormatException for null or "", which a DataModel source can leave here.
        promotionModel.setType(Integer.valueOf(this.type));
        promotionModel.setImage(this.image);
        promotionModel.setId(this.id);
        promotionModel.setLabel(this.label);
        promotionModel.setShortName(this.shortName);
        promotionModel.setDescription(this.description);
        promotionModel.setMessageDialog(this.messageDialog);
        promotionModel.setUsedState(this.usedState);
        promotionModel.setTags(this.tags);
        promotionModel.setTypeXNTVBH(this.typeXNTVBH);
        promotionModel.setSuccess(this.success);
        promotionModel.setItalk(this.italk);

        promotionModel.setCycle(this.cycle);
        promotionModel.setHighSpeed(this.highSpeed);

        promotionModel.setBookingTime(this.bookingTime);
        promotionModel.setPolicy(this.policy);
        promotionModel.setUsePolicy(this.usePolicy);
        promotionModel.setPostpaid_reason(this.postpaid_reason);
        promotionModel.setGuide(this.guide);
        return promotionModel;
    }

    /**
     * Writes back every field the DataModel constructor reads, plus viettelIdPoints, route,
     * packTypeReg, messageDialog, title, pack name, description and the confirm fields. The values
     * are raw, so nulls pass through.
     */
    public DataModel convertToDataModel() {
        DataModel dataModel = new DataModel();
        dataModel.setCtt(this.ctt);
        dataModel.setTypeViettelpay(this.typeViettelpay);
        dataModel.setId(this.id);
        dataModel.setPackCode(this.packCode);
        dataModel.setDisplay(this.display);
        dataModel.setDetail(this.detail);
        dataModel.setIsReg(this.isReg);
        dataModel.setType(this.type);
        dataModel.setLabelReg(this.labelReg);
        dataModel.setLabelUnreg(this.labelUnreg);
        dataModel.setConfirmReg(this.confirmReg);
        dataModel.setConfirmUnreg(this.confirmUnreg);
        dataModel.setTags(this.tags);
        dataModel.setPrice(this.price);
        dataModel.setImage(this.image);
        dataModel.setImageEvent(this.imageEvent);
        dataModel.setOnly_send_gift(this.only_send_gift);
        dataModel.setPromotion_price(this.promotion_price);
        dataModel.setHighSpeed(this.highSpeed);
        dataModel.setCycle(this.cycle);
        dataModel.setViettelIdPoints(this.viettelIdPoints);
        dataModel.setRoute(this.route);
        dataModel.setPackTypeReg(this.packTypeReg);
        // typeXNTVBH must hold a decimal integer string such as "1". Integer.valueOf throws
        // NumberFormatException on "", its initial value, or on null.
        dataModel.setTypeXntvbh(Integer.valueOf(this.typeXNTVBH));
        dataModel.setMessageDialog(this.messageDialog);
        dataModel.setTitle(this.title);
        dataModel.setGetPackName(this.getPackName);

        dataModel.setIsReg(this.isReg);
        // description goes to DataModel's desCallSMS, which is the same pairing the USSD
        // constructor uses in the other direction.
        dataModel.setDesCallSMS(this.description);
        dataModel.setUsedState(this.usedState);
        dataModel.setConfirmRegReason(this.confirmRegReason);
        dataModel.setmConfirmRegViettelId(this.mConfirmRegViettelId);

        return dataModel;
    }

    /**
     * Rebuilds a PromotionUssdModel from the same fields the USSD constructor reads, raw and
     * unnormalized. typeViettelpay is passed as stored, not through getTypeViettelpay.
     */
    public GetPromotionDataUssdResult.PromotionUssdModel convertToPromotionUssdModel() {
        GetPromotionDataUssdResult.PromotionUssdModel promotionUssdModel = new GetPromotionDataUssdResult.PromotionUssdModel();
        promotionUssdModel.setViettelIdPoints(this.viettelIdPoints);
        promotionUssdModel.setPromotion_price(this.promotion_price);
        promotionUssdModel.setCtt(this.ctt);
        promotionUssdModel.setTypeViettelpay(this.typeViettelpay);
        promotionUssdModel.setRegister_again(this.register_again);
        promotionUssdModel.setPrice(this.price);
        promotionUssdModel.setTitle(this.mTitle);
        promotionUssdModel.setIsBangMa098(this.isBangMa098);
        promotionUssdModel.setIs098(this.is098);
        promotionUssdModel.setPackCode(this.packCode);
        promotionUssdModel.setDisplay(this.display);
        promotionUssdModel.setDetail(this.detail);
        promotionUssdModel.setIsReg(this.isReg);
        // The same rule holds as in convertPromotionModel: type must parse as an integer, or
        // Integer.valueOf throws NumberFormatException.
        promotionUssdModel.setType(Integer.valueOf(this.type));
        promotionUssdModel.setLabelReg(this.labelReg);
        promotionUssdModel.setLabelUnreg(this.labelUnreg);
        promotionUssdModel.setConfirmReg(this.confirmReg);
        promotionUssdModel.setConfirmUnreg(this.confirmUnreg);
        promotionUssdModel.setTags(this.tags);
        promotionUssdModel.setParentType(this.parentType);
        promotionUssdModel.setTypeXNTVBH(this.typeXNTVBH);
        promotionUssdModel.setSuccess(this.success);
        promotionUssdModel.setmImage(this.image);
        promotionUssdModel.setIs_renewed(this.is_renewed);
        promotionUssdModel.setmAllowViettelpay(this.mAllowViettelpay);
        promotionUssdModel.setCan_advance(this.can_advance);
        promotionUssdModel.setAdvance_reg_confirm(this.advance_reg_confirm);
        promotionUssdModel.setAdvance_success_msg(this.advance_success_msg);
        promotionUssdModel.setCycle(this.cycle);
        promotionUssdModel.setHighSpeed(this.highSpeed);

        promotionUssdModel.setId(this.id);
        promotionUssdModel.setRoute(this.route);
        promotionUssdModel.setPackTypeReg(this.packTypeReg);
        promotionUssdModel.setMessageDialog(this.messageDialog);
        promotionUssdModel.setTitle(this.title);
        promotionUssdModel.setPack_name(this.getPackName);
        promotionUssdModel.setDesCallSMS(this.description);
        promotionUssdModel.setUsedState(this.usedState);
        promotionUssdModel.setConfirmRegReason(this.confirmRegReason);
        promotionUssdModel.setConfirmRegViettelId(this.mConfirmRegViettelId);
        promotionUssdModel.setBookingTime(this.bookingTime);
        promotionUssdModel.setPolicy(this.policy);
        promotionUssdModel.setUsePolicy(this.usePolicy);
        promotionUssdModel.setPostpaid_reason(this.postpaid_reason);
        promotionUssdModel.setGuide(this.guide);
        return promotionUssdModel;
    }

    @SerializedName("used_state")
    private String usedState;

    public String getUsedState() {
        return usedState == null ? "" : usedState;
    }

    /**
     * Setters store the value as given, with no null handling. The matching getters, where they
     * normalize, apply it on read.
     */
    public void setUsedState(String usedState) {
        this.usedState = usedState;
    }

    public void setIsReg(Integer isReg) {
        this.isReg = isReg;
    }

    public void setBookingTime(int bookingTime) {
        this.bookingTime = bookingTime;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public void setUsePolicy(String usePolicy) {
        this.usePolicy = usePolicy;
    }

    public void setPostpaid_reason(String postpaid_reason) {
        this.postpaid_reason = postpaid_reason;
    }

    public void setGuide(String guide) {
        this.guide = guide;
    }

    public String getGuide() {
        return guide;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setTypeViettelpay(Integer typeViettelpay) {
        this.typeViettelpay = typeViettelpay;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }

    public void setHighSpeed(String highSpeed) {
        this.highSpeed = highSpeed;
    }

    public void setAdvance_reg_confirm(String advance_reg_confirm) {
        this.advance_reg_confirm = advance_reg_confirm;
    }

    public void setAdvance_success_msg(String advance_success_msg) {
        this.advance_success_msg = advance_success_msg;
    }

    public void setCan_advance(String can_advance) {
        this.can_advance = can_advance;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
