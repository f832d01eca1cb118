/*
 * Shows every option of one filter block in a searchable list and returns the chosen one. initView
 * reads the block from a JSON string argument, clones it and hands it to AllFilterItemAdapter,
 * whose selection callback writes the position back into that block. Text typed in the search bar
 * goes to the adapter's filter. The confirm button passes the block to the submit listener and
 * then goes back. The back button goes back without reporting anything.
 */
package com.jalrolix.vtecommerce.ui.listproduct.fragments.filter.allfilter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.base.view.BaseFragment;
import com.jalrolix.vtecommerce.common.utils.CommonUtils;
import com.jalrolix.vtecommerce.ui.listproduct.fragments.filter.adapter.AllFilterItemAdapter;
import com.jalrolix.vtecommerce.ui.listproduct.fragments.filter.model.FilterBlock;
import com.jalrolix.vtecommerce.widgets.SearchActionBarView;

import app.strings.ngun;

public class AllFilterFragment extends BaseFragment<AllFilterViewModel> {

    private RelativeLayout rlContainer;
    private SearchActionBarView sbFilter;
    private RecyclerView rcvFilter;
    private ImageView imgBack;
    private TextView btnAgree;

    private AllFilterItemAdapter adapter;

    private FilterBlock filterBlock;

    private OnSubmitSelectFilterListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.vtecom_fragment_all_filter;
    }

    @Override
    public void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        bindViews(view);
        initActions();

        if (getArguments() != null) {
            Gson gson = new Gson();
            // Selection changes below are written into this cloned block, and the submit listener
            // receives that same instance.
            filterBlock = gson.fromJson(getArguments().getString(ngun.fwxn(2175)), FilterBlock.class)
                    .clone();

            adapter = new AllFilterItemAdapter(filterBlock);
            adapter.setListener((item, position) -> filterBlock.setSelectPosition(position));

            DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
            // Without change animations, notifyItemChanged redraws a row in place instead of
            // cross-fading it.
            itemAnimator.setSupportsChangeAnimations(false);

            rcvFilter.setItemAnimator(itemAnimator);
            rcvFilter.setAdapter(adapter);
        }
    }

    private void initActions() {
        imgBack.setOnClickListener(v -> handleBackClick(v));
        btnAgree.setOnClickListener(v -> handleSubmitClick(v));

        sbFilter.setSearchViewCallBack(new SearchActionBarView.SearchViewCallback() {
            @Override
            public void onTextChange(String newText) {
                // Each change re-runs the adapter's filter with the whole current search text.
                adapter.getFilter().filter(newText);
            }

            @Override
            public void onSubmitSearch(String query) {

            }
        });
    }

    private void bindViews(View view) {
        rlContainer = view.findViewById(R.id.rl_container);
        sbFilter = view.findViewById(R.id.sb_filter);
        rcvFilter = view.findViewById(R.id.rcv_filter);
        imgBack = view.findViewById(R.id.img_back);
        btnAgree = view.findViewById(R.id.btn_agree);
    }

    @Override
    public void observeViewModel() {
    }

    @Override
    public AllFilterViewModel getViewModel() {
        // Scoped to this fragment, so the same instance is returned for as long as the fragment
        // lives.
        return new ViewModelProvider(this).get(AllFilterViewModel.class);
    }

    private void handleBackClick(View view) {
        getBaseActivity().onBackPressed();
    }

    private void handleSubmitClick(View view) {
        submitSelectFilter();
    }

    /**
     * The block arrives already serialized as JSON and is parsed back in initView.
     */
    public static AllFilterFragment newInstance(String filterBlock) {
        AllFilterFragment fragment = new AllFilterFragment();

        Bundle bundle = new Bundle();
        bundle.putString(ngun.fwxn(2174), filterBlock);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the soft keyboard each time the screen resumes.
        CommonUtils.setHideKeyBoard(requireActivity(), rlContainer);
    }

    private void submitSelectFilter() {
        // The listener is optional; without one, confirming only goes back.
        if (listener != null) {
            listener.onSubmitSelectFilter(filterBlock);
        }
        getBaseActivity().onBackPressed();
    }

    public void setOnSubmitSelectFilterListener(OnSubmitSelectFilterListener listener) {
        this.listener = listener;
    }

    public interface OnSubmitSelectFilterListener {
        void onSubmitSelectFilter(FilterBlock filterBlock);
    }
}
