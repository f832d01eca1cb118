// Stand-in for com.github.pedrovgs.DraggablePanelSdk (draggable panel as built into the TV SDK, not in the served
// draggablepanel 1.9, whose panel takes support-library fragments): a frame that puts a top and a bottom fragment into a
// DraggableViewSdk. getInstance() is the panel made last. Full screen state and the second view's hiding are kept
// here: invisibleSecondView() hides the bottom fragment, isNeedBackToNormal() tells whether it is hidden and
// backToNormal() shows it again with the default top height.
package com.github.pedrovgs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class DraggablePanelSdk extends FrameLayout {
    private static DraggablePanelSdk instance;

    private DraggableViewSdk draggableView;
    private FragmentManager fragmentManager;
    private Fragment topFragment;
    private Fragment bottomFragment;
    private DraggableSdkListener listener;
    private boolean clickToMaximize;
    private boolean horizontalAlpha = true;
    private float xScaleFactor = 2f;
    private float yScaleFactor = 2f;
    private int topViewHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int marginRight;
    private int marginBottom;
    private boolean draggable = true;
    private boolean videoFullScreen;
    private boolean canPlay;

    public DraggablePanelSdk(Context context) {
        this(context, null);
    }

    public DraggablePanelSdk(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DraggablePanelSdk(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        instance = this;
    }

    public static DraggablePanelSdk getInstance() {
        return instance;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setTopFragment(Fragment fragment) {
        topFragment = fragment;
    }

    public void setBottomFragment(Fragment fragment) {
        bottomFragment = fragment;
    }

    public void setClickToMaximizeEnabled(boolean enabled) {
        clickToMaximize = enabled;
    }

    public void setEnableHorizontalAlphaEffect(boolean enabled) {
        horizontalAlpha = enabled;
    }

    public void setXScaleFactor(float factor) {
        xScaleFactor = factor;
    }

    public void setYScaleFactor(float factor) {
        yScaleFactor = factor;
    }

    public void setTopViewHeight(int height) {
        topViewHeight = height;
        if (draggableView != null) {
            draggableView.setTopViewHeight(height);
        }
    }

    public void setTopFragmentMarginRight(int margin) {
        marginRight = margin;
    }

    public void setDraggableListenr(DraggableSdkListener listener) {
        this.listener = listener;
        if (draggableView != null) {
            draggableView.setDraggableListener(listener);
        }
    }

    public void initializeView() {
        draggableView = new DraggableViewSdk(getContext());
        addView(draggableView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        draggableView.setTopViewHeight(topViewHeight);
        draggableView.setXTopViewScaleFactor(xScaleFactor);
        draggableView.setYTopViewScaleFactor(yScaleFactor);
        draggableView.setTopViewMarginRight(marginRight);
        draggableView.setTopViewMarginBottom(marginBottom);
        draggableView.setClickToMaximizeEnabled(clickToMaximize);
        draggableView.setHorizontalAlphaEffectEnabled(horizontalAlpha);
        draggableView.setTouchEnabled(draggable);
        draggableView.setDraggableListener(listener);
        if (fragmentManager != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (topFragment != null) {
                transaction.replace(draggableView.getDragViewId(), topFragment);
            }
            if (bottomFragment != null) {
                transaction.replace(draggableView.getSecondViewId(), bottomFragment);
            }
            transaction.commitAllowingStateLoss();
        }
    }

    public DraggableViewSdk getDraggableView() {
        return draggableView;
    }

    public void maximize() {
        if (draggableView != null) {
            draggableView.maximize();
        }
    }

    public void minimize() {
        if (draggableView != null) {
            draggableView.minimize();
        }
    }

    public boolean isMaximized() {
        return draggableView != null && draggableView.isMaximized();
    }

    public boolean isMinimized() {
        return draggableView != null && draggableView.isMinimized();
    }

    public void setEnableDraggable(boolean enabled) {
        draggable = enabled;
        if (draggableView != null) {
            draggableView.setTouchEnabled(enabled);
        }
    }

    public void setVideoFullScreen(boolean fullScreen) {
        videoFullScreen = fullScreen;
    }

    public boolean getIsVideoFullScreen() {
        return videoFullScreen;
    }

    // Whether the content in the panel may play; kept for the host, the panel itself plays nothing.
    public void setCanIsPlay(boolean canPlay) {
        this.canPlay = canPlay;
    }

    public boolean getCanIsPlay() {
        return canPlay;
    }

    // Top view height for the moment (full screen); setTopHeigthDefault() goes back to setTopViewHeight's value.
    public void setTopHeight(int height) {
        if (draggableView != null) {
            draggableView.setTopViewHeight(height);
        }
    }

    public void setTopHeigthDefault() {
        setTopHeight(topViewHeight);
    }

    public void invisibleSecondView() {
        if (draggableView != null) {
            draggableView.getSecondView().setVisibility(View.INVISIBLE);
        }
    }

    public boolean isNeedBackToNormal() {
        return draggableView != null && draggableView.getSecondView().getVisibility() != View.VISIBLE;
    }

    public void backToNormal() {
        if (draggableView != null) {
            draggableView.getSecondView().setVisibility(View.VISIBLE);
            setTopHeigthDefault();
        }
    }

    public void removeAllFragment() {
        if (fragmentManager != null && !fragmentManager.isDestroyed()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (topFragment != null && topFragment.isAdded()) {
                transaction.remove(topFragment);
            }
            if (bottomFragment != null && bottomFragment.isAdded()) {
                transaction.remove(bottomFragment);
            }
            transaction.commitAllowingStateLoss();
        }
        setVisibility(GONE);
    }
}
