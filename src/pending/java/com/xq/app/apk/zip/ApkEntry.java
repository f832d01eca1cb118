package com.xq.app.apk.zip;

/**
 * One entry of the archive central directory.
 */
public class ApkEntry {
}
