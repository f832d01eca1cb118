/*
 * Shows a list of contacts, each row with a name, a grouped phone number, an avatar and an invite
 * button whose label and enabled state come from the contact's status. At most one row at a time,
 * chosen through setCurrentInvitationIndex, shows a success-invitation banner, and binding that
 * row schedules the banner to be hidden 3 seconds later. When setViewMore(true) is called, the
 * last row also shows a view-more footer. Invite and view-more clicks go to the OnItemOnClick
 * listener, and invite clicks are first logged as an analytics event.
 */
package com.quarefen.myviettel.omnichanel.introduce_installation.introduce.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.vietteldiscovery.R;

import java.util.List;

public class MVIntroduceInstallTabAdapter
        extends RecyclerView.Adapter<MVIntroduceInstallTabAdapter.ViewHolder> {

    /**
     * The constructor stores the caller's list without copying it, so the caller must notify the
     * adapter after changing it.
     */
    private final List<ContactSync2> data;
    private final Context context;
    private final OnItemOnClick itemOnClick;
    /**
     * -1 means no row shows the success-invitation banner.
     */
    private final int DEFAULT_INDEX = -1;
    /**
     * Position of the row whose banner is showing, or DEFAULT_INDEX; onBindViewHolder reads it on
     * every bind.
     */
    private int currentInvitationIndex = -1;
    /**
     * Delay in milliseconds before a shown banner is hidden: 3000 ms is 3 seconds.
     */
    private final int TOTAL_TIME = 3000;
    private final int COUNT_TIME = 1 * 1000;
    private CountDownTimer synCountDownTimer;

    /**
     * When true, only the last row shows the view-more footer.
     */
    private boolean isViewMore;

    public MVIntroduceInstallTabAdapter(Context context, List<ContactSync2> data, OnItemOnClick click) {
        this.data = data;
        this.context = context;
        this.itemOnClick = click;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    // bind textview moi + chua moi
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameTextView, phoneNumberTextView;
        AppCompatTextView introduceTextView;
        ImageView imvAvatar;
        Drawable defaultAvatar;
        LinearLayout viewMoreLinearLayout, tvSuccessInvitation;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        private void bindData(ContactSync2 contactSync2) {
            // getName() must not be null here because isEmpty() is called on it; an empty name
            // hides the name view.
            if (contactSync2.getName().isEmpty()) {
                nameTextView.setVisibility(View.GONE);
            } else {
                nameTextView.setText(contactSync2.getName());
                nameTextView.setVisibility(View.VISIBLE);
            }

            if (contactSync2.getAvatar() != null && !contactSync2.getAvatar().isEmpty()) {
                Glide.with(context).load(contactSync2.getAvatar()).into(imvAvatar);
            } else {
                // Clearing cancels any Glide load still pending for this recycled view, so an
                // earlier contact's image cannot arrive later; the default avatar is then
                // restored.
                Glide.with(context).clear(imvAvatar);
                imvAvatar.setImageDrawable(defaultAvatar);
            }

            // Groups the first run of digits as 4, 3 and the rest: "0981234567" matches 0981, 234
            // and 567 and becomes "0981 234 567". Text with no match of at least 8 digits is shown
            // unchanged.
            String phoneNumber = contactSync2.getNumber().replaceFirst("(\\d{4})(\\d{3})(\\d+)", "$1 $2 $3");
            phoneNumberTextView.setText(phoneNumber);

            // Statuses 1 to 4 get an enabled invite label, 5 and 6 get disabled labels, and any
            // other value leaves the label and colour from the holder's previous binding.
            switch (contactSync2.getStatus()) {
                case 1:
                case 2:
                case 3:
                case 4:
                    setColorButtonInvite(true);
                    introduceTextView.setText(context.getString(com.sellania.myviettel.R.string.invite_myviettel));
                    break;
                case 5:
                    setColorButtonInvite(false);
                    introduceTextView.setText(context.getString(R.string.invited_myviettel));
                    break;
                case 6:
                    setColorButtonInvite(false);
                    introduceTextView.setText(context.getString(R.string.installed_paid));
                    break;
            }
        }

        private void setColorButtonInvite(boolean isInvite) {
            if (isInvite) {
                introduceTextView.setTextColor(context.getResources().getColor(
                        com.jalrolix.vtads.R.color.default_color_app));
            } else {
                introduceTextView.setTextColor(ContextCompat.getColor(context,
                                com.sellania.myviettel.R.color.color_d1d1d1));
            }
            // A disabled view does not deliver clicks, so statuses 5 and 6 cannot start an invite.
            introduceTextView.setEnabled(isInvite);
        }

        public void bindViewsByRBKPlugin(View v) {
            nameTextView = (TextView) v.findViewById(com.sellania.myviettel.R.id.tvName);
            phoneNumberTextView = (TextView) v.findViewById(R.id.tvNumber);
            introduceTextView = (AppCompatTextView) v.findViewById(com.sellania.myviettel.R.id.txt_introduce);
            viewMoreLinearLayout = (LinearLayout) v.findViewById(R.id.ll_view_more);
            tvSuccessInvitation = v.findViewById(com.sellania.myviettel.R.id.lnlSuccessInvitation);
            imvAvatar = (ImageView) v.findViewById(com.sellania.myviettel.R.id.imvAvatar);
            // The fallback avatar is the drawable the layout declares, captured before any Glide
            // load replaces it.
            defaultAvatar = imvAvatar.getDrawable();
        }

        public void bindViewsByRBKPlugin(Activity a) {
            bindViewsByRBKPlugin(a.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog d) {
            bindViewsByRBKPlugin(d.getWindow().getDecorView());
        }
    }

    /**
     * Clears the shared index whichever row it is called for, so later binds show no banner until
     * a new index is set.
     */
    public void resetSuccessInvitation(ViewHolder viewHolder) {
        viewHolder.tvSuccessInvitation.setVisibility(View.GONE);
        currentInvitationIndex = DEFAULT_INDEX;
    }

    /**
     * Rebinds the old row first so its banner is hidden, then the new one. Moving from 2 to 5
     * refreshes rows 2 and 5; moving from 2 to -1 refreshes only row 2.
     */
    public void setCurrentInvitationIndex(int currentInvitationIndex) {
        if (this.currentInvitationIndex != currentInvitationIndex && this.currentInvitationIndex != DEFAULT_INDEX) {
            notifyItemChanged(this.currentInvitationIndex);
        }
        this.currentInvitationIndex = currentInvitationIndex;
        if (currentInvitationIndex == DEFAULT_INDEX) {
            return;
        }
        notifyItemChanged(currentInvitationIndex);
    }

    /**
     * Every row is rebound because the footer's visibility depends on which row is last.
     */
    public void setViewMore(boolean viewMore) {
        isViewMore = viewMore;
        notifyDataSetChanged();
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (currentInvitationIndex == position) {
            holder.tvSuccessInvitation.setVisibility(View.VISIBLE);
            // The reset runs on the main thread and hides the banner of this holder 3 seconds
            // after the bind.
            new Handler(Looper.getMainLooper()).postDelayed(() -> resetSuccessInvitation(holder), TOTAL_TIME);
        } else {
            holder.tvSuccessInvitation.setVisibility(View.GONE);
        }

        ContactSync2 contactSync2 = data.get(position);
        holder.bindData(contactSync2);

        // The footer appears only on the final position; for example, with 10 items only position
        // 9 shows it.
        if (isViewMore && getItemCount() > 0 && position == data.size() - 1) {
            holder.viewMoreLinearLayout.setVisibility(View.VISIBLE);
        } else {
            holder.viewMoreLinearLayout.setVisibility(View.GONE);
        }

        // Listeners are set again on each bind so they capture this row's contact and position.
        holder.introduceTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InsiderUtils.pushEventNoParameter("refer_invite");
                if (itemOnClick != null) {
                    itemOnClick.onClickIntroduce(contactSync2, position);
                }
            }
        });

        holder.viewMoreLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemOnClick != null) {
                    itemOnClick.onClickViewMore();
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_contact_introduce, parent, false);
        return new ViewHolder(view);
    }

    public interface OnItemOnClick {
        void onClicked(int status, ContactSync2 contactSync2);

        void onClickViewMore();

        void onClickIntroduce(ContactSync2 item, int position);
    }
}
