package com.xq.app.source;

/**
 * The archive being read.
 */
public class ZipArchive {
}
