// Stands in for the protector runtime (com.xq.app.apk.asn1.Asn1Field): an ASN.1 mapping annotation the signing classes name
package com.xq.app.apk.asn1;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Asn1Field {
    Asn1Type type();
}
