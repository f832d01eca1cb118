/*
 * Models a promotion-package response that Gson fills from JSON through the @SerializedName keys;
 * the top-level result holds a list of ListPromotionUssdModel entries, special packages, tab menus
 * and promotion records. convertToListPromotionUssdModel turns each data entry into a
 * PromotionUssdModel with fixed registration defaults and wraps them in one list model, and clone
 * copies the whole result through a Gson JSON round trip. PromotionUssdModel carries a single
 * package, converts itself into DataModel and PromotionModel, derives flags and header drawables
 * from its attrs list, and builds FieldValue label/value rows for display. Many getters turn null
 * into an empty string or list.
 */
package com.sellania.myviettelV2.model;

import com.quarefen.myviettel.omnichanel.model.BaseServiceItemModel;
import com.quarefen.myviettel.omnichanel.model.datatet.DataModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.gemvietnam.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.PromotionModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Response body for a promotion/package query; Gson matches each field to its JSON key, and the
 * inherited part comes from SimpleResult. Lombok generates an accessor only where no method of the
 * same name is written out, so the hand-written getters below, with their null handling, are the
 * ones callers get.
 */
public class GetPromotionDataUssdResult extends SimpleResult {

    /**
     * Raw package entries. getData creates and stores an empty list when this is null, while
     * convertToListPromotionUssdModel only reads it and treats null as no entries.
     */
    @SerializedName("data")
    ArrayList<ListPromotionUssdModel> data;

    @SerializedName("event_name")
    String mEventName;

    /**
     * Lombok supplies getIsCompare, and the setter is written out below. Being a primitive int, it
     * reads 0 when the JSON has no isCompare key.
     */
    @Getter
    @Setter
    @SerializedName("isCompare")
    private int isCompare;

    /**
     * The explicit getPromotionCtkmList below takes the place of the Lombok getter and returns a
     * fresh empty list on null, which is not stored back.
     */
    @Getter
    @Setter
    @SerializedName("promotion")
    private ArrayList<PromotionCtkm> promotionCtkmList;

    /**
     * Maps the JSON key name at this level; getmPersonalName turns null into an empty string.
     */
    @SerializedName("name")
    String mPersonalName;

    @Getter
    @Setter
    @SerializedName("special")
    public ArrayList<PromotionUssdModel> special;

    /**
     * getTabMenu below returns this field as is, so it can be null when the JSON has no menu key,
     * unlike the null-guarded getters beside it.
     */
    @Getter
    @Setter
    @SerializedName("menu")
    ArrayList<TabMenuPack> tabMenu;


    /**
     * Flattens every entry of data into one PromotionUssdModel each and returns them, in the same
     * order, inside a new ListPromotionUssdModel; a null data gives a wrapper with an empty list.
     * Each call builds new objects and leaves data itself unchanged. Values not taken from the
     * entry are fixed for every package: points "0", ctt "1", allow flag 1, italk "0",
     * international true and is_renewed "1".
     */
    public ListPromotionUssdModel convertToListPromotionUssdModel(){
        ListPromotionUssdModel tabListPromotionUssdModel = new ListPromotionUssdModel();
        ArrayList<PromotionUssdModel> list = new ArrayList<>();
        if (data != null) {
            for (ListPromotionUssdModel temp : data) {
                PromotionUssdModel promotionUssdModel = new PromotionUssdModel();
                promotionUssdModel.setCode(temp.getCode());
                // The fee arrives as text and is parsed with NumberUtils.parseInt, given 0 as its
                // default; for example fee "30000" gives price 30000, which the confirmation text
                // further down formats.
                promotionUssdModel.setPrice(NumberUtils.parseInt(temp.getFee(), 0));
                promotionUssdModel.setDayDisplay(temp.getDayDisplay());
                promotionUssdModel.setHourDisplay(temp.getHourDisplay());
                promotionUssdModel.setCountryCode(temp.getCountryCode());
                promotionUssdModel.setIsReg(temp.getIsReg());
                promotionUssdModel.setPack_name(temp.getName());
                promotionUssdModel.setShortDesc(temp.getShortDesc());
                promotionUssdModel.setCountryName(temp.getCountryName());
                promotionUssdModel.setCycle(temp.getCycle());
                promotionUssdModel.setTagCycle(temp.getTagCycle());
                promotionUssdModel.setNumberCountry(temp.getNumberCountry());
                promotionUssdModel.setIsHot(temp.getIsHot());
                promotionUssdModel.setViettelIdPoints("0");
                promotionUssdModel.setCtt("1");
                promotionUssdModel.setmAllowViettelpay(1);
                // getPackTypeReg never returns null, so isEmpty cannot throw here; an empty type
                // becomes "data_addon", while a value such as "vtfree" is kept as it is.
                promotionUssdModel.setPackTypeReg(temp.getPackTypeReg().isEmpty() ? "data_addon" : temp.getPackTypeReg());
                // The entry's code is stored both as code and as pack code, so getRegisterCode
                // returns the same value whether or not the pack type is vtfree.
                promotionUssdModel.setPackCode(temp.getCode());
                // Builds the label/value rows from the short description and the countryNameIcon
                // value (not countryName), replacing any rows set earlier; the icon text is also
                // stored on its own on the next line.
                promotionUssdModel.setFieldValuesFromShortDescAndCountryName(temp.getShortDesc(), temp.getCountryNameIcon());
                promotionUssdModel.setCountryNameIcon(temp.getCountryNameIcon());
                promotionUssdModel.setItalk("0");
                promotionUssdModel.setIsInternationalPack(true);
                // The confirmation prompt embeds the code and the price formatted by
                // NumberUtils.formatPriceNumberLong. It reads the price already set above, so
                // moving this before setPrice would put 0 in the text.
                promotionUssdModel.setConfirmReg("Quý khách có chắc chắn muốn đăng ký gói cước " + temp.getCode() +
                        " với giá " + NumberUtils.formatPriceNumberLong(String.valueOf(promotionUssdModel.getPrice())) + " đồng không?");
                promotionUssdModel.setIs_renewed("1");
                list.add(promotionUssdModel);
            }
        }
        // The list is set even when empty, so the returned wrapper always carries a list.
        tabListPromotionUssdModel.setList(list);
        return tabListPromotionUssdModel;
    }

    /**
     * Stores an empty list on the first call when the field is null, so afterwards the field is
     * non-null and items added to the returned list stay in this result.
     */
    public ArrayList<ListPromotionUssdModel> getData() {
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }

    /**
     * Null-safe form of the event name; getmEventName below returns the raw field and may give
     * null.
     */
    public String getEventName() {
        return mEventName == null ? "" : mEventName;
    }

    /**
     * Returns a new empty list on null without keeping it, so adding to that list does not change
     * this result; setPromotionCtkmList is needed to store one.
     */
    public ArrayList<PromotionCtkm> getPromotionCtkmList() {
        return promotionCtkmList == null ? new ArrayList<>() : promotionCtkmList;
    }

    /**
     * Same rule as getPromotionCtkmList: an absent special list yields a throwaway empty list.
     */
    public ArrayList<PromotionUssdModel> getSpecial() {
        return special == null ? new ArrayList<>() : special;
    }

    public ArrayList<TabMenuPack> getTabMenu() {
        return tabMenu;
    }

    public String getmEventName() {
        return mEventName;
    }

    public String getmPersonalName() {
        return mPersonalName == null ? "" : mPersonalName;
    }

    public void setData(ArrayList<ListPromotionUssdModel> data) {
        this.data = data;
    }

    public void setEventName(String eventName) {
        mEventName = eventName;
    }

    public void setIsCompare(int isCompare) {
        this.isCompare = isCompare;
    }

    public void setPromotionCtkmList(ArrayList<PromotionCtkm> promotionCtkmList) {
        this.promotionCtkmList = promotionCtkmList;
    }

    public void setSpecial(ArrayList<PromotionUssdModel> special) {
        this.special = special;
    }

    public void setTabMenu(ArrayList<TabMenuPack> tabMenu) {
        this.tabMenu = tabMenu;
    }

    public void setmEventName(String mEventName) {
        this.mEventName = mEventName;
    }

    public void setmPersonalName(String mPersonalName) {
        this.mPersonalName = mPersonalName;
    }

    /**
     * Copies by serializing this object to JSON with a new Gson and parsing it back, so every
     * non-transient field, nested lists included, comes back as a separate object rather than a
     * shared reference. Only JsonSyntaxException is caught: it is printed and an empty result is
     * returned instead of null, while any other exception from Gson reaches the caller.
     */
    @Override
    public GetPromotionDataUssdResult clone() {
        try {
            Gson gson = new Gson();
            String tjson = gson.toJson(this);
            return gson.fromJson(tjson, GetPromotionDataUssdResult.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return new GetPromotionDataUssdResult();
        }
    }

    /**
     * One package entry as it appears in data; convertToListPromotionUssdModel reads it only
     * through the getters below. Its string fields start as empty strings, so keys missing from
     * the JSON read as "", and the getters also turn an explicit JSON null into "".
     */
    public static class ListPromotionUssdModel implements Serializable {
        @SerializedName("type")
        String type = "";

        /**
         * Key tagOfCycle holds a list, separate from the tagCycle string further down;
         * getTagCycleList and getTagCycle read them respectively.
         */
        @SerializedName("tagOfCycle")
        List<String> tagCycleList;

        @SerializedName("name")
        String name = "";

        @SerializedName("introduce")
        String introduce;

        @SerializedName("isReg")
        private int isReg;

        Integer typeViettelpay = 22;

        @SerializedName("tabUsing")
        String tabUsing = "";

        /**
         * Nested package list; getList creates and stores an empty one on first access when it is
         * null.
         */
        @SerializedName("list")
        ArrayList<PromotionUssdModel> list;

        /**
         * Kept as text; the converter in the outer class parses it into the int price.
         */
        @SerializedName("fee")
        private String fee = "";

        @SerializedName("cycle")
        private String cycle = "";

        @SerializedName("code")
        private String code = "";

        @SerializedName("countryNameIcon")
        private String countryNameIcon = "";

        @SerializedName("hourDisplay")
        private String hourDisplay = "";

        @SerializedName("dayDisplay")
        private String dayDisplay = "";

        @SerializedName("countryCode")
        private String countryCode = "";

        @SerializedName("subType")
        private String subType = "";

        @SerializedName("shortDesc")
        private String shortDesc = "";

        @SerializedName("countryName")
        private String countryName = "";

        @SerializedName("tagCycle")
        private String tagCycle = "";

        @SerializedName("numberCountry")
        private String numberCountry = "";

        @SerializedName("isHot")
        private String isHot = "";

        /**
         * Separate from the outer result's promotion list; both use the key promotion, each at its
         * own JSON level.
         */
        @SerializedName("promotion")
        private List<PromotionCtkm> promotionCtkmList;

        @SerializedName("packTypeReg")
        private String packTypeReg = "";

        public String getCode() {
            return code == null ? "" : code;
        }

        public String getCountryCode() {
            return countryCode == null ? "" : countryCode;
        }

        public String getCountryName() {
            return countryName == null ? "" : countryName;
        }

        public String getCountryNameIcon() {
            return countryNameIcon == null ? "" : countryNameIcon;
        }

        public String getCycle() {
            return cycle == null ? "" : cycle;
        }

        public String getDayDisplay() {
            return dayDisplay == null ? "" : dayDisplay;
        }

        public String getFee() {
            return fee == null ? "" : fee;
        }

        public String getHourDisplay() {
            return hourDisplay == null ? "" : hourDisplay;
        }

        public String getIntroduce() {
            return introduce == null ? "" : introduce;
        }

        public String getIsHot() {
            return isHot == null ? "" : isHot;
        }

        /**
         * Primitive int, so an absent key reads as 0 and there is no null case.
         */
        public int getIsReg() {
            return isReg;
        }

        /**
         * Stores an empty list when the field is null, so items added to the returned list stay in
         * this entry.
         */
        public ArrayList<PromotionUssdModel> getList() {
            if (list == null) {
                list = new ArrayList<>();
            }
            return list;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getNumberCountry() {
            return numberCountry == null ? "" : numberCountry;
        }

        /**
         * Empty when absent or null, which the outer converter replaces with "data_addon".
         */
        public String getPackTypeReg() {
            return packTypeReg == null ? "" : packTypeReg;
        }

        /**
         * A fresh empty list on null that is not stored, so additions to it are lost.
         */
        public List<PromotionCtkm> getPromotionCtkmList() {
            return promotionCtkmList == null ? new ArrayList<>() : promotionCtkmList;
        }

        public String getShortDesc() {
            return shortDesc == null ? "" : shortDesc;
        }

        public String getSubType() {
            return subType == null ? "" : subType;
        }

        /**
         * Returned as is; it starts as "" but becomes null if the JSON sends null or
         * setTabUsing(null) is called.
         */
        public String getTabUsing() {
            return tabUsing;
        }

        public String getTagCycle() {
            return tagCycle == null ? "" : tagCycle;
        }

        public List<String> getTagCycleList() {
            return tagCycleList == null ? new ArrayList<>() : tagCycleList;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public Integer getTypeViettelpay() {
            return typeViettelpay;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public void setCountryNameIcon(String countryNameIcon) {
            this.countryNameIcon = countryNameIcon;
        }

        public void setCycle(String cycle) {
            this.cycle = cycle;
        }

        public void setDayDisplay(String dayDisplay) {
            this.dayDisplay = dayDisplay;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public void setHourDisplay(String hourDisplay) {
            this.hourDisplay = hourDisplay;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setIsHot(String isHot) {
            this.isHot = isHot;
        }

        public void setIsReg(int isReg) {
            this.isReg = isReg;
        }

        public void setList(ArrayList<PromotionUssdModel> list) {
            this.list = list;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNumberCountry(String numberCountry) {
            this.numberCountry = numberCountry;
        }

        public void setPromotionCtkmList(List<PromotionCtkm> promotionCtkmList) {
            this.promotionCtkmList = promotionCtkmList;
        }

        public void setShortDesc(String shortDesc) {
            this.shortDesc = shortDesc;
        }

        public void setSubType(String subType) {
            this.subType = subType;
        }

        public void setTabUsing(String tabUsing) {
            this.tabUsing = tabUsing;
        }

        public void setTagCycle(String tagCycle) {
            this.tagCycle = tagCycle;
        }

        public void setTagCycleList(List<String> tagCycleList) {
            this.tagCycleList = tagCycleList;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    public static class PromotionUssdModel extends BaseServiceItemModel implements Serializable {

        /**
         * Always null here; the image URL is kept in mImage and read through getmImage.
         */
        @Override
        public String getIcon() {
            return null;
        }

        /**
         * Returns the int mapped from the JSON key type; convertToPromotionModel passes it on.
         */
        public int getType() {
            return type;
        }

        @Override
        public boolean isViewOnly() {
            return false;
        }

        @SerializedName("numberCountry")
        String numberCountry;

        @SerializedName("policy")
        String policy;

        /**
         * Primitive int, so 0 when absent; convertToPromotionModel copies it across.
         */
        @SerializedName("promotion_price")
        int promotion_price;

        public boolean isPackageViewed() {
            return isPackageViewed;
        }

        public void setPackageViewed(boolean packageViewed) {
            isPackageViewed = packageViewed;
        }

        private boolean isPackageViewed;

        /**
         * Lombok adds setMainOffer; getMainOffer further down turns null into an empty string.
         */
        @Setter
        @SerializedName("mainOffer")
        private String mainOffer;

        @Setter
        @SerializedName("refundAmount")
        private String refundAmount;

        @Getter
        @Setter
        @SerializedName("promoDesc")
        private String promoDesc;

        /**
         * Copies the field to a local before the null check and returns "" for null.
         */
        public String getRefundNote() {
            String refundNote = this.refundNote;
            return refundNote == null ? "" : refundNote;
        }

        public void setRefundNote(String refundNote) {
            this.refundNote = refundNote;
        }

        @SerializedName("refundNote")
        private String refundNote;

        /**
         * Copies this package into a new DataModel through the getters, so their null handling
         * applies and several strings arrive as "" instead of null. Field values go through
         * getFieldValues, which may synthesize a single row, and the price change is the int from
         * getPriceChange, 0 when it does not parse.
         */
        public DataModel convertToDataGift() {
            DataModel dataModel = new DataModel();
            dataModel.setId(getId());
            dataModel.setPackCode(getPackCode());
            dataModel.setDisplay(getDisplay());
            dataModel.setDetail(getDetail());
            dataModel.setIsReg(getIsReg());
            dataModel.setType("" + getTypeGift());
            dataModel.setLabelReg(getLabelReg());
            dataModel.setLabelUnreg(getLabelUnreg());
            dataModel.setConfirmReg(getConfirmReg());
            dataModel.setConfirmUnreg(getConfirmUnreg());
            dataModel.setTags(getTags());
            dataModel.setPrice(getPrice());
            dataModel.setImage(getmImage());
            dataModel.setCountryName(getCountryName());
            dataModel.setUsePolicy(getUsePolicy());
            dataModel.setAttr(getAttrs());
            dataModel.setFieldValues(getFieldValues());
            dataModel.setCycle(getCycle());
            dataModel.setTagPromotion(getTagPromotion());
            dataModel.setListIcon(getListIcon());
            dataModel.setViewInfo(getViewInfo());
            dataModel.setTagCycleUsing(getTagCycleUsing());
            dataModel.setShortName(getShortName());
            dataModel.setCountryNameIcon(getCountryNameIcon());
            dataModel.setPriceChange(getPriceChange());
            dataModel.setShortDesc(getShortDesc());
            return dataModel;
        }

        /**
         * Checks whether srcTag is one of the pipe-separated entries in tags, ignoring case: for
         * tags "hot|New", containsTag("new") splits into ["hot","New"] and matches the second. It
         * returns false when either string is empty by StringUtils.isEmpty, and a whole entry must
         * match, so "ne" does not match "New".
         */
        public boolean containsTag(String srcTag) {
            if (!StringUtils.isEmpty(tags) && !StringUtils.isEmpty(srcTag)) {
                // The pipe is escaped because String.split takes a regular expression; an
                // unescaped | would match the empty string and split between every character.
                List<String> tagList = new ArrayList<>(Arrays.asList(tags.split("\\|")));
                for (String tmp : tagList) {
                    // Both sides are lowercased with the default locale before the equality test.
                    if (srcTag.toLowerCase().equals(tmp.toLowerCase())) {
                        return true;
                    }
                }
            }
            return false;
        }

        /**
         * Builds a new PromotionModel from this package: the name comes from the title key, the
         * description from the des key, and the viewed flag, refund values, main offer and
         * auto-extend value are copied too. All copies go through the getters, so their null
         * handling applies.
         */
        public PromotionModel convertToPromotionModel() {
            PromotionModel promotionModel = new PromotionModel();
            promotionModel.setId(getId());
            promotionModel.setImage(getmImage());
            promotionModel.setBackground(getBackground());
            promotionModel.setName(getTitlePack());
            promotionModel.setShortName(getShortName());
            promotionModel.setCode(getCode());
            promotionModel.setType(getType());
            promotionModel.setDescription(getDesCallSMS());
            promotionModel.setLabel(getLabel());
            promotionModel.setRoute(getRoute());
            promotionModel.setItalk(getItalk());
            promotionModel.setUsedState(getUsedState());
            promotionModel.setPrice(getPrice());
            promotionModel.setTypeXNTVBH(getTypeXNTVBH());
            promotionModel.setTags(getTags());
            promotionModel.setMessageDialog(getMessageDialog());
            promotionModel.setViettelIdPoints(getViettelIdPoints());
            promotionModel.setConfirmRegViettelId(getConfirmRegViettelId());
            promotionModel.setConfirmRegReason(getConfirmRegReason());
            promotionModel.setmConfirmRegViettelIdStringReason(getmConfirmRegViettelIdStringReason());
            promotionModel.setGuide(getGuide());
            promotionModel.setPackTypeReg(getPackTypeReg());
            promotionModel.setPackageViewed(isPackageViewed());
            promotionModel.setPromotion_price(getPromotion_price());
            promotionModel.setAttr(getAttrs());
            promotionModel.setBookingTime(getBookingTime());
            promotionModel.setShortDesc(getShortDesc());
            promotionModel.setRefundAmount(getRefundAmount());
            promotionModel.setRefundNote(getRefundNote());
            promotionModel.setMainOffer(getMainOffer());
            promotionModel.setAutoExtend(getAutoExtend());
            // ctt and the allow flag share one try block: if ctt is not a number, for example
            // "abc", parseInt throws, the error is printed, the allow flag is not copied either,
            // and the model is still returned. A null ctt reads as "0" through getCtt and parses
            // to 0.
            try {
                promotionModel.setCtt(Integer.parseInt(getCtt()));
                promotionModel.setAllowViettelpay(getAllowViettelpay());
            } catch (Exception e) {
                e.printStackTrace();
            }

            return promotionModel;
        }

        /**
         * Label/value row for the package detail lines; its BaseServiceItemModel hooks return ""
         * or false, and the list, constructors and accessors below carry the data.
         */
        public static class FieldValue extends BaseServiceItemModel implements Serializable {

            public int getIconField() {
                return iconField;
            }

            public void setIconField(int iconField) {
                this.iconField = iconField;
            }

            /**
             * Set only by the three-argument constructor or setIconField; stays 0 otherwise.
             */
            private int iconField;

            public boolean hasIcon() {
                return hasIcon;
            }

            public void setHasIcon(boolean hasIcon) {
                this.hasIcon = hasIcon;
            }

            private boolean hasIcon = false;

            @Override
            public String getDisplayName() {
                return "";
            }

            @Override
            public String getIcon() {
                return "";
            }

            @Override
            public boolean isViewOnly() {
                return false;
            }

            @Override
            public String getDisplayDescription() {
                return "";
            }

            @SerializedName("label")
            private String label;

            @SerializedName("value")
            private String value;

            /**
             * FieldValue has no no-argument constructor, so when Gson builds one from JSON it
             * skips constructors and field initializers and this list can be null; getListIcon
             * returns a new empty list in that case.
             */
            private List<String> listIcon = new ArrayList<>();

            public FieldValue(String label, String value, int iconField) {
                this.label = label;
                this.value = value;
                this.iconField= iconField;
            }

            public FieldValue(String label, String value) {
                this.label = label;
                this.value = value;
            }

            public String getLabel() {
                return label == null ? "" : label;
            }

            public String getValue() {
                return value == null ? "" : value;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public List<String> getListIcon() {
                return listIcon == null ? new ArrayList<>() : listIcon;
            }

            public void setListIcon(List<String> listIcon) {
                this.listIcon = listIcon;
            }

        }

        /**
         * Primitive int flag, 0 when absent.
         */
        @SerializedName("isGiftPackage")
        int isGiftPackage;

        @SerializedName("guide")
        private String guide;

        @SerializedName("is_renewed")
        @Setter
        private String is_renewed;

        /**
         * pack_code and code are separate keys; getRegisterCode picks code for vtfree packages and
         * pack code for all others.
         */
        @SerializedName("pack_code")
        String packCode = "";
        @SerializedName("code")
        String code = "";
        @SerializedName("short_name")
        String shortName = "";
        @SerializedName("title")
        String titlePack = "";

        /**
         * Rows read from the key fieldValue; getFieldValues falls back to a synthesized row when
         * this is null or empty.
         */
        @SerializedName("fieldValue")
        private List<FieldValue> fieldValues;

        @Setter
        @SerializedName("viewInfo")
        private String viewInfo;

        @SerializedName("attr")
        private List<String> attrs;

        @Getter
        @Setter
        private String statusSelect;

        @SerializedName("display")
        String display = "";

        /**
         * The list item's name is the pack code and its description the display text, both "" when
         * null.
         */
        @Override
        public String getDisplayName() {
            return getPackCode();
        }

        @Override
        public String getDisplayDescription() {
            return getDisplay();
        }

        @SerializedName("combo_data")
        String comboData = "";
        @SerializedName("combo_call")
        String comboCall = "";
        @SerializedName("combo_sms")
        String comboSMS = "";
        @SerializedName("detail")
        String detail = "";
        /**
         * Boxed and null by default, so callers can tell an absent register_again key from the
         * value 0.
         */
        @SerializedName("register_again")
        Integer register_again = null;
        @SerializedName("label_reg")
        String labelReg = "";
        @SerializedName("label_unreg")
        String labelUnreg = "";
        @SerializedName("confirm_reg")
        String confirmReg = "";
        @SerializedName("confirm_unreg")
        String confirmUnreg = "";
        @SerializedName("tags")
        String tags = "";
        @SerializedName("used_state")
        String usedState;

        @SerializedName("parentType")
        String parentType = "";

        @SerializedName("id")
        private String id;

        @SerializedName("postpaid_reason")
        String postpaid_reason;

        @SerializedName("type_xntvbh")
        String typeXNTVBH = "";

        @SerializedName("msisdnGift")
        private String msisdnGift;

        boolean success = false;

        @SerializedName("type_reg")
        private String mTypeReg;

        @SerializedName("messagePromotion")
        private String mMessagePromotion;

        @SerializedName("confirm_reg_old")
        private String confirmRegOld;

        public String getCan_advance() {
            return can_advance == null ? "" : can_advance;
        }

        public void setCan_advance(String can_advance) {
            this.can_advance = can_advance;
        }

        @SerializedName("can_advance")
        private String can_advance;

        public String getAdvance_reg_confirm() {
            return advance_reg_confirm == null ? "" : advance_reg_confirm;
        }

        public void setAdvance_reg_confirm(String advance_reg_confirm) {
            this.advance_reg_confirm = advance_reg_confirm;
        }

        @SerializedName("advance_reg_confirm")
        private String advance_reg_confirm;

        public String getAdvance_success_msg() {
            return advance_success_msg == null ? "" : advance_success_msg;
        }

        public void setAdvance_success_msg(String advance_success_msg) {
            this.advance_success_msg = advance_success_msg;
        }

        @SerializedName("advance_success_msg")
        private String advance_success_msg;

        @SerializedName("priceChange")
        String priceChange;

        @SerializedName("allow_viettelpay")
        private int mAllowViettelpay;

        @SerializedName("image")
        private String mImage = null;

        @SerializedName("hoahong")
        private String hoahong;

        @SerializedName("listIcon")
        private List<String> listIcon;

        @SerializedName("xhhbh")
        private Boolean xhhbh;

        @SerializedName("tagCycleUsing")
        private List<String> tagCycleUsing;

        @SerializedName("confirm_reg_viettelId_old")
        private String confirmRegViettelIdOld;

        @SerializedName("shortDesc")
        private String shortDesc;

        @SerializedName("usePolicy")
        String usePolicy;

        @SerializedName("confirm_reg_viettelId")
        private String mConfirmRegViettelId;

        /**
         * Chooses the header drawable from attrs, tested in a fixed order: mxh, then roaming or
         * international, then money, else the default. For attrs ["money","mxh"] it returns the
         * mxh background because that test runs first; an empty or absent attrs list gives the
         * default image.
         */
        public int getBgHeaderPackage() {
            if (getAttrs().isEmpty()) {
                return R.drawable.img_header_package_name;
            }
            if (getAttrs().contains("mxh")) {
                return R.drawable.bg_header_pack_mxh;
            }
            if (getAttrs().contains("roaming") || getAttrs().contains("international")) {
                return R.drawable.bg_header_roaming;
            }
            if (getAttrs().contains("money")) {
                return R.drawable.bg_header_pack_money;
            }
            return R.drawable.img_header_package_name;
        }

        /**
         * Returns the boxed value, which is null when the key was absent.
         */
        public Integer getRegister_again() {
            return register_again;
        }

        @SerializedName("socialSellType")
        private Integer socialSellType;

        /**
         * Defaults to "0", so the parseInt in convertToPromotionModel sees a number when the key
         * is absent.
         */
        public String getCtt() {
            return ctt == null ? "0" : ctt;
        }

        public void setCtt(String ctt) {
            this.ctt = ctt;
        }

        @SerializedName("ctt")
        private String ctt;

        @SerializedName("price")
        int price;

        public Integer getTypeViettelpay() {
            return typeViettelpay;
        }

        /**
         * Same unannotated field and default as in ListPromotionUssdModel; the outer converter
         * does not copy it between them.
         */
        Integer typeViettelpay = 22;

        public String getLabel() {
            return label == null ? "" : label;
        }

        /**
         * getmAllowViettelpay and getAllowViettelpay return the same field.
         */
        public int getmAllowViettelpay() {
            return mAllowViettelpay;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public String getConfirmRegViettelId() {
            return mConfirmRegViettelId == null ? "" : mConfirmRegViettelId;
        }

        public String getmTypeReg() {
            return mTypeReg;
        }

        public void setmTypeReg(String mTypeReg) {
            this.mTypeReg = mTypeReg;
        }

        public String getItalk() {
            return italk;
        }

        @SerializedName("regCommand")
        private String regCommand;

        @SerializedName("use_state")
        private int useState;

        @SerializedName("channel")
        private String channel = "";

        @SerializedName("viettelIdPoints")
        private String viettelIdPoints;

        /**
         * Registration flag read by isRegister for packages whose type is not vtfree; any non-zero
         * value counts as registered.
         */
        @SerializedName("is_reg")
        int isReg;

        /**
         * Stored from the JSON key confirm and exposed as getMessageDialog, which turns null into
         * "".
         */
        @SerializedName("confirm")
        private String messageDialog = "";

        @SerializedName("bookingTime")
        private int bookingTime;

        @Setter
        @SerializedName("is_098")
        String is098;

        @Getter
        @Setter
        @SerializedName("is_bang_ma_098")
        int isBangMa098 = 0;

        /**
         * The int returned by getType, separate from the string type_gift read by getTypeGift.
         */
        @SerializedName("type")
        int type;

        @SerializedName("expDate")
        private String expDate;

        @SerializedName("route")
        private String route = "";

        public String getConfirmRegReason() {
            return confirmRegReason == null ? "" : confirmRegReason;
        }

        public String getmConfirmRegViettelIdStringReason() {
            return mConfirmRegViettelIdStringReason == null ? "" : mConfirmRegViettelIdStringReason;
        }

        public void setmConfirmRegViettelIdStringReason(String mConfirmRegViettelIdStringReason) {
            this.mConfirmRegViettelIdStringReason = mConfirmRegViettelIdStringReason;
        }

        @SerializedName("confirm_reg_viettelId_reason")
        private String mConfirmRegViettelIdStringReason;

        public void setConfirmRegReason(String confirmRegReason) {
            this.confirmRegReason = confirmRegReason;
        }

        @SerializedName("confirm_reg_reason")
        private String confirmRegReason;

        @SerializedName("desc")
        private String desc;

        public String getViettelIdPoints() {
            return viettelIdPoints == null ? "" : viettelIdPoints;
        }

        public void setViettelIdPoints(String viettelIdPoints) {
            this.viettelIdPoints = viettelIdPoints;
        }

        /**
         * JSON key is_italk; getItalk returns it raw, so it can be null.
         */
        @SerializedName("is_italk")
        String italk;

        @SerializedName("des")
        String desCallSMS = "";

        public String getPackTypeReg() {
            return packTypeReg == null ? "" : packTypeReg;
        }

        public void setPackTypeReg(String packTypeReg) {
            this.packTypeReg = packTypeReg;
        }

        public String getmPromoEvent() {
            return mPromoEvent;
        }

        public void setmPromoEvent(String mPromoEvent) {
            this.mPromoEvent = mPromoEvent;
        }

        /**
         * Key packTypeReg; the value "vtfree" switches getRegisterCode, getNamePackage,
         * getFieldValues, getFieldValueRoaming and isRegister to their alternate branches.
         */
        @SerializedName("packTypeReg")
        String packTypeReg = "";

        @SerializedName("promoPackage")
        private String promoPackage;

        @SerializedName("promo_event")
        private String mPromoEvent;

        @SerializedName("linkPromotion")
        private String linkPromotion;

        @SerializedName("type_gift")
        String typeGift;

        @SerializedName("label")
        private String label = "";

        @SerializedName("auto_extend")
        private Integer autoExtend;

        @SerializedName("tag")
        private String tag;

        /**
         * Boxed Boolean, so the result is null when the key xhhbh was absent.
         */
        public Boolean getXhhbh() {
            return xhhbh;
        }

        @SerializedName("background")
        private String background = "";

        @SerializedName("promotionCycle")
        String promotionCycle;

        @Setter
        private String voucherList = "";

        public String getBackground() {
            return background;
        }

        /**
         * The field is boxed, so a null from JSON reads as 0; setAutoExtend boxes the int back.
         */
        public int getAutoExtend() {
            return autoExtend == null ? 0 : autoExtend;
        }

        public String getConfirmRegOld() {
            return confirmRegOld;
        }

        public void setConfirmRegOld(String confirmRegOld) {
            this.confirmRegOld = confirmRegOld;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setAutoExtend(int autoExtend) {
            this.autoExtend = autoExtend;
        }

        public String getGuide() {
            return guide;
        }

        public void setGuide(String guide) {
            this.guide = guide;
        }

        public String getPromoPackage() {
            return promoPackage;
        }

        public void setPromoPackage(String promoPackage) {
            this.promoPackage = promoPackage;
        }

        @Setter
        private boolean firstPackage = false;

        @Setter
        @Getter
        private boolean showMore = false;

        /**
         * Boxed with a default of 0; getIsExtendAutopay maps null to 0.
         */
        @Setter
        private Integer isExtendAutopay = 0;

        public String getTitle() {
            return mTitle == null ? "" : mTitle;
        }

        String mTitle;

        @Getter
        @Setter
        @SerializedName("canCmd")
        private String canCmd;

        @Setter
        @SerializedName("high_speed")
        private String highSpeed;

        @Setter
        @Getter
        @SerializedName("is4G")
        private Integer is4G;

        public boolean isFirstPackage() {
            return firstPackage;
        }

        public String getExpDate() {
            return expDate;
        }

        public String getMsisdnGift() {
            return msisdnGift;
        }

        public void setMsisdnGift(String msisdnGift) {
            this.msisdnGift = msisdnGift;
        }

        /**
         * countryName and countryNameIcon are separate keys; getCountryName returns the raw value
         * while getCountryNameIcon turns null into "".
         */
        @SerializedName("countryName")
        private String countryName;

        @SerializedName("countryNameIcon")
        private String countryNameIcon;

        /**
         * Boxed and null when the key totalClick is absent.
         */
        public Long getTotalClick() {
            return totalClick;
        }

        public void setTotalClick(Long totalClick) {
            this.totalClick = totalClick;
        }

        @SerializedName("totalClick")
        private Long totalClick;

        public Integer getSocialSellType() {
            return socialSellType;
        }

        public void setSocialSellType(Integer socialSellType) {
            this.socialSellType = socialSellType;
        }

        public String getDayDisplay() {
            return dayDisplay == null ? "" : dayDisplay;
        }

        public void setDayDisplay(String dayDisplay) {
            this.dayDisplay = dayDisplay;
        }

        @SerializedName("dayDisplay")
        private String dayDisplay = "";

        public String getCountryNameIcon() {
            return countryNameIcon == null ? "" : countryNameIcon;
        }

        /**
         * Lombok generates isInternationalPack(); the outer converter sets it to true for every
         * package it builds.
         */
        @Getter
        @SerializedName("isInternationalPack")
        private boolean isInternationalPack = false;

        @Getter
        @SerializedName("isPackInternationalCall")
        private boolean isPackInternationalCall = false;

        @SerializedName("isDIYPackage")
        int isDIYPackage;

        /**
         * isMyNtdtPackage, isRoamingPack and isRoaming have no JSON key names. setTypePack derives
         * isMyNtdtPackage and isRoaming from attrs, while isRoamingPack changes only through
         * setRoamingPack.
         */
        @Setter
        private boolean isMyNtdtPackage = false;
        private boolean isRoamingPack = false;

        private boolean isRoaming = false;

        /**
         * Parses the priceChange text into an int: "12000" gives 12000, while null or text such as
         * "12,000" throws inside the try and leaves 0. The int is boxed on return, so the result
         * is never null.
         */
        public Integer getPriceChange() {
            int parsedPrice = 0;
            try {
                parsedPrice = Integer.parseInt(priceChange);
            } catch (Exception e) {
                // not a number: keep 0
            }
            return parsedPrice;
        }

        public String getPostpaid_reason() {
            return postpaid_reason;
        }

        public void setPostpaid_reason(String postpaid_reason) {
            this.postpaid_reason = postpaid_reason;
        }

        public void setRegister_again(Integer register_again) {
            this.register_again = register_again;
        }

        public String getParentType() {
            return parentType;
        }

        public String getCountryCode() {
            return countryCode == null ? "" : countryCode;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        @SerializedName("countryCode")
        private String countryCode = "";

        public String getRegCommand() {
            return regCommand;
        }

        /**
         * Integer form of the roaming flag; setTypePack sets it to 1 only when attrs contains
         * roaming and not mxh.
         */
        @SerializedName("isRoamingPackage")
        private int isRoamingPackage;

        public String getTag() {
            return tag;
        }

        public int getIsGiftPackage() {
            return isGiftPackage;
        }

        public void setIsGiftPackage(int isGiftPackage) {
            this.isGiftPackage = isGiftPackage;
        }

        public int getIsDIYPackage() {
            return isDIYPackage;
        }

        public void setIsDIYPackage(int isDIYPackage) {
            this.isDIYPackage = isDIYPackage;
        }

        public String getmConfirmRegViettelId() {
            return mConfirmRegViettelId;
        }

        public void setmConfirmRegViettelId(String mConfirmRegViettelId) {
            this.mConfirmRegViettelId = mConfirmRegViettelId;
        }

        public void setIsReg(int isReg) {
            this.isReg = isReg;
        }

        public String getConfirmRegViettelIdOld() {
            return confirmRegViettelIdOld;
        }

        public void setConfirmRegViettelIdOld(String confirmRegViettelIdOld) {
            this.confirmRegViettelIdOld = confirmRegViettelIdOld;
        }

        @SerializedName("pack_name")
        private String pack_name;

        public String getLinkPromotion() {
            return linkPromotion;
        }

        /**
         * For vtfree packages the code key is returned, for all others the pack_code key.
         */
        public String getRegisterCode() {
            if (getPackTypeReg() != null && getPackTypeReg().equals("vtfree")) {
                return getCode();
            }
            return getPackCode();
        }

        public int getIsRoamingPackage() {
            return isRoamingPackage;
        }

        public void setIsRoamingPackage(int isRoamingPackage) {
            this.isRoamingPackage = isRoamingPackage;
        }

        public boolean isRoamingPack() {
            return isRoamingPack;
        }

        public void setRoamingPack(boolean roamingPack) {
            isRoamingPack = roamingPack;
        }

        public String getShortName() {
            return shortName == null ? "" : shortName;
        }

        public String getTagPromotion() {
            return tagPromotion == null ? "" : tagPromotion;
        }

        public void setTagPromotion(String tagPromotion) {
            this.tagPromotion = tagPromotion;
        }

        /**
         * A new empty list on null, not stored back.
         */
        public List<String> getListIcon() {
            return listIcon == null ? new ArrayList<>() : listIcon;
        }

        public boolean isRoaming() {
            return isRoaming;
        }

        public void setRoaming(boolean roaming) {
            isRoaming = roaming;
        }

        public void setListIcon(List<String> listIcon) {
            this.listIcon = listIcon;
        }

        @SerializedName("tagPromotion")
        private String tagPromotion;

        public boolean isMyNtdtPackage() {
            return isMyNtdtPackage;
        }

        /**
         * Accepts the attr value in either shape: a single String becomes an immutable one-element
         * list, e.g. "roaming" gives ["roaming"], and a List is stored as given without checking
         * its element types. Any other type, null included, leaves attrs unchanged. The flags
         * derived by setTypePack are not recomputed here.
         */
        public void setAttrs(Object attr) {
            if (attr instanceof String) {
                this.attrs = Collections.singletonList((String) attr);
            } else if (attr instanceof List) {
                this.attrs = (List<String>) attr;
            }
        }

        // Derives the roaming / money flags from the package attributes
        public void setTypePack() {
            // Priority is mxh, then roaming, then money: attrs ["roaming","money"] set isRoaming
            // true, isRoamingPackage 1 and isMyNtdtPackage false, while ["mxh","roaming"] clear
            // all three. Unlike getBgHeaderPackage, "international" alone does not count as
            // roaming here. An empty list, or one holding none of these three values, clears all
            // flags.
            if (getAttrs().isEmpty()) {
                this.isRoaming = false;
                this.isMyNtdtPackage = false;
                this.isRoamingPackage = 0;
            } else {
                if (getAttrs().contains("mxh")) {
                    this.isRoaming = false;
                    this.isMyNtdtPackage = false;
                    this.isRoamingPackage = 0;
                } else if (getAttrs().contains("roaming")) {
                    this.isRoaming = true;
                    this.isMyNtdtPackage = false;
                    this.isRoamingPackage = 1;
                } else if (getAttrs().contains("money")) {
                    this.isRoaming = false;
                    this.isMyNtdtPackage = true;
                    this.isRoamingPackage = 0;
                } else {
                    this.isRoaming = false;
                    this.isMyNtdtPackage = false;
                    this.isRoamingPackage = 0;
                }
            }
        }

        /**
         * True when attrs holds packSuggest_1 or packSuggest_2; an absent attrs list reads as
         * empty and gives false.
         */
        public boolean isPromotionPackage() {
            return getAttrs().contains("packSuggest_1") || getAttrs().contains("packSuggest_2");
        }

        /**
         * Builds a new mutable list: an offer row (label Ưu đãi) from the short description and a
         * scope row (label Phạm vi) from countryNameIcon, each only when non-empty. With neither,
         * it adds one unlabeled row holding the title for vtfree packages or the display text
         * otherwise, and stays empty if that text is empty too. Unlike getFieldValues it ignores
         * the stored fieldValue rows.
         */
        public List<FieldValue> getFieldValueRoaming() {
            List<FieldValue> list = new ArrayList<>();
            if (!getShortDesc().isEmpty()) {
                list.add(new FieldValue("Ưu đãi", getShortDesc()));
            }
            if (!getCountryNameIcon().isEmpty()) {
                list.add(new FieldValue("Phạm vi", getCountryNameIcon()));
            }
            if (list.isEmpty()) {
                String nameRoaming = getPackTypeReg().equals("vtfree") ? getTitlePack() : getDisplay();
                List<FieldValue> tmpList = nameRoaming.isEmpty() ? new ArrayList<>() : Collections.singletonList(new FieldValue("", nameRoaming));
                list.addAll(tmpList);
            }
            return list;
        }

        /**
         * Returns the stored rows themselves when there are any, so changes to the returned list
         * reach this object. Otherwise it synthesizes one unlabeled row from the title (vtfree) or
         * display text as an immutable singleton list, or a new empty list when that text is
         * empty; neither fallback is stored.
         */
        public List<FieldValue> getFieldValues() {
            List<FieldValue> fieldValuesOriginal = this.fieldValues;
            if (fieldValuesOriginal != null && !fieldValuesOriginal.isEmpty()) {
                return fieldValuesOriginal;
            }
            String nameOriginal = getPackTypeReg().equals("vtfree") ? getTitlePack() : getDisplay();
            return nameOriginal.isEmpty() ? new ArrayList<>() : Collections.singletonList(new FieldValue("", nameOriginal));
        }

        public String getCode() {
            return code == null ? "" : code;
        }

        public String getTitlePack() {
            return titlePack == null ? "" : titlePack;
        }

        public boolean isSuccess() {
            return success;
        }

        /**
         * Returned raw and may be null.
         */
        public String getNumberCountry() {
            return numberCountry;
        }

        public String getTypeReg() {
            return mTypeReg == null ? "" : mTypeReg;
        }

        public String getDisplay() {
            return display == null ? "" : display;
        }

        public String getShortDesc() {
            return shortDesc == null ? "" : shortDesc;
        }

        public String getUsePolicy() {
            return usePolicy == null ? "" : usePolicy;
        }

        public String getName() {
            return name;
        }

        public int getPrice() {
            return price;
        }

        public String getDetail() {
            return detail == null ? "" : detail;
        }

        public String getCycle() {
            return cycle == null ? "" : cycle;
        }

        public void setCycle(String cycle) {
            this.cycle = cycle;
        }

        public String getLabelReg() {
            return labelReg == null ? "" : labelReg;
        }

        public String getConfirmReg() {
            return confirmReg == null ? "" : confirmReg;
        }

        public List<String> getTagCycleUsing() {
            return tagCycleUsing == null ? new ArrayList<>() : tagCycleUsing;
        }

        /**
         * Raw pipe-separated string that containsTag splits; it can be null if the JSON sends
         * null.
         */
        public String getTags() {
            return tags;
        }

        /**
         * A new empty list on null, not stored, so the attr tests in this class never see null.
         */
        public List<String> getAttrs() {
            return attrs == null ? new ArrayList<>() : attrs;
        }

        public String getHourDisplay() {
            return hourDisplay == null ? "" : hourDisplay;
        }

        public String getIsHot() {
            return isHot == null ? "" : isHot;
        }

        public String getUsedState() {
            return usedState == null ? "" : usedState;
        }

        public String getDesCallSMS() {
            return desCallSMS == null ? "" : desCallSMS;
        }

        public String getMessageDialog() {
            return messageDialog == null ? "" : messageDialog;
        }

        // Free packages count as registered by their used state, the others by isReg
        public boolean isRegister() {
            // Compares the raw field, so a null packTypeReg takes the isReg branch. For vtfree, a
            // usedState of "1" or "2" counts as registered while null, "" and "0" do not; for
            // other types an isReg of 0 means not registered and any other value, such as 1, means
            // registered.
            if ("vtfree".equals(this.packTypeReg)) {
                return usedState != null && !usedState.isEmpty() && !"0".equals(usedState);
            }
            return isReg != 0;
        }

        public String getEvent() {
            return event;
        }

        public String getHoahong() {
            return hoahong;
        }

        public String getDesc() {
            return desc;
        }

        public String getTypeGift() {
            return typeGift == null ? "" : typeGift;
        }

        public String getLabelUnreg() {
            return labelUnreg == null ? "" : labelUnreg;
        }

        public String getConfirmUnreg() {
            return confirmUnreg;
        }

        public String getmDetailPromotion() {
            return mDetailPromotion == null ? "" : mDetailPromotion;
        }

        public String getTypeXNTVBH() {
            return typeXNTVBH;
        }

        public String getChannel() {
            return channel;
        }

        public String getRoute() {
            return route;
        }

        public String getUrl() {
            return url;
        }

        public String getmDetailEvent() {
            return mDetailEvent;
        }

        /**
         * Reads the same field as getmDetailEvent, returned raw.
         */
        public String getDetailEvent() {
            return mDetailEvent;
        }

        public String getPromotionCycle() {
            return promotionCycle == null ? "" : promotionCycle;
        }

        public void setFieldValues(List<FieldValue> fieldValues) {
            this.fieldValues = fieldValues;
        }

        /**
         * Replaces fieldValues with a new list of up to two rows: offer from shortDesc and scope
         * from countryName, each skipped when null or only whitespace, with the untrimmed text
         * stored. If both are skipped the stored list is empty, and getFieldValues then falls back
         * to its synthesized row.
         */
        public void setFieldValuesFromShortDescAndCountryName(String shortDesc, String countryName) {
            List<FieldValue> fieldValues = new ArrayList<>();
            if (shortDesc != null && !shortDesc.trim().isEmpty()) {
                fieldValues.add(new FieldValue("Ưu đãi", shortDesc));
            }
            if (countryName != null && !countryName.trim().isEmpty()) {
                fieldValues.add(new FieldValue("Phạm vi", countryName));
            }
            this.fieldValues = fieldValues;
        }

        @SerializedName("cycle")
        private String cycle;

        @SerializedName("event")
        private String event;

        @SerializedName("hourDisplay")
        private String hourDisplay = "";

        @SerializedName("isHot")
        private String isHot = "";

        @SerializedName("name")
        private String name = "";

        /**
         * JSON key link, exposed through getUrl and setUrl.
         */
        @SerializedName("link")
        private String url = "";

        @SerializedName("detail_event")
        private String mDetailEvent;

        @SerializedName("detailPromotion")
        private String mDetailPromotion;

        @SerializedName("tabType")
        private String tabType;

        @SerializedName("tagCycle")
        private String tagCycle;

        public int getAllowViettelpay() {
            return mAllowViettelpay;
        }

        public int getBookingTime() {
            return bookingTime;
        }

        public String getComboCall() {
            return comboCall;
        }

        public String getComboData() {
            return comboData;
        }

        public String getComboSMS() {
            return comboSMS;
        }

        public String getCountryName() {
            return countryName;
        }

        public String getHighSpeed() {
            return highSpeed == null ? "" : highSpeed;
        }

        public void setHighSpeed(String highSpeed) {
            this.highSpeed = highSpeed;
        }

        public String getIs098() {
            return is098 == null ? "" : is098;
        }

        public void setIs098(String is098) {
            this.is098 = is098;
        }

        public int getIsBangMa098() {
            return isBangMa098;
        }

        public void setIsBangMa098(int isBangMa098) {
            this.isBangMa098 = isBangMa098;
        }

        /**
         * Returns 0 for null; the value is unboxed and boxed again, so the result is never null.
         */
        public Integer getIsExtendAutopay() {
            return isExtendAutopay != null ? isExtendAutopay.intValue() : 0;
        }

        public void setIsExtendAutopay(Integer isExtendAutopay) {
            this.isExtendAutopay = isExtendAutopay;
        }

        public int getIsReg() {
            return isReg;
        }

        public String getIs_renewed() {
            return is_renewed == null ? "" : is_renewed;
        }

        public void setIs_renewed(String is_renewed) {
            this.is_renewed = is_renewed;
        }

        public String getMainOffer() {
            return mainOffer == null ? "" : mainOffer;
        }

        // Display name of the package, followed by a separator when a cycle is set
        public String getNamePackage() {
            // Name choice: the short name for vtfree, otherwise pack_name, or the pack code when
            // pack_name is empty. A non-empty name gets " - " appended when a cycle is present,
            // but not the cycle text itself: pack_name "ABC" with a cycle gives "ABC - ", without
            // one "ABC", and an empty name returns "" with no separator.
            String shortName;
            if (getPackTypeReg() != null && getPackTypeReg().equals("vtfree")) {
                shortName = getShortName();
            } else if (getPack_name().isEmpty()) {
                shortName = getPackCode();
            } else {
                shortName = getPack_name();
            }
            if (shortName.isEmpty()) {
                return shortName;
            }
            return !getCycle().isEmpty() ? shortName.concat(" - ") : shortName;
        }

        public String getPackCode() {
            return packCode == null ? "" : packCode;
        }

        public String getPack_name() {
            return pack_name == null ? "" : pack_name;
        }

        public String getPolicy() {
            return policy;
        }

        public String getPromoEvent() {
            return mPromoEvent;
        }

        public int getPromotion_price() {
            return promotion_price;
        }

        public String getRefundAmount() {
            return refundAmount == null ? "" : refundAmount;
        }

        public void setRefundAmount(String refundAmount) {
            this.refundAmount = refundAmount;
        }

        public String getTabType() {
            return tabType;
        }

        public String getTagCycle() {
            return tagCycle == null ? "" : tagCycle;
        }

        public int getUseState() {
            return useState;
        }

        public String getViewInfo() {
            return viewInfo == null ? "" : viewInfo;
        }

        public void setViewInfo(String viewInfo) {
            this.viewInfo = viewInfo;
        }

        /**
         * Returns the same value as getViettelIdPoints, with null as "".
         */
        public String getVipackage_iv_item_data_newettelIdPoints() {
            return viettelIdPoints == null ? "" : viettelIdPoints;
        }

        public String getVoucherList() {
            return voucherList == null ? "" : voucherList;
        }

        public void setVoucherList(String voucherList) {
            this.voucherList = voucherList;
        }

        public String getmImage() {
            return mImage;
        }

        public String getmMessagePromotion() {
            return mMessagePromotion == null ? "" : mMessagePromotion;
        }

        public String getmTitle() {
            return mTitle;
        }

        public void setBackground(String background) {
            this.background = background;
        }

        public void setBookingTime(int bookingTime) {
            this.bookingTime = bookingTime;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setComboCall(String comboCall) {
            this.comboCall = comboCall;
        }

        public void setComboData(String comboData) {
            this.comboData = comboData;
        }

        public void setComboSMS(String comboSMS) {
            this.comboSMS = comboSMS;
        }

        public void setConfirmReg(String confirmReg) {
            this.confirmReg = confirmReg;
        }

        public void setConfirmRegViettelId(String mConfirmRegViettelId) {
            this.mConfirmRegViettelId = mConfirmRegViettelId;
        }

        public void setConfirmUnreg(String confirmUnreg) {
            this.confirmUnreg = confirmUnreg;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public void setCountryNameIcon(String countryNameIcon) {
            this.countryNameIcon = countryNameIcon;
        }

        public void setDesCallSMS(String desCallSMS) {
            this.desCallSMS = desCallSMS;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setDisplay(String display) {
            this.display = display;
        }

        public void setEvent(String event) {
            this.event = event;
        }

        public void setExpDate(String expDate) {
            this.expDate = expDate;
        }

        public void setHoahong(String hoahong) {
            this.hoahong = hoahong;
        }

        public void setHourDisplay(String hourDisplay) {
            this.hourDisplay = hourDisplay;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsHot(String isHot) {
            this.isHot = isHot;
        }

        public void setIsInternationalPack(boolean isInternationalPack) {
            this.isInternationalPack = isInternationalPack;
        }

        public void setIsPackInternationalCall(boolean isPackInternationalCall) {
            this.isPackInternationalCall = isPackInternationalCall;
        }

        public void setItalk(String italk) {
            this.italk = italk;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setLabelReg(String labelReg) {
            this.labelReg = labelReg;
        }

        public void setLabelUnreg(String labelUnreg) {
            this.labelUnreg = labelUnreg;
        }

        public void setLinkPromotion(String linkPromotion) {
            this.linkPromotion = linkPromotion;
        }

        public void setMessageDialog(String messageDialog) {
            this.messageDialog = messageDialog;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNumberCountry(String numberCountry) {
            this.numberCountry = numberCountry;
        }

        public void setPackCode(String packCode) {
            this.packCode = packCode;
        }

        public void setPack_name(String pack_name) {
            this.pack_name = pack_name;
        }

        public void setParentType(String parentType) {
            this.parentType = parentType;
        }

        public void setPolicy(String policy) {
            this.policy = policy;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setPriceChange(String priceChange) {
            this.priceChange = priceChange;
        }

        public void setPromotionCycle(String promotionCycle) {
            this.promotionCycle = promotionCycle;
        }

        public void setPromotion_price(int promotion_price) {
            this.promotion_price = promotion_price;
        }

        public void setRegCommand(String regCommand) {
            this.regCommand = regCommand;
        }

        public void setRoute(String route) {
            this.route = route;
        }

        public void setShortDesc(String shortDesc) {
            this.shortDesc = shortDesc;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public void setTabType(String tabType) {
            this.tabType = tabType;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setTagCycle(String tagCycle) {
            this.tagCycle = tagCycle;
        }

        public void setTagCycleUsing(List<String> tagCycleUsing) {
            this.tagCycleUsing = tagCycleUsing;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public void setTitle(String mTitle) {
            this.mTitle = mTitle;
        }

        public void setTitlePack(String titlePack) {
            this.titlePack = titlePack;
        }

        public void setTypeGift(String typeGift) {
            this.typeGift = typeGift;
        }

        public void setTypeViettelpay(Integer typeViettelpay) {
            this.typeViettelpay = typeViettelpay;
        }

        public void setTypeXNTVBH(String typeXNTVBH) {
            this.typeXNTVBH = typeXNTVBH;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setUsePolicy(String usePolicy) {
            this.usePolicy = usePolicy;
        }

        public void setUseState(int useState) {
            this.useState = useState;
        }

        public void setUsedState(String usedState) {
            this.usedState = usedState;
        }

        public void setXhhbh(Boolean xhhbh) {
            this.xhhbh = xhhbh;
        }

        public void setmAllowViettelpay(int mAllowViettelpay) {
            this.mAllowViettelpay = mAllowViettelpay;
        }

        public void setmDetailEvent(String mDetailEvent) {
            this.mDetailEvent = mDetailEvent;
        }

        public void setmDetailPromotion(String mDetailPromotion) {
            this.mDetailPromotion = mDetailPromotion;
        }

        public void setmImage(String mImage) {
            this.mImage = mImage;
        }

        public void setmMessagePromotion(String mMessagePromotion) {
            this.mMessagePromotion = mMessagePromotion;
        }

        public void setmTitle(String mTitle) {
            this.mTitle = mTitle;
        }
    }
}
