/*
 * Holds one recent promotion that Gson decodes from the JSON keys named in its annotations, and
 * carries it between Android components as a Parcelable. writeToParcel writes every field, and the
 * Parcel constructor reads them back in the same order, so a rebuilt copy matches the original.
 * Nullable numbers use a presence byte, and the two Boolean flags use a three-value byte, so null
 * survives the trip.
 */
package com.alnenor.flight.data.model.api.promotion;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PromotionRecent implements Parcelable {

    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("thumb")
    @Expose
    private String thumb;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("shortDescription")
    @Expose
    private String shortDescription;
    @SerializedName("longDescription")
    @Expose
    private String longDescription;
    @SerializedName("linkShare")
    @Expose
    private String linkShare;
    @SerializedName("campaign")
    @Expose
    private String campaign;
    @SerializedName("promoCode")
    @Expose
    private String promoCode;
    @SerializedName("policy")
    @Expose
    private String policy;
    /**
     * The Boolean is boxed so that a missing JSON value stays null, distinct from false. The
     * parcel encoding keeps all three states.
     */
    @SerializedName("active")
    @Expose
    private Boolean active;
    @SerializedName("activeForBooker")
    @Expose
    private Boolean activeForBooker;
    @SerializedName("module")
    @Expose
    private String module;
    /**
     * The Integer is boxed so an absent value stays null. The parcel writes it with writeInt, not
     * writeLong.
     */
    @SerializedName("caId")
    @Expose
    private Integer caId;
    @SerializedName("priority")
    @Expose
    private Integer priority;

    public PromotionRecent() {
    }

    /**
     * Returns the same Creator held in CREATOR, giving code a method-based way to reach it.
     */
    public static Creator<PromotionRecent> getCREATOR() {
        return CREATOR;
    }

    public Boolean getActive() {
        return active;
    }

    public Boolean getActiveForBooker() {
        return activeForBooker;
    }

    public Integer getCaId() {
        return caId;
    }

    public String getCampaign() {
        return campaign;
    }

    public Long getId() {
        return id;
    }

    public String getLinkShare() {
        return linkShare;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public String getModule() {
        return module;
    }

    public String getPolicy() {
        return policy;
    }

    public Integer getPriority() {
        return priority;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setActiveForBooker(Boolean activeForBooker) {
        this.activeForBooker = activeForBooker;
    }

    public void setCaId(Integer caId) {
        this.caId = caId;
    }

    public void setCampaign(String campaign) {
        this.campaign = campaign;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLinkShare(String linkShare) {
        this.linkShare = linkShare;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all fourteen fields in an order the Parcel constructor mirrors exactly. Changing one
     * side without the other shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id gets a presence byte: 0 alone for null, or 1 followed by the long, since
        // writeLong cannot carry null.
        if (this.id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.id);
        }
        dest.writeString(this.thumb);
        dest.writeString(this.title);
        dest.writeString(this.shortDescription);
        dest.writeString(this.longDescription);
        dest.writeString(this.linkShare);
        dest.writeString(this.campaign);
        dest.writeString(this.promoCode);
        dest.writeString(this.policy);
        // Encodes a Boolean's three states in one byte: 0 for null, 1 for true and 2 for false. So
        // a false flag writes 2.
        dest.writeByte(this.active == null ? (byte) 0 : this.active ? (byte) 1 : (byte) 2);
        dest.writeByte(this.activeForBooker == null ? (byte) 0 : this.activeForBooker ? (byte) 1 : (byte) 2);
        dest.writeString(this.module);
        // caId and priority use writeInt after their presence byte, so the reader must use readInt
        // for them; readLong would consume extra bytes and misalign the next field.
        if (this.caId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.caId);
        }
        if (this.priority == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.priority);
        }
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them, starting with id's presence
     * byte.
     */
    public PromotionRecent(Parcel in) {
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readLong();
        }
        this.thumb = in.readString();
        this.title = in.readString();
        this.shortDescription = in.readString();
        this.longDescription = in.readString();
        this.linkShare = in.readString();
        this.campaign = in.readString();
        this.promoCode = in.readString();
        this.policy = in.readString();
        byte activeByte = in.readByte();
        // Byte 0 gives null, and only 1 gives true. A written 2 fails the == 1 test and yields
        // false, which restores the original false.
        this.active = activeByte == 0 ? null : activeByte == 1;
        byte activeForBookerByte = in.readByte();
        this.activeForBooker = activeForBookerByte == 0 ? null : activeForBookerByte == 1;
        this.module = in.readString();
        if (in.readByte() == 0) {
            this.caId = null;
        } else {
            this.caId = in.readInt();
        }
        if (in.readByte() == 0) {
            this.priority = null;
        } else {
            this.priority = in.readInt();
        }
    }

    /**
     * Android finds this public static field by name to rebuild instances. newArray builds the
     * typed array used when arrays of this class are parcelled.
     */
    public static final Creator<PromotionRecent> CREATOR = new Creator<PromotionRecent>() {
        @Override
        public PromotionRecent createFromParcel(Parcel source) {
            return new PromotionRecent(source);
        }

        @Override
        public PromotionRecent[] newArray(int size) {
            return new PromotionRecent[size];
        }
    };
}
