/*
 * Shows a list of filter blocks, decoded from a JSON argument, in a RecyclerView and lets the user
 * apply, reset or leave them. Button clicks reach private handlers through FragmentClickListener
 * and the static dispatch methods. Apply and Reset hand the shared filterBlocks list to the
 * registered OnApplyFilterListener. When a block row asks to show all its items, an
 * AllFilterFragment is added under its class-name tag, and the block it submits replaces that
 * row's entry. The adapter and the fragment hold one and the same list, so an edit made through
 * either one is seen by the other.
 */
package com.jalrolix.vtecommerce.ui.listproduct.fragments.filter;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.base.view.BaseFragment;
import com.jalrolix.vtecommerce.common.utils.CommonUtils;
import com.jalrolix.vtecommerce.ui.listproduct.fragments.filter.adapter.FilterBlockAdapter;
import com.jalrolix.vtecommerce.ui.listproduct.fragments.filter.allfilter.AllFilterFragment;
import com.jalrolix.vtecommerce.ui.listproduct.fragments.filter.model.FilterBlock;
import com.jalrolix.vtecommerce.ui.listproduct.fragments.filter.model.FilterItem;
import com.jalrolix.vtecommerce.ui.listproduct.fragments.filter.utils.ItemDecoration;

import java.lang.reflect.Type;
import java.util.List;

public class SearchFilterFragment extends BaseFragment<SearchFilterViewModel> implements FilterBlockAdapter.OnShowAllItemListener {
    public static final String BUNDLE_BLOCKS = "BLOCKS";
    public static final int DEFAULT_NUMBER_ITEM = 6;
    public static final int EXPAND_NUMBER_ITEM = 0;

    private FrameLayout flContainer;
    private RecyclerView rcvFilter;
    private ImageView imgClose;
    private TextView btnApplyFilter;
    private TextView btnResetFilter;

    private List<FilterBlock> filterBlocks;
    private Gson gson;
    private FilterBlockAdapter adapter;

    private OnApplyFilterListener listener;

    /**
     * The blocks travel as a JSON string in the arguments Bundle and are parsed in initView.
     */
    public static SearchFilterFragment newInstance(String blockJson) {
        SearchFilterFragment fragment = new SearchFilterFragment();
        Bundle args = new Bundle();
        args.putString(BUNDLE_BLOCKS, blockJson);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.vtecom_fragment_search_filter;
    }

    @Override
    public void observeViewModel() {

    }

    @Override
    public void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Clicks are wired before the argument check, so the buttons respond even when no
        // arguments were passed and no adapter is set.
        bindViews(view);
        initActions();

        gson = new Gson();
        if (getArguments() == null) {
            return;
        }

        String data = getArguments().getString(BUNDLE_BLOCKS);

        // The anonymous TypeToken subclass keeps the generic List<FilterBlock> type at runtime, so
        // Gson builds FilterBlock elements instead of plain maps.
        Type listType = new TypeToken<List<FilterBlock>>() {
        }.getType();
        filterBlocks = gson.fromJson(data, listType);

        // The adapter gets the same list object as filterBlocks, so the in-place edits made by
        // reset and the show-all update only need a notify call afterwards.
        adapter = new FilterBlockAdapter(filterBlocks);
        adapter.setOnShowAllItemListener(this);
        rcvFilter.setAdapter(adapter);
        rcvFilter.addItemDecoration(new ItemDecoration());
    }

    private void bindViews(View view) {
        flContainer = view.findViewById(R.id.fl_container);
        rcvFilter = view.findViewById(R.id.rcv_filter);
        imgClose = view.findViewById(R.id.img_close);
        btnApplyFilter = view.findViewById(R.id.btn_apply_filter);
        btnResetFilter = view.findViewById(R.id.btn_reset_filter);
    }

    private void initActions() {
        // The numeric codes must match the switch in FragmentClickListener: 0 back, 1 close, 2
        // apply, and any other value reset.
        flContainer.setOnClickListener(new FragmentClickListener(this, 0));

        imgClose.setOnClickListener(new FragmentClickListener(this, 1));

        btnApplyFilter.setOnClickListener(new FragmentClickListener(this, 2));

        btnResetFilter.setOnClickListener(new FragmentClickListener(this, 3));
    }

    /**
     * These static forwarders let FragmentClickListener reach the private click handlers.
     */
    public static void dispatchBackClick(SearchFilterFragment fragment, View view) {
        fragment.onBackClick(view);
    }

    public static void dispatchCloseClick(SearchFilterFragment fragment, View view) {
        fragment.onCloseClick(view);
    }

    public static void dispatchApplyClick(SearchFilterFragment fragment, View view) {
        fragment.onApplyClick(view);
    }

    public static void dispatchResetClick(SearchFilterFragment fragment, View view) {
        fragment.onResetClick(view);
    }

    private void onBackClick(View view) {
        // When an AllFilterFragment is found under the tag used in onShowAllItem, back is pressed
        // twice; otherwise it is pressed once.
        AllFilterFragment allFilterFragment = (AllFilterFragment) getBaseActivity().findFragmentByTag(AllFilterFragment.class.getName());
        if (allFilterFragment != null) {
            getBaseActivity().onBackPressed();
        }
        getBaseActivity().onBackPressed();
    }

    private void onCloseClick(View view) {
        getBaseActivity().onBackPressed();
    }

    private void onApplyClick(View view) {
        applyFilter();
    }

    private void onResetClick(View view) {
        // Every block is returned to its unselected state: no selected index, collapsed, every
        // item flag off, and for PRICE blocks both typed bounds set to null.
        for (FilterBlock block : filterBlocks) {
            block.setSelectPosition(-1);
            block.setExpand(false);
            if (block.getType().equals("PRICE")) {
                block.setFromPrice(null);
                block.setToPrice(null);
            }
            for (FilterItem item : block.getFilterItems()) {
                item.setSelect(false);
            }
        }

        // The listener is told before the adapter refresh and receives the same cleared list.
        if (listener != null) {
            listener.onReset(filterBlocks);
        }

        adapter.notifyDataSetChanged();
    }

    // A selected item at position 10 or later is moved to the top of the block
    private void onShowAllItemUpdate(int position, FilterBlock block) {
        int selectPosition = block.getSelectPosition();
        List<FilterItem> filterItems = block.getFilterItems();
        // With no items or no selection, the returned block simply replaces the entry at position.
        if (filterItems == null || filterItems.isEmpty() || selectPosition == -1) {
            filterBlocks.set(position, block);
            adapter.notifyItemChanged(position);
            return;
        }

        FilterItem selectItem = filterItems.get(selectPosition);
        // Example: with selectPosition 12, that item is removed and reinserted at index 0, items 0
        // to 11 shift to 1 to 12, and the stored selection becomes 0. At index 9 or below the
        // order is kept.
        if (selectPosition >= 10) {
            filterItems.remove(selectItem);
            filterItems.add(0, selectItem);
            block.setSelectPosition(0);
        }
        filterBlocks.set(position, block);
        adapter.notifyItemChanged(position);
    }

    private void applyFilter() {
        // Without a listener, Apply only presses back.
        if (listener != null) {
            listener.onApply(filterBlocks);
        }
        getBaseActivity().onBackPressed();
    }

    @Override
    public SearchFilterViewModel getViewModel() {
        // A ViewModelProvider scoped to this fragment returns the same instance on each call while
        // the fragment lives.
        return new ViewModelProvider(this).get(SearchFilterViewModel.class);
    }

    @Override
    public void onShowAllItem(FilterBlock filterBlock, int position) {
        // The block is handed over as a JSON string made with the gson created in initView.
        AllFilterFragment allFilterFragment = AllFilterFragment.newInstance(gson.toJson(filterBlock));
        // The block's row position captured from this call decides which entry is replaced.
        allFilterFragment.setOnSubmitSelectFilterListener(block -> {
            onShowAllItemUpdate(position, block);
        });
        // The class-name tag here is the one onBackClick looks up.
        getBaseActivity().addFragment(R.id.fl_all_filter, allFilterFragment, AllFilterFragment.class.getName());
    }

    public void setListener(OnApplyFilterListener listener) {
        this.listener = listener;
    }

    /**
     * Both callbacks receive the fragment's live filterBlocks list, not a copy made here.
     */
    public interface OnApplyFilterListener {
        void onApply(List<FilterBlock> filterBlocks);

        void onReset(List<FilterBlock> filterBlocks);
    }

    @Override
    public void onResume() {
        super.onResume();
        CommonUtils.setHideKeyBoard(requireActivity(), flContainer);
    }
}
