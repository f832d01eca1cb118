/*
 * Hosts the search header (back, close and clear buttons plus a search field) and turns user input
 * into a state number that tells the presenter which child screen to show: 1 for suggestions while
 * the field is empty, 2 for keyword-filtered tags while typing, 3 for results after a search is
 * submitted or an item is picked. The focus, text-change and editor-action listeners set this
 * state together with the button visibility, and the back button reads it to decide where to go.
 * Submitted or picked keywords go into a per-customer history list, newest first. While started,
 * the fragment also listens on the event bus for picked keywords, numbers and fixed-line combos.
 */
package com.quarefen.myviettel.omnichanel.newShop.searchAll;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.customview.TextWatcherGlobalCustom;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.model.NumberModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel;
import com.quarefen.myviettel.omnichanel.newShop.eventbus.ItemSearchClickEvent;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.RealmController;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.myviettelV2.dialog.NDialogConfirm;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter is the one declared in SearchAllContract, so every screen change below goes
 * through addSuggestionFragment, addNonSuggestionFragment or addResultSearchFragment.
 */
public class SearchAllFragment extends ViewFragment<SearchAllContract.Presenter> implements SearchAllContract.View {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_all;
    }

    @Override
    public void bindViewsByRBKPlugin(android.view.View view) {
        super.bindViewsByRBKPlugin(view);

        mBackIvSearchAll = view.findViewById(R.id.back_iv);
        mCloseTvSearchAll = view.findViewById(R.id.close_tv);
        mSearchEdtSearchAll = view.findViewById(com.sellania.vietteldiscovery.R.id.search_edt);
        mHeaderLayoutSearchAll = view.findViewById(R.id.header_layout);
        mClearSearchAll = view.findViewById(R.id.clear_btn);

        mBackIvSearchAll.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                onClickView(v);
            }
        });
        mCloseTvSearchAll.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                onClickView(v);
            }
        });
        mSearchEdtSearchAll.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                SearchAllFragment.this.onClickView(v);
            }
        });
        mClearSearchAll.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                SearchAllFragment.this.onClickView(v);
            }
        });
    }

    ImageView mClearSearchAll;
    ImageView mBackIvSearchAll;
    EditText mSearchEdtSearchAll;
    TextView mCloseTvSearchAll;
    RelativeLayout mHeaderLayoutSearchAll;
    /**
     * True only until the first onStart, so the field is focused and the keyboard requested on the
     * first show but not on later starts.
     */
    private boolean startSearch = true;
    /**
     * 1 means suggestions, 2 the filtered-tag screen, 3 results; the initial 0 makes the back
     * button do nothing.
     */
    private int stateFragment;
    /**
     * Each call builds a new fragment with no arguments; the presenter's onCreateView uses it.
     */
    public static SearchAllFragment getInstance() {
        return new SearchAllFragment();
    }

    /**
     * Static accessor so the anonymous listeners can reach the history store through the fragment
     * instance.
     */
    public static SharedPref getSharedPref(SearchAllFragment instance) {
        return instance.sharedPref;
    }

    private boolean addSuggestion = false;
    /**
     * Copied from a picked-item event; when true, back from results returns straight to
     * suggestions with an empty field instead of to the filtered-tag screen.
     */
    private boolean ignoreNonSuggestion = false;
    private SharedPref sharedPref=SharedPref.getInstance(getActivity());
    /**
     * Static setter taking the instance; it writes the same field the listeners update.
     */
    public static void setStateFragment(SearchAllFragment instance , int stateFragment) {
        instance.stateFragment = stateFragment;
    }
    @Override
    public void initLayout() {
        super.initLayout();
        editSearch();
    }

    /**
     * Saves a keyword into the shop history list, whose storage key is the customer id followed by
     * LIST_SHOP_SEARCH; the editor-action listener calls it.
     */
    public static void saveShopSearchData(SearchAllFragment instance,String newKey , ArrayList <String> getListData) {
        instance.saveSearchData(newKey,getListData,"LIST_SHOP_SEARCH");
    }

    /**
     * Moves newKey to the front of getListData, changing the caller's list, then stores it under
     * the customer id joined with key. An existing copy is removed first; otherwise, when the list
     * already holds 20 or more, the last entry is dropped. Example: [a, b, c] with b gives [b, a,
     * c]; a list of 20 with new x loses its 20th entry and starts with x.
     */
    private void saveSearchData(String newKey , ArrayList <String> getListData , String key ) {
        boolean isExistKey = false;
        int oldIndex = 0;
        // Exact, case-sensitive match, and only the first equal entry is found.
        for (int i = 0; i < getListData.size(); i++) {
            if (getListData.get(i).equals(newKey)) {
                isExistKey = true;
                oldIndex = i;
                break;
            }
        }
        // Day vi tri trong list" ngan trung pass
        if (isExistKey) {
            getListData.remove(oldIndex);
        } else if (getListData.size() >= 20) {
            getListData.remove(getListData.size() - 1);
        }

        if (getListData.size() > 0) {
            getListData.add(0, newKey);
        } else {
            getListData.add(newKey);
        }
        // Luu trong list
        sharedPref.putListHistorySearch(UserModel.loadData(getContext()).getCusId() + key, getListData);
    }

    /**
     * Handles the header buttons by view id, updating visibility, focus, state and the shown child
     * screen together.
     */
    public void onClickView(android.view.View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                // From results, back goes to suggestions with an emptied field when the results
                // came from a picked item flagged ignoreNonSuggestion; otherwise it returns to the
                // filtered-tag screen for the current text with the keyboard requested.
                if (stateFragment == 3) {
                    //resultSearchFragment
                    if (ignoreNonSuggestion) {
                        mClearSearchAll.setVisibility(android.view.View.GONE);
                        mBackIvSearchAll.setVisibility(android.view.View.GONE);
                        mCloseTvSearchAll.setVisibility(android.view.View.VISIBLE);
                        mSearchEdtSearchAll.setText("");
                        // Focus moves to the header so the field no longer holds it; tapping the
                        // field later regains focus and fires the focus listener again.
                        mHeaderLayoutSearchAll.requestFocus();
                        ignoreNonSuggestion = false;
                        stateFragment = 1;
                        mPresenter.addSuggestionFragment();
                    } else {
                        mCloseTvSearchAll.setVisibility(android.view.View.VISIBLE);
                        mBackIvSearchAll.setVisibility(android.view.View.GONE);
                        mClearSearchAll.setVisibility(android.view.View.VISIBLE);
                        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                        mPresenter.addNonSuggestionFragment(mSearchEdtSearchAll.getText().toString().trim());
                        mSearchEdtSearchAll.requestFocus();
                        ignoreNonSuggestion = false;
                        stateFragment = 2;
                    }
                } else if (stateFragment == 2) {
                    //nonSuggestionFragment
                    mClearSearchAll.setVisibility(android.view.View.GONE);
                    mBackIvSearchAll.setVisibility(android.view.View.GONE);
                    mCloseTvSearchAll.setVisibility(android.view.View.VISIBLE);
                    mSearchEdtSearchAll.setText("");
                    mHeaderLayoutSearchAll.requestFocus();
                    ignoreNonSuggestion = false;
                    stateFragment = 1;
                    mPresenter.addSuggestionFragment();
                }
                break;
            // Clear empties the field and goes back to suggestions from any state.
            case R.id.clear_btn:
                mSearchEdtSearchAll.setText("");
                mClearSearchAll.setVisibility(android.view.View.GONE);
                mBackIvSearchAll.setVisibility(android.view.View.GONE);
                mCloseTvSearchAll.setVisibility(android.view.View.VISIBLE);
                stateFragment = 1;
                ignoreNonSuggestion = false;
                mPresenter.addSuggestionFragment();
                break;

            case R.id.close_tv:
                // Close hides the keyboard, then finishes the host activity 400 ms later on the
                // main looper; getActivity is checked again because the fragment may be detached
                // by the time the delay runs.
                InputMethodManager imm = (InputMethodManager) getViewContext().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }
                }, 400);
                break;
        }
    }

    /**
     * Called from initLayout, so the views bound in bindViewsByRBKPlugin must already exist.
     */
    public void editSearch() {
        mSearchEdtSearchAll.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(android.view.View v, boolean hasFocus) {
                // Only gaining focus matters: with text the filtered-tag screen for that text is
                // shown (state 2), with blank text the suggestions (state 1).
                if (hasFocus) {
                    if (!"".equals(mSearchEdtSearchAll.getText().toString().trim())) {
                        mClearSearchAll.setVisibility(android.view.View.VISIBLE);
                        mCloseTvSearchAll.setVisibility(android.view.View.VISIBLE);
                        mBackIvSearchAll.setVisibility(android.view.View.VISIBLE);
                        stateFragment = 2;
                        mPresenter.addNonSuggestionFragment(mSearchEdtSearchAll.getText().toString().trim());
                    } else {
                        mClearSearchAll.setVisibility(android.view.View.GONE);
                        mBackIvSearchAll.setVisibility(android.view.View.GONE);
                        mCloseTvSearchAll.setVisibility(android.view.View.VISIBLE);
                        stateFragment = 1;
                        mPresenter.addSuggestionFragment();
                    }
                }
            }
        });
        mSearchEdtSearchAll.addTextChangedListener(new TextWatcherGlobalCustom() {
            @Override
            public void onEditTextChanged(String charSequence) {
                // Blank text, spaces included, returns to suggestions; any other text sets state 2
                // and asks the presenter to filter tags, and searchKey then pushes the
                // filtered-tag screen itself.
                if ("".equals(charSequence.trim())) {
                    mClearSearchAll.setVisibility(android.view.View.GONE);
                    ;
                    mBackIvSearchAll.setVisibility(android.view.View.GONE);
                    mCloseTvSearchAll.setVisibility(android.view.View.VISIBLE);
                    stateFragment = 1;
                    mPresenter.addSuggestionFragment();
                } else {
                    mClearSearchAll.setVisibility(android.view.View.VISIBLE);
                    mBackIvSearchAll.setVisibility(android.view.View.VISIBLE);
                    mCloseTvSearchAll.setVisibility(android.view.View.VISIBLE);
                    stateFragment = 2;
                    if (mPresenter != null) {
                        mPresenter.searchKey(charSequence);
                    }
                }
            }
        });
        mSearchEdtSearchAll.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. A blank field shows a toast but
                // still returns true, so the action is consumed; any other action returns false
                // and keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if ("".equals(mSearchEdtSearchAll.getText().toString().trim())) {
                        Toast.showToast(getViewContext(), getViewContext().getString(R.string.you_have_to_enter_keyword));
                    } else {
                        mClearSearchAll.setVisibility(android.view.View.VISIBLE);
                        mCloseTvSearchAll.setVisibility(android.view.View.VISIBLE);
                        mBackIvSearchAll.setVisibility(android.view.View.VISIBLE);
                        // Clearing focus here does not trigger the focus listener, which reacts
                        // only to gaining focus.
                        mSearchEdtSearchAll.clearFocus();
                        mHeaderLayoutSearchAll.requestFocus();
                        // A typed search always opens results with theme 0, then records the
                        // trimmed text in the shop history.
                        stateFragment = 3;
                        mPresenter.addResultSearchFragment(mSearchEdtSearchAll.getText().toString().trim(), 0);
                        saveShopSearchData(SearchAllFragment.this,mSearchEdtSearchAll.getText().toString().trim(),SearchAllFragment.getSharedPref(SearchAllFragment.this).getListHistorySearch(UserModel.loadData(SearchAllFragment.this.getContext()).getCusId()+"LIST_SHOP_SEARCH"));
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        if (startSearch) {
            mSearchEdtSearchAll.requestFocus();
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            startSearch = false;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendKeywordItem(ItemSearchClickEvent.OnSendKeywordEvent event) {
        mSearchEdtSearchAll.clearFocus();
        mHeaderLayoutSearchAll.requestFocus();
        if (event.keyword != null) {
            mSearchEdtSearchAll.setText(event.keyword);
        } else {
            mSearchEdtSearchAll.setText("");
        }

        stateFragment = 3;
        ignoreNonSuggestion = event.ignoreNonSuggestion;
        mPresenter.addResultSearchFragment(event.keywordId,event.theme);
        // Unlike the typed-search path, the clear button stays hidden here.
        mClearSearchAll.setVisibility(android.view.View.GONE);
        mCloseTvSearchAll.setVisibility(android.view.View.VISIBLE);
        mBackIvSearchAll.setVisibility(android.view.View.VISIBLE);
        if (event.keyword != null) {
            saveSearchData(event.keyword,sharedPref.getListHistorySearch(UserModel.loadData(getContext()).getCusId()+"LIST_SHOP_SEARCH"),"LIST_SHOP_SEARCH");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSimSoSelected(NumberModel numberModel) {
        final OrderRequestModel orderRequestModelCache = RealmController.with(getActivity()).getOrderRequestModelsByIsdn(numberModel.getIsdn());
        if (orderRequestModelCache != null) {
            NDialogConfirm dialogConfirm = new NDialogConfirm(getActivity(), getActivity().getString(R.string.notify_select_sim_so), new OnDialogConfirm() {
                @Override
                public void onButonYesClick() {
                    Intent intent = new Intent(getActivity(), DkHoaMangActivity.class);
                    for (OrderRequestModel bean: RealmController.with(getActivity()).getOrderRequestModels()) {
                        // copyFromRealm gives a detached copy, so setSelected can change it
                        // outside a Realm write transaction before saveDraff writes it back.
                        OrderRequestModel order = (OrderRequestModel) RealmController.with(getActivity()).getRealm().copyFromRealm(bean);
                        order.setSelected(false);
                        RealmController.with(getActivity()).saveDraff(order);
                    }
                    orderRequestModelCache.setSelected(true);
                    RealmController.with(getActivity()).saveDraff(orderRequestModelCache);
                    intent.putExtra("is_have_select", 1);
                    getActivity().startActivity(intent);
                }
            });
            dialogConfirm.setTitle("XÁC NHẬN");
            dialogConfirm.setTvConfirmRegister("Tiếp tục");
            dialogConfirm.show();
        } else {
            OrderRequestModel orderRequestModel = new OrderRequestModel();
            orderRequestModel.setTypeNumber(Constant.OrderType.PRE.getValue());
            orderRequestModel.setMaxIndex(1);
            orderRequestModel.setNumberModel(numberModel);
            Intent intent = new Intent(getViewContext(), DkHoaMangActivity.class);
            for (OrderRequestModel bean: RealmController.with(getViewContext()).getOrderRequestModels()) {
                OrderRequestModel order = (OrderRequestModel) RealmController.with(getViewContext()).getRealm().copyFromRealm(bean);
                order.setSelected(false);
                RealmController.with(getActivity()).saveDraff(order);
            }
            orderRequestModel.setSelected(true);
            RealmController.with(getActivity()).saveDraff(orderRequestModel);
            intent.putExtra("is_have_select", 1);
            getActivity().startActivity(intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCoDinhSelected(FtthComboMuntiScreenModel model) {
        DialogUtils.registerCoDinh(getActivity(), model);
    }
}
