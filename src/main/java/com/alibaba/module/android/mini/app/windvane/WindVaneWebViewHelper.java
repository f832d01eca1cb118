package com.alibaba.module.android.mini.app.windvane;

public class WindVaneWebViewHelper {

    // Creates an instance when the class is loaded
    static {
        new WindVaneWebViewHelper();
    }
}
