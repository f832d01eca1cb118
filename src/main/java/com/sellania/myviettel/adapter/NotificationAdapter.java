/*
 * Binds NotificationModel entries into notification rows showing a title, an optional description,
 * a date and, for one notification source, an optional remote image. The source and status checks
 * compare against strings from the app's string table, and the date for that source is reformatted
 * through DateTimeUtils using two more of those strings. One status value gets its own text
 * colours, icon tint and a fully opaque image, and every other status is greyed out. The last row
 * hides its divider, and taps pass the row position to the NotificationClickListener given to the
 * constructor.
 */
package com.sellania.myviettel.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.NotificationModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.util.DateTimeUtils;

import java.util.ArrayList;

import app.strings.ngun;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {
    /**
     * May be null, in which case the list shows no rows.
     */
    private ArrayList<NotificationModel> listData;
    private NotificationClickListener notificationClickListener;

    public NotificationAdapter(ArrayList<NotificationModel> listData, NotificationClickListener notificationClickListener) {
        this.listData = listData;
        this.notificationClickListener = notificationClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows rather than failing.
        return listData == null ? 0 : listData.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_notification, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final NotificationModel model = listData.get(position);
        final Context context = holder.itemView.getContext();
        // Only notifications whose source equals this table string get the image and the
        // reformatted date; every other source hides the image and shows the raw date text.
        if (model.getSourceNotification().equals(ngun.fwxn(1558))) {
            // With no URL the image view is collapsed with GONE.
            if (StringUtils.isNullOrEmpty(model.getImageUrl())) {
                holder.ivNotification.setVisibility(View.GONE);
            } else {
                holder.ivNotification.setVisibility(View.VISIBLE);
                // Clearing first cancels any load still pending for this recycled view, so an
                // earlier row's image cannot land here after the new one.
                Glide.with(context).clear(holder.ivNotification);
                Glide.with(context).load(model.getImageUrl())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                holder.ivNotification.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                holder.ivNotification.setVisibility(View.VISIBLE);
                                return false;
                            }
                        }).into(holder.ivNotification);
            }

            // Only the first 10 characters are used, and only when the text is at least that long;
            // for example, a 25-character timestamp keeps its first 10 characters. Shorter values
            // leave the date text unchanged.
            if (model.getSentTime().length() >= 10) {
                // Converts the 10-character prefix from the first pattern string to the second.
                String sentTime = DateTimeUtils.convertDateStringToDateString(model.getSentTime()
                        .substring(0, 10), ngun.fwxn(1559), ngun.fwxn(1560));
                holder.tvDate.setText(sentTime);
            }
        } else {
            holder.ivNotification.setVisibility(View.GONE);
            if (model.getSentTime().length() >= 10) {
                // Other sources show the 10-character prefix unchanged.
                holder.tvDate.setText(model.getSentTime().substring(0, 10));
            }
        }

        holder.tvTitle.setText(model.getTitle());
        // An empty or missing description is collapsed so the title sits alone.
        if (StringUtils.isNullOrEmpty(model.getDescription())) {
            holder.tvDescription.setVisibility(View.GONE);
        } else {
            holder.tvDescription.setVisibility(View.VISIBLE);
            holder.tvDescription.setText(model.getDescription());
        }
        // The last row hides its bottom divider; for example, with 5 notifications only position 4
        // hides it.
        if (position == listData.size() - 1) {
            holder.viewLineBottom.setVisibility(View.GONE);
        } else {
            holder.viewLineBottom.setVisibility(View.VISIBLE);
        }

        // With the constant on the left, a null status simply falls into the grey branch. A match
        // uses the first set of text colours and tint with the image fully opaque; any other
        // status gets grey text, a lighter tint and the image at 70% opacity.
        if (ngun.fwxn(1561).equals(model.getStatus())) {
            holder.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_282828));
            holder.tvDescription.setTextColor(ContextCompat.getColor(context, R.color.color_737373));
            holder.imgDefaultNotice.setColorFilter(ContextCompat.getColor(context, R.color.color_EE0033));
            holder.ivNotification.setAlpha(1f);
        } else {
            holder.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
            holder.tvDescription.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
            holder.imgDefaultNotice.setColorFilter(ContextCompat.getColor(context, R.color.color_E5E5E5));
            holder.ivNotification.setAlpha(0.7f);
        }

        // The position captured at bind time is passed as-is to the listener, when one is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (notificationClickListener != null) {
                    notificationClickListener.onItemClick(position);
                }
            }
        });
    }

    /**
     * Holds the row views, looked up once when the layout is inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        com.makeramen.roundedimageview.RoundedImageView ivNotification;
        androidx.appcompat.widget.AppCompatTextView tvTitle;
        androidx.appcompat.widget.AppCompatTextView tvDescription;
        de.hdodenhof.circleimageview.CircleImageView imgDefaultNotice;
        androidx.appcompat.widget.AppCompatTextView tvDate;
        View viewLineBottom;

        public ViewHolder(View view) {
            super(view);
            ivNotification = view.findViewById(com.sellania.vietteldiscovery.R.id.iv_notification);
            tvTitle = view.findViewById(R.id.tvTitleRead);
            tvDescription = view.findViewById(R.id.tvDescription);
            imgDefaultNotice = view.findViewById(R.id.img_default_notice);
            tvDate = view.findViewById(R.id.tvDate);
            viewLineBottom = view.findViewById(R.id.view_line_bottom);
        }
    }

    /**
     * Receives the adapter position of a tapped row.
     */
    public interface NotificationClickListener {
        void onItemClick(int position);
    }
}
