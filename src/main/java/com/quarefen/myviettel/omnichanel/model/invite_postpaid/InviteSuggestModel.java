/*
 * Binds a reply whose "data" array becomes a list of SuggestPhoneModel entries, on top of
 * SimpleResult. The list has no initialiser, so it is null when the key is missing.
 */
package com.quarefen.myviettel.omnichanel.model.invite_postpaid;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class InviteSuggestModel extends SimpleResult {

    @SerializedName("data")
    List<SuggestPhoneModel> suggestPhoneModels;

    public List<SuggestPhoneModel> getSuggestPhoneModels() {
        return suggestPhoneModels;
    }

    public void setSuggestPhoneModels(List<SuggestPhoneModel> suggestPhoneModels) {
        this.suggestPhoneModels = suggestPhoneModels;
    }
}
