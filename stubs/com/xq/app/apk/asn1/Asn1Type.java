// Stands in for the protector runtime (com.xq.app.apk.asn1.Asn1Type): ASN.1 types the signing classes name
package com.xq.app.apk.asn1;

public enum Asn1Type {
    CHOICE,
    OBJECT_IDENTIFIER,
    OCTET_STRING
}
