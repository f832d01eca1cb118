/*
 * Two abstract callbacks: one receives a chosen OrderRequestModel, the other receives an issdn
 * string used to show a popup.
 */
package com.quarefen.myviettel.omnichanel.geminterface;

import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;

public interface OnClickDraffTraTruocListener {
    void clickDraffChoose(OrderRequestModel orderRequestModel);

    void showPopupNumberPhone(String issdn);
}
