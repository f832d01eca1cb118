/*
 * A full-screen chat dialog that shows a bundled HTML template in a WebView. When the start-time
 * network check passes and the fragment is attached, the views are wired first. Then the asset
 * template is read, its placeholders are filled from the config and the user's details, and it is
 * loaded. http and https links are sent to an external viewer instead of loading in place. As the
 * OnWebViewInteract listener it holds one pending file-upload callback:
 * EnabledAttachmentChromeClient stores it and starts the chooser through this class, and
 * onActivityResult answers it and then clears it.
 */
package com.prisator.frgmnt;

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

import androidx.annotation.RequiresApi;

import com.minedor.frgmnt.OnWebViewInteract;
import com.prisator.PrisaTor;
import com.prisator.R;
import com.prisator.util.LogUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

import strings.decoder;

public class FrgmtChat extends BaseFrgmt implements OnWebViewInteract{

	private String userName;
    private String chatTitle = "";

    private String chatUrl;

    private View chatView;
    private TextView textTitle;

	private WebView webViewChat;

    /**
     * Set only by the one-argument constructor; it is the context the chrome client uses for its
     * error toast, so it stays null after the no-argument constructor.
     */
    private Context context;

    public FrgmtChat(){
        super();
        setRetainInstance(true);
    }

	public FrgmtChat(Context context){
	    this.context = context;
	    this.setRetainInstance(true);
    }

    /**
     * Makes the views get wired and the page load once per created view, even though onStart and try-again call
     * checkNetWorkConnection repeatedly.
     */
    private boolean isFirstTime = true;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		chatView = inflater.inflate(R.layout.chat_view, container);
        // A re-created view is wired and loaded again on the next network check.
        isFirstTime = true;
        return chatView;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

	/**
	 * Dismisses directly, without the keyboard hiding that goBack() does.
	 */
	View.OnClickListener onBackButtonListenner = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			dismiss();
		}
	};

	/**
	 * get text from InputStream
	 *
	 * @param is is
	 * @return string
	 * @throws IOException io exception
	 */
	public static String convertStreamToString(InputStream is) throws IOException {
		// A null stream yields an empty string; a read error is logged, and whatever text was read
		// before it is still returned.
		if (is != null) {
			Writer writer = new StringWriter();
			char[] buffer = new char[1024];
			Reader reader = new BufferedReader(
					new InputStreamReader(is, decoder.decode(7843)));
			try {
				int n;
				while ((n = reader.read(buffer)) != -1) {
					writer.write(buffer, 0, n);
				}
			} catch (IOException ex) {
				LogUtil.d("", ex);
			}
			return writer.toString();
		} else {
			return "";
		}
	}


	private void initChatView() {
		ImageView imageBack = chatView.findViewById(R.id.iv_back);
        textTitle = chatView.findViewById(R.id.textTitle);
		imageBack.setOnClickListener(onBackButtonListenner);
		webViewChat = chatView.findViewById(R.id.wv_chat);
		webViewChat.setWebChromeClient(new EnabledAttachmentChromeClient(context, this));
		webViewChat.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if(url != null && (url.startsWith("http://") || url.startsWith("https://"))){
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
        // The title is applied only while wiring, so setTitle() must run before the first
        // successful network check for it to show.
        textTitle.setText(chatTitle);

    }

    private void loadDataWebView() {
	    // getContext() is non-null here because checkNetWorkConnection tests it before calling.
	    AssetManager assets = getContext().getAssets();
        InputStream is;
        try {
            is = assets.open(decoder.decode(7844),AssetManager.ACCESS_BUFFER);
            if (is != null) {
                // String.replace swaps every occurrence; a null config or user value throws, the
                // catch logs it, and nothing is loaded.
                String domChatTemplate = convertStreamToString(is)
                        .replace(decoder.decode(7845), PrisaTor.instance.getConfig().domainHtml)
                        .replace(decoder.decode(7846), PrisaTor.instance.getConfig().chatUrl)
                        .replace(decoder.decode(7847), PrisaTor.instance.getUserInfo().getUsername())
                        .replace(decoder.decode(7848), PrisaTor.instance.getUserInfo().getEmail())
                        .replace(decoder.decode(7849), PrisaTor.instance.getUserInfo().getPhoneNumber());
                // Closed here because convertStreamToString does not close the reader over it.
                is.close();

                // With a null base URL the content loads under an about:blank origin.
                webViewChat.loadDataWithBaseURL(null, domChatTemplate, decoder.decode(7850), decoder.decode(7851), null);

            }
        } catch (Exception ex) {
            LogUtil.d("", ex);
        }
    }


    @Override
    public void checkNetWorkConnection() {
        // When offline, the base dialog appears and its try-again button re-enters this method.
        if (!isNetworkConnected()) {
            showNotConnectNetworkDialog();
        }else if(getContext()!= null && isAdded() && isFirstTime) {
            // initChatView must come first, because loadDataWebView uses the webViewChat it
            // assigns.
            initChatView();
            loadDataWebView();
            isFirstTime = false;
        }
    }

    @Override
    public void onDestroyView() {
	    Dialog dialog = getDialog();
	    if (dialog != null && getRetainInstance()) {
	        dialog.setDismissMessage(null);
        }
	    super.onDestroyView();
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setTitle(String title) {
        this.chatTitle = title;
    }

    @Override
    public ValueCallback<Uri[]> getUploadMessage() {
        return uploadMessage;
    }

    /**
     * Holds at most one pending file-chooser callback, shared with EnabledAttachmentChromeClient
     * through the listener methods.
     */
    public ValueCallback<Uri[]> uploadMessage;
    /**
     * Request code matched in onActivityResult to recognise the chooser's result.
     */
    public static final int REQUEST_SELECT_FILE = 100;

    @Override
    public void onOpenFileChooser(Intent intent) {
        startActivityForResult(intent, REQUEST_SELECT_FILE);
    }


    @Override
    @RequiresApi
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Results for other requests, or arriving with no pending callback, are ignored.
        if (requestCode != REQUEST_SELECT_FILE || uploadMessage == null) {
            return;
        }
        // parseResult gives null for a cancelled or failed pick, so the page learns that no file
        // was chosen.
        uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
        // Cleared so that a later chooser cannot answer the same callback twice.
        uploadMessage = null;
    }

    @Override
    public void onUploadMessage() {
        // Reports "no files" on the pending callback; the chrome client checks that it is non-null
        // and clears it afterwards.
        uploadMessage.onReceiveValue(null);
    }

    @Override
    public void setUploadMessage(ValueCallback<Uri[]> uploadMessage) {
        this.uploadMessage = uploadMessage;
    }

}
