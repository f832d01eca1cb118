// Stands in for the protector runtime (com.xq.app.apk.asn1.Asn1Choice): an ASN.1 mapping annotation the signing classes name
package com.xq.app.apk.asn1;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Asn1Choice {
    Asn1Type type();
}
