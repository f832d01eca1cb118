/*
 * Lets a WebView page open a file picker by handing WebChromeClient's chooser request to an
 * OnWebViewInteract listener. The listener holds the pending callback and launches the chooser
 * intent, so it can later report which files were chosen.
 */
package com.prisator.frgmnt;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.minedor.frgmnt.OnWebViewInteract;

import org.linphone.mediastream.Log;

public class EnabledAttachmentChromeClient extends WebChromeClient {
    private OnWebViewInteract listener;
    private Context context;
    public EnabledAttachmentChromeClient(Context context, OnWebViewInteract listener) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    @RequiresApi
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // A callback left from an earlier request is answered first and then dropped, so at most
        // one request stays pending.
        if (listener.getUploadMessage() != null) {
            listener.onUploadMessage();
            listener.setUploadMessage(null);
        }

        // Stored before the chooser starts, so a result returning through the listener finds it.
        listener.setUploadMessage(filePathCallback);

        Intent intent = fileChooserParams.createIntent();
        try {
            listener.onOpenFileChooser(intent);
        } catch (Exception e) {
            listener.setUploadMessage(null);
            Log.e(e);
            Toast.makeText(context, "Cannot open file chooser", Toast.LENGTH_LONG).show();
            // The stored callback is cleared and false is returned, telling WebView that this
            // client will not invoke filePathCallback.
            return false;
        }
        return true;
    }
}
