/*
 * Declares an empty, non-final public class that other classes may extend.
 */
package com.ta.core.base;

public class BaseInfo {
}
