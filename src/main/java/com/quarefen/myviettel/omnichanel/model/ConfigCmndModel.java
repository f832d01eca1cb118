/*
 * Gson config holding three lists of ConfigDetailModel under the keys scanByAIV3, scanByAIV4 and
 * scanByAIV5. Each entry pairs an enable flag and a type with an on message and an off message.
 * Lists absent from the JSON stay null.
 */
package com.quarefen.myviettel.omnichanel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConfigCmndModel {

    @SerializedName("scanByAIV3")
    private List<ConfigDetailModel> scanByAIV3;

    @SerializedName("scanByAIV4")
    private List<ConfigDetailModel> scanByAIV4;

    @SerializedName("scanByAIV5")
    private List<ConfigDetailModel> scanByAIV5;

    public List<ConfigDetailModel> getScanByAIV3() {
        return scanByAIV3;
    }

    public List<ConfigDetailModel> getScanByAIV4() {
        return scanByAIV4;
    }

    public List<ConfigDetailModel> getScanByAIV5() {
        return scanByAIV5;
    }

    /**
     * Inner, non-static class for one config entry. It has getters only, so its values come solely
     * from parsing.
     */
    public class ConfigDetailModel {
        /**
         * An int, so a missing "enableCmnd" key reads as 0.
         */
        @Expose
        @SerializedName("enableCmnd")
        private int enableCmnd;

        @Expose
        @SerializedName("type")
        private String type;

        @Expose
        @SerializedName("messageOn")
        private String messageOn;

        @Expose
        @SerializedName("messageOff")
        private String messageOff;

        public int getEnableCmnd() {
            return enableCmnd;
        }

        public String getMessageOff() {
            return messageOff;
        }

        public String getMessageOn() {
            return messageOn;
        }

        public String getType() {
            return type;
        }
    }
}
