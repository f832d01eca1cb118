/*
 * Fragment that shows the debts of previously chosen accounts, the CDT options for each account
 * and the total to pay, then hands the choice off to a payment web page. initLayout creates
 * listDebit and listCDT once and gives them to the adapters. A load result arrives through
 * getListCDTByAccSuccess or getListCDTByAccFail. On success the lists are refilled in place, the
 * debt sum is computed, each account's first CDT option is preselected, and the total is shown.
 * Picks in the CDT adapter call onClickPickView to recompute the total. Done submits listCDT, and
 * the reply opens the payment page through updateCdtInfoSuccess.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.chargepostpaid.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.chargepostpaid.model.GetListAccByISDNResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.chargepostpaid.pay.adapter.ListAccountAndFeeAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.chargepostpaid.pay.adapter.ListAccountPayAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.chargepostpaid.pay.adapter.ListDetailCDTAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.chargepostpaid.pay.model.EventBusPaySuccess;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.chargepostpaid.pay.model.GetListCDTByAccResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.chargepostpaid.pay.model.UpdateCdtInfoResult;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.RecyclerUtils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PayAdvanceFeePostPaidFragment extends ViewFragment<PayAdvanceFeePostPaidContract.Presenter>
        implements PayAdvanceFeePostPaidContract.View, ListDetailCDTAdapter.OnClickPickView {

    /**
     * Takes no arguments; all data reaches the screen through the presenter.
     */
    public static PayAdvanceFeePostPaidFragment getInstance() {
        return new PayAdvanceFeePostPaidFragment();
    }

    View viewError;
    View viewMain;
    TextView mTvError;
    RecyclerView mRvListAccount;
    TextView mTvTotalDebtCharge; // tổng tiền cước
    View mLayoutDetail;
    ImageView mIvCollapse;
    View mLayoutDetailDebtCharge;
    RecyclerView mRvListAccountAndFee;
    RecyclerView mRvListDetailCDT;
    TextView mTvPrice;
    TextView tvDone;

    /**
     * listCDT and listDebit are created once in initLayout and only cleared and refilled
     * afterwards. The adapters hold these exact objects, so assigning new lists would leave them
     * showing stale rows.
     */
    private List<GetListAccByISDNResult.Data> listAccount;
    private List<GetListCDTByAccResult.Data> listCDT;
    private List<GetListCDTByAccResult.Debit> listDebit;

    private ListAccountAndFeeAdapter adapterListAccountAndFee;
    private ListDetailCDTAdapter adapterListDetailCDT;
    private ListAccountPayAdapter adapterListAccountPay;

    /**
     * Sum of the debit charges, written by setViewListAccount and used as the base of every
     * displayed total.
     */
    private long totalDebtCharge;
    /**
     * True means the debt detail section is expanded; each ll_detail click flips it.
     */
    private boolean isCollapse = false; // false: chưa mở rộng

    private void setViewError() {
        viewError.setVisibility(View.VISIBLE);
        viewMain.setVisibility(View.GONE);
        mTvError.setText(R.string.error_fail_default);
    }

    /**
     * All four click targets route into onClicked, which dispatches on the view id.
     */
    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);

        viewError = view.findViewById(com.sellania.myviettel.R.id.view_error);
        viewMain = view.findViewById(R.id.view_main);

        mTvError = view.findViewById(com.sellania.myviettel.R.id.tv_error);
        mRvListAccount = view.findViewById(R.id.rv_list_account);
        mTvTotalDebtCharge = view.findViewById(com.sellania.myviettel.R.id.tv_total_debt_charge);
        mLayoutDetail = view.findViewById(R.id.ll_detail);
        mIvCollapse = view.findViewById(com.sellania.myviettel.R.id.iv_collapse);
        mLayoutDetailDebtCharge = view.findViewById(com.sellania.myviettel.R.id.ll_detail_debt_charge);
        mRvListAccountAndFee = view.findViewById(com.sellania.myviettel.R.id.rv_list_account_and_fee);
        mRvListDetailCDT = view.findViewById(com.sellania.myviettel.R.id.rv_list_detail_cdt);
        mTvPrice = view.findViewById(com.sellania.myviettel.R.id.tv_price);
        tvDone = view.findViewById(com.sellania.myviettel.R.id.tv_done);

        view.findViewById(com.sellania.myviettel.R.id.btn_try).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                PayAdvanceFeePostPaidFragment.this.onClicked(view);
            }
        });

        mLayoutDetail.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                PayAdvanceFeePostPaidFragment.this.onClicked(view);
            }
        });

        view.findViewById(com.sellania.myviettel.R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                PayAdvanceFeePostPaidFragment.this.onClicked(view);
            }
        });

        tvDone.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                PayAdvanceFeePostPaidFragment.this.onClicked(view);
            }
        });
    }

    @Override
    public void getListCDTByAccFail(int errorCode, String message) {
        viewError.setVisibility(View.VISIBLE);
        viewMain.setVisibility(View.GONE);

        // Code 0 shows the server message as given. Other codes show the message when present and
        // otherwise the default error text.
        if (errorCode == 0) {
            mTvError.setText(message);
        } else if (message != null) {
            mTvError.setText(message);
        } else {
            mTvError.setText(R.string.error_fail_default);
        }
    }

    @Override
    public void getListCDTByAccSuccess(GetListCDTByAccResult getListCDTByAccResult) {
        // Refilled in place because the adapters keep references to these lists.
        listCDT.clear();
        listCDT.addAll(getListCDTByAccResult.getData());

        listDebit.clear();
        listDebit.addAll(getListCDTByAccResult.getDebit());

        viewError.setVisibility(View.GONE);
        viewMain.setVisibility(View.VISIBLE);

        // Must run before the loop below, since it sets the totalDebtCharge the loop starts from.
        setViewListAccount(listDebit);
        setViewDetailDebtCharge(listDebit);
        setViewListDetailCDT(listCDT);

        boolean isException = false;

        // Example: debit charges "100000" and "50000" give 150000. Two accounts whose first CDT
        // money is "200000" and "30000" then give a price of 380000.
        long totalMoney = totalDebtCharge; // tổng tiền TRA cho các tài khoản
        for (GetListCDTByAccResult.Data data : listCDT) {
            try {
                // Preselects each account's first option. An empty option list or non-numeric
                // money raises here, marks isException and leaves that amount out, while the other
                // accounts still add.
                data.setCdtChoose(data.getCdt().get(0));
                totalMoney = totalMoney + Long.valueOf(data.getCdtChoose().getMoney());
            } catch (Exception e) {
                isException = true;
            }
        }

        mTvPrice.setText(NumberUtils.formatViettel(totalMoney));

        // Done is enabled only when every account contributed a parsed amount.
        if (isException) {
            tvDone.setEnabled(false);
        } else {
            tvDone.setEnabled(true);
        }
    }

    @Override
    public void initLayout() {
        super.initLayout();

        // Both panes stay hidden until a load result decides which one to show.
        viewError.setVisibility(View.GONE);
        viewMain.setVisibility(View.GONE);

        isCollapse = false;
        mLayoutDetailDebtCharge.setVisibility(View.GONE);
        tvDone.setEnabled(false);

        listCDT = new ArrayList<>();
        listDebit = new ArrayList<>();
        // The account list comes from the presenter, which must be able to supply it when the
        // layout is built.
        listAccount = mPresenter.getListAccount();

        adapterListAccountPay = new ListAccountPayAdapter(getViewContext(), listAccount);
        RecyclerUtils.setupVerticalRecyclerView(getViewContext(), mRvListAccount);
        mRvListAccount.setAdapter(adapterListAccountPay);

        adapterListAccountAndFee = new ListAccountAndFeeAdapter(getViewContext(), listDebit);
        RecyclerUtils.setupVerticalRecyclerView(getViewContext(), mRvListAccountAndFee);
        mRvListAccountAndFee.setAdapter(adapterListAccountAndFee);

        // Passing this as OnClickPickView makes every pick in the CDT list call onClickPickView.
        adapterListDetailCDT = new ListDetailCDTAdapter(getActivity(), listCDT, this);
        RecyclerUtils.setupVerticalRecyclerView(getViewContext(), mRvListDetailCDT);
        mRvListDetailCDT.setAdapter(adapterListDetailCDT);
    }

    @Override public int getLayoutId() {
        return com.sellania.myviettel.R.layout.fragment_pay_advance_fee_post_paid;
    }

    /**
     * Rebuilds the whole sum from totalDebtCharge and each account's current getCdtChoose, so the
     * result does not depend on which row changed. A choice with missing or non-numeric money
     * disables Done.
     */
    @Override public void onClickPickView(int position) {
        boolean isException = false;

        long totalMoney = totalDebtCharge; // tổng tiền TRA cho các tài khoản
        for (GetListCDTByAccResult.Data data : listCDT) {
            try {
                totalMoney = totalMoney + Long.valueOf(data.getCdtChoose().getMoney());
            } catch (Exception e) {
                isException = true;
            }
        }

        mTvPrice.setText(NumberUtils.formatViettel(totalMoney));

        if (isException) {
            tvDone.setEnabled(false);
        } else {
            tvDone.setEnabled(true);
        }
    }

    public void onClicked(View view) {
        switch (view.getId()) {
            case com.sellania.myviettel.R.id.btn_back:
                mPresenter.back();
                break;

            // Returns to the same state initLayout sets up, then restarts the presenter. The old
            // list contents remain until the next success refills them.
            case com.sellania.myviettel.R.id.btn_try:
                viewError.setVisibility(View.GONE);
                viewMain.setVisibility(View.GONE);

                isCollapse = false;
                mLayoutDetailDebtCharge.setVisibility(View.GONE);
                tvDone.setEnabled(false);

                mPresenter.start();
                break;

            // The arrow icon and the detail visibility change together with the flag, keeping the
            // three in step.
            case R.id.ll_detail:
                if (isCollapse) { // đang mở rộng
                    mIvCollapse.setImageResource(com.sellania.myviettel.R.drawable.ic_keyboard_arrow_down_black_24dp);
                    mLayoutDetailDebtCharge.setVisibility(View.GONE);
                    isCollapse = !isCollapse;
                } else { // đang thu gọn
                    mIvCollapse.setImageResource(com.sellania.myviettel.R.drawable.ic_keyboard_arrow_up_black_24dp);
                    mLayoutDetailDebtCharge.setVisibility(View.VISIBLE);
                    isCollapse = !isCollapse;
                }
                break;

            case com.sellania.myviettel.R.id.tv_done:
                // listCDT carries the user's picks in each item's chosen CDT, and that is what
                // gets submitted.
                mPresenter.updateCdtInfo(listCDT);
                break;
        }
    }

    /**
     * The adapter already holds listDebit, so refreshing the data set shows the refilled rows.
     */
    public void setViewDetailDebtCharge(List<GetListCDTByAccResult.Debit> listDebit) {
        adapterListAccountAndFee.notifyDataSetChanged();
    }

    /**
     * Each charge is parsed as a Long; an empty list gives 0. A charge that fails to parse
     * switches to the error pane, but the remaining charges are still added and the total is still
     * shown.
     */
    public void setViewListAccount(List<GetListCDTByAccResult.Debit> listDebit) {
        totalDebtCharge = 0;
        for (GetListCDTByAccResult.Debit data : listDebit) {
            try {
                totalDebtCharge = totalDebtCharge + Long.valueOf(data.getCharge());
            } catch (Exception e) {
                setViewError();
            }
        }

        mTvTotalDebtCharge.setText(NumberUtils.formatViettel(totalDebtCharge));
    }

    public void setViewListDetailCDT(List<GetListCDTByAccResult.Data> listCdt) {
        adapterListDetailCDT.notifyDataSetChanged();
    }

    @Override
    public void updateCdtInfoSuccess(UpdateCdtInfoResult.Data data) {
        // Opens the payment page with the process and result URLs from the reply. On success it
        // posts EventBusPaySuccess on the default bus for other screens and closes the hosting
        // activity. On failure nothing happens, so the user stays on this screen.
        UtilsTTC.showWebviewViettelpay(getActivity().getFragmentManager(), data.getUrlProcess(), data.getUrlResult(), new WebViewViettelpay.CallbackRegisterSuccess() {
            @Override public void registerSuccess() {
                EventBusPaySuccess event = new EventBusPaySuccess();
                EventBus.getDefault().post(event);

                getActivity().finish();
            }

            @Override public void registerFail() {

            }
        });
    }
}
