/*
 * Declares no methods, so implementing it adds no obligations.
 */
package com.alibaba.emas.android.windvane.mini.app.pluginsdk.service;

public interface IMoreService {
}
