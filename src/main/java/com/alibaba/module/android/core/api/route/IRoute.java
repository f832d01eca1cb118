/*
 * Declares a public interface with no methods.
 */
package com.alibaba.module.android.core.api.route;

public interface IRoute {
}
