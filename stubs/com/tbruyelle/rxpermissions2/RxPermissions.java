// Stand-in for com.tbruyelle.rxpermissions2.RxPermissions (RxPermissions 0.x, not served): asks for runtime permissions
// through a headless fragment of the given activity or fragment and emits true when every one is granted.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;

public class RxPermissions {
    static final String TAG = "RxPermissions";

    private final FragmentActivity activity;
    private final FragmentManager fragmentManager;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragmentManager = activity.getSupportFragmentManager();
    }

    public RxPermissions(Fragment fragment) {
        this.activity = fragment.requireActivity();
        this.fragmentManager = fragment.getChildFragmentManager();
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> {
            if (allGranted(permissions)) {
                return Observable.just(true);
            }
            return fragment().request(permissions);
        });
    }

    private boolean allGranted(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private RxPermissionsFragment fragment() {
        Fragment found = fragmentManager.findFragmentByTag(TAG);
        if (found instanceof RxPermissionsFragment) {
            return (RxPermissionsFragment) found;
        }
        RxPermissionsFragment fragment = new RxPermissionsFragment();
        fragmentManager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        return fragment;
    }
}
