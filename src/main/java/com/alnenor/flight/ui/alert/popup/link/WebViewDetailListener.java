/*
 * Navigator contract that lets the view model ask the screen to open a URL outside the app.
 */
package com.alnenor.flight.ui.alert.popup.link;

import com.alnenor.flight.ui.base.listener.BaseNavigator;

public interface WebViewDetailListener extends BaseNavigator {
  void openBrowser(String url);
}
