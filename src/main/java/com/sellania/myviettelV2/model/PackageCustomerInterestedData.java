/*
 * One group in the interested-package response: a type, a name and a description,
 * PromotionUssdModel items under list, and PromotionCtkm items under promotion.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PackageCustomerInterestedData {
    @SerializedName("type")
    private String type;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    /**
     * The element type is the nested PromotionUssdModel of GetPromotionDataUssdResult, the same
     * type that response uses.
     */
    @SerializedName("list")
    private List<GetPromotionDataUssdResult.PromotionUssdModel> list;
    @SerializedName("promotion")
    private List<PromotionCtkm> promotionCtkmList;

    /**
     * Only getType and getPromotionCtkmList guard against null; getDescription, getList and
     * getName return whatever Gson set, which may be null.
     */
    public String getDescription() {
        return description;
    }

    public List<GetPromotionDataUssdResult.PromotionUssdModel> getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    public List<PromotionCtkm> getPromotionCtkmList() {
        // Returns a new empty list on null without storing it, so changes made to that list are
        // not kept.
        return promotionCtkmList == null ? new ArrayList<>() : promotionCtkmList;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setList(List<GetPromotionDataUssdResult.PromotionUssdModel> list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPromotionCtkmList(List<PromotionCtkm> promotionCtkmList) {
        this.promotionCtkmList = promotionCtkmList;
    }

    public void setType(String type) {
        this.type = type;
    }
}
