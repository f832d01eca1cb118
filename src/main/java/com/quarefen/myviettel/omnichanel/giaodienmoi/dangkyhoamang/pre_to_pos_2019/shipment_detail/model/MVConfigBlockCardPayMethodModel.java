/*
 * Holds a comma-separated province string and a message parsed by Gson, and exposes them in
 * null-free form. `getListProvince` splits, trims and filters the raw string on each call, and
 * `getMessage` turns a null into an empty string.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.shipment_detail.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MVConfigBlockCardPayMethodModel {


    @SerializedName("list_province")
    private String listProvince;
    @SerializedName("message")
    private String message;

    @NonNull
    public List<String> getListProvince() {
        List<String> listResult = new ArrayList<>();

        if (!StringUtils.isNullOrEmpty(listProvince)) {
            String[] listTemp = listProvince.split(",");

            for (String item : listTemp) {
                if (item != null && !StringUtils.isNullOrEmpty(item.trim())) {
                    listResult.add(item.trim());
                }
            }
        }

        return listResult;
    }

    public String getMessage() {
        if (Objects.isNull(message)) {
            return "";
        }
        return message;
    }

    public void setListProvince(String listProvince) {
        this.listProvince = listProvince;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
