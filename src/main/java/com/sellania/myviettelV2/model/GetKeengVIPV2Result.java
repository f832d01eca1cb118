/*
 * Reads one "data" object holding two lists, 3G/4G experience entries and "keeng_vip" items, plus
 * a display count "number_view". The outer getters forward to DataExperienceModel and apply
 * defaults: an empty list for a missing list, and a count of 2 when no positive one was sent.
 * Every outer getter reads through data, so each needs a parsed "data" object.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.model.Experience3gModel;

import java.io.Serializable;
import java.util.ArrayList;

public class GetKeengVIPV2Result extends SimpleResult {
    @SerializedName("data")
    DataExperienceModel data;


    /**
     * Returns the list kept inside DataExperienceModel, which is created empty on the first call
     * if missing.
     */
    public ArrayList<KeengModel> getKeengVip(){
        return data.getListKeengs();
    }

    /**
     * A missing list yields a new empty list on each call, and unlike getKeengVip it is not
     * stored.
     */
    public ArrayList<Experience3gModel> getList3G4G() {
        if(data.getList3G4G() == null)
            return new ArrayList<Experience3gModel>();
        return data.getList3G4G();
    }

    /**
     * Falls back to 2: a sent 0 or -3 gives 2, and a sent 5 gives 5.
     */
    public int getNumber_view() {
        return data.getNumber_view() == 0? 2 : data.getNumber_view();
    }

    public class DataExperienceModel {
        @SerializedName("list3G4G")
        ArrayList<Experience3gModel> list3G4G;
        @SerializedName("keeng_vip")
        ArrayList<KeengModel> listKeengs;
        @SerializedName("number_view")
        int number_view;

        /**
         * Sets 2 as the starting count, which applies when this constructor runs and "number_view"
         * is absent.
         */
        public DataExperienceModel() {
            this.number_view = 2;
        }

        public ArrayList<Experience3gModel> getList3G4G() {
            return list3G4G;
        }

        public ArrayList<KeengModel> getListKeengs() {
            // Stores the new empty list, so later calls and edits share the same instance.
            if(listKeengs == null)
                listKeengs = new ArrayList<>();
            return listKeengs;
        }

        public int getNumber_view() {
            if(number_view <= 0)
                return 2;
            return number_view;
        }

        public void setList3G4G(ArrayList<Experience3gModel> list3G4G) {
            this.list3G4G = list3G4G;
        }

        public void setNumber_view(int number_view) {
            this.number_view = number_view;
        }
    }
    public static class KeengModel implements Serializable {
        @SerializedName("title")
        String title;
        @SerializedName("id")
        String id;
        @SerializedName("url")
        String url;
        @SerializedName("image")
        String image;

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
