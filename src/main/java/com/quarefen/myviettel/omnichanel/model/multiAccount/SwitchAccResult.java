/*
 * Carries the UserModel returned under data for an account switch and can be sent through a
 * Parcel. The base class writes its own fields first and the Parcel constructor reads them back
 * first, then data follows as a serialized object. Both methods must keep that order.
 */
package com.quarefen.myviettel.omnichanel.model.multiAccount;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.model.SimpleResult;

public class SwitchAccResult extends SimpleResult{

    @SerializedName("data")
    private UserModel data = null;


    public SwitchAccResult(){

    }

    /**
     *
     * @return
     * The data
     */
    public UserModel getData() {
        return data;
    }

    /**
     *
     * @param data
     * The data
     */
    public void setData(UserModel data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "SwitchAccResult{" +
                "data=" + data +
                '}';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // writeSerializable uses Java serialization, so UserModel and everything it references
        // must be Serializable; a null data is written as null.
        parcel.writeSerializable(data);
    }

    public SwitchAccResult(Parcel parcel){
        super(parcel);
        // The cast holds only when the Parcel was written by writeToParcel above, with the base
        // fields already read by super(parcel).
        data = (UserModel) parcel.readSerializable();
    }

    public static final Parcelable.Creator<SwitchAccResult> CREATOR = new Parcelable.Creator<SwitchAccResult>() {
        @Override
        public SwitchAccResult createFromParcel(Parcel parcel) {
            return new SwitchAccResult(parcel);
        }

        @Override
        public SwitchAccResult[] newArray(int i) {
            return new SwitchAccResult[i];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }
}
