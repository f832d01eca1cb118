package com.quarefen.myviettel.omnichanel.introduce_installation.introduce.model;

import android.annotation.SuppressLint;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

/**
 * Install state of a batch of contacts: one entry per number the server knows. Error code 3
 * means a captcha must be solved first.
 */
@SuppressLint("ParcelCreator")
public class MVCheckInstallMyVT extends SimpleResult {
    @SerializedName("data")
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        @SerializedName("phoneNumber")
        private String phoneNumber;
        @SerializedName("status")
        private int status;

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public int getStatus() {
            return status;
        }
    }
}
