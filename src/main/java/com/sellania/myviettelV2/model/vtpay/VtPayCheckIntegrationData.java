/*
 * Carries the VTPay integration check result: a redirect URL, an amount, a nullable status and a
 * processing URL. Gson fills it from JSON, and it can be passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same order:
 * status first, then amount, url and urlProcess. Reordering one side without the other misreads
 * every later field.
 */
package com.sellania.myviettelV2.model.vtpay;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VtPayCheckIntegrationData implements Parcelable {
    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     * createFromParcel hands the work to the Parcel constructor.
     */
    public static final Parcelable.Creator<VtPayCheckIntegrationData> CREATOR = new Parcelable.Creator<VtPayCheckIntegrationData>() {
        @Override
        public VtPayCheckIntegrationData createFromParcel(Parcel source) {
            return new VtPayCheckIntegrationData(source);
        }

        @Override
        public VtPayCheckIntegrationData[] newArray(int size) {
            return new VtPayCheckIntegrationData[size];
        }
    };
    @Expose
    @SerializedName("url")
    private String url;// (nullable): Redirect url,
    @Expose
    @SerializedName("amount")
    private String amount;// (nullable): Amount,
    @Expose
    @SerializedName("status")
    private Integer status;// (nullable): Status,
    @Expose
    @SerializedName("urlProcess")
    private String urlProcess;

    public VtPayCheckIntegrationData() {
    }

    public VtPayCheckIntegrationData(Parcel in) {
        // A leading byte of 0 marks a null status; any other value means an int follows.
        if (in.readByte() == 0) {
            this.status = null;
        } else {
            this.status = in.readInt();
        }
        this.amount = in.readString();
        this.url = in.readString();
        this.urlProcess = in.readString();
    }

    public String getAmount() {
        return amount;
    }

    public Integer getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public String getUrlProcess() {
        return urlProcess;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrlProcess(String urlProcess) {
        this.urlProcess = urlProcess;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A presence byte is written before status because a boxed Integer may be null and
        // writeInt cannot take null. The reader checks this byte first.
        if (this.status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.status);
        }
        dest.writeString(this.amount);
        dest.writeString(this.url);
        dest.writeString(this.urlProcess);
    }
}
