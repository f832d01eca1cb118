// Stand-in for com.taobao.downloader.request.Item (taobao downloader, not served; nothing is downloaded: every request fails as not available): one file to download.
package com.taobao.downloader.request;

public class Item {
    public String url;
    public String name;
    public long size;
    public String md5;
}
