/*
 * A Realm-stored, Gson-mapped record of one mobile service package that also holds screen state
 * (checked, expanded, detail shown). Many string getters turn null into "", so callers can test
 * isEmpty without a null check. The utility and utility_vt fields keep raw JSON arrays that are
 * decoded into IconPackage lists on every read; getListIcon and getFieldValues build display rows
 * from them. getFieldValues also sets showDetail, so isShowDetail reflects its last call. Extra
 * constructors copy a subset of fields from other shop and porting models, and leave the rest at
 * Java defaults.
 */
package com.quarefen.myviettel.model;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.model.MnpGetProductPackageModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.CdtPreToPosModel;
import com.quarefen.myviettel.omnichanel.model.newShop.MobileModel;
import com.quarefen.myviettel.omnichanel.model.newShop.TopBannerModel;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.fragment.mainpackage.model.GetBannerTabDataHome;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.MyLogger;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PackageChange extends RealmObject implements Serializable {

    /**
     * Plain int with no null handling, so a missing JSON key reads back as 0 from getAuto_verify.
     */
    @SerializedName("auto_verify")
    private int auto_verify;

    public int getAuto_verify() {
        return auto_verify;
    }

    /**
     * Null is kept as stored; getProduct_main maps it to "" on read.
     */
    @SerializedName("product_main")
    private String product_main;

    @SerializedName("sim_type")
    private int sim_type;

    /**
     * The JSON key "image" fills this field, and the TopShop and model-based constructors fill it
     * from their banner URL getters.
     */
    @SerializedName("image")
    private String bannerURL;

    @SerializedName("icon")
    private String icon;

    @SerializedName("service_id")
    private String serviceId;

    @SerializedName("service_name")
    private String serviceName;

    @SerializedName("short_name")
    private String shortName;

    @SerializedName("service_message")
    private String serviceMessage;

    @SerializedName("short_description")
    private String shortDescription;

    @SerializedName("service_code")
    private String serviceCode;

    @SerializedName("offer_id")
    private String offerId;

    @SerializedName("package_name")
    private String packageName;

    @SerializedName("price")
    private int price;

    /**
     * Primitive int, so an absent key leaves 0 rather than null.
     */
    @SerializedName("deposit_fee")
    private int depositFee;//Tiền đặt cọc

    /**
     * Boxed so a missing key stays null; getBasePrice turns that null into 0.
     */
    @SerializedName("basePrice")
    private Integer basePrice;

    @SerializedName("tagPromotion")
    private String tagPromotion;

    @SerializedName("bundle_cycle")
    private String mBundleCycle;

    @SerializedName("tags")
    private String tags;

    /**
     * Holds JSON text rather than a list; getUtility decodes it on every call and nothing caches
     * the result.
     */
    @SerializedName("utility")
    private String utility;
    @SerializedName("utility_vt")
    private String utilityVT;

    @SerializedName("promotion_code")
    private String promotionCode;

    /**
     * Numeric flag from the server; isHot() and isNew() treat only the exact value 1 as true, so 2
     * or -1 count as false.
     */
    @SerializedName("is_hot")
    private int isHot;

    @SerializedName("is_new")
    private int isNew;

    @SerializedName("fee_convert")
    private String mConvertFee;

    @SerializedName("data_des")
    private String dataDes;

    @SerializedName("voice_des")
    private String voiceDes;

    @SerializedName("sms_des")
    private String smsDes;

    /**
     * Realm needs a RealmList for a to-many link, so the records are kept here rather than in an
     * ordinary List.
     */
    @SerializedName("cdt")
    private RealmList<CdtPreToPosModel> cdt;
    @SerializedName("bill_desc")
    private String bill_desc;

    @SerializedName("reason_id")
    private String reasonId;
    @SerializedName("reason_id_base")
    private String reasonIdBase;

    @SerializedName("reason_connect")
    private String reasonConnect;

    //UI field
    private boolean isCheck;
    /**
     * Every constructor starts it at true; getFieldValues later overwrites it depending on whether
     * any detail row was built.
     */
    private boolean showDetail;
    private boolean isExpand;

    @SerializedName("detail_description")
    private String detailDescription;

    public boolean isShowDetail() {
        return showDetail;
    }

    public void setShowDetail(boolean showDetail) {
        this.showDetail = showDetail;
    }

    /**
     * No-arg constructor used when Realm or Gson creates the object; unset ints stay 0 and strings
     * stay null.
     */
    public PackageChange() {
        this.showDetail = true;
        this.isExpand = false;
    }

    public String getDataDes() {
        // Null becomes "", so the isEmpty checks in getFieldValues treat a missing value like an
        // empty one.
        return dataDes != null ? dataDes : "";
    }

    public void setDataDes(String dataDes) {
        this.dataDes = dataDes;
    }

    public String getVoiceDes() {
        return voiceDes != null ? voiceDes : "";
    }

    public void setVoiceDes(String voiceDes) {
        this.voiceDes = voiceDes;
    }

    public String getSmsDes() {
        return smsDes != null ? smsDes : "";
    }

    public void setSmsDes(String smsDes) {
        this.smsDes = smsDes;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public boolean isNew() {
        // Compares with 1 instead of testing non-zero; 0, 2 and any other value give false.
        return isNew == 1;
    }

    public boolean isHot() {
        return isHot == 1;
    }

    public String getConvertFee() {
        return mConvertFee;
    }

    public String getPromotionCode() {
        return promotionCode == null ? "" : promotionCode;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public int getDepositFee() {
        return depositFee;
    }

    public void setDepositFee(int depositFee) {
        this.depositFee = depositFee;
    }

    public Integer getBasePrice() {
        // Unboxes to 0 when the field is null, so callers never get null from this getter.
        return basePrice == null ? 0 : basePrice;
    }

    public void setBasePrice(Integer basePrice) {
        this.basePrice = basePrice;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getReasonConnect() {
        return reasonConnect;
    }

    public void setReasonConnect(String reasonConnect) {
        this.reasonConnect = reasonConnect;
    }

    public RealmList<CdtPreToPosModel> getCdt() {
        return cdt;
    }

    public void setCdt(RealmList<CdtPreToPosModel> cdt) {
        this.cdt = cdt;
    }

    public String getBill_desc() {
        return (bill_desc == null) ? "" : bill_desc;
    }

    public void setBill_desc(String bill_desc) {
        this.bill_desc = bill_desc;
    }

    public String getBundleCycle() {
        return (mBundleCycle == null) ? "" : mBundleCycle;
    }

    public String getReasonId() {
        return reasonId == null ? "" : reasonId;
    }

    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }

    public String getReasonIdBase() {
        // Unlike getReasonId, no null-to-"" mapping here, so callers must handle null.
        return reasonIdBase;
    }

    public void setReasonIdBase(String reasonIdBase) {
        this.reasonIdBase = reasonIdBase;
    }

    public String getTagPromotion() {
        return tagPromotion != null ? tagPromotion : "";
    }

    public void setTagPromotion(String tagPromotion) {
        this.tagPromotion = tagPromotion;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getProduct_main() {
        return product_main == null ? "" : product_main;
    }

    public String getBannerURL() {
        return bannerURL;
    }

    public void setBannerURL(String bannerURL) {
        this.bannerURL = bannerURL;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getShortName() {
        return shortName;
    }

    public String getServiceMessage() {
        return serviceMessage;
    }

    public void setServiceMessage(String serviceMessage) {
        this.serviceMessage = serviceMessage;
    }

    public String getShortDescription() {
        return shortDescription != null ? shortDescription : "";
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public String getOfferId() {
        return offerId;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public List<IconPackage> getUtility() {
        // Null or "" skips parsing and returns a new empty list; changes to that list never reach
        // the stored string.
        if (utility == null || utility.isEmpty()) {
            return new ArrayList<>();
        }
        // Any exception during decoding, such as text that is not a JSON array, is swallowed and
        // gives an empty list instead.
        try {
            Type listType = new TypeToken<List<IconPackage>>() {
            }.getType();
            return GsonUtils.getFromJson(utility, listType);
        } catch (Exception ignore) {
            return new ArrayList<>();
        }
    }

    public void setUtility(String utility) {
        this.utility = utility;
    }

    /**
     * Same decode-or-empty rules as getUtility, applied to the utility_vt JSON.
     */
    public List<IconPackage> getUtilityVT() {
        if (utilityVT == null || utilityVT.isEmpty()) {
            return new ArrayList<>();
        }
        try {
            Type listType = new TypeToken<List<IconPackage>>() {
            }.getType();
            return GsonUtils.getFromJson(utilityVT, listType);
        } catch (Exception ignore) {
            return new ArrayList<>();
        }
    }

    public void setUtilityVT(String utilityVT) {
        this.utilityVT = utilityVT;
    }

    /**
     * Collects icon URLs, first from utility and then from utilityVT, each in JSON array order,
     * and skips empty URLs. Each getUtility or getUtilityVT call decodes the JSON again, so the
     * loops read fresh lists on every pass.
     */
    public List<String> getListIcon() {
        List<String> list = new ArrayList<>();
        if (!getUtility().isEmpty()) {
            for (int i = 0; i < getUtility().size(); i++) {
                String path = ((IconPackage) getUtility().get(i)).getIconURL();
                if (!path.isEmpty()) {
                    list.add(path);
                }
            }
        }
        if (!getUtilityVT().isEmpty()) {
            for (int i = 0; i < getUtilityVT().size(); i++) {
                String path = ((IconPackage) getUtilityVT().get(i)).getIconURL();
                if (!path.isEmpty()) {
                    list.add(path);
                }
            }
        }
        return list;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getServiceCode() {
        return serviceCode == null ? "" : serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public int getSim_type() {
        return sim_type;
    }

    public void setSim_type(int sim_type) {
        this.sim_type = sim_type;
    }

    public String getDetailDescription() {
        return detailDescription;
    }

    /**
     * Builds the detail rows in a fixed order: Data, Thoại, SMS, Tiện ích (from utilityVT), then
     * Ưu đãi (from utility). Each row appears only when its source is non-empty, and when none
     * appear it falls back to the short description.
     */
    public List<GetPromotionDataUssdResult.PromotionUssdModel.FieldValue> getFieldValues() {
        List<GetPromotionDataUssdResult.PromotionUssdModel.FieldValue> listFields = new ArrayList<>();
        if (!getDataDes().isEmpty()) {
            GetPromotionDataUssdResult.PromotionUssdModel.FieldValue fiValueData = new GetPromotionDataUssdResult.PromotionUssdModel.FieldValue("Data", getDataDes(), R.drawable.item_package_detail_data);
            listFields.add(fiValueData);
        }

        if (!getVoiceDes().isEmpty()) {
            GetPromotionDataUssdResult.PromotionUssdModel.FieldValue fiValueVoice = new GetPromotionDataUssdResult.PromotionUssdModel.FieldValue("Thoại", getVoiceDes(), R.drawable.item_package_detail_thoai);
            listFields.add(fiValueVoice);
        }
        if (!getSmsDes().isEmpty()) {
            GetPromotionDataUssdResult.PromotionUssdModel.FieldValue fiValueSMS = new GetPromotionDataUssdResult.PromotionUssdModel.FieldValue("SMS", getSmsDes(), R.drawable.item_package_detail_sms);
            listFields.add(fiValueSMS);
        }
        // Names are joined with ", " after each non-empty name unless it sits at the last index.
        // For example, names A, "", B give "A, " then skip index 1 and add "B", giving "A, B".
        if (!getUtilityVT().isEmpty()) {
            StringBuilder tienIchMang = new StringBuilder();
            for (int i = 0; i < getUtilityVT().size(); i++) {
                if (!getUtilityVT().get(i).getName().isEmpty()) {
                    tienIchMang.append(getUtilityVT().get(i).getName());
                    if (i < getUtilityVT().size() - 1) {
                        tienIchMang.append(", ");
                    }
                }
            }
            String mTienIchMang = tienIchMang.toString();
            // The Tiện ích row is added only when at least one name produced text.
            if (!mTienIchMang.isEmpty()) {
                GetPromotionDataUssdResult.PromotionUssdModel.FieldValue fiValueMang = new GetPromotionDataUssdResult.PromotionUssdModel.FieldValue("Tiện ích", mTienIchMang, com.sellania.vietteldiscovery.R.drawable.item_package_detail_tien_ich_);
                listFields.add(fiValueMang);
            }
        }
        // Same join rule as above, but the Ưu đãi row below is added even if the joined text is
        // empty, because it also carries the icon list.
        if (!getUtility().isEmpty()) {
            StringBuilder uuDai = new StringBuilder();
            for (int i = 0; i < getUtility().size(); i++) {
                if (!getUtility().get(i).getName().isEmpty()) {
                    uuDai.append(getUtility().get(i).getName());
                    if (i < getUtility().size() - 1) {
                        uuDai.append(", ");
                    }
                }
            }
            String mUuDai = uuDai.toString();
            GetPromotionDataUssdResult.PromotionUssdModel.FieldValue fiValueUuDai = new GetPromotionDataUssdResult.PromotionUssdModel.FieldValue("Ưu đãi", mUuDai, R.drawable.item_package_detail_uu_dai);
            // Marks this row as having icons and attaches getListIcon, which holds URLs from both
            // utility and utilityVT, not just those from utility.
            fiValueUuDai.setHasIcon(true);
            fiValueUuDai.setListIcon(getListIcon());
            listFields.add(fiValueUuDai);
        }
        // With no rows built, detail is hidden. A non-empty short description becomes one row with
        // an empty label and icon id -1; otherwise an empty list is returned.
        if (listFields.isEmpty()) {
            setShowDetail(false);
            if (getShortDescription().isEmpty()) {
                return new ArrayList<>();
            } else {
                GetPromotionDataUssdResult.PromotionUssdModel.FieldValue fd = new GetPromotionDataUssdResult.PromotionUssdModel.FieldValue("", getShortDescription(), -1);
                // Collections.singletonList is immutable, so callers must not add to the list
                // returned on this path.
                return Collections.singletonList(fd);
            }
        } else {
            // At least one row exists, so showDetail is set back to true in case an earlier call
            // cleared it.
            setShowDetail(true);
        }
        return listFields;
    }

    /**
     * Copies the shared fields from a MobileModel. Price parsing is not guarded, so a price that
     * is not numeric or is null throws NumberFormatException out of this constructor.
     */
    public PackageChange(MobileModel mobileModel) {
        this.showDetail = true;
        this.isExpand = false;
        this.serviceId = mobileModel.getServiceId();
        this.shortName = mobileModel.getShortName();
        this.serviceName = mobileModel.getServiceName();
        this.icon = mobileModel.getIcon();
        this.bannerURL = mobileModel.getBannerUrl();
        this.serviceMessage = mobileModel.getServiceMessage();
        this.shortDescription = mobileModel.getShortDescription();
        this.serviceCode = mobileModel.getServiceCode();
        this.offerId = mobileModel.getOfferId();
        this.packageName = mobileModel.getPackageName();
        this.price = Integer.parseInt(mobileModel.getPrice());
        this.mBundleCycle = mobileModel.getBundleCycle();
        this.tags = mobileModel.getTags();
        try {
            // A bad is-hot value is only logged, and isHot keeps its default 0, so isHot() returns
            // false.
            this.isHot = Integer.parseInt(mobileModel.getIsHot());
        } catch (NumberFormatException e) {
            MyLogger.log(e);
        }
    }

    /**
     * Same copy as the MobileModel constructor, but isHot is not copied and stays 0.
     */
    public PackageChange(TopBannerModel mobileModel) {
        this.showDetail = true;
        this.isExpand = false;
        this.serviceId = mobileModel.getServiceId();
        this.shortName = mobileModel.getShortName();
        this.serviceName = mobileModel.getServiceName();
        this.icon = mobileModel.getIcon();
        this.bannerURL = mobileModel.getBannerUrl();
        this.serviceMessage = mobileModel.getServiceMessage();
        this.shortDescription = mobileModel.getShortDescription();
        this.serviceCode = mobileModel.getServiceCode();
        this.offerId = mobileModel.getOfferId();
        this.packageName = mobileModel.getPackageName();
        try {
            // Any parse failure is printed and swallowed, leaving price at 0; for example "abc"
            // gives price 0.
            this.price = Integer.parseInt(mobileModel.getPrice());
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.mBundleCycle = mobileModel.getBundleCycle();
        this.tags = mobileModel.getTags();
    }

    /**
     * Reads the same fields through the TopShop snake_case getters; isHot is not copied here
     * either.
     */
    public PackageChange(GetBannerTabDataHome.TopShop mobileModel) {
        this.showDetail = true;
        this.isExpand = false;
        this.serviceId = mobileModel.getService_id();
        this.shortName = mobileModel.getShort_name();
        this.serviceName = mobileModel.getService_name();
        this.icon = mobileModel.getIcon();
        this.bannerURL = mobileModel.getBanner_url();
        this.serviceMessage = mobileModel.getService_message();
        this.shortDescription = mobileModel.getShort_description();
        this.serviceCode = mobileModel.getService_code();
        this.offerId = mobileModel.getOfferId();
        this.packageName = mobileModel.getPackage_name();
        try {
            // As with TopBannerModel, a price that does not parse leaves price at 0 instead of
            // failing the constructor.
            this.price = Integer.parseInt(mobileModel.getPrice());
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.mBundleCycle = mobileModel.getBundle_cycle();
        this.tags = mobileModel.getTags();
    }


    /**
     * Fills only the description, price, code and name, through the setters; every other field
     * stays null or 0.
     */
    public PackageChange( MnpGetProductPackageModel.MnpProductPackage packageData) {
        this.showDetail = true;
        this.isExpand = false;
        this.setShortDescription(packageData.getDescription());
        // Unguarded parse: a price string that is not numeric throws here and no object is
        // created.
        this.setPrice(Integer.parseInt(packageData.getPrice()));
        this.setServiceCode(packageData.getProductCode());
        this.setServiceName(packageData.getProductName());
    }
}
