/*
 * Holds the display data for one combo package row: an image resource id, a name, a price kept as
 * text and a checked flag, each exposed through a plain getter and setter.
 */
package com.quarefen.myviettel.packdata;

public class ModelComboPackage {
    private int imgSymbol;
    /**
     * Selection flag read through ismCkeck and written by setmCkeck; it starts as false until a
     * setter changes it.
     */
    private boolean mCkeck;
    private String namePack;
    private String pricePack;

    public int getImgSymbol() {
        return this.imgSymbol;
    }

    public String getNamePack() {
        return this.namePack;
    }

    public String getPricePack() {
        return this.pricePack;
    }

    public boolean ismCkeck() {
        return this.mCkeck;
    }

    public void setImgSymbol(int imgSymbol) {
        this.imgSymbol = imgSymbol;
    }

    public void setNamePack(String namePack) {
        this.namePack = namePack;
    }

    public void setPricePack(String pricePack) {
        this.pricePack = pricePack;
    }

    public void setmCkeck(boolean mCkeck) {
        this.mCkeck = mCkeck;
    }
}
