// Stand-in for com.tbruyelle.rxpermissions2.RxPermissionsFragment (RxPermissions 0.x, not served): the headless fragment
// that RxPermissions adds to make the system permission request and receive its result.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissionsFragment extends Fragment {
    private final SparseArray<PublishSubject<Boolean>> pending = new SparseArray<>();
    private int nextCode = 42;

    public RxPermissionsFragment() {
        setRetainInstance(true);
    }

    Observable<Boolean> request(String[] permissions) {
        int code = nextCode++ & 0xff;
        PublishSubject<Boolean> subject = PublishSubject.create();
        pending.put(code, subject);
        requestPermissions(permissions, code);
        return subject;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PublishSubject<Boolean> subject = pending.get(requestCode);
        if (subject == null) {
            return;
        }
        pending.remove(requestCode);
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        subject.onNext(granted);
        subject.onComplete();
    }
}
