/*
 * Callback telling which side ended a call, agent or user.
 */
package com.minedor.callback;

public interface OnEndCallListener {

    void onEndCallByAgent();

    void onEndCallByUser();
}
