/*
 * RecyclerView adapter that shows each news item as an image with a title, and reports taps back
 * by list position through ClickNewItemInterface. It reads the list it was given directly, so the
 * owner changes items in that same list and then notifies the adapter. Each image is
 * center-cropped with rounded corners, and its height is set from the screen width.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_news;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdGetNewsResult;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.R;
import com.sellania.myviettel.ui.CustomMediumTextView;

import java.util.List;

public class VtIdNewsAdapter extends RecyclerView.Adapter<VtIdNewsAdapter.NewViewHolder> {

    /**
     * Cast to Activity during binding to read the screen size.
     */
    private Context context;
    private List<VtIdGetNewsResult.News> lstNew;
    private ClickNewItemInterface mInter;

    public VtIdNewsAdapter(Context context, List<VtIdGetNewsResult.News> lstNew, ClickNewItemInterface mInter) {
        this.context = context;
        // The list is kept by reference, not copied; a null list shows no rows.
        this.lstNew = lstNew;
        this.mInter = mInter;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        if (lstNew == null) return 0;
        return lstNew.size();
    }

    /**
     * Holds the three views of one row, looked up once when the holder is created.
     */
    public class NewViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ln_news;
        CustomMediumTextView tv_news_title;
        ImageView img_news;

        public NewViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View convertView) {
            this.img_news = (ImageView) convertView.findViewById(R.id.img_news);
            this.tv_news_title = (CustomMediumTextView) convertView.findViewById(com.sellania.vietteldiscovery.R.id.tv_news_title);
            this.ln_news = (LinearLayout) convertView.findViewById(com.sellania.vietteldiscovery.R.id.ln_news);
        }

        /**
         * These overloads bind against the decor view of an activity's or dialog's window; the
         * holder constructor uses only the View form.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    @Override
    public NewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewHelpers.inflate(parent, R.layout.vtid_news_item, parent, false);
        return new NewViewHolder(view);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(NewViewHolder holder, int position) {
        VtIdGetNewsResult.News item = lstNew.get(position);
        if (item != null) {
            try {
                RequestOptions options = new RequestOptions();
                MultiTransformation multiTransformation = new MultiTransformation(new CenterCrop(), new RoundedCorners(16));
                options = options.transform(multiTransformation);
                // The cast needs the adapter's context to be an Activity. If it fails, or anything
                // else in this block throws, the exception is caught and the image is skipped, but
                // the title and tap listener are still bound.
                Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
                Point point = new Point();
                display.getSize(point);
                // image height follows the screen width
                float scale = 0.5232143f;
                // The height is the screen width times the scale, truncated; for example, a 1080
                // px wide screen gives 1080 × 0.5232143 ≈ 565.07, so 565 px.
                holder.img_news.getLayoutParams().height = (int) (point.x * scale);
                UtilsTTC.loadImage(context, item.getImage(), options, holder.img_news);
            } catch (Exception e) {
                e.getStackTrace();
            }

            holder.tv_news_title.setText(item.getTitle());
            holder.ln_news.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the bound position, which the owner maps back into its own list.
                    mInter.clickItemNew(position);
                }
            });
        }
    }

    /**
     * Implemented by the screen that owns the list, to react to a tapped row.
     */
    public interface ClickNewItemInterface {
        void clickItemNew(int position);
    }
}
