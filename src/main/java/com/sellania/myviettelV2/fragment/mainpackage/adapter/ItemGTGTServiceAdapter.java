/*
 * Declares an empty class with no fields, methods or explicit supertype.
 */
package com.sellania.myviettelV2.fragment.mainpackage.adapter;

public class ItemGTGTServiceAdapter {
}
