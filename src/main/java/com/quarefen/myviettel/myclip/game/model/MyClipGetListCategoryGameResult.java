package com.quarefen.myviettel.myclip.game.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.io.Serializable;
import java.util.List;

/**
 * Response of getListCategoryGame: the game categories shown as tabs of the game screen.
 */
public class MyClipGetListCategoryGameResult extends SimpleResult {

    @SerializedName("data")
    private List<CategoryGame> data;

    public List<CategoryGame> getData() {
        return data;
    }

    /**
     * One category; it travels to its tab fragment as a Serializable argument.
     */
    public static class CategoryGame implements Serializable {
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        @SerializedName("icon")
        private String icon;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }
    }
}
