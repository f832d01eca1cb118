/*
 * Callback contract with two no-argument methods, one for each side that can end a call.
 */
package com.prisator.callback;

public interface OnEndCallListener {
    void onEndCallByUser();
    void onEndCallByAgent();
}
