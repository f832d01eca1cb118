/*
 * Maps service keys to the classes ServiceManager instantiates on demand.
 */
package com.alibaba.module.android.core.servicebus.service;

import java.util.HashMap;

public class ServiceClassRegistry {

    public final HashMap<String, Class<?>> classes = new HashMap<>();

}
