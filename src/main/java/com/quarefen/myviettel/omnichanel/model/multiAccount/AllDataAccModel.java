/*
 * Holds a parsed account response whose data part groups linked and unlinked accounts, each as a
 * list of AccDataModel entries plus a count. Gson fills the fields by their SerializedName keys.
 * The getters for the nested parts guard against missing keys so callers get empty objects instead
 * of null, but getData returns its field as is.
 */
package com.quarefen.myviettel.omnichanel.model.multiAccount;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.io.Serializable;
import java.util.ArrayList;

public class AllDataAccModel extends SimpleResult implements Serializable{
    @SerializedName("data")
    private AllDataAccResult data;
    /**
     * Declared as a non-static inner class, so each instance keeps a reference to an enclosing
     * AllDataAccModel, and Java serialization writes that outer object along with it.
     */
    public class AllDataAccResult implements Serializable {
        @SerializedName("linkedAcc")
        private LinkedAcc linkedAcc;
        @SerializedName("unlinkAcc")
        private LinkedAcc unlinkAcc;

        public LinkedAcc getLinkedAcc() {
            // Creates and stores an empty LinkedAcc on the first call with a null field, so later
            // calls return that same object and changes made to it are kept.
            if (linkedAcc == null) {
                linkedAcc = new LinkedAcc();
            }
            return linkedAcc;
        }

        public LinkedAcc getUnlinkAcc() {
            // Unlike getLinkedAcc, a null field yields a new LinkedAcc on every call that is never
            // stored, so changes made to the returned object are not kept.
            return unlinkAcc == null ? new LinkedAcc() : unlinkAcc;
        }

        public void setLinkedAcc(LinkedAcc linkedAcc) {
            this.linkedAcc = linkedAcc;
        }

        public void setUnlinkAcc(LinkedAcc unlinkAcc) {
            this.unlinkAcc = unlinkAcc;
        }
    }

    public AllDataAccResult getData() {
        return data;
    }

    public void setData(AllDataAccResult data) {
        this.data = data;
    }

    public class LinkedAcc implements Serializable {
        @SerializedName("listAcc")
        private ArrayList<AccDataModel> listAcc;
        @SerializedName("totalLinker")
        private int totalLinker;

        public ArrayList<AccDataModel> getListAcc() {
            // Stores an empty list the first time the field is null, so callers can add to the
            // returned list and see those entries on later calls.
            if (listAcc == null) {
                listAcc = new ArrayList<>();
            }
            return listAcc;
        }

        public int getTotalLinker() {
            return totalLinker;
        }

        public void setListAcc(ArrayList<AccDataModel> listAcc) {
            this.listAcc = listAcc;
        }

        public void setTotalLinker(int totalLinker) {
            this.totalLinker = totalLinker;
        }
    }
}
