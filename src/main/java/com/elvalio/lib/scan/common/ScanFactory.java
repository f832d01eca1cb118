/*
 * An empty class that declares no fields or methods of its own.
 */
package com.elvalio.lib.scan.common;

public class ScanFactory {
}
