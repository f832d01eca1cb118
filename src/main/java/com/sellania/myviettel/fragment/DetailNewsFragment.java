/*
 * Shows a news article's page in a web view. onCreateView builds the layout, enables JavaScript
 * and file access, and attaches a CustomWebViewClient plus a chrome client that hides the loading
 * footer above 90 percent progress. onActivityCreated then titles the screen from the model given
 * to setNewsModel and starts the load through initWebview. Without a model it stops before the
 * title and the load. onDestroy clears the cache and destroys the web view.
 */
package com.sellania.myviettel.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.NewsModel;
import com.sellania.myviettel.ui.ControlLoadMore;
import com.sellania.myviettel.ui.CustomWebView;
import com.sellania.myviettel.ui.CustomWebViewClient;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Utilities;

public class DetailNewsFragment extends BaseFragment implements CustomWebViewClient.OnLoadWebviewListener {
    private CustomWebView mNewDetailWebView;
    private CustomWebViewClient mNewDetailWebClient;
    /**
     * Stays -1 in this class and is handed to the web client's setPosition.
     */
    private int currentPos = -1;
    /**
     * Must be set through setNewsModel before onActivityCreated runs, or no page is loaded.
     */
    private NewsModel newsModel;

    private ControlLoadMore componentLoadMore;
    private View layoutRoot;

    /**
     * Static so that the anonymous chrome client can reach the footer control through the outer
     * instance.
     */
    public static ControlLoadMore getComponentLoadMore(DetailNewsFragment detailNewsFragment) {
        return detailNewsFragment.componentLoadMore;
    }

    public void initWebview() {
        // Throws NullPointerException if newsModel is null. onActivityCreated returns early in
        // that case before calling this.
        String path = newsModel.getUrl();
        if (mNewDetailWebView != null && mNewDetailWebClient != null) {
            // A URL that is already loaded is not requested again.
            if (mNewDetailWebView.getUrl() != null && mNewDetailWebView.getUrl().equals(path)) {
                return;
            }
            try {
                // Loading goes through the client's shouldOverrideUrlLoading. Exceptions are
                // logged and swallowed, and the view stays as it was.
                mNewDetailWebClient.shouldOverrideUrlLoading(mNewDetailWebView, path);

            } catch (Exception e) {
                Log.e(TAG, "Exception", e);
            }
        }
    }

    @SuppressLint("NewApi")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutRoot = inflater.inflate(R.layout.fragment_detail_news, null);
        componentLoadMore = new ControlLoadMore(layoutRoot.findViewById(R.id.layout_footer));
        mNewDetailWebView = (CustomWebView) layoutRoot.findViewById(R.id.webView);
        mNewDetailWebView.getSettings().setLoadWithOverviewMode(true);
        mNewDetailWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        mNewDetailWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        mNewDetailWebView.requestFocusFromTouch();
        mNewDetailWebView.getSettings().setJavaScriptEnabled(true);
        mNewDetailWebView.getSettings().setAllowFileAccess(true);
        mNewDetailWebClient = new CustomWebViewClient(getActivity());
        mNewDetailWebClient.setOnLoadWebView(this);
        WebChromeClient chromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                // Progress runs from 0 to 100. At 91 the footer hides, and at 90 or below it
                // shows.
                if (newProgress > 90) {
                    getComponentLoadMore(DetailNewsFragment.this).setHiden(true);
                } else {
                    getComponentLoadMore(DetailNewsFragment.this).setHiden(false);
                }
            }
        };
        mNewDetailWebView.setWebChromeClient(chromeClient);
        mNewDetailWebClient.setPosition(currentPos);
        mNewDetailWebView.setWebViewClient(mNewDetailWebClient);
        new SharedPref(getActivity());
        return layoutRoot;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With no model the screen keeps its earlier title, no page loads and no scroll callbacks
        // are set.
        if (newsModel == null) {
            getActivity();
            return;
        }
        // A null action-bar title from the model would throw here, before the load starts.
        setmTitleScreen(newsModel.getTitleActionBar().toUpperCase());
        new SharedPref(getActivity());
        mPref = new SharedPref(getActivity(), "" + Utilities.getAppVersion(getActivity()));
        // Safe to reach the web view here, because onActivityCreated follows onCreateView, which
        // created it.
        initWebview();

        // Every callback body is empty, so scrolling triggers nothing.
        mNewDetailWebView.setScrollViewCallbacks(new ObservableScrollViewCallbacks() {
            @Override
            public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
            }

            @Override
            public void onDownMotionEvent() {

            }

            @Override
            public void onUpOrCancelMotionEvent(ScrollState scrollState) {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mNewDetailWebView != null) {
            // Passing true also removes the cached files on disk.
            mNewDetailWebView.clearCache(true);
            mNewDetailWebView.destroy();
        }
    }


    @Override
    public boolean OnLoadWebViewPauseSlide() {
        return false;
    }

    @Override
    public boolean OnLoadWebViewStart(NewsModel newsModel) {
        return false;
    }

    @Override
    public void onLoadWebviewFinish() {
        // Logs at error level on every finished load. There is no other reaction.
        Log.e(TAG, "onLoadWebviewFinish");

    }

    /**
     * Only stores the model. It takes effect when onActivityCreated calls initWebview.
     */
    public void setNewsModel(NewsModel newsModel) {
        this.newsModel = newsModel;
    }

    @Override
    public void onLoadWebview(String urlLink) {
    }
}
