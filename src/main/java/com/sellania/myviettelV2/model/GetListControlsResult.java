/*
 * Describes a set of controls, where each ItemModel has an id, name, type and a list of ValueModel
 * choices. Each choice has its own id and value plus a list of strings read from
 * "control_disable".
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetListControlsResult extends SimpleResult {
    @SerializedName("data")
    ArrayList<ItemModel> data;

    /**
     * Returns null when "data" is absent.
     */
    public ArrayList<ItemModel> getData() {
        return data;
    }

    public class ItemModel{
        @SerializedName("id")
        int id;
        @SerializedName("name")
        String name;
        @SerializedName("type")
        int type;
        @SerializedName("values")
        ArrayList<ValueModel> values;

        /**
         * Sets id and type to 0 and name to "", but leaves values null, so getValues may return
         * null.
         */
        public ItemModel() {
            this.id = 0;
            this.name = "";
            this.type = 0;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public ArrayList<ValueModel> getValues() {
            return values;
        }
    }

    public class ValueModel{
        @SerializedName("id")
        int id;
        @SerializedName("value")
        String value;
        @SerializedName("control_disable")
        ArrayList<String> controlDisable;

        /**
         * controlDisable starts as an empty list, so when this constructor runs and the key is
         * absent, callers can iterate it without a null check.
         */
        public ValueModel() {
            this.id = 0;
            this.value = "";
            this.controlDisable = new ArrayList<>();
        }

        public ArrayList<String> getControlDisable() {
            return controlDisable;
        }

        public int getId() {
            return id;
        }

        public String getValue() {
            return value;
        }
    }
}
