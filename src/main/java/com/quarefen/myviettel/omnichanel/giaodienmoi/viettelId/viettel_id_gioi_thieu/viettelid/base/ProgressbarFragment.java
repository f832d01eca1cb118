/*
 * Shows an untitled progress dialog with one line of text that the user cannot dismiss. It makes
 * show and hide tolerant of rapid or early calls. addRequested stops a second add while the first
 * transaction is still pending, and is cleared on dismiss. hidePending records a hide that arrives
 * before the dialog exists; onStart then dismisses the dialog.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.base;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sellania.myviettel.R;

public class ProgressbarFragment extends DialogFragment implements DialogInterface.OnKeyListener {

    private static final String TITLE = "title";

    ProgressBar prg;
    TextView tvContent;
    private boolean addRequested;
    private boolean hidePending;


    /**
     * The title is kept in the arguments so it survives recreation; onViewCreated reads it from
     * there.
     */
    public static ProgressbarFragment newInstance(String title) {
        Bundle args = new Bundle();
        ProgressbarFragment fragment = new ProgressbarFragment();
        args.putString(TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.popup_chungld_progressbar, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Removes the title bar and blocks dismissal by touching outside; together with onKey, the
        // user has no way to dismiss the dialog.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(this);

        prg = view.findViewById(R.id.prg);
        tvContent = view.findViewById(com.alnenor.flight.R.id.tvContent);
        tvContent.setText(getArguments().getString(TITLE));
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Lets the next show add the fragment again.
        addRequested = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applies a hide that came before the dialog existed as soon as it starts, so a quick
        // show-then-hide doesn't leave it on screen.
        if (hidePending) {
            hidePending = false;
            dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Ẩn progressbar
     */
    public void goneProgressbar() {
        if (isDetached()) return;
        // With no dialog yet, because the add is committed but hasn't run, this only marks
        // hidePending. If the dialog exists but isn't showing, nothing happens.
        if (getDialog() == null) {
            hidePending = true;
            return;
        }
        if (!getDialog().isShowing()) return;
        dismiss();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // tag is used as the dialog text, not as a fragment tag; the fragment is added with a null
        // tag. It is added only when no add is pending, it isn't visible and its state isn't
        // saved.
        if (!addRequested && !isVisible() && !isStateSaved()) {
            if (tag != null) {
                Bundle args = new Bundle();
                args.putString(TITLE, tag);
                setArguments(args);
            }
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, null);
            ft.commit();
            addRequested = true;
            // Clears any hide left over from before this show.
            hidePending = false;
        } else {
            // When an add is already requested or the dialog is showing, this only updates the
            // stored title and, if the view exists, the visible text; a null tag clears that text.
            if (tag != null && getArguments() != null) getArguments().putString(TITLE, tag);
            if (tvContent != null) tvContent.setText(tag);
        }
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Consumes every key, including back, so the dialog stays until goneProgressbar dismisses
        // it.
        return true;
    }
}
