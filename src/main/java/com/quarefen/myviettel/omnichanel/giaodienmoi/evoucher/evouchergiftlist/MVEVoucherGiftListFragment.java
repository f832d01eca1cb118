/*
 * Displays a paged, searchable list of e-vouchers for one category or brand, or for a keyword
 * passed in from another screen. Arguments read in onCreate set the filter. initLayout wires the
 * widgets and requests page one through the presenter, which answers with setupUI or
 * onCallApiUrboxGiftListError. Two modes share one adapter. Normal browsing appends pages to
 * mList. In-screen search, flagged by mIsSearching, appends to mListSearch and swaps the adapter
 * onto it. Each mode keeps its own page counter. Back, pull-to-refresh and scroll-to-bottom all
 * read and reset this shared state, and the cart badge refreshes whenever an EventBus cart event
 * arrives.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evouchergiftlist;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherallgiflist.eventbus.MVEventbustUpdateNumberQuantityCart;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherallgiflist.evoucherallgiflistitem.adapter.MVEVoucherAllGiftListItemRecyclerAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVVoucherInfoModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxGiftListRequest;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MVEVoucherGiftListFragment extends ViewFragment<MVEVoucherGiftListContract.Presenter> implements
        MVEVoucherGiftListContract.View, MVEVoucherAllGiftListItemRecyclerAdapter.OnClickListener
{
    public static final String BUNDLE_SELECTED_BRAND_ID = null;
    public static final String BUNDLE_SELECTED_CATEGORY_ID = null;
    public static final String BUNDLE_SELECTED_CATEGORY_NAME = "bundle_selected_category_name";
    public static final String BUNDLE_SELECTED_KEYWORD_SEARCH = "bundle_selected_keyword";

    RecyclerView mRcv;
    SwipeRefreshLayout mRefreshLayout;
    TextView mTitle;
    TextView mNoData;
    ImageView backImageView;
    ImageView cartImageView;
    ImageView voucherImageView;
    UITextViewTextCustomNew numberOrderTextView;
    EditText edtSearch;
    View layoutSearch;
    ImageView ivClearText;
    TextView tvNoDataSearch;

    /**
     * Passed to the adapter by reference in initRecyclerView, so addAll plus notifyDataSetChanged
     * is enough to show a new browsing page.
     */
    private List<MVVoucherInfoModel> mList = new ArrayList<>();
    /**
     * Holds results of the in-screen search; the adapter is pointed at this list only while a
     * search has returned items.
     */
    private List<MVVoucherInfoModel> mListSearch = new ArrayList<>();
    private MVEVoucherAllGiftListItemRecyclerAdapter mAdapter;
    private String mSelectedCategoryId = "";
    private String mSelectedCategoryName = "";
    private String mSelectedBrandId = "";
    private String mKeyWordForSearch = "";
    /**
     * Page size sent with every request, fixed at 20 items.
     */
    private int mLimit = 20;
    /**
     * Page numbers start at 1 and only grow by one per bottom-of-list scroll; refresh and back put
     * them back to 1.
     */
    private int mOffset = 1;
    private int mOffsetForSearch = 1;
    /**
     * True once the keyboard search action fires, and false again only after back; it decides
     * which list and page counter every later callback uses.
     */
    private boolean mIsSearching;
    /**
     * Set when the screen opened with a keyword from arguments; results then go into mList like
     * normal browsing, and refresh keeps the keyword.
     */
    private boolean mIsSearchingHome;

    public static MVEVoucherGiftListFragment getInstance()
    {
        return new MVEVoucherGiftListFragment();
    }

    /*
     * ///////////////////////////////////////////////////////////////
     *
     *                  XỬ LÝ NÚT BACK VẬT LÍ Ở ĐIỆN THOẠI
     *
     * ///////////////////////////////////////////////////////////////
     */

    private void handlePhysicalBackClicked(View root)
    {

        // Focus in touch mode is requested so the root view actually receives key events. Only the
        // BACK key-up is consumed, so the key-down still passes on to other handlers.
        if (root != null)
        {
            root.setFocusableInTouchMode(true);
            root.requestFocus();
            root.setOnKeyListener(new View.OnKeyListener()
            {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event)
                {

                    if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK)
                    {
                        onBackClicked();
                        return true;
                    }
                    return false;
                }
            });
        }
    }


    private void implementListeners()
    {
        setOnOneOffClick(backImageView);
        setOnOneOffClick(cartImageView);
        setOnOneOffClick(voucherImageView);
    }

    private void initActionSearch()
    {
        // Fires on the keyboard Search or Done action, or on a hardware Enter key-down. A
        // non-empty field sends a request with the current search page counter, which has been
        // reset to 1 by any earlier back or refresh. Search mode is entered even when the field is
        // empty.
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
            {

                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_ACTION_DONE ||
                        event != null && event.getAction() == KeyEvent.ACTION_DOWN &&
                                event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
                {
                    if (!DialogWindowHelper.isTextEmpty(edtSearch))
                    {
                        mKeyWordForSearch = edtSearch.getText().toString();
                        mPresenter.callApi(new MVUrboxGiftListRequest(UserModel.loadData(getViewContext()).getToken(),
                                mSelectedCategoryId, mSelectedBrandId, mKeyWordForSearch, mLimit, mOffsetForSearch));

                    }

                    mIsSearching = true;
                    return true;
                }
                else
                {
                    return false;
                }
            }
        });

        // Shows the clear-text icon only while the field holds text.
        edtSearch.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                if (TextUtils.isEmpty(s))
                {
                    ivClearText.setVisibility(View.GONE);
                }
                else
                {
                    ivClearText.setVisibility(View.VISIBLE);
                }
            }
        });
        // Swaps the search box border between the focused and unfocused drawables.
        edtSearch.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View view, boolean b)
            {
                if (b)
                {
                    layoutSearch.setBackgroundResource(R.drawable.bg_stroke_dark_gray_corner);
                }
                else
                {
                    layoutSearch.setBackgroundResource(R.drawable.bg_stroke_gray_corner);
                }
            }
        });
        ivClearText.setOnClickListener(new OnOneOffClickListener()
        {
            @Override
            public void onSingleClick(View v)
            {
                edtSearch.setText("");

            }
        });
    }

    private void initRecyclerView()
    {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getViewContext());
        mRcv.setLayoutManager(mLayoutManager);
        // The adapter starts on mList; setupUI and onBackClicked later switch it between mList and
        // mListSearch with setData.
        mAdapter = new MVEVoucherAllGiftListItemRecyclerAdapter(getActivity(), mList, MVEVoucherGiftListFragment.this, true);
        mRcv.setAdapter(mAdapter);
        mRcv.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState)
            {
                super.onScrollStateChanged(recyclerView, newState);

                // Loads the next page when the list can scroll no further down and has come to
                // rest. This is skipped while a refresh spinner is showing. Only the counter of
                // the active mode grows. For example, browsing at mOffset 1 sends offset 2 with
                // limit 20.
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE)
                {
                    if (!mRefreshLayout.isRefreshing())
                    {
                        int offset;
                        if (!mIsSearching)
                        {
                            mOffset++;
                            offset = mOffset;
                        }
                        else
                        {
                            mOffsetForSearch++;
                            offset = mOffsetForSearch;
                        }
                        mPresenter.callApi(new MVUrboxGiftListRequest(UserModel.loadData(getViewContext()).getToken(), mSelectedCategoryId, mSelectedBrandId, mKeyWordForSearch, mLimit, offset));
                    }
                }
            }

        });


    }

    private void initRefreshLayout()
    {

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                // The spinner is hidden at once; the new page arrives through setupUI.
                mRefreshLayout.setRefreshing(false);
                mListSearch.clear();
                // The keyword is dropped only in plain browsing, so a search, in-screen or from
                // home, is re-run from page 1 rather than lost.
                if (!mIsSearching && !mIsSearchingHome)
                {
                    mKeyWordForSearch = "";
                }
                mOffset = 1;
                mOffsetForSearch = 1;
                int offset;
                // mList is kept during an in-screen search so that back can restore it. Only
                // browsing clears it before page 1 is refetched.
                if (!mIsSearching)
                {
                    mList.clear();
                    offset = mOffset;

                }
                else
                {
                    offset = mOffsetForSearch;
                }
                mAdapter.notifyDataSetChanged();
                mPresenter.callApi(new MVUrboxGiftListRequest(UserModel.loadData(getViewContext()).getToken(), mSelectedCategoryId, mSelectedBrandId, mKeyWordForSearch, mLimit, offset));
            }
        });
    }

    private void initTitle()
    {
        mTitle.setSelected(true);
        // A keyword from another screen gets the general e-voucher title; otherwise the category
        // name from arguments is shown.
        if (!TextUtils.isEmpty(mKeyWordForSearch))
        {
            mTitle.setText(getString(R.string.title_home_evoucher));
        }
        else
        {
            mTitle.setText(mSelectedCategoryName);
        }
    }

    @Override
    public void bindViewsByRBKPlugin(View rootView)
    {
        super.bindViewsByRBKPlugin(rootView);
        // The cart icon, the search field and the layout come from the vietteldiscovery R class,
        // while the other views come from the app R class.
        mRcv = (RecyclerView) rootView.findViewById(R.id.rcv_gift_list);
        mRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.srl_pull_to_refresh_layout);
        mTitle = (TextView) rootView.findViewById(R.id.tv_title_screen);
        mNoData = (TextView) rootView.findViewById(R.id.tv_no_data);
        backImageView = (ImageView) rootView.findViewById(R.id.iv_back);
        cartImageView = (ImageView) rootView.findViewById(com.sellania.vietteldiscovery.R.id.iv_cart);
        voucherImageView = (ImageView) rootView.findViewById(R.id.iv_voucher);
        numberOrderTextView = (UITextViewTextCustomNew) rootView.findViewById(R.id.tv_number_order);
        edtSearch = (EditText) rootView.findViewById(com.sellania.vietteldiscovery.R.id.edt_search_evoucher);
        layoutSearch = rootView.findViewById(R.id.layout_search);
        ivClearText = (ImageView) rootView.findViewById(R.id.iv_clear_text);
        tvNoDataSearch = (TextView) rootView.findViewById(R.id.no_data_search);
    }

    /**
     * Depends on the filter fields read in onCreate, since both the title and the first request
     * use them. The cart count and page one are requested before the click listeners are attached.
     */
    @Override
    public void initLayout()
    {
        super.initLayout();
        EventBus.getDefault().register(this);
        initTitle();
        initRecyclerView();
        initRefreshLayout();
        initActionSearch();
        mPresenter.getNumberQuantityCart();
        mPresenter.callApi(new MVUrboxGiftListRequest(
                UserModel.loadData(getViewContext()).getToken(), mSelectedCategoryId,
                mSelectedBrandId, mKeyWordForSearch, mLimit, mOffset));
        implementListeners();
        // An opening keyword hides the search box and marks home-search mode after the request has
        // already been sent, so its results fill mList through the browsing branch of setupUI.
        if (!TextUtils.isEmpty(mKeyWordForSearch))
        {
            layoutSearch.setVisibility(View.GONE);
            mIsSearchingHome = true;
        }
        else
        {
            layoutSearch.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Leaves in-screen search by restoring the category title, the search box, the keyword and
     * page counter, and the adapter's link to mList, which was kept intact. Only outside search
     * does back go to the presenter.
     */
    public void onBackClicked()
    {
        if (mIsSearching)
        {
            mTitle.setText(mSelectedCategoryName);
            layoutSearch.setVisibility(View.VISIBLE);
            tvNoDataSearch.setVisibility(View.GONE);
            mIsSearching = false;
            edtSearch.setText("");
            mOffsetForSearch = 1;
            mKeyWordForSearch = "";
            mListSearch.clear();
            mAdapter.setData(mList);
            mRcv.setVisibility(View.VISIBLE);
        }
        else
        {
            mPresenter.back();
        }
    }


    @Override
    public void onCallApiUrboxGiftListError(String message)
    {
        // Because && binds tighter than ||, the first test reads: no search results, and either a
        // typed keyword outside home-search mode or an active in-screen search. It then shows the
        // search-empty text in place of the list. The search box is also hidden during in-screen
        // search, which leaves back as the way to restore it.
        if (mListSearch.size() < 1 && (!TextUtils.isEmpty(mKeyWordForSearch) && !mIsSearchingHome || mIsSearching))
        {
            mRcv.setVisibility(View.GONE);
            mNoData.setVisibility(View.GONE);
            tvNoDataSearch.setVisibility(View.VISIBLE);
            if (mIsSearching)
            {
                layoutSearch.setVisibility(View.GONE);
            }
        }
        // A keyword search from home with nothing loaded in mList shows the same search-empty
        // message.
        if (mList.size() < 1 && !TextUtils.isEmpty(mKeyWordForSearch) && mIsSearchingHome)
        {
            mRcv.setVisibility(View.GONE);
            mNoData.setVisibility(View.GONE);
            tvNoDataSearch.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onClickItem(int position)
    {
        // The position indexes whichever list the adapter currently shows. That is mListSearch
        // only while searching with results, matching the choice made in setupUI.
        mPresenter.pushViewDetail((mIsSearching && !mListSearch.isEmpty() ? mListSearch : mList).get(position));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null)
        {
            // Each read falls back to an empty string when the key is absent or null, so the
            // filter fields stay non-null. The category and brand keys are written as literals.
            mSelectedCategoryId = bundle.getString("bundle_selected_category_id", "");
            mSelectedCategoryName = bundle.getString(BUNDLE_SELECTED_CATEGORY_NAME, "");
            mSelectedBrandId = bundle.getString("bundle_selected_brand_id", "");
            mKeyWordForSearch = bundle.getString(BUNDLE_SELECTED_KEYWORD_SEARCH, "");
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        handlePhysicalBackClicked(root);
        return root;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Pairs with the registration in initLayout so that cart events stop reaching a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. Any cart update event triggers a fresh count from the
     * presenter, which comes back through setNumberQuantityCart.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MVEventbustUpdateNumberQuantityCart event)
    {
        if (event != null)
        {
            mPresenter.getNumberQuantityCart();
        }
    }


    public void onViewClicked(View view)
    {
        int id = view.getId();
        if (id == R.id.iv_back)
        {
            onBackClicked();
        }
        else if (id == com.sellania.vietteldiscovery.R.id.iv_cart)
        {
            mPresenter.pushViewCart();
        }
        else if (id == R.id.iv_voucher)
        {
            mPresenter.pushViewMyVoucher();
        }
    }

    @Override
    public void setNumberQuantityCart(int numberQuantityCart)
    {
        // Zero or a negative count hides the badge with INVISIBLE, which keeps its space in the
        // layout. For example, 3 shows "3".
        if (numberQuantityCart > 0)
        {
            numberOrderTextView.setVisibility(View.VISIBLE);
            numberOrderTextView.setText(numberQuantityCart + "");
        }
        else
        {
            numberOrderTextView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setupUI(List<MVVoucherInfoModel> models)
    {
        // The first branch only runs for a search page that has items. It appends to mListSearch
        // and points the adapter at it.
        if (mIsSearching && models != null && models.size() > 0)
        {
            layoutSearch.setVisibility(View.GONE);
            mRcv.setVisibility(View.VISIBLE);
            mListSearch.addAll(models);
            mAdapter.setData(mListSearch);
        }
        else if (models == null || (models.size() == 0 && mList.size() == 0))
        {
            mNoData.setVisibility(View.VISIBLE);
            mRcv.setVisibility(View.GONE);
        }
        else
        {
            mNoData.setVisibility(View.GONE);
            mRcv.setVisibility(View.VISIBLE);
            mList.addAll(models);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId()
    {
        return com.sellania.vietteldiscovery.R.layout.fragment_evoucher_gift_list;
    }

    private void setOnOneOffClick(View view)
    {
        // Every button listener routes through OnOneOffClickListener to the shared id switch in
        // onViewClicked.
        view.setOnClickListener(new OnOneOffClickListener()
        {
            @Override
            public void onSingleClick(View v)
            {
                onViewClicked(v);
            }
        });
    }
}
