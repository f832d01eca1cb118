/*
 * Maps a mini app URL to a file in that app's local cache folder. getCachedFile turns the URL path
 * into a relative file name and looks it up under the app's cache folder. When that file is
 * missing, it falls back to the folder where FileUtils.findIndexHtml finds the entry page. It then
 * drops any result that isInside places outside the cache folder.
 */
package com.alibaba.module.android.mini.app.windvane.manager.resource;

import android.content.Context;
import android.text.TextUtils;

import androidx.compose.ui.input.key.StringListHelpers;

import com.alibaba.emas.android.mini.app.common.util.WindVaneNetworkUtils;
import com.alibaba.module.android.mini.app.windvane.util.FileUtils;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

public class WindVaneResourceManager {

    public static final WindVaneResourceManager INSTANCE = new WindVaneResourceManager();

    /**
     * Returns null when the URL is malformed, when its path is empty, when the marker split leaves
     * nothing, or when the resolved file falls outside the cache folder. A returned file need not
     * exist.
     */
    public static File getCachedFile(Context context, String url, String appId) {
        URL urlCopy = null;
        try {
            urlCopy = new URL(url);
        } catch (MalformedURLException e) {
            e.getMessage();
        }

        String filePath = urlCopy == null ? "" : urlCopy.getPath();
        if (TextUtils.isEmpty(filePath)) {
            filePath = null;
        } else {
            if (filePath.startsWith(File.separator)) {
                filePath = filePath.substring(1);
            }
            if (!TextUtils.isEmpty(filePath) && filePath.endsWith("/")) {
                filePath = StringListHelpers.dropLast(filePath, 1, 0);
            }
            // Keeps only the text after the marker, e.g. "x/superapp_bap/js/a.js" becomes
            // "js/a.js".
            if (filePath.contains("superapp_bap/")) {
                String[] splitFileFolder = filePath.split("superapp_bap/");
                filePath = splitFileFolder != null && splitFileFolder.length > 1 ? splitFileFolder[1] : null;
            }
        }

        File cachedFile;
        if (!TextUtils.isEmpty(filePath)) {
            //拼接完整路径
            String fileName = WindVaneNetworkUtils.decodeUrl(filePath);

            File fileFolder = new File(context.getFilesDir().getAbsolutePath(),
                    android.support.v4.media.CommonHelpers.appendAndBuild(new StringBuilder("wvminiapp/cache"), File.separator, appId));
            cachedFile = new File(fileFolder, fileName);
            if (!cachedFile.exists()) {
                //index.html
                if (fileName.equals("index.html")) {
                    cachedFile = FileUtils.findIndexHtml(fileFolder);
                } else {
                    // Other files are resolved next to the located index.html, so an entry page in
                    // a subfolder still finds its sibling assets.
                    File indexHtml = FileUtils.findIndexHtml(fileFolder);
                    if (indexHtml != null) {
                        cachedFile = new File(indexHtml.getParentFile(), fileName);
                    }
                }

            }
            // Comparing canonical paths catches ".." segments in the decoded name.
            if (cachedFile != null && !isInside(fileFolder, cachedFile)) {
                cachedFile = null;
            }
        } else {
            cachedFile = null;
        }

        return cachedFile;
    }

    private static boolean isInside(File folder, File file) {
        try {
            // The added separator stops a sibling such as cache/app10 from matching folder
            // cache/app1. The folder itself also fails, and any IOException counts as outside.
            String base = folder.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }
}
