/*
 * Declares no methods, so implementers need to provide nothing.
 */
package com.alibaba.emas.android.windvane.mini.app.pluginsdk.service;

public interface IAuthService {
}
