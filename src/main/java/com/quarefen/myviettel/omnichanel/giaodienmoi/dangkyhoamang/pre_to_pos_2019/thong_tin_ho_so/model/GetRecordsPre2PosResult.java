/*
 * Response that carries a list of record Data entries from the "data" key on top of SimpleResult,
 * with Data made Parcelable so entries can be passed between Android components. Each Data holds
 * Gson-mapped record fields plus state set in the app: an int status, an optional Bitmap and a
 * Uri. Parceling writes recordName, recordCode, electronicSign, telecomServiceId, the Uri, status
 * and alt, and the Parcel constructor reads them back in that order. The Bitmap is never written,
 * so an entry rebuilt from a Parcel has a null bitmap.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class GetRecordsPre2PosResult extends SimpleResult {

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    @SerializedName("data")
    private List<Data> data;

    @Retention(RetentionPolicy.SOURCE)
    public @interface ELECTRONIC_SIGN {
        String SHOW = "1";
    }

    public static class Data implements Parcelable {
        public static final int STATUS_NORMAL = 0;
        public static final int STATUS_SUCCESS = 1;
        public static final int STATUS_FAIL = 2;
        @SerializedName("recordCode")
        private String recordCode;
        @SerializedName("alt")
        private String alt;
        @SerializedName("recordName")
        private String recordName;
        // "1" (ELECTRONIC_SIGN.SHOW): ảnh có chữ ký
        @SerializedName("electronicSign")
        private String electronicSign;
        @SerializedName("telecomServiceId")
        private String telecomServiceId;

        /**
         * The STATUS_NORMAL default is overwritten by both public constructors with their status
         * argument.
         */
        private int status = STATUS_NORMAL;
        private Bitmap bitmap;

        /**
         * Same as the five-argument constructor but also sets alt; telecomServiceId and bitmap
         * remain null.
         */
        public Data(String recordName, String recordCode, String alt, String electronicSign, Uri mURI, int status) {
            this.recordName = recordName;
            this.recordCode = recordCode;
            this.electronicSign = electronicSign;
            this.mURI = mURI;
            this.status = status;
            this.alt = alt;
        }

        public Data(String recordName, String recordCode, String electronicSign, Uri mURI, int status) {
            this.recordName = recordName;
            this.recordCode = recordCode;
            this.electronicSign = electronicSign;
            this.mURI = mURI;
            this.status = status;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public String getElectronicSign() {
            return electronicSign == null ? "" : electronicSign;
        }

        public String getRecordCode() {
            return recordCode == null ? "" : recordCode;
        }

        public String getRecordName() {
            return recordName == null ? "" : recordName;
        }

        public int getStatus() {
            return status;
        }


        public String getTelecomServiceId() {
            return telecomServiceId == null ? "" : telecomServiceId;
        }

        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public void setElectronicSign(String electronicSign) {
            this.electronicSign = electronicSign;
        }

        public void setRecordCode(String recordCode) {
            this.recordCode = recordCode;
        }

        public void setRecordName(String recordName) {
            this.recordName = recordName;
        }

        private Uri mURI;

        // Reads fields in the same order as writeToParcel
        public Data(Parcel in) {
            recordName = in.readString();
            recordCode = in.readString();
            electronicSign = in.readString();
            telecomServiceId = in.readString();

            // Passing the Uri class loader lets the framework rebuild the Uri; a null Uri written
            // by writeParcelable reads back as null.
            mURI = in.readParcelable(Uri.class.getClassLoader());
            status = in.readInt();

            // alt is written last, so it must stay the final read; a new field has to be added at
            // the same position in both this constructor and writeToParcel.
            alt = in.readString();
        }

        public static final Creator<Data> CREATOR = new Creator<Data>() {

            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        @Override
        public int describeContents() {
            // Returns 0 because no entry holds file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(recordName);
            dest.writeString(recordCode);
            dest.writeString(electronicSign);
            dest.writeString(telecomServiceId);
            // flags is forwarded so the Uri writes itself with the same parcelable flags as this
            // entry.
            dest.writeParcelable(mURI, flags);
            dest.writeInt(status);
            dest.writeString(alt);
        }

        /**
         * Unlike the other string getters, this returns null rather than an empty string when alt
         * is unset.
         */
        public String getAlt() {
            return alt;
        }

        public void setAlt(String alt) {
            this.alt = alt;
        }

        /**
         * Accepts any int; nothing here limits it to the three STATUS constants.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public Uri getmURI() {
            return mURI;
        }

        public void setmURI(Uri mURI) {
            this.mURI = mURI;
        }
    }
}
