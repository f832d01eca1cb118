/*
 * Callback that receives a download's result as two strings, a number and a payload.
 */
package com.taobao.zcache.zipdownload;

public interface DownLoadListener {
     void onDownloadResult(String firstText,String secondText,int number,Object payload);
}
