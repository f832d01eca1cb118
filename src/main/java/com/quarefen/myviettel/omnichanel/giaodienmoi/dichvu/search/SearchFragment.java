/*
 * Runs the search header and picks which child screen fills R.id.layout_change. Text changes, the
 * keyboard search key, focus returning to the field, taps on the back, clear and close controls,
 * and keyword events from the event bus each update the header icons, record the current screen in
 * stateFragment and ask the presenter to push the matching child. State 1 is the hot-keyword
 * themes screen, 2 the filtered keyword list and 3 the search results, and the back icon steps
 * back through them. The fragment registers with EventBus in onCreate and unregisters in
 * onDestroy.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.search;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.quarefen.myviettel.omnichanel.customview.TextWatcherGlobalCustom;
import com.quarefen.myviettel.omnichanel.eventbus.ItemSearchClickEvent;
import com.quarefen.myviettel.omnichanel.eventbus.ReloadListServicesEvent;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.eventbus.EventBusWhenClickRegisterWithoutLogin;
import com.sellania.myviettelV2.util.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchFragment extends ViewFragment<SearchContract.Presenter> implements SearchContract.View {

    ImageView mClear;
    EditText mSearchEdt;
    ImageView mBackIv;
    TextView mCloseTv;
    FrameLayout mLayoutChange;
    RelativeLayout mHeaderLayout;


    /**
     * True until the first onStart, so the field is focused and the keyboard requested only the
     * first time the fragment starts, not on later returns to it.
     */
    private boolean startSearch = true;
    /**
     * Records which child screen is shown: 1 themes, 2 keyword list, 3 results. The back icon acts
     * only in states 2 and 3.
     */
    private int stateFragment;
    /**
     * Set from a keyword event; when true, back from results empties the field and returns to the
     * themes screen instead of reopening the keyword list.
     */
    private boolean ignoreNonSuggestion = false;

    public static SearchFragment getInstance() {
        return new SearchFragment();
    }

    @Override
    public void bindViewsByRBKPlugin(final View rootView) {
        super.bindViewsByRBKPlugin(rootView);
        mBackIv = rootView.findViewById(R.id.back_iv);
        mCloseTv = rootView.findViewById(R.id.close_tv);
        mSearchEdt = rootView.findViewById(com.sellania.vietteldiscovery.R.id.search_edt);
        mLayoutChange = rootView.findViewById(R.id.layout_change);
        mHeaderLayout = rootView.findViewById(R.id.header_layout);
        mClear = rootView.findViewById(R.id.clear_btn);

        // All four controls route to onClickView, which tells them apart by view id.
        mBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickView(view);
            }
        });

        mCloseTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickView(view);
            }
        });

        mSearchEdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickView(view);
            }
        });

        mClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickView(view);
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_all;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dismiss(EventBusWhenClickRegisterWithoutLogin event) {
        try {
            getActivity().finish();
        } catch (Exception ignored) {
        }
    }

    public void editSearch() {
        // When focus returns to a non-empty field, for example on a tap after results were shown
        // and the header took focus, the screen goes back to the keyword list for the current
        // text.
        mSearchEdt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus&&!"".equals(mSearchEdt.getText().toString().trim()))
                    {
                        mClear.setVisibility(View.VISIBLE);
                        mCloseTv.setVisibility(View.VISIBLE);
                        mBackIv.setVisibility(View.VISIBLE);
                        setStateFragment(SearchFragment.this, 2);
                        mPresenter.addNonSuggestionFragment(mSearchEdt.getText().toString().trim());
                    }
                }
        });
        // Empty text shows the themes screen with only the close control visible. Any other text
        // refilters keywords through searchKey, which also pushes the keyword list.
        mSearchEdt.addTextChangedListener(new TextWatcherGlobalCustom() {
            @Override
            public void onEditTextChanged(String s) {
                if ("".equals(s.trim())) {
                    mClear.setVisibility(View.GONE);
                    mBackIv.setVisibility(View.GONE);
                    mCloseTv.setVisibility(View.VISIBLE);
                    setStateFragment(SearchFragment.this, 1);
                    if (mPresenter != null)
                        mPresenter.addSuggestionFragment();

                } else {
                    mClear.setVisibility(View.VISIBLE);
                    mBackIv.setVisibility(View.VISIBLE);
                    mCloseTv.setVisibility(View.VISIBLE);
                    setStateFragment(SearchFragment.this, 2);
                    if (mPresenter != null) {
                        mPresenter.searchKey(s);
                    }
                }
            }
        });
        mSearchEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled, and returning true consumes it;
                // any other action falls through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    // Blank or whitespace-only input only shows a toast, and no search runs.
                    if ("".equals(mSearchEdt.getText().toString().trim())) {
                        Toast.showToast(getViewContext(), getViewContext().getString(R.string.you_have_to_enter_keyword));
                    } else {
                        mClear.setVisibility(View.VISIBLE);
                        mCloseTv.setVisibility(View.VISIBLE);
                        mBackIv.setVisibility(View.VISIBLE);
                        // Focus moves from the field to the header, so a later tap on the field
                        // regains focus and fires the focus listener that returns to the keyword
                        // list.
                        mSearchEdt.clearFocus();
                        mHeaderLayout.requestFocus();
                        setStateFragment(SearchFragment.this, 3);
                        mPresenter.addResultSearchFragment(mSearchEdt.getText().toString().trim(), null);
                    }
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * Static setter that the anonymous listeners use to record the state on the given fragment.
     */
    public static void setStateFragment(SearchFragment searchFragment, int state) {
        searchFragment.stateFragment = state;
    }

    @Override
    public void initLayout() {
        super.initLayout();
        editSearch();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendKeywordItem(ItemSearchClickEvent.OnSendKeywordEvent event) {
        mSearchEdt.clearFocus();
        mHeaderLayout.requestFocus();
        // State 3 is recorded after setText, so it stays the final value even if the text watcher,
        // which records 2 for non-empty text, reacts to this change.
        mSearchEdt.setText(event.keyword);
        setStateFragment(this, 3);
        // Remembers whether back from these results should skip the keyword list.
        ignoreNonSuggestion = event.ignoreNonSuggestion;
        mPresenter.addResultSearchFragment(event.keyword, event.cat_type);
        // Unlike a keyboard search, a keyword chosen from an event leaves the clear icon hidden.
        mClear.setVisibility(View.GONE);
        mCloseTv.setVisibility(View.VISIBLE);
        mBackIv.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onDestroy() {
        // Paired with the registration in onCreate, so the bus stops delivering events to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (startSearch) {
            mSearchEdt.requestFocus();
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            startSearch = false;
        }
    }

    public void onClickView(View v) {
        switch (v.getId()) {
            // Empties the field and returns to the themes screen, resetting the skip flag so a
            // later back from results reopens the keyword list.
            case R.id.clear_btn:
                mSearchEdt.setText("");
                mClear.setVisibility(View.GONE);
                mBackIv.setVisibility(View.GONE);
                mCloseTv.setVisibility(View.VISIBLE);
                stateFragment = 1;
                ignoreNonSuggestion = false;
                mPresenter.addSuggestionFragment();
                break;
            case R.id.back_iv:
                // From results, back goes either to the themes screen, if the results came from an
                // event that asked to skip the keyword list, or to the keyword list for the
                // current text with the keyboard requested. From the keyword list it clears the
                // field and goes to the themes screen; from the themes screen it does nothing.
                if (stateFragment == 3) {
                    if(ignoreNonSuggestion) {
                        mClear.setVisibility(View.GONE);
                        mBackIv.setVisibility(View.GONE);
                        mCloseTv.setVisibility(View.VISIBLE);
                        mSearchEdt.setText("");
                        mHeaderLayout.requestFocus();
                        ignoreNonSuggestion = false;
                        stateFragment = 1;
                        mPresenter.addSuggestionFragment();
                    } else {
                        mCloseTv.setVisibility(View.VISIBLE);
                        mBackIv.setVisibility(View.GONE);
                        mClear.setVisibility(View.VISIBLE);
                        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                        mPresenter.addNonSuggestionFragment(mSearchEdt.getText().toString().trim());
                        mSearchEdt.requestFocus();
                        ignoreNonSuggestion = false;
                        stateFragment = 2;
                    }
                } else if (stateFragment == 2) {
                    mClear.setVisibility(View.GONE);
                    mBackIv.setVisibility(View.GONE);
                    mCloseTv.setVisibility(View.VISIBLE);
                    mSearchEdt.setText("");
                    mHeaderLayout.requestFocus();
                    ignoreNonSuggestion = false;
                    stateFragment = 1;
                    mPresenter.addSuggestionFragment();
                }

                break;
            case R.id.close_tv:
                // Posts a reload event carrying the value 4 before hiding the keyboard and
                // finishing the activity.
                EventBus.getDefault().post(new ReloadListServicesEvent.OnReload(4));
                Utils.hideSoftKeyboard(getActivity());
                getActivity().finish();
                break;


        }
    }

}
