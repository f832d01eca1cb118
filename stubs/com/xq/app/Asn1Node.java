// Stands in for the protector runtime (com.xq.app.Asn1Node): a type the signing classes name
package com.xq.app;

public class Asn1Node {
}
