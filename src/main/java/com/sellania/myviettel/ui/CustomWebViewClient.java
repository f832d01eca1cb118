package com.sellania.myviettel.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sellania.myviettel.model.NewsModel;

/**
 * Loads web links in the web view and hands other links (phone, mail, store, app links) to the
 * apps that open them. The listener hears when a page starts and finishes loading.
 */
public class CustomWebViewClient extends WebViewClient {

    private final Context mContext;
    private OnLoadWebviewListener mListener;
    /**
     * Position of the page in the pager that shows it, -1 when it is not in one.
     */
    private int mPosition = -1;

    public CustomWebViewClient(Context context) {
        mContext = context;
    }

    public void setOnLoadWebView(OnLoadWebviewListener listener) {
        mListener = listener;
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    public int getPosition() {
        return mPosition;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url == null) {
            return false;
        }
        if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("file://")) {
            view.loadUrl(url);
            if (mListener != null) {
                mListener.onLoadWebview(url);
            }
            return true;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // No app for this link; the page stays as it is.
        }
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (mListener != null) {
            mListener.onLoadWebviewFinish();
        }
    }

    /**
     * Told about the pages the client loads.
     */
    public interface OnLoadWebviewListener {

        /**
         * A link opened in the web view.
         */
        void onLoadWebview(String url);

        void onLoadWebviewFinish();

        /**
         * Asked before a news page loads; true when the host opens it itself.
         */
        boolean OnLoadWebViewStart(NewsModel newsModel);

        /**
         * Asked whether the page slider should pause while the page loads.
         */
        boolean OnLoadWebViewPauseSlide();
    }
}
