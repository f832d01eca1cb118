/*
 * Connects an HttpConnector with null request and listener, then throws NullPointerException.
 */
package com.taobao.zcache.connect;

class NullConnectTask implements Runnable{
    @Override
    public void run() {
        new HttpConnector().connect(null,null);
        throw new NullPointerException();
    }
}
