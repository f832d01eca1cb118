/*
 * Shows accounts as cards in a RecyclerView, each with a Glide-loaded avatar, the cusAdd text as
 * the name and a formatted phone number. The row's icon depends on statusLinker: 0 shows an add
 * icon whose click calls LinkedAccDialogListener.onClick. 1 shows a delete icon that opens a
 * CancelLinkedAccounDialog, whose confirmation calls onDel. The logged-in user's own row hides the
 * icon and the normal card and shows a second container instead. The static getters let the
 * anonymous listeners reach the adapter's context and listener.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.manageaccount;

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
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.dialog.CancelLinkedAccounDialog;

import java.util.ArrayList;

public class ListAccountHomeAdapter extends RecyclerView.Adapter<ListAccountHomeAdapter.ViewHolder> {

    private Context context;
    private ArrayList<AccDataModel> data;
    /**
     * The account of the item toggled last, or "" when none is selected; only controlClick changes
     * it.
     */
    private String currentItemClick = "";
    private LinkedAccDialogListener linkedAccDialogListener;

    public ListAccountHomeAdapter(Context context, ArrayList<AccDataModel> data, LinkedAccDialogListener linkedAccDialogListener) {
        this.context = context;
        this.data = data;
        this.linkedAccDialogListener = linkedAccDialogListener;
    }

    @Override
    public int getItemCount() {
        // The list must not be null, because its size is read directly.
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final AccDataModel item = data.get(position);

        // Placeholder and error use the same default avatar, so a missing or failed image shows
        // the default.
        RequestOptions requestOptions = new RequestOptions().centerCrop().placeholder(R.drawable.default_avatar_theme1)
                .error(R.drawable.default_avatar_theme1);
        Glide.with(context).load(item.getAvatar()).apply(requestOptions).into(holder.avatar_iv);

        if (!StringUtils.isNullOrEmpty(item.getCusAdd())) {
            holder.tv_name.setText(item.getCusAdd());
        }
        if (!StringUtils.isNullOrEmpty(item.getAccount())) {
            holder.tvPhoneNumber.setText(NumberUtils.convertVietNamPhoneNumber(item.getAccount()));
        }
        // A statusLinker other than 0 or 1 leaves the icon and its click listener as they were.
        if (item.getStatusLinker() == 0) {
            holder.imgChecked.setImageResource(R.drawable.ic_add_acc_manage);
            holder.imgChecked.setVisibility(View.VISIBLE);
            holder.imgChecked.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is the one captured at bind time. Redrawing every row
                    // afterwards lets the list reflect whatever the listener changed.
                    getLinkedAccDialogListener(ListAccountHomeAdapter.this).onClick(position);
                    notifyDataSetChanged();
                }
            });
        } else if (item.getStatusLinker() == 1) {
            holder.imgChecked.setVisibility(View.VISIBLE);
            holder.imgChecked.setImageResource(R.drawable.ic_delete_account);
            holder.imgChecked.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The dialog gets the raw account value, and onDel runs only when the dialog's
                    // own callback fires.
                    CancelLinkedAccounDialog cancelLinkedAccounDialog = new CancelLinkedAccounDialog(getContext(ListAccountHomeAdapter.this),
                            item.getAccount(), new CancelLinkedAccounDialog.LinkedAccDialogListener() {
                        @Override
                        public void onClick() {
                            getLinkedAccDialogListener(ListAccountHomeAdapter.this).onDel(position);
                        }
                    });
                    cancelLinkedAccounDialog.show();
                }
            });
        }
        // Here the raw account is compared with the saved number without conversion, and
        // getAccount() must not be null. Hiding imgChecked overrides the status icon set above, so
        // the user's own row offers neither add nor delete.
        if (item.getAccount().equals(UserModel.loadData(context).getPhoneNumber())) {
            holder.imgChecked.setVisibility(View.GONE);
            holder.rlContainer.setVisibility(View.GONE);
            holder.rlContainer2.setVisibility(View.VISIBLE);


            // The second container repeats the avatar, name and number in its own views.
            RequestOptions requestOptions1 = new RequestOptions().centerCrop().placeholder(R.drawable.default_avatar_theme1)
                    .error(R.drawable.default_avatar_theme1);
            Glide.with(context).load(item.getAvatar()).apply(requestOptions1).into(holder.avatar_iv2);

            if (!StringUtils.isNullOrEmpty(item.getCusAdd())) {
                holder.tv_name2.setText(item.getCusAdd());
            }
            if (!StringUtils.isNullOrEmpty(item.getAccount())) {
                holder.tvPhoneNumber2.setText(NumberUtils.convertVietNamPhoneNumber(item.getAccount()));
            }
        } else {
            // Other rows restore the icon and the first container, which a recycled holder may
            // have hidden, and apply the bordered background.
            holder.imgChecked.setVisibility(View.VISIBLE);
            holder.rlContainer.setVisibility(View.VISIBLE);
            holder.rlContainer2.setVisibility(View.GONE);

            holder.rlContainer.setBackgroundResource(R.drawable.bg_border_account_manage);

        }
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup group, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_multi_account_home, group, false));
    }

    /**
     * Toggles the selection by account. Clicking A sets it to A, clicking A again clears it to "",
     * and clicking B after A replaces it with B. Every row is then redrawn.
     */
    private void controlClick(AccDataModel item) {
        if (!item.getAccount().equals(currentItemClick)) {
            currentItemClick = item.getAccount();
        } else {
            currentItemClick = "";
        }
        notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvPhoneNumber, tv_name, tvPhoneNumber2, tv_name2;
        ImageView imgChecked;
        RelativeLayout rlContainer,rlContainer2;
        RoundedImageView avatar_iv,avatar_iv2;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View view) {

            this.tvPhoneNumber = view.findViewById(R.id.tv_phone_number);
            this.tv_name = view.findViewById(R.id.tv_name);
            this.imgChecked = view.findViewById(R.id.img_checked);
            this.rlContainer = view.findViewById(R.id.rl_container);
            this.avatar_iv = view.findViewById(R.id.avatar_iv);
            this.tvPhoneNumber2 = view.findViewById(R.id.tv_phone_number2);
            this.tv_name2 = view.findViewById(R.id.tv_name2);
            this.rlContainer2 = view.findViewById(R.id.rl_container2);
            this.avatar_iv2 = view.findViewById(R.id.avatar_iv2);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    /**
     * Static accessors used by the anonymous click listeners in onBindViewHolder.
     */
    public static Context getContext(ListAccountHomeAdapter adapter) {
        return adapter.context;
    }

    /**
     * Implemented by the hosting screen: onClick receives the position of a row to add, and onDel
     * the position of a row whose removal was confirmed.
     */
    public interface LinkedAccDialogListener {
        void onClick(int position);

        void onDel(int position);
    }

    public static LinkedAccDialogListener getLinkedAccDialogListener(ListAccountHomeAdapter adapter) {
        return adapter.linkedAccDialogListener;
    }
}
