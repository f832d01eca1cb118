/*
 * Declares an empty public class with no fields or methods.
 */
package com.jaldenia.lib.engine;

public class Placeholder {
}
