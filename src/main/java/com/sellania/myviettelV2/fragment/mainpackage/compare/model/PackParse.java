/*
 * Plain holder pairing a comparison title with one string value for each of two packs.
 */
package com.sellania.myviettelV2.fragment.mainpackage.compare.model;

public class PackParse {
    private String dataPackOne;
    private String dataPackTwo;
    private String titleCompare;

    /**
     * Arguments run title first, then pack one, then pack two; getters return them unchanged, null
     * included, unlike FirstPackCompare and SecondPackCompare, whose getters turn null into empty
     * text.
     */
    public PackParse(String titleCompare, String dataPackOne, String dataPackTwo) {
        this.titleCompare = titleCompare;
        this.dataPackOne = dataPackOne;
        this.dataPackTwo = dataPackTwo;
    }

    public String getDataPackOne() {
        return this.dataPackOne;
    }

    public String getDataPackTwo() {
        return this.dataPackTwo;
    }

    public String getTitleCompare() {
        return this.titleCompare;
    }

    public void setDataPackOne(String dataPackOne) {
        this.dataPackOne = dataPackOne;
    }

    public void setDataPackTwo(String dataPackTwo) {
        this.dataPackTwo = dataPackTwo;
    }

    public void setTitleCompare(String titleCompare) {
        this.titleCompare = titleCompare;
    }
}
