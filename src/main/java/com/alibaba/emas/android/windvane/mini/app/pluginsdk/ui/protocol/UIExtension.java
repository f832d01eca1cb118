/*
 * Lets a plugin supply fragments for up to seven containers, each built from a UIComponentParam.
 * Every factory has a default that returns a new NoExistFragment. An implementer overrides only
 * the containers it fills, and a caller gets a Fragment from every method, even one that was never
 * overridden.
 */
package com.alibaba.emas.android.windvane.mini.app.pluginsdk.ui.protocol;

import androidx.fragment.app.Fragment;

import com.alibaba.emas.android.windvane.mini.app.pluginsdk.ui.fragment.NoExistFragment;
import com.alibaba.emas.android.windvane.mini.app.pluginsdk.ui.misc.UIComponentParam;

public interface UIExtension {
    // 如果你不需要某个容器, 那么你就不需要实现某个方法。
    default Fragment createPrimaryFragment(UIComponentParam params) {
        // Each call makes a new instance, so two containers never share one fragment object.
        return new NoExistFragment();
    }

    default Fragment createSecondaryFragment(UIComponentParam params) {
        return new NoExistFragment();
    }

    default Fragment createTertiaryFragment(UIComponentParam params) {
        return new NoExistFragment();
    }

    default Fragment createQuaternaryFragment(UIComponentParam params) {
        return new NoExistFragment();
    }

    default Fragment createQuinaryFragment(UIComponentParam params) {
        return new NoExistFragment();
    }

    default Fragment createSenaryFragment(UIComponentParam params) {
        return new NoExistFragment();
    }

    default Fragment createSeptenaryFragment(UIComponentParam params) {
        return new NoExistFragment();
    }
}
