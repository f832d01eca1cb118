/*
 * Shows a home block with a horizontal utilities list, or collapses the whole item when there is
 * nothing to show. setDataUtilities must be called before onBind, since it supplies the features,
 * the activity, the callbacks and the block name and id that binding reads. onBind calls
 * showLayoutTelecommunication, which picks backgrounds, header visibility and margins from the
 * host activity and login state. It then posts a DispatchRunnable to the list.
 * handleShowLayoutTelecommunication, reached through the static callLayoutTelecommunication, hands
 * the stored data and callbacks to HandleSetUpRecyclerView. It then applies the display limit and
 * the extensions click listener to the resulting adapter.
 */
package com.sellania.myviettelV2.dynamicblock.viewholder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.media3.ui.ListRowSizer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.tienich.adapter.OnClickPreToPosListener;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.tienich.hander.HandleSetUpRecyclerView;
import com.jalrolix.vtecommerce.utils.Converter;
import com.jalrolix.vtecommerce.utils.HorizontalItemDecorationNew;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.fragment.DispatchRunnable;
import com.sellania.myviettel.model.TabConfigModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.util.LogClickUtil;

import java.util.ArrayList;

public class MVUtilitiesViewHolder extends RecyclerView.ViewHolder {

    private LinearLayout llTienIch;
    private LinearLayout linearLayout;
    private RecyclerView rvTelecommunication;
    private ArrayList<GetKeywordHotResult.Feature> dataHomeTelecomFeatures;
    private BaseActivity baseActivity;
    /**
     * Created once per holder and reused on every bind, so its adapter and settings carry over
     * between binds.
     */
    private HandleSetUpRecyclerView handleSetUpRecyclerView = new HandleSetUpRecyclerView();
    private View homeNewTienIchLayout;
    private TienIchApdater.IOnclickUntil iOnclickUntil;
    private TienIchApdater.IMcaCallback iMcaCallback;
    private TienIchApdater.CallApiOpenWebView callApiOpenWebView;
    private TienIchApdater.OnClickExtensionsListener onClickExtensionsListener;
    private OnClickPreToPosListener onClickPreToPosListener;
    private String nameBlock;
    private LogClickUtil.ILogClick iLogClick;
    private String idBlock;

    public MVUtilitiesViewHolder(@NonNull View itemView) {
        super(itemView);
        rvTelecommunication = itemView.findViewById(R.id.rv_telecommunication);
        linearLayout = itemView.findViewById(R.id.ll_telecommunication);
        llTienIch = itemView.findViewById(R.id.ll_tienich);
        homeNewTienIchLayout = itemView.findViewById(R.id.home_new_tien_ich_layout);
        // The layout manager and item decoration are set here, once per holder; adding the
        // decoration on every bind would stack the 12dp gaps.
        setLayoutUtilities();
    }

    public static void callLayoutTelecommunication(MVUtilitiesViewHolder mvUtilitiesViewHolder, TabConfigModel.DisplayConfig displayConfig) {
        mvUtilitiesViewHolder.handleShowLayoutTelecommunication(displayConfig);
    }

    private void handleShowLayoutTelecommunication(TabConfigModel.DisplayConfig displayConfig) {
        // The log callback and block id are pushed before setUpView, so the adapter it builds sees
        // the current values from the setters below.
        handleSetUpRecyclerView.setLogClick(iLogClick);
        handleSetUpRecyclerView.setIdBlock(idBlock);
        handleSetUpRecyclerView.setUpView(rvTelecommunication, dataHomeTelecomFeatures, ApplicationController.get().getApplicationContext(), iOnclickUntil, baseActivity, iMcaCallback, callApiOpenWebView, onClickPreToPosListener);
        // setUpView may leave no adapter, so the display limit and extension listener are applied
        // only when one exists; a null config leaves the adapter's item count unlimited.
        if (handleSetUpRecyclerView.getAdapter() != null) {
            if(displayConfig != null) {
                handleSetUpRecyclerView.getAdapter().setDisplayItem(displayConfig.getDisplay_item());
            }
            handleSetUpRecyclerView.getAdapter().setClickExtensionsListener(onClickExtensionsListener);
        }
    }



    private void setBackGroundHolder(int color) {
        rvTelecommunication.setBackgroundColor(color);
        linearLayout.setBackgroundColor(color);
    }

    private void setLayoutUtilities() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(rvTelecommunication.getContext(), RecyclerView.HORIZONTAL, false);
        rvTelecommunication.setLayoutManager(linearLayoutManager);
        // Adds a 12dp horizontal gap between items and 0 on the other axis.
        rvTelecommunication.addItemDecoration(new HorizontalItemDecorationNew(Converter.dpToPx(rvTelecommunication.getContext(), 12),0));
    }

    /**
     * Margins are in pixels and are applied only when the view's layout params support margins;
     * otherwise nothing changes.
     */
    private void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    private void showLayoutTelecommunication(String nameBlock, TabConfigModel.DisplayConfig displayConfig) {
        // Shown only when there are features and the config is absent or allows at least one item;
        // for example, display_item 0 hides the block even with data.
        if (dataHomeTelecomFeatures != null && dataHomeTelecomFeatures.size() > 0 && (displayConfig == null || displayConfig.getDisplay_item() > 0)) {
            // On the login screen the block gets transparent backgrounds, no header and no top
            // margin.
            if (baseActivity instanceof LoginV3Activity) {
                llTienIch.setBackgroundColor(baseActivity.getResources().getColor(R.color.transparent));
                setBackGroundHolder(baseActivity.getResources().getColor(R.color.transparent));
                homeNewTienIchLayout.setVisibility(View.GONE);
                setMargins(llTienIch, (int) ViewUtils.convertDpToPixel(linearLayout.getContext(), 16f), (int) ViewUtils.convertDpToPixel(linearLayout.getContext(), 0f), (int) ViewUtils.convertDpToPixel(linearLayout.getContext(), 16f), 0);
            } else {
                homeNewTienIchLayout.setVisibility(View.VISIBLE);
                // A non-empty saved token means a logged-in user and gives a 0dp top margin; a
                // logged-out user gets 30dp.
                if (!UserModel.loadData(itemView.getContext()).getToken().isEmpty()) {
                    setMargins(llTienIch, (int) ViewUtils.convertDpToPixel(linearLayout.getContext(), 16f), (int) ViewUtils.convertDpToPixel(linearLayout.getContext(), 0f), (int) ViewUtils.convertDpToPixel(linearLayout.getContext(), 16f), 0);
                } else {
                    setMargins(llTienIch, (int) ViewUtils.convertDpToPixel(linearLayout.getContext(), 16f), (int) ViewUtils.convertDpToPixel(linearLayout.getContext(), 30f), (int) ViewUtils.convertDpToPixel(linearLayout.getContext(), 16f), 0);
                }
            }
            itemView.setVisibility(View.VISIBLE);
            // Restores wrap-content sizing for the visible case, undoing the zero size set when
            // the block was last hidden.
            ListRowSizer.setSize(ViewGroup.LayoutParams.WRAP_CONTENT, itemView, ViewGroup.LayoutParams.WRAP_CONTENT);
            // post runs the DispatchRunnable later from the list's message queue, after the
            // current bind returns.
            rvTelecommunication.post(new DispatchRunnable(3, this, displayConfig));
        } else {
            // Hiding alone keeps the item's layout size, so the size is also set to zero to free
            // its space in the parent list.
            itemView.setVisibility(View.GONE);
            ListRowSizer.setSize(0, itemView, 0);
            setBackGroundHolder(baseActivity.getResources().getColor(R.color.transparent));
        }

    }

    /**
     * onBind sets margins again after showLayoutTelecommunication, so these win: 16dp sides and a
     * 14dp bottom, with a 0dp or 30dp top depending on login, even on the login screen.
     */
    public void onBind(TabConfigModel.DisplayConfig displayConfig, Activity activity) {
        showLayoutTelecommunication(nameBlock, displayConfig);

        if (!UserModel.loadData(itemView.getContext()).getToken().isEmpty()) {
            setMargins(llTienIch, (int) ViewUtils.convertDpToPixel(linearLayout.getContext(), 16f), (int) ViewUtils.convertDpToPixel(linearLayout.getContext(), 0f),
                    (int) ViewUtils.convertDpToPixel(linearLayout.getContext(), 16f), (int) ViewUtils.convertDpToPixel(linearLayout.getContext(), 14f));
        } else {
            setMargins(llTienIch, (int) ViewUtils.convertDpToPixel(linearLayout.getContext(), 16f), (int) ViewUtils.convertDpToPixel(linearLayout.getContext(), 30f),
                    (int) ViewUtils.convertDpToPixel(linearLayout.getContext(), 16f), (int) ViewUtils.convertDpToPixel(linearLayout.getContext(), 14f));
        }
    }

    /**
     * Only stores its arguments; nothing is drawn until onBind, so it must be called before onBind
     * on each bind.
     */
    public void setDataUtilities(ArrayList<GetKeywordHotResult.Feature> dataHomeTelecomFeatures,
                                 BaseActivity baseActivity,
                                 TienIchApdater.IOnclickUntil iOnclickUntil,
                                 TienIchApdater.IMcaCallback iMcaCallback,
                                 TienIchApdater.CallApiOpenWebView callApiOpenWebView,
                                 TienIchApdater.OnClickExtensionsListener onClickExtensionsListener,
                                 OnClickPreToPosListener onClickPreToPosListener,
                                 String nameBlock,
                                 LogClickUtil.ILogClick iLogClick,
                                 String idBlock) {
        this.dataHomeTelecomFeatures = dataHomeTelecomFeatures;
        this.baseActivity = baseActivity;
        this.iOnclickUntil = iOnclickUntil;
        this.iMcaCallback = iMcaCallback;
        this.callApiOpenWebView = callApiOpenWebView;
        this.onClickExtensionsListener = onClickExtensionsListener;
        this.onClickPreToPosListener = onClickPreToPosListener;
        this.nameBlock = nameBlock;
        this.iLogClick = iLogClick;
        this.idBlock = idBlock;
    }

    /**
     * The new id takes effect at the next handleShowLayoutTelecommunication, which passes it on to
     * the list setup.
     */
    public void setIdBlock(String idBlock) {
        this.idBlock = idBlock;
    }

    public void setLogClick(LogClickUtil.ILogClick iLogClick) {
        this.iLogClick = iLogClick;
    }
}
