/*
 * Fills a nested RecyclerView with articles through SearchNewsAdapter. Tapping an article calls
 * openServiceScreen, which opens its link in NetnewWebViewActivity. No layout manager is set in
 * this class, so rcv_data needs one from elsewhere before items appear. An empty or null list
 * hides the row and sizes it to zero.
 */
package com.quarefen.myviettel.search_home.search_home_result_data.viewholder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.media3.ui.ListRowSizer;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.netnew.NetnewWebViewActivity;
import com.quarefen.myviettel.search_home.search_home_result_data.tab_tin_tuc.SearchNewsAdapter;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.ArticleModel;
import com.sellania.myviettel.model.NewsModel;

import java.util.ArrayList;

public class PromotionViewHolder extends RecyclerView.ViewHolder {
    RecyclerView rcvData;

    private SearchNewsAdapter adapter;

    public PromotionViewHolder(@NonNull View view) {
        super(view);
        bindViewsByRBKPlugin(view);
    }

    public void bindViewsByRBKPlugin(View view) {
        rcvData = view.findViewById(R.id.rcv_data);
    }

    public void onBind(Activity activity, ArrayList<ArticleModel.Article> news) {
        if (news != null && news.size() != 0) {
            itemView.setVisibility(View.VISIBLE);
            // Replaces the layout params with wrap content, which overrides the zero size the
            // empty branch sets on a recycled row.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            );

            // A new adapter is built on each bind, so the list always reflects the latest news
            // argument.
            adapter = new SearchNewsAdapter(activity, news, new SearchNewsAdapter.PackageClickListener() {
                @Override
                public void onClick(ArticleModel.Article article) {
                    openServiceScreen(activity, 0, article.getLink(), article.getTitle());
                }
            });

            rcvData.setAdapter(adapter);
        } else {
            // The row is hidden and sized to zero so it takes no space in the parent list.
            itemView.setVisibility(View.GONE);
            ListRowSizer.setSize(0, itemView, 0);
        }
    }

    /**
     * Only a non-empty pushUrl starts NetnewWebViewActivity, with TITLE, an empty AUTH, LINK and
     * TYPE_CHECK 1. A null or empty url starts nothing.
     */
    public void openServiceScreen(Activity activity, int actionType, String pushUrl, String title) {
        Intent intent;
        intent = new Intent();
        intent.putExtra("action_type", actionType);
        intent.putExtra("push_url", pushUrl);
        if (pushUrl != null && !pushUrl.isEmpty()) {
            NewsModel newsModel = new NewsModel();
            newsModel.setUrl(pushUrl);
            newsModel.setTitleActionBar(title);
            intent = new Intent(activity, NetnewWebViewActivity.class);
            intent.putExtra("TITLE", title);
            intent.putExtra("AUTH", "");
            intent.putExtra("LINK", pushUrl);
            intent.putExtra("TYPE_CHECK", 1);
            activity.startActivity(intent);
        }
    }

    /**
     * These overloads run the lookup against a window's decor view instead of a row view.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }
}
