// Stands in for the protector runtime (com.xq.app.source.ZipArchive): a type the signing classes name
package com.xq.app.source;

public class ZipArchive {
}
