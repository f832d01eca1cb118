/*
 * Shows a product search screen: the user types or picks a keyword, and the fragment asks its
 * presenter for pages of matching products, which it shows in a two-column grid. Results come back
 * through the success and fail callbacks. These share the paging state (page index, loading flag
 * and can-load-more flag) with the search action, history tap, sort picker, pull-to-refresh and
 * scroll-to-end handler, and each of those resets or advances that state before it sends a
 * request. Recent keywords are kept newest first and saved as JSON in shared preferences under
 * keys that end with the user's phone number. A sort list, toggled by the status row, sets the
 * sort value sent with each request.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.searchproduct;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.adapter.MVHistorySearchAdapter;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.adapter.MVSpinnerProductAdapter;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.allproduct.model.MVSpinner;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.groupproduct.adapters.MVProductsAdapter;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.MVProductInfoModel;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.requests.MVGetShoppingProductByKeywordRequest;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.customview.ClearEditText;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.myviettelV2.dialog.NDialogConfirm;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.strings.StringDecoder;

public class MVSearchProductFragment extends ViewFragment<MVSearchProductContract.Presenter> implements
        MVSearchProductContract.View, MVSpinnerProductAdapter.itemOnClick {
    public final String TAG = getClass().getSimpleName();
    /**
     * Items asked for per request; a reply with fewer than this many is treated as the last page.
     */
    public static final int PAGE_SIZE = 20;
    RecyclerView productRcv;
    ClearEditText searchEditText;
    private MVProductsAdapter productAdapter;
    AppCompatImageView backImageView;
    LinearLayout searchLinear, headerLinear, nodataLinear;
    SwipeRefreshLayout swipeRefresh;
    RecyclerView historyRcv;
    private MVHistorySearchAdapter historySearchAdapter;
    /**
     * Recent keywords, newest first; the history adapter holds this same list, so it is changed in
     * place and then notified, never replaced.
     */
    private List<String> historySearchList = new ArrayList<>();
    private SharedPref config;
    LinearLayout historyLinear;
    ConstraintLayout viewData;
    /**
     * Products shown in the grid; the product adapter holds this same list object, so pages are
     * appended or cleared in place and followed by a notify.
     */
    private ArrayList<MVProductInfoModel> productInfoModelList = new ArrayList<>();
    /**
     * Turns false once a page comes back shorter than PAGE_SIZE; every new search, refresh or sort
     * change sets it back to true.
     */
    private boolean canLoadMore = true;
    /**
     * True while a request is in flight, so the scroll handler won't fetch another page; it starts
     * true, which blocks paging until the first reply arrives.
     */
    private boolean isLoading = true;
    /**
     * One-based page number of the latest request; the fail callback steps it back so a failed
     * page is asked for again.
     */
    private int page_index = 1;
    /**
     * Keyword sent with every request, including refresh, paging and sort changes, so those repeat
     * the last submitted search rather than the live text in the box.
     */
    private String keywordSearch = "";
    UITextViewTextCustomNew deleteHistoryDTextView;

    RecyclerView statusReflectionRecycleView;
    UITextViewTextCustomNew statusTextView;
    AppCompatImageView imgSpinner;

    private MVSpinnerProductAdapter adapter;
    private List<MVSpinner> spinnerList = new ArrayList<>();
    /**
     * Sort value sent with each request: the chosen option's list position as a string, empty
     * until one is picked.
     */
    private String sort = "";

    public MVSearchProductFragment() {
    }

    public static MVSearchProductFragment getInstance() {
        return new MVSearchProductFragment();
    }

    /**
     * Clears the history in memory, hides its panel and writes the now empty list back as JSON. It
     * relies on config, which getHistorySearch creates.
     */
    private void deleteHistoryLocal() {
        historySearchList.clear();
        historySearchAdapter.notifyDataSetChanged();
        historyLinear.setVisibility(View.GONE);
        config.putString(StringDecoder.decode(12542) + UserModel.loadData(getContext()).getPhoneNumber
                (), new Gson().toJson(historySearchList));
        config.commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_product;
    }

    /**
     * Creates the shared preferences helper and loads the saved keyword list for the current user.
     * The panel is shown only when the loaded list has entries; if reading or parsing throws, the
     * empty catch leaves the history as it was.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void getHistorySearch() {
        try {
            config = new SharedPref(getActivity());
            Type type = new TypeToken<List<String>>() {
            }.getType();
            // The key is a decoded prefix followed by the phone number, so each user has a
            // separate history.
            List<String> listSearch = new Gson().fromJson(config.getString(StringDecoder.decode(12543) +
                            UserModel.loadData(getContext()).getPhoneNumber()
                    , ""), type);
            if (!listSearch.isEmpty()) {
                this.historySearchList.clear();
                this.historySearchList.addAll(listSearch);
                historySearchAdapter.notifyDataSetChanged();
                if (!historySearchList.isEmpty()) {
                    historyLinear.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Runs after the views are bound. Adapters are built before the scroll, refresh and text
     * listeners that notify them, and getHistorySearch creates config, which every later history
     * save or delete uses.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initLayout() {
        super.initLayout();
        implementListeners();
        initAdapter();
        initSpinner();
        searchProduct();
        updateScreenWhileSearchProduct();
        loadMore();
        refreshScreen();
        getHistorySearch();
        setOnlickFocusSearchEditext();
    }

    /**
     * Looks up each view by id; a click on the status row toggles the sort list.
     */
    @Override
    public void bindViewsByRBKPlugin(View root) {
        super.bindViewsByRBKPlugin(root);
        productRcv = (RecyclerView) root.findViewById(R.id.rcv_product);
        backImageView = (AppCompatImageView) root.findViewById(R.id.back);
        searchEditText = (ClearEditText) root.findViewById(R.id.edt_search);
        searchLinear = (LinearLayout) root.findViewById(R.id.ll_search);
        headerLinear = (LinearLayout) root.findViewById(R.id.ll_header);
        nodataLinear = (LinearLayout) root.findViewById(R.id.ll_nodata);
        swipeRefresh = (SwipeRefreshLayout) root.findViewById(R.id.swipe_refresh);
        historyRcv = (RecyclerView) root.findViewById(R.id.rcv_history);
        historyLinear = (LinearLayout) root.findViewById(R.id.layout_history_word);
        viewData = (ConstraintLayout) root.findViewById(R.id.view_data);
        deleteHistoryDTextView = (UITextViewTextCustomNew) root.findViewById(R.id.tv_delete_history);
        statusReflectionRecycleView = (RecyclerView) root.findViewById(R.id.rcl_status_reflection);
        statusTextView = (UITextViewTextCustomNew) root.findViewById(R.id.status_text_view);
        imgSpinner = (AppCompatImageView) root.findViewById(R.id.img_spinner);
        root.findViewById(R.id.ll_status).setOnClickListener(view -> {
            onClickSpinnerStatus();
        });
    }

    private void implementListeners() {
        setOnOneOffClick(backImageView);
        setOnOneOffClick(deleteHistoryDTextView);

    }

    /**
     * Wraps clicks in OnOneOffClickListener and sends them to onViewClicked, which picks the
     * action by view id.
     */
    private void setOnOneOffClick(View view) {
        view.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View view) {
                onViewClicked(view);
            }
        });
    }

    /**
     * Products use a two-column grid and history a plain vertical list. A tap on a history entry
     * starts a fresh page-one search for that word and moves it to the front of the history.
     */
    private void initAdapter() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        productRcv.setLayoutManager(gridLayoutManager);
        productAdapter = new MVProductsAdapter(getActivity(),
                productInfoModelList,
                position -> onProductClicked(position));
        productRcv.setAdapter(productAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        historyRcv.setLayoutManager(linearLayoutManager);
        historySearchAdapter = new MVHistorySearchAdapter(getActivity(), historySearchList,
                new MVHistorySearchAdapter.OnClickItemHistoryListener() {
                    @Override
                    public void clickItemSearchHistory(String name) {
                        historyLinear.setVisibility(View.GONE);
                        isLoading = true;
                        keywordSearch = name;
                        canLoadMore = true;
                        page_index = 1;
                        // setText fires the text watcher, which empties the grid; the request sent
                        // below fills it again.
                        searchEditText.setText(keywordSearch);
                        saveHistorySearch(keywordSearch);
                        DialogUtils.showProgressDialog(getActivity());
                        mPresenter.callGetShoppingProductByKeyword(
                                new MVGetShoppingProductByKeywordRequest(
                                        UserModel.loadData(getContext()).getToken(),
                                        keywordSearch,
                                        String.valueOf(PAGE_SIZE),
                                        String.valueOf(page_index),
                                        sort
                                )
                        );
                    }
                });
        historyRcv.setAdapter(historySearchAdapter);
    }

    /**
     * Builds the five sort options, with the first starting selected. The index of an option is
     * what onClickItemSpinner sends as the sort value, so reordering the entries changes the
     * requests. The list starts hidden, and the hide-on-tap listeners are wired across the detail
     * frame.
     */
    private void initSpinner() {
        spinnerList.add(new MVSpinner(getString(R.string.mua_nhieu), R.drawable.ic_shop, R.drawable.ic_shop_off, true));
        spinnerList.add(new MVSpinner(getString(R.string.sort_price_high), R.drawable.ic_arrow_high, R.drawable.ic_arrow_high_off, false));
        spinnerList.add(new MVSpinner(getString(R.string.sort_price_low), R.drawable.ic_arrow_low, R.drawable.ic_arrow_low_off, false));
        spinnerList.add(new MVSpinner(getString(R.string.sort_a_z_), R.drawable.ic_alpha_order_a_z, R.drawable.ic_alpha_order_a_z_off, false));
        spinnerList.add(new MVSpinner(getString(R.string.sort_z_a_), R.drawable.ic_alpha_order_z_a, R.drawable.ic_alpha_order_z_a_off, false));
        adapter = new MVSpinnerProductAdapter(getActivity(), spinnerList, this);
        statusReflectionRecycleView.setAdapter(adapter);
        statusReflectionRecycleView.setVisibility(View.GONE);
        setupUI(mRootView.findViewById(R.id.frame_info_detail));
    }

    /**
     * Fetches the next page when scrolling stops (state 0 is idle), the last item is visible, no
     * request is pending and more pages are expected. Example: with 20 items loaded, the last
     * visible position 19 equals 20 − 1, so page 2 is requested.
     */
    private void loadMore() {
        productRcv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == 0) {
                    // The cast succeeds because GridLayoutManager extends LinearLayoutManager.
                    LinearLayoutManager layoutManager = LinearLayoutManager.class.cast(recyclerView.getLayoutManager());
                    int totalItemCount = layoutManager.getItemCount();
                    int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    if (!isLoading && lastVisibleItem == totalItemCount - 1) {
                        if (canLoadMore) {
                            DialogUtils.showProgressDialog(getActivity());
                            page_index++;
                            // Set before the call so a second idle event can't send the same page
                            // again.
                            isLoading = true;
                            mPresenter.callGetShoppingProductByKeyword(
                                    new MVGetShoppingProductByKeywordRequest(
                                            UserModel.loadData(getContext()).getToken(),
                                            keywordSearch,
                                            String.valueOf(PAGE_SIZE),
                                            String.valueOf(page_index),
                                            sort
                                    )
                            );
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            }
        });
    }

    /**
     * Opens the tapped product's link, ignoring out-of-range positions and null entries, then
     * hides the sort list.
     */
    private void onProductClicked(int position) {
        if (productInfoModelList != null && position >= 0 && position < productInfoModelList.size()) {
            if (productInfoModelList.get(position) != null) {
                UtilsTTC.openBrowserByUrl(getViewContext(), productInfoModelList.get(position).getLink());
            }
        }
        statusReflectionRecycleView.setVisibility(View.GONE);
    }

    /**
     * Pull-to-refresh clears the grid and reloads page one for the current keyword and sort; the
     * swipe spinner stops at once and the progress dialog takes its place.
     */
    private void refreshScreen() {
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                productInfoModelList.clear();
                productAdapter.notifyDataSetChanged();
                page_index = 1;
                isLoading = true;
                canLoadMore = true;
                swipeRefresh.setRefreshing(false);
                DialogUtils.showProgressDialog(getActivity());
                mPresenter.callGetShoppingProductByKeyword(
                        new MVGetShoppingProductByKeywordRequest(
                                UserModel.loadData(getContext()).getToken(),
                                keywordSearch,
                                String.valueOf(PAGE_SIZE),
                                String.valueOf(page_index),
                                sort
                        )
                );
            }
        });
    }

    /**
     * Moves a keyword to the front of the history in lower case. A case-insensitive match is
     * removed first, so saving "Phone" after "phone" leaves one entry. If the list then holds ten,
     * the oldest (last) entry is dropped before inserting, so the size stays at ten. The whole
     * list is written back as JSON, and any failure is swallowed.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void saveHistorySearch(String historyNumber) {
        try {
            for (int i = 0; i < historySearchList.size(); i++) {
                if (historySearchList.get(i).toLowerCase().equals(historyNumber.toLowerCase())) {
                    historySearchList.remove(i);
                    break;
                }
            }
            if (historySearchList.size() == 10) {
                historySearchList.remove(historySearchList.size() - 1);
                historySearchList.add(0, historyNumber.toLowerCase());

            } else {
                historySearchList.add(0, historyNumber.toLowerCase());
            }
            // Save new string array.
            config.putString(StringDecoder.decode(12544) + UserModel.loadData(getContext()).getPhoneNumber(),
                    new Gson().toJson(historySearchList));
            config.commit();
        } catch (Exception ex) {
        }
    }

    public void onBackClicked() {
        mPresenter.back();
    }

    /**
     * Gives the root view focus and a key listener so that releasing the hardware back key goes to
     * the presenter's back; returning true consumes the event.
     */
    private void handlePhysicalBackClicked(View view) {
        if (view != null) {
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            view.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                        onBackClicked();
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    /**
     * The keyboard's search action starts a fresh page-one search with the box text and saves it
     * to history; empty text only shows a toast. Returning true consumes the search action.
     */
    private void searchProduct() {
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!searchEditText.getText().toString().isEmpty()) {
                        historyLinear.setVisibility(View.GONE);
                        keywordSearch = searchEditText.getText().toString();
                        page_index = 1;
                        isLoading = true;
                        saveHistorySearch(keywordSearch);
                        canLoadMore = true;
                        DialogUtils.showProgressDialog(getActivity());
                        mPresenter.callGetShoppingProductByKeyword(
                                new MVGetShoppingProductByKeywordRequest(
                                        UserModel.loadData(getContext()).getToken(),
                                        keywordSearch, String.valueOf(PAGE_SIZE),
                                        String.valueOf(page_index),
                                        sort
                                )
                        );
                    } else {
                        Toast.showToast(getContext(), getResources().getString(R.string.hay_nhap_tu_tim_kiem));
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Any edit, including setText from a history tap, empties the grid and hides the no-data view.
     * When history exists, the results area is hidden and the history panel is shown instead.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void updateScreenWhileSearchProduct() {
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                historySearchAdapter.notifyDataSetChanged();
                if (!historySearchList.isEmpty()) {
                    viewData.setVisibility(View.GONE);
                    historyLinear.setVisibility(View.VISIBLE);
                }
                nodataLinear.setVisibility(View.GONE);
                productInfoModelList.clear();
                productAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Back goes through the presenter; deleting history asks for confirmation first and clears
     * only when the user confirms.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackClicked();
                break;
            case R.id.tv_delete_history:
                NDialogConfirm nDialogConfirm = new NDialogConfirm(getViewContext(),
                        getResources().getString(R.string.u_sure_delete_search), new OnDialogConfirm() {
                    @Override
                    public void onButonYesClick() {
                        deleteHistoryLocal();
                    }
                });
                nDialogConfirm.setTitle(getResources().getString(R.string.xac_nhan).toUpperCase());
                nDialogConfirm.show();
                break;
        }
    }

    /**
     * Ends loading and hides the history and no-data views. Page one replaces the list, and later
     * pages append. A short page turns paging off: page 1 with 20 items keeps it on, and page 2
     * with 7 turns it off. The results area is shown only when the list has items, so an empty
     * page-one reply leaves it hidden.
     */
    @Override
    public void callGetShoppingProductByKeywordSuccess(List<MVProductInfoModel> resultList) {
        swipeRefresh.setRefreshing(false);
        nodataLinear.setVisibility(View.GONE);
        historyLinear.setVisibility(View.GONE);
        isLoading = false;
        if (resultList.size() < PAGE_SIZE) {
            canLoadMore = false;
        }
        if (page_index == 1) {
            viewData.setVisibility(View.GONE);
            productInfoModelList.clear();
        }
        productInfoModelList.addAll(resultList);
        productAdapter.notifyDataSetChanged();
        if (productInfoModelList != null && productInfoModelList.size() > 0) {
            viewData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * On page one the grid is cleared and the no-data view shown. On later pages the index is
     * stepped back while the loaded items stay: a failed page 3 sets it to 2, so the next scroll
     * to the end requests page 3 again.
     */
    @Override
    public void callGetShoppingProductByKeywordFail() {
        isLoading = false;
        swipeRefresh.setRefreshing(false);
        historyLinear.setVisibility(View.GONE);
        if (page_index == 1) {
            productInfoModelList.clear();
            viewData.setVisibility(View.GONE);
            nodataLinear.setVisibility(View.VISIBLE);
        }
        if (page_index > 1) {
            page_index--;
        }
        productAdapter.notifyDataSetChanged();
    }

    /**
     * Taps on the search row or the header put focus on the text box.
     */
    private void setOnlickFocusSearchEditext() {
        searchLinear.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View view) {
                searchEditText.requestFocus();
            }
        });
        headerLinear.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View view) {
                searchEditText.requestFocus();
            }
        });
    }

    /**
     * Records the chosen position as the sort value and updates the label and icon. Choosing the
     * option that is already selected stops there; any other choice clears the grid and reloads
     * page one with the current keyword.
     */
    @Override
    public void onClickItemSpinner(MVSpinner spinner, int position, int lastPositionSelected) {
        sort = String.valueOf(position);
        adapter.notifyDataSetChanged();
        statusTextView.setText(spinner.getTitle());
        imgSpinner.setImageResource(spinner.getImageUnSelect());
        statusReflectionRecycleView.setVisibility(View.GONE);
        if (lastPositionSelected == position) {
            return;
        }
        page_index = 1;
        canLoadMore = true;
        isLoading = true;
        productInfoModelList.clear();
        productAdapter.notifyDataSetChanged();
        mPresenter.callGetShoppingProductByKeyword(new MVGetShoppingProductByKeywordRequest(
                UserModel.loadData(getContext()).getToken(),
                keywordSearch,
                String.valueOf(PAGE_SIZE),
                String.valueOf(page_index),
                sort
        ));
    }

    /**
     * Walks the view tree depth first from the given root and gives every view except the listed
     * ids a click listener that hides the sort list and keyboard. The excluded views keep their
     * own handling, such as the status row toggle, back and delete history. A listener set here
     * replaces any earlier click listener on that view.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupUI(View view) {
        //Set up touch listener for non-text box views to hide keyboard.
        if (view.getId() != R.id.ll_status && view.getId() != R.id.status_text_view && view.getId() != R.id.ic_down_month
                && view.getId() != R.id.img_spinner && view.getId() != R.id.view && view.getId() != R.id.tv_delete_history
                && view.getId() != R.id.back) {
            view.setOnClickListener(this::hideSpinnerAndKeyboard);
        }
        //If a layout container, iterate over children to seed listeners.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView);
            }
        }
    }

    /**
     * Hides the sort list and the soft keyboard; the clicked view is not used.
     */
    private void hideSpinnerAndKeyboard(View innerView) {
        statusReflectionRecycleView.setVisibility(View.GONE);
        Utilities.hideKeyboard(getActivity());
    }

    /**
     * Toggles the sort list between visible and gone.
     */
    public void onClickSpinnerStatus() {
        if (statusReflectionRecycleView.getVisibility() == View.VISIBLE) {
            statusReflectionRecycleView.setVisibility(View.GONE);
        } else {
            statusReflectionRecycleView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adds the hardware back handling to the view the base class creates.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        handlePhysicalBackClicked(view);
        return view;
    }
}
