/*
 * Callbacks through which the WebView client and binding adapters reach the screen's logic.
 */
package com.alnenor.flight.ui.alert.popup.link;

public interface OnWebViewEventListener {
  void showMessage(String title, String message);

  void showProgressbar();

  void openBrowser(String url);

  void loadHtmlData(String link);
}
