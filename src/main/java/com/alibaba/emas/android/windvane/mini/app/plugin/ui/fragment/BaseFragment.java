/*
 * Base fragment that holds a page's title and icon URL, both empty rather than null at start.
 */
package com.alibaba.emas.android.windvane.mini.app.plugin.ui.fragment;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
    public String iconUrl = "";
    public String title = "";
}
