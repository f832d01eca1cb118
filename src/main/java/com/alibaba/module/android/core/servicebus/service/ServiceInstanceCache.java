/*
 * Maps service keys to the service objects that ServiceManager already holds.
 */
package com.alibaba.module.android.core.servicebus.service;

import java.util.HashMap;

public class ServiceInstanceCache {

    public final HashMap<String, Object> instances = new HashMap<>();

}
