/*
 * Screen that fetches the user's accounts and sends them back to the activity that started it,
 * instead of showing them itself. initLayout loads the stored user model and asks the presenter to
 * fetch with its token. When the list arrives, each entry gets a display label and the list is
 * returned as the activity result.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.accountcomplaint;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;
import com.quarefen.myviettel.util.Utils;
import com.gemvietnam.base.viper.ViewFragment;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;

import java.util.ArrayList;

public class AccountComplaintFragment extends ViewFragment<AccountComplaintContract.Presenter> implements AccountComplaintContract.View {
    ImageView btnBack;
    SuperRecyclerView recyclerView;

    private UserModel mToken;
    private ArrayList<AccDataModel> mListAccDataModel;


    public static AccountComplaintFragment getInstance() {
        return new AccountComplaintFragment();
    }


    private void initApi() {
        recyclerView.hideProgress();
        // mToken must already be loaded, and initLayout does that just before calling here.
        mPresenter.listReportAccount(mToken.getToken());
    }

    private void initListener() {
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing the activity without setting a result, so the caller gets its default
                // result.
                getActivity().finish();
            }
        });
    }

    @Override
    public void bindViewsByRBKPlugin(android.view.View view) {
        super.bindViewsByRBKPlugin(view);
        btnBack = (ImageView) view.findViewById(R.id.btn_back);
        recyclerView = (SuperRecyclerView) view.findViewById(R.id.list_complaint_account);
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // This must run before initApi, which reads the token from mToken.
        mToken = UserModel.loadData(getActivity());
        initApi();
        initListener();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_account_complaint;
    }


    @Override
    public void listReportAccountSuccess(ArrayList<AccDataModel> mListAccDataModel) {
        // The network reply can arrive after the fragment is detached. Then getActivity is null
        // and nothing is returned to a caller.
        if (getActivity() == null) return;
        for (AccDataModel accDataModel : mListAccDataModel){
            // For account "acc1" whose type text is "Fiber", the label becomes "acc1 - Fiber".
            // This is the text the adapter shows as the type line.
            accDataModel.setAccountType(accDataModel.getAccount() + " - " + Utils.getTypeText(getActivity(), accDataModel.getAccType()));
        }
        this.mListAccDataModel = mListAccDataModel;

        Intent goiYIntent = new Intent();
        // The caller reads the list under the key "complaint item". It travels as a Serializable
        // ArrayList, so each AccDataModel must be serializable to survive the trip.
        goiYIntent.putExtra("complaint item", mListAccDataModel);
        getActivity().setResult(Activity.RESULT_OK, goiYIntent);
        getActivity().finish();
    }
}
