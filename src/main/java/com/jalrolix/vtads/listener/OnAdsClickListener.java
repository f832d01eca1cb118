/*
 * Callback base for ad interactions. Every method has an empty body, so a subclass overrides only
 * the events it handles.
 */
package com.jalrolix.vtads.listener;

import com.jalrolix.vtads.model.AdsDataResponse;

public abstract class OnAdsClickListener {
    public void onInstallAppAdsClick(){

    }

    public void onScreenVideoAdsClick(){

    }

    public void onPopupAdsClick(AdsDataResponse.Home home){

    }

    public void onTakeCodeClick(AdsDataResponse.Home home){

    }

    public void onClosePopup(){

    }
}
