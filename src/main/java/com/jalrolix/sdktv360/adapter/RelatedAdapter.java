/*
 * Displays related films as horizontal covers and turns a tap into a logged user action followed
 * by loading that film's detail in Tv360Fragment. addAll appends only items whose id is not
 * already present and notifies just the inserted range. onCreateViewHolder inflates item_film_sdk,
 * checks that each expected child id exists, and wraps five of the views in a FilmItemBinding for
 * the ViewHolder. onBindViewHolder shows the film image instead of the video image and loads the
 * cover.
 */
package com.jalrolix.sdktv360.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.gson.JsonObject;
import com.jalrolix.sdktv360.R;
import com.jalrolix.sdktv360.fragment.Tv360Fragment;
import com.jalrolix.sdktv360.fragment.Tv360Sdk;
import com.jalrolix.sdktv360.network.dto.Box;
import com.jalrolix.sdktv360.network.dto.Content;
import com.jalrolix.sdktv360.network.dto.kpiLog.UserAction;
import com.jalrolix.sdktv360.view.FilmImage;
import com.jalrolix.sdktv360.view.FilmImageTop10;
import com.jalrolix.sdktv360.view.FontTextView;
import com.jalrolix.sdktv360.view.RankingImage;
import com.jalrolix.sdktv360.view.RatioFrameLayout;
import com.jalrolix.sdktv360.view.VideoImage;

import java.util.ArrayList;
import java.util.List;

import strings.StringDecoder;

import sdk.FilmItemBinding;
import sdk.ImageLoader2;

public class RelatedAdapter extends RecyclerView.Adapter<RelatedAdapter.ViewHolder> {
    private List<Content> mContents;
    private Context mContext;

    /**
     * The list is kept by reference, not copied, so addAll appends to the caller's list, and
     * getItemCount calls size() on it directly.
     */
    public RelatedAdapter(Context context, List<Content> contents) {
        this.mContext = context;
        this.mContents = contents;
    }

    /**
     * Each incoming id is compared with every current entry, so the cost grows with both sizes.
     * Accepted items join mContents at once, so a repeated id inside datas is also dropped.
     * Example: current ids [1,2,3] and datas ids [3,4,4] add a single 4 and notify the range (3,
     * 1). A null or empty datas changes nothing and notifies nothing.
     */
    public void addAll(List<Content> datas) {
        if (mContents == null) {
            mContents = new ArrayList<>();
        }
        if (mContents != null && datas != null && datas.size() > 0) {
            // The start is captured before appending, so the notified range begins at the first
            // new row; if every item was a duplicate, the range has zero length.
            int insertStart = getItemCount();
            for (Content item : datas) {
                boolean isExist = false;
                for (Content content : mContents) {
                    if (content.getId() == item.getId()) {
                        isExist = true;
                    }
                }
                if (!isExist) {
                    mContents.add(item);
                }
            }
            notifyItemRangeInserted(insertStart, getItemCount() - insertStart);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_film_sdk, parent, false);
        // Every view of the layout must be present; the first missing id is reported below
        int id = R.id.itemRankingIv;
        // The ranking, top-10, expired, card, price, free and six label views are only checked for
        // presence; just five views are passed on to the binding.
        if ((RankingImage) ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.ivTop10;
            if ((FilmImageTop10) ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.layout_top_10;
                if ((RatioFrameLayout) ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.sdk_expired_text;
                    if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                        id = R.id.sdk_item_film_cv;
                        if ((CardView) ViewBindings.findChildViewById(view, id) != null) {
                            id = R.id.sdk_item_film_iv;
                            FilmImage filmImage = (FilmImage) ViewBindings.findChildViewById(view, id);
                            if (filmImage != null) {
                                id = R.id.sdk_item_film_price_tv;
                                if ((FontTextView) ViewBindings.findChildViewById(view, id) != null) {
                                    id = R.id.sdk_item_film_title_tv;
                                    TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (titleText != null) {
                                        id = R.id.sdk_item_layout_ripple;
                                        LinearLayout rippleLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                        if (rippleLayout != null) {
                                            id = R.id.sdk_item_video_iv;
                                            VideoImage videoImage = (VideoImage) ViewBindings.findChildViewById(view, id);
                                            if (videoImage != null) {
                                                id = R.id.sdk_iv_free;
                                                if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                                                    id = R.id.sdk_label_1;
                                                    if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                                                        id = R.id.sdk_label_2;
                                                        if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                                                            id = R.id.sdk_label_3;
                                                            if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                                                                id = R.id.sdk_label_4;
                                                                if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                                                                    id = R.id.sdk_label_5;
                                                                    if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                                                                        id = R.id.sdk_label_6;
                                                                        if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                                                                            id = R.id.sdk_label_container;
                                                                            RelativeLayout labelContainer = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                                            if (labelContainer != null) {
                                                                                // The root is cast to RelativeLayout, so
                                                                                // item_film_sdk's root must be one or this line
                                                                                // throws ClassCastException.
                                                                                FilmItemBinding binding = new FilmItemBinding((RelativeLayout) view,
                                                                                        filmImage, titleText, rippleLayout, videoImage, labelContainer);
                                                                                ViewHolder viewHolder = new ViewHolder(binding);
                                                                                return viewHolder;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the missing id in package:id/name form, which ends the exception
        // message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NonNull RelatedAdapter.ViewHolder holder, int position) {
        Content content = mContents.get(position);

        // Every row uses the film image. The video image is hidden with GONE and the horizontal
        // cover from getCoverImageH is loaded as FILM type; title and label views are not filled
        // here.
        holder.mImageVideoView.setVisibility(View.GONE);
        holder.mImageFilmView.setVisibility(View.VISIBLE);

        ImageLoader2.loadImageForType(mContext, content.getCoverImageH(), holder.mImageFilmView, Box.Type.FILM);

        holder.itemLayoutRipple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logging comes first: a UserAction with three fixed decoded fields and a JSON
                // payload of the content's name and id is queued on the SDK before any navigation
                // starts.
                UserAction userAction = new UserAction();
                userAction.setAi(StringDecoder.decode(12240));
                userAction.setAt(StringDecoder.decode(12241));
                userAction.setPt(StringDecoder.decode(12242));

                JsonObject jsonObject = new JsonObject();
                String contentName = content.getName();
                jsonObject.addProperty(StringDecoder.decode(12243), contentName);

                Integer contentId = content.getId();
                jsonObject.addProperty(StringDecoder.decode(12244), contentId);

                userAction.setAp(jsonObject);
                Tv360Sdk.getmInstance().addUserAction(userAction);

                // The player is prepared before the detail load. DRM is on only when getIsDrm()
                // equals 1, and getLimitDevice is passed through unchanged.
                Tv360Fragment.getInstance().updatePlayerOnLoadingNewContent(content.getIsDrm() == 1, content.getLimitDevice());
                // The first argument is an empty string, and the id is sent as its decimal text
                // (42 becomes "42"). The collection id comes from the SDK, not from the content.
                Tv360Fragment.getInstance().loadFilmDetail("", content.getId() + "", Tv360Sdk.getmInstance().getColId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mContents.size();
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its enclosing adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public View mRoot;
        public TextView mTitleTextView;
        public TextView mExpiredText;
        public ImageView mImageFilmView;
        public ImageView mImageVideoView;
        public RelativeLayout mLabelContainer;
        public LinearLayout itemLayoutRipple;

        public ViewHolder(@NonNull FilmItemBinding binding) {
            super(binding.getRoot());
            itemLayoutRipple = binding.rippleLayout;
            mImageFilmView = binding.filmImage;
            mImageVideoView = binding.videoImage;
            mTitleTextView = binding.titleText;
            mLabelContainer = binding.labelContainer;
            mRoot = binding.getRoot();
        }
    }
}
