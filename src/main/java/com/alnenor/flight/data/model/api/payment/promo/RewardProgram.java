/*
 * Holds one reward program that Gson decodes from the JSON keys named in each @SerializedName, and
 * lets it travel between Android components as a Parcelable. Gson creates it through the
 * no-argument constructor and fills the fields directly, while the getters and setters give plain
 * access to the same fields. writeToParcel and the Parcel constructor must keep the same field
 * order, because a parcel carries values without names. Only the strings, the boxed Long fields,
 * info, modules and type are parcelled, so the other fields start null in a copy rebuilt from a
 * parcel.
 */
package com.alnenor.flight.data.model.api.payment.promo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RewardProgram implements Parcelable {
    /**
     * Fields typed Object take whatever Gson builds for the JSON value: a number arrives as
     * Double, an object as a map, an array as a list and text as String. Callers must check the
     * type at run time before casting.
     */
    @SerializedName("availableItem")
    @Expose
    private Object availableItem;
    @SerializedName("banner")
    @Expose
    private String banner;
    @SerializedName("caAccount")
    @Expose
    private Object caAccount;
    /**
     * The explicit null matches the default, so a list missing from the JSON stays null rather
     * than empty, and callers must null-check it before iterating.
     */
    @SerializedName("categories")
    @Expose
    private List<Object> categories = null;
    @SerializedName("createdAt")
    @Expose
    private Object createdAt;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * The Long is boxed so that a missing or null JSON value stays null instead of becoming 0.
     * Each parcelled Long relies on this to write its presence byte.
     */
    @SerializedName("fromDate")
    @Expose
    private Long fromDate;
    @SerializedName("guide")
    @Expose
    private Object guide;
    @SerializedName("icon")
    @Expose
    private String icon;
    @SerializedName("info")
    @Expose
    private Info info;
    @SerializedName("isActive")
    @Expose
    private Object isActive;
    @SerializedName("isSupportBooker")
    @Expose
    private Object isSupportBooker;
    @SerializedName("isSupportNormalUser")
    @Expose
    private Object isSupportNormalUser;
    @SerializedName("limitTotal")
    @Expose
    private Long limitTotal;
    @SerializedName("modules")
    @Expose
    private List<String> modules = null;
    @SerializedName("numUsePerUser")
    @Expose
    private Long numUsePerUser;
    @SerializedName("point")
    @Expose
    private Long point;
    @SerializedName("policy")
    @Expose
    private Object policy;
    @SerializedName("priority")
    @Expose
    private Long priority;
    @SerializedName("rewardId")
    @Expose
    private Object rewardId;
    @SerializedName("signal")
    @Expose
    private Object signal;
    @SerializedName("supportedRanks")
    @Expose
    private List<Object> supportedRanks = null;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("toDate")
    @Expose
    private Long toDate;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("updatedAt")
    @Expose
    private Object updatedAt;
    @SerializedName("usedNum")
    @Expose
    private Long usedNum;

    /**
     * Gson also uses this no-argument constructor, so any key absent from the JSON leaves its
     * field at the initial value shown above.
     */
    public RewardProgram() {
    }

    public Object getAvailableItem() {
        return availableItem;
    }

    public String getBanner() {
        return banner;
    }

    public Object getCaAccount() {
        return caAccount;
    }

    public List<Object> getCategories() {
        return categories;
    }

    public Object getCreatedAt() {
        return createdAt;
    }

    public String getDescription() {
        return description;
    }

    public Long getFromDate() {
        return fromDate;
    }

    public Object getGuide() {
        return guide;
    }

    public String getIcon() {
        return icon;
    }

    public Info getInfo() {
        return info;
    }

    public Object getIsActive() {
        return isActive;
    }

    public Object getIsSupportBooker() {
        return isSupportBooker;
    }

    public Object getIsSupportNormalUser() {
        return isSupportNormalUser;
    }

    public Long getLimitTotal() {
        return limitTotal;
    }

    public List<String> getModules() {
        return modules;
    }

    public Long getNumUsePerUser() {
        return numUsePerUser;
    }

    public Long getPoint() {
        return point;
    }

    public Object getPolicy() {
        return policy;
    }

    public Long getPriority() {
        return priority;
    }

    public Object getRewardId() {
        return rewardId;
    }

    public Object getSignal() {
        return signal;
    }

    public List<Object> getSupportedRanks() {
        return supportedRanks;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Scales the stored value by 1000 on every read, so 1700000000 becomes 1700000000000.
     * getFromDate returns its value unscaled. The field, the setter and the parcel all hold the
     * unscaled value, so setToDate(getToDate()) scales it a second time. A null toDate is
     * returned as null.
     */
    public Long getToDate() {
        return toDate == null ? null : toDate * 1000;
    }

    public String getType() {
        return type;
    }

    public Object getUpdatedAt() {
        return updatedAt;
    }

    public Long getUsedNum() {
        return usedNum;
    }

    public void setAvailableItem(Object availableItem) {
        this.availableItem = availableItem;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setCaAccount(Object caAccount) {
        this.caAccount = caAccount;
    }

    public void setCategories(List<Object> categories) {
        this.categories = categories;
    }

    public void setCreatedAt(Object createdAt) {
        this.createdAt = createdAt;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFromDate(Long fromDate) {
        this.fromDate = fromDate;
    }

    public void setGuide(Object guide) {
        this.guide = guide;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    public void setIsActive(Object isActive) {
        this.isActive = isActive;
    }

    public void setIsSupportBooker(Object isSupportBooker) {
        this.isSupportBooker = isSupportBooker;
    }

    public void setIsSupportNormalUser(Object isSupportNormalUser) {
        this.isSupportNormalUser = isSupportNormalUser;
    }

    public void setLimitTotal(Long limitTotal) {
        this.limitTotal = limitTotal;
    }

    public void setModules(List<String> modules) {
        this.modules = modules;
    }

    public void setNumUsePerUser(Long numUsePerUser) {
        this.numUsePerUser = numUsePerUser;
    }

    public void setPoint(Long point) {
        this.point = point;
    }

    public void setPolicy(Object policy) {
        this.policy = policy;
    }

    public void setPriority(Long priority) {
        this.priority = priority;
    }

    public void setRewardId(Object rewardId) {
        this.rewardId = rewardId;
    }

    public void setSignal(Object signal) {
        this.signal = signal;
    }

    public void setSupportedRanks(List<Object> supportedRanks) {
        this.supportedRanks = supportedRanks;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToDate(Long toDate) {
        this.toDate = toDate;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdatedAt(Object updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUsedNum(Long usedNum) {
        this.usedNum = usedNum;
    }

    /**
     * Returns 0, marking no file descriptors among the parcelled contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor reads back one for one.
     * Adding, removing or reordering a write without the matching read shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.icon);
        dest.writeString(this.banner);
        dest.writeString(this.description);
        dest.writeString(this.title);
        // Each nullable Long is written as a presence byte, because writeLong cannot carry null: 0
        // alone for null, or 1 followed by the long. For example, a fromDate of 5 writes 1 then 5,
        // and a null writes only 0.
        if (this.fromDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.fromDate);
        }
        if (this.toDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // Writes the raw field rather than getToDate, so the parcel holds the unscaled value
            // and the rebuilt copy scales it only once, on read.
            dest.writeLong(this.toDate);
        }
        if (this.limitTotal == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.limitTotal);
        }
        if (this.usedNum == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.usedNum);
        }
        if (this.numUsePerUser == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.numUsePerUser);
        }
        if (this.priority == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.priority);
        }
        if (this.point == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.point);
        }
        // flags is passed on so info is written with the same parcelable write flags as this
        // object.
        dest.writeParcelable(this.info, flags);
        // A null list is written as a length of -1, which createStringArrayList reads back as
        // null.
        dest.writeStringList(this.modules);
        dest.writeString(this.type);
    }

    /**
     * Rebuilds an instance in exactly the order writeToParcel used. Fields it never reads, such as
     * the Object-typed ones, categories and supportedRanks, stay null in the copy.
     */
    public RewardProgram(Parcel in) {
        this.icon = in.readString();
        this.banner = in.readString();
        this.description = in.readString();
        this.title = in.readString();
        // A presence byte of 0 means the value was null and no long follows, so nothing more is
        // read for this field. Any other byte is followed by the long.
        if (in.readByte() == 0) {
            this.fromDate = null;
        } else {
            this.fromDate = in.readLong();
        }
        if (in.readByte() == 0) {
            this.toDate = null;
        } else {
            this.toDate = in.readLong();
        }
        if (in.readByte() == 0) {
            this.limitTotal = null;
        } else {
            this.limitTotal = in.readLong();
        }
        if (in.readByte() == 0) {
            this.usedNum = null;
        } else {
            this.usedNum = in.readLong();
        }
        if (in.readByte() == 0) {
            this.numUsePerUser = null;
        } else {
            this.numUsePerUser = in.readLong();
        }
        if (in.readByte() == 0) {
            this.priority = null;
        } else {
            this.priority = in.readLong();
        }
        if (in.readByte() == 0) {
            this.point = null;
        } else {
            this.point = in.readLong();
        }
        // Info's class loader is passed so the nested parcelable's class and its creator can be
        // resolved when the parcel is read.
        this.info = in.readParcelable(Info.class.getClassLoader());
        // Returns an ArrayList of the written strings, or null when the writer stored a null list.
        this.modules = in.createStringArrayList();
        this.type = in.readString();
    }

    /**
     * Android looks up this public static field by name to rebuild instances from a parcel.
     * newArray supplies the typed array the framework needs when arrays of this class are
     * parcelled.
     */
    public static final Parcelable.Creator<RewardProgram> CREATOR = new Parcelable.Creator<RewardProgram>() {
        @Override
        public RewardProgram createFromParcel(Parcel source) {
            return new RewardProgram(source);
        }

        @Override
        public RewardProgram[] newArray(int size) {
            return new RewardProgram[size];
        }
    };
}
