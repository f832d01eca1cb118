package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Categories of the privilege and gift lists; each category gets its own tab.
 */
public class PrivilegeListCategoryResult extends SimpleResult {
    @SerializedName("data")
    private ArrayList<ItemPrivilegeCategory> data;

    public ArrayList<ItemPrivilegeCategory> getData() {
        return data;
    }

    public static class ItemPrivilegeCategory {
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;

        public ItemPrivilegeCategory(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
