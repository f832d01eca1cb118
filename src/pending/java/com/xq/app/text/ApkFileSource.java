package com.xq.app.text;

/**
 * Where the archive bytes come from.
 */
public class ApkFileSource {
}
