/*
 * Tab strip that replaces the tabs built from a ViewPager's adapter with custom-inflated tab
 * views, then restyles each tab's text as selection moves. Selected text is bold, and black or
 * white depending on the SDK's dark mode. Unselected text uses an asset font from a shared cache
 * and a fixed color. The comment flag sets text to 14 sp and must be set before setupWithViewPager
 * to reach the initial tabs.
 */
package com.jalrolix.sdktv360.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalrolix.sdktv360.R;
import com.jalrolix.sdktv360.fragment.Tv360Sdk;

import java.util.HashMap;

import strings.Decoder;

import sdk.DialogDefaultButtonListener;

public class DetailTabLayout extends TabLayout {

    public DetailTabLayout(Context context) {
        super(context);
    }

    private void setSelectedTab(@NonNull Tab tab) {
        View selectedTabView = tab.getCustomView();
        if (selectedTabView != null) {
            TextView selectedTextView = selectedTabView.findViewById(R.id.sdk_tab_text);
            // setTextSize(float) takes sp, so while the comment flag is on, tab text is set to 14
            // sp on every selection.
            if (isTabComment) {
                selectedTextView.setTextSize(14);
            }
            // The color is resolved on each selection, so a change of the SDK's dark mode shows on
            // the next tab switch.
            if (!Tv360Sdk.getmInstance().isDarkMode()) {
                selectedTextView.setTextColor(getResources().getColor(R.color.black_sdk));
            } else {
                selectedTextView.setTextColor(getResources().getColor(R.color.white));
            }
            // A null family with BOLD gives the default family in bold, replacing the asset font
            // applied when the tab was last unselected.
            selectedTextView.setTypeface(null, Typeface.BOLD);
        }
    }

    private void setUnselectedTab(@NonNull Tab tab) {
        View unselectedTabView = tab.getCustomView();
        if (unselectedTabView != null) {
            TextView unselectedTextView = unselectedTabView.findViewById(R.id.sdk_tab_text);
            if (isTabComment) {
                unselectedTextView.setTextSize(14);
            }
            // This font cache lives on a shared singleton and is also used by FontTextView, so a
            // Typeface created for a path in either class is reused by the other.
            final DialogDefaultButtonListener assetsFontFile = DialogDefaultButtonListener.getInstance();
            Context context = getContext();
            String fontPath = Decoder.decode(7569);
            HashMap fontCache = assetsFontFile.fontCache;
            // The asset is read only the first time its path is seen; later unselections reuse the
            // cached Typeface.
            if (!fontCache.containsKey(fontPath)) {
                fontCache.put(fontPath, Typeface.createFromAsset(context.getAssets(), fontPath));
            }
            unselectedTextView.setTypeface((Typeface) fontCache.get(fontPath));
            unselectedTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_watched_times));
        }
    }

    public DetailTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    boolean isTabComment = false;

    public void setTabComment(boolean tabComment) {
        isTabComment = tabComment;
    }

    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager) {
        super.setupWithViewPager(viewPager);
        // super has already filled the strip with plain tabs from the adapter; they are removed so
        // each page gets a custom view instead.
        removeAllTabs();
        PagerAdapter adapter = viewPager != null ? viewPager.getAdapter() : null;
        // A null pager, or one without an adapter, leaves the strip empty.
        if (adapter == null) return;
        int tabCount = adapter.getCount();
        for (int i = 0; i < tabCount; i++) {
            Tab tab = newTab();
            View tabView = LayoutInflater.from(getContext()).inflate(R.layout.layout_custom_tab_sdk, null);
            TextView textView = tabView.findViewById(R.id.sdk_tab_text);
            if (isTabComment) {
                textView.setTextSize(14);
            }
            textView.setText(adapter.getPageTitle(i));
            // The selection listener is added only after this loop, so it never hears the first
            // tab being selected. The first tab is therefore styled as selected by hand here,
            // while the other tabs keep the layout's default styling until they are first
            // unselected.
            if (i == 0) {
                textView.setTextColor(Tv360Sdk.getmInstance().isDarkMode() ? getResources().getColor(R.color.white) : getResources().getColor(R.color.black_sdk));
                textView.setTypeface(null, Typeface.BOLD);
            }
            tab.setCustomView(tabView);
            tab.setText(adapter.getPageTitle(i));
            addTab(tab);
        }

        // Each call adds another listener. Reselection applies the selected styling again, which
        // leaves the tab unchanged.
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(@NonNull Tab tab) {
                setSelectedTab(tab);
            }

            @Override
            public void onTabUnselected(@NonNull Tab tab) {
                setUnselectedTab(tab);
            }

            @Override
            public void onTabReselected(@NonNull Tab tab) {
                setSelectedTab(tab);
            }
        });
    }
}
