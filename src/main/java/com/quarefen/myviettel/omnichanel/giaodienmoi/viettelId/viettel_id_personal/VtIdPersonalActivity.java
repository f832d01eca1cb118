/*
 * Hosts the personal Viettel ID screen. It reads a code list and account data from the launching
 * intent's extras under TYPE_FLAG_CODE and TYPE_FLAG_ACCOUNT_INFO, hands both to a new
 * VtIdPersonalPresenter, and shows that presenter's fragment first. It also keeps an account list
 * that other code stores and reads through setLstAccount and getLstAccount.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_personal;

import android.os.Bundle;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdAccountInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.gemvietnam.base.viper.ViewFragment;

import java.util.ArrayList;
import java.util.List;

public class VtIdPersonalActivity extends ViettelBaseActivity {
    private VtIdAccountInfoResult.Data accountInfo;
    private List<VtIdHomeResult.Code> codes;
    public static final String TYPE_FLAG_ACCOUNT_INFO = "TYPE_FLAG_ACCOUNT_INFO";
    public static final String TYPE_FLAG_CODE = "TYPE_FLAG_CODE";
    private ArrayList<VtIdAccountInfoResult.Data.ListAccountInGroupData> lstAccount;

    /**
     * Never returns null. When nothing was set it returns a new empty list on each call, so
     * anything added to that list is not kept.
     */
    public ArrayList<VtIdAccountInfoResult.Data.ListAccountInGroupData> getLstAccount() {
        if (lstAccount == null) {
            return new ArrayList<>();
        }
        return lstAccount;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentStatusBar();
    }

    @Override
    public ViewFragment onCreateFirstFragment() {
        // Needs non-null extras. The list cast is unchecked for its element type, and either cast
        // throws ClassCastException if an extra has another class.
        codes = (List<VtIdHomeResult.Code>) getIntent().getExtras().getSerializable(TYPE_FLAG_CODE);
        accountInfo = (VtIdAccountInfoResult.Data) getIntent().getExtras().getSerializable(TYPE_FLAG_ACCOUNT_INFO);
        VtIdPersonalPresenter vtIdPersonalPresenter = new VtIdPersonalPresenter(this, codes, accountInfo);
        return (ViewFragment) vtIdPersonalPresenter.getFragment();
    }

    public void setLstAccount(ArrayList<VtIdAccountInfoResult.Data.ListAccountInGroupData> lstAccount) {
        this.lstAccount = lstAccount;
    }

    public interface OnGroupManagerCallback {
        void onGroupUpdated();
    }
}
