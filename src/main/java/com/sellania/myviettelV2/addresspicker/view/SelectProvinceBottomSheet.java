/*
 * Shows a bottom sheet that lists ProvinceData items in a searchable RecyclerView and reports the
 * tapped item to an OnProvincePickerListener. Both constructors end in init, which inflates the
 * layout, finds the views, attaches the close and search listeners and then fills the list from
 * the constructor fields. Typing in the search box filters the adapter by the trimmed text. A tap
 * on an item dismisses the sheet before the listener hears the choice.
 */
package com.sellania.myviettelV2.addresspicker.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sellania.myviettelV2.addresspicker.adapter.ProvinceAdapter;
import com.sellania.myviettelV2.addresspicker.listener.OnProvincePickerListener;
import com.sellania.myviettelV2.addresspicker.model.ProvinceData;
import com.sellania.vietteldiscovery.R;

import java.util.List;

public class SelectProvinceBottomSheet extends BottomSheetDialog {
    private String title;
    private List<ProvinceData> lstData;
    private String areaCodeSelected;
    private OnProvincePickerListener provincePickerListener;

    private AppCompatTextView tvTitle;
    private AppCompatImageView ivClose;
    private EditText edtSearch;
    private RecyclerView rcvProvince;
    private AppCompatTextView tvNoData;

    private ProvinceAdapter provinceAdapter;

    /**
     * With this constructor every field is still null when init runs, so the sheet shows the
     * no-data view and keeps the layout's own title.
     */
    public SelectProvinceBottomSheet(@NonNull Context context) {
        super(context);
        init();
    }

    /**
     * The fields are set before init because initData reads them immediately.
     */
    public SelectProvinceBottomSheet(@NonNull Context context, String title, List<ProvinceData> lstData, String areaCodeSelected, OnProvincePickerListener provincePickerListener) {
        super(context);
        this.title = title;
        this.lstData = lstData;
        this.areaCodeSelected = areaCodeSelected;
        this.provincePickerListener = provincePickerListener;
        init();
    }

    private void initData() {
        // A null or empty title leaves the title text from the layout unchanged.
        if (this.title != null && !this.title.isEmpty()) {
            tvTitle.setText(this.title);
        }
        // The adapter is only created for a non-empty list. A null or empty list leaves
        // provinceAdapter null and shows the no-data text instead.
        if (this.lstData != null && !this.lstData.isEmpty()) {
            tvNoData.setVisibility(View.GONE);
            rcvProvince.setVisibility(View.VISIBLE);
            provinceAdapter = new ProvinceAdapter(this.lstData, this.areaCodeSelected, data -> {
                selectProvince(data);
            });
            rcvProvince.setAdapter(provinceAdapter);
        } else {
            tvNoData.setVisibility(View.VISIBLE);
            rcvProvince.setVisibility(View.GONE);
        }
    }

    private void initListener() {
        ivClose.setOnClickListener(this::dismissSheet);

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // If initData built no adapter because the list was empty, typing does nothing.
                if (provinceAdapter != null) {
                    // Leading and trailing spaces are trimmed, so " Ha " filters the same as "Ha".
                    provinceAdapter.getFilter().filter(s.toString().trim());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void selectProvince(ProvinceData data) {
        // Dismisses before notifying, so the sheet is already closing when the listener runs. With
        // a null listener the tap just closes the sheet.
        this.dismiss();
        if (this.provincePickerListener != null) {
            this.provincePickerListener.onProvinceSelected(data);
        }
    }

    public void dismissSheet(View view) {
        this.dismiss();
    }

    public void init() {
        View sheetView = LayoutInflater.from(getContext()).inflate(R.layout.bottom_sheet_select_province, null);
        setContentView(sheetView);
        // Resizes the window when the soft keyboard opens, so the search box and list are laid out
        // above it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        tvTitle = sheetView.findViewById(com.sellania.myviettel.R.id.tv_title);
        ivClose = sheetView.findViewById(R.id.iv_close);
        edtSearch = sheetView.findViewById(com.sellania.myviettel.R.id.edt_search);
        rcvProvince = sheetView.findViewById(com.sellania.myviettel.R.id.rcv_province);
        tvNoData = sheetView.findViewById(com.sellania.myviettel.R.id.tv_no_data);
        // Listeners are attached before the data. This is why the search watcher has to cope with
        // provinceAdapter being null.
        initListener();
        initData();
    }
}
