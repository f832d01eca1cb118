package com.sellania.myviettel.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

/**
 * The footer under a paged list: a spinner while the next page loads, and a tap to load it again.
 */
public class ControlLoadMore {

    private final View mRoot;
    private final ProgressBar mProgressBar;

    public ControlLoadMore(View root) {
        mRoot = root;
        mProgressBar = findProgressBar(root);
    }


    public void setOnClick(View.OnClickListener listener) {
        if (mRoot != null) {
            mRoot.setOnClickListener(listener);
        }
    }

    public void setHiden(boolean hidden) {
        if (mRoot != null) {
            mRoot.setVisibility(hidden ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Shows the footer, with the spinner while loading.
     */
    public void showLoading(boolean loading) {
        setHiden(false);
        if (mProgressBar != null) {
            mProgressBar.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
        }
    }

    private static ProgressBar findProgressBar(View view) {
        if (view instanceof ProgressBar) {
            return (ProgressBar) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ProgressBar found = findProgressBar(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
