/*
 * Wraps the OAuth game response: the SimpleResult fields plus its JSON data object, read as an
 * OAuthGameModel.
 */
package com.quarefen.myviettel.myclip.featuregame.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class OAuthGameResult extends SimpleResult {
    @SerializedName("data")
    private OAuthGameModel oAuthGameModel;

    public OAuthGameModel getOAuthGameModel() {
        return oAuthGameModel;
    }
}
