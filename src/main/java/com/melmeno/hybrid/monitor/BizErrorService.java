/*
 * Declares an empty public class with no fields or methods.
 */
package com.melmeno.hybrid.monitor;

public class BizErrorService {
}
