// Stand-in for com.taobao.downloader.request.DownloadRequest (taobao downloader, not served; nothing is downloaded: every request fails as not available): the files and parameters of a download.
package com.taobao.downloader.request;

import java.util.ArrayList;
import java.util.List;

public class DownloadRequest {
    public List<Item> downloadList = new ArrayList<>();
    public Param downloadParam = new Param();
}
