package com.sellania.myviettelV2.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical list layout for the privilege lists, which page in more items from their scroll
 * listeners.
 */
public class CustomLayoutManager extends LinearLayoutManager {
    public CustomLayoutManager(Context context) {
        super(context, LinearLayoutManager.VERTICAL, false);
    }
}
