/*
 * Resolves a service object from a string key. It checks instanceCache first, and if nothing is
 * cached, builds the object from a class in classRegistry and caches it. registerService stores a
 * ready object directly, so getService returns it without any reflection.
 */
package com.alibaba.module.android.core.servicebus.service;

import android.text.TextUtils;

import java.lang.reflect.Constructor;
import java.util.HashMap;

public class ServiceManager {

    public final ServiceClassRegistry classRegistry = new ServiceClassRegistry();

    public final ServiceInstanceCache instanceCache = new ServiceInstanceCache();

    public static class ServiceManagerHolder {
        public static final ServiceManager instance = new ServiceManager();
    }


    // 获取核心服务，如果失败，会返回Null
    @SuppressWarnings("unchecked")
    public final <T> T getService(String key) {
      // A null or empty key never reaches either map and ends with a null result.
      HashMap<String, Object> instances = instanceCache.instances;
      Object service = null;
      // 1. 获取服务
      Object cached;
      if (!TextUtils.isEmpty(key)) {
        try {
          cached = instances.get(key);//先查找缓存的有没有
        } catch (Exception e) {
          e.getMessage();
          cached = null;
        }
      } else {
        cached = null;
      }
      // 2. 检查结果
      if (cached != null) {
        // The cast is unchecked. If T does not match the stored type, the ClassCastException
        // appears where the caller assigns the result.
        return (T) cached;//如果取到了就直接返回。
      }

      // 3. 完全没了
      if (!TextUtils.isEmpty(key)) {
        Class<?> clazz = classRegistry.classes.get(key);//再查找缓存的class
        if (clazz != null) {
          try {
            // getConstructor finds only a public no-argument constructor. A class without one
            // throws here, the exception is swallowed, and the method returns null.
            Constructor<?> constructor = clazz.getConstructor();
            constructor.setAccessible(true);
            service = constructor.newInstance();
          } catch (Exception e) {
            e.getMessage();
          }
        }
      }

      if (!TextUtils.isEmpty(key) && service != null) {
        // Caching the new object means later calls with the same key return this one instance
        // instead of constructing again.
        instances.put(key, service);
      }

      return (T) service;
    }

    public final void registerService(Object service, String key) {
      // Calls with a null service or an empty key are ignored, and an existing entry for the key
      // is overwritten.
      if (!TextUtils.isEmpty(key) && service != null) {
        instanceCache.instances.put(key, service);
      }
    }

}
