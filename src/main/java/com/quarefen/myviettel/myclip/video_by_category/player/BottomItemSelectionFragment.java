/*
 * Shows a bottom sheet that lists strings from its arguments in a vertical RecyclerView and
 * reports the tapped row to a listener. onCreate reads the list, the tick flag and the initial
 * selection from the arguments. onCreateView then inflates the layout, binds the views and builds
 * the adapter from those values. A global-layout listener, added in onViewCreated and removed in
 * onDestroyView, keeps the sheet fully expanded. A row tap calls the registered listener, if there
 * is one, and then dismisses the sheet; the close icon and close text only dismiss.
 */
package com.quarefen.myviettel.myclip.video_by_category.player;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obritec.sdk.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

public class BottomItemSelectionFragment extends BottomSheetDialogFragment {

    /**
     * Bound in bindViewsByRBKPlugin and null until onCreateView runs, so init must come after
     * binding.
     */
    RecyclerView rvItems;

    /**
     * Used only by show() to request focus; null before the layout is inflated.
     */
    LinearLayout llCancel;
    private List<String> mItems;
    /**
     * Taken from the "selected_position" argument (0 when absent) and handed to the adapter;
     * nothing in this class updates it after a tap, so getSelectedPosition returns the starting
     * value.
     */
    private int mSelectedPosition;
    private ItemsAdapter mItemAdapter;

    public interface OnItemSelectedListener {
        void onItemSelected(int item);
    }

    /**
     * Optional; the adapter callback in init checks it for null before forwarding a tap.
     */
    private BottomItemSelectionFragment.OnItemSelectedListener mItemClickedListener;

    /**
     * From "IS_SHOW_TICK" (false when absent) and passed straight to ItemsAdapter.
     */
    private boolean mEnablePositiveButton;

    /**
     * Runs on every layout pass of the fragment's view: it finds the sheet frame inside the dialog
     * and forces it to expanded with a peek height of 0, so the sheet opens at full height instead
     * of stopping at a peek size.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            FrameLayout frame = (FrameLayout) ((BottomSheetDialog) getDialog()).findViewById(R.id.design_bottom_sheet);
            if (frame != null) {
                BottomSheetBehavior behavior = BottomSheetBehavior.from(frame);
                if (behavior != null) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    behavior.setPeekHeight(0);
                }
            }
        }
    };

    /**
     * Looks views up from the activity window's decor view rather than from the inflated layout.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Same lookup, starting from the dialog window's decor view.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(View rootView) {
        rvItems = rootView.findViewById(com.sellania.myviettel.R.id.rvDate);
        llCancel = rootView.findViewById(com.sellania.myviettel.R.id.llCancel);

        rootView.findViewById(com.sellania.myviettel.R.id.ivClose).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickCancel();
                    }
                });

        rootView.findViewById(com.sellania.myviettel.R.id.tvClose).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickTextClose();
                    }
                });
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    public void onClickCancel() {
        dismiss();
    }

    public void onClickTextClose() {
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is read without a null check, so callers must set arguments before the
        // fragment is created.
        mItems = getArguments().getStringArrayList("item_list");
        mEnablePositiveButton = getArguments().getBoolean("IS_SHOW_TICK", false);
        mSelectedPosition = getArguments().getInt("selected_position", 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.sellania.myviettel.R.layout.fragment_bottom_date, container, false);
        // Binding must run before init(), which uses rvItems.
        bindViewsByRBKPlugin(view);
        init();
        return view;
    }

    private void init() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvItems.setLayoutManager(layoutManager);
        // Spacing between rows comes from the padding_xlarge dimension.
        rvItems.addItemDecoration(new VerticalItemDecoration(getResources().getDimensionPixelSize(com.sellania.myviettel.R.dimen.padding_xlarge)));
        mItemAdapter = new ItemsAdapter(getActivity(), mItems,
                mSelectedPosition, new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int item) {
                // Forwards only when a listener was set; the sheet is dismissed either way.
                if(getItemClickedListener(BottomItemSelectionFragment.this) != null){
                    getItemClickedListener(BottomItemSelectionFragment.this).onItemSelected(item);
                }
                dismiss();
            }
        }, mEnablePositiveButton);

        rvItems.setAdapter(mItemAdapter);

    }
    @Override
    public void onDestroyView() {
        // Removing the listener here stops it from running while the view is being torn down.
        getView().getViewTreeObserver().removeOnGlobalLayoutListener(
                mLayoutListener);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.getViewTreeObserver().addOnGlobalLayoutListener(mLayoutListener);

    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mItemClickedListener = listener;
    }

    /**
     * Static accessor used by the anonymous adapter callback in init; returns null if
     * setOnItemSelectedListener was never called.
     */
    public static OnItemSelectedListener getItemClickedListener(BottomItemSelectionFragment fragment) {
        return fragment.mItemClickedListener;
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        // llCancel is bound only in onCreateView, so on a first show it is still null and no focus
        // request is made.
        if (llCancel != null) {
            llCancel.requestFocus();
        }
        return super.show(transaction, tag);
    }
}
