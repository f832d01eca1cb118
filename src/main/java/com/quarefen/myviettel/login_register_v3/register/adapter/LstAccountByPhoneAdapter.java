/*
 * Shows a list of account records as selectable rows in a RecyclerView and reports each tap to a
 * caller-supplied ClickCheckBox callback. A row's colours and drawables are chosen from the
 * record's registered flag. The chosen state is kept on the model objects, and the adapter holds
 * the caller's list by reference, so the caller and the adapter share that state. A tap flips the
 * model's flag, calls checkCheckBox or unCheckCheckBox with the row position, and then redraws the
 * whole list. Each view holder looks up its child views once, when it is created.
 */
package com.quarefen.myviettel.login_register_v3.register.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.login_register_v3.register.model.ListAccByPhoneResult;
import com.sellania.myviettel.R;

import java.util.List;

public class LstAccountByPhoneAdapter extends RecyclerView.Adapter<LstAccountByPhoneAdapter.AccountByPhoneViewHolder> {

    private Context context;
    /**
     * The list is stored as given, not copied. getItemCount treats null as an empty list, so no
     * row is ever bound in that case.
     */
    private List<ListAccByPhoneResult.AccByPhoneModel> accounts;
    /**
     * This callback is called in the click handler without a null check, so it must be non-null
     * before any row is tapped.
     */
    private ClickCheckBox mInter;

    public LstAccountByPhoneAdapter(Context context, List<ListAccByPhoneResult.AccByPhoneModel> accounts, ClickCheckBox mInter) {
        this.context = context;
        this.accounts = accounts;
        this.mInter = mInter;

    }

    @Override
    public int getItemCount() {
        return accounts == null ? 0 : accounts.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AccountByPhoneViewHolder holder, int i) {
        ListAccByPhoneResult.AccByPhoneModel model = accounts.get(i);
        // Only the exact string "1" selects the first style. Null or any other value falls through
        // to the else branch.
        if ("1".equals(model.getRegistedAcc())) {
            holder.rlAccByPhone.setBackgroundResource(R.drawable.backgroud_no_register_account_v3_new_rectangle);
            holder.cbChoose.setButtonDrawable(R.drawable.drawable_checkbox_register_v4_special_new_red);
            ScreenHelpers.setTextColorRes(context, com.jalrolix.vtads.R.color.default_color_app, holder.tvAddress);
            ScreenHelpers.setTextColorRes(context, com.jalrolix.vtads.R.color.default_color_app, holder.tvAccount);
            ScreenHelpers.setTextColorRes(context, com.jalrolix.vtads.R.color.default_color_app, holder.tvService);
        } else {
            holder.rlAccByPhone.setBackgroundResource(com.sellania.vietteldiscovery.R.drawable.backgroud_no_register_account_v3_new_rectangle_red);
            holder.cbChoose.setButtonDrawable(com.sellania.vietteldiscovery.R.drawable.drawable_checkbox_register_new_rectangle);
            ScreenHelpers.setTextColorRes(context, com.sellania.vietteldiscovery.R.color.blackNoOpacity, holder.tvAddress);
            ScreenHelpers.setTextColorRes(context, com.sellania.vietteldiscovery.R.color.color_text_myvt_splash, holder.tvAccount);
            ScreenHelpers.setTextColorRes(context, com.sellania.vietteldiscovery.R.color.color_text_myvt_splash, holder.tvService);
        }

        // Only an empty string hides the service text. A null name leaves the view visible and
        // sets null text.
        if ("".equals(model.getService_name())) {
            holder.tvService.setVisibility(View.GONE);
        } else {
            holder.tvService.setVisibility(View.VISIBLE);
            holder.tvService.setText(model.getService_name());
        }

        // Whether lnAddress is shown depends on the account value, and the account value is
        // written into tvAccount.
        if ("".equals(model.getAccount())) {
            holder.lnAddress.setVisibility(View.GONE);
        } else {
            holder.lnAddress.setVisibility(View.VISIBLE);
            holder.tvAccount.setText(model.getAccount());
        }

        // Whether lnService is shown depends on the address value, and the address is written into
        // tvAddress.
        if ("".equals(model.getAddress())) {
            holder.lnService.setVisibility(View.GONE);
        } else {
            holder.lnService.setVisibility(View.VISIBLE);
            holder.tvAddress.setText(model.getAddress());
        }

        // The check state is set on every bind because a recycled holder still shows the previous
        // row's state.
        holder.cbChoose.setChecked(model.isChoose());

        // The listener captures this bind's model and position i. Each tap ends in a full redraw,
        // so every row is rebound and its listener is replaced with a current position.
        holder.rlAccByPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggle the chosen state and report it to the listener
                if (model.isChoose() == true) {
                    model.setChoose(false);
                    mInter.unCheckCheckBox(i);
                } else {
                    model.setChoose(true);
                    mInter.checkCheckBox(i);
                }
                // Every row is rebound, not just position i, so each checkbox is read again from
                // its model's chosen flag.
                notifyDataSetChanged();
            }
        });
    }

    @NonNull
    @Override
    public AccountByPhoneViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the item view itself; the parent is
        // passed only so layout params resolve.
        return new AccountByPhoneViewHolder(LayoutInflater.from(context).inflate(R.layout.register_v3_acc_by_phone_item, viewGroup, false));

    }


    /**
     * Caches the row's child views so that binding does not search the view tree on each call.
     */
    public class AccountByPhoneViewHolder extends RecyclerView.ViewHolder {


        RelativeLayout rlAccByPhone;
        CheckBox cbChoose;
        TextView tvAccount;
        TextView tvAddress;
        LinearLayout lnService;
        TextView tvService;
        LinearLayout lnAddress;

        public AccountByPhoneViewHolder(@NonNull View itemView) {
            super(itemView);


            bindViewsByRBKPlugin(itemView);
        }

        /**
         * The ids come from two different generated R classes. Each lookup returns null if the
         * inflated layout has no view with that id.
         */
        public void bindViewsByRBKPlugin(@NonNull View viewOfThatLayout) {
            rlAccByPhone = viewOfThatLayout.findViewById(com.sellania.myviettel.R.id.acc_by_phone);
            tvAccount = viewOfThatLayout.findViewById(com.sellania.myviettel.R.id.tv_account);
            tvAddress = viewOfThatLayout.findViewById(com.sellania.myviettel.R.id.tv_address);
            tvService = viewOfThatLayout.findViewById(com.sellania.vietteldiscovery.R.id.tv_service);
            lnService = viewOfThatLayout.findViewById(com.sellania.myviettel.R.id.ln_service);
            lnAddress = viewOfThatLayout.findViewById(com.sellania.vietteldiscovery.R.id.ln_address);
            cbChoose = viewOfThatLayout.findViewById(com.sellania.vietteldiscovery.R.id.cb_choose);
        }
        /**
         * The Activity and Dialog overloads run the same lookups against the window's decor view.
         */
        public void bindViewsByRBKPlugin(@NonNull Activity viewOfThatLayout) {
            bindViewsByRBKPlugin(viewOfThatLayout.getWindow().getDecorView());
        }
        public void bindViewsByRBKPlugin(@NonNull Dialog viewOfThatLayout) {
            bindViewsByRBKPlugin(viewOfThatLayout.getWindow().getDecorView());
        }
    }


    /**
     * The positions passed to this interface are the ones captured when the tapped row was last
     * bound.
     */
    public interface ClickCheckBox {
        void checkCheckBox(int i);

        void unCheckCheckBox(int i);
    }

}
