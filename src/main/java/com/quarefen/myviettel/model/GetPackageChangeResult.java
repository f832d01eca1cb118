/*
 * Holds a package change response: the JSON key currentUsage fills currentPackage, data gives the
 * PackageChange entries and note gives the notes list. Only getters exist, so the values come from
 * Gson alone.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance writes both lists as well, so their element types must be
 * serializable for it to succeed.
 */
public class GetPackageChangeResult extends SimpleResult implements Serializable {
    @SerializedName("currentUsage")
    private String currentPackage;

    @SerializedName("data")
    private List<PackageChange> data;

    @SerializedName("note")
    private List<ChangePackageNote> notes;

    public GetPackageChangeResult() {
    }


    public String getCurrentPackage() {
        return currentPackage;
    }

    public List<PackageChange> getData() {
        return data;
    }

    public List<ChangePackageNote> getNotes() {
        return notes;
    }
}
