/*
 * Payload with a current and a next PackageDIY, a list of description lines and two integer flags
 * read from JSON. Setters exist for the two packages and checkDisplay, so those can be replaced
 * after parsing, while description and diyOver6Months stay as parsed.
 */
package com.quarefen.myviettel.model.diy;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DIYData {
    @SerializedName("currentPackage")
    private PackageDIY currentPackage;
    @SerializedName("nextPackage")
    private PackageDIY nextPackage;
    @SerializedName("description")
    private ArrayList<String> description;

    /**
     * Boxed Integer, here and in checkDisplay, so an absent key stays null rather than 0, and
     * unboxing it then throws.
     */
    @SerializedName("diyOver6Months")
    private Integer diyOver6Months;

    @SerializedName("checkDisplay")
    private Integer checkDisplay;

    public PackageDIY getCurrentPackage() {
        return currentPackage;
    }

    public ArrayList<String> getDescription() {
        return description;
    }

    public PackageDIY getNextPackage() {
        return nextPackage;
    }

    public void setNextPackage(PackageDIY nextPackage) {
        this.nextPackage = nextPackage;
    }

    public void setCurrentPackage(PackageDIY currentPackage) {
        this.currentPackage = currentPackage;
    }

    public Integer getDiyOver6Months() {
        return diyOver6Months;
    }

    public Integer getCheckDisplay() {
        return checkDisplay;
    }

    public void setCheckDisplay(Integer checkDisplay) {
        this.checkDisplay = checkDisplay;
    }
}
