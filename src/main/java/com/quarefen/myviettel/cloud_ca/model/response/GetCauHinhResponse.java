/*
 * Parses a configuration response whose data object has two keys, CN and TC. Each of these holds a
 * description and a list of entries, and each entry has an ID and a title. The nesting of the
 * classes mirrors the JSON nesting on top of the shared SimpleResult fields. To read an entry,
 * call getGetCauHinhModel, then getCauHinhCN or getCauHinhTC, then getCauHinhChiTietList.
 */
package com.quarefen.myviettel.cloud_ca.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class GetCauHinhResponse extends SimpleResult {

    @Expose
    @SerializedName("data")
    private GetCauHinhModel getCauHinhModel;

    public GetCauHinhModel getGetCauHinhModel() {
        return getCauHinhModel;
    }

    public void setGetCauHinhModel(GetCauHinhModel getCauHinhModel) {
        this.getCauHinhModel = getCauHinhModel;
    }

    /**
     * The nested types are non-static inner classes, so building one by hand in Java needs an
     * enclosing instance, as in response.new GetCauHinhModel().
     */
    public class GetCauHinhModel {

        /**
         * If the CN or TC key is missing, its getter returns null, so check the result before
         * walking further down.
         */
        @Expose
        @SerializedName("CN")
        private CauHinh cauHinhCN;

        @Expose
        @SerializedName("TC")
        private CauHinh cauHinhTC;

        public CauHinh getCauHinhCN() {
            return cauHinhCN;
        }

        public CauHinh getCauHinhTC() {
            return cauHinhTC;
        }

        public void setCauHinhCN(CauHinh cauHinhCN) {
            this.cauHinhCN = cauHinhCN;
        }

        public void setCauHinhTC(CauHinh cauHinhTC) {
            this.cauHinhTC = cauHinhTC;
        }

        public class CauHinh {

            @Expose
            @SerializedName("list")
            private List<CauHinhChiTiet> cauHinhChiTietList;

            @Expose
            @SerializedName("description")
            private String description;

            public List<CauHinhChiTiet> getCauHinhChiTietList() {
                return cauHinhChiTietList;
            }

            public String getDescription() {
                return description;
            }

            public void setCauHinhChiTietList(List<CauHinhChiTiet> cauHinhChiTietList) {
                this.cauHinhChiTietList = cauHinhChiTietList;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public class CauHinhChiTiet {

                /**
                 * The ID is held as a String, so any numeric comparison must parse it first.
                 */
                @Expose
                @SerializedName("ID")
                private String id;

                @Expose
                @SerializedName("title")
                private String title;

                public String getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }
    }
}
