package com.xq.app.apk.crypto;

import com.xq.app.apk.asn1.Asn1Value;

import java.util.List;

/**
 * A signed attribute: its type (an object identifier) and its values.
 */
public class Attribute {
    public String type;
    public List<Asn1Value> values;
}
