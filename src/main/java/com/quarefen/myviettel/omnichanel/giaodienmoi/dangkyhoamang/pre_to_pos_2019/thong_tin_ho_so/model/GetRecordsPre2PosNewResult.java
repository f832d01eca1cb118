/*
 * Response that holds a list of Data entries parsed by Gson from the "data" key, on top of the
 * fields inherited from SimpleResult. Each Data combines server fields (code, content, sourceId,
 * name, electronicSign, checkOnu, reqScan) with state set in the app: an int status and a Bitmap.
 * ELECTRONIC_SIGN only serves as a holder for a string constant, and its SOURCE retention keeps
 * the annotation out of the compiled class.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model;

import android.graphics.Bitmap;
import android.net.Uri;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import strings.decoder;

public class GetRecordsPre2PosNewResult extends SimpleResult {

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

    /**
     * Non-static inner class, so creating one in Java code needs an enclosing
     * GetRecordsPre2PosNewResult instance; JSON keys map to fields with other names, for example
     * "code" to recordCode and "checkOnu" to checkOne.
     */
    public class Data {
        public static final int STATUS_NORMAL = 0;
        public static final int STATUS_SUCCESS = 1;
        public static final int STATUS_FAIL = 2;
        @SerializedName("code")
        private String recordCode;
        @SerializedName("content")
        private String content;
        @SerializedName("sourceId")
        private String sourceId;
        @SerializedName("name")
        private String recordName;
        // "1" (ELECTRONIC_SIGN.SHOW): ảnh có chữ ký
        @SerializedName("electronicSign")
        private String electronicSign;
        @SerializedName("checkOnu")
        private boolean checkOne;
        @SerializedName("reqScan")
        private String reqScan;
        static {
            decoder.register(Data.class, 37627, 37628);
        }

        /**
         * Plain int with no serialized name; the value 0 matches STATUS_NORMAL, 1 matches
         * STATUS_SUCCESS and 2 matches STATUS_FAIL.
         */
        private int status;
        private Bitmap bitmap;

        /**
         * Builds an entry without JSON; content, sourceId, reqScan and bitmap stay null and
         * checkOne stays false.
         */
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

        public String getContent() {
            return content;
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

        public String getReqScan() {
            return reqScan;
        }

        public String getSourceId() {
            return sourceId;
        }

        public int getStatus() {
            return status;
        }

        public boolean isCheckOne() {
            return checkOne;
        }

        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public void setRecordCode(String recordCode) {
            this.recordCode = recordCode;
        }

        private Uri mURI;

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
