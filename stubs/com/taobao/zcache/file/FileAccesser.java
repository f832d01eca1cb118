// Stand-in for com.taobao.zcache.file.FileAccesser (ZCache, not served; a plain stand-in: no config or package is fetched, state is kept in memory): file reads, writes and deletes.
package com.taobao.zcache.file;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;

public final class FileAccesser {
    private FileAccesser() {
    }

    public static byte[] read(File file) {
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            return null;
        }
    }

    public static byte[] read(String path) {
        return read(new File(path));
    }

    public static boolean write(String path, ByteBuffer buffer) {
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.getChannel().write(buffer);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    // Deletes the file or folder (with what it holds when recursive).
    public static boolean delete(File file, boolean recursive) {
        if (file == null || !file.exists()) {
            return false;
        }
        if (recursive && file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child, true);
                }
            }
        }
        return file.delete();
    }
}
