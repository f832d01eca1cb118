/*
 * Carries four strings read from JSON, each null until filled, and moves them between Android
 * components as a Parcelable. Gson fills the fields through @SerializedName. writeToParcel and the
 * Parcel constructor copy the same four strings in one fixed order, and CREATOR lets the platform
 * rebuild instances from a Parcel.
 */
package com.quarefen.myviettel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UTDataModel implements Parcelable {
    /**
     * Android finds this static field by name to recreate instances; newArray only allocates an
     * empty array of the requested size.
     */
    public static final Parcelable.Creator<UTDataModel> CREATOR
            = new Parcelable.Creator<UTDataModel>() {
        @Override
        public UTDataModel createFromParcel(Parcel in) {
            return new UTDataModel(in);
        }

        @Override
        public UTDataModel[] newArray(int size) {
            return new UTDataModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and no file descriptors.
        return 0;
    }
    @SerializedName("activeDayCondition")
    private String activeDayCondition = null;


    /**
     * The key spellings "amout" and "balanceCodition" must match the JSON exactly. Renaming the
     * Java fields is harmless, but editing these annotation values is not.
     */
    @SerializedName("amout")
    private String amout = null;


    @SerializedName("balanceCodition")
    private String balanceCodition = null;


    @SerializedName("fee")
    private String fee = null;


    /**
     * Gets activeDayCondition
     *
     * @return activeDayCondition
     **/

    public String getActiveDayCondition() {
        return activeDayCondition;
    }


    /**
     * Gets amout
     *
     * @return amout
     **/

    public String getAmout() {
        return amout;
    }


    /**
     * Gets balanceCodition
     *
     * @return balanceCodition
     **/

    public String getBalanceCodition() {
        return balanceCodition;
    }


    /**
     * Gets fee
     *
     * @return fee
     **/

    public String getFee() {
        return fee;
    }

    public void setActiveDayCondition(String activeDayCondition) {
        this.activeDayCondition = activeDayCondition;
    }

    public void setAmout(String amout) {
        this.amout = amout;
    }

    public void setBalanceCodition(String balanceCodition) {
        this.balanceCodition = balanceCodition;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    @Override
    public String toString() {
        return "UTDataModel{" +
                "activeDayCondition='" + activeDayCondition + '\'' +
                ", amout='" + amout + '\'' +
                ", balanceCodition='" + balanceCodition + '\'' +
                ", fee='" + fee + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match UTDataModel(Parcel): activeDayCondition, amout, balanceCodition,
        // fee. A new field goes at the same position in both, or values land in the wrong fields.
        dest.writeString(activeDayCondition);
        dest.writeString(amout);
        dest.writeString(balanceCodition);
        dest.writeString(fee);
    }

    public UTDataModel(){}

    public UTDataModel(Parcel in){
        this.activeDayCondition = in.readString();
        this.amout = in.readString();
        this.balanceCodition = in.readString();
        this.fee = in.readString();
    }
}
