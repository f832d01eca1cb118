/*
 * Shows a web page in a dialog fragment with a progress bar, an info button and a back button.
 * onCreateView inflates the layout, binds the views and click handlers, and loads a URL obtained
 * from Decoder. The progress bar stays visible until the page finishes. The info button opens a
 * TomatoDialogHtml with the host activity's policy text, and the back button dismisses the dialog.
 * onDestroy detaches and destroys the WebView.
 */
package com.quarefen.myviettel.omnichanel.tomato30m.tomatodata.tomato_bangvang;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.quarefen.myviettel.omnichanel.tomato30m.TomatoActivity;
import com.quarefen.myviettel.omnichanel.tomato30m.TomatoDialogHtml;
import com.quarefen.myviettel.util.UtilsTTC;
import com.alnenor.flight.R;

import strings.Decoder;

public class TomatoBangVangFragment extends DialogFragment {
    ProgressBar progressBar;
    WebView mWebView;
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getDialog is dereferenced directly, so this fragment must be shown as a dialog and not
        // embedded in a layout.
        getDialog().getWindow().setWindowAnimations(com.sellania.vietteldiscovery.R.style.DialogAnimation);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(com.sellania.myviettel.R.layout.fragment_tomato_webview, container, false);
        // Binding must come first, because mWebView and progressBar are assigned there and used
        // just below.
        bindViewsByRBKPlugin(rootView);
        String url = Decoder.decode(8435);

        mWebView.loadUrl(url);
        progressBar.setVisibility(View.VISIBLE);
        WebSettings webSetting = mWebView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDatabaseEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        // Replaces the client set just above. Its override hides the progress bar when any page
        // load finishes, and links keep opening inside the WebView.
        mWebView.setWebViewClient(new WebViewClient(){
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
               progressBar.setVisibility(View.GONE);
            }
        });

        return rootView;
    }

    @Override
    public void onDestroy() {
        // The WebView is detached from its parent before destroy and then nulled, so a second
        // onDestroy skips this block.
        if (mWebView != null) {
            UtilsTTC.removeChildFromParent(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    public void onInfoClicked(){
        FragmentActivity mActivity = getActivity();
        // The cast requires the host to be a TomatoActivity; any other activity throws
        // ClassCastException here.
        String policy =((TomatoActivity)getActivity()).getPolicy();
        String content =policy;
        String title= Decoder.decode(8436);
        TomatoDialogHtml dialogHtml =new TomatoDialogHtml(mActivity,title,content);
        dialogHtml.show();
    }



    public void backClicked(){
        this.dismiss();
    }
    /**
     * Looks up the WebView and progress bar and wires the two image buttons. The layout must
     * contain img_info and img_back, or setOnClickListener throws NullPointerException.
     */
    public void bindViewsByRBKPlugin(View mView){
        mWebView = (WebView) mView.findViewById(R.id.webview);
        progressBar=mView.findViewById(com.sellania.myviettel.R.id.process_bar);
        View img_info=mView.findViewById(com.sellania.myviettel.R.id.img_info);
        img_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onInfoClicked();
            }
        });
        View img_back=mView.findViewById(com.sellania.myviettel.R.id.img_back);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backClicked();
            }
        });
    }

    /**
     * Both of these overloads bind from the decor view of the given window, so ids are searched
     * across the whole window.
     */
    public void bindViewsByRBKPlugin(Activity mActivity) {
        bindViewsByRBKPlugin(mActivity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog mDialog) {
        bindViewsByRBKPlugin(mDialog.getWindow().getDecorView());
    }
 }
