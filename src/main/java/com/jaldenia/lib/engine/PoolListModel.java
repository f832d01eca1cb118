package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

import java.util.List;

class PoolListModel {

    @SerializedName("PoolList")
    List<PoolModel> poolList;

    public PoolListModel() {}

}
