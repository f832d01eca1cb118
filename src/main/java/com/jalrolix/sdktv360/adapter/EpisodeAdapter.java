/*
 * Shows the episodes of one film as RecyclerView rows and starts playback when a row is picked.
 * Each row is bound from a Content, and the row whose id equals currentEpisodeId shows the playing
 * container instead of the not-playing one. A click goes through dispatchEpisodeClick to
 * playEpisode, which logs a UserAction, marks the episode as current and hands the episode to
 * Tv360Fragment and BottomFragment. currentEpisode, nextToEpisode and prevEpisode move the current
 * id and redraw every row; setCurrentEpisodeId changes it without redrawing.
 */
package com.jalrolix.sdktv360.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtevo.GlobalLayoutDispatcher;
import com.quarefen.myviettel.cloud_ca.register.send_order.ClickRouter;
import com.google.gson.JsonObject;
import com.jalrolix.sdktv360.R;
import com.jalrolix.sdktv360.fragment.BottomFragment;
import com.jalrolix.sdktv360.fragment.Tv360Fragment;
import com.jalrolix.sdktv360.fragment.Tv360Sdk;
import com.jalrolix.sdktv360.network.dto.Content;
import com.jalrolix.sdktv360.network.dto.kpiLog.UserAction;
import com.jalrolix.sdktv360.view.FontTextView;
import com.jalrolix.sdktv360.view.VideoImage;

import java.util.ArrayList;
import java.util.List;

import strings.StringTable;

import sdk.ImageLoader2;
import sdk.ItemEpisodeBinding;

public class EpisodeAdapter extends RecyclerView.Adapter<EpisodeAdapter.ViewHolder> {

    /**
     * Id of the playing episode, not its position, so the highlight stays with the right row after
     * items are inserted. It starts at 0 until one of the setters below changes it.
     */
    private int currentEpisodeId;

    private final Context mContext;

    /**
     * Kept by reference, so addAll appends to the caller's own list. Only addAll replaces a null
     * list; getItemCount and the navigation methods use it directly.
     */
    private List<Content> mContents;

    public EpisodeAdapter(Context context, List<Content> contents) {
        mContext = context;
        mContents = contents;
    }

    /**
     * The UserAction gets the episode's name and id as its two properties. The method then updates
     * the player for the new content, using the DRM flag (getIsDrm() == 1) and the device limit,
     * and asks for the stream. Tv360Fragment.getInstance() and BottomFragment.getmInstance() are
     * used without checks, so both must exist when a row is clicked.
     */
    private void playEpisode(Content data, int position, View view) {
        JsonObject ap = null;
        UserAction userAction = new UserAction();
        userAction.setAi(StringTable.get(2130));
        userAction.setAt(StringTable.get(2131));
        userAction.setPt(StringTable.get(2132));
        ap = new JsonObject();
        String s = data.getName();
        ap.addProperty(StringTable.get(2133), s);
        Integer i= data.getId();
        ap.addProperty(StringTable.get(2134),i);
        userAction.setAp(ap);
        // With no Tv360Sdk instance only the logging is skipped; playback still starts.
        if (Tv360Sdk.getmInstance() != null)
            Tv360Sdk.getmInstance().addUserAction(userAction);

        // Marks the row and redraws the list before the player fragment is told to load the
        // stream.
        currentEpisode(position);

        Tv360Fragment.getInstance().updatePlayerOnLoadingNewContent(data.getIsDrm() == 1, data.getLimitDevice());

        Tv360Fragment.getInstance().setCurrentEpisode(position);
        // Both ids are sent as strings. The second is the parent film's id from BottomFragment's
        // film detail, which must already be loaded or this line throws a NullPointerException.
        Tv360Fragment.getInstance().getFilmStream(data.getId() + "", BottomFragment.getmInstance().getmFilmDetail().getFilmDetail().getId() + "", false);
        Tv360Fragment.getInstance().setLastIdGetLink(data.getId() + "");
        BottomFragment.getmInstance().setPartSelected(data);

    }

    @NonNull
    @Override
    public EpisodeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_episode_sdk, parent, false);
        // id holds the view being looked up, so the error names the missing one
        int id;
        // A successful build returns from inside the block, so the throw after it runs only when a
        // break fired.
        missingId:
        {
            id = R.id.container_not_play;
            LinearLayout containerNotPlay = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (containerNotPlay == null) {
                break missingId;
            }
            id = R.id.container_play;
            LinearLayout containerPlay = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (containerPlay == null) {
                break missingId;
            }
            id = R.id.iv_icon_downloaded;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.sdk_item_episode_part_tv;
            FontTextView partTextView = (FontTextView) ViewBindings.findChildViewById(view, id);
            if (partTextView == null) {
                break missingId;
            }
            id = R.id.sdk_item_episode_title_tv;
            FontTextView titleTextView = (FontTextView) ViewBindings.findChildViewById(view, id);
            if (titleTextView == null) {
                break missingId;
            }
            RelativeLayout rootLayout = (RelativeLayout) view;
            id = R.id.sdk_item_video_iv;
            VideoImage videoImage = (VideoImage) ViewBindings.findChildViewById(view, id);
            if (videoImage == null) {
                break missingId;
            }
            id = R.id.sdk_root_item_episode;
            LinearLayout rootItemEpisode = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (rootItemEpisode == null) {
                break missingId;
            }
            id = R.id.sdk_tv_duration;
            FontTextView durationTextView = (FontTextView) ViewBindings.findChildViewById(view, id);
            if (durationTextView == null) {
                break missingId;
            }
            id = R.id.tv_text_download_selected;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            ItemEpisodeBinding binding = new ItemEpisodeBinding(rootLayout, containerNotPlay, containerPlay, partTextView,
                    titleTextView, rootLayout, videoImage, rootItemEpisode, durationTextView);
            // Reached only when every lookup above found its view.
            return new EpisodeAdapter.ViewHolder(binding);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.get(2135).concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NonNull final EpisodeAdapter.ViewHolder holder, final int position) {
        final Content content = mContents.get(position);

        ItemEpisodeBinding binding = holder.binding;
        int defaultValue = ImageLoader2.defaultValue;
        Glide.with(mContext).load(content.getCoverImage())
                .apply(((RequestOptions) new RequestOptions().placeholder(R.drawable.ic_video_placeholder)).error(R.drawable.ic_video_placeholder))
                .into(binding.sdkItemVideoIv);

        binding.sdkTvDuration.setText(content.getDurationStr());
        binding.sdkItemEpisodeTitleTv.setText(content.getName());
        binding.sdkItemEpisodePartTv.setText(content.getAlias());
        // Match the playing overlay's height to the cover image once laid out
        binding.sdkItemVideoIv.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutDispatcher(binding,4));


        int idPlay = content.getId();

        int idPlaying = currentEpisodeId;

        View linearLayoutRoot = binding.itemRoot;
        View containerNotPlay = binding.containerNotPlay;
        View containerPlay = binding.containerPlay;
        // Holders are recycled, so the background is reset to transparent on every bind.
        linearLayoutRoot.setBackgroundColor(0x00000000);

        // Example: with currentEpisodeId 57, only the row whose Content id is 57 shows
        // containerPlay. Both branches set both views because a recycled holder may still have the
        // other state.
        if (idPlay == idPlaying) {
            containerPlay.setVisibility(View.VISIBLE);
            containerNotPlay.setVisibility(View.GONE);
        } else {
            containerNotPlay.setVisibility(View.VISIBLE);
            containerPlay.setVisibility(View.GONE);

        }
        // The listener gets this adapter, the row's Content and its bind-time position. These are
        // the same three values dispatchEpisodeClick passes on to playEpisode.
        linearLayoutRoot.setOnClickListener(new ClickRouter(EpisodeAdapter.this, content, position, 24));

    }

    /**
     * Static entry point that reaches the private playEpisode; view is passed through unused.
     */
    public static void dispatchEpisodeClick(EpisodeAdapter adapter, Content data, int position, View view) {
        adapter.playEpisode(data, position, view);
    }

    /**
     * Copies the cover image's current height onto containerPlay so the playing overlay matches
     * the image. The cast needs FrameLayout params, and the height is 0 if this runs before the
     * image has been laid out.
     */
    public static void matchHeightToCover(ItemEpisodeBinding binding) {
        int height = binding.sdkItemVideoIv.getHeight();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.containerPlay.getLayoutParams();
        params.height = height;
        binding.containerPlay.setLayoutParams(params);
    }

    /**
     * Bổ sung nội dung
     */
    public void addAll(List<Content> addData) {
        // Replaces a null list with an empty one so the duplicate check below can run.
        if (mContents == null) mContents = new ArrayList<>();
        if (mContents != null && addData != null && addData.size() > 0) {
            // insertStart is the size before appending, and incoming items whose getId() matches a
            // listed item are skipped. Example: 10 items plus 3 incoming, one with an existing id,
            // gives notifyItemRangeInserted(10, 2). If every incoming item is a duplicate, the
            // count is 0.
            int insertStart = getItemCount();

            for (Content c1 : addData) {
                boolean flag = false;
                for (Content c2 : mContents) {
                    if (c2.getId() == c1.getId()) {
                        flag = true;
                    }
                }
                if (flag == false)
                    mContents.add(c1);
            }
            this.notifyItemRangeInserted(insertStart, getItemCount() - insertStart);
        }
    }


    /**
     * A position out of range leaves currentEpisodeId unchanged, but the list is still redrawn.
     */
    public void currentEpisode(int position) {
        if (position >= 0 && position < mContents.size()) {
            currentEpisodeId = mContents.get(position).getId();
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the index of the row holding currentEpisodeId. If no row matches it returns 0, which
     * looks the same as the first row being current.
     */
    public int getCurrentEpisode() {
        for (int i = 0; i < mContents.size(); i++) {
            if (mContents.get(i).getId() == currentEpisodeId) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return mContents.size();
    }


    /**
     * Example: with ids [4, 7, 9], current 7 becomes 9, and current 9 stays 9. If no row matches,
     * the id is also unchanged. The list is redrawn in every case.
     */
    public void nextToEpisode() {
        for (int i = 0; i < mContents.size(); i++) {
            if (mContents.get(i).getId() == currentEpisodeId && i != mContents.size() - 1) {
                currentEpisodeId = mContents.get(i + 1).getId();
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Mirror of nextToEpisode: with ids [4, 7, 9], current 7 becomes 4, and current 4 stays 4.
     */
    public void prevEpisode() {
        for (int i = 0; i < mContents.size(); i++) {
            if (mContents.get(i).getId() == currentEpisodeId && i != 0) {
                currentEpisodeId = mContents.get(i - 1).getId();
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Does not notify the adapter, so rows reflect the new id only after their next bind.
     */
    public void setCurrentEpisodeId(int currentEpisodeId) {
        this.currentEpisodeId = currentEpisodeId;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        final ItemEpisodeBinding binding;

        public ViewHolder(@NonNull ItemEpisodeBinding b) {
            super(b.rootView);
            this.binding = b;
        }

        /**
         * Picks the dark or light ripple background and text colors from Tv360Sdk's dark-mode
         * flag. It needs Tv360Sdk.getmInstance() to be non-null.
         */
        private void setMode() {

            if (Tv360Sdk.getmInstance().isDarkMode()) {
                binding.sdkRootItemEpisode.setBackgroundResource(R.drawable.ripple_effect_rectangle_episode_dark);
                binding.sdkItemEpisodeTitleTv.setTextColor(mContext.getResources().getColor(R.color.white));
                binding.sdkItemEpisodePartTv.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                binding.sdkRootItemEpisode.setBackgroundResource(R.drawable.ripple_effect_rectangle_episode);
                binding.sdkItemEpisodeTitleTv.setTextColor(mContext.getResources().getColor(R.color.black_sdk));
                binding.sdkItemEpisodePartTv.setTextColor(mContext.getResources().getColor(R.color.black_sdk));
            }

        }
    }
}
