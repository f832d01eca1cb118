package com.quarefen.myviettel.ttc.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.sellania.myviettel.R;

/**
 * Base of the full-screen dialogs. A subclass gives its layout in getLayoutId, finds its views in
 * bindViewsByRBKPlugin (calling super first) and fills them in setupUI, which runs after the
 * views are bound.
 */
public abstract class CommonDialogFragmentFullScreen extends DialogFragment {

    public abstract int getLayoutId();

    public abstract void setupUI();

    public void bindViewsByRBKPlugin(View view) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTTC);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        bindViewsByRBKPlugin(view);
        setupUI();
        return view;
    }
}
