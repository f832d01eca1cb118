/*
 * Binds a list of AccDataModel entries into rows that show the account, a type label and an
 * optional address. The row whose converted account equals the phone number saved in UserModel is
 * marked with a red border. A kindDeleteAcc flag switches between a plain listing and a delete
 * mode, where other rows show a delete icon and the current one shows a check mark. Row taps and
 * delete-icon taps are passed, with the adapter position, to the ChangeAccountClickLister given in
 * the constructor, so the owner decides what selecting or removing means.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.changeaccount;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.listaccount.ListAccountsAdapter;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;

import java.util.ArrayList;

public class ChangeAccountAdapter extends RecyclerView.Adapter<ChangeAccountAdapter.ChangeAccountHolder> {

    /**
     * The backing list is held by reference, so changes made by its owner show up once the adapter
     * is notified; getItemCount treats null as empty.
     */
    private ArrayList<AccDataModel> data;
    private Context context;
    /**
     * Delete-mode flag, read on each bind. Changing it through setKindDeleteAcc does not redraw
     * rows that are already bound, so visible rows reflect it only after they are rebound, for
     * example after notifyDataSetChanged.
     */
    private boolean kindDeleteAcc = false;
    private ChangeAccountClickLister changeAccountClickLister;


    public ChangeAccountAdapter(Context context, ArrayList<AccDataModel> data, ChangeAccountClickLister changeAccountClickLister) {
        this.context = context;
        this.data = data;
        this.changeAccountClickLister = changeAccountClickLister;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public boolean isKindDeleteAcc() {
        return kindDeleteAcc;
    }

    public void setKindDeleteAcc(boolean kindDeleteAcc) {
        this.kindDeleteAcc = kindDeleteAcc;
    }

    @Override
    public void onBindViewHolder(final ChangeAccountHolder holder, final int position) {
        AccDataModel item = data.get(position);
        if (!TextUtils.isEmpty(item.getAccount())) {
            holder.mAccountTextView.setText(NumberUtils.convertVietNamPhoneNumber(item.getAccount()));
        }
        // The address goes through the same phone-number converter as the account. When the
        // address is empty its view is hidden, so the row collapses instead of keeping the space.
        if (!TextUtils.isEmpty(item.getCusAdd())) {
            holder.mAddressTextView.setText(NumberUtils.convertVietNamPhoneNumber(item.getCusAdd()));
            holder.mAddressTextView.setVisibility(View.VISIBLE);
        } else {
            holder.mAddressTextView.setVisibility(View.GONE);
        }
        // In delete mode, the row whose converted account matches the saved phone number is the
        // account in use, so it gets the check mark, a red border and no delete icon. Every other
        // row gets a gray border and the delete icon.
        if (kindDeleteAcc) {
            if (NumberUtils.convertVietNamPhoneNumber(item.getAccount()).equals(UserModel.loadData(context).getPhoneNumber())) {
                holder.mCheckedImageView.setVisibility(View.VISIBLE);
                holder.mDeleteImageView.setVisibility(View.GONE);
                holder.mContainerView.setBackground(AppCompatResources.getDrawable(context, R.drawable.bg_border_red_multi_acc));
            } else {
                holder.mContainerView.setBackground(AppCompatResources.getDrawable(context, R.drawable.bg_border_gray_multi_acc));
                holder.mCheckedImageView.setVisibility(View.GONE);
                holder.mDeleteImageView.setVisibility(View.VISIBLE);
            }
        } else {
            // In normal mode no row offers deletion.
            holder.mDeleteImageView.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(item.getAccount())) {
                if (NumberUtils.convertVietNamPhoneNumber(item.getAccount()).equals(UserModel.loadData(context).getPhoneNumber())) {
                    holder.mDeleteImageView.setVisibility(View.GONE);
                    // For the account in use, the raw account value replaces the converted text
                    // set above.
                    holder.mAccountTextView.setText(item.getAccount());
                    holder.mContainerView.setBackground(AppCompatResources.getDrawable(context, R.drawable.bg_border_red_multi_acc));
                } else {
                    holder.mContainerView.setBackground(AppCompatResources.getDrawable(context, R.drawable.bg_border_gray_multi_acc));
                    holder.mDeleteImageView.setVisibility(View.GONE);
                }
            }
        }
        // The type label comes from ListAccountsAdapter.textType and is shown upper-cased.
        if (!TextUtils.isEmpty(item.getAccType())) {
            holder.mKindAccountTv.setText(ListAccountsAdapter.textType(item.getAccType(), context));
            holder.mKindAccountTv.setAllCaps(true);
        }
    }

    @Override
    public ChangeAccountHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return new ChangeAccountHolder(inflater.inflate(R.layout.change_account_item, parent, false));
    }


    /**
     * Caches the row views and wires both click targets once per holder, so binding only changes
     * the content.
     */
    public class ChangeAccountHolder extends RecyclerView.ViewHolder {

        TextView mAccountTextView;
        TextView mKindAccountTv;
        TextView mAddressTextView;
        AppCompatImageView mDeleteImageView;
        AppCompatImageView mCheckedImageView;
        RelativeLayout mContainerView;

        private ChangeAccountHolder(final View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition() is read at click time, so the listener gets the current
                    // position after list changes, or RecyclerView.NO_POSITION (-1) if the holder
                    // is no longer tied to an item.
                    changeAccountClickLister.onClick(itemView, getAdapterPosition());
                }
            });
            mDeleteImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeAccountClickLister.onDeleteClick(itemView, getAdapterPosition());
                }
            });
        }

        public void bindViewsByRBKPlugin(final View view) {
            mAccountTextView = view.findViewById(R.id.tv_account);
            mKindAccountTv = view.findViewById(R.id.kind_account_tv);
            mAddressTextView = view.findViewById(R.id.tv_address);
            mDeleteImageView = view.findViewById(R.id.imv_delete);
            mCheckedImageView = view.findViewById(R.id.imv_checked);
            mContainerView = view.findViewById(R.id.rl_container);
        }

        /**
         * The Activity and Dialog overloads search the window's decor view instead of a row view.
         */
        public void bindViewsByRBKPlugin(final Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(final Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    /**
     * Callbacks for a tap on a row and a tap on its delete icon; both receive the row view and its
     * adapter position.
     */
    public interface ChangeAccountClickLister {
        void onClick(View view, int position);

        void onDeleteClick(View view, int position);
    }
}
