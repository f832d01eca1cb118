/*
 * Gson model of the rank criteria response. Its data object holds intro content and image, two
 * titles, sub-services and a rank list, and the rank list holds a title, a description and rank
 * entries with name, type and value. The JSON keys map to fields through @SerializedName. The
 * getters on Data, ListRank and Rank turn null strings into "" and null lists into new empty
 * lists, so views can be filled without null checks. getData and getListRank are the exceptions:
 * they return null when their key is absent.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.fragment.criteria;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.model.SubService;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;
import java.util.List;

public class CriteriaRankResult extends SimpleResult {
    @Expose
    @SerializedName("data")
    private CriteriaRankResult.Data data;

    public Data getData() {
        return data;
    }

    public class Data {
        @Expose
        @SerializedName("content")
        private String content;
        @Expose
        @SerializedName("image")
        private String image;

        @Expose
        @SerializedName("list_rank")
        private CriteriaRankResult.Data.ListRank listRank;
        @Expose
        @SerializedName("sub_service")
        private List<SubService> subService;
        @Expose
        @SerializedName("title")
        private String title;
        @Expose
        @SerializedName("title2")
        private String title2;

        public String getContent() {
            return content == null ? "" : content;
        }

        public String getImage() {
            return image == null ? "" : image;
        }

        /**
         * May return null, unlike the other getters here, and the fragment tests it before filling
         * the rank section.
         */
        public CriteriaRankResult.Data.ListRank getListRank() {
            return listRank;
        }

        public List<SubService> getSubService() {
            // A new empty list is built on every call while the field is null, so changes made to
            // it are not kept in the model.
            return subService == null ? new ArrayList<>() : subService;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public String getTitle2() {
            return title2 == null ? "" : title2;
        }
        public class ListRank {
            @Expose
            @SerializedName("description")
            private String description;
            @Expose
            @SerializedName("ranks")
            private List<CriteriaRankResult.Data.ListRank.Rank> ranks;
            @Expose
            @SerializedName("title")
            private String title;

            public String getDescription() {
                return description == null ? "" : description;
            }

            public List<CriteriaRankResult.Data.ListRank.Rank> getRanks() {
                // Like getSubService, a null field gives a fresh empty list on each call.
                return ranks == null ? new ArrayList<>() : ranks;
            }

            public String getTitle() {
                return title == null ? "" : title;
            }

            public class Rank {
                @Expose
                @SerializedName("name")
                private String name;
                @Expose
                @SerializedName("type")
                private int type;
                @Expose
                @SerializedName("value")
                private String value;

                public String getName() {
                    return name == null ? "" : name;
                }

                public int getType() {
                    return type;
                }

                public String getValue() {
                    return value == null ? "" : value;
                }
            }
        }



    }
}
