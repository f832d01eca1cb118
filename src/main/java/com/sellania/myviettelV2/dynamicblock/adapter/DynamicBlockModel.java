/*
 * Holds one dynamic block's type, its value and an optional tab config. Callers set the value and
 * config after construction; the getters fill gaps in the config in different ways.
 */
package com.sellania.myviettelV2.dynamicblock.adapter;

import com.sellania.myviettel.model.TabConfigModel;

public class DynamicBlockModel {
    private String mBlockType; //Loại Block
    private Object mBlockValue;
    private TabConfigModel mTabConfigModel;

    public DynamicBlockModel(String blockType) {
        mBlockType = blockType;
    }

    public String getBlockType() {
        return mBlockType;
    }

    public Object getBlockValue() {
        return mBlockValue;
    }

    /**
     * With no tab config, returns a new empty DataConfig, so callers never get null here.
     */
    public TabConfigModel.DataConfig getDataConfig() {
        if (mTabConfigModel == null) {
            return new TabConfigModel.DataConfig();
        }
        return mTabConfigModel.getDataConfig();
    }

    /**
     * Unlike getDataConfig, returns null when no tab config is set, so callers must check.
     */
    public TabConfigModel.DisplayConfig getDisplayConfig() {
        if (mTabConfigModel == null) {
            return null;
        }
        return mTabConfigModel.getDisplayConfig();
    }

    /**
     * Lazily creates and keeps an empty TabConfigModel, so later calls return the same instance.
     */
    public TabConfigModel getTabConfigModel() {
        if (mTabConfigModel == null) {
            mTabConfigModel = new TabConfigModel();
        }
        return mTabConfigModel;
    }

    public void setBlockValue(Object blockValue) {
        mBlockValue = blockValue;
    }

    public void setTabConfigModel(TabConfigModel tabConfigModel) {
        mTabConfigModel = tabConfigModel;
    }
}
