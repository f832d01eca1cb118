/*
 * Holds four string values read from the JSON keys isign, isign_plus, mca and voice_to_text, with
 * camel-case Java names for the two underscored keys. No getter replaces null, so any key the JSON
 * omits reads back as null.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class EnableServicesGtgtModel {
    @SerializedName("isign")
    String isign;

    /**
     * Maps the underscored key "isign_plus"; without this annotation Gson's default would look for
     * a key spelled isignPlus instead.
     */
    @SerializedName("isign_plus")
    String isignPlus;

    @SerializedName("mca")
    String mca;

    @SerializedName("voice_to_text")
    String voiceToText;

    public String getIsign() {
        return isign;
    }

    public String getIsignPlus() {
        return isignPlus;
    }

    public String getMca() {
        return mca;
    }

    public String getVoiceToText() {
        return voiceToText;
    }

    public void setIsign(String isign) {
        this.isign = isign;
    }

    public void setIsignPlus(String isignPlus) {
        this.isignPlus = isignPlus;
    }

    public void setMca(String mca) {
        this.mca = mca;
    }

    public void setVoiceToText(String voiceToText) {
        this.voiceToText = voiceToText;
    }
}
