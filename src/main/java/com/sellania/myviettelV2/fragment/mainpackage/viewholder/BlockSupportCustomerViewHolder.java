/*
 * Shows a titled grid block of utility features, four columns wide, and hides the whole row when
 * there is nothing to show. Data arrives in two steps. First, setDataUtilities and
 * setOnClickPreToPosListener store the feature list, the activity and the click callbacks in
 * fields. Later, onBind sets the title and passes those stored values to HandleSetUpRecyclerView,
 * which builds the grid's adapter. The setters must therefore run before onBind, because onBind
 * reads only the fields. A settings area inside the block is shown or hidden once, in the
 * constructor, depending on whether the saved user has a token.
 */
package com.sellania.myviettelV2.fragment.mainpackage.viewholder;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.tienich.adapter.OnClickPreToPosListener;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.tienich.hander.HandleSetUpRecyclerView;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.TabConfigModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;

import io.realm.internal.SyncObjectServerFacade;

import java.util.ArrayList;

public class BlockSupportCustomerViewHolder extends RecyclerView.ViewHolder {
    private TextView tvSupportCustomer;
    private RecyclerView rvUtilitiesSpCustomer;
    private GridLayoutManager gridLayoutManager;
    private ArrayList<GetKeywordHotResult.Feature> dataHomeTelecomFeatures;
    private BaseActivity baseActivity;
    /**
     * One helper per holder. After setUpView it exposes the adapter it built, which
     * showLayoutTelecommunication then configures.
     */
    private HandleSetUpRecyclerView handleSetUpRecyclerView = new HandleSetUpRecyclerView();
    private TienIchApdater.IOnclickUntil iOnclickUntil;
    private TienIchApdater.IMcaCallback iMcaCallback;
    private TienIchApdater.CallApiOpenWebView callApiOpenWebView;
    private TienIchApdater.OnClickExtensionsListener onClickExtensionsListener;
    private OnClickPreToPosListener onClickPreToPosListener;
    private View ll_config_utilities;
    private String nameBlock;

    public BlockSupportCustomerViewHolder(@NonNull View itemView) {
        super(itemView);


        tvSupportCustomer = itemView.findViewById(R.id.tv_support_customer);
        rvUtilitiesSpCustomer = itemView.findViewById(com.sellania.vietteldiscovery.R.id.rv_utilities_sp_customer);
        // Four items per row. The grid manager is attached here once and reused across every later
        // bind.
        gridLayoutManager = new GridLayoutManager(baseActivity, 4);
        rvUtilitiesSpCustomer.setLayoutManager(gridLayoutManager);

        ll_config_utilities = itemView.findViewById(com.sellania.vietteldiscovery.R.id.ll_config_utilities);

        // Login state is read only at construction: a null or empty token hides the settings area,
        // and any other token shows it. A recycled holder keeps whatever was decided then.
        UserModel userModel = UserModel.loadData(SyncObjectServerFacade.getApplicationContext());

        if (StringUtils.isNullOrEmpty(userModel.getToken())) {
            ll_config_utilities.setVisibility(View.GONE);
        } else {
            ll_config_utilities.setVisibility(View.VISIBLE);

        }
        bindViewsByRBKPlugin(itemView);
    }

    public void bindViewsByRBKPlugin(View view) {
    }

    /**
     * Sets the title first, then decides the row's visibility and grid contents from the data
     * stored earlier by setDataUtilities.
     */
    public void onBind(TabConfigModel.DisplayConfig displayConfig, String title) {
        tvSupportCustomer.setText(title);
        showLayoutTelecommunication(nameBlock, displayConfig);
    }
    private void showLayoutTelecommunication(String block, TabConfigModel.DisplayConfig displayConfig) {
        // The row is visible only when the feature list is non-empty and either no display config
        // is given or the config allows at least one item. For example, a config whose
        // getDisplay_item() is 0 hides the whole row even with five features. A null config keeps
        // the row visible and leaves the adapter's item limit untouched.
        if (dataHomeTelecomFeatures != null && dataHomeTelecomFeatures.size() > 0
                && (displayConfig == null || displayConfig.getDisplay_item() > 0)) {
            itemView.setVisibility(View.VISIBLE);
            // Setup is posted to the list's message queue, so it runs on a later turn of the UI
            // thread rather than inside the bind call. The lambda captures the displayConfig
            // passed to this bind.
            rvUtilitiesSpCustomer.post(() -> {
                handleSetUpRecyclerView.setUpView(rvUtilitiesSpCustomer, dataHomeTelecomFeatures,
                        ApplicationController.get().getApplicationContext(), iOnclickUntil, baseActivity, iMcaCallback, callApiOpenWebView, onClickPreToPosListener);
                // The adapter exists only after setUpView, so the item limit and the extensions
                // listener are applied to the adapter just built. With a null config no limit is
                // set.
                if (handleSetUpRecyclerView.getAdapter() != null ) {
                    if (displayConfig != null) {
                        handleSetUpRecyclerView.getAdapter().setDisplayItem(displayConfig.getDisplay_item());
                    }
                    handleSetUpRecyclerView.getAdapter().setClickExtensionsListener(onClickExtensionsListener);
                }
            });
        } else {
            itemView.setVisibility(View.GONE);
        }
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Only stores what the next onBind needs and triggers no redraw, so call it before onBind for
     * the values to take effect.
     */
    public void setDataUtilities(ArrayList<GetKeywordHotResult.Feature> dataHomeTelecomFeatures, BaseActivity baseActivity, TienIchApdater.IOnclickUntil iOnclickUntil, TienIchApdater.IMcaCallback iMcaCallback, TienIchApdater.CallApiOpenWebView callApiOpenWebView, TienIchApdater.OnClickExtensionsListener onClickExtensionsListener, String nameBlock) {
        this.dataHomeTelecomFeatures = dataHomeTelecomFeatures;
        this.baseActivity = baseActivity;
        this.iOnclickUntil = iOnclickUntil;
        this.iMcaCallback = iMcaCallback;
        this.callApiOpenWebView = callApiOpenWebView;
        this.onClickExtensionsListener = onClickExtensionsListener;
        this.nameBlock = nameBlock;
    }

    public void setOnClickPreToPosListener(OnClickPreToPosListener onClickPreToPosListener) {
        this.onClickPreToPosListener = onClickPreToPosListener;
    }
}
