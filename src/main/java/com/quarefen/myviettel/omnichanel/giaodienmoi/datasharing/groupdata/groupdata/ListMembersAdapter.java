/*
 * Fills the group member list, one member_group_item row per member. A row shows the avatar, the
 * member's contact name or raw phone number, and a data line with set-limit and remove buttons,
 * all chosen by the member's status. Taps on the row or either button go to MemberClickListener
 * with the row's adapter position. The list is held by reference, so whoever changes it must
 * notify the adapter.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.groupdata.groupdata;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quarefen.myviettel.omnichanel.model.datasharing.ViewGroupMemberListModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.UtilsPermissions;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;

import java.util.ArrayList;

import strings.decoder;

public class ListMembersAdapter extends RecyclerView.Adapter<ListMembersAdapter.MemberHolder> {

    private Context context;
    /**
     * Kept as the same list object that was passed in; it may be null, and getItemCount then
     * reports 0.
     */
    private ArrayList<ViewGroupMemberListModel> data;
    /**
     * Called from every row's click handlers; it must be non-null by the time a row is tapped.
     */
    private ListMembersAdapter.MemberClickListener memberClickListener;

    public ListMembersAdapter(Context context, ArrayList<ViewGroupMemberListModel> data,
            ListMembersAdapter.MemberClickListener memberClickListener) {
        this.context = context;
        this.data = data;
        this.memberClickListener = memberClickListener;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MemberHolder holder, int position) {
        ViewGroupMemberListModel item = data.get(position);
        // Both branches set an image, so a recycled row never keeps the previous member's avatar.
        // The default avatar is also the placeholder shown while Glide loads.
        if (!TextUtils.isEmpty(item.getAvatar())) {
            Glide.with(context).load(item.getAvatar()).placeholder(R.drawable.default_avatar_theme1).into(holder.mAvatarIv);
        } else {
            holder.mAvatarIv.setImageResource(R.drawable.default_avatar_theme1);
        }
        if (!TextUtils.isEmpty(item.getPhone())) {
            // Looks up a device contact for the converted phone number. A found name is shown in
            // normal style, otherwise the raw number is shown in bold.
            if (!StringUtils.isNullOrEmpty(UtilsPermissions.getNameContact(context,
                    NumberUtils.convertVietNamPhoneNumber(item.getPhone())))) {
                holder.mNameTv.setText(UtilsPermissions.getNameContact(context,
                        NumberUtils.convertVietNamPhoneNumber(item.getPhone())));
                holder.mNameTv.setTypeface(holder.mNameTv.getTypeface(), Typeface.NORMAL);
            } else {
                holder.mNameTv.setText(item.getPhone());
                holder.mNameTv.setTypeface(holder.mNameTv.getTypeface(), Typeface.BOLD);
            }
            // Visibility is set in both branches, because a recycled row may have hidden the name
            // for an earlier member.
            holder.mNameTv.setVisibility(View.VISIBLE);
        } else {
            holder.mNameTv.setVisibility(View.GONE);
        }

        // Status picks the row state: null or any value other than 0 and 1 hides the data line and
        // both buttons. 0 shows a fixed decoded text and hides both buttons. 1 shows both buttons.
        if (item.getStatus() != null) {
            // Made visible again here, because a recycled row may have hidden it in another branch
            // or in the catch below.
            holder.mInforDataTv.setVisibility(View.VISIBLE);
            if (item.getStatus() == 0) {
                holder.mInforDataTv.setText(decoder.decode(9424));
                holder.btnSetLimit.setVisibility(View.GONE);
                holder.btnRemove.setVisibility(View.GONE);
            } else if (item.getStatus() == 1) {
                holder.btnSetLimit.setVisibility(View.VISIBLE);
                holder.btnRemove.setVisibility(View.VISIBLE);
                try {
                    // For status 1, empty consume or remain gives a fixed decoded text. If both
                    // are present, the line joins remain and limit with decoded pieces, for
                    // example remain "2" and limit "5" give "2", a decoded separator, "5", then a
                    // decoded suffix. An empty limit leaves the line blank.
                    if (!TextUtils.isEmpty(item.getCosume()) && !TextUtils.isEmpty(item.getRemain())) {
                        if (!TextUtils.isEmpty(item.getLimit()) && !TextUtils.isEmpty(item.getRemain())) {
                            holder.mInforDataTv.setText(item.getRemain() +
                                    decoder.decode(9425) +
                                    item.getLimit() + decoder.decode(9426));
                        } else {
                            holder.mInforDataTv.setText("");
                        }
                    } else {
                        holder.mInforDataTv.setText(decoder.decode(9427));
                    }

                } catch (Exception ignored) {

                    // Any exception hides only the data line; both buttons stay visible.
                    holder.mInforDataTv.setVisibility(View.GONE);
                }
            } else {
                holder.mInforDataTv.setVisibility(View.GONE);
                holder.btnSetLimit.setVisibility(View.GONE);
                holder.btnRemove.setVisibility(View.GONE);
            }
        } else {
            holder.mInforDataTv.setVisibility(View.GONE);
            holder.btnSetLimit.setVisibility(View.GONE);
            holder.btnRemove.setVisibility(View.GONE);
        }

    }

    @NonNull
    @Override
    public MemberHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params but not attached, because RecyclerView
        // adds the row itself.
        return new MemberHolder(LayoutInflater.from(context).inflate(
                com.sellania.vietteldiscovery.R.layout.member_group_item, parent, false));
    }

    public class MemberHolder extends RecyclerView.ViewHolder {
        ImageView mAvatarIv;
        TextView mNameTv;
        TextView mInforDataTv;
        LinearLayout btnSetLimit;
        LinearLayout btnRemove;

        /**
         * Views must be looked up before the listeners are set, because btnSetLimit and btnRemove
         * are used right away.
         */
        private MemberHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, so it follows the row's current binding
                    // rather than the one it had when the holder was created.
                    memberClickListener.onClick(v, getAdapterPosition());
                }
            });
            btnSetLimit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    memberClickListener.onClickSetLimit(v, getAdapterPosition());
                }
            });
            btnRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    memberClickListener.onClickRemove(v, getAdapterPosition());
                }
            });
        }

        /**
         * Looks up each row view by id, using ids from both generated R classes.
         */
        public void bindViewsByRBKPlugin(View view) {

            this.mAvatarIv = view.findViewById(com.sellania.vietteldiscovery.R.id.avatar_iv);
            this.mNameTv = view.findViewById(R.id.name_tv);
            this.mInforDataTv = view.findViewById(R.id.infor_data_tv);
            this.btnSetLimit = view.findViewById(R.id.btn_set_limit);
            this.btnRemove = view.findViewById(com.sellania.vietteldiscovery.R.id.btn_remove);
        }

        /**
         * Binds from the activity window's decor view.
         */
        public void bindViewsByRBKPlugin(Activity ac) {
            bindViewsByRBKPlugin(ac.getWindow().getDecorView());
        }

        /**
         * Binds from the dialog window's decor view.
         */
        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    /**
     * Receives taps from a row. pos is the adapter position, which the receiver uses to find the
     * member in its own list.
     */
    public interface MemberClickListener {
        void onClick(View view, int pos);

        void onClickSetLimit(View view, int pos);

        void onClickRemove(View view, int pos);
    }



}
