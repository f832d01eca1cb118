/*
 * Keeps one observer per id in a lazily created static map and pushes values to those observers.
 * An id has to pass existed, a fixed list of names, or register throws, and registering an id
 * again replaces the earlier observer. notifyAll calls every registered observer with the same
 * values, and notifyOne calls only the observer under the given id. Both do nothing before the
 * first register.
 */
package com.prisator.observer;

import java.util.HashMap;
import java.util.Map;

import app.strings.ngun;

public final class ObserverManager {
    /**
     * Null until the first register call, and every other method checks for that; a plain HashMap
     * without locking.
     */
    private static HashMap<String, ObserverManager.ObserverObj> mObs;

    private ObserverManager() {
    }

    public static boolean existed(String id) {
        // A null id makes the string switch throw NullPointerException.
        switch (id) {
            case "ACTIVITY_MAIN":
            case "ACTIVITY_HOME":
            case "ACTIVITY_APPS":
            case "ACTIVITY_UTILITIES":
            case "ACTIVITY_SERVICES":
            case "ACTIVITY_MORE":
                return true;
            default:
                return false;
        }
    }

    /**
     * Returns the stored observer, or null when nothing is registered under id.
     */
    public static Object getObj(String id) {
        return mObs != null && mObs.containsKey(id) ? mObs.get(id) : null;
    }

    public static void notifyAll(Object... values) {
        if (mObs == null) {
            return;
        }
        // HashMap iteration order is unspecified, so observers are not notified in registration
        // order. An observer that registers or unregisters during notification changes the map
        // mid-loop and can throw ConcurrentModificationException.
        for (Map.Entry<String, ObserverManager.ObserverObj> observerManager:
                mObs.entrySet()
        ) {
            observerManager.getValue().notification(values);
        }
    }

    public static void notifyOne(String id, Object... values) {
        if (mObs != null && mObs.containsKey(id)) {
            ((ObserverManager.ObserverObj) mObs.get(id)).notification(values);
        }

    }

    public static void register(ObserverManager.ObserverObj obj, String id) {
        if (mObs == null) {
            mObs = new HashMap<>();
        }
        if (!existed(id)) {
            throw new IllegalArgumentException("The id " + id + " must be declared in ObserverId class");
        } else {
            if (mObs.containsKey(id)) {
                mObs.remove(id);
            }

            mObs.put(id, obj);
        }
    }

    /**
     * register replaces any existing entry whether or not isForce is set.
     */
    public static void resgiter(ObserverManager.ObserverObj obj, String id, boolean isForce) {
        if (isForce) {
            unregister(id);
        }

        register(obj, id);
    }

    public static void unregister(String id) {
        if (mObs != null && mObs.containsKey(id)) {
            mObs.remove(id);
        }

    }


    public final class ObserverId {
        public final static String ACTIVITY_HOME = "ACTIVITY_HOME";
        public final static String ACTIVITY_SERVICES = "ACTIVITY_SERVICES";
        public final static String ACTIVITY_MAIN = "ACTIVITY_MAIN";
        public final static String ACTIVITY_MORE = "ACTIVITY_MORE";
        public final static String ACTIVITY_APPS = null;
        public final static String ACTIVITY_UTILITIES = "ACTIVITY_UTILITIES";

        static {
            ngun.uaya(ObserverId.class, 16843, 16843);
        }

        private ObserverId() {
        }
    }

    /**
     * Callback each registered observer implements; it receives the values passed to notifyAll or
     * notifyOne.
     */
    public interface ObserverObj {
        void notification(Object... data);
    }


}
