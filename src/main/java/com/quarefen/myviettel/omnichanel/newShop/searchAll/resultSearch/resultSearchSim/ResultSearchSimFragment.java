/*
 * Hosts the SIM result list, a no-result layout and a progress bar, and appends each batch from
 * setData to its own list, which backs the adapter. Scrolling to the bottom asks the presenter for
 * another page. A buy tap posts the chosen NumberModel on the default EventBus, and a solved
 * captcha is forwarded to the presenter. initLayout relies on the views bound in
 * bindViewsByRBKPlugin.
 */
package com.quarefen.myviettel.omnichanel.newShop.searchAll.resultSearch.resultSearchSim;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.omnichanel.model.ListNumberResult;
import com.quarefen.myviettel.omnichanel.model.NumberModel;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.dialog.InputCaptchaDialog;
import com.gemvietnam.base.viper.ViewFragment;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.view.NCustomProgressBar;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ResultSearchSimFragment extends ViewFragment<ResultSearchSimContract.Presenter> implements ResultSearchSimContract.View {
    SuperRecyclerView listSims;
    NCustomProgressBar progressBar;
    RelativeLayout mLayoutNoResult;
    /**
     * Shared with the adapter. It is created in initLayout and only grows, through setData.
     */
    private ArrayList<NumberModel> numberModels;
    private ListSimsAdapter listSimsAdapter;
    private boolean isBottomRecyclerview = false;

    public static ResultSearchSimFragment getInstance() {
        return new ResultSearchSimFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_result_search_sim;
    }

    @Override
    public void bindViewsByRBKPlugin(View rootView) {
        super.bindViewsByRBKPlugin(rootView);
        listSims = rootView.findViewById(R.id.listSims);
        progressBar = rootView.findViewById(com.obritec.sdk.R.id.progressBar);
        mLayoutNoResult = rootView.findViewById(R.id.layout_no_result);
    }

    @Override
    public void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // This same list object goes to the adapter, so rows appended in setData appear after
        // notifyDataSetChanged.
        numberModels = new ArrayList<>();
        ScreenHelpers.setDefaultItemAnimator(listSims.getRecyclerView());
        listSims.getRecyclerView().setLayoutManager(new LinearLayoutManager(getViewContext()));
        listSimsAdapter = new ListSimsAdapter(getViewContext(), numberModels, new ListSimsAdapter.SimClickListener() {
            @Override
            public void onClick(View v, int position) {

            }

            @Override
            public void onBuyClick(View v, int position) {
                // Subscribers registered elsewhere on the default bus receive the tapped model.
                EventBus.getDefault().post(numberModels.get(position));
            }
        });
        listSims.setAdapter(listSimsAdapter);
        listSims.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // load the next page once scrolled to the bottom and the last page was full
                if (!recyclerView.canScrollVertically(1)) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Pages hold 10 rows. With 10 or 20 rows loaded the last page was full, so
                        // more are requested. With 17 rows the last page was short and paging
                        // stops. An empty list (0 rows) also passes the check.
                        if (numberModels.size() % 10 == 0) {
                            mPresenter.getMoreData();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void openCaptchaDialog(String text, int type) {
        InputCaptchaDialog inputCaptchaDialog = new InputCaptchaDialog(text, type, new InputCaptchaDialog.OnSuccessfullyCaptcha() {
            @Override
            public void onSuccessfullyCaptcha(ListNumberResult response) {
                mPresenter.onSuccessVerifyCaptcha(response);
            }
        });
        // The dialog's own tag serves as the fragment tag.
        inputCaptchaDialog.show(getFragmentManager(), inputCaptchaDialog.getTag());
    }

    @Override
    public void setData(ArrayList<NumberModel> numberModels) {
        // An empty batch shows the no-result layout and keeps the rows already listed. A non-empty
        // batch hides that layout and is appended.
        if (numberModels.isEmpty()) {
            mLayoutNoResult.setVisibility(View.VISIBLE);
        } else {
            mLayoutNoResult.setVisibility(View.GONE);
            this.numberModels.addAll(numberModels);
            listSimsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }
}
