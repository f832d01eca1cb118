/*
 * A bottom navigation bar backed by a RecyclerView grid, with a floating home button and image
 * that are shown only when five or more items arrive. upDateDataFromAPi refills the item list that
 * the BottomNavAdapter shares. The adapter reports clicks back through onItemClickListener and
 * onItemUnClickListener. In curved mode these swap the home image with Glide for position 2, and
 * the click callback is then forwarded to the external listener.
 */
package com.sellania.myviettelV2.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.FooterModel;
import com.sellania.myviettelV2.adapter.BottomNavAdapter;

import java.util.ArrayList;

public class UIBottomBarCustom extends RelativeLayout implements BottomNavAdapter.OnItemBottomNavigationClickListener {
    private AppCompatImageView shapeableImageViewHome;
    private FloatingActionButton floatingActionButtonHome;
    private RecyclerView rcvBottomAppBar;
    private OnItemClickListener onItemClickListener;
    /**
     * This same list instance is given to the adapter in initView. It is only changed in place, so
     * the adapter always sees the current items.
     */
    private ArrayList<FooterModel> mMVListItemBottomBar = new ArrayList<>();
    private BottomNavAdapter bottomNavAdapter;
    private boolean isViewCurve = false;
    private Context context;

    public UIBottomBarCustom(Context context) {
        super(context);
        this.context = context;
        initView();
    }


    public UIBottomBarCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * With the home button hidden, the grid's height is used; otherwise the whole layout,
     * including the raised button, is measured. Both values are 0 before the first measure pass.
     */
    public int getHeightBottomBar() {
        if (floatingActionButtonHome.getVisibility() == GONE) {
            return rcvBottomAppBar.getMeasuredHeight();
        } else {
            return getMeasuredHeight();
        }
    }

    public int getPositionCurrent() {
        return bottomNavAdapter.getCheckedPosition();
    }

    public void initView() {
        View view = View.inflate(getContext(), R.layout.custom_bottom_bar, this);
        floatingActionButtonHome = view.findViewById(R.id.home_floating_button);
        shapeableImageViewHome = view.findViewById(com.sellania.vietteldiscovery.R.id.home_floating_imageView);
        // Both home views stay hidden until upDateDataFromAPi receives at least five items.
        floatingActionButtonHome.setVisibility(GONE);
        shapeableImageViewHome.setVisibility(GONE);
        rcvBottomAppBar = view.findViewById(com.sellania.vietteldiscovery.R.id.rcvBotomAppbar);
        bottomNavAdapter = new BottomNavAdapter(context, mMVListItemBottomBar);
        bottomNavAdapter.setOnItemBottomNavClickListener(this);
        rcvBottomAppBar.setLayoutManager(new GridLayoutManager(context, 5));
        rcvBottomAppBar.setAdapter(bottomNavAdapter);
        shapeableImageViewHome.setOnClickListener(v -> selectHomeTab(v));

    }

    /**
     * Position 2 is the middle of the five-column grid, where the home image sits.
     */
    public void selectHomeTab(View view) {
        bottomNavAdapter.setCurrentItem(2);
    }

    public void notifyDataSetChanged() {
        if (bottomNavAdapter != null) {
            bottomNavAdapter.notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onItemClickListener(int pos, FooterModel model) {
        // Glide failures are caught here, so the external listener below is still called.
        try {
            if (pos == 2) {
                if (isViewCurve) {
                    ((RequestBuilder) Glide.with(getContext()).load(model.getIconClick()).placeholder(R.drawable.home_v8)).into(shapeableImageViewHome);
                }
            }
        } catch (Exception e) {
        }
        if (onItemClickListener != null) {
            onItemClickListener.onItemClickListener(pos, model);
        }
    }


    @Override
    public void onItemUnClickListener(int pos, FooterModel model) {
        try {
            if (pos == 2) {
                if (isViewCurve) {
                    ((RequestBuilder) Glide.with(getContext()).load(model.getIcon()).placeholder(R.drawable.home_v8)).into(shapeableImageViewHome);
                }

            }
        } catch (Exception e) {
        }
    }


    public interface OnItemClickListener {
        void onItemClickListener(int pos, FooterModel footerModel);

    }

    /**
     * Positions outside the list are ignored; with 4 items, pos 4 does nothing.
     */
    public void setCurrentItemTab(int pos) {
        int sizeItems = mMVListItemBottomBar != null ? mMVListItemBottomBar.size() : 0;
        if (bottomNavAdapter != null && pos >= 0 && pos < sizeItems)
            bottomNavAdapter.setCurrentItemTab(pos);
    }

    public View getViewFromPosition(int pos) {

        try {
            // findViewHolderForLayoutPosition gives null for an item that is not laid out. The
            // resulting exception is caught and null is returned.
            RecyclerView.ViewHolder viewHolderItemBottomBar = rcvBottomAppBar.findViewHolderForLayoutPosition(pos);
            View view = viewHolderItemBottomBar.itemView;
            return view;
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * Example: 7 items keep the first 5 in a 5-column grid and show the home views; 3 items keep
     * all 3 in a 3-column grid and hide them. Null or empty data leaves the list empty and the
     * layout manager unchanged. Any exception is swallowed.
     */
    public void upDateDataFromAPi(ArrayList<FooterModel> data) {
        try {
            mMVListItemBottomBar.clear();
            if (data != null && !data.isEmpty()) {
                int size = data.size();
                //Chỉ lấy 5 phần tử
                if (size >= 5) {
                    for (int i = 0; i < 5; i++) {
                        mMVListItemBottomBar.add(data.get(i));
                    }
                    rcvBottomAppBar.setLayoutManager(new GridLayoutManager(context, 5));
                    isViewCurve = true;
                    bottomNavAdapter.setViewCurve(true);
                    floatingActionButtonHome.setVisibility(VISIBLE);
                    shapeableImageViewHome.setVisibility(VISIBLE);

                } else { //lấy hết data

                    mMVListItemBottomBar.addAll(data);
                    rcvBottomAppBar.setLayoutManager(new GridLayoutManager(context, data.size()));
                    floatingActionButtonHome.setVisibility(GONE);
                    shapeableImageViewHome.setVisibility(GONE);
                }
            }
            // The adapter reads the shared list directly, so this notification is enough to redraw
            // it.
            if (bottomNavAdapter != null) {
                bottomNavAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {

        }
    }
}
