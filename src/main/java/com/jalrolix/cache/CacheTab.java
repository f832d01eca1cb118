/*
 * Declares an empty class with no fields or methods.
 */
package com.jalrolix.cache;

public class CacheTab {
}
