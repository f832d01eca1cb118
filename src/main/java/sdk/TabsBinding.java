/*
 * Binds a ConstraintLayout root holding a ViewPager and a TabLayout. They are exposed as fields so
 * callers can link the tabs to the pager's pages, and getRoot returns the root for attaching to a
 * parent.
 */
package sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class TabsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final TabLayout tabLayout;

    public TabsBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager viewPager, @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
