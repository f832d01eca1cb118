/*
 * Gson model for the home-screen response. The top-level object carries a "data" object, and its
 * Data holds three lists: Category (each with its own Voucher list), Banner (each able to carry a
 * FlashSale) and Code. Objects are built either by Gson, which uses the no-argument constructors
 * and the @SerializedName keys, or by the converting constructors Data(GetBannersHomeResult),
 * Category(GetBannersHomeResult), Banner(BannersHome) and Voucher(BannersHome), which copy fields
 * from another response type. Many getters replace null with "", 0, false or a new empty list so
 * callers can skip null checks. Some of them store that default back into the field and some do
 * not, which matters if the object is serialized again.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.banner.BannersHome;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.banner.GetBannersHomeResult;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Response wrapper that adds one "data" payload to what SimpleResult carries. getData returns null
 * when the JSON has no "data" key or its value was null.
 */
public class VtIdHomeResult extends SimpleResult {
    @SerializedName("data")
    Data data;

    /**
     * Container for the three lists. It is static, so Gson and the converting constructor can
     * create it without an enclosing VtIdHomeResult.
     */
    public static class Data {

        /**
         * Used by Gson, which leaves each list null unless its key is present. getBanners hides
         * that null; getCategories and getCodes do not.
         */
        public Data() {
        }

        @Expose
        @SerializedName("categories")
        private List<Category> categories = null;
        @Expose
        @SerializedName("banners")
        private List<Banner> banners = null;
        @Expose
        @SerializedName("codes")
        private List<Code> codes = null;

        /**
         * Returns a new empty ArrayList when banners is null, without storing it. Items added to
         * that returned list are lost, and the next call returns another new list. Once banners is
         * set, the stored list itself is returned, so changes to it show in Data.
         */
        public List<Banner> getBanners() {
            if (banners == null) {
                return new ArrayList<>();
            }
            return banners;
        }

        /**
         * Returns the field as it is, so the result is null when the response had no "categories"
         * key, unlike getBanners.
         */
        public List<Category> getCategories() {
            return categories;
        }

        /**
         * Same null behavior as getCategories: null when "codes" was absent.
         */
        public List<Code> getCodes() {
            return codes;
        }

        public void setBanners(List<Banner> banners) {
            this.banners = banners;
        }

        public void setCategories(List<Category> categories) {
            this.categories = categories;
        }

        public void setCodes(List<Code> codes) {
            this.codes = codes;
        }

        /**
         * Builds a Data holding only banners, one Banner per BannersHome in result.getData(), in
         * the same order; categories and codes stay null. result and result.getData() must be
         * non-null. An empty list yields an empty, non-null banners list. Example: a result with
         * three items gives banners of size 3, each built by Banner(BannersHome).
         */
        public Data(GetBannersHomeResult result){
            ArrayList<Banner> lisBanner = new ArrayList<Banner>();
            // result.getData() is called on every pass and again for the element, so it must
            // return the same list each time for the size and the indices to line up.
            for (int i=0;i<result.getData().size();i++){
                lisBanner.add(new Banner(result.getData().get(i)));
            }
            this.banners = lisBanner;
        }
    }

    /**
     * One category from the "categories" array with its own voucher list. It is Serializable so it
     * can go through Java serialization together with its Voucher objects, which are Serializable
     * too.
     */
    public static class Category implements Serializable {

        @Expose
        @SerializedName("vouchers")
        private List<Voucher> vouchers = null;
        /**
         * Typed Object, so Gson stores whatever JSON value arrives under "hot" instead of failing
         * on a type mismatch. With a default Gson that value is a String, Double, Boolean, map or
         * list.
         */
        @Expose
        @SerializedName("hot")
        private Object hot;
        @Expose
        @SerializedName("id")
        private Integer id;
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("image")
        private String image;

        /**
         * Callers must check the runtime type before casting, because the value depends on what
         * the JSON held.
         */
        public Object getHot() {
            return hot;
        }

        public Integer getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        /**
         * Substitutes a new, unstored empty list for a null vouchers field. Iterating the result
         * is fine, but additions to that list do not reach the Category.
         */
        public List<Voucher> getVouchers() {
            if (vouchers == null) {
                return new ArrayList<>();
            }
            return vouchers;
        }

        /**
         * Takes a Boolean although the field is Object. Values set here are always Boolean or
         * null, while deserialized values may be any JSON type.
         */
        public void setHot(Boolean hot) {
            this.hot = hot;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setVouchers(List<Voucher> vouchers) {
            this.vouchers = vouchers;
        }


        /**
         * Builds a category whose vouchers are converted one-for-one from result.getData() through
         * Voucher(BannersHome); id, name, image and hot stay null. The same BannersHome list can
         * feed both this constructor and Data(GetBannersHomeResult), giving Voucher and Banner
         * views of the same items. result.getData() must be non-null.
         */
        public Category(GetBannersHomeResult result){
            ArrayList<Voucher> listVoucher = new ArrayList<>();
            for (int i=0;i<result.getData().size();i++){
                listVoucher.add(new Voucher(result.getData().get(i)));
            }
            this.vouchers = listVoucher;
        }

        /**
         * No-argument constructor for Gson. It is declared explicitly because the converting
         * constructor above removes the implicit default one.
         */
        public Category() {
        }
    }

    /**
     * One voucher entry. Most reference-typed fields stay null when their key is missing, and
     * several getters turn those nulls into "" or 0 on read without changing the field.
     */
    public static class Voucher implements Serializable {

        @Expose
        @SerializedName("images")
        private List<String> images = null;
        @Expose
        @SerializedName("shortDescription")
        private String shortDescription;
        /**
         * Gson builds Voucher through its no-argument constructor, so this initializer runs and a
         * missing "autoUseCode" key reads as 0.
         */
        @Expose
        @SerializedName("autoUseCode")
        private int autoUseCode = 0;
        @Expose
        @SerializedName("id")
        private Integer id;
        @Expose
        @SerializedName("status")
        private String status;
        @Expose
        @SerializedName("partner")
        private Integer partner;
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("exchangePoint")
        private Integer exchangePoint;
        @Expose
        @SerializedName("percent")
        private Integer percent;
        @Expose
        @SerializedName("giftPoint")
        private Integer giftPoint;
        @Expose
        @SerializedName("billPercent")
        private Integer billPercent;
        @Expose
        @SerializedName("stamp")
        private Integer stamp;
        @Expose
        @SerializedName("category")
        private Integer category;
        @Expose
        @SerializedName("tabCode")
        private String tabCode;
        @Expose
        @SerializedName("partnerName")
        private String partnerName;
        /**
         * Filled from the JSON key "logo", not "partnerLogo". Voucher(BannersHome) fills it from
         * getLogo().
         */
        @Expose
        @SerializedName("logo")
        private String partnerLogo;
        @Expose
        @SerializedName("endDate")
        private String endDate;
        @Expose
        @SerializedName("value")
        private String value;
        @Expose
        @SerializedName("infoType")
        private String infoType;
        @Expose
        @SerializedName("thumbnail")
        private String thumbnail;
        @SerializedName("used")
        private Boolean used;
        @Expose
        @SerializedName("allowReferrals")
        private int allowReferrals = 0;
        @Expose
        @SerializedName("isBanner")
        private Integer isBanner;
        @Expose
        @SerializedName("link")
        private String link;
        @Expose
        @SerializedName("isRegisterCard")
        private int isRegisterCard;
        @SerializedName("allowTelephonistGetCode")
        private boolean allowTelephonistGetCode;
        @Expose
        @SerializedName("memberCard")
        private String memberCard;
        @Expose
        @SerializedName("distance")
        private Integer distance;
        @Expose
        @SerializedName("canGiveCode")
        private boolean canGiveCode;
        @Expose
        @SerializedName("appDeeplink")
        private String appDeeplink;
        @Expose
        @SerializedName("condition")
        private int condition;
        @Expose
        @SerializedName("canPayWithVtPay")
        private boolean canPayWithVtPay;
        /**
         * Boxed Boolean, unlike canGiveCode and canPayWithVtPay, so an absent key leaves it null.
         */
        @Expose
        @SerializedName("canGetCode")
        private Boolean canGetCode;
        @Expose
        @SerializedName("urlTemplate")
        private String urlTemplate;

        public int getAllowReferrals() {
            return allowReferrals;
        }

        /**
         * Returns "" for a missing value but does not store it, like the other String getters in
         * this class that check for null. The field stays null, so Gson still omits it when
         * serializing with default settings.
         */
        public String getAppDeeplink() {
            if (appDeeplink == null) {
                return "";
            }
            return appDeeplink;
        }

        public int getAutoUseCode() {
            return autoUseCode;
        }

        public Integer getBillPercent() {
            return billPercent;
        }

        /**
         * May return null when "canGetCode" was absent. Unboxing it directly in a condition then
         * throws NullPointerException, so compare it with Boolean.TRUE or check for null first.
         */
        public Boolean getCanGetCode() {
            return canGetCode;
        }

        public Integer getCategory() {
            return category;
        }

        public int getCondition() {
            return condition;
        }

        public Integer getDistance() {
            return distance;
        }

        public String getEndDate() {
            if (endDate == null) {
                return "";
            }
            return endDate;
        }

        /**
         * Returns 0 instead of null, so callers may unbox it. getGiftPoint, getPercent, getStamp
         * and the other Integer getters in this class give no such default.
         */
        public Integer getExchangePoint() {
            if (exchangePoint == null) {
                return 0;
            }
            return exchangePoint;
        }

        public Integer getGiftPoint() {
            return giftPoint;
        }

        public Integer getId() {
            return id;
        }

        /**
         * A missing "images" key yields a new empty list that is not stored back into the field.
         */
        public List<String> getImages() {
            if (images == null) {
                return new ArrayList<>();
            }
            return images;
        }

        public String getInfoType() {
            return infoType;
        }

        public Integer getIsBanner() {
            return isBanner;
        }

        public int getIsRegisterCard() {
            return isRegisterCard;
        }

        public String getLink() {
            return link;
        }

        public String getMemberCard() {
            if (memberCard == null) {
                return "";
            }
            return memberCard;
        }

        public String getName() {
            if (name == null) {
                return "";
            }
            return name;
        }

        public Integer getPartner() {
            return partner;
        }

        public String getPartnerLogo() {
            if (partnerLogo == null) {
                return "";
            }
            return partnerLogo;
        }

        public String getPartnerName() {
            return partnerName;
        }

        public Integer getPercent() {
            return percent;
        }

        public String getShortDescription() {
            if (shortDescription == null) {
                return "";
            }
            return shortDescription;
        }

        public Integer getStamp() {
            return stamp;
        }

        /**
         * Maps a null status to the string "-1", not "", so a status that was never sent compares
         * equal to a received "-1". Voucher(BannersHome) never sets status, so converted vouchers
         * report "-1" until setStatus is called.
         */
        public String getStatus() {
            if (status == null) {
                return "-1";
            }
            return status;
        }

        public String getTabCode() {
            if (tabCode == null) {
                return "";
            }
            return tabCode;
        }

        public String getThumbnail() {
            if (thumbnail == null) {
                return "";
            }
            return thumbnail;
        }

        public String getUrlTemplate() {
            return urlTemplate;
        }

        /**
         * Returns the field as it is, so the result is null when "used" was absent. Code.getUsed
         * defaults to false instead.
         */
        public Boolean getUsed() {
            return used;
        }

        public String getValue() {
            if (value == null) {
                return "";
            }
            return value;
        }

        public boolean isAllowTelephonistGetCode() {
            return allowTelephonistGetCode;
        }

        public boolean isCanGiveCode() {
            return canGiveCode;
        }

        public boolean isCanPayWithVtPay() {
            return canPayWithVtPay;
        }

        public void setAllowReferrals(int allowReferrals) {
            this.allowReferrals = allowReferrals;
        }

        public void setAllowTelephonistGetCode(boolean allowTelephonistGetCode) {
            this.allowTelephonistGetCode = allowTelephonistGetCode;
        }

        public void setAppDeeplink(String appDeeplink) {
            this.appDeeplink = appDeeplink;
        }

        public void setAutoUseCode(int autoUseCode) {
            this.autoUseCode = autoUseCode;
        }

        public void setBillPercent(Integer billPercent) {
            this.billPercent = billPercent;
        }

        public void setCanGetCode(Boolean canGetCode) {
            this.canGetCode = canGetCode;
        }

        public void setCanGiveCode(boolean canGiveCode) {
            this.canGiveCode = canGiveCode;
        }

        public void setCanPayWithVtPay(boolean canPayWithVtPay) {
            this.canPayWithVtPay = canPayWithVtPay;
        }

        public void setCategory(Integer category) {
            this.category = category;
        }

        public void setCondition(int condition) {
            this.condition = condition;
        }

        public void setDistance(Integer distance) {
            this.distance = distance;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setExchangePoint(Integer exchangePoint) {
            this.exchangePoint = exchangePoint;
        }

        public void setGiftPoint(Integer giftPoint) {
            this.giftPoint = giftPoint;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public void setInfoType(String infoType) {
            this.infoType = infoType;
        }

        public void setIsBanner(Integer isBanner) {
            this.isBanner = isBanner;
        }

        public void setIsRegisterCard(int isRegisterCard) {
            this.isRegisterCard = isRegisterCard;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setMemberCard(String memberCard) {
            this.memberCard = memberCard;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPartner(Integer partner) {
            this.partner = partner;
        }

        public void setPartnerLogo(String partnerLogo) {
            this.partnerLogo = partnerLogo;
        }

        public void setPartnerName(String partnerName) {
            this.partnerName = partnerName;
        }

        public void setPercent(Integer percent) {
            this.percent = percent;
        }

        public void setShortDescription(String shortDescription) {
            this.shortDescription = shortDescription;
        }

        public void setStamp(Integer stamp) {
            this.stamp = stamp;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTabCode(String tabCode) {
            this.tabCode = tabCode;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public void setUrlTemplate(String urlTemplate) {
            this.urlTemplate = urlTemplate;
        }

        public void setUsed(Boolean used) {
            this.used = used;
        }

        public void setValue(String value) {
            this.value = value;
        }

        /**
         * Copies fifteen fields from a BannersHome, taking partnerLogo from getLogo(). Every other
         * field keeps its default: autoUseCode, allowReferrals, isRegisterCard and condition are
         * 0, the three primitive boolean flags are false, and the rest are null. data must be
         * non-null. The list returned by data.getImages() is stored here as it is, with no copy
         * made in this constructor.
         */
        public Voucher(BannersHome data){
            this.id = data.getId();
            this.partner = data.getPartner();
            this.name = data.getName();
            this.images = data.getImages();
            this.exchangePoint = data.getExchangePoint();
            this.percent = data.getPercent();
            this.giftPoint = data.getGiftPoint();
            this.billPercent = data.getBillPercent();
            this.stamp = data.getStamp();
            this.category = data.getCategory();
            this.partnerName = data.getPartnerName();
            this.partnerLogo = data.getLogo();
            this.endDate = data.getEndDate();
            this.value = data.getValue();
            this.thumbnail = data.getThumbnail();
        }

        /**
         * No-argument constructor for Gson. It is needed because the converting constructor above
         * removes the implicit default one.
         */
        public Voucher() {
        }
    }

    /**
     * One home banner. Unlike Voucher, it keeps both the "logo" and the "partnerLogo" JSON values,
     * and it can carry a FlashSale.
     */
    public static class Banner implements Serializable {
        @Expose
        @SerializedName("images")
        private List<String> images = null;
        @Expose
        @SerializedName("id")
        private Integer id;
        @Expose
        @SerializedName("partner")
        private Integer partner;
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("exchangePoint")
        private Integer exchangePoint;
        @Expose
        @SerializedName("percent")
        private Integer percent;
        @Expose
        @SerializedName("giftPoint")
        private Integer giftPoint;
        @Expose
        @SerializedName("billPercent")
        private Integer billPercent;
        @Expose
        @SerializedName("stamp")
        private Integer stamp;
        @Expose
        @SerializedName("category")
        private Integer category;
        @Expose
        @SerializedName("partnerName")
        private String partnerName;
        /**
         * Filled from JSON "logo"; the separate "partnerLogo" key goes to partnerLogoNew below.
         */
        @Expose
        @SerializedName("logo")
        private String partnerLogo;
        /**
         * Holds the JSON "partnerLogo" value. Banner(BannersHome) fills it from
         * data.getPartnerLogo(), while partnerLogo gets data.getLogo().
         */
        @Expose
        @SerializedName("partnerLogo")
        private String partnerLogoNew;
        @Expose
        @SerializedName("endDate")
        private String endDate;
        @Expose
        @SerializedName("value")
        private String value;
        @Expose
        @SerializedName("thumbnail")
        private String thumbnail;
        /**
         * Has no annotations, so a default Gson reads it from a JSON key named "bannerFlashSale"
         * and an Expose-only Gson skips it. In this class, only setBannerFlashSale assigns it.
         */
        private FlashSale bannerFlashSale;

        public Banner() {
        }

        public FlashSale getBannerFlashSale() {
            return bannerFlashSale;
        }

        public void setBannerFlashSale(FlashSale bannerFlashSale) {
            this.bannerFlashSale = bannerFlashSale;
        }

        public Integer getBillPercent() {
            return billPercent;
        }

        public Integer getCategory() {
            return category;
        }

        public String getEndDate() {
            return endDate;
        }

        public Integer getExchangePoint() {
            return exchangePoint;
        }

        public Integer getGiftPoint() {
            return giftPoint;
        }

        public Integer getId() {
            return id;
        }

        public List<String> getImages() {
            if (images == null) {
                return new ArrayList<>();
            }
            return images;
        }

        /**
         * Unlike Voucher.getName, this writes "" back into name when it is null. After the first
         * call the field is no longer null, so a later Gson serialization emits "name": "" instead
         * of omitting the key. getPartnerLogo, getPartnerLogoNew and getValue behave the same way,
         * while getThumbnail and getImages leave their fields untouched.
         */
        public String getName() {
            if (name == null) {
                name = "";
            }
            return name;
        }

        public Integer getPartner() {
            return partner;
        }

        public String getPartnerLogo() {
            if (partnerLogo == null) {
                partnerLogo = "";
            }
            return partnerLogo;
        }

        public String getPartnerLogoNew() {
            if (partnerLogoNew == null) {
                partnerLogoNew = "";
            }
            return partnerLogoNew;
        }

        public String getPartnerName() {
            return partnerName;
        }

        public Integer getPercent() {
            return percent;
        }

        public Integer getStamp() {
            return stamp;
        }

        public String getThumbnail() {
            if (thumbnail == null) {
                return "";
            }
            return thumbnail;
        }

        public String getValue() {
            if (value == null) {
                value = "";
            }
            return value;
        }

        public void setBillPercent(Integer billPercent) {
            this.billPercent = billPercent;
        }

        public void setCategory(Integer category) {
            this.category = category;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setExchangePoint(Integer exchangePoint) {
            this.exchangePoint = exchangePoint;
        }

        public void setGiftPoint(Integer giftPoint) {
            this.giftPoint = giftPoint;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPartner(Integer partner) {
            this.partner = partner;
        }

        public void setPartnerLogo(String partnerLogo) {
            this.partnerLogo = partnerLogo;
        }

        public void setPartnerName(String partnerName) {
            this.partnerName = partnerName;
        }

        public void setPercent(Integer percent) {
            this.percent = percent;
        }

        public void setStamp(Integer stamp) {
            this.stamp = stamp;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public void setValue(String value) {
            this.value = value;
        }

        /**
         * Copies sixteen fields: the fifteen that Voucher(BannersHome) copies plus partnerLogoNew.
         * bannerFlashSale is not set, so getBannerFlashSale returns null until setBannerFlashSale
         * is called. Example: a BannersHome with getLogo() "a.png" and getPartnerLogo() null gives
         * partnerLogo "a.png" and partnerLogoNew null, which getPartnerLogoNew then stores and
         * returns as "".
         */
        public Banner(BannersHome data) {
            this.id = data.getId();
            this.partner = data.getPartner();
            this.name = data.getName();
            this.images = data.getImages();
            this.exchangePoint = data.getExchangePoint();
            this.percent = data.getPercent();
            this.giftPoint = data.getGiftPoint();
            this.billPercent = data.getBillPercent();
            this.stamp = data.getStamp();
            this.category = data.getCategory();
            this.partnerName = data.getPartnerName();
            this.partnerLogo = data.getLogo();
            this.partnerLogoNew = data.getPartnerLogo();
            this.endDate = data.getEndDate();
            this.value = data.getValue();
            this.thumbnail = data.getThumbnail();
        }

        public static class FlashSale implements Serializable {
            @Expose
            @SerializedName("title")
            public String title;
            /**
             * The JSON key is spelled "desciption", matching the field and its getter and setter.
             * A payload keyed "description" would leave this field null.
             */
            @Expose
            @SerializedName("desciption")
            public String desciption;
            @Expose
            @SerializedName("id")
            public String id;
            @Expose
            @SerializedName("isAuth")
            public String isAuth;
            /**
             * Read from the JSON key "isRediect" into the field isRedirect; getIsRedirect returns
             * "" when the key is absent.
             */
            @Expose
            @SerializedName("isRediect")
            public String isRedirect;
            @Expose
            @SerializedName("link")
            public String link;
            @Expose
            @SerializedName("logoFS")
            public String logoFS;
            @Expose
            @SerializedName("android_play_store_link")
            public String android_play_store_link;
            @Expose
            @SerializedName("android_deep_link")
            public String android_deep_link;
            @Expose
            @SerializedName("open_app_store")
            public String open_app_store;
            @Expose
            @SerializedName("postId")
            public String postId;
            @Expose
            @SerializedName("typeFS")
            public String typeFS;
            /**
             * Start and end times are kept as raw strings with no parsing in this class, so any
             * format checks fall to the code that reads them.
             */
            @Expose
            @SerializedName("startTimeFS")
            public String startTimeFS;
            @Expose
            @SerializedName("endTimeFS")
            public String endTimeFS;
            @Expose
            @SerializedName("featureId")
            public String featureId;
            @Expose
            @SerializedName("screenAPP")
            public String screenAPP;
            @Expose
            @SerializedName("landscape_mode")
            public String landscape_mode;
            /**
             * Primitive int, so a missing "new_browser" key or a JSON null both leave it at 0, and
             * the two cannot be told apart from a sent 0.
             */
            @Expose
            @SerializedName("new_browser")
            public int newBrowser;


            @Expose
            @SerializedName("hideHeader")
            public String hideHeader;

            public String getIsXhhBanGoi() {
                if (isXhhBanGoi == null) {
                    return "";
                }
                return isXhhBanGoi;
            }

            public void setIsXhhBanGoi(String isXhhBanGoi) {
                this.isXhhBanGoi = isXhhBanGoi;
            }

            /**
             * Private and unannotated, so a default Gson maps it by its field name; the getter
             * above turns null into "" without storing it.
             */
            private String isXhhBanGoi;

            public String getVqmm_title() {
                return vqmm_title;
            }

            public String getVqmm_image() {
                return vqmm_image;
            }

            public String getDataEvent_title() {
                return dataEvent_title;
            }

            public String getDataEvent_image() {
                return dataEvent_image;
            }

            public void setVqmm_title(String vqmm_title) {
                this.vqmm_title = vqmm_title;
            }

            public void setVqmm_image(String vqmm_image) {
                this.vqmm_image = vqmm_image;
            }

            public void setDataEvent_title(String dataEvent_title) {
                this.dataEvent_title = dataEvent_title;
            }

            public void setDataEvent_image(String dataEvent_image) {
                this.dataEvent_image = dataEvent_image;
            }

            /**
             * Four private, unannotated fields with plain getters that may return null. A default
             * Gson matches them by their exact field names.
             */
            private String vqmm_title;
            private String vqmm_image;
            private String dataEvent_title;
            private String dataEvent_image;





            public String getHideHeader() {
                return hideHeader;
            }

            public void setHideHeader(String hideHeader) {
                this.hideHeader = hideHeader;
            }



            public FlashSale() {
            }

            public String getIsAuth() {
                if (isAuth == null) {
                    return "";
                }
                return isAuth;
            }

            public String getIsRedirect() {
                if (isRedirect == null) {
                    return "";
                }
                return isRedirect;
            }

            public String getTitle() {
                return title;
            }

            public String getDesciption() {
                return desciption;
            }

            public String getId() {
                return id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setDesciption(String desciption) {
                this.desciption = desciption;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getLink() {
                if (link == null) {
                    return "";
                }
                return link;
            }

            public String getLogoFS() {

                if (logoFS== null) {
                    return "";
                }
                return logoFS;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public void setLogoFS(String logoFS) {
                this.logoFS = logoFS;
            }

            /**
             * Reads android_play_store_link. Its setter is spelled setAndroidPlayStoreLink, so
             * search for both names when changing this property.
             */
            public String getAndroidPlayStorLink() {
                if (android_play_store_link == null) {
                    return "";
                }
                return android_play_store_link;
            }

            public String getAndroidDeepLink() {
                if (android_deep_link == null) {
                    return "";
                }
                return android_deep_link;
            }

            public String getLandscape_mode() {
                return landscape_mode;
            }

            public int getNewBrowser() {
                return newBrowser;
            }

            public void setLandscape_mode(String landscape_mode) {
                this.landscape_mode = landscape_mode;
            }

            public void setNewBrowser(int newBrowser) {
                this.newBrowser = newBrowser;
            }

            public void setAndroidPlayStoreLink(String android_play_store_link) {
                this.android_play_store_link = android_play_store_link;
            }

            public void setAndroidDeepLink(String android_deep_link) {
                this.android_deep_link = android_deep_link;
            }

            public void setOpenAppStore(String open_app_store) {
                this.open_app_store = open_app_store;
            }

            public String getOpenAppStore() {
                if (open_app_store == null) {
                    return "";
                }
                return open_app_store;
            }

            public void setPostId(String postId) {
                this.postId = postId;
            }

            public String getPostId() {
                if (postId == null) {
                    return "";
                }
                return postId;
            }


            public void setTypeFS(String typeFS) {
                this.typeFS = typeFS;
            }

            public String getTypeFS() {
                return typeFS;
            }

            public void setStartTimeFS(String startTimeFS) {
                this.startTimeFS = startTimeFS;
            }

            public String getStartTimeFS() {
                return startTimeFS;
            }

            public void setEndTimeFS(String endTimeFS) {
                this.endTimeFS = endTimeFS;
            }

            public String getEndTimeFS() {
                return endTimeFS;
            }

            /**
             * getFeatureId and getScreenAPP return "" for null without storing it, so checking
             * isEmpty() on either covers both the missing and the empty case.
             */
            public String getFeatureId() {
                if (featureId == null) {
                    return "";
                }

                return featureId;
            }

            public void setFeatureId(String featureId) {
                this.featureId = featureId;
            }

            public String getScreenAPP() {
                if (screenAPP == null) {
                    return "";
                }

                return screenAPP;
            }

            public void setScreenAPP(String screenAPP) {
                this.screenAPP = screenAPP;
            }

            public void setIsAuth(String isAuth) {
                this.isAuth = isAuth;
            }

            public void setIsRedirect(String isRedirect) {
                this.isRedirect = isRedirect;
            }

            /**
             * Static nested holder for one pack entry, mapping six JSON keys to public fields. It
             * has no constructor of its own, so Gson uses the implicit no-argument one.
             */
            public static class ListPack {
                @Expose
                @SerializedName("priceSale")
                public String priceSale;
                /**
                 * Boxed Integer, so getTotal returns null when "total" is absent and must not be
                 * unboxed without a check.
                 */
                @Expose
                @SerializedName("total")
                public Integer total;
                @Expose
                @SerializedName("mesConfirmReg")
                public String mesConfirmReg;
                @Expose
                @SerializedName("packId")
                public String packId;
                @Expose
                @SerializedName("id")
                public String id;
                @Expose
                @SerializedName("flashSaleId")
                public String flashSaleId;


                public String getPriceSale() {
                    return priceSale;
                }

                public void setPriceSale(String priceSale) {
                    this.priceSale = priceSale;
                }

                public Integer getTotal() {
                    return total;
                }

                public void setTotal(Integer total) {
                    this.total = total;
                }

                public String getMesConfirmReg() {
                    return mesConfirmReg;
                }

                public void setMesConfirmReg(String mesConfirmReg) {
                    this.mesConfirmReg = mesConfirmReg;
                }

                public String getPackId() {
                    return packId;
                }

                public void setPackId(String packId) {
                    this.packId = packId;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getFlashSaleId() {
                    return flashSaleId;
                }

                public void setFlashSaleId(String flashSaleId) {
                    this.flashSaleId = flashSaleId;
                }


            }
        }


    }

    /**
     * One issued code from "codes". It is an inner class without static, so each instance keeps a
     * hidden reference to an enclosing VtIdHomeResult, and code outside this class must create one
     * as outer.new Code(). It has only the implicit constructor.
     */
    public class Code implements Serializable {
        @SerializedName("logo")
        private String partnerLogo;
        @Expose
        @SerializedName("exchangePoint")
        private Integer exchangePoint;
        @Expose
        @SerializedName("percent")
        private Integer percent;
        @Expose
        @SerializedName("giftPoint")
        private Integer giftPoint;
        @Expose
        @SerializedName("billPercent")
        private Integer billPercent;
        @Expose
        @SerializedName("stamp")
        private Integer stamp;
        @Expose
        @SerializedName("voucher")
        private Integer voucher;
        @Expose
        @SerializedName("voucherName")
        private String voucherName;
        @Expose
        @SerializedName("thumbnail")
        private String thumbnail;
        @Expose
        @SerializedName("value")
        private String value;
        @Expose
        @SerializedName("code")
        private String code;
        @Expose
        @SerializedName("user")
        private Integer user;
        @Expose
        @SerializedName("expiredAt")
        private String expiredAt;
        @Expose
        @SerializedName("id")
        private Integer id;
        @SerializedName("used")
        private Boolean used;
        @Expose
        @SerializedName("images")
        private List<String> images = null;
        @SerializedName("voucherType")
        private String voucherType;
        /**
         * Read from "isExpired" and accessed through getExpired and setExpired, whose names drop
         * the "is".
         */
        @SerializedName("isExpired")
        private Boolean isExpired;

        public Integer getBillPercent() {
            return billPercent;
        }

        public String getCode() {
            if (code == null) {
                return "";
            }
            return code;
        }

        public Integer getExchangePoint() {
            return exchangePoint;
        }

        /**
         * Stores false into isExpired when it is null before returning, so the result is never
         * null and can be unboxed. getUsed does the same with false, getId with 0 and
         * getVoucherType with "". Once one of these has been called, the field is no longer null
         * and will be serialized.
         */
        public Boolean getExpired() {
            if (isExpired == null) {
                isExpired = false;
            }
            return isExpired;
        }

        public String getExpiredAt() {
            return expiredAt;
        }

        public Integer getGiftPoint() {
            return giftPoint;
        }

        /**
         * Example: a code with no "id" returns 0 here and afterwards holds id = 0. Calling
         * setId(null) is the only way to restore the missing state.
         */
        public Integer getId() {
            if (id == null) {
                id = 0;
            }
            return id;
        }

        public List<String> getImages() {
            if (images == null) {
                return new ArrayList<>();
            }
            return images;
        }

        public String getPartnerLogo() {
            if (partnerLogo == null) {
                return "";
            }
            return partnerLogo;
        }

        public Integer getPercent() {
            return percent;
        }

        public Integer getStamp() {
            return stamp;
        }

        public String getThumbnail() {
            if (thumbnail == null) {
                return "";
            }
            return thumbnail;
        }

        /**
         * Unlike Voucher.getUsed, which returns null for a missing value, a missing "used" here
         * reads as false and is stored.
         */
        public Boolean getUsed() {
            if (used == null) {
                used = false;
            }
            return used;
        }

        public Integer getUser() {
            return user;
        }

        public String getValue() {
            if (value == null) {
                return "";
            }
            return value;
        }

        /**
         * Returns 0 for a missing voucher but, unlike getId, leaves the field null.
         */
        public Integer getVoucher() {
            if (voucher == null) {
                return 0;
            }
            return voucher;
        }

        public String getVoucherName() {
            if (voucherName == null) {
                return "";
            }
            return voucherName;
        }

        public String getVoucherType() {
            if (voucherType == null) {
                voucherType = "";
            }
            return voucherType;
        }

        public void setBillPercent(Integer billPercent) {
            this.billPercent = billPercent;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setExchangePoint(Integer exchangePoint) {
            this.exchangePoint = exchangePoint;
        }

        public void setExpired(Boolean expired) {
            isExpired = expired;
        }

        public void setExpiredAt(String expiredAt) {
            this.expiredAt = expiredAt;
        }

        public void setGiftPoint(Integer giftPoint) {
            this.giftPoint = giftPoint;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public void setPartnerLogo(String partnerLogo) {
            this.partnerLogo = partnerLogo;
        }

        public void setPercent(Integer percent) {
            this.percent = percent;
        }

        public void setStamp(Integer stamp) {
            this.stamp = stamp;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public void setUsed(Boolean used) {
            this.used = used;
        }

        public void setUser(Integer user) {
            this.user = user;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setVoucher(Integer voucher) {
            this.voucher = voucher;
        }

        public void setVoucherName(String voucherName) {
            this.voucherName = voucherName;
        }

        public void setVoucherType(String voucherType) {
            this.voucherType = voucherType;
        }
    }



    /**
     * No-argument constructor for Gson; data stays null until Gson or setData fills it.
     */
    public VtIdHomeResult() {

    }

    public Data getData() {
        return data;
    }

    /**
     * Replaces the whole payload. A Data from Data(GetBannersHomeResult) carries banners only, so
     * getCategories and getCodes on it return null.
     */
    public void setData(Data data) {
        this.data = data;
    }
}
