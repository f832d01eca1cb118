/*
 * Abstract fragment base whose subclasses must supply theme setup and view initialization.
 */
package com.sellania.myviettelV2.fragment;

import android.view.View;

import com.sellania.myviettel.fragment.BaseFragment;

public abstract class  NBaseFragment extends BaseFragment {
    public  abstract  void initTheme();
    public abstract void initView(View view);
}
