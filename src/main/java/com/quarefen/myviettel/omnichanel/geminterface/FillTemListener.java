/*
 * Single-method callback that hands a chosen CustomerInfoModel to the implementer.
 */
package com.quarefen.myviettel.omnichanel.geminterface;

import com.quarefen.myviettel.omnichanel.model.CustomerInfoModel;

public interface FillTemListener {
    void clickTemChoose(CustomerInfoModel customerTemModel);
}
