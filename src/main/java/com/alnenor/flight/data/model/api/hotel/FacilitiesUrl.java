/*
 * Maps a JSON object whose keys are short codes onto thirty String fields: F0 through F49 with
 * gaps, plus R4 and I0. Gson fills each field through its @SerializedName and leaves it null when
 * the key is absent. Getters and setters are named after the JSON key rather than the field, so
 * getF23 returns facilityUrl23. writeToParcel writes all thirty strings in declaration order, and
 * the Parcel constructor reads them back in that same order. Matching positions are the only thing
 * that keeps each value in its own field.
 */
package com.alnenor.flight.data.model.api.hotel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FacilitiesUrl implements Parcelable {

    /**
     * Fields are declared in an order unrelated to their numbers, starting at F23. The parcel code
     * follows this declaration order, not numeric order. A new field must be added at the same
     * position in both writeToParcel and the Parcel constructor.
     */
    @SerializedName("F23")
    @Expose
    private String facilityUrl23;
    @SerializedName("F24")
    @Expose
    private String facilityUrl24;
    @SerializedName("F25")
    @Expose
    private String facilityUrl25;

    /**
     * F0 sits between F25 and F26 here, so it is the fourth string written and the fourth read.
     */
    @SerializedName("F0")
    @Expose
    private String facilityUrl0;
    @SerializedName("F26")
    @Expose
    private String facilityUrl26;
    @SerializedName("F7")
    @Expose
    private String facilityUrl7;
    @SerializedName("F11")
    @Expose
    private String facilityUrl11;
    @SerializedName("F27")
    @Expose
    private String facilityUrl27;
    @SerializedName("F28")
    @Expose
    private String facilityUrl28;
    @SerializedName("F20")
    @Expose
    private String facilityUrl20;
    @SerializedName("F1")
    @Expose
    private String facilityUrl1;
    @SerializedName("F29")
    @Expose
    private String facilityUrl29;
    @SerializedName("F30")
    @Expose
    private String facilityUrl30;
    @SerializedName("F2")
    @Expose
    private String facilityUrl2;
    @SerializedName("F31")
    @Expose
    private String facilityUrl31;
    @SerializedName("F32")
    @Expose
    private String facilityUrl32;
    @SerializedName("F17")
    @Expose
    private String facilityUrl17;
    @SerializedName("F33")
    @Expose
    private String facilityUrl33;
    @SerializedName("F34")
    @Expose
    private String facilityUrl34;
    @SerializedName("F36")
    @Expose
    private String facilityUrl36;
    @SerializedName("F40")
    @Expose
    private String facilityUrl40;
    @SerializedName("F41")
    @Expose
    private String facilityUrl41;
    /**
     * F9 is the twenty-third field. It must stay twenty-third in both the writer and the reader.
     */
    @SerializedName("F9")
    @Expose
    private String facilityUrl9;
    @SerializedName("F42")
    @Expose
    private String facilityUrl42;
    @SerializedName("F44")
    @Expose
    private String facilityUrl44;
    @SerializedName("F45")
    @Expose
    private String facilityUrl45;
    @SerializedName("F48")
    @Expose
    private String facilityUrl48;
    @SerializedName("F49")
    @Expose
    private String facilityUrl49;
    /**
     * R4 and I0 use other letter prefixes but are handled like the F keys: plain strings, written
     * twenty-ninth and thirtieth.
     */
    @SerializedName("R4")
    @Expose
    private String facilityUrlR4;
    @SerializedName("I0")
    @Expose
    private String facilityUrlI0;

    /**
     * Getters are sorted by key as text, so getF11 and getF17 come before getF2. Each returns its
     * field unchanged, which is null when the JSON lacked that key.
     */
    public String getF0() {
        return facilityUrl0;
    }

    public String getF1() {
        return facilityUrl1;
    }

    public String getF11() {
        return facilityUrl11;
    }

    public String getF17() {
        return facilityUrl17;
    }

    public String getF2() {
        return facilityUrl2;
    }

    public String getF20() {
        return facilityUrl20;
    }

    public String getF23() {
        return facilityUrl23;
    }

    public String getF24() {
        return facilityUrl24;
    }

    public String getF25() {
        return facilityUrl25;
    }

    public String getF26() {
        return facilityUrl26;
    }

    public String getF27() {
        return facilityUrl27;
    }

    public String getF28() {
        return facilityUrl28;
    }

    public String getF29() {
        return facilityUrl29;
    }

    public String getF30() {
        return facilityUrl30;
    }

    public String getF31() {
        return facilityUrl31;
    }

    public String getF32() {
        return facilityUrl32;
    }

    public String getF33() {
        return facilityUrl33;
    }

    public String getF34() {
        return facilityUrl34;
    }

    public String getF36() {
        return facilityUrl36;
    }

    public String getF40() {
        return facilityUrl40;
    }

    public String getF41() {
        return facilityUrl41;
    }

    public String getF42() {
        return facilityUrl42;
    }

    public String getF44() {
        return facilityUrl44;
    }

    public String getF45() {
        return facilityUrl45;
    }

    public String getF48() {
        return facilityUrl48;
    }

    public String getF49() {
        return facilityUrl49;
    }

    public String getF7() {
        return facilityUrl7;
    }

    public String getF9() {
        return facilityUrl9;
    }

    public String getI0() {
        return facilityUrlI0;
    }

    public String getR4() {
        return facilityUrlR4;
    }

    /**
     * Setters assign without validation. Each setter is named after a key and writes the field for
     * that key; for example, setF7 writes facilityUrl7.
     */
    public void setF0(String facilityUrl0) {
        this.facilityUrl0 = facilityUrl0;
    }

    public void setF1(String facilityUrl1) {
        this.facilityUrl1 = facilityUrl1;
    }

    public void setF11(String facilityUrl11) {
        this.facilityUrl11 = facilityUrl11;
    }

    public void setF17(String facilityUrl17) {
        this.facilityUrl17 = facilityUrl17;
    }

    public void setF2(String facilityUrl2) {
        this.facilityUrl2 = facilityUrl2;
    }

    public void setF20(String facilityUrl20) {
        this.facilityUrl20 = facilityUrl20;
    }

    public void setF23(String facilityUrl23) {
        this.facilityUrl23 = facilityUrl23;
    }

    public void setF24(String facilityUrl24) {
        this.facilityUrl24 = facilityUrl24;
    }

    public void setF25(String facilityUrl25) {
        this.facilityUrl25 = facilityUrl25;
    }

    public void setF26(String facilityUrl26) {
        this.facilityUrl26 = facilityUrl26;
    }

    public void setF27(String facilityUrl27) {
        this.facilityUrl27 = facilityUrl27;
    }

    public void setF28(String facilityUrl28) {
        this.facilityUrl28 = facilityUrl28;
    }

    public void setF29(String facilityUrl29) {
        this.facilityUrl29 = facilityUrl29;
    }

    public void setF30(String facilityUrl30) {
        this.facilityUrl30 = facilityUrl30;
    }

    public void setF31(String facilityUrl31) {
        this.facilityUrl31 = facilityUrl31;
    }

    public void setF32(String facilityUrl32) {
        this.facilityUrl32 = facilityUrl32;
    }

    public void setF33(String facilityUrl33) {
        this.facilityUrl33 = facilityUrl33;
    }

    public void setF34(String facilityUrl34) {
        this.facilityUrl34 = facilityUrl34;
    }

    public void setF36(String facilityUrl36) {
        this.facilityUrl36 = facilityUrl36;
    }

    public void setF40(String facilityUrl40) {
        this.facilityUrl40 = facilityUrl40;
    }

    public void setF41(String facilityUrl41) {
        this.facilityUrl41 = facilityUrl41;
    }

    public void setF42(String facilityUrl42) {
        this.facilityUrl42 = facilityUrl42;
    }

    public void setF44(String facilityUrl44) {
        this.facilityUrl44 = facilityUrl44;
    }

    public void setF45(String facilityUrl45) {
        this.facilityUrl45 = facilityUrl45;
    }

    public void setF48(String facilityUrl48) {
        this.facilityUrl48 = facilityUrl48;
    }

    public void setF49(String facilityUrl49) {
        this.facilityUrl49 = facilityUrl49;
    }

    public void setF7(String facilityUrl7) {
        this.facilityUrl7 = facilityUrl7;
    }

    public void setF9(String facilityUrl9) {
        this.facilityUrl9 = facilityUrl9;
    }

    public void setI0(String facilityUrlI0) {
        this.facilityUrlI0 = facilityUrlI0;
    }

    public void setR4(String facilityUrlR4) {
        this.facilityUrlR4 = facilityUrlR4;
    }

    /**
     * No-arg constructor for Gson and for manual creation; every field starts null.
     */
    public FacilitiesUrl() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are stored, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeString accepts null, so a missing key survives the round trip as null without the
        // presence byte that BestAgencyPrice uses for its Long fields.
        parcel.writeString(this.facilityUrl23);
        parcel.writeString(this.facilityUrl24);
        parcel.writeString(this.facilityUrl25);
        parcel.writeString(this.facilityUrl0);
        parcel.writeString(this.facilityUrl26);
        parcel.writeString(this.facilityUrl7);
        parcel.writeString(this.facilityUrl11);
        parcel.writeString(this.facilityUrl27);
        parcel.writeString(this.facilityUrl28);
        parcel.writeString(this.facilityUrl20);
        parcel.writeString(this.facilityUrl1);
        parcel.writeString(this.facilityUrl29);
        parcel.writeString(this.facilityUrl30);
        parcel.writeString(this.facilityUrl2);
        parcel.writeString(this.facilityUrl31);
        parcel.writeString(this.facilityUrl32);
        parcel.writeString(this.facilityUrl17);
        parcel.writeString(this.facilityUrl33);
        parcel.writeString(this.facilityUrl34);
        parcel.writeString(this.facilityUrl36);
        parcel.writeString(this.facilityUrl40);
        parcel.writeString(this.facilityUrl41);
        parcel.writeString(this.facilityUrl9);
        parcel.writeString(this.facilityUrl42);
        parcel.writeString(this.facilityUrl44);
        parcel.writeString(this.facilityUrl45);
        parcel.writeString(this.facilityUrl48);
        parcel.writeString(this.facilityUrl49);
        // R4 and I0 are written last, and the constructor must read them last too.
        parcel.writeString(this.facilityUrlR4);
        parcel.writeString(this.facilityUrlI0);
    }

    /**
     * Reads the thirty strings in the order writeToParcel wrote them. Each readString takes the
     * next value, so which field receives it depends on position alone. Swapping two lines here
     * would silently exchange those two values.
     */
    public FacilitiesUrl(Parcel parcel) {
        this.facilityUrl23 = parcel.readString();
        this.facilityUrl24 = parcel.readString();
        this.facilityUrl25 = parcel.readString();
        this.facilityUrl0 = parcel.readString();
        this.facilityUrl26 = parcel.readString();
        this.facilityUrl7 = parcel.readString();
        this.facilityUrl11 = parcel.readString();
        this.facilityUrl27 = parcel.readString();
        this.facilityUrl28 = parcel.readString();
        this.facilityUrl20 = parcel.readString();
        this.facilityUrl1 = parcel.readString();
        this.facilityUrl29 = parcel.readString();
        this.facilityUrl30 = parcel.readString();
        this.facilityUrl2 = parcel.readString();
        this.facilityUrl31 = parcel.readString();
        this.facilityUrl32 = parcel.readString();
        this.facilityUrl17 = parcel.readString();
        this.facilityUrl33 = parcel.readString();
        this.facilityUrl34 = parcel.readString();
        this.facilityUrl36 = parcel.readString();
        this.facilityUrl40 = parcel.readString();
        this.facilityUrl41 = parcel.readString();
        this.facilityUrl9 = parcel.readString();
        this.facilityUrl42 = parcel.readString();
        this.facilityUrl44 = parcel.readString();
        this.facilityUrl45 = parcel.readString();
        this.facilityUrl48 = parcel.readString();
        this.facilityUrl49 = parcel.readString();
        this.facilityUrlR4 = parcel.readString();
        this.facilityUrlI0 = parcel.readString();
    }

    /**
     * Creator the Parcelable framework uses to rebuild FacilitiesUrl objects. Features also uses
     * it to read its typed list of them.
     */
    public static final Parcelable.Creator<FacilitiesUrl> CREATOR = new Parcelable.Creator<FacilitiesUrl>() {

        @Override
        public FacilitiesUrl createFromParcel(Parcel parcel) {
            return new FacilitiesUrl(parcel);
        }

        @Override
        public FacilitiesUrl[] newArray(int size) {
            return new FacilitiesUrl[size];
        }
    };
}
