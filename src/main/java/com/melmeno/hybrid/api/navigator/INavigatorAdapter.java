/*
 * An empty interface with no methods, so any class can implement it.
 */
package com.melmeno.hybrid.api.navigator;

public interface INavigatorAdapter {
}
