/*
 * Shows the steps of a service introduction as a list of rows, each with a step label, an HTML
 * body rendered in a WebView, and connector lines above and below. The adapter keeps the list it
 * was given and reads its size and items directly on every count and bind, so changes to that list
 * need an adapter notification to show. Each row is inflated from item_cmgs_intro, and its views
 * are looked up once in ViewHolder.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.intro;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.sellania.myviettelV2.model.CmgsIntroduceResult;
import com.sellania.vietteldiscovery.R;

import java.util.List;

public class ServiceIntroAdapter extends RecyclerView.Adapter<ServiceIntroAdapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference, not copied; a null list fails on the first getItemCount call.
     */
    private List<CmgsIntroduceResult.ArticleList> listIntro;

    public class ViewHolder extends RecyclerView.ViewHolder {
        View lineBottom;
        View lineTop;
        WebView tvDesc;
        AppCompatTextView tvPosition;

        public ViewHolder(View view) {
            super(view);
            // The ids come from two different R classes. Each must exist in item_cmgs_intro, or
            // findViewById leaves the field null and binding fails.
            this.tvPosition = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.tv_position);
            this.tvDesc = (WebView) view.findViewById(R.id.tv_desc);
            this.lineTop = view.findViewById(R.id.lineTop);
            this.lineBottom = view.findViewById(com.sellania.myviettel.R.id.lineBottom);
        }

        public void bindData(CmgsIntroduceResult.ArticleList article) {
            this.tvPosition.setText(article.getStep());
            // Uses the same gray as the title WebView on the introduction screen, instead of the
            // WebView's default background.
            this.tvDesc.setBackgroundColor(Color.parseColor("#F7F8FA"));
            // Wraps the article content in a minimal page whose style zeroes body margin and
            // padding, so the text starts at the WebView's edges. A null base URL leaves relative
            // links in the content with nothing to resolve against.
            this.tvDesc.loadDataWithBaseURL((String) null, "<html><head><style type=\"text/css\">body{margin:0;padding:0;}</style></head><body>" + article.getContent() + "</body></html>", "text/html", "UTF-8", (String) null);
        }
    }

    public ServiceIntroAdapter(Context context2, List<CmgsIntroduceResult.ArticleList> list) {
        this.context = context2;
        this.listIntro = list;
    }

    @Override
    public int getItemCount() {
        return this.listIntro.size();
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(ViewHelpers.inflate(viewGroup, R.layout.item_cmgs_intro, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.bindData(this.listIntro.get(i));
        // Both branches set visibility explicitly because recycled holders keep the last state.
        // The first row hides the top connector and the last row hides the bottom one; a
        // single-item list hides both. INVISIBLE keeps the layout space.
        if (i == 0) {
            viewHolder.lineTop.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.lineTop.setVisibility(View.VISIBLE);
        }
        if (i == this.listIntro.size() - 1) {
            viewHolder.lineBottom.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.lineBottom.setVisibility(View.VISIBLE);
        }
    }
}
