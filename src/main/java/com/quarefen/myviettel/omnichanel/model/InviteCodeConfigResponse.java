/*
 * Invite-code configuration response. The data block holds five strings keyed by the kind of
 * request, plus a note text. Each getter returns the parsed string unchanged, so any of them can
 * be null when the key is absent.
 */
package com.quarefen.myviettel.omnichanel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class InviteCodeConfigResponse extends SimpleResult {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * This is a non-static inner class, so each Data belongs to an enclosing response. The field
     * names are camelCase versions of the snake_case JSON keys.
     */
    public class Data {
        @SerializedName("change_document")
        private String changeDocument;
        @SerializedName("change_esim")
        private String changeEsim;
        @SerializedName("pre_to_post")
        private String preToPost;
        @SerializedName("standardize_info")
        private String standardizeInfo;
        @SerializedName("text_note")
        private String textNote;

        public String getChangeDocument() {
            return changeDocument;
        }

        public String getChangeEsim() {
            return changeEsim;
        }

        public String getPreToPost() {
            return preToPost;
        }

        public String getStandardizeInfo() {
            return standardizeInfo;
        }

        public String getTextNote() {
            return textNote;
        }
    }
}
