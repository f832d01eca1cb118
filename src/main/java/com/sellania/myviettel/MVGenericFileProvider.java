/*
 * Subclasses FileProvider without adding or overriding anything, so it behaves exactly like
 * FileProvider.
 */
package com.sellania.myviettel;

import androidx.core.content.FileProvider;

public class MVGenericFileProvider extends FileProvider {
}
