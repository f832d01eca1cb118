/*
 * Result holding a list of recommended shops under the JSON key data, together with a type string
 * and a timeout flag.
 */
package com.jalrolix.vtecommerce.ui.shopdetail.models;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.vtecommerce.base.model.BaseResultModel;
import com.jalrolix.vtecommerce.ui.listproduct.data.models.search.ShopRecommend;

import java.util.List;

public class ShopRecommendResponse extends BaseResultModel {
    @SerializedName("data")
    private List<ShopRecommend> data;
    private String type;
    private boolean timeout;

    /**
     * This is the only constructor, so every instance built in code states its timeout flag. A
     * response built this way has no data until setData, so getData returns null.
     */
    public ShopRecommendResponse(boolean timeout) {
        this.timeout = timeout;
    }

    public List<ShopRecommend> getData() {
        return data;
    }

    public String getType() {
        return type;
    }

    public boolean isTimeout() {
        return timeout;
    }

    public void setData(List<ShopRecommend> data) {
        this.data = data;
    }

    public void setTimeout(boolean timeout) {
        this.timeout = timeout;
    }

    public void setType(String type) {
        this.type = type;
    }
}
