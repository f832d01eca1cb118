/*
 * Stores one combo offer entry as a Realm object that Gson can fill from JSON and that can travel
 * through a Parcel or Java serialization. Every public getter and setter goes through a
 * realmGet$/realmSet$ pair. When Realm hands back a proxy subclass that overrides those pairs,
 * values come from the database; a plain instance just reads and writes its own fields. Two
 * constructors convert banner and top-shop records, parsing id and price from text. The Parcel
 * constructor and writeToParcel share one field order.
 */
package com.quarefen.myviettel.omnichanel.model.newShop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.fragment.mainpackage.model.GetBannerTabDataHome;

import io.realm.RealmObject;
import io.realm.com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class FtthComboMuntiScreenModel extends RealmObject implements Parcelable, Serializable,
        com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface {


    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("promotion")
    @Expose
    private Integer promotion;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("price")
    @Expose
    private Integer price;
    @SerializedName("setup_price")
    @Expose
    private Integer setupPrice;
    @SerializedName("use_time")
    @Expose
    private String useTime;
    @SerializedName("rating")
    @Expose
    private Integer rating;
    @SerializedName("bandwidth")
    @Expose
    private String bandwidth;
    @SerializedName("desc")
    @Expose
    private String desc;
    @SerializedName("province")
    @Expose
    private String province;
    @SerializedName("detail")
    @Expose
    private String detail;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * None of the constructors resets type_name, and the two converting constructors never fill
     * it. It stays null unless Gson, a parcel or setType_name supplies it, and toString leaves it
     * out.
     */
    @SerializedName("type_name")
    @Expose
    private String type_name;

    /**
     * Converts a TopBannerModel, whose id and price arrive as text.
     */
    public FtthComboMuntiScreenModel(TopBannerModel data) {
        // On a Realm proxy the object context must be injected before any setter runs, since proxy
        // accessors depend on it. On a plain instance the check is false and nothing happens.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        // Every field except type_name is reset to null before copying, so anything not set below
        // stays null.
        setCode(null);
        setId(null);
        setPromotion(null);
        setTitle(null);
        setPrice(null);
        setSetupPrice(null);
        setUseTime(null);
        setRating(null);
        setBandwidth(null);
        setDesc(null);
        setProvince(null);
        setDetail(null);
        setImage(null);

        // Both parses share one try, so if the id text is not a number, price is skipped too. For
        // id "12" and price "199000", both are set. For id "12" and price "abc", id is 12 and
        // price stays null. For id "x", both stay null whatever the price.
        try {
            setId(Integer.parseInt(data.getId()));
            setPrice(Integer.parseInt(data.getPrice()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // These are copied as given after the try, so a failed parse never stops them.
        setCode(data.getCode());
        setPromotion(data.getPromotion());
        setTitle(data.getTitle());
        setSetupPrice(data.getSetupPrice());
        setUseTime(data.getUseTime());
        setRating(data.getRating());
        setBandwidth(data.getBandwidth());
        setDesc(data.getDesc());
        setProvince(data.getProvince());
        setDetail(data.getDetail());
        setImage(data.getImage());
    }

    /**
     * Same conversion as the banner constructor, applied to a top-shop record.
     */
    public FtthComboMuntiScreenModel(GetBannerTabDataHome.TopShop data) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        setCode(null);
        setId(null);
        setPromotion(null);
        setTitle(null);
        setPrice(null);
        setSetupPrice(null);
        setUseTime(null);
        setRating(null);
        setBandwidth(null);
        setDesc(null);
        setProvince(null);
        setDetail(null);
        setImage(null);

        // Same shared-try rule as above: a bad id leaves price null as well.
        try {
            setId(Integer.parseInt(data.getId()));
            setPrice(Integer.parseInt(data.getPrice()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        setCode(data.getCode());
        setPromotion(data.getPromotion());
        setTitle(data.getTitle());
        setSetupPrice(data.getSetupPrice());
        setUseTime(data.getUseTime());
        setRating(data.getRating());
        setBandwidth(data.getBandwidth());
        setDesc(data.getDesc());
        setProvince(data.getProvince());
        setDetail(data.getDetail());
        setImage(data.getImage());

    }

    /**
     * Realm and Gson create instances through this public no-argument constructor; every field
     * except type_name starts null.
     */
    public FtthComboMuntiScreenModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setCode(null);
        setId(null);
        setPromotion(null);
        setTitle(null);
        setPrice(null);
        setSetupPrice(null);
        setUseTime(null);
        setRating(null);
        setBandwidth(null);
        setDesc(null);
        setProvince(null);
        setDetail(null);
        setImage(null);
    }

    /**
     * Reads fourteen values in the order writeToParcel writes them, with type_name read last.
     * Changing one side without the other misaligns every later value.
     */
    public FtthComboMuntiScreenModel(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setCode(null);
        setId(null);
        setPromotion(null);
        setTitle(null);
        setPrice(null);
        setSetupPrice(null);
        setUseTime(null);
        setRating(null);
        setBandwidth(null);
        setDesc(null);
        setProvince(null);
        setDetail(null);
        setImage(null);

        setCode(in.readString());
        setId((Integer) in.readValue(Integer.class.getClassLoader()));
        setPromotion((Integer) in.readValue(Integer.class.getClassLoader()));
        setTitle(in.readString());
        setPrice((Integer) in.readValue(Integer.class.getClassLoader()));
        setSetupPrice((Integer) in.readValue(Integer.class.getClassLoader()));
        setUseTime(in.readString());
        setRating((Integer) in.readValue(Integer.class.getClassLoader()));
        setBandwidth(in.readString());
        setDesc(in.readString());
        setProvince(in.readString());
        setDetail(in.readString());
        setImage(in.readString());
        setType_name(in.readString());
    }

    /**
     * Writes through the getters, not the fields, so a managed proxy writes its stored values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getCode());
        dest.writeValue(getId());
        dest.writeValue(getPromotion());
        dest.writeString(getTitle());
        dest.writeValue(getPrice());
        dest.writeValue(getSetupPrice());
        dest.writeString(getUseTime());
        dest.writeValue(getRating());
        dest.writeString(getBandwidth());
        dest.writeString(getDesc());
        dest.writeString(getProvince());
        dest.writeString(getDetail());
        dest.writeString(getImage());
        dest.writeString(getType_name());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild instances and arrays from a parcel.
     */
    public static final Parcelable.Creator<FtthComboMuntiScreenModel> CREATOR = new Parcelable.Creator<FtthComboMuntiScreenModel>() {
        @Override
        public FtthComboMuntiScreenModel createFromParcel(Parcel in) {
            return new FtthComboMuntiScreenModel(in);
        }

        @Override
        public FtthComboMuntiScreenModel[] newArray(int size) {
            return new FtthComboMuntiScreenModel[size];
        }
    };

    /**
     * Each getter delegates to its realmGet$ method so that a proxy can supply the stored value.
     */
    public String getBandwidth() {
        return realmGet$bandwidth();
    }

    public String getCode() {
        return realmGet$code();
    }

    public String getDesc() {
        return realmGet$desc();
    }

    public String getDetail() {
        return realmGet$detail();
    }

    public Integer getId() {
        return realmGet$id();
    }

    public String getImage() {
        return realmGet$image();
    }

    public Integer getPrice() {
        return realmGet$price();
    }

    public Integer getPromotion() {
        return realmGet$promotion();
    }

    public String getProvince() {
        return realmGet$province();
    }

    public Integer getRating() {
        return realmGet$rating();
    }

    public Integer getSetupPrice() {
        return realmGet$setupPrice();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getType_name() {
        return realmGet$type_name();
    }

    public String getUseTime() {
        return realmGet$useTime();
    }

    /**
     * Each setter delegates to its realmSet$ method so that a proxy can write to its store. On a
     * managed proxy, Realm requires a write transaction for this.
     */
    public void setBandwidth(String bandwidth) {
        realmSet$bandwidth(bandwidth);
    }

    public void setCode(String code) {
        realmSet$code(code);
    }

    public void setDesc(String desc) {
        realmSet$desc(desc);
    }

    public void setDetail(String detail) {
        realmSet$detail(detail);
    }

    public void setId(Integer id) {
        realmSet$id(id);
    }

    public void setImage(String image) {
        realmSet$image(image);
    }

    public void setPrice(Integer price) {
        realmSet$price(price);
    }

    public void setPromotion(Integer promotion) {
        realmSet$promotion(promotion);
    }

    public void setProvince(String province) {
        realmSet$province(province);
    }

    public void setRating(Integer rating) {
        realmSet$rating(rating);
    }

    public void setSetupPrice(Integer setupPrice) {
        realmSet$setupPrice(setupPrice);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public void setType_name(String type_name) {
        realmSet$type_name(type_name);
    }

    public void setUseTime(String useTime) {
        realmSet$useTime(useTime);
    }

    /**
     * Reads through the realmGet$ methods directly and leaves out type_name.
     */
    @Override
    public String toString() {
        return "FtthComboMuntiScreenModel{" +
                "code='" + realmGet$code() + '\'' +
                ", id=" + realmGet$id() +
                ", promotion=" + realmGet$promotion() +
                ", title='" + realmGet$title() + '\'' +
                ", price=" + realmGet$price() +
                ", setupPrice=" + realmGet$setupPrice() +
                ", useTime='" + realmGet$useTime() + '\'' +
                ", rating=" + realmGet$rating() +
                ", bandwidth='" + realmGet$bandwidth() + '\'' +
                ", desc='" + realmGet$desc() + '\'' +
                ", province='" + realmGet$province() + '\'' +
                ", detail='" + realmGet$detail() + '\'' +
                ", image='" + realmGet$image() + '\'' +
                '}';
    }

    /**
     * These realmGet$ methods only return the fields, which is what an unmanaged instance uses.
     */
    @Override
    public String realmGet$bandwidth() {
        return bandwidth;
    }

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public String realmGet$desc() {
        return desc;
    }

    @Override
    public String realmGet$detail() {
        return detail;
    }

    @Override
    public Integer realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$image() {
        return image;
    }

    @Override
    public Integer realmGet$price() {
        return price;
    }

    @Override
    public Integer realmGet$promotion() {
        return promotion;
    }

    @Override
    public String realmGet$province() {
        return province;
    }

    @Override
    public Integer realmGet$rating() {
        return rating;
    }

    @Override
    public Integer realmGet$setupPrice() {
        return setupPrice;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$type_name() {
        return type_name;
    }

    @Override
    public String realmGet$useTime() {
        return useTime;
    }

    /**
     * These realmSet$ methods assign the field with no checks; the constructors reach them through
     * the public setters.
     */
    @Override
    public void realmSet$bandwidth(String bandwidth) {
        this.bandwidth = bandwidth;
    }

    @Override
    public void realmSet$code(String code) {
        this.code = code;
    }

    @Override
    public void realmSet$desc(String desc) {
        this.desc = desc;
    }

    @Override
    public void realmSet$detail(String detail) {
        this.detail = detail;
    }

    @Override
    public void realmSet$id(Integer id) {
        this.id = id;
    }

    @Override
    public void realmSet$image(String image) {
        this.image = image;
    }

    @Override
    public void realmSet$price(Integer price) {
        this.price = price;
    }

    @Override
    public void realmSet$promotion(Integer promotion) {
        this.promotion = promotion;
    }

    @Override
    public void realmSet$province(String province) {
        this.province = province;
    }

    @Override
    public void realmSet$rating(Integer rating) {
        this.rating = rating;
    }

    @Override
    public void realmSet$setupPrice(Integer setupPrice) {
        this.setupPrice = setupPrice;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$type_name(String type_name) {
        this.type_name = type_name;
    }

    @Override
    public void realmSet$useTime(String useTime) {
        this.useTime = useTime;
    }
}
