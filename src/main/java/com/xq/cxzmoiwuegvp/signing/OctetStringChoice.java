/*
 * ASN.1 CHOICE whose only alternative, an OCTET STRING, maps to the public digest byte array.
 */
package com.xq.cxzmoiwuegvp.signing;

import com.xq.app.apk.asn1.Asn1Choice;
import com.xq.app.apk.asn1.Asn1Field;
import com.xq.app.apk.asn1.Asn1Type;

@Asn1Choice(type = Asn1Type.CHOICE)
public class OctetStringChoice {

    @Asn1Field(type = Asn1Type.OCTET_STRING)
    public byte[] digest;
}
