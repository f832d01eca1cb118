/*
 * Hosts a screen whose first fragment is built by ChoiceTimeCtkmPresenter, and on creation fetches
 * a key config to derive a checksum. When the stored user token is non-empty, onCreate starts an
 * asynchronous request. A successful reply (non-null body, error code 0, non-null data) combines
 * the returned key with the token through EncryptToken.getChecksum and stores the result, which
 * getCheckSumVnPay then returns.
 */
package com.sellania.myviettelV2.fragment.mainpackage.detail.choicetimectkm;

import android.os.Bundle;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.attt.EncryptToken;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.model.KeyConfig;
import com.sellania.myviettelV2.util.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChoiceTimeCtkmActivity extends ViettelBaseActivity {
    /**
     * Stays null until the key-config reply succeeds, and stays null if the request fails or the
     * token is empty.
     */
    private String checkSumVnPay;

    private void getCheckSum() {
        Utils.getViettelAPI().getKeyConfig().enqueue(new Callback<KeyConfig>() {
            @Override
            public void onResponse(Call<KeyConfig> call, Response<KeyConfig> response) {
                if (response.body() != null && response.body().getErrorCode().intValue() == 0 && response.body().getData() != null) {
                    ChoiceTimeCtkmActivity.setCheckSumVnPay(ChoiceTimeCtkmActivity.this, EncryptToken.getChecksum(response.body().getData().getStrKey(), UserModel.loadData(ChoiceTimeCtkmActivity.this).getToken()));
                }
            }

            // Errors are dropped without retry, so checkSumVnPay keeps its previous value, null on
            // a first attempt.
            @Override
            public void onFailure(Call<KeyConfig> call, Throwable t) {
            }
        });
    }

    public static void setCheckSumVnPay(ChoiceTimeCtkmActivity user, String checkSumVnPay) {
        user.checkSumVnPay = checkSumVnPay;
    }

    public String getCheckSumVnPay() {
        return this.checkSumVnPay;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!UserModel.loadData(this).getToken().isEmpty()) {
            getCheckSum();
        }
    }

    @Override
    public ViewFragment onCreateFirstFragment() {
        return (ViewFragment) new ChoiceTimeCtkmPresenter(this).getFragment();
    }
}
