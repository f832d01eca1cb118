/*
 * Holds one tab configuration block, with its display and data settings parsed as nested objects,
 * filled either through the all-field constructor or by Gson. Getters cover only the top-level
 * fields, and every value stays as received, with no defaults or conversion.
 */
package com.sellania.myviettel.model;

import com.google.gson.annotations.SerializedName;

public class TabConfigData {
    @SerializedName("id")
    private String id;

    @SerializedName("blockType")
    private String blockType;

    @SerializedName("title")
    private String title;

    /**
     * is_migrate and order arrive as text and are not converted here.
     */
    @SerializedName("is_migrate")
    private String is_migrate;

    @SerializedName("order")
    private String order;


    /**
     * display_config is read as a nested JSON object, unlike TabConfigModel, which keeps the same
     * key as a string.
     */
    @SerializedName("display_config")
    private DisplayConfig displayConfig;

    @SerializedName("data_config")
    private DataConfig dataConfig;

    public TabConfigData(String id, String blockType, String title, String is_migrate, String order, DisplayConfig displayConfig, DataConfig dataConfig) {
        this.id = id;
        this.blockType = blockType;
        this.title = title;
        this.is_migrate = is_migrate;
        this.order = order;
        this.displayConfig = displayConfig;
        this.dataConfig = dataConfig;
    }

    public String getBlockType() {
        return blockType;
    }

    public DataConfig getDataConfig() {
        return dataConfig;
    }

    public DisplayConfig getDisplayConfig() {
        return displayConfig;
    }

    public String getId() {
        return id;
    }

    public String getIs_migrate() {
        return is_migrate;
    }

    public String getOrder() {
        return order;
    }

    public String getTitle() {
        return title;
    }

    /**
     * DataConfig and DisplayConfig are inner (non-static) classes, so each instance belongs to an
     * enclosing TabConfigData; building one in code needs an outer instance, as in data.new
     * DataConfig(loadMore, limit).
     */
    public class DataConfig {
        @SerializedName("load_more")
        private String loadMore;

        @SerializedName("limit")
        private String limit;

        public DataConfig(String loadMore, String limit) {
            this.loadMore = loadMore;
            this.limit = limit;
        }
    }

    public class DisplayConfig {
        @SerializedName("display_item")
        private String displayItem;

        @SerializedName("title")
        private String title;

        public DisplayConfig(String displayItem, String title) {
            this.displayItem = displayItem;
            this.title = title;
        }
    }
}
