/*
 * A screen that offers two ways to add an account: the ll_di_dong row opens
 * AddAccountMobileActivity and the llCoDinh row opens ListAccountActivity. The llCoDinh row is
 * made visible either at once, when the saved UserModel reports isCoDinhAccountReal, or later,
 * when the account-of-contract request returns at least one entry. Views must be bound in onCreate
 * before that check, because both the visibility change and the network callback write to
 * llCoDinh.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.addaccountmobile.AddAccountMobileActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.listaccount.ListAccountActivity;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccResult;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.jalrolix.cache.CachedResponseCallback;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.activity.NBaseActivity;
import com.sellania.myviettelV2.domain.DomainSwitcher;

import retrofit2.Call;

public class AddAccountActivity extends NBaseActivity {
    View llCoDinh;

    /**
     * Without a non-empty token, no request is made and no progress dialog is shown, so llCoDinh
     * keeps whatever visibility the layout gives it.
     */
    private void getAccOfContract() {
        if (mToken.getToken()==null||mToken.getToken().isEmpty()){
            return;
        }
        DialogUtils.showProgressDialog(this);
        new CachedResponseCallback<AccResult>() {
            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public String key() {
                // The cache key begins with ACC_OF_CONTRACT_ and is completed by
                // ActivityCallbackHub.appendPhoneNumber from the token.
                StringBuilder builder = new StringBuilder("ACC_OF_CONTRACT_");
                return ActivityCallbackHub.appendPhoneNumber(mToken, builder);
            }

            @Override
            public Call<AccResult> onCreateCallIfNeed() {
                // Builds the Retrofit call only when loadCacheOrCallApi needs one, passing the
                // token and the filter value "all".
                return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).getAccOffContract(
                        mToken.getToken(), "all");
            }

            @Override
            public void onGetError() {
                // The progress dialog is dismissed on failure as well, so it does not stay on
                // screen; the row is left unchanged.
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onGetResult(AccResult result) {
                DialogUtils.dismissProgressDialog();
                // A null or empty data list leaves llCoDinh as it was.
                if (result.getData() != null && result.getData().size() > 0) {
                    llCoDinh.setVisibility(View.VISIBLE);
                }
            }
        }.loadCacheOrCallApi();
    }

    @Override
    public void initTheme() {
    }

    @Override
    public void initView() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_account);
        // Must run before the visibility check below, since it assigns llCoDinh.
        bindViewsByRBKPlugin(this);

        // A true flag skips the network request entirely.
        if(UserModel.loadData(this).isCoDinhAccountReal()){
            llCoDinh.setVisibility(View.VISIBLE);
        } else {
            getAccOfContract();
        }
    }

    /**
     * Looks up the views under the given container; both option rows share onViewClick, and the
     * back icon calls onBackScreen.
     */
    public void bindViewsByRBKPlugin(View container0) {
        llCoDinh = container0.findViewById(R.id.ll_co_dinh);

        container0.findViewById(R.id.back_iv).setOnClickListener(new View.OnClickListener() {@Override public void onClick(View v){ onBackScreen(); }});
        container0.findViewById(com.sellania.vietteldiscovery.R.id.ll_di_dong).setOnClickListener(v -> {onViewClick(v);});
        llCoDinh.setOnClickListener(v -> {onViewClick(v);});
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Dispatches on the clicked view's id; any other id does nothing.
     */
    public void onViewClick(View v) {
        int id = v.getId();
        if (id == com.sellania.vietteldiscovery.R.id.ll_di_dong) {
            Intent intent = new Intent(AddAccountActivity.this, AddAccountMobileActivity.class);
            startActivity(intent);
        } else if (id == R.id.ll_co_dinh) {
            Intent intent1 = new Intent(AddAccountActivity.this, ListAccountActivity.class);
            startActivity(intent1);
        }
    }

    public void onBackScreen() {
        finish();
    }
}
