/*
 * Renders the linked accounts as a RecyclerView list with section titles: positions below
 * dataAccMobileSize are treated as mobile rows, and the internet/TV title appears at that index.
 * Each row is bound in one of two layouts. The normal container shows the number masked or
 * grouped, with an add or delete icon that depends on the link status. The second container is
 * used when the row's account matches the logged-in user's phone. Clicks and confirmed deletions
 * go to a LinkedAccDialogListener. The host is expected to change the list, and the click handlers
 * then refresh every row.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.manageaccount;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.MultiActionDialogListener;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.dialog.CancelLinkedAccounDialog;

import java.util.ArrayList;

public class ListAccountMobileAdapter extends RecyclerView.Adapter<ListAccountMobileAdapter.ViewHolder> {

    /**
     * Callbacks the adapter fires. onDel runs only after the user confirms the cancel dialog.
     * switchAcc runs on a linked row's body. onClick runs for an unlinked mobile row and
     * onClickCoDinh for an unlinked internet row, and both are followed by a full refresh.
     */
    public static interface LinkedAccDialogListener {
        void onDel(int position);

        void switchAcc(AccDataModel account);

        void onClick(int position);

        void onClickCoDinh(int position);
    }

    private ArrayList<AccDataModel> data;
    private Context context;
    private LinkedAccDialogListener linkedAccDialogListener;
    /**
     * Index of the first internet row, where the second section title is shown; with 0, the
     * position-0 branches take precedence, so an all-internet list still gets one title.
     */
    private int dataAccMobileSize = 0;

    public ListAccountMobileAdapter(Context context, ArrayList<AccDataModel> data, int dataAccMobileSize, LinkedAccDialogListener linkedAccDialogListener) {
        this.context = context;
        this.data = data;
        this.dataAccMobileSize = dataAccMobileSize;
        this.linkedAccDialogListener = linkedAccDialogListener;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty instead of failing.
        return data != null ? data.size() : 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
        AccDataModel model = data.get(i);

        // accType must be non-null here, because equals is called on it. Example: with
        // dataAccMobileSize 2 and rows [mobile, mobile, net, net], position 0 gets the mobile
        // title, position 2 the internet title, and positions 1 and 3 get none.
        if(i == 0 && model.getAccType().equals("1")){
            viewHolder.tv_title.setVisibility(android.view.View.VISIBLE);
            viewHolder.tv_title.setText("Tài khoản di động");
        } else if(i == 0 && !model.getAccType().equals("1")){
            viewHolder.tv_title.setVisibility(android.view.View.VISIBLE);
            viewHolder.tv_title.setText("Tài khoản Internet - Truyền hình");
        } else if(i == dataAccMobileSize){
            viewHolder.tv_title.setVisibility(android.view.View.VISIBLE);
            viewHolder.tv_title.setText("Tài khoản Internet - Truyền hình");
        } else {
            // Rows are recycled, so the title must be hidden explicitly or a reused header row
            // would keep showing it.
            viewHolder.tv_title.setVisibility(android.view.View.GONE);
        }

        // Placeholder and error use the same default drawable, so a missing or failed avatar looks
        // identical to one still loading.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_default_manage_acc)
                .error(R.drawable.ic_default_manage_acc);

        Glide.with(context)
                .load(model.getAvatar())
                .apply(options)
                .into(viewHolder.avatar_iv);

        if (!StringUtils.isNullOrEmpty(model.getAccount())) {
            if (model.getAccType().equals("1")){
                String phone = NumberUtils.convertVietNamPhoneNumber(model.getAccount());
                // Unlinked numbers are masked and linked ones grouped. For "0981234567", status 0
                // passes "098", "****", "567"; any other status shows "098 123 4567". Numbers
                // whose converted length is not 10 are shown unchanged.
                if (model.getStatusLinker() == 0) {
                    if (phone.length() == 10) {
                        String part1 = phone.substring(0, 3);
                        String part2 = phone.substring(7, 10);
                        MultiActionDialogListener.setConcatenatedText(viewHolder.tvPhoneNumber, part1, "****", part2);
                    }else viewHolder.tvPhoneNumber.setText(phone);
                }else {
                    if (phone.length() == 10) {
                        String part1 = phone.substring(0, 3);
                        String part2 = phone.substring(3, 6);
                        String part3 = phone.substring(6, 10);
                        viewHolder.tvPhoneNumber.setText(part1 + " " + part2 + " " + part3);
                    }else viewHolder.tvPhoneNumber.setText(phone);
                }
            } else {
                // Non-mobile accounts are shown after the same conversion, with no masking or
                // grouping.
                viewHolder.tvPhoneNumber.setText(NumberUtils.convertVietNamPhoneNumber(model.getAccount()));
            }

        }

        if (model.getAccType().equals("1")){
            if (!StringUtils.isNullOrEmpty(model.getName())) {
                viewHolder.tv_name.setText(model.getName());
            }
            // Only statuses 0 and 1 wire the icon and row. Status 0 clears the icon's listener,
            // which a recycled delete row may still carry, and makes the whole row the click
            // target.
            if (model.getStatusLinker() == 0) {
                viewHolder.imgChecked.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_add_acc_manage);
                viewHolder.imgChecked.setVisibility(android.view.View.VISIBLE);
                viewHolder.imgChecked.setOnClickListener(null);
                viewHolder.viewClick.setOnClickListener(view -> onClickAccount(i, view));
            } else if (model.getStatusLinker() == 1) {
                viewHolder.imgChecked.setVisibility(android.view.View.VISIBLE);
                viewHolder.imgChecked.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_delete_account);
                // The delete icon opens a confirmation dialog first; the row body itself switches
                // to this account.
                viewHolder.imgChecked.setOnClickListener(v -> cancelLinkedAccountFromMobile(model, i, v));
                viewHolder.viewClick.setOnClickListener(view -> switchInternetAccount(model, view));
            }
        } else {
            // Internet rows use the deploy address as their name, whatever the link status.
            viewHolder.tv_name.setText(model.getDeployAdd());
            if (model.getStatusLinker() == 0) {
                viewHolder.imgChecked.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_add_acc_manage);
                viewHolder.imgChecked.setVisibility(android.view.View.VISIBLE);
                viewHolder.imgChecked.setOnClickListener(null);
                viewHolder.viewClick.setOnClickListener(view -> onClickFixedAccount(i, view));
            } else if (model.getStatusLinker() == 1) {
                viewHolder.imgChecked.setVisibility(android.view.View.VISIBLE);
                viewHolder.imgChecked.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_delete_account);
                viewHolder.imgChecked.setOnClickListener(v -> cancelLinkedAccountFromInternet(model, i, v));
                viewHolder.viewClick.setOnClickListener(view -> switchAccount(model, view));
            }
        }
        //Logic set account default
        if (NumberUtils.convertVietNamPhoneNumber(model.getAccount()).equals(UserModel.loadData(context).getPhoneNumber())) {
            viewHolder.imgChecked.setVisibility(View.GONE);
            viewHolder.rlContainer.setVisibility(View.GONE);
            viewHolder.rlContainer2.setVisibility(View.VISIBLE);

            RequestOptions options2 = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.ic_default_manage_acc)
                    .error(R.drawable.ic_default_manage_acc);

            Glide.with(context)
                    .load(model.getAvatar())
                    .apply(options2)
                    .into(viewHolder.avatar_iv2);

            if ("1".equals(model.getAccType())) {
                if (!StringUtils.isNullOrEmpty(model.getName())) {
                    viewHolder.tv_name2.setText(model.getName());
                }
            } else {
                viewHolder.tv_name2.setText(model.getDeployAdd());
            }

            if (!StringUtils.isNullOrEmpty(model.getAccount())) {
                String phone = NumberUtils.convertVietNamPhoneNumber(model.getAccount());
                // Same 3-3-4 grouping as linked mobile rows, e.g. "0981234567" becomes "098 123
                // 4567".
                if (phone.length() == 10) {
                    String part1 = phone.substring(0, 3);
                    String part2 = phone.substring(3, 6);
                    String part3 = phone.substring(6, 10);
                    viewHolder.tvPhoneNumber2.setText(part1 + " " + part2 + " " + part3);
                }else
                    viewHolder.tvPhoneNumber2.setText(phone);
            }

        } else {
            // Restores the normal layout, since a recycled view may have been the current-user
            // row.
            viewHolder.imgChecked.setVisibility(View.VISIBLE);
            viewHolder.rlContainer.setVisibility(View.VISIBLE);
            viewHolder.rlContainer2.setVisibility(View.GONE);
            viewHolder.rlContainer.setBackgroundResource(R.drawable.bg_border_account_manage);
        }
    }

    @androidx.annotation.NonNull
    @Override
    public ViewHolder onCreateViewHolder( ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the item view itself; the parent is
        // passed so the layout params resolve.
        View view = LayoutInflater.from(context).inflate(R.layout.item_multi_account_mobile, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * Holds two sets of views: the normal row fields and the "2" fields of the current-user
     * container, toggled in onBindViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgChecked;
        RoundedImageView avatar_iv;
        TextView tvPhoneNumber;
        TextView tv_name;
        RelativeLayout rlContainer;
        TextView tvPhoneNumber2;
        TextView tv_name2;
        RelativeLayout rlContainer2;
        RoundedImageView avatar_iv2;
        TextView tv_title;
        View viewClick;

        public ViewHolder(android.view.View itemView) {
            super(itemView);

            bindViewsByRBKPlugin(itemView);
        }

        // Looks up the item's child views.
        public void bindViewsByRBKPlugin(View view) {
            tvPhoneNumber = view.findViewById(R.id.tv_phone_number);
            tv_name = view.findViewById(R.id.tv_name);
            imgChecked = view.findViewById(R.id.img_checked);
            rlContainer = view.findViewById(R.id.rl_container);
            avatar_iv = view.findViewById(com.sellania.vietteldiscovery.R.id.avatar_iv);
            tvPhoneNumber2 = view.findViewById(R.id.tv_phone_number2);
            tv_name2 = view.findViewById(R.id.tv_name2);
            tv_title = view.findViewById(R.id.tv_title);
            rlContainer2 = view.findViewById(R.id.rl_container2);
            avatar_iv2 = view.findViewById(R.id.avatar_iv2);
            viewClick = view.findViewById(R.id.viewClick);
        }

        /**
         * Overloads for other hosts search the whole window's decor view for the same ids.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    /**
     * Fires the same switchAcc callback as switchAccount; the view argument is not used.
     */
    void switchInternetAccount(AccDataModel account, android.view.View view) {
        if (linkedAccDialogListener != null) {
            linkedAccDialogListener.switchAcc(account);
        }
    }

    void switchAccount(AccDataModel account, android.view.View view) {
        if (linkedAccDialogListener != null) {
            linkedAccDialogListener.switchAcc(account);
        }
    }


    void cancelLinkedAccountFromInternet(AccDataModel account, int position, android.view.View view) {
        // The dialog shows the raw account and calls deleteAccount on confirm; position is the
        // index captured at bind time.
        CancelLinkedAccounDialog deleteDialog = new CancelLinkedAccounDialog(context, account.getAccount(), () -> deleteAccount(position));
        deleteDialog.show();
    }

    void cancelLinkedAccountFromMobile(AccDataModel account, int position, android.view.View view) {
        // Same flow as the internet variant, ending in removeAccountAt, which also calls onDel.
        CancelLinkedAccounDialog deleteDialog = new CancelLinkedAccounDialog(context, account.getAccount(), () -> removeAccountAt(position));
        deleteDialog.show();
    }

    void deleteAccount(int position) {
        if (linkedAccDialogListener != null) {
            linkedAccDialogListener.onDel(position);
        }
    }

    void onClickFixedAccount(int position, android.view.View view) {
        if (linkedAccDialogListener != null) {
            linkedAccDialogListener.onClickCoDinh(position);
        }
        // Rebinds every row so any list change the listener made becomes visible.
        notifyDataSetChanged();
    }


    void removeAccountAt(int position) {
        if (linkedAccDialogListener != null) {
            linkedAccDialogListener.onDel(position);
        }
    }

    void onClickAccount(int position, android.view.View view) {
        if (linkedAccDialogListener != null) {
            linkedAccDialogListener.onClick(position);
        }
        // Full refresh after the listener, as in onClickFixedAccount.
        notifyDataSetChanged();
    }

}
