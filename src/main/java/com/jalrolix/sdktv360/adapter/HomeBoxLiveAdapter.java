/*
 * Builds the rows of a live home screen, where each row is a Box whose contents appear in a nested
 * grid driven by a ChannelAdapter. Boxes arrive through setBoxes, setBoxes2 or addAll. Each of
 * these drops empty boxes, skips boxes already held and keeps a separate list of live boxes for
 * getLiveBoxSize. On bind, every Content of a LIVE or RECOMMEND box is tagged with page, zone,
 * column and tab values, and then bindLiveBoxSection sets up the title, layout manager and shared
 * spacing decoration. Call setFullScreen before binding, because the text size and column count
 * read it at bind time.
 */
package com.jalrolix.sdktv360.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalrolix.sdktv360.R;
import com.jalrolix.sdktv360.fragment.Tv360Sdk;
import com.jalrolix.sdktv360.network.dto.Box;
import com.jalrolix.sdktv360.network.dto.Content;
import com.jalrolix.sdktv360.view.FontTextView;
import com.jalrolix.sdktv360.widget.SlowSmoothLinearLayout;

import java.util.ArrayList;
import java.util.List;

import strings.StringTable;

import sdk.ContextHolder;
import sdk.DisplayUtils;
import sdk.ItemBoxHomeLiveBinding;
import sdk.LayoutUtils;
import sdk.MarginItemDecoration;
import sdk.PagerBinding;

public class HomeBoxLiveAdapter extends RecyclerView.Adapter<HomeBoxLiveAdapter.ViewHolder> {

    static {
        // Registers this class with StringTable when the class loads, before any instance calls
        // StringTable.get.
        StringTable.register(HomeBoxLiveAdapter.class, 28212, 28212);
    }

    /**
     * Read at bind time to choose the title text size and the grid column count; it is set through
     * setFullScreen.
     */
    boolean fullScreen;
    private Context mContext;
    /**
     * One row per position; getmBoxes hands out this same list object.
     */
    private List<Box> mBoxes = new ArrayList<>();
    /**
     * Live boxes taken from the data passed in, counted by getLiveBoxSize; binding does not read
     * this list.
     */
    private List<Box> mBoxesLive = new ArrayList<>();
    private int mComingSoonBoxIndex = -1;
    private int mFirstVisibleIndex = 0;
    private ItemAdapterListener mListener;
    /**
     * Added to the RecyclerView on attach and removed on detach; its callback only forwards to the
     * base implementation.
     */
    private RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    };
    private boolean mIsRecreateTrailerView = false;
    private boolean mIsMute = true;
    private int delay = 5000;
    Runnable runnable;
    private int page = 0;
    /**
     * Paging offset reported by getOffset: setBoxes sets it to 6, each addAll adds 6 and clearData
     * resets it to 0, so setBoxes followed by two addAll calls gives 18.
     */
    private int offset;

    private static final int MAX_BANNER_ITEM = 0;
    private static final int AUTO_SCROLL_FACTOR = 1;
    private OpenCollectionDetailListener openCollectionDetailListener;
    private int mPositionOffsetPixels;
    /**
     * Cached by getItemDecoration so every row shares one instance, which lets the remove-then-add
     * in the bind methods find it.
     */
    private RecyclerView.ItemDecoration mItemDecoration;
    private GroupViewType mGroupViewType;
    private boolean mIsForRent = false;
    /**
     * Passed unchanged to every ChannelAdapter this adapter creates.
     */
    private int pagePosition;

    private Handler handler;

    /**
     * Creates the decoration on first use with a margin of 4% of the screen width, halved by
     * integer division. For example, a 1080 px wide screen gives 43, then 21 px. mContext must be
     * an Activity or the cast fails.
     */
    private RecyclerView.ItemDecoration getItemDecoration() {
        if (mItemDecoration == null) {
            int margin = (int) (DisplayUtils.getScreenSize((Activity) mContext).x * 0.04f);
            mItemDecoration = new MarginItemDecoration(margin/2);
        }

        return mItemDecoration;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_box_home_live, parent, false);
        // Look up every child view; a missing one fails with its resource name
        int id = R.id.box_common_footer;
        View footerView = ViewBindings.findChildViewById(view, id);
        String missingViewMessage = StringTable.get(6497);
        if (footerView != null) {
            id = R.id.box_common_pager_rl;
            View pagerRoot = ViewBindings.findChildViewById(view, id);
            if (pagerRoot != null) {
                int pagerId = R.id.item_banner_pager_indicator;
                // The pager is looked up inside pagerRoot rather than the row, and it has its own
                // throw because id is never set to pagerId.
                ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(pagerRoot, pagerId);
                if (viewPager == null) {
                    String resourceName = pagerRoot.getResources().getResourceName(pagerId);
                    throw new NullPointerException(missingViewMessage.concat(resourceName));
                }
                PagerBinding pagerBinding = new PagerBinding((ConstraintLayout) pagerRoot, viewPager);
                id = R.id.box_common_rv;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = R.id.box_common_see_all;
                    RelativeLayout seeAllView = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                    if (seeAllView != null) {
                        id = R.id.box_common_title_tv;
                        FontTextView titleView = (FontTextView) ViewBindings.findChildViewById(view, id);
                        if (titleView != null) {
                            id = R.id.imv_see_all;
                            ImageView imvSeeAll = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (imvSeeAll != null) {
                                id = R.id.item_box_home_recycler_view_container;
                                LinearLayout recyclerViewContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (recyclerViewContainer != null) {
                                    RelativeLayout root = (RelativeLayout) view;
                                    // The root RelativeLayout fills both the binding's root slot
                                    // and its row-box slot.
                                    ItemBoxHomeLiveBinding binding = new ItemBoxHomeLiveBinding(root, footerView,
                                            pagerBinding, recyclerView, seeAllView, titleView, imvSeeAll,
                                            recyclerViewContainer, root);
                                    return new ViewHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup in the row returned null; id still holds the one that failed, so
        // a missing title view reports the resource name of box_common_title_tv.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(missingViewMessage.concat(resourceName));
    }

    /**
     * Holds the row's views taken from the binding; the bind methods shown hide the pager section
     * and use only the nested RecyclerView for content.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout mViewPagerLayout;
        ViewPager viewPager;
        View mSeeAllView;
        ImageView imvSeeAll;
        FontTextView mTitleTv;
        RecyclerView mRecyclerView;
        LinearLayout mRecyclerViewContainer;
        RelativeLayout rlItemBox;
        View footerView;

        public ViewHolder(@NonNull ItemBoxHomeLiveBinding binding) {
            super(binding.getRoot());
            mSeeAllView = binding.seeAllView;
            imvSeeAll = binding.imvSeeAll;
            mTitleTv = binding.titleView;
            mRecyclerView = binding.recyclerView;
            PagerBinding pagerBinding = binding.pagerBinding;
            mViewPagerLayout = pagerBinding.rootView;
            viewPager = pagerBinding.viewPager;
            mRecyclerViewContainer = binding.recyclerViewContainer;
            rlItemBox = binding.rlItemBox;
            footerView = binding.footerView;
            // Colours are fixed when the holder is created, so a dark-mode change reaches only
            // holders inflated afterwards.
            setMode();
        }

        /**
         * Picks the title colour and the see-all arrow drawable from the SDK's dark-mode flag,
         * loading both through ContextHolder's context.
         */
        private void setMode(){
            if (Tv360Sdk.getmInstance().isDarkMode()){
                mTitleTv.setTextColor(ContextHolder.getContext().getColor(R.color.white));
                imvSeeAll.setImageDrawable(ContextHolder.getContext().getDrawable(R.drawable.ic_next_view_more_dark));
            } else {
                mTitleTv.setTextColor(ContextHolder.getContext().getColor(R.color.black_sdk));
                imvSeeAll.setImageDrawable(ContextHolder.getContext().getDrawable(R.drawable.ic_next_view_more));
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // getItem throws for an out-of-range position; this check covers only a null entry inside
        // the list.
        final Box box = getItem(position);
        if (box == null) {
            return;
        }

        // Before the row adapter gets them, each content is tagged with the page, the zone (the
        // box type's name, only when the type is set), the column (the box id) and the tab.
        if (box.getContents() != null){
            for (Content content: box.getContents()){
                content.setVtPage(StringTable.get(6495));
                if (box.getType() != null) {
                    content.setVtZone(box.getType().name());
                }
                content.setCol(box.getId());
                content.setVtTab(StringTable.get(6496));
            }
        }

        // LIVE and RECOMMEND rows are built the same way, with a selection listener that does
        // nothing; rows of any other type are not bound here.
        if (box.getType() == Box.Type.LIVE) {
            // bind live section
            ChannelAdapter adapter = new ChannelAdapter(mContext,
                    box.getContents(),
                    0,
                    2,
                    pagePosition,
                    position
            );
            adapter.setListener(new ChannelAdapter.ChannelSelectedListener() {
                @Override
                public void onChannelSelected(int positionItem) {
                }
            });
            bindLiveBoxSection(holder, box, adapter, position);
        } else if (box.getType() == Box.Type.RECOMMEND) {
            ChannelAdapter adapter = new ChannelAdapter(mContext,
                    box.getContents(),
                    0,
                    2,
                    pagePosition,
                    position
            );
            adapter.setListener(new ChannelAdapter.ChannelSelectedListener() {
                @Override
                public void onChannelSelected(int positionItem) {

                }

            });
            bindLiveBoxSection(holder, box, adapter, position);
        }

    }

    /**
     * Stores the context, group view type, rent flag and page position; mContext is later cast to
     * Activity when the decoration margin is computed.
     */
    public HomeBoxLiveAdapter(Context context, GroupViewType groupViewType, boolean isForRent, int pagePosition) {
        mContext = context;
        mGroupViewType = groupViewType;
        mIsForRent = isForRent;
        this.pagePosition = pagePosition;
    }

    /**
     * Shows the content grid and hides the pager, footer and see-all arrow. The see-all area still
     * forwards this box to the collection-detail listener, which is read at click time so it may
     * be set after binding.
     */
    private void bindLiveBoxSection(ViewHolder holder, Box box, RecyclerView.Adapter adapter, int position) {
        holder.imvSeeAll.setVisibility(View.GONE);
        holder.mSeeAllView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (openCollectionDetailListener != null) {
                    openCollectionDetailListener.onOpenCollectionDetailListener(box);
                }
            }
        });

        holder.mViewPagerLayout.setVisibility(View.GONE);
        holder.mRecyclerView.setVisibility(View.VISIBLE);
        // Equal left and right padding of basic_margin, with zero top and bottom.
        holder.mRecyclerView.setPadding(mContext.getResources().getDimensionPixelSize(R.dimen.basic_margin),
                0, mContext.getResources().getDimensionPixelSize(R.dimen.basic_margin), 0);
        holder.mRecyclerView.setNestedScrollingEnabled(false);
        // The title shows only when the box has at least one content.
        if (box.getContents() != null && box.getContents().size() > 0) {
            holder.mTitleTv.setVisibility(View.VISIBLE);
        } else {
            holder.mTitleTv.setVisibility(View.GONE);
        }
        holder.footerView.setVisibility(View.GONE);

        holder.mTitleTv.setText(box.getName());
        // Title size in sp: in full screen it is 15 on a tablet and 12 on a phone, otherwise 16
        // and 14.
        if (fullScreen) {
            if (LayoutUtils.isTablet(mContext)){
                holder.mTitleTv.setTextSize(15);
            } else {
                holder.mTitleTv.setTextSize(12);
            }
        } else {
            if (LayoutUtils.isTablet(mContext)){
                holder.mTitleTv.setTextSize(16);
            } else {
                holder.mTitleTv.setTextSize(14);
            }
        }
        // Always GRID here, whatever group view type was passed to the constructor.
        RecyclerView.LayoutManager layoutManager = getLayoutManager(GroupViewType.GRID, box.getType());
        holder.mRecyclerView.setLayoutManager(layoutManager);
        holder.mRecyclerView.setAdapter(adapter);
        // The shared decoration is removed first so a recycled holder does not carry it twice,
        // which would double the spacing.
        holder.mRecyclerView.removeItemDecoration(getItemDecoration());
        holder.mRecyclerView.addItemDecoration(getItemDecoration());

    }

    /**
     * Works like bindLiveBoxSection, but with no title, left padding only, no see-all click
     * handler, and the constructor's group view type choosing the layout.
     */
    private void bindRateSection(ViewHolder holder, Box box, RecyclerView.Adapter adapter) {
        holder.imvSeeAll.setVisibility(View.GONE);
        holder.mViewPagerLayout.setVisibility(View.GONE);
        holder.mRecyclerView.setVisibility(View.VISIBLE);
        holder.mRecyclerView.setNestedScrollingEnabled(false);
        holder.mTitleTv.setVisibility(View.GONE);
        holder.mRecyclerView.setPadding(mContext.getResources().getDimensionPixelSize(R.dimen.basic_margin),
                0, 0, 0);
        holder.footerView.setVisibility(View.GONE);

        // Title
        holder.mTitleTv.setText("");

        holder.mRecyclerView.setLayoutManager(getLayoutManager(mGroupViewType, box.getType()));
        holder.mRecyclerView.setAdapter(adapter);
        holder.mRecyclerView.removeItemDecoration(getItemDecoration());
        holder.mRecyclerView.addItemDecoration(getItemDecoration());

    }

    /**
     * GRID gives 7 columns on a tablet and 6 on a phone in full screen, and otherwise LayoutUtils'
     * column count for LIVE, so the type argument does not change the result. Any other view type
     * gets a SlowSmoothLinearLayout.
     */
    private RecyclerView.LayoutManager getLayoutManager(GroupViewType groupViewType, Box.Type type) {
        RecyclerView.LayoutManager layoutManager = null;
        if (groupViewType == GroupViewType.GRID) {
            if (fullScreen) {
                if (LayoutUtils.isTablet(mContext)) {
                    layoutManager = new GridLayoutManager(mContext, 7);
                } else {
                    layoutManager = new GridLayoutManager(mContext, 6);
                }
            } else {
                layoutManager = new GridLayoutManager(mContext, LayoutUtils.getColumnCount(mContext, Box.Type.LIVE));
            }
        } else {
            layoutManager = new SlowSmoothLinearLayout(mContext);
        }
        return layoutManager;
    }

    /**
     * Hides every section of a row, leaving it visually empty.
     */
    private void goneBox(ViewHolder holder) {
        holder.mViewPagerLayout.setVisibility(View.GONE);
        holder.footerView.setVisibility(View.GONE);
        holder.mRecyclerView.setVisibility(View.GONE);
        holder.imvSeeAll.setVisibility(View.GONE);
        holder.mTitleTv.setVisibility(View.GONE);
    }

    /**
     * Equal positions count as scrolling down.
     */
    private boolean isScrollDown(int oldTop, int newTop) {
        return newTop >= oldTop;
    }

    /**
     * Appends non-empty boxes whose id is not already held, including ids repeated within data
     * itself, since each appended box is checked by the ones after it. For example, with 3 boxes
     * held and 4 arriving with one repeat, 3 are appended and positions 3 to 5 are announced. The
     * live list grows without any id check.
     */
    public void addAll(List<Box> data) {
        offset += 6;
        Box.getLiveBoxes(mContext, data);
        mBoxesLive.addAll(Box.getLiveBoxes(mContext, data));
        List<Box> boxes = Box.removeEmptyBoxes(data);
        int insertStart = mBoxes.size();
        boolean flag = false;
        for (Box box: boxes){
            flag = false;
            for (Box box1: mBoxes){
                if (box1.getId().equals(box.getId())){
                    flag = true;
                    break;
                }
            }

            if (flag) continue;
            mBoxes.add(box);

        }
        // The count is zero when every incoming box was a duplicate.
        notifyItemRangeInserted(insertStart, mBoxes.size() - insertStart);
    }

    /**
     * Empties both lists, resets offset to 0 and refreshes every row.
     */
    public void clearData() {
        offset = 0;
        mBoxes.clear();
        mBoxesLive.clear();
        notifyDataSetChanged();
    }

    public Box getItem(int position) {
        return mBoxes.get(position);
    }

    @Override
    public int getItemCount() {
        return mBoxes.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Returns 0 when the live list is null.
     */
    public int getLiveBoxSize(){
        if (mBoxesLive == null){
            return 0;
        }
        return mBoxesLive.size();
    }

    /**
     * Pairs with onDetachedFromRecyclerView so the scroll listener stays only on a RecyclerView
     * this adapter is attached to.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(mScrollListener);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnScrollListener(mScrollListener);
    }

    /**
     * Replaces all data and skips boxes equal by Box.equals to one already added, rather than
     * comparing ids as addAll does; it sends no change notification.
     */
    public void setBoxes(List<Box> boxes){
        offset = 6;
        mBoxes.clear();
        mBoxesLive.clear();
        Box.getLiveBoxes(mContext, boxes);
        mBoxesLive.addAll(Box.getLiveBoxes(mContext, boxes));
        List<Box> boxesData = Box.removeEmptyBoxes(boxes);
        for (Box box: boxesData){
            if (!mBoxes.contains(box)){
                mBoxes.add(box);
            }
        }
    }

    /**
     * Performs the same steps as setBoxes.
     */
    public void setBoxes2(List<Box> boxes){
        offset = 6;
        mBoxes.clear();
        mBoxesLive.clear();
        Box.getLiveBoxes(mContext, boxes);
        mBoxesLive.addAll(Box.getLiveBoxes(mContext, boxes));
        List<Box> boxesData = Box.removeEmptyBoxes(boxes);
        for (Box box: boxesData){
            if (!mBoxes.contains(box)){
                mBoxes.add(box);
            }
        }
    }

    public void setFullScreen(boolean isFullScreen) {
        this.fullScreen = isFullScreen;
    }

    public void setListener(ItemAdapterListener listener) { this.mListener = listener; }

    public void setOpenCollectionDetailListener(OpenCollectionDetailListener openCollectionDetailListener) {
        this.openCollectionDetailListener = openCollectionDetailListener;
    }

    /**
     * Sets the recreate flag and resets the mute flag to true.
     */
    public void setRecreateTrailerView() {
        mIsRecreateTrailerView = true;
        mIsMute = true;
    }

    public int getOffset() {
        return offset;
    }

    /**
     * Replaces the contents of the first RECOMMEND box whose item type equals the LIVE name and
     * whose id matches. The whole list is refreshed even when no box matched.
     */
    public void udpateRecommendLiveBox(Box box) {
        if (mBoxes != null) {
            for (Box nextBox : mBoxes) {
                if (nextBox.getType() == Box.Type.RECOMMEND && Box.Type.LIVE.name().equals(nextBox.getItemType()) && nextBox.getId().equals(box.getId())) {
                    nextBox.setContents(box.getContents());
                    break;
                }
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Callbacks stored by setListener for trailer playback, watch-later and loading more items by
     * an id value.
     */
    public interface ItemAdapterListener {
        void playComingSoonTrailer(Content content);
        void addToWatchLater(Content content);
        void loadMoreWithId(RecyclerView.Adapter adapter, String value);
    }

    /**
     * Returns the backing list itself, so changes made through it bypass adapter notifications.
     */
    public List<Box> getmBoxes() {
        return mBoxes;
    }

    /**
     * Chooses between grid and linear layout in getLayoutManager.
     */
    public enum GroupViewType {
        HORIZONTAL_SCROLL,
        GRID
    }

    /**
     * Receives the box whose see-all area was clicked.
     */
    public interface OpenCollectionDetailListener {
        void onOpenCollectionDetailListener(Box box);
    }
}
