/*
 * Declares no fields or methods; only its type name is available to callers.
 */
package com.sellania.myviettelV2.database.theme;

public class ThemeManager {
}
