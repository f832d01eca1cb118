package com.xq.app.apk.model;

/**
 * The digests recorded for an entry or for the whole archive.
 */
public class DigestInfo {
}
