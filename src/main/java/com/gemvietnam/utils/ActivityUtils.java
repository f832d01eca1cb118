package com.gemvietnam.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Fragment transactions on an activity's fragment manager.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    /**
     * Adds the fragment into the container, or replaces what it shows when replace is true. With
     * addToBackStack the transaction goes on the back stack under the tag.
     */
    public static void addFragmentToActivity(FragmentManager fragmentManager, Fragment fragment, int containerId,
                                             boolean addToBackStack, String tag, boolean replace) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (replace) {
            transaction.replace(containerId, fragment, tag);
        } else {
            transaction.add(containerId, fragment, tag);
        }
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commitAllowingStateLoss();
    }
}
