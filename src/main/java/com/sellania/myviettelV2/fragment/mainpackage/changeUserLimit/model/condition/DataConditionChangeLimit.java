/*
 * Holds the conditions for changing a limit, parsed by Gson from JSON. These are the change counts
 * used and allowed per month, the current, minimum and maximum limit with a step, a verification
 * flag, a rank name and type, and per-rank lists in ListConfig. The object can also be passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must stay
 * in lockstep. Each nullable Integer is written as a presence byte, followed by an int only when
 * the value is present.
 */
package com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.model.condition;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataConditionChangeLimit implements Parcelable {
    @Expose
    @SerializedName("countChangeLimit")
    public Integer countChangeLimit;
    @Expose
    @SerializedName("maxChangeLimitPerMonth")
    public Integer maxChangeLimitPerMonth;
    @Expose
    @SerializedName("currentLimit")
    public Integer currentLimit;
    @Expose
    @SerializedName("maxLimit")
    public Integer maxLimit;
    @Expose
    @SerializedName("minLimit")
    public Integer minLimit;
    @Expose
    @SerializedName("step")
    public Integer step;
    @Expose
    @SerializedName("verified")
    public Integer verified;
    @Expose
    @SerializedName("rank_name")
    public String rankName;
    @Expose
    @SerializedName("rank_type")
    public Integer rankType;
    /**
     * Nested per-rank lists; null when the key is absent from the JSON.
     */
    @Expose
    @SerializedName("listConfig")
    public ListConfig listConfig;

    /**
     * No-argument constructor, so Gson and other callers can build an empty instance and fill it
     * through the setters.
     */
    public DataConditionChangeLimit() {
    }

    public Integer getCountChangeLimit() {
        return countChangeLimit;
    }

    public Integer getCurrentLimit() {
        return currentLimit;
    }

    public ListConfig getListConfig() {
        return listConfig;
    }

    public Integer getMaxChangeLimitPerMonth() {
        return maxChangeLimitPerMonth;
    }

    public Integer getMaxLimit() {
        return maxLimit;
    }

    public Integer getMinLimit() {
        return minLimit;
    }

    public String getRankName() {
        return rankName;
    }

    public Integer getRankType() {
        return rankType;
    }

    public Integer getStep() {
        return step;
    }

    public Integer getVerified() {
        return verified;
    }

    public void setCountChangeLimit(Integer countChangeLimit) {
        this.countChangeLimit = countChangeLimit;
    }

    public void setCurrentLimit(Integer currentLimit) {
        this.currentLimit = currentLimit;
    }

    public void setListConfig(ListConfig listConfig) {
        this.listConfig = listConfig;
    }

    public void setMaxChangeLimitPerMonth(Integer maxChangeLimitPerMonth) {
        this.maxChangeLimitPerMonth = maxChangeLimitPerMonth;
    }

    public void setMaxLimit(Integer maxLimit) {
        this.maxLimit = maxLimit;
    }

    public void setMinLimit(Integer minLimit) {
        this.minLimit = minLimit;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public void setRankType(Integer rankType) {
        this.rankType = rankType;
    }

    public void setStep(Integer step) {
        this.step = step;
    }

    public void setVerified(Integer verified) {
        this.verified = verified;
    }


    /**
     * Android finds this field by name to rebuild instances from a Parcel.
     */
    public static final Creator<DataConditionChangeLimit> CREATOR = new Creator<DataConditionChangeLimit>() {
        @Override
        public DataConditionChangeLimit createFromParcel(Parcel in) {
            return new DataConditionChangeLimit(in);
        }

        @Override
        public DataConditionChangeLimit[] newArray(int size) {
            return new DataConditionChangeLimit[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A presence byte of 0 means null, and no int follows it. A byte of 1 means an int
        // follows. For example, countChangeLimit = 3 writes 1 and then 3, while null writes only
        // 0, so the reader must check the byte before reading an int.
        if (countChangeLimit == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(countChangeLimit);
        }
        if (maxChangeLimitPerMonth == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(maxChangeLimitPerMonth);
        }
        if (currentLimit == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(currentLimit);
        }
        if (maxLimit == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(maxLimit);
        }
        if (minLimit == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(minLimit);
        }
        if (step == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(step);
        }
        if (verified == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(verified);
        }
        // writeString accepts null itself, so rankName needs no presence byte.
        parcel.writeString(rankName);
        if (rankType == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(rankType);
        }
        // writeParcelable records the class name along with the contents, and a null listConfig is
        // read back as null.
        parcel.writeParcelable(listConfig, i);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Reordering either side shifts
     * every later value; for example, a step read in the verified slot would come back in the
     * wrong field.
     */
    public DataConditionChangeLimit(Parcel in) {
        if (in.readByte() == 0) {
            countChangeLimit = null;
        } else {
            countChangeLimit = in.readInt();
        }
        if (in.readByte() == 0) {
            maxChangeLimitPerMonth = null;
        } else {
            maxChangeLimitPerMonth = in.readInt();
        }
        if (in.readByte() == 0) {
            currentLimit = null;
        } else {
            currentLimit = in.readInt();
        }
        if (in.readByte() == 0) {
            maxLimit = null;
        } else {
            maxLimit = in.readInt();
        }
        if (in.readByte() == 0) {
            minLimit = null;
        } else {
            minLimit = in.readInt();
        }
        if (in.readByte() == 0) {
            step = null;
        } else {
            step = in.readInt();
        }
        if (in.readByte() == 0) {
            verified = null;
        } else {
            verified = in.readInt();
        }
        rankName = in.readString();
        if (in.readByte() == 0) {
            rankType = null;
        } else {
            rankType = in.readInt();
        }
        // Uses ListConfig's class loader so the nested object can be created when the Parcel is
        // read in another component.
        listConfig = in.readParcelable(ListConfig.class.getClassLoader());
    }

}
