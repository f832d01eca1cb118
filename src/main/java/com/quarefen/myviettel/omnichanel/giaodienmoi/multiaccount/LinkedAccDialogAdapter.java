/*
 * Binds the rows of a linked-account list in a dialog: section headers, avatar, the account number
 * (masked or grouped), and an action icon chosen by statusLinker. The constructor copies the
 * caller's list and records dataMobileSize, the position where a second header is shown.
 * positionSelected is shared state: onCreateViewHolder sets it from the account saved in
 * SharedPref, row clicks overwrite it, and onBindViewHolder reads it to highlight a row when
 * isFtthAccountClick is true. Each click first notifies LinkedAccDialogListener with the row
 * position, then redraws every row through notifyDataSetChanged.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.ui.input.key.StringListHelpers;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.MultiActionDialogListener;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;

import java.util.ArrayList;

import strings.decoder;

public class LinkedAccDialogAdapter extends RecyclerView.Adapter<LinkedAccDialogAdapter.LinkedAccHolder> {
    private ArrayList<AccDataModel> data;
    private Context context;
    private LinkedAccDialogListener linkedAccDialogListener;

    /**
     * Index of the highlighted row; 0 until onCreateViewHolder or a click changes it.
     */
    private int positionSelected = 0;
    private boolean isFtthAccountClick;
    private SharedPref sharedPref;
    /**
     * Position at which a second section header is drawn, e.g. with 3 the headers appear on rows 0
     * and 3.
     */
    private int dataMobileSize = 0;


    /**
     * The list is copied into a new ArrayList, so later changes to the caller's list do not reach
     * the adapter.
     */
    public LinkedAccDialogAdapter(Context context, final ArrayList<AccDataModel> data, int dataMobileSize, LinkedAccDialogListener linkedAccDialogListener, boolean isFtthAccountClick) {
        this.context = context;
        this.data = new ArrayList<>();
        this.data.addAll(data);
        this.linkedAccDialogListener = linkedAccDialogListener;
        this.dataMobileSize = dataMobileSize;
        this.isFtthAccountClick = isFtthAccountClick;

    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindViewHolder(final LinkedAccHolder holder, @SuppressLint("RecyclerView") final int position) {
        final AccDataModel cartItem = data.get(position);
        // Row 0 always gets a header, whose text depends on whether its type equals
        // decoder.decode(3630); the row at dataMobileSize gets the 3632 header; every other row
        // hides the header.
        if (position == 0 && cartItem.getAccType().equals(decoder.decode(3630))) {
            holder.tv_title.setVisibility(View.VISIBLE);
            holder.tv_title.setText(decoder.decode(3631));
        } else if (position == 0 && !cartItem.getAccType().equals(decoder.decode(3630))) {
            holder.tv_title.setVisibility(View.VISIBLE);
            holder.tv_title.setText(decoder.decode(3632));
        } else if(position == dataMobileSize) {
            holder.tv_title.setVisibility(View.VISIBLE);
            holder.tv_title.setText(decoder.decode(3632));
        }else{
            holder.tv_title.setVisibility(View.GONE);
        }

        // The secondary line shows getCusAdd only for types other than 3630 and only when it is
        // non-empty; otherwise it is hidden.
        if (!cartItem.getAccType().equals(decoder.decode(3630))) {
            if (!StringUtils.isNullOrEmpty(cartItem.getCusAdd())) {
                holder.mKindAcccountTv.setText(cartItem.getCusAdd());
                holder.mKindAcccountTv.setVisibility(View.VISIBLE);
            } else {
                holder.mKindAcccountTv.setVisibility(View.GONE);
            }

        } else {
            //2.Ẩn text
            holder.mKindAcccountTv.setVisibility(View.GONE);
        }


        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_default_manage_acc)
                .error(R.drawable.ic_default_manage_acc);
        // Glide shows ic_default_manage_acc while loading and if the avatar fails to load.
        Glide.with(context)
                .load(cartItem.getAvatar()).apply(options)
                .into(holder.mAvatarIvDialog);
        // Holders are recycled, so the row listener from an earlier binding is cleared before a
        // new one may be set.
        holder.item_layout.setOnClickListener(null);
        // The account is normalised with convertVietNamPhoneNumber before it is compared with the
        // logged-in phone number; any other account gets the white background and a visible action
        // icon.
        if (!NumberUtils.convertVietNamPhoneNumber(data.get(position).getAccount()).equals(UserModel.loadData(context).getPhoneNumber())) {
            holder.mTickIv.setVisibility(View.VISIBLE);
            holder.item_layout.setBackgroundResource(com.melmeno.hybrid.R.color.white);
            holder.mAccountTv.setTextColor(Color.parseColor(decoder.decode(3633)));
            // Status 0 shows the add icon, and only that icon reacts, calling onClick; status 1
            // shows the switch icon, and both the icon and the whole row call onSwitch.
            if (cartItem.getStatusLinker() == 0) {
                holder.mTickIv.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_add_acc_manage);
                holder.mTickIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        linkedAccDialogListener.onClick(position);
                        // Stores the tapped position, then rebinds all rows so the highlight can
                        // move to it.
                        positionSelected = position;
                        notifyDataSetChanged();
                    }
                });
            } else if (cartItem.getStatusLinker() == 1) {
                holder.mTickIv.setImageResource(R.drawable.ic_switch_acc_manage);
                holder.mTickIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        linkedAccDialogListener.onSwitch(position);
                        positionSelected = position;
                        notifyDataSetChanged();
                    }
                });
                holder.item_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        linkedAccDialogListener.onSwitch(position);
                        positionSelected = position;
                        notifyDataSetChanged();
                    }
                });
            }
        } else {
            // The logged-in account has no action icon and uses the highlighted background.
            holder.mTickIv.setVisibility(View.GONE);
            holder.item_layout.setBackgroundResource(com.sellania.vietteldiscovery.R.drawable.bg_item_acc_manage);
            holder.mAccountTv.setTextColor(Color.parseColor(decoder.decode(3634)));

        }

        // The number text and the final styling below are applied only when the account is
        // non-empty.
        if (!TextUtils.isEmpty(cartItem.getAccount())) {
            if (cartItem.getAccType().equals(decoder.decode(3630))) {
                String surplusPhone = NumberUtils.convertVietNamPhoneNumber(cartItem.getAccount());
                if (cartItem.getStatusLinker() == 0) {
                    // A 10-digit number is shown as its first 3 digits, the decoded middle text
                    // and its last 3 digits; for 0981234567 that is 098, the middle text, then
                    // 567.
                    if (surplusPhone.length() == 10) {
                        String surplusFirst3Character = surplusPhone.substring(0, 3);
                        String surplusLast3Character = surplusPhone.substring(7, 10);
                        MultiActionDialogListener.setConcatenatedText(holder.mAccountTv, surplusFirst3Character, decoder.decode(3635), surplusLast3Character);
                    } else {
                        holder.mAccountTv.setText(surplusPhone);
                    }
                } else {
                    // A 10-digit number is split 3-3-4 with the decoded separator: 0981234567
                    // gives 098, 123 and 4567.
                    if (surplusPhone.length() == 10) {
                        String surplusFirst3Character = surplusPhone.substring(0, 3);
                        String three = surplusPhone.substring(3, 6);
                        String four = surplusPhone.substring(6, 10);
                        String separator = decoder.decode(3636);
                        holder.mAccountTv.setText(StringListHelpers.concat(surplusFirst3Character, separator, three, separator, four));
                    } else {
                        holder.mAccountTv.setText(surplusPhone);
                    }
                }

            } else {
                holder.mAccountTv.setText(NumberUtils.convertVietNamPhoneNumber(cartItem.getAccount()));
            }
            // With isFtthAccountClick, only the row at positionSelected is restyled as
            // highlighted; the others keep the styling set above. Otherwise the logged-in check is
            // repeated and overrides the earlier styling.
            if (isFtthAccountClick) {
                if (position == positionSelected) {
                    holder.item_layout.setBackgroundResource(com.sellania.vietteldiscovery.R.drawable.bg_item_acc_manage);
                    holder.mAccountTv.setTextColor(Color.parseColor(decoder.decode(3634)));
                }
            } else if (NumberUtils.convertVietNamPhoneNumber(data.get(position).getAccount()).equals(UserModel.loadData(context).getPhoneNumber())) {
                holder.mTickIv.setVisibility(View.GONE);
                holder.item_layout.setBackgroundResource(com.sellania.vietteldiscovery.R.drawable.bg_item_acc_manage);
                holder.mAccountTv.setTextColor(Color.parseColor(decoder.decode(3634)));

            } else {
                holder.mTickIv.setVisibility(View.VISIBLE);
                holder.item_layout.setBackgroundResource(com.melmeno.hybrid.R.color.white);
                holder.mAccountTv.setTextColor(Color.parseColor(decoder.decode(3633)));

            }

        }

    }

    @Override
    public LinkedAccHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Runs for each new holder, and each time it rescans the list for the account saved under
        // the cusId plus a decoded suffix. The first exact match on the raw account becomes
        // positionSelected; with no match it keeps its current value.
        sharedPref = new SharedPref(context);
        String msisdnLastLoginSuccess = sharedPref.getString(UserModel.loadData(context).getCusId() + decoder.decode(3637), "");
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getAccount().equals(msisdnLastLoginSuccess)) {
                positionSelected = i;
                break;
            }
        }
        return new LinkedAccHolder(LayoutInflater.from(context).inflate(com.sellania.vietteldiscovery.R.layout.linked_acc_dialog_item, parent, false));
    }

    /**
     * Caches the row's views once, so that binding does not repeat findViewById.
     */
    public class LinkedAccHolder extends RecyclerView.ViewHolder {
        ImageView mAvatarIvDialog;
        TextView mKindAcccountTv;
        TextView mAccountTv;
        ImageView mTickIv;
        TextView tv_title;
        RelativeLayout item_layout;

        public LinkedAccHolder(View container0) {
            super(container0);
            bindViewsByRBKPlugin(container0);
        }

        public void bindViewsByRBKPlugin(View container0) {
            mAvatarIvDialog = container0.findViewById(com.sellania.vietteldiscovery.R.id.avatar_iv);
            mKindAcccountTv = container0.findViewById(R.id.kind_account_tv);
            mAccountTv = container0.findViewById(R.id.account_tv);
            tv_title = container0.findViewById(R.id.tv_title);
            item_layout = container0.findViewById(R.id.item_layout);
            mTickIv = container0.findViewById(R.id.tick_iv);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    /**
     * Callbacks receive the adapter position: onClick for the add icon, onSwitch for the switch
     * icon or a row tap.
     */
    public interface LinkedAccDialogListener {
        void onClick(int position);

        void onSwitch(int position);

    }
}
