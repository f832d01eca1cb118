package com.xq.cxzmoiwuegvp.signing;

/**
 * One section of the archive that is digested.
 */
public class ZipSection {
}
