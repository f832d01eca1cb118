/*
 * Backs the WebView screen: it holds the link to show, and any HTML fetched for it, as LiveData.
 * It sets up the WebView through data-binding adapters and relays the WebView client's events to
 * the screen's navigator. When setupLink sees a link containing "googleapis", the page is not
 * loaded by URL. Instead, loadHtmlData downloads its text on an IO thread and posts it to htmlData
 * on the main thread, where the loadHtml adapter renders it. Loading is switched on when a
 * download or an in-place navigation starts, and switched off when a download ends, whether it
 * succeeds or fails.
 */
package com.alnenor.flight.ui.alert.popup.link;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.databinding.BindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.alnenor.flight.data.DataManager;
import com.alnenor.flight.ui.base.BaseViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

public class WebViewDetailViewModel extends BaseViewModel<WebViewDetailListener>
    implements OnWebViewEventListener {
  public MutableLiveData<String> link = new MutableLiveData<>();
  public MutableLiveData<String> htmlData = new MutableLiveData<>();

  public WebViewDetailViewModel(DataManager dataManager) {
    super(dataManager);
    // Empty strings make both adapters do nothing until real values arrive.
    this.link.setValue("");
    this.htmlData.setValue("");
  }

  /**
   * The whole response is read into one string with '\n' after each line and emitted as a single
   * item.
   */
  private static void fetchHtml(String urlString, ObservableEmitter emitter) throws Exception {
    URL url = new URL(urlString);
    URLConnection urlConnection =
        (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
    InputStream in = urlConnection.getInputStream();
    BufferedReader reader = new BufferedReader(new InputStreamReader(in));
    StringBuilder str = new StringBuilder();
    String line;
    // readLine strips line terminators, so a newline is appended after each line.
    while ((line = reader.readLine()) != null) {
      str.append(line).append('\n');
    }
    reader.close();
    emitter.onNext(str.toString());
  }

  /**
   * Runs from doOnSubscribe, before the download starts.
   */
  public void onHtmlLoadStart(Disposable disposable) throws Exception {
    showProgressbar();
  }

  public void onHtmlLoadSuccess(String htmlData) throws Exception {
    setIsLoading(false);
    this.htmlData.setValue(htmlData);
  }

  public void onHtmlLoadError(Throwable throwable) throws Exception {
    setIsLoading(false);
  }

  @BindingAdapter("loadHtml")
  public static void loadHtml(WebView webView, String data) {
    // Skips the initial empty value, so the WebView is not loaded with blank content.
    if (data == null || data.equals("")) return;
    // The HTML is passed as a string with null base and history URLs.
    webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
  }

  @SuppressLint("SetJavaScriptEnabled")
  @BindingAdapter({"setupLink", "onWebViewEvent"})
  public static void setupLink(WebView webView, String link, OnWebViewEventListener listener) {
    final WebSettings settings = webView.getSettings();
    settings.setJavaScriptEnabled(true);
    settings.setLoadWithOverviewMode(true);
    settings.setUseWideViewPort(true);
    settings.setBuiltInZoomControls(true);
    settings.setDisplayZoomControls(false);
    settings.setDomStorageEnabled(true);
    settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
    settings.setDatabaseEnabled(false);
    webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
    // Each call to the binding installs a new client that reports to the given listener.
    InstapageWebViewClient instapageWebViewClient = new InstapageWebViewClient(listener);

    webView.setWebViewClient(instapageWebViewClient);
    if (!TextUtils.isEmpty(link)) {
      // Such links are fetched as text and shown as HTML instead of being opened as a URL.
      if (link.contains("googleapis")) {
        listener.loadHtmlData(link);
      } else {
        webView.loadUrl(link);
      }
    }
  }

  @Override
  public void loadHtmlData(String link) {
    // The subscription is added to compositeDisposable alongside the model's other subscriptions.
    compositeDisposable.add(
        Observable.create(
            emitter -> {
              fetchHtml(link, emitter);
            })
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(this::onHtmlLoadStart)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(data -> onHtmlLoadSuccess((String) data), this::onHtmlLoadError));
  }

  @Override
  public void openBrowser(String url) {
    getNavigator().openBrowser(url);
  }

  public void setArgument(String link) {
    this.link.setValue(link);
  }

  @Override
  public void showMessage(String title, String message) {
    getNavigator().showMessage(title, message);
  }

  @Override
  public void showProgressbar() {
    setIsLoading(true);
  }
}
