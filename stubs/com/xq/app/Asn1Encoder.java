// Stands in for the protector runtime (com.xq.app.Asn1Encoder): a type the signing classes name
package com.xq.app;

public class Asn1Encoder {
}
