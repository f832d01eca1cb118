package com.xq.app;

/**
 * One node of a parsed ASN.1 structure. The signing classes only hold and return lists of them.
 */
public class Asn1Node {
}
