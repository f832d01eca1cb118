// Stands in for the protector runtime (com.xq.app.apk.model.DigestInfo): a type the signing classes name
package com.xq.app.apk.model;

public class DigestInfo {
}
