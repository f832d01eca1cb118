/*
 * Shows the full list of gift brands in a paged, pull-to-refresh list and opens a brand's gift
 * list when one is tapped. Brand pages are requested through the presenter with the user's token,
 * a page size of 20 and a page number that starts at 1. Each successful page is appended to
 * mListBrands, which the MVBrandAdapter shares. Reaching the bottom requests the next page, while
 * refreshing clears the list and starts again from page 1. Tapping a brand first fetches its gifts
 * and navigates only when at least one gift is returned.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherhome.evoucherbrand;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.MVEVoucherActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherhome.adapters.MVBrandAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftBrandModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVVoucherInfoModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxGiftBrandRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxGiftListRequest;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;

import java.util.ArrayList;
import java.util.List;

public class MVEVoucherBrandFragment extends ViewFragment<MVEVoucherBrandContact.Presenter> implements MVEVoucherBrandContact.View {

    private static final String TAG = MVEVoucherBrandFragment.class.toString();
    private ArrayList<MVGiftBrandModel> mListBrands;
    private MVBrandAdapter mBrandAdapter;
    /**
     * The page size and page number are sent as strings in MVUrboxGiftBrandRequest; mOffset counts
     * pages from 1, not items.
     */
    private String mLimit = "20";
    private int mOffset = 1;
    private String mToken = "";

    public static MVEVoucherBrandContact.View getInstance() {
        MVEVoucherBrandContact.View view = new MVEVoucherBrandFragment();
        return view;
    }

    @Override
    public int getLayoutId() {
        return com.sellania.vietteldiscovery.R.layout.fragment_evoucher_all_brand;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initLayout() {
        super.initLayout();

        // initView has to run first because it creates mListBrands and reads mToken, and both the
        // first request and the adapter use them.
        initView();
        mPresenter.callUrboxBrand(new MVUrboxGiftBrandRequest(mToken, mLimit, "" + mOffset));
        initAdapters();
    }

    private void initView() {
        mListBrands = new ArrayList<>();
        UserModel m = UserModel.loadData(getViewContext());
        mToken = m.getToken();
        title.setText(getString(R.string.famous_brand));
        imgBack.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View view) {
                mPresenter.back();
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // The spinner is hidden right away; any progress dialog comes through
                // showProgressDialog instead.
                mSwipeRefreshLayout.setRefreshing(false);
                // Resets to page 1 and empties the shared list, so reloaded pages are not appended
                // after the old ones.
                mOffset = 1;
                mListBrands.clear();
                mBrandAdapter.notifyDataSetChanged();

                mPresenter.callUrboxBrand(new MVUrboxGiftBrandRequest(mToken, mLimit, "" + mOffset));
            }
        });
    }

    private void initAdapters() {
        // True selects the full-list row layout, which has no spacers.
        mBrandAdapter = new MVBrandAdapter(mListBrands, getViewContext(), true, new MVBrandAdapter.IOnClickItem() {
            @Override
            public void onClick(int position) {
                MVGiftBrandModel brand = mListBrands.get(position);
                // The token is read again from stored user data. The gift request asks for up to
                // 20 gifts from offset 0, and the brand is passed along so the success callback
                // can open it.
                mPresenter.callApiUrboxGiftList(new MVUrboxGiftListRequest(UserModel.loadData(getViewContext()).getToken(), "", brand.getId(), "", 20, 0), brand);
            }
        });
        rcvBrand.setAdapter(mBrandAdapter);
        mBrandAdapter.notifyDataSetChanged();

        rcvBrand.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires once scrolling stops with no room left to scroll down; for example, after
                // pages 1 and 2 are shown, this asks for page 3.
                if (!recyclerView.canScrollVertically(1)
                        && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ++mOffset;
                    mPresenter.callUrboxBrand(new MVUrboxGiftBrandRequest(mToken, mLimit, "" + mOffset));
                }
            }
        });
    }

    @Override
    public void showProgressDialog() {
        // Any exception, such as the host not being an MVEVoucherActivity, is swallowed and no
        // dialog is shown.
        if (getActivity() != null) {
            try {
                ((MVEVoucherActivity) getActivity()).showProgressDialog();
            } catch (Exception e) {
                // Do nothing
            }

        }
    }

    @Override
    public void dismissProgressDialog() {
        if (getActivity() != null) {
            try {
                ((MVEVoucherActivity) getActivity()).dismissProgressDialog();
            } catch (Exception e) {
                // Do nothing
            }

        }
    }

    @Override
    public void onCallApiUrboxGiftListError(String error) {
        Toast.makeText(getViewContext(), error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCallApiUrboxGiftListSuccess(List<MVVoucherInfoModel> listGift, MVGiftBrandModel brand) {
        // An empty gift list leaves the user on this screen with no message.
        if (listGift.size() > 0) {
            mPresenter.pushViewGiftListBrand(brand);
        }
    }

    @Override
    public void onCallUrboxBrandError(String error) {

    }

    @Override
    public void onCallUrboxBrandSucces(List<MVGiftBrandModel> listBrand) {
        // A null or empty page adds nothing to the list.
        if (listBrand != null && listBrand.size() > 0) {
            mListBrands.addAll(listBrand);
            mBrandAdapter.notifyDataSetChanged();
        }
    }

    RecyclerView rcvBrand;
    ImageView imgBack;
    TextView title;
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Looks up the list, back button, title and refresh layout by id after the base class binds
     * its own views; initView and initAdapters use all four.
     */
    @Override
    public void bindViewsByRBKPlugin(View rootView) {
        super.bindViewsByRBKPlugin(rootView);
        rcvBrand = rootView.findViewById(R.id.rcv_brand);
        imgBack = rootView.findViewById(R.id.iv_back);
        title = rootView.findViewById(R.id.tv_title_screen);
        mSwipeRefreshLayout = rootView.findViewById(R.id.srl_pull_to_refresh_layout);
    }
}
