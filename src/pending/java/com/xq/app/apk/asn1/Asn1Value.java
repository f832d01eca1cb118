package com.xq.app.apk.asn1;

/**
 * An ASN.1 value kept in its encoded form.
 */
public class Asn1Value {
}
