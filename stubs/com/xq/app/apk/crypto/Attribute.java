// Stands in for the protector runtime (com.xq.app.apk.crypto.Attribute): a signed attribute: its type and values
package com.xq.app.apk.crypto;

import com.xq.app.apk.asn1.Asn1Value;

import java.util.List;

public class Attribute {
    public String type;
    public List<Asn1Value> values;
}
