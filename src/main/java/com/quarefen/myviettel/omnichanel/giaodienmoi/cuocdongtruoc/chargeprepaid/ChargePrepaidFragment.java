/*
 * Shows fixed-line accounts and lets the user pick a prepaid option for each before paying.
 * initAccountFixLine receives the accounts and puts the first one in the main area, where
 * initMainAccount asks the presenter for options. Those options come back through initListOption
 * into an OptionPrepaidAdapter. Every further account gets its own ChargePrepaidView row. Choices
 * stored in the selected order are matched back by ISDN and preselected. The pay button collects
 * the main selection and each row's selection into an ordered map for onThanhToan.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.chargeprepaid;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.model.AccountFixLine;
import com.quarefen.myviettel.model.ChargePrepaid;
import com.quarefen.myviettel.omnichanel.customview.SimpleHeaderView;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.RecyclerUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.CustomMediumTextView;
import com.sellania.myviettel.util.NetworkUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class ChargePrepaidFragment extends ViewFragment<ChargePrepaidContract.Presenter> implements ChargePrepaidContract.View, OptionPrepaidAdapter.OnOptionChooseListener {
    SimpleHeaderView mHeaderView;
    ImageView mAccountImg;
    CustomMediumTextView mAccountName;
    TextView mAccountTitle;
    RecyclerView mListOptionRecyclerView;

    ProgressBar mLoading;
    LinearLayout mAccountFixLineLayout;
    Button mButton;
    android.view.View mDevider;
    android.view.View mNoDataTv;

    private OptionPrepaidAdapter mAdapter;
    /**
     * Set in initAccountFixLine; index 0 is the main account, and each later index matches one
     * mListChargeView row.
     */
    private List<AccountFixLine> mAccounts;
    /**
     * Stays null unless more than one account arrives; row i belongs to mAccounts.get(i + 1).
     */
    private List<ChargePrepaidView> mListChargeView;

    public static ChargePrepaidFragment getInstance() {
        return new ChargePrepaidFragment();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_charge_prepaid;
    }

    @Override
    public void bindViewsByRBKPlugin(android.view.View aView1) {
        super.bindViewsByRBKPlugin(aView1);
        mHeaderView = aView1.findViewById(R.id.headerView);
        mAccountImg = aView1.findViewById(R.id.img_service_type);
        mAccountName = aView1.findViewById(R.id.account_name);
        mAccountTitle = aView1.findViewById(R.id.account_title);
        mLoading = aView1.findViewById(R.id.loading);
        mListOptionRecyclerView = aView1.findViewById(R.id.list_option_charge_recyclerview);
        mDevider = aView1.findViewById(R.id.charge_prepaid_devider);
        mNoDataTv = aView1.findViewById(R.id.nodata_tv);
        mAccountFixLineLayout = aView1.findViewById(R.id.layout_account_fix_line);
        mButton = aView1.findViewById(com.sellania.vietteldiscovery.R.id.charge_prepaid_button);
    }


    @Override
    public void initLayout() {
        super.initLayout();
        mHeaderView.setOnBackBtnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                mPresenter.back();
            }
        });

        // Starts disabled; only onOptionChoose enables it, once the main adapter has a selection.
        mButton.setEnabled(false);

        mButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // LinkedHashMap keeps insertion order, so the main account comes first and the
                // extra rows follow in layout order.
                LinkedHashMap<AccountFixLine, ChargePrepaid> mPrepaids = new LinkedHashMap<>();
                // Relies on mAccounts and mAdapter being set. The button is enabled only after
                // initListOption has built the adapter and something is selected.
                mPrepaids.put(mAccounts.get(0), mAdapter.getSelectedOption());

                if (mListChargeView != null && !mListChargeView.isEmpty()) {
                    for (ChargePrepaidView view : mListChargeView) {
                        // Extra accounts with no choice are left out of the map rather than mapped
                        // to null.
                        if (view.getSelectedOption() != null) {
                            mPrepaids.put(view.getAccount(), view.getSelectedOption());
                        }
                    }
                }

                mPresenter.onThanhToan(mPrepaids);
            }
        });

    }

    @Override
    public void initAccountFixLine(List<AccountFixLine> accounts) {
        List<ChargePrepaid> promotionList = new ArrayList<>();
        // Options from the stored order are used to preselect earlier choices. Without an order
        // the list stays empty, and selectedOption also returns null for a null list.
        if (((ChargePrepaidActivity) getActivity()).getOrderDetailModel() != null) {
            promotionList = ((ChargePrepaidActivity) getActivity()).getOrderDetailModel().getListChargePrepaids();
        }
        mAccounts = accounts;
        if (accounts != null && !accounts.isEmpty()) {
            initMainAccount(accounts.get(0), selectedOption(accounts.get(0).getIsdn(), promotionList));

            // Accounts after the first become ChargePrepaidView rows; for example, three accounts
            // give the main area plus two rows.
            if (accounts.size() > 1) {
                mListChargeView = new ArrayList<>();
                mAccountFixLineLayout.setVisibility(android.view.View.VISIBLE);
                for (int i = 1; i < accounts.size(); i++) {
                    ChargePrepaidView view = new ChargePrepaidView(getActivity());
                    mListChargeView.add(view);
                    mAccountFixLineLayout.addView(view);
                    view.setAccount(accounts.get(i));
                    view.setSelectedOption(selectedOption(accounts.get(i).getIsdn(), promotionList));
                }
            } else {
                mAccountFixLineLayout.setVisibility(android.view.View.GONE);
            }
        } else {
            mAccountFixLineLayout.setVisibility(android.view.View.GONE);
        }

    }

    private void initMainAccount(AccountFixLine accountFixLine, ChargePrepaid selectedOption) {
        // Resets the option area and disables the button before loading, so nothing can be paid
        // until initListOption and a new choice enable it again.
        mListOptionRecyclerView.setVisibility(android.view.View.GONE);
        mLoading.setVisibility(android.view.View.GONE);
        mDevider.setVisibility(android.view.View.GONE);
        mButton.setEnabled(false);

        mAccountTitle.setText(accountFixLine.getServiceName());
        mAccountName.setText(accountFixLine.getIsdn());

        initIcon(accountFixLine.getServiceType());

        // When offline, the header is still filled in, but no request is sent and the spinner
        // stays hidden, so the option area stays empty.
        if (!NetworkUtils.isConnect(getViewContext())) {
            return;
        }

        mLoading.setVisibility(android.view.View.VISIBLE);

        // The account's sub id fills the staffCode parameter, and the earlier choice, possibly
        // null, is passed as the last argument.
        mPresenter.getPrepaidOption(UserModel.loadData(getContext()).getToken(), accountFixLine.getProductCode(), accountFixLine.getPrecinct(), accountFixLine.getSubId(), accountFixLine.getIsdn(), selectedOption);
    }

    @Override
    public void initListOption(List<ChargePrepaid> promotionList, ChargePrepaid selectedOption) {
        mLoading.setVisibility(android.view.View.GONE);
        // A null or empty list shows the no-data text and leaves the button disabled.
        if (promotionList == null || promotionList.isEmpty()) {
            mListOptionRecyclerView.setVisibility(android.view.View.GONE);
            mNoDataTv.setVisibility(android.view.View.VISIBLE);
        } else {
            mListOptionRecyclerView.setVisibility(android.view.View.VISIBLE);
            mNoDataTv.setVisibility(android.view.View.GONE);
            mAdapter = new OptionPrepaidAdapter(promotionList, getContext());
            mAdapter.setListener(ChargePrepaidFragment.this);
            // Options are matched by promId rather than by reference, because the earlier choice
            // and the loaded list are separate objects. The loop does not stop at a match, so if
            // several options share a promId, the last one stays selected.
            if (selectedOption != null) {
                for (ChargePrepaid option : promotionList) {
                    if (selectedOption.getPromId().equals(option.getPromId())) {
                        mAdapter.setSelectedOption(option);
                        onOptionChoose();
                    }
                }
            }
            RecyclerUtils.setupVerticalRecyclerView(getContext(), mListOptionRecyclerView);
            mListOptionRecyclerView.setAdapter(mAdapter);
        }


    }

    @Override
    public void initLoadFail() {
        // Only the main option area reacts; the button stays disabled, as initMainAccount left it.
        mLoading.setVisibility(android.view.View.GONE);
        mNoDataTv.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void initLoadAccountFail() {
        // Hides only the extra-accounts container and leaves the main account area as it is.
        mAccountFixLineLayout.setVisibility(android.view.View.GONE);
    }

    @Override
    public void onOptionChoose() {
        // Reads the adapter's current selection instead of taking an argument, so calling it after
        // setSelectedOption also refreshes the button.
        if (mAdapter.getSelectedOption() != null) {
            mButton.setEnabled(true);
        } else {
            mButton.setEnabled(false);
        }

    }

    private void initIcon(String type) {
        // Maps the one-letter service type to an icon. A and F share one icon, and null or any
        // other value falls back to the generic icon.
        if ("A".equals(type) || "F".equals(type)) {
            mAccountImg.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_adsl);
        } else if ("P".equals(type)) {
            mAccountImg.setImageResource(R.drawable.ic_codinh);
        } else if ("I".equals(type)) {
            mAccountImg.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_nexttv);
        } else if ("U".equals(type)) {
            mAccountImg.setImageResource(R.drawable.ic_multiscreen);
        } else {
            mAccountImg.setImageResource(R.drawable.ic_othertype);
        }
    }

    /**
     * Returns the first option whose account equals acc; for example, with options for "y" and
     * then "x", acc "x" returns the second. Returns null for a null or empty list, or when nothing
     * matches.
     */
    private ChargePrepaid selectedOption(String acc, List<ChargePrepaid> mPrepaids) {
        if (mPrepaids == null || mPrepaids.isEmpty()) {
            return null;
        }
        for (ChargePrepaid prepaid : mPrepaids) {
            if (acc.equals(prepaid.getAccount())) {
                return prepaid;
            }
        }
        return null;
    }
}
