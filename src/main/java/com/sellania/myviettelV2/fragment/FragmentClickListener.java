/*
 * Click listener whose type picks both the action and how the target is cast. Type 0 closes
 * through AccountDemoClickHandler, 1 scrolls a CommonNewsFragment list to the top, and 4 triggers
 * the ThongTinCaNhanFragment update. Every other value, including 2 and 3, runs
 * WebViewFooterFragment's back handling. A target of the wrong class throws ClassCastException on
 * click.
 */
package com.sellania.myviettelV2.fragment;

import android.view.View;

public final class FragmentClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public FragmentClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((AccountDemoClickHandler) this.target).closeActivity(view);
                return;
            case 1:
                CommonNewsFragment.scrollRecyclerToTop((CommonNewsFragment) this.target, view);
                return;
            case 4:
                ((ThongTinCaNhanFragment) this.target).onUpdateClicked(view);
                return;
            default:
                WebViewFooterFragment.onBackClick((WebViewFooterFragment) this.target, view);
                return;
        }
    }
}
