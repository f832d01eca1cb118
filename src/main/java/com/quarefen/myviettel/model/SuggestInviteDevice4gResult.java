/*
 * Extends SimpleResult with a "data" list of phone numbers (msisdn), each with an integer status;
 * the list is null when the key is absent.
 */
package com.quarefen.myviettel.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

@Keep
public class SuggestInviteDevice4gResult extends SimpleResult {

    @SerializedName("data")
    private List<SuggestInviteDevice4g> lstSuggestInviteDevice4g;

    public List<SuggestInviteDevice4g> getLstSuggestInviteDevice4g() {
        return lstSuggestInviteDevice4g;
    }

    public class SuggestInviteDevice4g {

        @SerializedName("msisdn")
        private String msisdn;
        @SerializedName("status")
        private int status;

        public String getMsisdn() {
            return msisdn;
        }

        public int getStatus() {
            return status;
        }

        public void setMsisdn(String msisdn) {
            this.msisdn = msisdn;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
