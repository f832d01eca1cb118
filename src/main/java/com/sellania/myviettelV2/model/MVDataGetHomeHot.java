/*
 * Holds the id and params of a home-hot request and turns them into a cache key string. Params are
 * set through the constructor or setters, and getCachedKey reads them back through the static
 * getters.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class MVDataGetHomeHot {
    @SerializedName("id")
    private String id;
    @SerializedName("params")
    private MVParamsGetHomeHot params;

    /**
     * Joins labelled parts in a fixed order. For example, id "5", slug "news", limit 10 and offset
     * 0 give ID_5_SLUG_news_LIMIT_10_OFFSET_0. params must be set first because the static getters
     * dereference it. A null id or slug appears as the text null.
     */
    public String getCachedKey() {
        return new StringBuilder("ID_").append(id).append("_SLUG_").append(MVParamsGetHomeHot.getSlug(params)).
                append("_LIMIT_").append(MVParamsGetHomeHot.getLimit(params)).
                append("_OFFSET_").append(MVParamsGetHomeHot.getOffset(params)).toString();
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setParams(MVParamsGetHomeHot boxContent) {
        this.params = boxContent;
    }

    public static class MVParamsGetHomeHot {
        @SerializedName("limit")
        private int limit;
        @SerializedName("offset")
        private int offset;
        @SerializedName("slug")
        private String slug;

        public MVParamsGetHomeHot(int limit, int offset, String slug) {
            this.limit = limit;
            this.offset = offset;
            this.slug = slug;
        }

        /**
         * These static accessors take the params object as an argument, so passing null throws
         * NullPointerException.
         */
        public static int getLimit(MVParamsGetHomeHot boxContent) {
            return boxContent.limit;
        }

        public static int getOffset(MVParamsGetHomeHot boxContent) {
            return boxContent.offset;
        }

        public static String getSlug(MVParamsGetHomeHot boxContent) {
            return boxContent.slug;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }

        public void setSlug(String slug) {
            this.slug = slug;
        }
    }
}
