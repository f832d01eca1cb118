/*
 * Holds one voucher record that Gson can fill from JSON keys, Realm can store keyed on id, and
 * Android can pass between components as a Parcelable. Instances come from four paths: the
 * all-field constructor, the reduced constructor built from a category hot item, the Parcel
 * constructor reached through CREATOR, and the empty constructor. writeToParcel and the Parcel
 * constructor share one fixed field order that must stay in step. Nearly every String getter turns
 * a null field into "" and stores it, so callers get non-null text.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.GroupByCategory;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class MVVoucherInfoModel extends RealmObject implements Parcelable {

    /**
     * Returns 0 because the parcel carries only strings and an int, with no file descriptors
     * needing special handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @SerializedName("gift")
    private String gift;
    @SerializedName("isLike")
    private String isLike;
    @SerializedName("endDate")
    private String endDate;
    @SerializedName("description")
    private String description;
    @SerializedName("stamp")
    private String stamp;
    @SerializedName("hot")
    private String hot;
    @SerializedName("inventory")
    private String inventory;
    @SerializedName("percent")
    private String percent;
    @SerializedName("view")
    private String view;
    @SerializedName("totalRate")
    private String totalRate;
    @SerializedName("rate")
    private String rate;
    @SerializedName("price")
    private String price;
    @SerializedName("hotLine")
    private String hotLine;
    @SerializedName("startTime")
    private String startTime;
    @SerializedName("term")
    private String term;
    /**
     * Realm uses id as the primary key, so two stored vouchers with the same id refer to one row
     * rather than two.
     */
    @PrimaryKey
    @SerializedName("id")
    private String id;
    /**
     * The only nested object field; its getter does not default null, unlike the String getters.
     */
    @SerializedName("images")
    private MVImageModel images;
    @SerializedName("like")
    private String like;
    @SerializedName("exchangePoint")
    private String exchangePoint;
    @SerializedName("giftPoint")
    private String giftPoint;
    @SerializedName("tags")
    private String tags;
    @SerializedName("likeAt")
    private String likeAt;
    @SerializedName("condition")
    private String condition;
    @SerializedName("partner")
    private String partner;
    @SerializedName("billPercent")
    private String billPercent;
    @SerializedName("name")
    private String name;
    @SerializedName("avgRate")
    private String avgRate;
    @SerializedName("comment")
    private String comment;
    @SerializedName("endTime")
    private String endTime;
    @SerializedName("startDate")
    private String startDate;
    @SerializedName("category")
    private String category;
    @SerializedName("partnerName")
    private String partnerName;
    @SerializedName("partnerLogo")
    private String partnerLogo;
    private int quantity;
    private boolean checkBox;
    private String amount;

    /**
     * Every argument is positional and most share the String type, so swapping two arguments still
     * compiles and silently stores values in the wrong fields; the order follows the field
     * declarations.
     */
    public MVVoucherInfoModel(String gift, String isLike, String endDate, String description, String stamp, String hot, String inventory, String percent, String view, String totalRate, String rate, String price, String hotLine, String startTime, String term, String id, MVImageModel images, String like, String exchangePoint, String giftPoint, String tags, String likeAt, String condition, String partner, String billPercent, String name, String avgRate, String comment, String endTime, String startDate, String category, String partnerName, String partnerLogo, int quantity, boolean checkBox, String amount) {
        this.gift = gift;
        this.isLike = isLike;
        this.endDate = endDate;
        this.description = description;
        this.stamp = stamp;
        this.hot = hot;
        this.inventory = inventory;
        this.percent = percent;
        this.view = view;
        this.totalRate = totalRate;
        this.rate = rate;
        this.price = price;
        this.hotLine = hotLine;
        this.startTime = startTime;
        this.term = term;
        this.id = id;
        this.images = images;
        this.like = like;
        this.exchangePoint = exchangePoint;
        this.giftPoint = giftPoint;
        this.tags = tags;
        this.likeAt = likeAt;
        this.condition = condition;
        this.partner = partner;
        this.billPercent = billPercent;
        this.name = name;
        this.avgRate = avgRate;
        this.comment = comment;
        this.endTime = endTime;
        this.startDate = startDate;
        this.category = category;
        this.partnerName = partnerName;
        this.partnerLogo = partnerLogo;
        this.quantity = quantity;
        this.checkBox = checkBox;
        this.amount = amount;
    }

    /**
     * Builds a partial voucher from a hot item: image becomes images, brandImage becomes
     * partnerLogo, brandName becomes name, and price stays price. All other fields, id included,
     * stay null, so for example getId() on such an object returns "".
     */
    public MVVoucherInfoModel(GroupByCategory.HotItems i) {
        // Wraps the raw image value in a new MVImageModel, so images is never null here even when
        // the source image is.
        setImages(new MVImageModel(i.getImage()));
        setPartnerLogo(i.getBrandImage());
        setName(i.getBrandName());
        setPrice(i.getPrice());
    }

    /**
     * Reads values in exactly the order writeToParcel writes them; inserting or moving one line on
     * either side shifts every later value into the wrong field. images, checkBox and amount are
     * not in the parcel, so a rebuilt copy has them at null, false and null.
     */
    public MVVoucherInfoModel(Parcel in) {
        gift = in.readString();
        isLike = in.readString();
        endDate = in.readString();
        description = in.readString();
        stamp = in.readString();
        hot = in.readString();
        inventory = in.readString();
        percent = in.readString();
        view = in.readString();
        totalRate = in.readString();
        rate = in.readString();
        price = in.readString();
        hotLine = in.readString();
        startTime = in.readString();
        term = in.readString();
        id = in.readString();
        // images is skipped between id and like here, matching the write side, which also goes
        // straight from id to like.
        like = in.readString();
        exchangePoint = in.readString();
        giftPoint = in.readString();
        tags = in.readString();
        likeAt = in.readString();
        condition = in.readString();
        partner = in.readString();
        billPercent = in.readString();
        name = in.readString();
        avgRate = in.readString();
        comment = in.readString();
        endTime = in.readString();
        startDate = in.readString();
        category = in.readString();
        partnerName = in.readString();
        partnerLogo = in.readString();
        // quantity is the only non-string value and is read last, just as writeToParcel writes it
        // last.
        quantity = in.readInt();
    }

    /**
     * Realm requires a public no-argument constructor to create and load instances; every field
     * starts null, 0 or false.
     */
    public MVVoucherInfoModel() {
    }

    /**
     * Android's Parcelable contract looks up this static CREATOR to rebuild instances and arrays
     * after they cross a Parcel.
     */
    public static final Creator<MVVoucherInfoModel> CREATOR = new Creator<MVVoucherInfoModel>() {
        @Override
        public MVVoucherInfoModel createFromParcel(Parcel in) {
            return new MVVoucherInfoModel(in);
        }

        @Override
        public MVVoucherInfoModel[] newArray(int size) {
            return new MVVoucherInfoModel[size];
        }
    };

    /**
     * Like the getters below, replaces a null field with "" and keeps that value, so the field
     * stays non-null after the first call.
     */
    public String getAmount() {
        if (amount == null) {
            amount = "";
        }
        return amount;
    }

    public String getAvgRate() {
        if (avgRate == null) {
            avgRate = "";
        }
        return avgRate;
    }

    public String getBillPercent() {
        if (billPercent == null) {
            billPercent = "";
        }
        return billPercent;
    }

    public String getCategory() {
        if (null == category) {
            category = "";
        }
        return category;
    }

    public String getComment() {
        if (comment == null) {
            comment = "";
        }
        return comment;
    }

    public String getCondition() {
        if (condition == null) {
            condition = "";
        }
        return condition;
    }

    public String getDescription() {
        if (description == null) {
            description = "";
        }
        return description;
    }

    public String getEndDate() {
        if (endDate == null) {
            endDate = "";
        }
        return endDate;
    }

    public String getEndTime() {
        if (endTime == null) {
            endTime = "";
        }
        return endTime;
    }

    public String getExchangePoint() {
        if (exchangePoint == null) {
            exchangePoint = "";
        }
        return exchangePoint;
    }

    public String getGift() {
        if (gift == null) {
            gift = "";
        }
        return gift;
    }

    public String getGiftPoint() {
        if (giftPoint == null) {
            giftPoint = "";
        }
        return giftPoint;
    }

    public String getHot() {
        if (hot == null) {
            hot = "";
        }
        return hot;
    }

    public String getHotLine() {
        if (hotLine == null) {
            hotLine = "";
        }
        return hotLine;
    }

    /**
     * An object built from a hot item or by the empty constructor has no id, so it reports "" here
     * rather than null.
     */
    public String getId() {
        if (null == id) {
            id = "";
        }
        return id;
    }

    /**
     * May return null for objects from the empty or Parcel constructors, so callers must check
     * before using it.
     */
    public MVImageModel getImages() {
        return images;
    }

    public String getInventory() {
        if (inventory == null) {
            inventory = "";
        }
        return inventory;
    }

    public String getIsLike() {
        if (isLike == null) {
            isLike = "";
        }
        return isLike;
    }

    public String getLike() {
        if (like == null) {
            like = "";
        }
        return like;
    }

    public String getLikeAt() {
        if (likeAt == null) {
            likeAt = "";
        }
        return likeAt;
    }

    public String getName() {
        if (name == null) {
            name = "";
        }
        return name;
    }

    public String getPartner() {
        if (partner == null) {
            partner = "";
        }
        return partner;
    }

    public String getPartnerLogo() {
        if (partnerLogo == null) {
            partnerLogo = "";
        }
        return partnerLogo;
    }

    public String getPartnerName() {
        if (partnerName == null) {
            partnerName = "";
        }
        return partnerName;
    }

    /**
     * Same lazy null-to-empty rule; percent also has a setter, so a later setPercent(null) makes
     * the field null again until this runs.
     */
    public String getPercent() {
        if (percent == null) {
            percent = "";
        }

        return percent;
    }

    public String getPrice() {
        if (price == null) {
            price = "";
        }
        return price;
    }

    /**
     * Returns the primitive directly; 0 both when never set and when set to zero, so the two cases
     * can't be told apart.
     */
    public int getQuantity() {
        return quantity;
    }

    public String getRate() {
        if (null == rate) {
            rate = "";
        }
        return rate;
    }

    public String getStamp() {
        if (null == stamp) {
            stamp = "";
        }
        return stamp;
    }

    public String getStartDate() {
        if (null == startDate) {
            startDate = "";
        }
        return startDate;
    }

    public String getStartTime() {
        if (null == startTime) {
            startTime = "";
        }
        return startTime;
    }

    public String getTags() {
        if (null == tags) {
            tags = "";
        }
        return tags;
    }

    public String getTerm() {
        if (null == term) {
            term = "";
        }
        return term;
    }

    public String getTotalRate() {
        if (null == totalRate) {
            totalRate = "";
        }
        return totalRate;
    }

    public String getView() {
        if (null == view) {
            view = "";
        }
        return view;
    }

    /**
     * False until setCheckBox is called, and reset to false in any copy rebuilt from a Parcel.
     */
    public boolean isCheckBox() {
        return checkBox;
    }

    /**
     * Accepts null; getAmount will then turn it back into "" on the next read.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCheckBox(boolean checkBox) {
        this.checkBox = checkBox;
    }

    /**
     * Stores the given MVImageModel as is, including null.
     */
    public void setImages(MVImageModel images) {
        this.images = images;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPartnerLogo(String partnerLogo) {
        this.partnerLogo = partnerLogo;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * Writes fields in the order the Parcel constructor reads them; flags is not used. Nulls are
     * written as they are, since the lazy "" defaults only apply once a getter has run.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(gift);
        dest.writeString(isLike);
        dest.writeString(endDate);
        dest.writeString(description);
        dest.writeString(stamp);
        dest.writeString(hot);
        dest.writeString(inventory);
        dest.writeString(percent);
        dest.writeString(view);
        dest.writeString(totalRate);
        dest.writeString(rate);
        dest.writeString(price);
        dest.writeString(hotLine);
        dest.writeString(startTime);
        dest.writeString(term);
        dest.writeString(id);
        // Moves straight from id to like without images, matching the read side.
        dest.writeString(like);
        dest.writeString(exchangePoint);
        dest.writeString(giftPoint);
        dest.writeString(tags);
        dest.writeString(likeAt);
        dest.writeString(condition);
        dest.writeString(partner);
        dest.writeString(billPercent);
        dest.writeString(name);
        dest.writeString(avgRate);
        dest.writeString(comment);
        dest.writeString(endTime);
        dest.writeString(startDate);
        dest.writeString(category);
        dest.writeString(partnerName);
        dest.writeString(partnerLogo);
        // The final write; quantity as an int must match the readInt that closes the Parcel
        // constructor.
        dest.writeInt(quantity);
    }
}
