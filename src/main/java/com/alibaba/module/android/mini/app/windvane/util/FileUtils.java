/*
 * Searches an unpacked mini app directory breadth-first for a file named index.html and returns
 * the first one found, or null. A directory is descended into only when all of its entries are
 * subdirectories, so any plain file other than index.html stops the search below that level.
 */
package com.alibaba.module.android.mini.app.windvane.util;

import android.text.TextUtils;

import java.io.File;
import java.util.LinkedList;

public class FileUtils {


    /**
     * 获取Mini应用包里的主页HTML文件
     * 按层查找，只有当目录下全是子目录时才继续向下查找
     *
     * @param rootDir -- Mini应用的根目录
     */
    public static File findIndexHtml(File rootDir) {
        LinkedList<File> queue = new LinkedList<>();

        queue.addLast(rootDir);
        File file = queue.removeFirst();
        while (file != null) {
            if (file.isDirectory()) {
                boolean possible = true;
                File[] subFiles = file.listFiles();
                // A null listing, as for an unreadable directory, is skipped and nothing below it
                // is queued.
                if (subFiles != null) {
                    for (File subFile : subFiles) {
                        if (!subFile.isDirectory()) {
                            // A direct child named index.html is returned at once, even when other
                            // plain files sit beside it.
                            if (TextUtils.equals(subFile.getName(), "index.html")) {
                                return subFile;
                            }
                            possible = false;
                        }
                    }

                    // Example: a root holding only dist/ queues dist, but a root holding dist/ and
                    // readme.txt queues nothing.
                    if (possible) {
                        for (File subFile : subFiles) {
                            queue.addLast(subFile);
                        }
                    }
                }
            }


            if (queue.size() > 0) {
                file = queue.removeFirst();
            } else {
                file = null;
            }
        }
        return null;
    }




}
