/*
 * Shows one day's ADSL traffic records as a scrolling list of rows. A caller passes the records to
 * setData, which builds the Adapter. onCreateView attaches that adapter only if setData ran before
 * the view was first built, because setData never attaches it itself. Each row shows a time range,
 * the total use in KB, and a download/upload line in which icons replace the leading labels.
 */
package com.sellania.myviettelV2.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettelV2.model.GetAdslTrafficDetailResult;
import com.sellania.myviettelV2.util.GlobleUtil;
import com.sellania.myviettelV2.util.Utils;

import java.util.ArrayList;

public class NAdslTrafficDayPagerFragment extends BaseFragment {
    /**
     * Icon size in pixels, 12dp wide by 16dp high, converted once in onCreateView and applied to
     * both row icons' bounds.
     */
    int width, height;
    Adapter adapter;
    View contentView, progressBar;
    SuperRecyclerView recyclerView;
    ArrayList<GetAdslTrafficDetailResult.TrafficDetailModel> listData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached, so inflation and setup run only on the first call and later
        // calls return the same view.
        if (contentView == null) {
            mActivityBase = (BaseActivity) getActivity();
            height = GlobleUtil.convertDpToPixel(16, mActivityBase);
            width = GlobleUtil.convertDpToPixel(12, mActivityBase);
            contentView = inflater.inflate(R.layout.n_fragment_all_charge_demo, null);
            recyclerView = (SuperRecyclerView) contentView.findViewById(R.id.recycler_view);
            progressBar = contentView.findViewById(R.id.progressLoading);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(linearLayoutManager);
            // An adapter exists here only if setData was already called with a non-null list.
            if (adapter != null) recyclerView.setAdapter(adapter);
        }
        return contentView;
    }

    /**
     * A null list leaves any earlier adapter in place, and a new adapter made here is not attached
     * to a view that already exists.
     */
    public void setData(ArrayList<GetAdslTrafficDetailResult.TrafficDetailModel> _data) {
        this.listData = _data;
        if (this.listData != null) {
            adapter = new Adapter(this.listData);
        }
    }

    public class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {
        ArrayList<GetAdslTrafficDetailResult.TrafficDetailModel> list;

        public Adapter(ArrayList<GetAdslTrafficDetailResult.TrafficDetailModel> data) {
            this.list = data;
        }

        @Override
        public int getItemCount() {
            // Counts the list given to the constructor.
            return this.list.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            GetAdslTrafficDetailResult.TrafficDetailModel model = listData.get(position);
            TextView tvTitle = holder.tvTitle;
            // Title shows only the time part of the start and end timestamps
            String[] from = model.getFromDateTime().split(" ");
            // Both timestamps must contain a space, because only the part after the first space is
            // shown. For example, "A B" and "C D" give the title "B - D".
            String[] to = model.getToDateTime().split(" ");
            ActivityCallbackHub.appendAndSetText(new StringBuilder().append(from[1]).append(" - "), to[1], tvTitle);
            // Integer division by 1024 before the KB label rounds down, so 2047 gives 1 KB.
            holder.tvFee.setText(Utils.convertNumberToString(Long.toString(model.getTotalUse() / 1024)) + " " + "KB");

            // The drawables are loaded again on each bind, and their bounds must be set or the
            // ImageSpan has no size to draw.
            Drawable d = ResourcesCompat.getDrawable(mActivityBase.getResources(), R.drawable.n_icon_adsl_download, null);
            d.setBounds(0, 0, width, height);
            ImageSpan downloadIcon = new ImageSpan(d, ImageSpan.ALIGN_BASELINE);

            Drawable d1 = ResourcesCompat.getDrawable(mActivityBase.getResources(), R.drawable.n_icon_adsl_upload, null);
            d1.setBounds(0, 0, width, height);
            ImageSpan uploadIcon = new ImageSpan(d1, ImageSpan.ALIGN_BASELINE);

            String desc1 = "Down " + Utils.convertNumberToString(Long.toString(model.getDownload() / 1024)) + " " + "KB  ";
            SpannableString spannableString = new SpannableString(desc1);
            // The icon span covers characters 0 to 4, which replaces the word "Down" with the
            // download icon and keeps the number after it.
            spannableString.setSpan(downloadIcon, 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            String desc2 = "Abc " + Utils.convertNumberToString(Long.toString(model.getUpload() / 1024)) + " " + "KB";
            SpannableString spannableString2 = new SpannableString(desc2);
            // This span covers the first three characters, "Abc", so the upload icon takes their
            // place and the following space stays.
            spannableString2.setSpan(uploadIcon, 0, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // The two parts are joined on one line, and the two trailing spaces in desc1 separate
            // them.
            SpannableStringBuilder span = new SpannableStringBuilder();
            span.append(spannableString);
            span.append(spannableString2);
            holder.tvDescription.setText(span);

        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with a null root means the parent does not apply the item root's layout
            // parameters.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(com.sellania.vietteldiscovery.R.layout.n_item_adsl_data, null);
            ViewHolder holder = new ViewHolder(itemView);
            return holder;
        }

        /**
         * Looks up each row's views once, when its view holder is created.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvTitle, tvDescription, tvFee;
            ImageView imgIcon;
            View adslTrafficDayItemView;

            public ViewHolder(View itemView) {
                super(itemView);
                adslTrafficDayItemView = itemView;
                tvTitle = itemView.findViewById(R.id.tv_title);
                tvDescription = itemView.findViewById(R.id.tv_description);
                tvFee = itemView.findViewById(com.sellania.vietteldiscovery.R.id.tv_fee);
                imgIcon = itemView.findViewById(com.sellania.vietteldiscovery.R.id.img_avatar);
            }
        }
    }
}
