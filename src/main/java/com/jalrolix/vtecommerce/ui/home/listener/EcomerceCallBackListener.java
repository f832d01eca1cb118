/*
 * Contract through which home screen views pass user actions, such as taps, search keywords and
 * view-all requests, to the screen that implements it; it keeps no state and needs no call order.
 */
package com.jalrolix.vtecommerce.ui.home.listener;

import com.jalrolix.vtecommerce.ui.home.data.model.home.BaseHomeModel;
import com.jalrolix.vtecommerce.ui.home.data.model.service.ServiceObject;

import java.util.ArrayList;

public interface EcomerceCallBackListener {

    void onViewAllService(ArrayList<ServiceObject> checkInModels);

    void onClickSearchBar(String keyWord);

    void onClickItemHome(BaseHomeModel baseHomeModel, int position);

    void onClickServiceObject(ServiceObject serviceUtility);

    void onClickNotification();

    void onClickMenu();
}
