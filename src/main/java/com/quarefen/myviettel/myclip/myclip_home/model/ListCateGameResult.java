/*
 * Response model whose "data" key holds a list of CateGameModel categories. Both constructors take
 * the list directly. getData returns the stored list as it is, null included.
 */
package com.quarefen.myviettel.myclip.myclip_home.model;

import android.os.Parcel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.io.Serializable;
import java.util.List;

public class ListCateGameResult extends SimpleResult implements Serializable {
    @Expose
    @SerializedName("data")
    private List<CateGameModel> data;

    public List<CateGameModel> getData() {
        return data;
    }

    public void setData(List<CateGameModel> data) {
        this.data = data;
    }

    public ListCateGameResult(List<CateGameModel> data) {
        this.data = data;
    }

    /**
     * Passes the parcel to SimpleResult's constructor, which Java requires to run first; data
     * comes from the argument, not from the parcel.
     */
    public ListCateGameResult(Parcel parcel, List<CateGameModel> data) {
        super(parcel);
        this.data = data;
    }

    /**
     * Non-static inner class, so creating one in Java code needs an enclosing instance, as in
     * result.new CateGameModel(...).
     */
    public class CateGameModel implements Serializable {

        @Expose
        @SerializedName("id")
        private String id;
        @Expose
        @SerializedName("name")
        public String  name;
        @Expose
        @SerializedName("icon")
        public String  icon;
        @Expose
        @SerializedName("iconActive")
        public String  iconActive;

        /**
         * The argument order is name, iconActive, icon, id, which differs from the order the
         * fields are declared in.
         */
        public CateGameModel(String name, String iconActive, String icon, String id) {
            this.name = name;
            this.iconActive = iconActive;
            this.icon = icon;
            this.id = id;
        }

        public String getIcon() {
            return icon;
        }

        public String getIconActive() {
            return iconActive;
        }

        public String getId() {
            return id;
        }

        /**
         * Only getName turns null into ""; the other getters can return null.
         */
        public String getName() {
            return name == null ? "" : name;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setIconActive(String iconActive) {
            this.iconActive = iconActive;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

}
