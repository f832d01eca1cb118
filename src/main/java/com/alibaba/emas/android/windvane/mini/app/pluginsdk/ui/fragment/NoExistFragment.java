/*
 * A fragment whose onCreateView returns null, so it has no view and shows nothing when added to a
 * container.
 */
package com.alibaba.emas.android.windvane.mini.app.pluginsdk.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class NoExistFragment extends Fragment{

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

}
