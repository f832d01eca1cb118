/*
 * Carries two ints, id and numberOfDate, parsed by Gson. Each reads 0 when its key is absent, and
 * there are no setters.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class ConfigNotificationModel {
    @SerializedName("id")
    int id;

    @SerializedName("numberOfDate")
    int numberOfDate;


    public int getId() {
        return id;
    }

    public int getNumberOfDate() {
        return numberOfDate;
    }

}
