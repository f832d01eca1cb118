/*
 * Response model that extends SimpleResult and adds a list of MVProductInfoNewModel, read from
 * JSON "data" and exposed through getListProductNew.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response;

import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.MVProductInfoNewModel;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class MVGetProductForYouResponse extends SimpleResult {
    /**
     * The field name differs from the JSON key, so this annotation alone ties "data" to
     * mListProductNew.
     */
    @SerializedName("data")
    private List<MVProductInfoNewModel> mListProductNew;

    public List<MVProductInfoNewModel> getListProductNew() {
        // No null fallback; the list may be null.
        return mListProductNew;
    }
}
