/*
 * Shows event and program cards in a RecyclerView on top of CommonAdapter, whose box, mContents
 * and mContentsFull it shares. The constructors load the items and give a null type the value
 * EVENT. Binding fills the cover, name and labels, sets analytics fields on the Content when a Box
 * is present, and builds a status title from the item's begin and end times. A tap puts a
 * ContentPlay on Tv360Sdk that depends on the item type, then calls getHandlePlay.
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

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jalrolix.sdktv360.R;
import com.jalrolix.sdktv360.fragment.Tv360Sdk;
import com.jalrolix.sdktv360.network.dto.AppSettings;
import com.jalrolix.sdktv360.network.dto.Box;
import com.jalrolix.sdktv360.network.dto.Content;
import com.jalrolix.sdktv360.network.dto.ContentPlay;
import com.jalrolix.sdktv360.view.VideoImage;

import java.util.List;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.json.JSONObject;

import sdk.AppSettingsLoader;
import sdk.ContextHolder;
import sdk.ImageLoader2;
import sdk.ItemEventBinding;

public class EventAdapter extends CommonAdapter {

    private static final String TAG = "EventAdapter";

    private Context mContext;

    /**
     * Row width in pixels, applied in onCreateViewHolder. A value of 0 or less keeps the width set
     * in the layout file.
     */
    private int mItemWidth;

    private static long TW_12_HOUR = 12 * 60 * 60 * 1000;

    /**
     * 60,000 ms; getTitleEPG divides the countdown by this to get whole minutes.
     */
    private static long ONE_MINITUE = 60 * 1000;

    /**
     * Keeps the Box so onBindViewHolder can add section analytics. addAll runs before mContext and
     * mItemWidth are assigned, and addContentType then changes the loaded Content objects in
     * place.
     */
    public EventAdapter(Context context, Box box, int width) {
        this.box = box;
        addAll(box.getContents());
        this.mContext = context;
        this.mItemWidth = width;
        addContentType(this.mContents);
    }

    /**
     * This constructor does not set box, so onBindViewHolder skips the analytics block while box
     * is null.
     */
    public EventAdapter(Context context, List<Content> contents, int width) {
        addAll(contents);
        this.mContext = context;
        this.mItemWidth = width;
        addContentType(this.mContents);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View mRoot;

        public ImageView mImageView;

        public TextView mTitleTextView;

        public TextView mDescTextView;

        public RelativeLayout mLabelContainer;

        TextView mTvLive;
        LinearLayout itemLayoutRipple;

        /**
         * The dark-mode color is chosen once, when the holder is created; rebinding a recycled
         * holder does not check it again.
         */
        public ViewHolder(ItemEventBinding b) {
            super(b.rootView);
            mRoot = b.rootView;
            itemLayoutRipple = b.itemLayoutRipple;
            mImageView = b.itemEventIv;
            mTitleTextView = b.itemEventTitleTv;
            mDescTextView = b.itemEventDescTv;
            mLabelContainer = b.labelContainer;
            mTvLive = b.tvLiveHeader;
            setMode();
        }

        /**
         * Needs Tv360Sdk.getmInstance() to be non-null. Only the description color depends on the
         * mode.
         */
        private void setMode(){
            if (Tv360Sdk.getmInstance().isDarkMode()) {
                mDescTextView.setTextColor(ContextHolder.getContext().getColor(R.color.white));
            } else {
                mDescTextView.setTextColor(ContextHolder.getContext().getColor(R.color.black_sdk));
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Create a new view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event_home_sdk, parent, false);
        // id holds the view being looked up, so the error names the missing one
        int id;
        // item_event_cv and label_1 to label_6 are only checked for presence; they are not stored
        // in ItemEventBinding. Each lookup sets id first, so a break leaves id naming the view
        // that was missing.
        missingId:
        {
            id = R.id.item_event_cv;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.item_event_desc_tv;
            TextView descTextView = (TextView) ViewBindings.findChildViewById(view, id);
            if (descTextView == null) {
                break missingId;
            }
            id = R.id.item_event_iv;
            VideoImage videoImage = (VideoImage) ViewBindings.findChildViewById(view, id);
            if (videoImage == null) {
                break missingId;
            }
            id = R.id.item_event_title_tv;
            TextView titleTextView = (TextView) ViewBindings.findChildViewById(view, id);
            if (titleTextView == null) {
                break missingId;
            }
            id = R.id.item_layout_ripple;
            LinearLayout itemLayoutRipple = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (itemLayoutRipple == null) {
                break missingId;
            }
            id = R.id.label_1;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.label_2;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.label_3;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.label_4;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.label_5;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.label_6;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.label_container;
            RelativeLayout labelContainer = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (labelContainer == null) {
                break missingId;
            }
            id = R.id.tv_live_header;
            TextView liveHeaderTextView = (TextView) ViewBindings.findChildViewById(view, id);
            if (liveHeaderTextView == null) {
                break missingId;
            }
            LinearLayout rootView = (LinearLayout) view;
            ItemEventBinding binding = new ItemEventBinding(rootView, descTextView, videoImage, titleTextView,
                    itemLayoutRipple, labelContainer, liveHeaderTextView);
            // Overrides the root's layout params only when a positive width was given; the height
            // stays WRAP_CONTENT.
            if (mItemWidth > 0)
                rootView.setLayoutParams(new ViewGroup.LayoutParams(this.mItemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ViewHolder(binding);
        }
        // Reached only through a break, with id still holding the resource that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Sets a null type to Content.Type.EVENT on the Content objects themselves, so the caller's
     * objects change too. A null list is ignored.
     */
    private void addContentType(List<Content> list) {
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                Content contents = list.get(i);
                if (contents.getType() == null) {
                    contents.setType(Content.Type.EVENT);
                }
            }
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder dataHolder, int i) {
        // A null entry returns early, and the recycled holder keeps whatever it showed before.
        Content c = mContents.get(i);
        if (c == null)
            return;
        ViewHolder holder = (ViewHolder) dataHolder;
        // Every cover loads with the VOD box type, whatever the item's own type.
        ImageLoader2.loadImageForType(mContext, c.getCoverImage(), holder.mImageView, Box.Type.VOD);
        holder.mDescTextView.setText(c.getName());
        final Content content = c;
        // The label container is shown only for a non-empty label list, and initLabel fills it.
        if (c.getLabels() != null && c.getLabels().size() > 0) {
            holder.mLabelContainer.setVisibility(View.VISIBLE);
            c.initLabel(mContext, holder.mLabelContainer);
        } else {
            holder.mLabelContainer.setVisibility(View.GONE);
        }

        // Analytics fields are written onto the Content itself on every bind, keyed by
        // getItemType(). All branches put the box id under section.
        if (box != null) {
            JsonObject ap = null;
            Integer id2;
            // FILM records the movie name and id; VOD records only the video id; LIVE builds
            // channel_name and channel_id.
            if (content.getItemType() == Content.Type.FILM) {
                content.setAi("1011");
                content.setAt("page_link");
                content.setPt("page_movie_detail");
                ap = new JsonObject();
                String s0 = box.getId();
                ap.addProperty("section", s0);
                String s1 = content.getName();
                ap.addProperty("movie_name", s1);
                id2= content.getId();
                ap.addProperty("movie_id", id2);
                content.setAp(ap);
            } else if (content.getItemType() == Content.Type.VOD) {
                content.setAi("1012");
                content.setAt("page_link");
                content.setPt("page_video_detail");
                ap = new JsonObject();
                String s0 = box.getId();
                ap.addProperty("section", s0);
                id2 = content.getId();
                ap.addProperty("video_id", id2);
                content.setAp(ap);
            } else if (content.getItemType() == Content.Type.LIVE) {
                content.setAi("1010");
                content.setAt("page_link");
                content.setPt("page_channel_detail");
                ap = new JsonObject();
                String s0 = box.getId();
                ap.addProperty("section", s0);
                String s1 = content.getName();
                ap.addProperty("channel_name", s1);
                ap.addProperty("channel_id", content.getId());
            }
        }

        // The card title is the time-based status from getTitleEPG, not the name; the name goes
        // into the description view.
        holder.mTitleTextView.setText(getTitleEPG(mContext, content.getEpochBt(), content.getEpochEt(), content.getEpochEtL()));
        holder.itemLayoutRipple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContentPlay contentPlay;
                // FILM and VOD play the content's own id with a false flag. Types with no case set
                // no ContentPlay, but getHandlePlay below still runs.
                switch (content.getItemType()) {
                    case FILM:
                        Tv360Sdk.getmInstance().setContentPlay(new ContentPlay(content.getId(), content.getCol(), Box.Type.FILM.name(), false));
                        break;
                    case VOD:
                        Tv360Sdk.getmInstance().setContentPlay(new ContentPlay(content.getId(), content.getCol(), Box.Type.VOD.name(), false));
                        break;
                    case LIVE:
                        // Event status 1 plays the item by its own id as FILM. Otherwise it plays
                        // on the channel from getItemId(), with the content id as the program id
                        // and a true flag.
                        if (content.getEventStatus() == 1) {
                            Tv360Sdk.getmInstance().setContentPlay(new ContentPlay(content.getId(), content.getCol(), Box.Type.FILM.name(), false));
                        } else {
                            contentPlay = new ContentPlay(content.getItemId(), content.getCol(), Box.Type.LIVE.name(), true);
                            contentPlay.setProgramId(content.getId()+"");
                            Tv360Sdk.getmInstance().setContentPlay(contentPlay);
                        }
                        break;
                    case EVENT:
                        // EVENT plays the same way as a LIVE item whose status is not 1.
                        contentPlay = new ContentPlay(content.getItemId(), content.getCol(), Box.Type.LIVE.name(), true);
                        contentPlay.setProgramId(content.getId()+"");
                        Tv360Sdk.getmInstance().setContentPlay(contentPlay);

                        break;
                }

                // Any exception from getHandlePlay is caught inside the click handler.
                try {
                    Tv360Sdk.getmInstance().getHandlePlay();
                } catch (Exception e) {
                    e.toString();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as 0 rows.
        return mContents == null ? 0 : mContents.size();
    }

    /**
     * Size of mContentsFull, with null counted as 0.
     */
    public int getItemFullCount() {
        return mContentsFull == null ? 0 : mContentsFull.size();
    }

    @Override
    public void clearData() {
        if (mContents != null) {
            mContents.clear();
        }
        if (mContentsFull != null) {
            mContentsFull.clear();
        }
        notifyDataSetChanged();
    }

    private String getTitleEPG(Context context, long timeBt, long timeEt, long timeEtL) {
        // App settings are loaded on every bind. Missing settings, message or eventBox text gives
        // an empty title.
        AppSettings appSettings = AppSettingsLoader.loadAppSettings(context);
        if (appSettings == null || appSettings.getMessage() == null || appSettings.getMessage().getEventBox() == null) {
            return "";
        }
        AppSettings.EventBox eventBox;
        try {
            // The eventBox string is parsed by org.json, written back to a string and mapped by
            // Gson. Any parse or mapping failure gives an empty title.
            JSONObject jsonObjectJava = new JSONObject(appSettings.getMessage().getEventBox());
            eventBox = new Gson().fromJson(jsonObjectJava.toString(), AppSettings.EventBox.class);
        } catch (Exception e) {
            return "";
        }
        long timeNow = System.currentTimeMillis();
        // The device's offset at the current time is applied as a fixed offset to both instants,
        // so the day checks below compare local dates.
        DateTimeZone dateTimeZone = DateTimeZone.forOffsetMillis(TimeZone.getDefault().getOffset(timeNow));

        DateTime dateTimeBt = new DateTime(timeBt, dateTimeZone);
        DateTime dateTimeNow = new DateTime(timeNow, dateTimeZone);

        long diff = (timeBt - timeNow);
        // Before start, the title depends on how far away the start is.
        if (timeNow < timeBt) {
            String timeBtStr = dateTimeBt.toString("HH:mm");
            String dateBtStr = dateTimeBt.toString("dd/MM");
            // Up to one hour away, the minutes are put into the notice template in place of %time.
            // Example: 30 minutes ahead gives diff 1,800,000, so the text is "30 phút". 20 seconds
            // ahead gives 0 minutes, which is raised to 1. Further away, the text is "Hôm nay" or
            // "Ngày mai" plus HH:mm when the start is on today's or tomorrow's local date.
            if (diff <= 60 * 60 * 1000) {
                int minus = (int) (diff / ONE_MINITUE);
                minus = minus > 0 ? minus : 1;
                String text = minus + " phút";
                return eventBox.getNotice().replace("%time", text);
            } else if (dateTimeNow.toLocalDate().equals(dateTimeBt.toLocalDate()))
                return "Hôm nay " + timeBtStr;
            else if (dateTimeNow.plusDays(1).toLocalDate().equals(dateTimeBt.toLocalDate()))
                return "Ngày mai " + timeBtStr;
            // Any later date shows as "Ngày dd/MM HH:mm".
            return "Ngày " + dateBtStr + " " + timeBtStr;

        } else {
            // A non-zero timeEtL marks the start of a replay window before timeEt. Example: with
            // start 20:00, timeEtL 22:00 and timeEt 23:00, 21:00 gives playing, 22:30 gives replay
            // and 23:00 or later gives finish. timeEt is checked first, so finish wins over
            // replay.
            if (timeEtL != 0) {
                if (timeNow >= timeEt) {
                    return eventBox.getFinish();
                }
                if (timeNow >= timeEtL) {
                    return eventBox.getReplay();
                }

            } else {
                if (timeNow >= timeEt) {
                    return eventBox.getFinish();
                }

            }
            // After the start and before any end mark, the playing text is shown.
            return eventBox.getPlaying();
        }
    }
}
