/*
 * Receives splash-screen input, either as an int event or as a string-keyed data map.
 */
package com.alibaba.emas.android.windvane.mini.app.pluginsdk.ui.protocol;

import java.util.HashMap;

public interface ISplashExtension {

    void onSplashEvent(int event);

    void onSplashData(HashMap<String, Object> data);
}
