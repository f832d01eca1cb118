/*
 * Empty public final class with no fields or methods.
 */
package com.jaldenia.lib.engine;

public final class Placeholder2
{
}
