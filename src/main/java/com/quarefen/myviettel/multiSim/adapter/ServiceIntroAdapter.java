/*
 * Renders introduction articles as rows whose layout alternates by position: even rows use one
 * layout and odd rows another. Each row has a title, an HTML description shown in a WebView, and
 * an image loaded with Glide. getItemViewType picks the type from the position's parity and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder then fills the holder from the
 * article at that position. Holders look up their views once when created.
 */
package com.quarefen.myviettel.multiSim.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.bumptech.glide.Glide;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.model.MultiSimIntroduceResult;

import java.util.List;

public class ServiceIntroAdapter extends RecyclerView.Adapter<ServiceIntroAdapter.ViewHolder> {

    /**
     * View type codes: getItemViewType returns them and onCreateViewHolder maps them to the two
     * layouts.
     */
    private static final int TYPE_EVEN = 0;
    private static final int TYPE_ODD = 1;

    /**
     * Passed to Glide, which ties the image load to this context's lifetime.
     */
    private Context context;
    /**
     * Kept by reference; the row count and bound entries follow this list as it stands.
     */
    private List<MultiSimIntroduceResult.ArticleList> listIntro;

    public ServiceIntroAdapter(Context context, List<MultiSimIntroduceResult.ArticleList> listIntro) {
        this.context = context;
        this.listIntro = listIntro;
    }

    @Override
    public int getItemCount() {
        return listIntro.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Parity check, for example position 0 gives TYPE_EVEN and position 3 gives TYPE_ODD;
        // RecyclerView reuses holders only within one type, so an even row never gets an odd
        // layout.
        return position % 2 == 0 ? TYPE_EVEN : TYPE_ODD;
    }


    @NonNull
    @Override
    public ServiceIntroAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_EVEN) {
            view = ViewHelpers.inflate(parent, R.layout.item_multi_sim_intro_even_position, parent, false);
        } else {
            view = ViewHelpers.inflate(parent, R.layout.item_multi_sim_intro_odd_position, parent, false);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceIntroAdapter.ViewHolder holder, int position) {
        holder.bindData(listIntro.get(position));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView tvPosition;

        WebView tvDesc;

        AppCompatImageView imgIntro;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindData(MultiSimIntroduceResult.ArticleList intro) {
            tvPosition.setText(intro.getAltTitle());
            // Applied on every bind, so recycled rows always show this background behind the HTML.
            tvDesc.setBackgroundColor(Color.parseColor("#F7F8FA"));
            String mimeType = "text/html";
            String encoding = "UTF-8";
            // Wraps the description in a minimal HTML page whose body has zero margin and padding;
            // the description goes in as given, so any markup it holds is rendered.
            String data = "<html><head>" +
                    "<style type=\"text/css\">" +
                    "body{margin:0;padding:0;}</style>" +
                    "</head><body>" + intro.getDesc() + "</body></html>";
            // A null base URL means relative links in the description have no base to resolve
            // against.
            tvDesc.loadDataWithBaseURL(null, data, mimeType, encoding, null);
            // Glide loads the article's image into imgIntro asynchronously, so the picture can
            // appear after the text.
            Glide.with(context).load(intro.getImage()).into(imgIntro);
        }

        public void bindViewsByRBKPlugin(View view) {
            tvPosition = view.findViewById(R.id.tv_position);
            tvDesc = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_desc);
            imgIntro = view.findViewById(com.sellania.vietteldiscovery.R.id.img_intro);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
