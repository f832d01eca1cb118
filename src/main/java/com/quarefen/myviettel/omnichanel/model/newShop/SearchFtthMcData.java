/*
 * Holds one search response's matches split into four lists, three sharing one item type and one
 * of MobileModel entries. Gson fills the lists from the annotated keys, and the class passes
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must handle
 * the lists in the same order (ftth, combo, multiScreen, mobile), because a Parcel is read back by
 * position. CREATOR is how the platform rebuilds an instance from that stream.
 */
package com.quarefen.myviettel.omnichanel.model.newShop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SearchFtthMcData implements Parcelable {
    /**
     * Each list stays null when its key is absent from the JSON, and the getters return the stored
     * list object itself.
     */
    @SerializedName("ftth")
    private ArrayList<FtthComboMuntiScreenModel> ftth;

    @SerializedName("combo")
    private ArrayList<FtthComboMuntiScreenModel> combo;

    @SerializedName("multiScreen")
    private  ArrayList<FtthComboMuntiScreenModel> multiScreen;

    @SerializedName("mobile")
    private ArrayList<MobileModel> mobile;

    public SearchFtthMcData() {
    }

    public ArrayList<FtthComboMuntiScreenModel> getCombo() {
        return combo;
    }

    public ArrayList<FtthComboMuntiScreenModel> getFtth() {
        return ftth;
    }

    public ArrayList<MobileModel> getMobile() {
        return mobile;
    }

    public ArrayList<FtthComboMuntiScreenModel> getMultiScreen() {
        return multiScreen;
    }

    public void setCombo(ArrayList<FtthComboMuntiScreenModel> combo) {
        this.combo = combo;
    }

    public void setFtth(ArrayList<FtthComboMuntiScreenModel> ftth) {
        this.ftth = ftth;
    }

    public void setMobile(ArrayList<MobileModel> mobile) {
        this.mobile = mobile;
    }

    public void setMultiScreen(ArrayList<FtthComboMuntiScreenModel> multiScreen) {
        this.multiScreen = multiScreen;
    }

    @Override
    public String toString() {
        return "SearchFtthMcData{" +
                "ftth=" + ftth +
                ", combo=" + combo +
                ", multiScreen=" + multiScreen +
                ", mobile=" + mobile +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is recorded as absent and comes back as null rather than empty.
        dest.writeTypedList(this.ftth);
        dest.writeTypedList(this.combo);
        dest.writeTypedList(this.multiScreen);
        dest.writeTypedList(this.mobile);
    }

    public SearchFtthMcData(Parcel in) {
        this.ftth = in.createTypedArrayList(FtthComboMuntiScreenModel.CREATOR);
        this.combo = in.createTypedArrayList(FtthComboMuntiScreenModel.CREATOR);
        this.multiScreen = in.createTypedArrayList(FtthComboMuntiScreenModel.CREATOR);
        // Each list needs the CREATOR of its element type, and mobile is the only one built
        // through MobileModel's.
        this.mobile = in.createTypedArrayList(MobileModel.CREATOR);
    }

    public static final Parcelable.Creator<SearchFtthMcData> CREATOR = new Parcelable.Creator<SearchFtthMcData>() {
        @Override
        public SearchFtthMcData createFromParcel(Parcel source) {
            return new SearchFtthMcData(source);
        }

        @Override
        public SearchFtthMcData[] newArray(int size) {
            return new SearchFtthMcData[size];
        }
    };
}
