/*
 * One rank page inside the interest dialog. setData stores seven strings, and onCreateView
 * inflates the layout, binds the views and fills the point text, the expiry line, the descriptions
 * and the rank image from them. The same strings are written to the saved instance state and read
 * back in onCreate, which is how a recreated page gets its data without a new setData call.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_interests;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;

public class VtIdInterestItemFragment extends Fragment {
    TextView tv_target_title, tv_point, tv_time_description, tv_favour_description;
    AppCompatImageView img_view_point, img_view_history_clock;
    /**
     * All of these stay null until setData runs or onCreate restores them from a saved bundle.
     */
    private String rankName, rankPoint, rankType, rankTimeExpried, rankDescription, titlePointNextRank, rankAccount;

    public void bindViewsByRBKPlugin(View view) {
        tv_target_title = (TextView) view.findViewById(R.id.tv_target_title);
        img_view_point = (AppCompatImageView) view.findViewById(R.id.img_view_point);
        img_view_history_clock = (AppCompatImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.img_view_history_clock);
        tv_point = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_point);
        tv_time_description = (TextView) view.findViewById(R.id.tv_time_description);
        tv_favour_description = (TextView) view.findViewById(R.id.tv_favour_description);
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        // The point string is formatted by NumberUtils and followed by the unit word, so the
        // layout shows the number and unit as one text.
        tv_point.setText(NumberUtils.formatPriceNumberLong(String.valueOf(rankPoint)) + " điểm");
        tv_point.setSelected(true);

        // The clock icon is shown only when an expiry text exists. When it is hidden,
        // tv_time_description keeps whatever text the layout gives it.
        if (!StringUtils.isNullOrEmpty(rankTimeExpried)) {
            tv_time_description.setText(rankTimeExpried);
            img_view_history_clock.setVisibility(View.VISIBLE);
        } else {
            img_view_history_clock.setVisibility(View.GONE);
        }

        tv_favour_description.setText(rankDescription);
        tv_target_title.setText(titlePointNextRank);

        // A null account stops here, so no rank image is set. The dialog passes "", so its pages
        // always reach the switch.
        if (rankAccount == null)
            return;
        // Types "1" to "4" each have their own image, and any other value, "5" included, gets the
        // diamond image.
        switch (rankType) {
            case "1": {
                img_view_point.setImageResource(R.drawable.ic_rank_favourite_tab_potential_v6);
                break;
            }
            case "2": {
                img_view_point.setImageResource(R.drawable.ic_rank_potential_tab_favourite_v6);
                break;
            }
            case "3": {
                img_view_point.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_rank_potential_tab_silver_v6);
                break;
            }
            case "4": {
                img_view_point.setImageResource(R.drawable.ic_rank_potential_tab_gold_v6);
                break;
            }
            default: {
                img_view_point.setImageResource(R.drawable.ic_rank_potential_tab_diamond_v6);
                break;
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated fragment does not get setData again, so this bundle is its only source of
        // data. The keys must match those in onSaveInstanceState.
        if (savedInstanceState != null) {
            rankName = savedInstanceState.getString("rankName");
            rankPoint = savedInstanceState.getString("rankPoint");
            rankType = savedInstanceState.getString("rankType");
            rankTimeExpried = savedInstanceState.getString("rankTimeExpried");
            rankDescription = savedInstanceState.getString("rankDescription");
            titlePointNextRank = savedInstanceState.getString("titlePointNextRank");
            rankAccount = savedInstanceState.getString("rankAccount");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("rankName", rankName);
        outState.putString("rankPoint", rankPoint);
        outState.putString("rankType", rankType);
        outState.putString("rankTimeExpried", rankTimeExpried);
        outState.putString("rankDescription", rankDescription);
        outState.putString("titlePointNextRank", titlePointNextRank);
        outState.putString("rankAccount", rankAccount);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vt_id_favour_detail_info, container, false);
        bindViewsByRBKPlugin(view);
        // initView reads the fields set by setData, so setData must be called before the view is
        // created. The fields are not saved in arguments; they are kept in the saved instance state.
        initView();
        return view;
    }

    /**
     * The parameters are name, point, type, expiry, description, next-rank title and account, in
     * that order. VtIdInterestDialogFragment passes them in this same order.
     */
    public void setData(String rankName, String rankPoint, String rankType, String rankTimeExpried, String rankDescription, String titlePointNextRank, String rankAccount) {
        this.rankName = rankName;
        this.rankPoint = rankPoint;
        this.rankType = rankType;
        this.rankTimeExpried = rankTimeExpried;
        this.rankDescription = rankDescription;
        this.titlePointNextRank = titlePointNextRank;
        this.rankAccount = rankAccount;
    }

    /**
     * Binds against the activity window's decor view, so the page's view ids must be present
     * there.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Binds against the dialog window's decor view, so it requires the dialog's content to already
     * be set.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
