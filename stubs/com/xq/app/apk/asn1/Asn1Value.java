// Stands in for the protector runtime (com.xq.app.apk.asn1.Asn1Value): a type the signing classes name
package com.xq.app.apk.asn1;

public class Asn1Value {
}
