// Stand-in for com.google.firebase.abt.FirebaseABTesting (firebase-abt, not served; no experiments are run); the app's merged code calls replaceAllExperiments(experiments),
// which replaces the running experiments; they are kept only.
package com.google.firebase.abt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FirebaseABTesting {
    private final List<Map<String, String>> experiments = new ArrayList<>();

    public void replaceAllExperiments(List<Map<String, String>> replacement) throws AbtException {
        if (replacement == null) {
            throw new AbtException("The replacement experiment list is null.");
        }
        experiments.clear();
        experiments.addAll(replacement);
    }
}
