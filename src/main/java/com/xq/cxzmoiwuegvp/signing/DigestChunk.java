package com.xq.cxzmoiwuegvp.signing;

/**
 * One chunk of the archive with its digest.
 */
public class DigestChunk {
}
