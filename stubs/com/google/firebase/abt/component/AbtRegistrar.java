// Stand-in for com.google.firebase.abt.component.AbtRegistrar (firebase-abt, not served; no experiments are run); the app calls its shrunk component factory a.
package com.google.firebase.abt.component;

import com.google.firebase.abt.FirebaseABTesting;
import com.google.firebase.components.ComponentContainer;

public class AbtRegistrar {

    public static Object a(ComponentContainer container) {
        return new FirebaseABTesting();
    }
}
