/*
 * Turns a list of rank items into pager pages. Each page is a card showing the rank's detail name
 * and next-rank time text, with a banner image and a text colour chosen by rank type. A tap on a
 * card passes that card's own item to the listener given at construction. Each page's view is also
 * the key object returned to the pager, and isViewFromObject and destroyItem depend on that.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.fragment.benefitmember;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.sellania.vietteldiscovery.R;

import java.util.List;

public class BenefitPagerAdapter extends PagerAdapter {
    private List<VtIdRankResultV6.Data> rankResultList;
    private Context context;
    /**
     * These view fields are overwritten by initView for every page inflated, so they refer to the
     * last page built and are only meaningful inside a single instantiateItem call.
     */
    private RelativeLayout rlContainer;
    private ImageView imgRank;
    private TextView txtTitle;
    private TextView txtTimeNexRank;
    private onClickListener onClickListener;
    private int imgBannerRank;
    /**
     * Uses the same rank-type positions as the fragment's icon table: types "2" to "5" map to
     * positions 1 to 4, and anything else maps to position 0.
     */
    private int[] tabImgRank =
            {
                    R.drawable.img_rank_potential_friendly_v6,
                    com.sellania.myviettel.R.drawable.img_rank_potential_favourite_v6,
                    com.sellania.myviettel.R.drawable.img_rank_potential_silver_v6,
                    com.sellania.myviettel.R.drawable.img_rank_potential_gold_v6,
                    com.sellania.myviettel.R.drawable.img_rank_potential_diamon_v6,
            };

    public BenefitPagerAdapter(List<VtIdRankResultV6.Data> rankResultList, Context context, onClickListener onClickListener) {
        this.rankResultList = rankResultList;
        this.context = context;
        this.onClickListener = onClickListener;
    }

    public interface onClickListener {
        void onClick(VtIdRankResultV6.Data data);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages rather than failing.
        return rankResultList == null ? 0 : rankResultList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the inflated view itself as the key, so identity with the view
        // is the match the pager needs.
        return view.equals(o);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = ViewHelpers.inflate(container, com.sellania.myviettel.R.layout.item_pager_benefit_v6, container, false);
        initView(view);
        // The item is captured in a final local, so the click listener reports this page's item
        // even after the shared view fields move on to another page.
        final VtIdRankResultV6.Data data = rankResultList.get(position);
        txtTimeNexRank.setText(data.getTimeNextRank());
        txtTitle.setText(data.getRankNameDetail());
        rlContainer.setOnClickListener(v -> handleItemClick(data, v));
        // Types "4" and any unmatched type, "" included, get the dark text colour; types "2", "3"
        // and "5" get white. Example: "3" picks tabImgRank[2] with white title and time text.
        switch (data.getRank_type()) {
            case "2":
                imgBannerRank = tabImgRank[1];
                com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setTextColorRes(context, com.sellania.myviettel.R.color.colorWhite, txtTitle);
                com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setTextColorRes(context, com.sellania.myviettel.R.color.colorWhite, txtTimeNexRank);
                break;
            case "3":
                imgBannerRank = tabImgRank[2];
                com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setTextColorRes(context, com.sellania.myviettel.R.color.colorWhite, txtTitle);
                com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setTextColorRes(context, com.sellania.myviettel.R.color.colorWhite, txtTimeNexRank);
                break;
            case "4":
                imgBannerRank = tabImgRank[3];
                com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setTextColorRes(context, com.jalrolix.vtbirthday.R.color.color_44494D, txtTitle);
                com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setTextColorRes(context, com.jalrolix.vtbirthday.R.color.color_44494D, txtTimeNexRank);
                break;
            case "5":
                imgBannerRank = tabImgRank[4];
                com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setTextColorRes(context, com.sellania.myviettel.R.color.colorWhite, txtTitle);
                com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setTextColorRes(context, com.sellania.myviettel.R.color.colorWhite, txtTimeNexRank);
                break;
            default:
                imgBannerRank = tabImgRank[0];
                com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setTextColorRes(context, com.jalrolix.vtbirthday.R.color.color_44494D, txtTitle);
                com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setTextColorRes(context, com.jalrolix.vtbirthday.R.color.color_44494D, txtTimeNexRank);
                break;
        }
        imgRank.setImageResource(imgBannerRank);
        // The view must be added to the container here, because destroyItem later removes exactly
        // this object.
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    private void initView(View v) {
        rlContainer = v.findViewById(R.id.view_container);
        imgRank = v.findViewById(com.sellania.myviettel.R.id.img_rank);
        txtTitle = v.findViewById(R.id.txt_title_rank);
        txtTimeNexRank = v.findViewById(com.sellania.myviettel.R.id.txt_time_next_rank);
    }

    /**
     * The view argument is not used; only the item reaches the listener, which must be non-null by
     * the time a card is tapped.
     */
    private void handleItemClick(VtIdRankResultV6.Data data, View view) {
        onClickListener.onClick(data);
    }
}
