/*
 * Hosts ServiceGtgtFragment for a list of PackCD items. onCreate takes the list and a position
 * from the intent. If no list was passed, it loads one through NetWorkController.getListVasCD with
 * the saved user token, and on success stores it and opens the fragment. Results from the detail
 * screen set cancelSuccess and refresh the fragment's list. Going back returns that flag to the
 * caller as RESULT_OK.
 */
package com.quarefen.myviettel.fragment.tracuubaohanh;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.quarefen.myviettel.activity.DetailServiceGtgtActivity;
import com.quarefen.myviettel.fragment.ServiceGtgtFragment;
import com.quarefen.myviettel.model.GetListPackResult;
import com.quarefen.myviettel.model.PackCD;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.UserModel;
import com.taltenix.beeocr.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class ServiceGtgtActivity extends BaseActivity {
    public static String INTENT_CANCEL_SUCCESS;
    private ServiceGtgtFragment fragment;
    private ArrayList<PackCD> listPackCD;
    private boolean cancelSuccess;
    private int position;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sellania.myviettel.R.layout.activity_service_gtgt);
        listPackCD = getIntent().getParcelableArrayListExtra(ServiceGtgtFragment.INTENT_ARRAY);
        // -1 when the caller passed no position.
        position = getIntent().getIntExtra(ServiceGtgtFragment.INTENT_POSITION, -1);
        // A null list means the caller passed none, so it is fetched first and the fragment is
        // created only after a successful response.
        if (listPackCD == null) {
            loadVasCD();
        } else {
            loadFragment();
        }

    }

    private void loadFragment() {
        fragment = ServiceGtgtFragment.newInstance(listPackCD, position);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, fragment, null);
        // The transaction is added to the back stack, but onBackPressed below finishes the
        // activity without calling super, so a back press never pops it.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Always reports RESULT_OK with the cancel flag set to true, whether or not anything was
     * cancelled.
     */
    public void back() {
        Intent intent = new Intent();
        intent.putExtra(INTENT_CANCEL_SUCCESS, true);
        setResult(RESULT_OK, intent);
        finish();
    }

    public void refreshListVas() {
        // Does nothing until loadFragment has created the fragment, for example while the network
        // load is still pending.
        if (fragment != null) {
            fragment.refreshListVas();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ServiceGtgtFragment.DETAIL_SERVICE_CODE && resultCode == RESULT_OK) {
            // Overwritten by every RESULT_OK reply from the detail screen, so the latest reply
            // decides what onBackPressed returns.
            cancelSuccess = data.getBooleanExtra(DetailServiceGtgtActivity.INTENT_CANCEL_SUCCESS, false);
            if (cancelSuccess) {
                refreshListVas();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set only when a cancel was reported; otherwise the activity finishes with
        // no explicit result.
        if (cancelSuccess) {
            Intent intent = new Intent();
            intent.putExtra(DetailServiceGtgtActivity.INTENT_CANCEL_SUCCESS, cancelSuccess);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            finish();
        }
    }

    private void loadVasCD() {
        DialogUtils.showProgressDialog(this);
        NetWorkController.getListVasCD(UserModel.loadData(this).getToken(), "7.34", new CommonCallback<GetListPackResult>(this) {
            @Override
            public void onError(Call<GetListPackResult> call) {
                // If the context is gone, it returns without dismissing the progress dialog.
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onSuccess(Call<GetListPackResult> call, Response<GetListPackResult> response) {
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                DialogUtils.dismissProgressDialog();
                // A null body or null data dismisses the dialog but opens no fragment, leaving the
                // screen empty.
                if (response.body() != null && response.body().getData() != null) {
                    ServiceGtgtActivity.setListPackCD(ServiceGtgtActivity.this, response.body().getData());
                    ServiceGtgtActivity.openFragment(ServiceGtgtActivity.this);
                }
            }
        });
    }

    /**
     * Static helpers that let the anonymous callback set the list and open the fragment on the
     * outer activity. The raw ArrayList is stored as is.
     */
    public static void setListPackCD(ServiceGtgtActivity plugin, ArrayList params) {
        plugin.listPackCD = params;
    }

    public static void openFragment(ServiceGtgtActivity plugin) {
        plugin.loadFragment();
    }
}
