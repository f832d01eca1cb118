/*
 * Holds parsed settings from "data": social login options, search hint text and links, keyword
 * suggestions, search timing values and several button lists. getData and some list getters
 * replace missing keys with fresh empty objects, and getEnableLoginSocial falls back to "0". The
 * other getters return raw values that may be null or 0. The fallback objects are new on every
 * call and are not stored, so changes to them are lost unless they are passed to a setter.
 */
package com.quarefen.myviettel.search_home.model;

import com.quarefen.myviettel.login_register_v3.login.model.LoginSocial;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;
import java.util.List;

public class SettingNoneTokenResult extends SimpleResult {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        // A missing "data" gives a new Data with null fields; its defaulting getters still return
        // "0" and empty lists.
        return data == null ? new Data() : data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data {

        @SerializedName("listLoginSocial")
        private ArrayList<LoginSocial> listLoginSocial;

        @SerializedName("configPositionTabSearchAll")
        private ArrayList<String> configPositionTabSearchAll;

        @SerializedName("enableLoginSocial")
        private String enableLoginSocial;

        @SerializedName(value = "search_sugget")
        private ArrayList<SearchKeyWordSuggest> search_sugget;

        @SerializedName(value = "search_hind_text")
        private String search_hind_text;
        @SerializedName(value = "search_hind_link")
        private String search_hind_link;
        @SerializedName(value = "search_hind_list")
        private List<searchHindList> search_hind_list;

        /**
         * Primitive int, so an absent key leaves 0, and callers cannot tell 0 apart from a missing
         * key; the same applies to search_num_day_history.
         */
        @SerializedName(value = "search_time")
        private int search_time;

        @SerializedName(value = "search_num_day_history")
        private int search_num_day_history;

        @SerializedName(value = "buttons_feature_interested")
        private ArrayList<String> buttons_feature_interested;

        @SerializedName(value = "buttons_keyword_hot")
        private ArrayList<String> buttons_keyword_hot;

        @SerializedName(value = "buttons_suggest_package")
        private ArrayList<String> buttons_suggest_package;

        @SerializedName(value = "buttons_suggest_viettel_plus")
        private ArrayList<String> buttons_suggest_viettel_plus;

        /**
         * One hint entry with display text and a link; both getters return raw values that may be
         * null.
         */
        public class searchHindList {
            @SerializedName("text")
            private String text;

            @SerializedName("link")
            private String link;

            public String getText() {
                return text;
            }

            public String getLink() {
                return link;
            }
        }

        /**
         * One suggested keyword with its name and deeplink; the values are returned without null
         * defaults.
         */
        public class SearchKeyWordSuggest {
            @SerializedName(value = "name")
            private String name;

            @SerializedName(value = "deeplink")
            private String deeplink;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDeeplink() {
                return deeplink;
            }

            public void setDeeplink(String deeplink) {
                this.deeplink = deeplink;
            }
        }


        public String getEnableLoginSocial() {
            // Defaults to "0" rather than "", so a missing key reads like an explicit "0".
            return enableLoginSocial == null ? "0" : enableLoginSocial;
        }

        public void setEnableLoginSocial(String enableLoginSocial) {
            this.enableLoginSocial = enableLoginSocial;
        }

        public ArrayList<LoginSocial> getListLoginSocial() {
            return listLoginSocial == null ? new ArrayList<>() : listLoginSocial;
        }

        public void setListLoginSocial(ArrayList<LoginSocial> listLoginSocial) {
            this.listLoginSocial = listLoginSocial;
        }

        public ArrayList<String> getConfigPositionTabSearchAll() {
            // No default here: this returns null when the key is absent, unlike getListLoginSocial
            // and getSearch_sugget.
            return configPositionTabSearchAll;
        }

        public void setConfigPositionTabSearchAll(ArrayList<String> configPositionTabSearchAll) {
            this.configPositionTabSearchAll = configPositionTabSearchAll;
        }

        public ArrayList<SearchKeyWordSuggest> getSearch_sugget() {
            return search_sugget == null ? new ArrayList<>() : search_sugget;
        }

        public void setSearch_sugget(ArrayList<SearchKeyWordSuggest> search_sugget) {
            this.search_sugget = search_sugget;
        }

        public String getSearch_hind_link() {
            return search_hind_link;
        }

        public void setSearch_hind_link(String search_hind_link) {
            this.search_hind_link = search_hind_link;
        }

        public String getSearch_hind_text() {
            return search_hind_text;
        }

        public void setSearch_hind_text(String search_hind_text) {
            this.search_hind_text = search_hind_text;
        }

        public int getSearch_time() {
            return search_time;
        }

        public void setSearch_time(int search_time) {
            this.search_time = search_time;
        }

        public List<searchHindList> getSearch_hind_list() {
            // Returns null when "search_hind_list" is absent; there is no setter for it.
            return search_hind_list;
        }

        public int getSearch_num_day_history() {
            return search_num_day_history;
        }

        public void setSearch_num_day_history(int search_num_day_history) {
            this.search_num_day_history = search_num_day_history;
        }

        public ArrayList<String> getButtons_feature_interested() {
            // Each of the four button lists returns a fresh empty list when its key is absent, and
            // that fallback is not stored.
            return buttons_feature_interested != null ? buttons_feature_interested : new ArrayList<>();
        }

        public ArrayList<String> getButtons_keyword_hot() {
            return buttons_keyword_hot != null ? buttons_keyword_hot : new ArrayList<>();
        }

        public ArrayList<String> getButtons_suggest_package() {
            return buttons_suggest_package != null ? buttons_suggest_package : new ArrayList<>();
        }

        public ArrayList<String> getButtons_suggest_viettel_plus() {
            return buttons_suggest_viettel_plus != null ? buttons_suggest_viettel_plus : new ArrayList<>();
        }
    }


}
