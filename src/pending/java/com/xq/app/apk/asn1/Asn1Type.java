package com.xq.app.apk.asn1;

/**
 * The ASN.1 types the annotated classes map to.
 */
public enum Asn1Type {
    CHOICE,
    OCTET_STRING,
    OBJECT_IDENTIFIER
}
