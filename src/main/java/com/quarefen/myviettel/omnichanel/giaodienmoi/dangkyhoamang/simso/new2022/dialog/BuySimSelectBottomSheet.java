/*
 * A bottom sheet lists ProvinceModel items in a RecyclerView, narrows them as the user types in a
 * search box, and hands the tapped item to a callback before closing. onCreateView inflates the
 * layout, binds the views, lets the window resize for the keyboard, builds the adapter and then
 * attaches the search watcher. Binding must come first, because the other steps use the view
 * fields it sets. With the no-argument constructor, the list, title, preselected item and listener
 * all stay null.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.adapter.ProvinceAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sellania.myviettel.R;

import java.util.List;

public class BuySimSelectBottomSheet extends BottomSheetDialogFragment {
    private List<ProvinceModel> lstData;
    private String title;
    private ProvinceModel provinceSelected;
    private CallBackListener<ProvinceModel> provinceSelectedListener;
    private ProvinceAdapter provinceAdapter;

    public BuySimSelectBottomSheet() {
    }

    /**
     * Stores the items to show, the optional heading, the item passed to the adapter as the
     * current choice, and the callback that receives the picked item.
     */
    public BuySimSelectBottomSheet(List<ProvinceModel> lstData, String title, ProvinceModel provinceSelected, CallBackListener<ProvinceModel> provinceSelectedListener) {
        this.lstData = lstData;
        this.title = title;
        this.provinceSelected = provinceSelected;
        this.provinceSelectedListener = provinceSelectedListener;
    }

    RecyclerView rcvProvince;
    EditText edtSearch;
    TextView tvTitle;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.bottomsheet_bsim_select, container, false);
        bindViewsByRBKPlugin(rootView);
        // getDialog() is already available here for a dialog fragment. Resize mode shrinks the
        // window when the keyboard opens, so the search box and list stay visible above it.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // initView must run before initData so that provinceAdapter exists when the first text
        // change arrives.
        initView();
        initData();
        return rootView;
    }

    private void initData() {
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (provinceAdapter != null) {
                    // Each keystroke sends the trimmed text to the adapter's filter, so typing "
                    // Ha " filters on "Ha".
                    provinceAdapter.getFilter().filter(s.toString().trim());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initView() {
        // A null or empty title leaves the layout's own heading text in place.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        // The method reference routes the adapter's item selection into onProvinceSelected.
        provinceAdapter = new ProvinceAdapter(lstData, provinceSelected, this::onProvinceSelected);
        rcvProvince.setAdapter(provinceAdapter);
    }

    /**
     * The listener is called before dismiss, and a null listener simply closes the sheet with no
     * result.
     */
    public void onProvinceSelected(ProvinceModel data) {
        if (provinceSelectedListener != null) {
            provinceSelectedListener.onResultListener(data);
        }
        dismiss();
    }

    /**
     * Uses the activity window's decor view as the root, then binds through the View overload.
     */
    public void bindViewsByRBKPlugin(Activity mActivity) {
        View root = mActivity.getWindow().getDecorView();
        bindViewsByRBKPlugin(root);
    }

    /**
     * The casts assume the layout defines these ids with these widget types. The close icon's id
     * is read from the com.sellania.vietteldiscovery R class.
     */
    public void bindViewsByRBKPlugin(View root) {
        this.rcvProvince = (RecyclerView) root.findViewById(R.id.rcv_province);
        this.edtSearch = (EditText) root.findViewById(R.id.edt_search);
        this.tvTitle = (TextView) root.findViewById(R.id.tv_title);
        root.findViewById(com.sellania.vietteldiscovery.R.id.iv_close).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                clickClose();
            }

        });
    }

    /**
     * Same as the Activity overload, but takes the root from the dialog's window.
     */
    public void bindViewsByRBKPlugin(Dialog mDialog) {
        View root = mDialog.getWindow().getDecorView();
        bindViewsByRBKPlugin(root);
    }

    /**
     * Closes the sheet without calling the selection listener.
     */
    public void clickClose() {
        dismiss();
    }

}
