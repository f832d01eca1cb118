/*
 * Lists the Safenet accounts linked to an ID number and opens a detail dialog for the tapped one.
 * The constructor binds the views, shows the number, sets up the list and starts the network
 * request at once. The response replaces the data field and builds a new adapter. The adapter
 * reports taps back to this dialog through OnRecycleViewClickListener.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.listeners.OnRecycleViewClickListener;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.adapter.NListAccountSafenetAdapter;
import com.sellania.myviettelV2.model.GetListAccountSafenetResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class NListAccountSafenetDialog extends Dialog implements View.OnClickListener, OnRecycleViewClickListener {

    View btBack, loading;
    RecyclerView recyclerView;
    TextView tvCMND;
    BaseActivity mActivity;
    UserModel mToken;
    ArrayList<GetListAccountSafenetResult.AccountSafenet> data;
    NListAccountSafenetAdapter mAdapter;

    public NListAccountSafenetDialog(Context context, String cmnd) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        // The context must be a BaseActivity; any other context makes this cast throw when the
        // dialog is built.
        mActivity = (BaseActivity) context;
        mToken = UserModel.loadData(mActivity);
        setContentView(com.sellania.myviettel.R.layout.n_dialog_account_safenet);
        bindViewsByRBKPlugin(this);
        tvCMND.setText("Số chứng minh nhân dân\n" + cmnd);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(layoutManager);
        implementListener();
        // Runs last, after the views are bound and the layout manager is set, because the callback
        // writes to those views.
        getDataFromServer(cmnd);
    }

    private void getDataFromServer(String cmnd) {
        // The spinner stays visible until either callback hides it.
        loading.setVisibility(View.VISIBLE);
        Call<GetListAccountSafenetResult> callback = com.sellania.myviettelV2.util.Utils.getViettelAPI().getSafenetInfo(mToken.getToken(), cmnd);
        callback.enqueue(new ViettelCallback<GetListAccountSafenetResult>(mActivity) {
            @Override
            public void onViettelSuccess(Call<GetListAccountSafenetResult> call, Response<GetListAccountSafenetResult> response) {
                // Both callbacks return early when the dialog's context is judged gone, before
                // touching any view.
                if (Utils.isNullContext(NListAccountSafenetDialog.this.getContext())) {
                    return;
                }
                loading.setVisibility(View.GONE);
                if (response.body() != null) {
                    // An errorCode of 0 means success. Any other code shows the server's message,
                    // and a null body shows the default error string.
                    if (response.body().getErrorCode() == 0) {
                        data = response.body().getData();
                        refreshData(NListAccountSafenetDialog.this);
                    } else {
                        NListAccountSafenetDialog.this.mActivity.showToastShort(response.body().getMessage());
                    }
                } else {
                    NListAccountSafenetDialog.this.mActivity.showToastShort(R.string.error_fail_default);
                }
            }

            @Override
            public void onViettelFailure(Call<GetListAccountSafenetResult> call) {
                if (Utils.isNullContext(NListAccountSafenetDialog.this.getContext())) {
                    return;
                }
                // A failed call only hides the spinner and leaves the list as it was, with no
                // message.
                loading.setVisibility(View.GONE);
            }
        });
    }

    private void implementListener() {
        btBack.setOnClickListener(this);
    }

    /**
     * Static entry point used by the response callback; it only forwards to setData on the given
     * dialog.
     */
    public static void refreshData(NListAccountSafenetDialog dialogFilter) {
        dialogFilter.setData();
    }

    /**
     * Builds a new adapter from the current data on each call instead of updating the old one, and
     * registers this dialog for item taps.
     */
    private void setData() {
        mAdapter = new NListAccountSafenetAdapter(mActivity, data);
        mAdapter.setOnItemClick(this);
        recyclerView.setAdapter(mAdapter);
    }

    public void bindViewsByRBKPlugin(View view) {
        btBack = view.findViewById(com.sellania.myviettel.R.id.btBack);
        loading = view.findViewById(com.sellania.myviettel.R.id.loading);
        tvCMND = view.findViewById(com.sellania.myviettel.R.id.tvCMND);
        recyclerView = view.findViewById(com.sellania.myviettel.R.id.recycler_view);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.sellania.myviettel.R.id.btBack) {
            dismiss();
        }
    }

    @Override
    public void onItemClickListener(Object object) {
        if (object == null) {
            return;
        }
        if (!(object instanceof GetListAccountSafenetResult.AccountSafenet)) {
            return;
        }
        GetListAccountSafenetResult.AccountSafenet item = (GetListAccountSafenetResult.AccountSafenet) object;
        NDetailAccountSafenetDialog dialog = new NDetailAccountSafenetDialog(mActivity, item);
        dialog.show();
    }
}
