/*
 * Renders family-group accounts as expandable rows. The chosen row shows a nested list of three
 * share categories (internal minutes, external minutes, data) and a submit button. The main
 * account's quotas, parsed once in the constructor, cap each category. Amount changes come back
 * from the nested ItemTypeLimitAdapter through an UpdateValueDispatcher into onSizeUpdated, which
 * forwards them to the UpdateValueListener, stores the latest value per type and enables or
 * disables that row's submit button. onAccountChosen keeps at most one account chosen. The static
 * dispatch and accessor methods let other classes reach the private onSizeUpdated, context and
 * onClickButton.
 */
package com.quarefen.myviettel.family_new_account.data_share_fmc.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.cloud_ca.register.send_order.ClickRouter;
import com.quarefen.myviettel.family2019.model.GetFmcGroupResult;
import com.quarefen.myviettel.family_new_account.callback.UpdateValueListener;
import com.quarefen.myviettel.family_new_account.data_share_fmc.model.ItemDataButton;
import com.quarefen.myviettel.family_new_account.data_share_fmc.model.ItemShare;
import com.sellania.myviettel.R;

import java.util.ArrayList;
import java.util.List;

public class AccountsShareDataAdapterV2 extends RecyclerView.Adapter<AccountsShareDataAdapterV2.AccountsShareDataViewHolder> {
    private Context context;
    private List<GetFmcGroupResult.FMCDataModel.GroupsModel> accounts;
    /**
     * The quotas stay 0 when accountMainType is null or when a quota string is null or empty.
     */
    private int totalData = 0;
    private int totalTimeInternal, totalTimeExternal;
    private GetFmcGroupResult.FMCDataModel.GroupsModel accountMainType;

    /**
     * Holds the latest amount chosen per type (3 for data, 1 for internal, 2 for external), with
     * null meaning nothing is picked. These live on the adapter, not on a row, so they are shared
     * by every account.
     */
    private Integer sizeData;
    private Integer callInternalSize;
    private Integer callExternalSize;

    private AccountChooseListener mAccountChooseListener;
    private UpdateValueListener mUpdateValueListener;
    private OnClickButton onClickButton;

    public AccountsShareDataAdapterV2(Context context_, List<GetFmcGroupResult.FMCDataModel.GroupsModel> accounts_, GetFmcGroupResult.FMCDataModel.GroupsModel accountsModel) {
        context = context_;
        accounts = accounts_;
        accountMainType = accountsModel;
        if (accountMainType != null) {
            // A null or empty quota becomes "0" before parsing. Text that is not an integer, such
            // as "12.5", makes Integer.parseInt throw NumberFormatException.
            totalData = Integer.parseInt(accountMainType.getDataQuota() == null || accountMainType.getDataQuota().isEmpty() ? "0" : accountMainType.getDataQuota());
            totalTimeExternal = Integer.parseInt(accountMainType.getVoiceOtherQuota() == null || accountMainType.getVoiceOtherQuota().isEmpty() ? "0" : accountMainType.getVoiceOtherQuota());
            totalTimeInternal = Integer.parseInt(accountMainType.getVoiceViettelQuota() == null || accountMainType.getVoiceViettelQuota().isEmpty() ? "0" : accountMainType.getVoiceViettelQuota());
        }
    }

    /**
     * Gives code outside the adapter a way to run the private onSizeUpdated for a given row
     * holder.
     */
    public static void dispatchSizeUpdated(AccountsShareDataAdapterV2 adapter, AccountsShareDataViewHolder holder, int type, Integer size) {
        adapter.onSizeUpdated(holder, type, size);
    }

    public static void dispatchAccountChosen(AccountsShareDataAdapterV2 adapter, GetFmcGroupResult.FMCDataModel.GroupsModel accountModel, int position, View v) {
        adapter.onAccountChosen(accountModel, position, v);
    }

    public static Context contextOf(AccountsShareDataAdapterV2 adapter) {
        return adapter.context;
    }

    public static OnClickButton onClickButtonOf(AccountsShareDataAdapterV2 adapter) {
        return adapter.onClickButton;
    }

    @Override
    public int getItemCount() {
        // A null account list shows zero rows instead of failing.
        return accounts == null ? 0 : accounts.size();
    }

    @NonNull
    @Override
    public AccountsShareDataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = ViewHelpers.inflate(parent, R.layout.item_fmc_share_v2, parent, false);
        return new AccountsShareDataViewHolder(view);
    }

    public void setAccountChooseListener(AccountChooseListener accountChooseListener) {
        mAccountChooseListener = accountChooseListener;
    }

    public void setOnClickButton(OnClickButton onClickButton_) { onClickButton = onClickButton_;}
    public interface OnClickButton {
        void performClick();
    }


    public void setUpdateValueListener(UpdateValueListener updateValueListener) {
        mUpdateValueListener = updateValueListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final AccountsShareDataViewHolder holder, final int position) {
        final GetFmcGroupResult.FMCDataModel.GroupsModel account = accounts.get(position);
        // Null entries are skipped, so nothing is rebound for them.
        if (account != null) {
            holder.tvAccount.setText(account.getAccount());

            // A chosen account shows the red down arrow, the nested list and the submit button.
            // All other accounts collapse to the next arrow with both hidden.
            if (account.isChoose()) {
                holder.rdChoose.setImageResource(R.drawable.ic_arrow_down_red);
                holder.rcvShare.setVisibility(View.VISIBLE);
                holder.btnSubmit.setVisibility(View.VISIBLE);
            } else {
                holder.rdChoose.setImageResource(R.drawable.ic_arrow_next);
                holder.rcvShare.setVisibility(View.GONE);
                holder.btnSubmit.setVisibility(View.GONE);
            }

            holder.viewChoose.setOnClickListener(new ClickRouter(this,account, position, 2));

            // A new ItemTypeLimitAdapter and new ItemShare and ItemDataButton objects are built on
            // every bind, including each rebind after notifyDataSetChanged. Any state kept in
            // those objects starts over, while the adapter-level sizes persist.
            ItemTypeLimitAdapter itemTypeLimitAdapter = new ItemTypeLimitAdapter(context, initShare());
            holder.rcvShare.setAdapter(itemTypeLimitAdapter);
            // The dispatcher is built with this adapter and this holder, so an amount change can
            // re-check the button of the row it came from.
            itemTypeLimitAdapter.setUpdateValueListener(new UpdateValueDispatcher(this,holder,0));
            holder.btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // setOnClickButton must have been called before the user can tap submit,
                    // because the listener is read at click time without a null check.
                    onClickButton.performClick();
                }
            });
        }
    }

    /**
     * Builds the three categories in fixed order with ids 1 (internal), 2 (external) and 3 (data).
     * Each gets its preset buttons, labels, a hint and its quota as the upper limit. These ids
     * match the type checks in onSizeUpdated and checkStatusButton.
     */
    private List<ItemShare> initShare() {
        List<ItemShare> list = new ArrayList<>();
        ItemShare internal = new ItemShare(1, context.getString(R.string.fmc_internal_time), initTimeInternal(),
                context.getString(R.string.fmc_user_internal),
                context.getString(R.string.fmc_hint_internal), totalTimeInternal);

        ItemShare external = new ItemShare(2, context.getString(R.string.fmc_external_time), initTimeExternal(),
                context.getString(R.string.fmc_user_external_time),
                context.getString(R.string.fmc_hint_external), totalTimeExternal);

        ItemShare data = new ItemShare(3, context.getString(R.string.fmc_data_vnew), initDataButton(),
                context.getString(R.string.fmc_tuy_chon_luu_luong_data),
                context.getString(R.string.fmc_nhap_dung_luong_data),totalData);

        list.add(internal);
        list.add(external);
        list.add(data);
        return list;
    }

    /**
     * Each preset pairs a display label with the number of minutes reported when it is picked.
     */
    private List<ItemDataButton> initTimeInternal() {
        List<ItemDataButton> data = new ArrayList<>();
        data.add(new ItemDataButton("50 phút", 50));
        data.add(new ItemDataButton("100 phút", 100));
        data.add(new ItemDataButton("200 phút", 200));
        data.add(new ItemDataButton("300 phút", 300));
        return data;
    }

    private List<ItemDataButton> initTimeExternal() {
        List<ItemDataButton> data = new ArrayList<>();
        data.add(new ItemDataButton("10 phút", 10));
        data.add(new ItemDataButton("20 phút", 20));
        data.add(new ItemDataButton("30 phút", 30));
        data.add(new ItemDataButton("50 phút", 50));
        return data;
    }

    private List<ItemDataButton> initDataButton() {
        List<ItemDataButton> data = new ArrayList<>();
        // Data presets are counted in MB, so 1GB reports 1024 and 10GB reports 10240.
        data.add(new ItemDataButton("1GB", 1024));
        data.add(new ItemDataButton("3GB", 3072));
        data.add(new ItemDataButton("5GB", 5120));
        data.add(new ItemDataButton("10GB", 10240));
        return data;
    }






    /**
     * Tapping the chosen account collapses it. Tapping another account sets it as the only chosen
     * one. For example, with rows 0 to 2 and row 0 chosen, tapping row 2 sets row 2 to true and
     * rows 0 and 1 to false. The listener gets the position in both cases, then every row rebinds.
     */
    public void onAccountChosen(GetFmcGroupResult.FMCDataModel.GroupsModel accountModel, int position, View v) {
        if (accountModel.isChoose()) {
            accountModel.setChoose(false);
        } else {
            for (int i = 0; i < accounts.size(); i++) {
                if (i == position) {
                    accounts.get(i).setChoose(true);
                } else {
                    accounts.get(i).setChoose(false);
                }
            }
        }
        if (mAccountChooseListener != null) {
            mAccountChooseListener.onChooseAcc(position);
        }
        AccountsShareDataAdapterV2.this.notifyDataSetChanged();
    }

    /**
     * Disables submit when any stored value is -1, or when no value is set to something other than
     * 0; otherwise it activates it. For example, data 0 with internal 0 and external null is
     * disabled, while data 0 with internal 50 and external null is active. The branch order means
     * each later unboxing only runs once the earlier branches have ruled out a null there.
     */
    private void  checkStatusButton(UIButtonCustom btnWatchLimit){
        if (sizeData == null && callExternalSize == null && callInternalSize == null) {  btnWatchLimit.statusDisable(); }
        else {
            if (sizeData != null && sizeData == -1 ) { btnWatchLimit.statusDisable(); }
            else if (callExternalSize != null && callExternalSize == -1) {btnWatchLimit.statusDisable(); }
            else if(callInternalSize != null && callInternalSize == -1) { btnWatchLimit.statusDisable(); }
            else if (sizeData != null && sizeData == 0 && (callExternalSize != null && callExternalSize == 0) && (callInternalSize != null && callInternalSize == 0)) { btnWatchLimit.statusDisable();}
            else if (((sizeData == null || sizeData == 0) && callInternalSize == null && callExternalSize == null)) { btnWatchLimit.statusDisable();}
            else if ((callInternalSize != null && callInternalSize == 0) && (sizeData == null) && (callExternalSize == null)) { btnWatchLimit.statusDisable();}
            else if ((callExternalSize != null && callExternalSize == 0) && (callInternalSize == null) && (sizeData == null)) { btnWatchLimit.statusDisable();}
            else if ((sizeData != null && sizeData == 0) && (callInternalSize != null && callInternalSize == 0) && (callExternalSize == null)) { btnWatchLimit.statusDisable();}
            else if ((callInternalSize != null && callInternalSize == 0) && sizeData == null && callExternalSize == 0) { btnWatchLimit.statusDisable();}
            else if ((callExternalSize != null && callExternalSize == 0) && callInternalSize == null && sizeData == 0) { btnWatchLimit.statusDisable();}
            else {btnWatchLimit.statusActive();}
        }
    }



    /**
     * The listener is told first, then the value for that type is stored, with null clearing it. A
     * type other than 1, 2 or 3 stores nothing but still re-checks the button.
     */
    private void onSizeUpdated(AccountsShareDataViewHolder holder, int type, Integer size) {
        if (mUpdateValueListener != null) {
            mUpdateValueListener.onUpdateValue(type, size);
        }
        if (type == 3) {
            sizeData = size;
        }else if(type == 1){
            callInternalSize = size;
        }else if(type == 2){
            callExternalSize = size;
        }
        checkStatusButton(holder.btnSubmit);
    }

    public interface AccountChooseListener {
        void onChooseAcc(int position);
    }

    /**
     * An inner, non-static class, because it uses the outer adapter's context to build its layout
     * manager.
     */
    public class AccountsShareDataViewHolder extends RecyclerView.ViewHolder {
        TextView tvAccount;
        ImageView rdChoose;

        View viewChoose;
        View lnAccount;

        RecyclerView rcvShare;
        UIButtonCustom btnSubmit;

        public AccountsShareDataViewHolder(View view) {
            super(view);
            bindViewsByRBKPlugin(view);
            // The generated binding does not look up rcvShare, so it is bound here. It gets a
            // vertical LinearLayoutManager, and nested scrolling is turned off so scrolling stays
            // with the outer list.
            rcvShare = view.findViewById(R.id.rcvShare);
            rcvShare.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            rcvShare.setNestedScrollingEnabled(false);
        }

        /*########################################## Auto generated binding codes using RBKPlugin ##########################################*/
        public void bindViewsByRBKPlugin(View view) {
            this.tvAccount = view.findViewById(R.id.tv_account);
            this.rdChoose = view.findViewById(R.id.rdChoose);
            this.lnAccount = view.findViewById(R.id.ln_account);
            this.viewChoose = view.findViewById(R.id.view_choose);
            this.btnSubmit = view.findViewById(R.id.btn_submit);
        }
        /**
         * The Activity and Dialog overloads bind from the window's decor view through the View
         * overload.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
        /*########################################## /Auto generated binding codes using RBKPlugin ##########################################*/

    }
}
