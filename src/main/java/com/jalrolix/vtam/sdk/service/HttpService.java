/*
 * Marker interface with no methods, implemented by VtamRetrofitHttpService.
 */
package com.jalrolix.vtam.sdk.service;

public interface HttpService {}
