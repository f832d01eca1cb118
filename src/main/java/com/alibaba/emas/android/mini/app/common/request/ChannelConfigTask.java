/*
 * Runnable that asks the channel config endpoint for its JSON, with an empty query, and lets
 * RequestManager.channelHandler turn the reply into a model.
 */
package com.alibaba.emas.android.mini.app.common.request;

class ChannelConfigTask implements Runnable {
    ChannelConfigTask() {
    }

    @Override
    public void run() {
        NetworkRequestImpl.queryJson("/api/miniprogram/channelConfig", "", RequestManager.config, RequestManager.channelHandler, null);
    }
}
