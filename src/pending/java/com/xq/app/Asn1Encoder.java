package com.xq.app;

/**
 * Writes ASN.1 values. The signing classes only pass it to their native methods.
 */
public class Asn1Encoder {
}
