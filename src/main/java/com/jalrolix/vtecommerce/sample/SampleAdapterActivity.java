/*
 * Shows a two-column grid of sample products with a dark-mode switch. initView creates the
 * DarkModeViewModel and the empty list before initRecycler, because the adapter is built with that
 * view model and filled from that list. The list view model then supplies products through
 * LiveData, which observeViewModel routes into addSampleModels. Tapping the row or the checkbox
 * sets the dark-mode flag in DarkModeViewModel, which the adapter also holds, and tapping an item
 * shows a toast.
 */
package com.jalrolix.vtecommerce.sample;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import strings.decoder;

import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.base.view.BaseActivity;
import com.jalrolix.vtecommerce.sample.adapters.SampleBindingAdapter;
import com.jalrolix.vtecommerce.sample.adapters.SampleListener;
import com.jalrolix.vtecommerce.sample.models.SampleModel;
import com.jalrolix.vtecommerce.sample.viewmodels.DarkModeViewModel;
import com.jalrolix.vtecommerce.sample.viewmodels.SampleDataListViewModel;

import java.util.ArrayList;

public class SampleAdapterActivity extends BaseActivity<SampleDataListViewModel> implements SampleListener {
    private static final String TAG = "SampleAdapterActivity";
    private RecyclerView mRcvList;
    private CheckBox cbDarkMode;
    private SampleBindingAdapter mSampleBindingAdapter;
    private DarkModeViewModel mDarkModeViewModel;
    private LinearLayout lnDarkMode;
    /**
     * Accumulates every batch received from the LiveData; the adapter is handed this whole list
     * each time.
     */
    private ArrayList<SampleModel> mSampleModelArrayList;

    private void actions() {
        // Clicking the row flips the checkbox, which fires the checked-change listener below, so
        // both paths end in setDarkMode.
        lnDarkMode.setOnClickListener(view -> toggleDarkMode(view));
        cbDarkMode.setOnCheckedChangeListener((compoundButton, isChecked) -> setDarkMode(compoundButton, isChecked));
    }

    private void initRecycler() {
        mSampleBindingAdapter = new SampleBindingAdapter(mDarkModeViewModel, this);
        mSampleBindingAdapter.addAll(mSampleModelArrayList);
        mSampleBindingAdapter.setItemListener(this);
        mRcvList.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false));
        mRcvList.setAdapter(mSampleBindingAdapter);
    }

    private void toggleDarkMode(View view) {
        cbDarkMode.setChecked(!cbDarkMode.isChecked());
    }

    public void setDarkMode(CompoundButton compoundButton, boolean isChecked) {
        mDarkModeViewModel.setDarkModeLiveData(isChecked);
    }

    private void addSampleModels(ArrayList<SampleModel> sampleModels) {
        // New models are appended first, then the full accumulated list, not only the new batch,
        // is passed to the adapter.
        mSampleModelArrayList.addAll(sampleModels);
        mSampleBindingAdapter.addAll(mSampleModelArrayList);
    }

    @Override
    public int getLayoutId() {
        return R.layout.vtecom_activity_sample;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Mirrors SampleActivity: it uses the same layout with the opposite section visible.
        findViewById(R.id.ln_sample_call_api).setVisibility(View.GONE);
        findViewById(R.id.ln_sample_adapter).setVisibility(View.VISIBLE);
        mRcvList = findViewById(R.id.rcv_sample_adapter);
        lnDarkMode = findViewById(R.id.ln_darkMode);
        cbDarkMode = findViewById(R.id.cb_darkmode);
        mSampleModelArrayList = new ArrayList<>();
        mDarkModeViewModel = new ViewModelProvider(this).get(DarkModeViewModel.class);
        getViewModel().initData();
        initRecycler();
        actions();
    }

    @Override
    public void observeViewModel() {
        getViewModel().getSampleModelListLiveData().observe(this, sampleModels -> addSampleModels(sampleModels));
    }

    @Override
    public void onSampleClickListener(SampleModel sampleModel, int position) {
        // The toast joins the item name, a text returned by decoder.decode, and the adapter
        // position.
        Toast(sampleModel.getName() + decoder.decode(9467) + position);
    }

    @Override
    public SampleDataListViewModel getViewModel() {
        // Each call makes a new provider but gets back the same instance stored for this activity.
        return new ViewModelProvider(this).get(SampleDataListViewModel.class);
    }
}
