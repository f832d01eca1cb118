/*
 * Shows a missed-call list built from a mixed List<Object>. String entries become date headers,
 * Contact entries become caller rows, and any other object becomes a divider. getItemViewType
 * picks the type from the runtime class, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills date and caller rows. Caller rows draw the avatar as a circle, format the
 * phone number and time, and forward taps to IMissingCallListener for a call-back or for news
 * about that caller.
 */
package com.sellania.myviettelV2.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettelV2.model.Contact;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.vietteldiscovery.R;

import java.util.List;

public class MissingCallAdapter extends RecyclerView.Adapter {

    /**
     * View-type codes. The order of the instanceof checks in getItemViewType decides which code an
     * entry gets.
     */
    private static final int TYPE_DATE = 1;
    private static final int TYPE_MISSING_CALL = 2;
    private static final int TYPE_DIVIDER = 3;
    private Context mContext;
    private List<Object> mListObject;
    private IMissingCallListener mCallback;

    public MissingCallAdapter(Context context, List<Object> mListObject, IMissingCallListener lilstener) {
        this.mContext = context;
        this.mListObject = mListObject;
        this.mCallback = lilstener;
    }
    /**
     * The greedy first group keeps everything except the last six digits, so the number splits as
     * rest, three, three. "0912345678" becomes "0912 345 678", and "+84912345678" becomes "+84912
     * 345 678". Fewer than seven digits do not match and come back unchanged; null gives an empty
     * string.
     */
    public String getFormatPhoneNumber(String phoneNumber) {
        if (phoneNumber == null) {
            return "";
        }
        return phoneNumber.replaceFirst("(\\+?\\d+)(\\d{3})(\\d{3})", "$1 $2 $3");
    }
    @Override
    public int getItemCount() {
        // Counts header, caller and divider entries alike; the list is expected to be non-null.
        return mListObject.size();
    }

    @Override
    public int getItemViewType(int position) {

        // String is tested first, then Contact; anything else, null included, is treated as a
        // divider.
        if (mListObject.get(position) instanceof String)
            return TYPE_DATE;

        else if (mListObject.get(position) instanceof Contact)
            return TYPE_MISSING_CALL;

        return TYPE_DIVIDER;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Divider rows have no case here, because their layout carries no data.
        switch (getItemViewType(position)) {

            case TYPE_DATE:
                DateHolder dateHolder = (DateHolder) holder;

                String date = (String) mListObject.get(position);

                dateHolder.getTvDate().setText(date);
                break;

            case TYPE_MISSING_CALL:
                Contact user = (Contact) mListObject.get(position);

                MissingCallHolder missingCallHolder = (MissingCallHolder) holder;
                // Copies the avatar into a new ARGB_8888 bitmap of the same size through a clamped
                // BitmapShader and draws it only inside a circle, so the corners stay transparent.
                // A 100×100 avatar gets a circle centred at (50, 50) with radius 50. The radius
                // follows the width, so an image wider than it is tall is cut off at top and
                // bottom.
                if (user.getAvatar() != null) {
                    Bitmap output = Bitmap.createBitmap(user.getAvatar().getWidth(),
                            user.getAvatar().getHeight(), Bitmap.Config.ARGB_8888);

                    BitmapShader shader = new BitmapShader(user.getAvatar(), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

                    Paint paint = new Paint();
                    paint.setShader(shader);
                    paint.setAntiAlias(true);
                    Canvas c = new Canvas(output);
                    c.drawCircle(user.getAvatar().getWidth() / 2,
                            user.getAvatar().getHeight() / 2,
                            user.getAvatar().getWidth() / 2, paint);
                    missingCallHolder.getIvAvatar().setImageBitmap(output);
                } else {
                    // Without an avatar the default drawable is set, which also replaces any image
                    // left in a recycled holder.
                    missingCallHolder.getIvAvatar().setImageResource(R.drawable.ic_avatar_default_new);
                }
                // A null or empty name shows the R.string.undefined text instead.
                if (TextUtils.isEmpty(user.getName())) {
                    missingCallHolder.getTvName().setText(mContext.getResources().getString(R.string.undefined));
                } else {
                    missingCallHolder.getTvName().setText(user.getName());
                }
                missingCallHolder.getTvPhoneNumber().setText(getFormatPhoneNumber(user.getPhone()));
                // The stored time is turned into display text by DateTimeUtils.getTimeMissingCall.
                missingCallHolder.getTvTime().setText(DateTimeUtils.getTimeMissingCall(user.getTime()));

                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Any view type other than date or caller gets the divider layout.
        if (viewType == TYPE_DATE) {
            View view = LayoutInflater.from(mContext).inflate(com.sellania.myviettel.R.layout.item_missing_call_date, parent, false);

            return new DateHolder(view);

        } else if (viewType == TYPE_MISSING_CALL) {
            View view = LayoutInflater.from(mContext).inflate(com.sellania.myviettel.R.layout.item_missing_call_user_miss, parent, false);

            return new MissingCallHolder(view);

        } else {
            View view = LayoutInflater.from(mContext).inflate(com.sellania.myviettel.R.layout.item_missing_call_divider, parent, false);
            return new DividerHolder(view);
        }

    }

    /**
     * Host callbacks. callback receives the caller's phone for a call-back tap. showMcaNews
     * receives the phone plus a date string from DateTimeUtils.getDateTimeMcaNews.
     */
    public interface IMissingCallListener {

        void callback(String phone);

        void showMcaNews(String phone, String date);
    }

    public class DateHolder extends RecyclerView.ViewHolder {

        private TextView mTvDate;

        public DateHolder(View itemView) {
            super(itemView);

            mTvDate = itemView.findViewById(com.sellania.myviettel.R.id.missing_call_time_itm_tv_date);
        }

        public TextView getTvDate() {
            return mTvDate;
        }
    }

    public class DividerHolder extends RecyclerView.ViewHolder {

        public DividerHolder(View itemView) {
            super(itemView);
        }
    }

    public class MissingCallHolder extends RecyclerView.ViewHolder {

        private ImageView mIvAvatar;
        private TextView mTvName;
        private TextView mTvPhoneNumber;
        private TextView mTvTime;

        private TextView mTvCallback;
        private ImageView mIvCallback;

        /**
         * Click listeners are set once here and look up the item through getAdapterPosition at tap
         * time, so they follow the row it currently holds. The cast to Contact holds because only
         * caller positions get this holder.
         */
        public MissingCallHolder(View itemView) {
            super(itemView);

            mIvAvatar = itemView.findViewById(com.sellania.myviettel.R.id.missing_call_user_miss_itm_iv_avatar);
            mTvName = itemView.findViewById(com.sellania.myviettel.R.id.missing_call_user_miss_itm_tv_name);
            mTvPhoneNumber = itemView.findViewById(R.id.missing_call_user_miss_itm_tv_phone_number);
            mTvCallback = itemView.findViewById(R.id.missing_call_user_miss_itm_tv_callback);
            mIvCallback = itemView.findViewById(com.sellania.myviettel.R.id.missing_call_user_miss_itm_iv_callback);
            mTvTime = itemView.findViewById(com.sellania.myviettel.R.id.missing_call_user_miss_itm_tv_time);
            View mRltInfo = itemView.findViewById(R.id.missing_call_user_miss_itm_rlt_info);
            mRltInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCallback.showMcaNews(((Contact) mListObject.get(getAdapterPosition())).getPhone(),
                            DateTimeUtils.getDateTimeMcaNews(((Contact) mListObject.get(getAdapterPosition())).getTime()));
                }
            });

            // The call-back text and the call-back icon both send the same phone to
            // mCallback.callback.
            mTvCallback.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCallback.callback(((Contact) mListObject.get(getAdapterPosition())).getPhone());
                }
            });
            mIvCallback.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCallback.callback(((Contact) mListObject.get(getAdapterPosition())).getPhone());
                }
            });
        }

        public ImageView getIvAvatar() {
            return mIvAvatar;
        }

        public TextView getTvName() {
            return mTvName;
        }

        public TextView getTvPhoneNumber() {
            return mTvPhoneNumber;
        }

        public TextView getTvTime() {
            return mTvTime;
        }
    }
}
