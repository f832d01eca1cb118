/*
 * Holds one adapter row's state: a block type fixed at construction, an untyped value, a
 * placeholder flag and the screen name handed to some holders.
 */
package com.quarefen.myviettel.search_home.search_home_result_data.adapter;

public class ResultSearchDynamicModel {

    private String mBlockType;
    /**
     * Null until set; its runtime type must match the cast ResultSearchDynamicAdapter applies for
     * this block type.
     */
    private Object mBlockValue;
    private boolean isShowPlaceholder;
    private String fromScreen;

    public ResultSearchDynamicModel(String type) {
        this.mBlockType = type;
    }

    public String getBlockType() {
        return mBlockType;
    }

    public Object getBlockValue() {
        return mBlockValue;
    }

    public void setBlockValue(Object blockValue) {
        mBlockValue = blockValue;
    }

    public boolean isShowPlaceholder() {
        return isShowPlaceholder;
    }

    public void setShowPlaceholder(boolean showPlaceholder) {
        isShowPlaceholder = showPlaceholder;
    }

    public String getFromScreen() {
        return fromScreen;
    }

    public void setFromScreen(String fromScreen) {
        this.fromScreen = fromScreen;
    }
}
