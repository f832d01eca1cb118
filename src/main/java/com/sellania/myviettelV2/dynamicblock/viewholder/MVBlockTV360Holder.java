/*
 * Binds a single horizontal carousel row that always shows FilmHotAdapter items, in the same way
 * as the film case of MVBlockHotHolder but with no type switch and no "all" handling. setData must
 * run before onBind, which hides the row when there is nothing to show and otherwise builds a new
 * adapter with the configured item count and title.
 */
package com.sellania.myviettelV2.dynamicblock.viewholder;

import android.app.Activity;
import android.view.View;

import androidx.media3.ui.ListRowSizer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UITextViewTextCustomNew;
import com.gemvietnam.utils.StringUtils;
import com.jalrolix.vtecommerce.utils.Converter;
import com.jalrolix.vtecommerce.utils.HorizontalItemDecorationNew;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.TabConfigModel;
import com.sellania.myviettelV2.dynamicblock.viewholder.hotfilm.FilmHotAdapter;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;

import java.util.List;

public class MVBlockTV360Holder extends RecyclerView.ViewHolder {
    private List<BlockHotData> listDataBlockHot;
    private Activity activity;
    private UITextViewTextCustomNew tvTitle;
    private FilmHotAdapter mFilmHotAdapter;
    private RecyclerView rvBlockHot;
    private OnClickBlockTV360 onClickBlockHot;
    private UITextViewTextCustomNew tvAll;
    private TabConfigModel.DataConfig dataConfigNews;
    private String blockType = "", linkWebAll = "";

    public MVBlockTV360Holder(View itemView) {
        super(itemView);
        initLayout();
    }

    /**
     * The spacing decoration is added once per holder here, so rebinding does not stack extra
     * gaps.
     */
    private void initLayout() {
        tvAll = itemView.findViewById(R.id.tv_all_hot);
        rvBlockHot = itemView.findViewById(R.id.home_new_hot_recyclerView);
        tvTitle = itemView.findViewById(R.id.home_hot_title);
        LinearLayoutManager ll = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        rvBlockHot.setLayoutManager(ll);
        rvBlockHot.addItemDecoration(new HorizontalItemDecorationNew(Converter.dpToPx(rvBlockHot.getContext(), 16), 0));
    }

    public void onBind(TabConfigModel.DisplayConfig displayConfig) {
        // Same hiding rule as MVBlockHotHolder: a null or empty list, or a configured count of
        // zero or less, gives GONE and a zero size; a null config alone does not hide.
        if (listDataBlockHot == null || listDataBlockHot.size() == 0 || (displayConfig != null && displayConfig.getDisplay_item() <= 0)) {
            itemView.setVisibility(View.GONE);
            ListRowSizer.setSize(0, itemView, 0);
            return;
        }
        itemView.setVisibility(View.VISIBLE);
        // The visible path installs fresh wrap-content RecyclerView.LayoutParams instead of
        // calling ListRowSizer, which undoes the zero size set on the hidden path.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT));

        // The listener is expected to also implement MVBlockHotHolder.OnClickBlockHot
        mFilmHotAdapter = new FilmHotAdapter(listDataBlockHot, activity, (MVBlockHotHolder.OnClickBlockHot) onClickBlockHot);
        // A non-empty config title wins and a null config uses the film resource. An empty config
        // title keeps the previously shown text.
        if (displayConfig != null) {
            mFilmHotAdapter.setDisplayItem(displayConfig.getDisplay_item());
            if (!StringUtils.isNullOrEmpty(displayConfig.getTitle())) {
                tvTitle.setText(displayConfig.getTitle());
            }
        } else {
            tvTitle.setText(R.string.film_hot);
        }
        rvBlockHot.setAdapter(mFilmHotAdapter);
        rvBlockHot.setClipToPadding(false);
    }

    /**
     * Only stores state for onBind; it sets neither block type nor news config, so those fields
     * keep their defaults.
     */
    public void setData(Activity pActivity, List<BlockHotData> pListBlockHot, OnClickBlockTV360 pOnClickBlockHot) {
        this.activity = pActivity;
        this.listDataBlockHot = pListBlockHot;
        this.onClickBlockHot = pOnClickBlockHot;
    }

    /**
     * onBind casts the stored listener to MVBlockHotHolder.OnClickBlockHot, so an object that
     * implements only this interface causes a ClassCastException at bind time.
     */
    public interface OnClickBlockTV360 {
        void openVideoHot(BlockHotData item);
    }
}
