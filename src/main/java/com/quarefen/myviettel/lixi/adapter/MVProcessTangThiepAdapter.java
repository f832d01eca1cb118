/*
 * Shows how sending a card to each chosen contact is going, one row per MVContactCallApiModel.
 * Each row shows the contact's name and its number split into groups of digits. getIsDone sets the
 * status icon, label and text color together. Every row uses the bundled default avatar, clipped
 * to a circle. The list is kept by reference with no setter, so whoever updates the status values
 * must notify the adapter to redraw.
 */
package com.quarefen.myviettel.lixi.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.lixi.model.MVContactCallApiModel;
import com.sellania.myviettelV2.view.CropCircleTransformation;
import com.sellania.vietteldiscovery.R;

import java.util.List;

public class MVProcessTangThiepAdapter extends RecyclerView.Adapter<MVProcessTangThiepAdapter.ViewHolder> {
    private Context mContext;
    private List<MVContactCallApiModel> contactSync2List;

    public MVProcessTangThiepAdapter(Context mContext, List<MVContactCallApiModel> contacts) {
        this.mContext = mContext;
        this.contactSync2List = contacts;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of an error.
        return contactSync2List == null ? 0 : contactSync2List.size();
    }

    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MVContactCallApiModel contactSync2 = contactSync2List.get(position);

        // Each model wraps a ContactSync2, and the name and number are read from it.
        holder.tvNameContact.setText(contactSync2.getContactSync2().getName());
        String number = contactSync2.getContactSync2().getNumber();
        // Example: "0912345678" (10 characters) becomes "0912 345678" (11 characters), which is
        // longer than 8, so a second space goes in at index 8 to give "0912 345 678". The index 8
        // counts the first space. A number of 4 or fewer characters is left as it is.
        if (!number.equalsIgnoreCase("")) {
            if (number.length() > 4)
                number = new StringBuffer(number).insert(4, " ").toString();
            if (number.length() > 8)
                number = new StringBuffer(number).insert(8, " ").toString();
        }
        holder.tvNumberContact.setText(number);
        // 1 = sent, 2 = failed, otherwise still sending
        if (1 == contactSync2.getIsDone()) {
            holder.imgTick.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_check_send_invitation_success_v6));
            holder.txtStatus.setText("Đã gửi");
            ScreenHelpers.setTextColorRes(mContext, R.color.color_2EB35A, holder.txtStatus);
        } else if (2 == contactSync2.getIsDone()) {
            holder.imgTick.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_check_send_invitation_failed_v6));
            holder.txtStatus.setText("Lỗi");
            ScreenHelpers.setTextColorRes(mContext, com.sellania.myviettel.R.color.color_D74A5A, holder.txtStatus);
        } else {
            holder.imgTick.setImageDrawable(mContext.getResources().getDrawable(com.sellania.myviettel.R.drawable.ic_check_send_invitation_sending_v6));
            ScreenHelpers.setTextColorRes(mContext, com.sellania.myviettel.R.color.color_b5b4b4, holder.txtStatus);
            holder.txtStatus.setText("Đang gửi");
        }

        // Always loads the bundled default avatar, never a contact's own picture.
        RequestBuilder<Drawable> glide = Glide.with(mContext).load(R.drawable.avartar_author);
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.avartar_author);
        // CropCircleTransformation is applied as the bitmap transform, so the avatar is drawn as a
        // circle.
        glide.apply(RequestOptions.bitmapTransform(new CropCircleTransformation(mContext)))
                .into(holder.imvAvatar);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // attachToRoot is false because RecyclerView attaches the row itself.
        view = inflater.inflate(R.layout.item_process_tang_thiep_v6, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imvAvatar;
        TextView tvNameContact, tvNumberContact;
        TextView txtStatus;
        ImageView imgTick;

        public ViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder and reused on every bind. Ids come from two R
            // classes.
            imvAvatar = itemView.findViewById(com.sellania.myviettel.R.id.imvAvatar);
            txtStatus = itemView.findViewById(R.id.imv_tick);
            tvNameContact = itemView.findViewById(com.sellania.myviettel.R.id.tvName);
            tvNumberContact = itemView.findViewById(R.id.tvNumber);
            imgTick = itemView.findViewById(com.sellania.myviettel.R.id.img_tick);
        }
    }
}
