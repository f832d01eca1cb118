package com.alnenor.flight.ui.web;

import com.alnenor.flight.data.DataManager;
import com.alnenor.flight.ui.base.BaseViewModel;

/**
 * View model of the flight web page layout (trp_flight_fragment_webview). The layout binds none of
 * its own values; the page is loaded into the web view by its screen.
 */
public class WebViewViewModel extends BaseViewModel {

    public WebViewViewModel(DataManager dataManager) {
        super(dataManager);
    }
}
