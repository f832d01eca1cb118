/*
 * Shows channel entries as image cards in a RecyclerView, and an integer type chosen at
 * construction decides what binding does besides drawing the image, the selection border and the
 * labels. For some types, binding writes tracking values onto each Content through setAi, setAt,
 * setPt and setAp. For types 1 and 2, binding also attaches a click listener that holds the bound
 * position. The type 1 listener hands a ContentPlay to the SDK singleton and asks it to play. The
 * type 2 listener marks one channel selected in the list, tells the fragment singleton to load
 * that live stream and its detail, and records a UserAction.
 */
package com.jalrolix.sdktv360.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.gson.JsonObject;
import com.jalrolix.sdktv360.R;
import com.jalrolix.sdktv360.fragment.Tv360Fragment;
import com.jalrolix.sdktv360.fragment.Tv360Sdk;
import com.jalrolix.sdktv360.network.dto.Box;
import com.jalrolix.sdktv360.network.dto.Content;
import com.jalrolix.sdktv360.network.dto.ContentPlay;
import com.jalrolix.sdktv360.network.dto.kpiLog.UserAction;
import com.jalrolix.sdktv360.view.ChannelImageView;

import java.util.ArrayList;
import java.util.List;

import sdk.ChannelItemBinding;
import sdk.ImageLoader2;
import sdk.StringUtils2;

public class ChannelAdapter extends RecyclerView.Adapter<ChannelAdapter.ViewHolder> {


    /**
     * Callback fired by the type 2 click listener with the id of the channel just selected, after
     * the selection flags in the list have been updated.
     */
    public interface ChannelSelectedListener {
        void onChannelSelected(int id);
    }

    private Context mContext;
    private List<Content> mContents;
    /**
     * Fixed card width given to each created row; zero or less keeps the width from the inflated
     * layout.
     */
    private int mItemWidth;
    /**
     * Chooses the binding behaviour in onBindViewHolder: 1 and 2 attach click listeners, 3, 4, 5,
     * 6 and 8 only fill tracking values, and any other value only draws the card.
     */
    private int type;
    /**
     * Passed with the channel id to saveChannelSelected when a type 2 card is clicked.
     */
    private int boxPosition, pagePosition;
    private ChannelSelectedListener listener;
    /**
     * Null when the adapter is built from a plain list, in which case type 1 binding skips its
     * tracking values.
     */
    private Box box;
    /**
     * Put into the tracking payload for types 3 and 4; Gson stores a null keyword as JSON null.
     */
    private String keyword;


    /**
     * Takes the channel list from the box and keeps the box for the section id used by type 1
     * binding.
     */
    public ChannelAdapter(Context context, Box box, int itemWidth, int type, int pagePosition, int boxPosition) {
        this.box = box;
        this.mContents = box.getContents();
        mContext = context;
        mItemWidth = itemWidth;
        this.type = type;
        this.pagePosition = pagePosition;
        this.boxPosition = boxPosition;
    }


    /**
     * Same as the box constructor, but also sets the search keyword used by types 3 and 4.
     */
    public ChannelAdapter(Context context, Box box, int itemWidth, int type, int pagePosition, int boxPosition, String keyword) {
        this.box = box;
        this.mContents = box.getContents();
        mContext = context;
        mItemWidth = itemWidth;
        this.type = type;
        this.pagePosition = pagePosition;
        this.boxPosition = boxPosition;
        this.keyword = keyword;
    }

    /**
     * Leaves box null, so type 1 binding adds no tracking values.
     */
    public ChannelAdapter(Context context, List<Content> contents, int itemWidth, int type, int pagePosition, int boxPosition) {
        mContents = contents;
        mContext = context;
        mItemWidth = itemWidth;
        this.type = type;
        this.pagePosition = pagePosition;
        this.boxPosition = boxPosition;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }


    /**
     * Appends to the current list and announces only the new range: with 5 items and 3 added,
     * positionStart is read as 5 before the append, so rows 5 to 7 are reported as inserted. A
     * null current list makes the call do nothing.
     */
    public void addAll(List<Content> contents) {
        if (mContents != null) {
            int positionStart = getItemCount();
            mContents.addAll(contents);
            notifyItemRangeInserted(positionStart, contents.size());
        }
    }

    /**
     * Empties the list in place and redraws every row.
     */
    public void clearData() {
        mContents.clear();
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel, parent, false);
        // Look up each required child view; the id of the first missing one is reported
        int id = R.id.item_channel_cv;
        // For example, if label_3 is absent, the chain stops with id still equal to R.id.label_3,
        // and the exception message carries that resource name. The card and the six label images
        // are only checked for presence; the binding keeps just the image, the label container and
        // the ripple layout.
        if ((CardView) ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.item_channel_iv;
            ChannelImageView channelImage = (ChannelImageView) ViewBindings.findChildViewById(view, id);
            if (channelImage != null) {
                id = R.id.label_1;
                if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.label_2;
                    if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                        id = R.id.label_3;
                        if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                            id = R.id.label_4;
                            if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                                id = R.id.label_5;
                                if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                                    id = R.id.label_6;
                                    if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                                        id = R.id.label_container;
                                        RelativeLayout logoContainer = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                        if (logoContainer != null) {
                                            id = R.id.sdk_item_layout_ripple;
                                            LinearLayout labelLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                            if (labelLayout != null) {
                                                // The inflated root is cast to RelativeLayout, so
                                                // item_channel must have one at its top.
                                                RelativeLayout root = (RelativeLayout) view;
                                                ChannelItemBinding binding = new ChannelItemBinding(root, channelImage, logoContainer, labelLayout);
                                                // Replacing the layout params fixes the card width
                                                // while the height follows the content.
                                                if (mItemWidth > 0) {
                                                    root.setLayoutParams(new ViewGroup.LayoutParams(mItemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
                                                }
                                                return new ViewHolder(binding);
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
        // Reached only when a lookup above returned null; getResourceName turns the id into its
        // full resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A null entry is skipped without touching the holder's views.
        Content content = mContents.get(position);
        if (content == null) {
            return;
        }
        // Hiding the container with GONE when there are no labels stops a recycled holder from
        // showing the labels of the item it held before; otherwise initLabel fills the container
        // from this content's labels.
        if (content.getLabels() != null && content.getLabels().size() > 0) {
            holder.mLabelContainer.setVisibility(View.VISIBLE);
            content.initLabel(mContext, holder.mLabelContainer);
        } else {
            holder.mLabelContainer.setVisibility(View.GONE);
        }

        // The selected flag, set by the type 2 click listener, picks the red border; every other
        // entry gets the grey one.
        if (content.isSelected()) {
            holder.mImageView.setBackgroundResource(R.drawable.image_border_red);
        } else {
            holder.mImageView.setBackgroundResource(R.drawable.image_boder_grey);
        }

        // Uses the horizontal image and falls back to the cover image when StringUtils2.isBlank
        // reports the horizontal one blank; every image is loaded with the LIVE box type.
        ImageLoader2.loadImageForType(mContext, StringUtils2.isBlank(content.getHorizontalImage()) ? content.getCoverImage() : content.getHorizontalImage(), holder.mImageView, Box.Type.LIVE);

        switch (type) {
            case 1:
                // Type 1 needs the box for the section id, so without one the tracking values stay
                // unset, though the click listener is still attached below.
                if (box != null) {
                    content.setAi("1010");
                    content.setAt("page_link");
                    content.setPt("page_channel_detail");
                    JsonObject ap = new JsonObject();
                    ap.addProperty("section", box.getId());
                    ap.addProperty("channel_name", content.getName());
                    ap.addProperty("channel_id", content.getId());
                    content.setAp(ap);
                }
                // Without the ripple layout there is nothing to attach the click to, so binding
                // ends here.
                if (holder.itemLayoutRipple == null) {
                    return;
                }
                // The listener keeps the position from this bind and reads mContents at that index
                // when clicked.
                holder.itemLayoutRipple.setOnClickListener(new HomeChannelClickListener(position));
                break;

            case 2:
                // Type 2 writes no tracking values at bind time; its listener logs its own
                // UserAction on click.
                holder.itemLayoutRipple.setOnClickListener(new RelateChannelClickListener(position));
                break;

            case 3:
                // Types 3 and 4 differ only in the setAi value; both flag the content as coming
                // from search and put the keyword into the payload.
                content.setFromSearch(true);
                content.setAi("5013");
                content.setAt("page_link");
                content.setPt("page_channel_detail");
                JsonObject ap = new JsonObject();
                ap.addProperty("keyword", keyword);
                ap.addProperty("channel_name", content.getName());
                ap.addProperty("channel_id", content.getId());
                content.setAp(ap);
                break;

            case 4:
                content.setFromSearch(true);
                content.setAi("5008");
                content.setAt("page_link");
                content.setPt("page_channel_detail");
                JsonObject ap1 = new JsonObject();
                ap1.addProperty("keyword", keyword);
                ap1.addProperty("channel_name", content.getName());
                ap1.addProperty("channel_id", content.getId());
                content.setAp(ap1);
                break;

            // Types 5, 6 and 8 follow the same pattern without a keyword and again differ only in
            // the setAi value; none of the types from 3 on attach a click listener in this
            // adapter.
            case 5:
                content.setFromSearch(true);
                content.setAi("8005");
                content.setAt("page_link");
                content.setPt("page_channel_detail");
                JsonObject ap2 = new JsonObject();
                ap2.addProperty("channel_name", content.getName());
                ap2.addProperty("channel_id", content.getId());
                content.setAp(ap2);
                break;

            case 6:
                content.setFromSearch(true);
                content.setAi("8012");
                content.setAt("page_link");
                content.setPt("page_channel_detail");
                JsonObject ap3 = new JsonObject();
                ap3.addProperty("channel_name", content.getName());
                ap3.addProperty("channel_id", content.getId());
                content.setAp(ap3);
                break;
            case 8:
                content.setFromSearch(true);
                content.setAi("8026");
                content.setAt("page_link");
                content.setPt("page_channel_detail");
                JsonObject ap4 = new JsonObject();
                ap4.addProperty("channel_name", content.getName());
                ap4.addProperty("channel_id", content.getId());
                content.setAp(ap4);
                break;
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, which also makes addAll do nothing.
        if (mContents == null) {
            return 0;
        }
        return mContents.size();
    }


    /**
     * Keeps the views taken from the binding so binding a row needs no further lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View mRoot;
        public ChannelImageView mImageView;
        public RelativeLayout mLabelContainer;
        LinearLayout itemLayoutRipple;

        public ViewHolder(ChannelItemBinding binding) {
            super(binding.getRoot());
            mRoot = binding.getRoot();
            // The binding's labelLayout is the view found under sdk_item_layout_ripple and
            // receives clicks, while its logoContainer is the label_container view that receives
            // labels.
            itemLayoutRipple = binding.labelLayout;
            mImageView = binding.channelImage;
            mLabelContainer = binding.logoContainer;
        }
    }

    /**
     * The cast needs the backing list to be an ArrayList; callers get the adapter's own list
     * object, so changes they make show up in the rows.
     */
    public ArrayList<Content> getListContents() {
        return (ArrayList<Content>) mContents;
    }

    /**
     * Type 1 click handler: starts playback of the clicked channel as live content through the SDK
     * singleton.
     */
    public class HomeChannelClickListener implements View.OnClickListener {

        private int mPosition;
        private long lastTimeClick = 0;

        private HomeChannelClickListener(int position) {
            mPosition = position;
        }

        @Override
        public void onClick(View v) {
            Content content = mContents.get(mPosition);
            // Playback is keyed by getItemId, whereas the tracking values use getId.
            int id = content.getItemId();
            // The ContentPlay is stored before getHandlePlay is called; any exception from that
            // call is swallowed, so a failed start leaves no trace here.
            Tv360Sdk.getmInstance().setContentPlay(new ContentPlay(id, content.getCol(), Box.Type.LIVE.name(), true));
            try {
                Tv360Sdk.getmInstance().getHandlePlay();
            } catch (Exception ig) {
            }
        }
    }


    /**
     * Type 2 click handler: switches the player to the clicked channel and moves the selection
     * highlight to it.
     */
    public class RelateChannelClickListener implements View.OnClickListener {

        private int mPosition;


        private RelateChannelClickListener(int position) {
            mPosition = position;
        }

        @Override
        public void onClick(View v) {
            // Does nothing when there is no fragment instance or when it refuses new content, so
            // those clicks are dropped.
            if (Tv360Fragment.getInstance() == null) {
                return;
            }
            Content content = mContents.get(mPosition);
            if (!Tv360Fragment.getInstance().isCanGetNewContent()) {
                return;
            }

            Tv360Sdk.getmInstance().saveChannelSelected(pagePosition, boxPosition, content.getId());

            content.setSelected(true);

            int id = content.getId();

            // Clears the flag on every other entry by id, so entries that share the clicked id
            // keep theirs; the new borders appear only when those rows are next bound.
            for (Content c : mContents) {
                if (c.getId() != id) {
                    c.setSelected(false);
                }
            }
            if (listener != null) {
                listener.onChannelSelected(id);
            }

            // Content without a page value is given home_live, and that value is stored back onto
            // the content so later requests see it too.
            String pageType = content.getVtPage();
            if (pageType == null) {
                pageType = "home_live";
                content.setVtPage(pageType);
            }

            // The DRM flag is true only when getIsDrm() equals 1; the channel id is passed as
            // text, with the current live id and last link id set before the stream and detail
            // requests.
            Tv360Fragment.getInstance().updatePlayerOnLoadingNewContent(content.getIsDrm() == 1, content.getLimitDevice());
            Tv360Fragment.getInstance().setCurrentLiveId(content.getId()+"", false);
            Tv360Fragment.getInstance().setLastIdGetLink(content.getId()+"");
            Tv360Fragment.getInstance().getLiveStream(content.getId()+"", "live", null, null, "live", pageType, content.getVtTab(), true, content);
            Tv360Fragment.getInstance().loadLiveDetail(content.getId()+"", "LIVE", null, null, null, content);

            // Records the click as a UserAction stamped with the current time in milliseconds; it
            // is queued only when the SDK instance exists.
            UserAction userAction = new UserAction();
            userAction.setAi("2005");
            userAction.setAt("page_link");
            userAction.setPt("page_channel_detail");
            userAction.setAs(System.currentTimeMillis());

            JsonObject ap = new JsonObject();
            ap.addProperty("channel_name", content.getName());
            ap.addProperty("channel_id", content.getId());
            userAction.setAp(ap);
            if (Tv360Sdk.getmInstance() != null) {
                Tv360Sdk.getmInstance().addUserAction(userAction);
            }
        }

    }

    /**
     * Only the type 2 click listener calls this callback; passing null turns it off.
     */
    public void setListener(ChannelSelectedListener listener) {
        this.listener = listener;
    }


}
