package com.alibaba.emas.android.windvane.mini.app.pluginsdk.ui.protocol;

/**
 * UI callback, receives the result data of a UI component.
 */
public interface UIResultCallBack {
    /**
     * Results arrive as a single string, so structured data must be serialized first.
     */
    void onResult(String data);
}
