/*
 * Declares an empty class with no fields or methods.
 */
package com.quarefen.myviettel.packdata;

public class ModelHotPackage {
}
