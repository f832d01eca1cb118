/*
 * Single-method callback that receives a boxed connection flag, possibly null.
 */
package com.quarefen.myviettel.myclip.receiver;

public interface ConnectionListener {
    void showConnectionStatus(Boolean isConnected);
}
