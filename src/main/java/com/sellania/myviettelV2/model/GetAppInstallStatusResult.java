package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.model.ContactModel;

import java.util.ArrayList;

/**
 * Contacts with their app-install status, for the invite screen.
 */
public class GetAppInstallStatusResult extends SimpleResult {
    @SerializedName("data")
    private ArrayList<ContactModel> data;

    public ArrayList<ContactModel> getData() {
        return data;
    }
}
