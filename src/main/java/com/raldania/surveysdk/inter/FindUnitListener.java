package com.raldania.surveysdk.inter;

import com.raldania.surveysdk.model.ConfigPopupResponse;

/**
 * A config value was found. Some callers also pass null when nothing was found.
 */
public interface FindUnitListener {
    void onFindSucces(ConfigPopupResponse response);
}
