/*
 * Lets a WebView file input open a system file chooser. The pending result callback is kept in the
 * OnWebViewInteract listener, which also starts the chooser and later delivers the chosen files.
 */
package com.minedor.frgmnt;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import org.linphone.mediastream.Log;

public class EnabledAttachmentChromeClient extends WebChromeClient {
    private OnWebViewInteract listener;
    private Context context;

    public EnabledAttachmentChromeClient(Context context, OnWebViewInteract listener){
        this.listener = listener;
        this.context = context;
    }

    // For Android 5.0
    @Override
    @RequiresApi
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePath, FileChooserParams fileChooserParams){
        // A callback left from an earlier chooser is answered through onUploadMessage and dropped
        // before the new one is stored.
        if(listener.getUploadMessage() != null){
            listener.onUploadMessage();
            listener.setUploadMessage(null);
        }

        listener.setUploadMessage(filePath);

        Intent intent = fileChooserParams.createIntent();

        try{
            listener.onOpenFileChooser(intent);
            // Returning true tells the WebView that the stored callback will be answered later.
            return true;
        }catch (Exception e){
            // On failure the callback is cleared and false is returned, so this client no longer
            // holds a pending callback.
            listener.setUploadMessage(null);
            Log.e(e);
            Toast.makeText(context,"Cannot open file chooser", Toast.LENGTH_LONG).show();
            return false;
        }
    }
}
