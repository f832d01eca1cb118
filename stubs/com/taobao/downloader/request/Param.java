// Stand-in for com.taobao.downloader.request.Param (taobao downloader, not served; nothing is downloaded: every request fails as not available): how to download.
package com.taobao.downloader.request;

public class Param {
    public String bizId;
    public String fileStorePath;
    public int network;
    public int priority;
    public int callbackCondition;
}
