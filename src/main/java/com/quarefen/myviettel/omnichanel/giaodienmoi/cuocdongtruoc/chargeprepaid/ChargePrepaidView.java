/*
 * A row widget for one fixed-line account. setAccount inflates the layout, binds the child views
 * and fills the title, number and service icon. It then requests that account's prepaid options
 * directly through NetWorkController and shows them through OptionPrepaidAdapter. The live
 * selection is held by the adapter and read back with getSelectedOption. setSelectedOption only
 * stores a choice that is matched by promId when the option list arrives, so it must be set before
 * that response comes back; calling it before setAccount ensures this.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.chargeprepaid;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.model.AccountFixLine;
import com.quarefen.myviettel.model.ChargePrepaid;
import com.quarefen.myviettel.model.GetPrepaidOptionResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.utils.RecyclerUtils;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.CustomMediumTextView;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.vietteldiscovery.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ChargePrepaidView extends LinearLayout {


    ImageView mAccountImg;
    TextView mAccountTitle;
    CustomMediumTextView mAccountName;
    RecyclerView mListOptionRecyclerView;
    ProgressBar mLoading;
    View mNoDataTv;

    private AccountFixLine mAccount;
    private OptionPrepaidAdapter mAdapter;
    private ChargePrepaid mSelectedOption;
    private Activity mContext;

    /**
     * Only the Activity is stored here; nothing is inflated until setAccount, so the bound view
     * fields stay null before then.
     */
    public ChargePrepaidView(Activity context){
        super(context);
        mContext = context;
    }

    /**
     * Each call inflates the layout into this view with attachToRoot true, appending another copy
     * of the children, then rebinds the fields to the views found first.
     */
    private void initAccount() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_charge_prepaid, this, true);
        bindViewsByRBKPlugin(this);
        mAccountTitle.setText(mAccount.getServiceName());
        mAccountName.setText(mAccount.getIsdn());
        initIcon(mAccount.getServiceType());

        // The list stays hidden until options load. When offline the method returns here, leaving
        // the spinner and the no-data label hidden too.
        mListOptionRecyclerView.setVisibility(GONE);

        if (!NetworkUtils.isConnect(mContext)){
            return;
        }

        mLoading.setVisibility(VISIBLE);
        CommonCallback<GetPrepaidOptionResult> callback = new CommonCallback<GetPrepaidOptionResult>(mContext){
            @Override
            public void onError(Call<GetPrepaidOptionResult> call) {
                super.onError(call);
                mLoading.setVisibility(GONE);
            }

            @Override
            public void onSuccess(Call<GetPrepaidOptionResult> call, Response<GetPrepaidOptionResult> response) {
                super.onSuccess(call, response);
                // A non-zero code or onError only hides the spinner; the list stays hidden and the
                // no-data label is not shown.
                if (response.body().getErrorCode() == 0){
                    initListOption(response.body().getData());
                    mLoading.setVisibility(GONE);
                } else {
                    mLoading.setVisibility(GONE);
                }
            }
        };

        NetWorkController.getPrepaidOption(UserModel.loadData(mContext).getToken(), mAccount.getProductCode(), mAccount.getPrecinct(),
                mAccount.getSubId(), mAccount.getIsdn(), callback);
    }

    /**
     * "A" and "F" share one icon; "I", "U" and "P" each get their own. Anything else, including
     * null, gets the generic icon, since equals is called on the literals.
     */
    private void initIcon(String typeCharacter) {
        if ("A".equals(typeCharacter) || "F".equals(typeCharacter)){
            mAccountImg.setImageResource(R.drawable.ic_adsl);
        } else if ("I".equals(typeCharacter)){
            mAccountImg.setImageResource(R.drawable.ic_nexttv);
        } else if ("U".equals(typeCharacter)){
            mAccountImg.setImageResource(com.sellania.myviettel.R.drawable.ic_multiscreen);
        } else if ("P".equals(typeCharacter)){
            mAccountImg.setImageResource(com.sellania.myviettel.R.drawable.ic_codinh);
        } else {
            mAccountImg.setImageResource(com.sellania.myviettel.R.drawable.ic_othertype);
        }
    }

    /**
     * A null or empty list shows the no-data label instead of the list. Otherwise a new adapter is
     * built on every call, and any stored choice is matched against the fresh list.
     */
    private void initListOption(final List<ChargePrepaid> chargePrepaidList) {
        if (chargePrepaidList == null || chargePrepaidList.isEmpty()){
            mListOptionRecyclerView.setVisibility(GONE);
            mNoDataTv.setVisibility(VISIBLE);
        } else {
            mListOptionRecyclerView.setVisibility(VISIBLE);
            mNoDataTv.setVisibility(GONE);
            mAdapter = new OptionPrepaidAdapter(chargePrepaidList, mContext);
            if (mSelectedOption != null){
                for (ChargePrepaid option : chargePrepaidList){
                    // Matching by promId selects the list's own instance, so the adapter later
                    // compares against a current object. If several options share a promId, the
                    // last one wins.
                    if (mSelectedOption.getPromId().equals(option.getPromId())){
                        mAdapter.setSelectedOption(option);
                    }
                }
            }

            RecyclerUtils.setupVerticalRecyclerView(mContext, mListOptionRecyclerView);
            mListOptionRecyclerView.setAdapter(mAdapter);
        }
    }

    public AccountFixLine getAccount() {
        return mAccount;
    }

    /**
     * Returns null before options have loaded, when the list was empty, or after the user tapped
     * the selected card again to clear it.
     */
    public ChargePrepaid getSelectedOption() {
        if (mAdapter != null){
            return  mAdapter.getSelectedOption();
        }
        return null;
    }

    /**
     * The account must be non-null, since initAccount reads its getters straight away and starts
     * the network load.
     */
    public void setAccount(AccountFixLine account) {
        mAccount = account;
        initAccount();
    }

    public void setSelectedOption(ChargePrepaid selectedOption) {
        mSelectedOption = selectedOption;
    }

    /**
     * Init all binds views from a root view.
     */
    public void bindViewsByRBKPlugin(View rootView) {
        // Must run after inflation, because the lookups search the current children; the fields
        // stay null if the ids are absent.
        mAccountImg = (ImageView) rootView
                .findViewById(com.sellania.myviettel.R.id.img_service_type);
        mAccountTitle = (TextView) rootView
                .findViewById(com.sellania.myviettel.R.id.account_title);
        mAccountName = (CustomMediumTextView) rootView
                .findViewById(com.sellania.myviettel.R.id.account_name);
        mListOptionRecyclerView = (RecyclerView) rootView
                .findViewById(com.sellania.myviettel.R.id.list_option_charge_recyclerview);
        mLoading = (ProgressBar) rootView
                .findViewById(com.sellania.myviettel.R.id.loading);
        mNoDataTv = rootView
                .findViewById(com.sellania.myviettel.R.id.nodata_tv);
    }

    /**
     * Init all binds views for an Activity.
     */

    public void bindViewsByRBKPlugin(Activity rootView) {
        bindViewsByRBKPlugin(rootView.getWindow().getDecorView());
    }

    /**
     * Init all binds views for a dialog.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
