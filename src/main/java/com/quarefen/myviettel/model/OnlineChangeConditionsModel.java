/*
 * Response model for online change conditions that can also be passed in a Parcel. Gson fills the
 * fields from JSON, and writeToParcel and the Parcel constructor then copy them in one fixed
 * order, with ConfigVNeIDResult carried as a JSON string. Inherited SimpleResult state is not
 * written to the Parcel. Absent values get defaults: limitScanNFC reads as 5, and configVneid
 * reads as a fresh empty ConfigVNeIDResult.
 */
package com.quarefen.myviettel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.CheckOnlineChangeConditionsResult;
import com.sellania.myviettelV2.model.ConfigVNeIDResult;
import com.sellania.myviettelV2.model.SimpleResult;

public class OnlineChangeConditionsModel extends SimpleResult implements Parcelable {
    /**
     * Parcelable factory; createFromParcel delegates to the Parcel constructor, whose read order
     * must match writeToParcel.
     */
    public static final Creator<OnlineChangeConditionsModel> CREATOR = new Creator<OnlineChangeConditionsModel>() {
        @Override
        public OnlineChangeConditionsModel createFromParcel(Parcel source) {
            return new OnlineChangeConditionsModel(source);
        }

        @Override
        public OnlineChangeConditionsModel[] newArray(int size) {
            return new OnlineChangeConditionsModel[size];
        }
    };
    @SerializedName("configVneid")
    private ConfigVNeIDResult configVneid;
    /**
     * The integration and introduction flags are ints, not booleans, and round-trip unchanged
     * through writeInt and readInt.
     */
    @SerializedName("isIntegrateNFC")
    private int isIntegrateNFC;
    @SerializedName("introduceNFC")
    private int isIntroduceNFC;
    /**
     * Boxed so that a missing "limitScanNFC" key shows up as null; both the getter and
     * writeToParcel turn null into 5.
     */
    @SerializedName("limitScanNFC")
    private Integer limitScanNFC;
    @SerializedName("linkIntroduceNFC")
    private String linkIntroduceNFC;
    @SerializedName("normalIsdn")
    private boolean normalIsdn;
    @SerializedName("prePaidAccountQuantity")
    private int prePaidAccountQuantity;
    @SerializedName("traceId")
    private String traceId;
    @SerializedName("trustedSubscriber")
    private String trustedSubscriber;
    @SerializedName("warningUseChipCardToContinue")
    private String warningUseChipCardToContinue;
    /**
     * The SIM notice flags the notification router reads (renew SIM, top-screen thresholds); not
     * parceled.
     */
    @SerializedName("data")
    private CheckOnlineChangeConditionsResult.DataObj data;

    /**
     * Reads fields in exactly the order writeToParcel wrote them: three ints, the limit, two
     * strings, the boolean byte, two more strings, then the config JSON. A change to either side
     * must be mirrored in the other, or later fields will be misread.
     */
    public OnlineChangeConditionsModel(Parcel in) {
        this.prePaidAccountQuantity = in.readInt();
        this.isIntegrateNFC = in.readInt();
        this.isIntroduceNFC = in.readInt();
        // Always non-null here, because writeToParcel wrote 5 in place of null.
        this.limitScanNFC = in.readInt();
        this.linkIntroduceNFC = in.readString();
        this.warningUseChipCardToContinue = in.readString();
        this.normalIsdn = in.readByte() != 0;
        this.traceId = in.readString();
        this.trustedSubscriber = in.readString();
        String configVneidJson = in.readString();
        // An empty string means no config and leaves configVneid null, as does unparseable JSON
        // caught below; getConfigVneid then returns an empty default.
        if (configVneidJson != null && !configVneidJson.isEmpty()) {
            try {
                this.configVneid = new Gson().fromJson(configVneidJson, ConfigVNeIDResult.class);
            } catch (Exception e) {
                this.configVneid = null;
            }
        }
    }

    public int getIsIntegrateNFC() {
        return this.isIntegrateNFC;
    }

    public int getIsIntroduceNFC() {
        return this.isIntroduceNFC;
    }

    public int getLimitScanNFC() {
        // JSON without the key yields 5, while an explicit 0 is returned as 0.
        if (this.limitScanNFC == null) {
            return 5;
        }
        return this.limitScanNFC;
    }

    public String getLinkIntroduceNFC() {
        return this.linkIntroduceNFC;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ConfigVNeIDResult getConfigVneid() {
        // Returns a new ConfigVNeIDResult on each call while the field is null, so changes made to
        // the returned object are not kept; call setConfigVneid to store one.
        if (this.configVneid == null) {
            return new ConfigVNeIDResult();
        }
        return this.configVneid;
    }

    public int getPrePaidAccountQuantity() {
        return this.prePaidAccountQuantity;
    }

    public String getTraceId() {
        return this.traceId;
    }

    public String getTrustedSubscriber() {
        return this.trustedSubscriber;
    }

    public CheckOnlineChangeConditionsResult.DataObj getData() {
        return data;
    }

    public String getWarningUseChipCardToContinue() {
        return this.warningUseChipCardToContinue;
    }

    public boolean isNormalIsdn() {
        return this.normalIsdn;
    }

    public void setConfigVneid(ConfigVNeIDResult configVneid) {
        this.configVneid = configVneid;
    }

    public void setIsIntegrateNFC(int isIntegrateNFC) {
        this.isIntegrateNFC = isIntegrateNFC;
    }

    public void setIsIntroduceNFC(int isIntroduceNFC) {
        this.isIntroduceNFC = isIntroduceNFC;
    }

    public void setLimitScanNFC(int limitScanNFC) {
        this.limitScanNFC = limitScanNFC;
    }

    public void setLinkIntroduceNFC(String linkIntroduceNFC) {
        this.linkIntroduceNFC = linkIntroduceNFC;
    }

    public void setPrePaidAccountQuantity(int prePaidAccountQuantity) {
        this.prePaidAccountQuantity = prePaidAccountQuantity;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public void setTrustedSubscriber(String trustedSubscriber) {
        this.trustedSubscriber = trustedSubscriber;
    }

    public void setWarningUseChipCardToContinue(String warningUseChipCardToContinue) {
        this.warningUseChipCardToContinue = warningUseChipCardToContinue;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.prePaidAccountQuantity);
        dest.writeInt(this.isIntegrateNFC);
        dest.writeInt(this.isIntroduceNFC);
        // Null is written as 5, matching getLimitScanNFC, so the reader gets a plain int and the
        // null state itself does not survive the trip.
        if (this.limitScanNFC == null) {
            dest.writeInt(5);
        } else {
            dest.writeInt(this.limitScanNFC.intValue());
        }
        dest.writeString(this.linkIntroduceNFC);
        dest.writeString(this.warningUseChipCardToContinue);
        dest.writeByte((byte) (this.normalIsdn ? 1 : 0));
        dest.writeString(this.traceId);
        dest.writeString(this.trustedSubscriber);
        ConfigVNeIDResult configVNeIDResult = this.configVneid;
        if (configVNeIDResult != null) {
            try {
                // The config travels as a JSON string, so ConfigVNeIDResult need not be
                // Parcelable; a failure or a null config both write "", which the reader treats as
                // absent.
                dest.writeString(new Gson().toJson(configVNeIDResult));
            } catch (Exception e) {
                dest.writeString("");
            }
        } else {
            dest.writeString("");
        }
    }
}
