/*
 * Wraps the birthday config reply, whose "data" object carries one flag, "is_received", kept as an
 * int.
 */
package com.jalrolix.vtbirthday.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MVGetConfirmBirthDayResponse extends MVSimpleResponse {
    @SerializedName("data")
    @Expose
    private ShowViewBirthDay data;

    /**
     * Creates and stores an empty holder when "data" is missing, so getIsReceive then reads 0.
     */
    public ShowViewBirthDay getData() {
        if (data == null) {
            data = new ShowViewBirthDay();
        }
        return data;
    }

    public void setData(ShowViewBirthDay data) {
        this.data = data;
    }

    public class ShowViewBirthDay {

        /**
         * The Java name differs from the JSON key; a missing key leaves 0.
         */
        @SerializedName("is_received")
        private int isReceive;

        public int getIsReceive() {
            return isReceive;
        }

        public void setIsReceive(int isReceive) {
            this.isReceive = isReceive;
        }
    }
}
