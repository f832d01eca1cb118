// Stands in for the protector runtime (com.xq.app.apk.zip.ApkEntry): a type the signing classes name
package com.xq.app.apk.zip;

public class ApkEntry {
}
