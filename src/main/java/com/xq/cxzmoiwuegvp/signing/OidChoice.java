/*
 * ASN.1 CHOICE whose only alternative, an OBJECT IDENTIFIER, maps to the public objectIdentifier
 * string.
 */
package com.xq.cxzmoiwuegvp.signing;

import com.xq.app.apk.asn1.Asn1Choice;
import com.xq.app.apk.asn1.Asn1Field;
import com.xq.app.apk.asn1.Asn1Type;

@Asn1Choice(type = Asn1Type.CHOICE)
public class OidChoice {

    @Asn1Field(type = Asn1Type.OBJECT_IDENTIFIER)
    public String objectIdentifier;
}
