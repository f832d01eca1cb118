/*
 * Starts a one-item download through the shared Downloader instance, storing into the directory
 * that holds saveFile, and reports back through a DownloadListenerAdapter around the given
 * listener.
 */
package com.alibaba.emas.android.mini.app.common.download;

import android.text.TextUtils;

import com.taobao.downloader.Downloader;
import com.taobao.downloader.request.DownloadRequest;
import com.taobao.downloader.request.Item;
import com.taobao.downloader.request.Param;

import java.io.File;
import java.util.ArrayList;

/**
 * Mini App 下载器
 *
 */
public class EmasMiniAppDownloader {
    
    public static void download2(String name, String url, File saveFile, OnMiniAppDownloadListener listener){

        // An empty or null url returns before any request is made, so the listener gets no
        // callback.
        if(TextUtils.isEmpty(url)){
            return;
        }
        // Any file already at the target path is deleted first, so the new download replaces it.
        if(saveFile.exists()){
            saveFile.delete();
        }
        ArrayList<Item> downloadList = new ArrayList<>(1);
        Item item = new Item();
        item.url = url;
        item.name = name;
        downloadList.add(item);
        Param downloadParam = new Param();
        downloadParam.network = 7;
        downloadParam.fileStorePath = saveFile.getParentFile().getAbsolutePath();
        downloadParam.callbackCondition = 0;
        downloadParam.bizId = "windvane";
        downloadParam.priority = 20;
        DownloadRequest request = new DownloadRequest();
        request.downloadList = downloadList;
        request.downloadParam = downloadParam;
        Downloader.getInstance().download(request, new DownloadListenerAdapter(listener));
    }


}
