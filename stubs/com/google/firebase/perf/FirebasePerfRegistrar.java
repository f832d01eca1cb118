// Stand-in for com.google.firebase.perf.FirebasePerfRegistrar (firebase-perf, not served; no performance data is collected or sent); the app calls its component factories
// providesFirebasePerformance and b (shrunk), which both give the performance instance.
package com.google.firebase.perf;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;

public class FirebasePerfRegistrar {

    public static Object providesFirebasePerformance(ComponentContainer container) {
        return FirebasePerformance.getInstance();
    }

    public static Object b(Qualified<?> qualified, ComponentContainer container) {
        return FirebasePerformance.getInstance();
    }
}
