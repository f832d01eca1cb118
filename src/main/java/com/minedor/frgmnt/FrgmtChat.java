/*
 * Full-screen chat fragment that loads the bundled chat.html asset into a WebView after filling
 * its placeholders from the MineDor config and user info. Setup runs on the first network check
 * after each view creation. BaseFrgmt.onStart calls checkNetWorkConnection, which either shows the
 * offline dialog or builds the view and loads the page. File uploads go through
 * EnabledAttachmentChromeClient, which stores the WebView callback here and launches the chooser
 * via onOpenFileChooser. onActivityResult then hands the result back to the page.
 */
package com.minedor.frgmnt;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.minedor.MineDor;
import com.minedor.R;
import com.minedor.util.LogUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

public class FrgmtChat extends BaseFrgmt implements OnWebViewInteract {
    private View chatView;
    private WebView webViewChat;
    /**
     * Set only by the Context constructor; passed to the chrome client, which uses it for its
     * error toast.
     */
    private Context context;
    private TextView textTitle;
    private String domain;
    private String userName;
    private String chatUrl;
    /**
     * Pending WebView file callback; null when no chooser is waiting.
     */
    public ValueCallback<Uri[]> uploadMessage;
    /**
     * Request code that onActivityResult matches to recognise the file chooser result.
     */
    public static final int REQUEST_SELECT_FILE = 100;
    private String chatTitle = "";
    /**
     * Limits view setup and page loading to once per created view; onCreateView resets it.
     */
    private boolean isFirstTime = true;

    public FrgmtChat() {
        setRetainInstance(true);
    }

    /**
     * Reads the whole stream as UTF-8 in chunks of 1024 characters; a null stream gives "". If a
     * read fails midway, the error is logged and the text read so far is returned. The stream is
     * left open for the caller to close.
     */
    public static String convertStreamToString(InputStream inputStream) throws IOException {
        if (inputStream == null) {
            return "";
        }

        Writer writer = new StringWriter();
        int n;
        char newChar[] = new char[1024];

        try {
            Reader reader = new BufferedReader(
                    new InputStreamReader(inputStream, "UTF-8"));

            //read data of the input stream into array of characters in batches of 1024 characters
            while ((n = reader.read(newChar)) != -1) {
                writer.write(newChar, 0, n);
            }
        } catch (IOException e) {
            LogUtil.d("", e);
        }
        return writer.toString();
    }

    private void initChatView() {
        ImageView iv_back = (ImageView) chatView.findViewById(R.id.iv_back);
        textTitle = (TextView) chatView.findViewById(R.id.textTitle);
        webViewChat = (WebView) chatView.findViewById(R.id.wv_chat);

        // click back button
        iv_back.setOnClickListener(onBackButtonListenner);
        // This fragment acts as the upload listener, so the chooser result comes back through its
        // onActivityResult.
        webViewChat.setWebChromeClient(new EnabledAttachmentChromeClient(context, this));
        webViewChat.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // http and https links open in an outside app through ACTION_VIEW, and the WebView
                // stays on the chat page. Other URLs are loaded in the WebView itself.
                if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                    view.getContext().startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                } else {
                    return false;
                }
            }
        });
        webViewChat.getSettings().setDomStorageEnabled(true);
        webViewChat.getSettings().setJavaScriptEnabled(true);
        webViewChat.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // The title must be set with setTitle before the first network check, because it is only
        // applied here.
        textTitle.setText(chatTitle);
    }

    private void loadDataWebView(){
        AssetManager assetManager = getContext().getAssets();
        try{
            InputStream inputStream = assetManager.open("chat.html", AssetManager.ACCESS_BUFFER);

            if(inputStream == null) return;

            String res = convertStreamToString(inputStream);

            // Each replace swaps every occurrence of a placeholder; for example, "{chatUrl}"
            // becomes config.chatUrl. A null value throws, which the catch logs, and the page is
            // then not loaded.
            res = res.replace("{domain}", MineDor.instance.getConfig().domainHtml);
            res = res.replace("{chatUrl}", MineDor.instance.getConfig().chatUrl);
            res = res.replace("{username}", MineDor.instance.getUserInfo().getUsername());
            res = res.replace("{email}", MineDor.instance.getUserInfo().getEmail());
            res = res.replace("{phoneNumber}", MineDor.instance.getUserInfo().getPhoneNumber());

            inputStream.close();
            // The page is loaded from a string with no base URL.
            webViewChat.loadDataWithBaseURL(null, res, "text/html", "utf-8", null);
        }catch (Exception e){
            LogUtil.d("", e);
        }
    }

    @Override
    public void checkNetWorkConnection() {
        if(!isNetworkConnected()){
            showNotConnectNetworkDialog();
        }else{
            // Skips setup when the fragment has no context or is not added, for example after a
            // retry from a detached fragment.
            if(getContext() != null && isAdded()){
                if(isFirstTime){
                    initChatView();
                    loadDataWebView();
                    isFirstTime = false;
                }
            }
        }
    }

    // back button click
    View.OnClickListener onBackButtonListenner = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            FrgmtChat.this.dismiss();
        }
    };

    @Override
    public ValueCallback<Uri[]> getUploadMessage() {
        return uploadMessage;
    }

    @Override
    @RequiresApi
    public void onActivityResult(int requestCode, int resultCode, Intent intent){
        // Results for other request codes are ignored, and so is a result when no callback is
        // pending.
        if(requestCode == REQUEST_SELECT_FILE){
            if(uploadMessage == null){
                return;
            }
            // parseResult yields null when the user cancelled, which tells the page that no file
            // was chosen.
            uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
            // Cleared so the next chooser starts without a stale callback.
            uploadMessage = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        chatView = inflater.inflate(R.layout.chat_view_callorder, container);
        // A new view needs setup again, so the next network check rebuilds it and reloads the
        // page.
        isFirstTime = true;
        return chatView;
    }

    @Override
    public void onDestroyView() {
        // Same retained-dialog handling as BaseFrgmt.onDestroyView.
        Dialog dialog = getDialog();
        if (dialog != null && getRetainInstance()) {
            dialog.setDismissMessage(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onOpenFileChooser(Intent intent) {
        // The chooser result arrives in onActivityResult under REQUEST_SELECT_FILE.
        startActivityForResult(intent, REQUEST_SELECT_FILE);
    }

    @Override
    public void onUploadMessage() {
        // Answers the pending callback with no files. The callback must be non-null; the chrome
        // client checks this before calling.
        uploadMessage.onReceiveValue(null);
    }

    /**
     * Only read when the view is built, so a later call does not change a title already shown.
     */
    public void setTitle(String title) {
        chatTitle = title;
    }

    @Override
    public void setUploadMessage(ValueCallback<Uri[]> uploadMessage) {
        this.uploadMessage = uploadMessage;
    }

    public void setUserName(String userName){
        this.userName = userName;
    }

    /**
     * Use this constructor when the chrome client's error toast needs a context.
     */
    public FrgmtChat(Context context){
        this.context = context;
        setRetainInstance(true);
    }

}
