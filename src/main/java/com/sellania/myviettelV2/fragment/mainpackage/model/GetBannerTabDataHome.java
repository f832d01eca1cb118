package com.sellania.myviettelV2.fragment.mainpackage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson model for the home-tab banner response. The four banner groups sit under the "data" key.
 * Getters fill in empties so callers can chain calls without null checks.
 */
public class GetBannerTabDataHome extends SimpleResult {

    /**
     * Bound to the JSON key "data". When the key is missing or null, the field stays null until
     * getData() is first called.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    /**
     * Never returns null. A missing "data" gives a new empty Data, and that instance is stored, so
     * later calls and serialization see the same object.
     */
    public Data getData() {
        if (data == null) {
            data = new Data();
        }
        return data;
    }

    /**
     * Null is accepted here. The next getData() call then replaces it with a new empty Data.
     */
    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Holds the four banner lists. Each one stays null after parsing when its key is missing,
     * until its getter runs.
     */
    public static class Data {

        @SerializedName("midShop")
        @Expose
        private List<MidShop> midShop;
        @SerializedName("topData")
        @Expose
        private List<TopData> topData;
        @SerializedName("topSale")
        @Expose
        private List<TopSale> topSale;
        @SerializedName("topShop")
        @Expose
        private List<TopShop> topShop;

        /**
         * Never returns null. The list handed back is the stored one, so add() or clear() on it
         * changes this object. It is empty when "midShop" is missing or null.
         */
        public List<MidShop> getMidShop() {
            if (midShop == null) {
                midShop = new ArrayList<>();
            }
            return midShop;
        }

        /**
         * Same rule as getMidShop(): a missing "topData" gives an empty list that is stored and
         * shared with the caller.
         */
        public List<TopData> getTopData() {
            if (topData == null) {
                topData = new ArrayList<>();
            }
            return topData;
        }

        /**
         * Same lazy empty list as the other getters. There is no setter for this list, so only
         * Gson or changes to the returned list fill it.
         */
        public List<TopSale> getTopSale() {
            if (topSale == null) {
                topSale = new ArrayList<>();
            }
            return topSale;
        }

        /**
         * Same lazy empty list, stored in the field and returned by reference.
         */
        public List<TopShop> getTopShop() {
            if (topShop == null) {
                topShop = new ArrayList<>();
            }
            return topShop;
        }

        /**
         * Stores the reference as given. Null is allowed, and the getter then swaps in an empty
         * list.
         */
        public void setMidShop(List<MidShop> midShop) {
            this.midShop = midShop;
        }

        public void setTopData(List<TopData> topData) {
            this.topData = topData;
        }

        public void setTopShop(List<TopShop> topShop) {
            this.topShop = topShop;
        }
    }

    /**
     * One entry of the "midShop" list. Every field is a String, even ones like price and priority.
     * Gson's String adapter also takes JSON numbers and booleans, so "price": 1000 is read as
     * "1000".
     */
    public static class MidShop {

        @SerializedName("advertise_id")
        @Expose
        private String advertise_id;
        @SerializedName("banner_url")
        @Expose
        private String banner_url;
        @SerializedName("bundle_cycle")
        @Expose
        private String bundle_cycle;
        @SerializedName("bundle_type")
        @Expose
        private String bundle_type;
        @SerializedName("created_at")
        @Expose
        private String created_at;
        @SerializedName("icon_pcclink")
        @Expose
        private String icon_pcclink;
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("image")
        @Expose
        private String image;
        @SerializedName("is_hot")
        @Expose
        private String is_hot;
        @SerializedName("is_new")
        @Expose
        private String is_new;
        @SerializedName("package_name")
        @Expose
        private String package_name;
        @SerializedName("package_type")
        @Expose
        private String package_type;
        @SerializedName("price")
        @Expose
        private String price;
        @SerializedName("priority")
        @Expose
        private String priority;
        @SerializedName("product_data")
        @Expose
        private String product_data;
        @SerializedName("product_main")
        @Expose
        private String product_main;
        @SerializedName("product_type")
        @Expose
        private String product_type;
        @SerializedName("reason_code")
        @Expose
        private String reason_code;
        @SerializedName("reason_id")
        @Expose
        private String reason_id;
        @SerializedName("screen_type")
        @Expose
        private String screen_type;
        @SerializedName("service_code")
        @Expose
        private String service_code;
        @SerializedName("service_id")
        @Expose
        private String service_id;
        @SerializedName("service_message")
        @Expose
        private String service_message;
        @SerializedName("service_name")
        @Expose
        private String service_name;
        @SerializedName("short_description")
        @Expose
        private String short_description;
        @SerializedName("short_name")
        @Expose
        private String short_name;
        @SerializedName("sim_type")
        @Expose
        private String sim_type;
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("tags")
        @Expose
        private String tags;
        @SerializedName("telecom_service_id")
        @Expose
        private String telecom_service_id;
        @SerializedName("type")
        @Expose
        private String type;
        @SerializedName("updated_at")
        @Expose
        private String updated_at;
        @SerializedName("used_type")
        @Expose
        private String used_type;
        @SerializedName("vtfree_code")
        @Expose
        private String vtfree_code;

        /**
         * Pattern used by the String getters here: null becomes "" and is written back to the
         * field. After the first call the field is non-null. Gson skips null fields by default, so
         * serializing afterwards writes "" where the key used to be left out. The write-back is
         * not synchronized.
         */
        public String getAdvertise_id() {
            if (advertise_id == null) {
                advertise_id = "";
            }
            return advertise_id;
        }

        public String getBanner_url() {
            if (banner_url == null) {
                banner_url = "";
            }
            return banner_url;
        }

        public String getBundle_cycle() {
            if (bundle_cycle == null) {
                bundle_cycle = "";
            }
            return bundle_cycle;
        }

        public String getBundle_type() {
            if (bundle_type == null) {
                bundle_type = "";
            }
            return bundle_type;
        }

        public String getCreated_at() {
            if (created_at == null) {
                created_at = "";
            }
            return created_at;
        }

        public String getIcon_pcclink() {
            if (icon_pcclink == null) {
                icon_pcclink = "";
            }
            return icon_pcclink;
        }

        public String getId() {
            if (id == null) {
                id = "";
            }
            return id;
        }

        public String getImage() {
            if (image == null) {
                image = "";
            }
            return image;
        }

        public String getIs_hot() {
            if (is_hot == null) {
                is_hot = "";
            }
            return is_hot;
        }

        public String getIs_new() {
            if (is_new == null) {
                is_new = "";
            }
            return is_new;
        }

        public String getPackage_name() {
            if (package_name == null) {
                package_name = "";
            }
            return package_name;
        }

        public String getPackage_type() {
            if (package_type == null) {
                package_type = "";
            }
            return package_type;
        }

        /**
         * Holds whatever text the server sent, with no numeric check. Callers that parse it must
         * handle the empty result given for a missing price.
         */
        public String getPrice() {
            if (price == null) {
                price = "";
            }
            return price;
        }

        /**
         * Kept as text, so sorting on it compares strings. For example, "10" sorts before "9"
         * unless it is parsed first.
         */
        public String getPriority() {
            if (priority == null) {
                priority = "";
            }
            return priority;
        }

        public String getProduct_data() {
            if (product_data == null) {
                product_data = "";
            }
            return product_data;
        }

        public String getProduct_main() {
            if (product_main == null) {
                product_main = "";
            }
            return product_main;
        }

        public String getProduct_type() {
            if (product_type == null) {
                product_type = "";
            }
            return product_type;
        }

        public String getReason_code() {
            if (reason_code == null) {
                reason_code = "";
            }
            return reason_code;
        }

        public String getReason_id() {
            if (reason_id == null) {
                reason_id = "";
            }
            return reason_id;
        }

        public String getScreen_type() {
            if (screen_type == null) {
                screen_type = "";
            }
            return screen_type;
        }

        public String getService_code() {
            if (service_code == null) {
                service_code = "";
            }
            return service_code;
        }

        public String getService_id() {
            if (service_id == null) {
                service_id = "";
            }
            return service_id;
        }

        public String getService_message() {
            if (service_message == null) {
                service_message = "";
            }
            return service_message;
        }

        public String getService_name() {
            if (service_name == null) {
                service_name = "";
            }
            return service_name;
        }

        public String getShort_description() {
            if (short_description == null) {
                short_description = "";
            }
            return short_description;
        }

        public String getShort_name() {
            if (short_name == null) {
                short_name = "";
            }
            return short_name;
        }

        public String getSim_type() {
            if (sim_type == null) {
                sim_type = "";
            }
            return sim_type;
        }

        public String getStatus() {
            if (status == null) {
                status = "";
            }
            return status;
        }

        public String getTags() {
            if (tags == null) {
                tags = "";
            }
            return tags;
        }

        public String getTelecom_service_id() {
            if (telecom_service_id == null) {
                telecom_service_id = "";
            }
            return telecom_service_id;
        }

        public String getType() {
            if (type == null) {
                type = "";
            }
            return type;
        }

        public String getUpdated_at() {
            if (updated_at == null) {
                updated_at = "";
            }
            return updated_at;
        }

        public String getUsed_type() {
            if (used_type == null) {
                used_type = "";
            }
            return used_type;
        }

        public String getVtfree_code() {
            if (vtfree_code == null) {
                vtfree_code = "";
            }
            return vtfree_code;
        }

        /**
         * Setters store the value as given, including null. The matching getter turns null back
         * into "" on its next call.
         */
        public void setAdvertise_id(String advertise_id) {
            this.advertise_id = advertise_id;
        }

        public void setBanner_url(String banner_url) {
            this.banner_url = banner_url;
        }

        public void setBundle_cycle(String bundle_cycle) {
            this.bundle_cycle = bundle_cycle;
        }

        public void setBundle_type(String bundle_type) {
            this.bundle_type = bundle_type;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setIcon_pcclink(String icon_pcclink) {
            this.icon_pcclink = icon_pcclink;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setIs_hot(String is_hot) {
            this.is_hot = is_hot;
        }

        public void setIs_new(String is_new) {
            this.is_new = is_new;
        }

        public void setPackage_name(String package_name) {
            this.package_name = package_name;
        }

        public void setPackage_type(String package_type) {
            this.package_type = package_type;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setPriority(String priority) {
            this.priority = priority;
        }

        public void setProduct_data(String product_data) {
            this.product_data = product_data;
        }

        public void setProduct_main(String product_main) {
            this.product_main = product_main;
        }

        public void setProduct_type(String product_type) {
            this.product_type = product_type;
        }

        public void setReason_code(String reason_code) {
            this.reason_code = reason_code;
        }

        public void setReason_id(String reason_id) {
            this.reason_id = reason_id;
        }

        public void setScreen_type(String screen_type) {
            this.screen_type = screen_type;
        }

        public void setService_code(String service_code) {
            this.service_code = service_code;
        }

        public void setService_id(String service_id) {
            this.service_id = service_id;
        }

        public void setService_message(String service_message) {
            this.service_message = service_message;
        }

        public void setService_name(String service_name) {
            this.service_name = service_name;
        }

        public void setShort_description(String short_description) {
            this.short_description = short_description;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }

        public void setSim_type(String sim_type) {
            this.sim_type = sim_type;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public void setTelecom_service_id(String telecom_service_id) {
            this.telecom_service_id = telecom_service_id;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setUsed_type(String used_type) {
            this.used_type = used_type;
        }

        public void setVtfree_code(String vtfree_code) {
            this.vtfree_code = vtfree_code;
        }

    }

    /**
     * One entry of the "topData" list. Its four time fields are long, unlike the int times in
     * TopShop.
     */
    public static class TopData {

        @SerializedName("advertise_id")
        @Expose
        private String advertise_id;

        /**
         * The JSON key "id" fills idBanner, which is read through getIdBanner().
         */
        @SerializedName("id")
        @Expose
        private String idBanner;

        @SerializedName("image_url")
        @Expose
        private String image_url;
        @SerializedName("link")
        @Expose
        private String link;
        /**
         * The JSON key "is_login" fills the field named login.
         */
        @SerializedName("is_login")
        @Expose
        private String login;
        /**
         * Primitive long: a missing or null "end_time" leaves 0. The "_time" and "TimeFs" keys are
         * separate fields, and neither one fills the other.
         */
        @SerializedName("end_time")
        @Expose
        private long mEndTime;
        @SerializedName("endTimeFs")
        @Expose
        private long mEndTimeFs;
        @SerializedName("start_time")
        @Expose
        private long mStartTime;
        @SerializedName("startTimeFs")
        @Expose
        private long mStartTimeFs;
        @SerializedName("pack_type")
        @Expose
        private String pack_type;
        /**
         * The key is spelled "piority" and must match the server's spelling exactly to be read.
         */
        @SerializedName("piority")
        @Expose
        private String piority;
        @SerializedName("screen_type")
        @Expose
        private String screen_type;
        @SerializedName("service_code")
        @Expose
        private String service_code;
        @SerializedName("title")
        @Expose
        private String title;

        public String getAdvertise_id() {
            if (advertise_id == null) {
                advertise_id = "";
            }
            return advertise_id;
        }

        /**
         * Returns 0 when the key was missing, which looks the same as an explicit 0 from the
         * server.
         */
        public long getEndTime() {
            return mEndTime;
        }

        public long getEndTimeFs() {
            return mEndTimeFs;
        }

        /**
         * Unlike its neighbours, this getter gives no "" default. It returns null when "id" is
         * missing.
         */
        public String getIdBanner() {
            return idBanner;
        }

        public String getImage_url() {
            if (image_url == null) {
                image_url = "";
            }
            return image_url;
        }

        public String getLink() {
            if (link == null) {
                link = "";
            }
            return link;
        }

        /**
         * Returns the "is_login" text as sent, or "" when it is missing. No boolean conversion is
         * done here.
         */
        public String getLogin() {
            if (login == null) {
                login = "";
            }
            return login;
        }

        public String getPack_type() {
            if (pack_type == null) {
                pack_type = "";
            }
            return pack_type;
        }

        public String getPiority() {
            if (piority == null) {
                piority = "";
            }
            return piority;
        }

        public String getScreen_type() {
            if (screen_type == null) {
                screen_type = "";
            }
            return screen_type;
        }

        public String getService_code() {
            if (service_code == null) {
                service_code = "";
            }
            return service_code;
        }

        /**
         * Same rule as getEndTime(): 0 means either a missing key or an explicit 0.
         */
        public long getStartTime() {
            return mStartTime;
        }

        public long getStartTimeFs() {
            return mStartTimeFs;
        }

        public String getTitle() {
            if (title == null) {
                title = "";
            }
            return title;
        }

        public void setAdvertise_id(String advertise_id) {
            this.advertise_id = advertise_id;
        }

        public void setIdBanner(String idBanner) {
            this.idBanner = idBanner;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setLogin(String login) {
            this.login = login;
        }

        public void setPack_type(String pack_type) {
            this.pack_type = pack_type;
        }

        public void setPiority(String piority) {
            this.piority = piority;
        }

        public void setScreen_type(String screen_type) {
            this.screen_type = screen_type;
        }

        public void setService_code(String service_code) {
            this.service_code = service_code;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }

    /**
     * One entry of the "topSale" list. It has no setters, so its values come only from Gson.
     */
    public static class TopSale {

        @SerializedName("banner_url")
        @Expose
        private String bannerUrl;
        /**
         * Gson matches keys case-sensitively. This reads only "endTimeFS", not the "endTimeFs"
         * spelling used in TopData and TopShop.
         */
        @SerializedName("endTimeFS")
        @Expose
        private long endTimeFS;
        @SerializedName("link")
        @Expose
        private String link;
        /**
         * The field is named startTimeFS but is bound to the key "startTimeFs". A missing key
         * leaves 0.
         */
        @SerializedName("startTimeFs")
        @Expose
        private long startTimeFS;

        public String getBannerUrl() {
            if (bannerUrl == null) {
                bannerUrl = "";
            }
            return bannerUrl;
        }

        public long getEndTimeFS() {
            return endTimeFS;
        }

        public String getLink() {
            if (link == null) {
                link = "";
            }
            return link;
        }

        public long getStartTimeFS() {
            return startTimeFS;
        }

    }

    /**
     * One entry of the "topShop" list. It mixes String, int and nullable Integer fields, and the
     * null handling differs between getters as noted on each.
     */
    public static class TopShop {

        @SerializedName("advertise_id")
        @Expose
        private String advertise_id;
        @SerializedName("banner_url")
        @Expose
        private String banner_url;
        @SerializedName("bundle_cycle")
        @Expose
        private String bundle_cycle;
        @SerializedName("bundle_type")
        @Expose
        private String bundle_type;
        /**
         * The JSON key "code" fills codeTopBaner, which is read through getCode().
         */
        @SerializedName("code")
        @Expose
        private String codeTopBaner;
        @SerializedName("created_at")
        @Expose
        private String created_at;
        @SerializedName("icon_pcclink")
        @Expose
        private String icon_pcclink;
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("image")
        @Expose
        private String image;
        @SerializedName("is_hot")
        @Expose
        private String is_hot;
        @SerializedName("is_new")
        @Expose
        private String is_new;
        /**
         * The JSON key "is_login" fills login, the same as in TopData.
         */
        @SerializedName("is_login")
        @Expose
        private String login;
        @SerializedName("android_deep_link")
        private String mAndroidDeepLink;
        @SerializedName("android_play_store")
        private String mAndroidPlayStore;
        /**
         * Primitive int. A value above 2147483647, such as 3000000000, makes Gson throw while
         * parsing, and the whole response fails. A missing key leaves 0.
         */
        @SerializedName("endTimeFs")
        @Expose
        private int mEndTime;
        @SerializedName("featureId")
        private String mFeatureId;
        @SerializedName("navigation_type")
        private int mNavigationType;
        @SerializedName("new_browser")
        private int mNewBrowser;
        @SerializedName("open_app_store")
        private int mOpenAppStore;
        @SerializedName("startTimeFs")
        @Expose
        private int mStartTime;
        @SerializedName("package_name")
        @Expose
        private String package_name;
        @SerializedName("package_type")
        @Expose
        private String package_type;
        @SerializedName("price")
        @Expose
        private String price;
        @SerializedName("priority")
        @Expose
        private String priority;
        @SerializedName("product_data")
        @Expose
        private String product_data;
        @SerializedName("product_main")
        @Expose
        private String product_main;
        @SerializedName("product_type")
        @Expose
        private String product_type;
        /**
         * Boxed Integer, so a missing "promotion" stays null rather than 0.
         */
        @SerializedName("promotion")
        @Expose
        private Integer promotionTopBaner;
        @SerializedName("reason_code")
        @Expose
        private String reason_code;
        @SerializedName("reason_id")
        @Expose
        private String reason_id;
        @SerializedName("screen_type")
        @Expose
        private String screen_type;
        @SerializedName("service_code")
        @Expose
        private String service_code;
        @SerializedName("service_id")
        @Expose
        private String service_id;
        @SerializedName("service_message")
        @Expose
        private String service_message;
        @SerializedName("service_name")
        @Expose
        private String service_name;
        /**
         * Boxed Integer. A missing "setup_price" stays null.
         */
        @SerializedName("setup_price")
        @Expose
        private Integer setupPriceTopBanner;
        @SerializedName("short_description")
        @Expose
        private String short_description;
        @SerializedName("short_name")
        @Expose
        private String short_name;
        @SerializedName("sim_type")
        @Expose
        private String sim_type;
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("tags")
        @Expose
        private String tags;
        @SerializedName("telecom_service_id")
        @Expose
        private String telecom_service_id;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("type")
        @Expose
        private String type;
        @SerializedName("updated_at")
        @Expose
        private String updated_at;
        @SerializedName("used_type")
        @Expose
        private String used_type;
        @SerializedName("vtfree_code")
        @Expose
        private String vtfree_code;
        /**
         * The explicit null matches the default value. Gson runs the no-arg constructor and then
         * overwrites the field only when the key is present.
         */
        @SerializedName("web_url")
        @Expose
        private String webUrlTopBanner = null;
        @SerializedName("service_used_state")
        @Expose
        private String serviceUsedStateTopBaner = null;
        @SerializedName("detail")
        @Expose
        private String detailTopBanner = null;
        @SerializedName("province")
        @Expose
        private String provinceTopBanner = null;
        @SerializedName("desc")
        @Expose
        private String descTopBanner = null;
        @SerializedName("bandwidth")
        @Expose
        private String bandwidthTopBanner = null;
        /**
         * Boxed Integer. A missing "rating" stays null.
         */
        @SerializedName("rating")
        @Expose
        private Integer ratingTopBanner = null;
        @SerializedName("use_time")
        @Expose
        private String useTimeTopBanner = null;
        /**
         * The JSON key "link" fills linkTopBanner, which is read and written through getLink() and
         * setLink().
         */
        @SerializedName("link")
        @Expose
        private String linkTopBanner = null;
        @SerializedName("image_pcclink")
        @Expose
        private String imagePcclinkTopBanner = null;
        @SerializedName("icon")
        @Expose
        private String iconTopBanner = null;
        @SerializedName("offer_id")
        @Expose
        private String offerIdTopBanner = null;

        public String getAdvertise_id() {
            if (advertise_id == null) {
                advertise_id = "";
            }
            return advertise_id;
        }

        /**
         * Returns "" without storing it, so the field stays null and is still left out on
         * serialization. This differs from the write-back getters.
         */
        public String getAndroidDeepLink() {
            if (mAndroidDeepLink == null) {
                return "";
            }
            return mAndroidDeepLink;
        }

        /**
         * Same as getAndroidDeepLink(): "" is returned, but the field is left null.
         */
        public String getAndroidPlayStore() {
            if (mAndroidPlayStore == null) {
                return "";
            }
            return mAndroidPlayStore;
        }

        public String getBandwidth() {
            if (bandwidthTopBanner == null) {
                bandwidthTopBanner = "";
            }
            return bandwidthTopBanner;
        }

        public String getBanner_url() {
            if (banner_url == null) {
                banner_url = "";
            }
            return banner_url;
        }

        public String getBundle_cycle() {
            if (bundle_cycle == null) {
                bundle_cycle = "";
            }
            return bundle_cycle;
        }

        public String getBundle_type() {
            if (bundle_type == null) {
                bundle_type = "";
            }
            return bundle_type;
        }

        public String getCode() {
            if (codeTopBaner == null) {
                codeTopBaner = "";
            }
            return codeTopBaner;
        }

        public String getCreated_at() {
            if (created_at == null) {
                created_at = "";
            }
            return created_at;
        }

        public String getDesc() {
            if (descTopBanner == null) {
                descTopBanner = "";
            }
            return descTopBanner;
        }

        public String getDetail() {
            if (detailTopBanner == null) {
                detailTopBanner = "";
            }
            return detailTopBanner;
        }

        /**
         * Reads the int bound to "endTimeFs". It is 0 when the key is missing.
         */
        public int getEndTime() {
            return mEndTime;
        }

        public String getFeatureId() {
            if (mFeatureId == null) {
                return "";
            }
            return mFeatureId;
        }

        public String getIcon() {
            if (iconTopBanner == null) {
                iconTopBanner = "";
            }
            return iconTopBanner;
        }

        public String getIcon_pcclink() {
            if (icon_pcclink == null) {
                icon_pcclink = "";
            }
            return icon_pcclink;
        }

        public String getId() {
            if (id == null) {
                id = "";
            }
            return id;
        }

        public String getImage() {
            if (image == null) {
                image = "";
            }
            return image;
        }

        public String getImagePcclink() {
            if (imagePcclinkTopBanner == null) {
                imagePcclinkTopBanner = "";
            }
            return imagePcclinkTopBanner;
        }

        public String getIs_hot() {
            if (is_hot == null) {
                is_hot = "";
            }
            return is_hot;
        }

        public String getIs_new() {
            if (is_new == null) {
                is_new = "";
            }
            return is_new;
        }

        public String getLink() {
            if (linkTopBanner == null) {
                linkTopBanner = "";
            }
            return linkTopBanner;
        }

        public String getLogin() {
            if (login == null) {
                login = "";
            }
            return login;
        }

        public int getNavigationType() {
            return mNavigationType;
        }

        public int getNewBrowser() {
            return mNewBrowser;
        }

        public String getOfferId() {
            if (offerIdTopBanner == null) {
                offerIdTopBanner = "";
            }
            return offerIdTopBanner;
        }

        public int getOpenAppStore() {
            return mOpenAppStore;
        }

        public String getPackage_name() {
            if (package_name == null) {
                package_name = "";
            }
            return package_name;
        }

        public String getPackage_type() {
            if (package_type == null) {
                package_type = "";
            }
            return package_type;
        }

        public String getPrice() {
            if (price == null) {
                price = "";
            }
            return price;
        }

        public String getPriority() {
            if (priority == null) {
                priority = "";
            }
            return priority;
        }

        /**
         * Reads product_type under a camel-case name, while the setter is setProduct_type().
         */
        public String getProductType() {
            if (product_type == null) {
                product_type = "";
            }
            return product_type;
        }

        public String getProduct_data() {
            if (product_data == null) {
                product_data = "";
            }
            return product_data;
        }

        public String getProduct_main() {
            if (product_main == null) {
                product_main = "";
            }
            return product_main;
        }

        /**
         * Can return null. Unboxing it to int, for example with int p = getPromotion(), throws
         * NullPointerException.
         */
        public Integer getPromotion() {
            return promotionTopBaner;
        }

        public String getProvince() {
            if (provinceTopBanner == null) {
                provinceTopBanner = "";
            }
            return provinceTopBanner;
        }

        /**
         * Can return null when "rating" is missing. Check before unboxing.
         */
        public Integer getRating() {
            return ratingTopBanner;
        }

        public String getReason_code() {
            if (reason_code == null) {
                reason_code = "";
            }
            return reason_code;
        }

        public String getReason_id() {
            if (reason_id == null) {
                reason_id = "";
            }
            return reason_id;
        }

        public String getScreen_type() {
            if (screen_type == null) {
                screen_type = "";
            }
            return screen_type;
        }

        public String getServiceUsedState() {
            if (serviceUsedStateTopBaner == null) {
                serviceUsedStateTopBaner = "";
            }
            return serviceUsedStateTopBaner;
        }

        public String getService_code() {
            if (service_code == null) {
                service_code = "";
            }
            return service_code;
        }

        public String getService_id() {
            if (service_id == null) {
                service_id = "";
            }
            return service_id;
        }

        public String getService_message() {
            if (service_message == null) {
                service_message = "";
            }
            return service_message;
        }

        public String getService_name() {
            if (service_name == null) {
                service_name = "";
            }
            return service_name;
        }

        /**
         * Can return null when "setup_price" is missing. Check before unboxing.
         */
        public Integer getSetupPrice() {
            return setupPriceTopBanner;
        }

        public String getShort_description() {
            if (short_description == null) {
                short_description = "";
            }
            return short_description;
        }

        public String getShort_name() {
            if (short_name == null) {
                short_name = "";
            }
            return short_name;
        }

        /**
         * Reads sim_type under a camel-case name, while the setter is setSim_type().
         */
        public String getSimType() {
            if (sim_type == null) {
                sim_type = "";
            }
            return sim_type;
        }

        /**
         * Reads the int bound to "startTimeFs". It is 0 when the key is missing.
         */
        public int getStartTime() {
            return mStartTime;
        }

        public String getStatus() {
            if (status == null) {
                status = "";
            }
            return status;
        }

        public String getTags() {
            if (tags == null) {
                tags = "";
            }
            return tags;
        }

        public String getTelecom_service_id() {
            if (telecom_service_id == null) {
                telecom_service_id = "";
            }
            return telecom_service_id;
        }

        public String getTitle() {
            if (title == null) {
                title = "";
            }
            return title;
        }

        public String getType() {
            if (type == null) {
                type = "";
            }
            return type;
        }

        public String getUpdated_at() {
            if (updated_at == null) {
                updated_at = "";
            }
            return updated_at;
        }

        /**
         * Unlike the other String getters here, there is no "" default. It returns null when
         * "use_time" is missing.
         */
        public String getUseTime() {
            return useTimeTopBanner;
        }

        public String getUsed_type() {
            if (used_type == null) {
                used_type = "";
            }
            return used_type;
        }

        public String getVtfree_code() {
            if (vtfree_code == null) {
                vtfree_code = "";
            }
            return vtfree_code;
        }

        public String getWebUrl() {
            if (webUrlTopBanner == null) {
                webUrlTopBanner = "";
            }
            return webUrlTopBanner;
        }

        /**
         * Setters store the value as given, including null. Each write-back getter turns null into
         * "" on its next call.
         */
        public void setAdvertise_id(String advertise_id) {
            this.advertise_id = advertise_id;
        }

        public void setBandwidth(String bandwidthTopBanner) {
            this.bandwidthTopBanner = bandwidthTopBanner;
        }

        public void setBanner_url(String banner_url) {
            this.banner_url = banner_url;
        }

        public void setBundle_cycle(String bundle_cycle) {
            this.bundle_cycle = bundle_cycle;
        }

        public void setBundle_type(String bundle_type) {
            this.bundle_type = bundle_type;
        }

        public void setCode(String codeTopBaner) {
            this.codeTopBaner = codeTopBaner;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setDesc(String descTopBanner) {
            this.descTopBanner = descTopBanner;
        }

        public void setDetail(String detailTopBanner) {
            this.detailTopBanner = detailTopBanner;
        }

        public void setIcon(String iconTopBanner) {
            this.iconTopBanner = iconTopBanner;
        }

        public void setIcon_pcclink(String icon_pcclink) {
            this.icon_pcclink = icon_pcclink;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setImagePcclink(String imagePcclinkTopBanner) {
            this.imagePcclinkTopBanner = imagePcclinkTopBanner;
        }

        public void setIs_hot(String is_hot) {
            this.is_hot = is_hot;
        }

        public void setIs_new(String is_new) {
            this.is_new = is_new;
        }

        public void setLink(String linkTopBanner) {
            this.linkTopBanner = linkTopBanner;
        }

        public void setLogin(String login) {
            this.login = login;
        }

        public void setOfferId(String offerIdTopBanner) {
            this.offerIdTopBanner = offerIdTopBanner;
        }

        public void setPackage_name(String package_name) {
            this.package_name = package_name;
        }

        public void setPackage_type(String package_type) {
            this.package_type = package_type;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setPriority(String priority) {
            this.priority = priority;
        }

        public void setProduct_data(String product_data) {
            this.product_data = product_data;
        }

        public void setProduct_main(String product_main) {
            this.product_main = product_main;
        }

        public void setProduct_type(String product_type) {
            this.product_type = product_type;
        }

        public void setPromotion(Integer promotionTopBaner) {
            this.promotionTopBaner = promotionTopBaner;
        }

        public void setProvince(String provinceTopBanner) {
            this.provinceTopBanner = provinceTopBanner;
        }

        public void setRating(Integer ratingTopBanner) {
            this.ratingTopBanner = ratingTopBanner;
        }

        public void setReason_code(String reason_code) {
            this.reason_code = reason_code;
        }

        public void setReason_id(String reason_id) {
            this.reason_id = reason_id;
        }

        public void setScreen_type(String screen_type) {
            this.screen_type = screen_type;
        }

        public void setServiceUsedState(String serviceUsedStateTopBaner) {
            this.serviceUsedStateTopBaner = serviceUsedStateTopBaner;
        }

        public void setService_code(String service_code) {
            this.service_code = service_code;
        }

        public void setService_id(String service_id) {
            this.service_id = service_id;
        }

        public void setService_message(String service_message) {
            this.service_message = service_message;
        }

        public void setService_name(String service_name) {
            this.service_name = service_name;
        }

        public void setSetupPrice(Integer setupPriceTopBanner) {
            this.setupPriceTopBanner = setupPriceTopBanner;
        }

        public void setShort_description(String short_description) {
            this.short_description = short_description;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }

        public void setSim_type(String sim_type) {
            this.sim_type = sim_type;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public void setTelecom_service_id(String telecom_service_id) {
            this.telecom_service_id = telecom_service_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setUseTime(String useTimeTopBanner) {
            this.useTimeTopBanner = useTimeTopBanner;
        }

        public void setUsed_type(String used_type) {
            this.used_type = used_type;
        }

        public void setVtfree_code(String vtfree_code) {
            this.vtfree_code = vtfree_code;
        }

        public void setWebUrl(String webUrlTopBanner) {
            this.webUrlTopBanner = webUrlTopBanner;
        }

    }

}
