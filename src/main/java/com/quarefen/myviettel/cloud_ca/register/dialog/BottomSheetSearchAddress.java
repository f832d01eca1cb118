/*
 * A bottom sheet that shows a list of strings in a LoopView wheel under a search box and reports
 * the picked item's index in the full list through a CallBackListener. onCreateDialog inflates the
 * layout, binds the views and records the root view, then initData fills the wheel and wires the
 * cancel and select buttons, the text filter and a layout listener. Filtering rebuilds lstFilter
 * while lstData stays as passed in, so the wheel row indexes lstFilter and the select handler maps
 * it back to lstData. The layout listener measures the soft keyboard and lifts the wheel by that
 * height.
 */
package com.quarefen.myviettel.cloud_ca.register.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.widget.loopview.LoopView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class BottomSheetSearchAddress extends BottomSheetDialogFragment {
    /**
     * Full list as passed in; it is not changed here, and every reported index refers to it.
     */
    private List<String> lstData;
    private String title;
    private String defaultValue;
    private String hintSearch;
    /**
     * Items currently on the wheel: a copy of lstData while the search is empty, otherwise the
     * matching items in their original order.
     */
    private List<String> lstFilter;
    LoopView loopView;
    EditText edtSearch;
    TextView tvTitle,tv_cancel,tv_select;
    private CallBackListener<Integer> provinceSelectedListener;
    View rootView;
    /**
     * Last measured height in pixels hidden below the visible frame, applied as the wheel's bottom
     * margin; 0 when nothing is hidden.
     */
    private int keyboardHeight = 0;

    /**
     * Only stores the arguments, because the views exist only after onCreateDialog. lstData must
     * be non-null, since initData copies and searches it.
     */
    public BottomSheetSearchAddress(List<String> lstData, String defaultValue, String title, String hintSearch, CallBackListener<Integer> provinceSelectedListener) {
        this.lstData = lstData;
        this.defaultValue = defaultValue;
        this.title = title;
        this.hintSearch = hintSearch;
        this.provinceSelectedListener = provinceSelectedListener;
    }

    /**
     * Must run after the views are bound and rootView is set, because it uses every view field and
     * rootView.
     */
    private void initData() {
        if (!TextUtils.isEmpty(title)){
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(hintSearch)){
            edtSearch.setHint(hintSearch);
        }
        loopView.setCenterTextColor(ContextCompat.getColor(getContext(), R.color.color_FF000000));
        loopView.setOuterTextColor(ContextCompat.getColor(getContext(), R.color.color_a6a6a6));
        loopView.setDividerColor(ContextCompat.getColor(getContext(), R.color.color_eaeaeb));
        loopView.invalidate();

        lstFilter = new ArrayList<>();
        lstFilter.addAll(lstData);
        loopView.setItems(lstData);
        // indexOf gives -1 when defaultValue is null or absent, so max falls back to the first
        // row; for example ["A","B"] with default "C" starts on row 0.
        loopView.setInitPosition(Math.max(lstData.indexOf(defaultValue), 0));
        tv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (provinceSelectedListener != null) {
                    // An empty filter result leaves nothing to report, but the sheet still closes.
                    // Example: full list ["A","B","C","D"], filter showing ["B","D"], wheel on row
                    // 1 reports indexOf("D") = 3.
                    if (lstData != null && lstData.size() > 0 && lstFilter.size() > 0) {
                        // Map the item shown in the wheel back to its index in the full list
                        provinceSelectedListener.onResultListener(lstData.indexOf(lstFilter.get(loopView.getSelectedItem())));
                    }
                    dismiss();
                }
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence text, int i, int i1, int i2) {
                // Clearing the search restores the full list and the default row.
                if (TextUtils.isEmpty(text)) {
                    lstFilter.clear();
                    lstFilter.addAll(lstData);
                    loopView.setItems(lstData);
                    loopView.setInitPosition(Math.max(lstData.indexOf(defaultValue), 0));
                } else {
                    // Both the query and each item are lowercased and passed through
                    // Utils.convertStringUTF8 before a substring test, so matching ignores case
                    // and compares the converted forms. Only the query is trimmed.
                    String textSearch = com.sellania.myviettelV2.util.Utils.convertStringUTF8(text.toString().toLowerCase().trim());
                    lstFilter.clear();
                    for (String item:lstData) {
                        String tmp = com.sellania.myviettelV2.util.Utils.convertStringUTF8(item.toLowerCase());
                        if (tmp.contains(textSearch)){
                            lstFilter.add(item);
                        }
                    }
                    loopView.setItems(lstFilter);
                    // Filtered results start at the first row, since the default value may not be
                    // among them.
                    loopView.setInitPosition(0);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Read once and reused by every layout pass; the cast requires the wheel's parent to be a
        // LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) loopView.getLayoutParams();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);

                // Space between the bottom of the visible frame and the bottom of the root view,
                // which grows when the soft keyboard covers part of the window.
                int heightDiff = rootView.getRootView().getHeight() - r.bottom;

                // If the keyboard height has changed, update the variable
                if (heightDiff > 0 && heightDiff != keyboardHeight) {
                    keyboardHeight = heightDiff;
                } else if (heightDiff == 0 && keyboardHeight > 0) {
                    keyboardHeight = 0;
                }

                // Update the bottom margin of the LoopView
                layoutParams.setMargins(0, 0, 0, keyboardHeight);
                // Runs on each global layout pass, so the margin follows the keyboard as it opens
                // and closes.
                loopView.setLayoutParams(layoutParams);
            }
        });

    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Looks up the five views by id under the given view; the Dialog and Activity overloads search
     * their window's decor view instead.
     */
    public void bindViewsByRBKPlugin(View view) {
        loopView = (LoopView) view.findViewById(R.id.loopView);
        edtSearch = (EditText) view.findViewById(R.id.edt_search);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_select = (TextView) view.findViewById(R.id.tv_select);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The order below matters: views are bound and rootView is set before initData uses them.
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity(), R.style.BottomSheetDialogThemeV6);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.bottom_sheet_search_address, null);
        dialog.setContentView(contentView);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bindViewsByRBKPlugin(contentView);
        // After setContentView the content sits in the dialog window's hierarchy, so getRootView
        // gives that hierarchy's top view for the keyboard measurement.
        rootView = contentView.getRootView();
        initData();

        return dialog;
    }
}
