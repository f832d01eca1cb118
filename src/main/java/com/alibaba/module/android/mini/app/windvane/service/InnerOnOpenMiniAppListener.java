/*
 * Declares an interface with no methods, so implementers need no code.
 */
package com.alibaba.module.android.mini.app.windvane.service;

public interface InnerOnOpenMiniAppListener {
}
