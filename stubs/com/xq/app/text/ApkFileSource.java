// Stands in for the protector runtime (com.xq.app.text.ApkFileSource): a type the signing classes name
package com.xq.app.text;

public class ApkFileSource {
}
