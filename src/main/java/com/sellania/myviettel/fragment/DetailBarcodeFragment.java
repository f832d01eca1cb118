/*
 * Shows the result of a barcode scan either as a web page or as plain text. onCreateView builds
 * the views, configures the web view and its two clients, and then calls initData to pick the mode
 * from the current BarcodeModel. The scan menu action starts a scanner, and onActivityResult turns
 * the scanned text into a new model and calls initData again. The page is loaded through
 * CustomWebViewClient, while a chrome client hides the loading footer once progress passes 90.
 * onDestroy clears the cache and destroys the web view.
 */
package com.sellania.myviettel.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.sellania.myviettel.activity.ScanBarcodeActivity;
import com.sellania.myviettel.model.BarcodeModel;
import com.sellania.myviettel.model.NewsModel;
import com.sellania.myviettel.ui.ControlLoadMore;
import com.sellania.myviettel.ui.CustomTextView;
import com.sellania.myviettel.ui.CustomWebView;
import com.sellania.myviettel.ui.CustomWebViewClient;
import com.sellania.myviettel.ui.ThemeUtils;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Utilities;
import com.sellania.vietteldiscovery.R;

import app.strings.ngun;

public class DetailBarcodeFragment extends BaseFragment implements CustomWebViewClient.OnLoadWebviewListener {
    /**
     * Both this field and menuGroup are set only by onCreateOptionsMenu, from the last non-null
     * menu it received.
     */
    MenuInflater inflater;
    Menu menuGroup;

    private RelativeLayout mLlLoading;
    private LinearLayout mLlTextDetail;
    private CustomTextView mTvDetail;
    /**
     * Stays -1 in this class. It is handed to the web client's setPosition in onCreateView.
     */
    private int currentPos = -1;
    private CustomWebView mWebView;

    /**
     * Null until setNewsModel or a scan result sets it. A non-null link selects web mode in
     * initData, and a null link selects text mode.
     */
    private BarcodeModel newsModel;

    private CustomWebViewClient mWebClient;

    private ControlLoadMore componentLoadMore;

    /**
     * Static so that the anonymous chrome client in onCreateView can reach the footer control
     * through the outer instance.
     */
    public static ControlLoadMore getComponentLoadMore(DetailBarcodeFragment fragment) {
        return fragment.componentLoadMore;
    }


    public BarcodeModel getNewsModel() {
        return newsModel;
    }

    /**
     * Chooses the display mode from newsModel. With a link, the loading footer is shown, the text
     * panel is hidden and the page loads. Otherwise the description is shown, and the web view and
     * footer are hidden. Without a model, the text panel is shown with no description.
     */
    public void initData() {
        if (newsModel != null && newsModel.link != null) {
            mLlLoading.setVisibility(View.VISIBLE);
            mLlTextDetail.setVisibility(View.GONE);
            mWebView.setVisibility(View.VISIBLE);
            new SharedPref(getActivity());
            // The second argument is the app version converted to a String. mPref is rebuilt on
            // each call that takes web mode.
            mPref = new SharedPref(getActivity(), "" + Utilities.getAppVersion(getActivity()));
            // Called only after the model and its link are known to be non-null, because
            // initWebview reads newsModel.link without a check.
            initWebview();

            // Every callback body is empty, so scrolling the web view triggers nothing here.
            mWebView.setScrollViewCallbacks(new ObservableScrollViewCallbacks() {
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
        } else {
            mLlTextDetail.setVisibility(View.VISIBLE);
            if (newsModel != null) {
                mTvDetail.setText(newsModel.decription);
            }
            mWebView.setVisibility(View.GONE);
            mLlLoading.setVisibility(View.GONE);
        }
    }

    public void initWebview() {
        // Throws NullPointerException if newsModel is null. initData checks for that before
        // calling.
        String path = newsModel.link;
        // Before onCreateView both fields are null, so a call at that point does nothing.
        if (mWebView != null && mWebClient != null) {
            // If the same link is already loaded, nothing happens. A repeated initData, for
            // example after a second scan of the same link, therefore does not reload the page.
            if (mWebView.getUrl() != null && mWebView.getUrl().equals(path)) {
                return;
            }
            try {
                // The load is handed to the client's shouldOverrideUrlLoading with the link. Any
                // exception it throws is logged and swallowed, and the view keeps whatever it
                // showed before.
                mWebClient.shouldOverrideUrlLoading(mWebView, path);

            } catch (Exception e) {
                Log.e(TAG, ngun.fwxn(11664), e);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the scanner's request code is handled. For any other code, only the super call
        // above runs.
        if (requestCode == IntentIntegrator.REQUEST_CODE) {
            // requestCode == 0x0000c0de
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (result != null) {
                // No contents, as when the scan is cancelled, shows a long toast and leaves the
                // current model and display untouched.
                if (result.getContents() == null) {
                    Toast.makeText(mActivityBase, ngun.fwxn(11665), Toast.LENGTH_LONG).show();
                } else {
                    // Text that matches Android's web URL pattern becomes the link. Anything else,
                    // such as a plain product number, becomes the description with a null link,
                    // which makes initData choose text mode.
                    if (Patterns.WEB_URL.matcher(result.getContents()).matches()) {
                        BarcodeModel model = new BarcodeModel();
                        model.link = result.getContents();
                        model.title = "";
                        newsModel = model;
                    } else {
                        BarcodeModel model = new BarcodeModel();
                        model.link = null;
                        model.decription = result.getContents();
                        model.title = "";
                        newsModel = model;
                    }
                    // The new model replaces the old one before the display is rebuilt. Going from
                    // a page to text hides the web view and the footer.
                    initData();
                }
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // A null menu is ignored, and the stored menu and inflater keep their earlier values.
        if (menu != null) {
            // Cleared first so that items added earlier to this menu are dropped before the
            // barcode menu is inflated.
            menu.clear();
            inflater.inflate(R.menu.barcode, menu);
            menuGroup = menu;
            this.inflater = inflater;
        }
    }

    @SuppressLint("NewApi")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(com.sellania.myviettel.R.layout.fragment_detail_barcode, null);
        componentLoadMore = new ControlLoadMore(rootView.findViewById(com.sellania.myviettel.R.id.layout_footer));
        mTvDetail = rootView.findViewById(com.sellania.myviettel.R.id.tv_detail_barcode);
        mLlTextDetail = rootView.findViewById(com.sellania.myviettel.R.id.ll_info);
        // This is the same footer view that componentLoadMore wraps. initData sets its visibility
        // directly, and the chrome client toggles it through setHiden.
        mLlLoading = rootView.findViewById(com.sellania.myviettel.R.id.layout_footer);

        mWebView = rootView.findViewById(com.sellania.myviettel.R.id.webView);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // A cached copy is used whenever one exists, even a stale one. The network is used only on
        // a cache miss.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        mWebView.requestFocusFromTouch();
        // Scanned pages load with JavaScript and file access turned off. The news fragment turns
        // both on.
        mWebView.getSettings().setJavaScriptEnabled(false);
        mWebView.getSettings().setAllowFileAccess(false);
        rootView.findViewById(com.sellania.myviettel.R.id.rl_root).setBackgroundColor(ThemeUtils.getBackgroundMainResourceId(mActivityBase));
        rootView.findViewById(com.sellania.myviettel.R.id.ll_info).setBackgroundResource(ThemeUtils.getBgGroupDetail(mActivityBase));
        mTvDetail.setTextColor(ThemeUtils.getTextColorSubDes(mActivityBase));

        mWebClient = new CustomWebViewClient(getActivity());
        mWebClient.setOnLoadWebView(this);
        WebChromeClient chromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                // Progress runs from 0 to 100. At 91 the footer is hidden, and at 90 or below it
                // is shown again, so a reload brings it back.
                if (newProgress > 90) {
                    getComponentLoadMore(DetailBarcodeFragment.this).setHiden(true);
                } else {
                    getComponentLoadMore(DetailBarcodeFragment.this).setHiden(false);
                }
            }
        };
        mWebView.setWebChromeClient(chromeClient);
        // Set before the client is attached to the view, so the client already has its position
        // when the first load starts.
        mWebClient.setPosition(currentPos);
        mWebView.setWebViewClient(mWebClient);
        setmTitleScreen(getString(com.sellania.myviettel.R.string.title_barcode).toUpperCase());
        // Runs after every view field has been assigned, because initData uses them all. It uses
        // whatever model setNewsModel stored before the view was created.
        initData();
        // Without this call, onCreateOptionsMenu is never invoked and the scan action does not
        // appear.
        setHasOptionsMenu(true);
        new SharedPref(getActivity());
        return rootView;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            // Passing true also removes the cached files on disk, not only the in-memory cache.
            mWebView.clearCache(true);
            mWebView.destroy();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_barcode:
                // The scan is started on the host activity, so its result reaches this fragment's
                // onActivityResult only if the activity passes it on.
                IntentIntegrator integrator = new IntentIntegrator(mActivityBase);
                integrator.setCaptureActivity(ScanBarcodeActivity.class);
                integrator.initiateScan();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * All four web-load callbacks of this listener do nothing or return false. This fragment
     * reacts to loading only through the chrome client's progress.
     */
    @Override
    public boolean OnLoadWebViewPauseSlide() {
        return false;
    }

    @Override
    public void onLoadWebview(String urlLink) {
    }

    @Override
    public boolean OnLoadWebViewStart(NewsModel newsModel) {
        return false;
    }

    @Override
    public void onLoadWebviewFinish() {

    }

    /**
     * Hides only the web view. The footer and the text panel keep their visibility.
     */
    public void setInVisibleWeb() {
        if (mWebView != null) {
            mWebView.setVisibility(View.GONE);
        }
    }

    /**
     * Only stores the model. Set it before onCreateView, or call initData afterwards for it to
     * show.
     */
    public void setNewsModel(BarcodeModel newsModel) {
        this.newsModel = newsModel;
    }
}
