/*
 * Feeds a ListView-style list from two sources in one sequence: Keeng items from listKeengs first,
 * then Experience3gModel service entries from data. getCount adds both sizes, and getView splits a
 * position at listKeengs.size() to pick the source, reusing row views through a Holder stored as
 * the view's tag.
 */
package com.sellania.myviettel.fragment.keeng;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sellania.myviettel.R;
import com.sellania.myviettel.adapter.BaseCustomAdapter;
import com.sellania.myviettel.model.Experience3gModel;
import com.sellania.myviettelV2.constant.Constants;
import com.sellania.myviettelV2.model.GetKeengVIPV2Result;

import java.util.ArrayList;

public class KeengAdapter extends BaseCustomAdapter {

    /**
     * Caches the three child views of one row so a recycled row skips the findViewById lookups.
     */
    public static class Holder {
        ImageView imgIcon;
        TextView title;
        TextView description;
    }

    private ArrayList<Experience3gModel> data;
    private Activity mActivity;
    /**
     * Starts empty, so the two-argument constructor yields a list of service entries only.
     */
    ArrayList<GetKeengVIPV2Result.KeengModel> listKeengs = new ArrayList<>();
    boolean isFragmentHomeNew = false;

    public KeengAdapter(Activity c, ArrayList<Experience3gModel> data) {
        super(c);
        this.data = data;
        this.mActivity = c;
    }

    public KeengAdapter(Activity c, ArrayList<Experience3gModel> data, ArrayList<GetKeengVIPV2Result.KeengModel> listKeengs) {

        super(c);
        this.data = data;
        this.listKeengs = listKeengs;
        this.mActivity = c;
    }

    public KeengAdapter(Activity c, ArrayList<Experience3gModel> data, ArrayList<GetKeengVIPV2Result.KeengModel> listKeengs, boolean isFragmentHomeNew) {
        super(c);

        this.data = data;
        this.listKeengs = listKeengs;
        this.mActivity = c;
        this.isFragmentHomeNew = true;
    }

    @Override
    public int getCount() {
        // Each list counts as zero when null; for example 2 Keeng items and 3 entries give 5 rows.
        int sizeData = 0;
        if (data != null) {
            sizeData = data.size();
        }
        if (listKeengs != null) {
            sizeData += listKeengs.size();
        }
        return sizeData;
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        Holder holder = null;

        // A null view means there is no row to recycle, so one is inflated and its Holder attached
        // as a tag; otherwise the tag set here is read back.
        if (view == null) {
            holder = new KeengAdapter.Holder();
            view = mInflater.inflate(R.layout.n_item_service_layout, null);
            holder.title = (TextView) view.findViewById(R.id.tv_title);
            holder.description = (TextView) view.findViewById(R.id.tvDescription);
            holder.imgIcon = (ImageView) view.findViewById(R.id.imgIcon);
            view.setTag(holder);
        } else {

            holder = (Holder) view.getTag();
        }

        // Keeng items come first, followed by the service entries.
        if (position < listKeengs.size()) {
            GetKeengVIPV2Result.KeengModel mKeeng = listKeengs.get(position);
            holder.title.setText(mKeeng.getTitle());
            holder.description.setText("Keeng.vn");
            ImageLoader.getInstance().displayImage(mKeeng.getImage(), holder.imgIcon);
        } else {
            // Positions past the Keeng block are shifted down by its size: with 2 Keeng items,
            // position 3 shows data.get(1).
            Experience3gModel model = data.get(position - listKeengs.size());
            // The type picks the image options for the icon; a type matching none of web, app or
            // info loads no image into it.
            if (model.getType().equals("web")) {
                ImageLoader.getInstance().displayImage(model.getImage(), holder.imgIcon, Constants.optionIconWeb);
            } else if (model.getType().equals("app")) {
                ImageLoader.getInstance().displayImage(model.getImage(), holder.imgIcon, Constants.optionIconApp);
            } else if (model.getType().equals("info")) {
                ImageLoader.getInstance().displayImage(model.getImage(), holder.imgIcon, Constants.optionIconInfo);
            }

            holder.description.setText(model.getDescription());
            holder.title.setText(model.getName());
        }

        return view;
    }
}
