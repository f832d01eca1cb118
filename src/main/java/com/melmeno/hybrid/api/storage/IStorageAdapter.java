/*
 * Declares no methods, so an implementing class takes on no obligations from it.
 */
package com.melmeno.hybrid.api.storage;

public interface IStorageAdapter {
}
