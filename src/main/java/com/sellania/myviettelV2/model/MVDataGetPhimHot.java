/*
 * Holds the id and params of a hot film request and derives a cache key from them. Unlike the home
 * variant, limit and offset are strings here. Every params object also carries a version and an OS
 * type, both set by its constructor.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import app.strings.ngun;

public class MVDataGetPhimHot {
    @SerializedName("id")
    private String id;
    @SerializedName("params")
    private MVParamsGetPhimHot params;

    public String getCachedKey() {
        // Interleaves four strings returned by ngun.fwxn with id, slug, limit and offset, in that
        // order. params must be set first because the static getters dereference it.
        return new StringBuilder(ngun.fwxn(11748)).append(id).append(ngun.fwxn(11749)).append(MVParamsGetPhimHot.getSlug(params)).
                append(ngun.fwxn(11750)).append(MVParamsGetPhimHot.getLimit(params)).
                append(ngun.fwxn(11751)).append(MVParamsGetPhimHot.getOffset(params)).toString();
    }

    public String getId() {
        // Returns an empty string for a missing id, but getCachedKey reads the raw field, so a
        // null id appears there as the text null.
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setParams(MVParamsGetPhimHot boxContent) {
        this.params = boxContent;
    }

    public static class MVParamsGetPhimHot {
        @SerializedName("limit")
        private String limit;
        @SerializedName("offset")
        private String offset;
        @SerializedName("slug")
        private String slug;
        @SerializedName("version")
        private String version;
        @SerializedName("os_type")
        private String os_type;

        /**
         * Sets version and os_type to fixed values. No setter changes them afterwards, so every
         * instance carries the same two values.
         */
        public MVParamsGetPhimHot(String limit, String offset, String slug) {
            this.limit = limit;
            this.offset = offset;
            this.slug = slug;
            this.version = "7.34";
            this.os_type = "android";
        }

        public static String getLimit(MVParamsGetPhimHot boxContent) {
            return boxContent.limit;
        }

        public static String getOffset(MVParamsGetPhimHot boxContent) {
            return boxContent.offset;
        }

        public static String getSlug(MVParamsGetPhimHot boxContent) {
            return boxContent.slug;
        }

        public void setLimit(String limit) {
            this.limit = limit;
        }

        public void setOffset(String offset) {
            this.offset = offset;
        }

        public void setSlug(String slug) {
            this.slug = slug;
        }
    }
}
