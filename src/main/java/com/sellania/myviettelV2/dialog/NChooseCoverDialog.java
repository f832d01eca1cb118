/*
 * Shows a full-screen list of five cover images and reports the user's pick. The constructor
 * inflates the layout and lets a swipe from the left edge close the dialog. It then binds the back
 * button and list, and installs an adapter that maps each row position to a drawable through
 * Utils.findIdImage. A tap sends that drawable id to the callback passed in, saves the tapped
 * position in SharedPref under "key_image_cover", and closes the dialog.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import com.r0adkll.slidr.Slidr;
import com.r0adkll.slidr.model.SlidrConfig;
import com.r0adkll.slidr.model.SlidrInterface;
import com.r0adkll.slidr.model.SlidrListener;
import com.r0adkll.slidr.model.SlidrPosition;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.util.Utils;

public class NChooseCoverDialog extends Dialog {

    OnChooseCover delegate;

    SlidrInterface slidrInterface;

    View btnBack;

    ListView listView;

    private BaseAdapter adapter;

    SharedPref config;

    int defaultImage;

    public NChooseCoverDialog(Context context, OnChooseCover delegate) {
        super(context, android.R.style.Theme_Holo_Light_NoActionBar);
        setContentView(R.layout.n_dialog_choose_cover);
        if (slidrInterface == null) {

            // Slidr.replace attaches swipe-to-close to the dialog's own container view. Only
            // onSlideClosed has behaviour: it dismisses the dialog.
            slidrInterface = Slidr.replace(findViewById(R.id.container_dialog), new SlidrConfig.Builder().position(SlidrPosition.LEFT).listener(new SlidrListener() {
                @Override
                public void onSlideStateChanged(int state) {

                }

                @Override
                public void onSlideChange(float percent) {

                }

                @Override
                public void onSlideOpened() {

                }

                @Override
                public boolean onSlideClosed() {
                    dismiss();
                    return true;
                }
            }).build());
        }

        // Binding must come after setContentView, because the lookups go through the window's
        // decor view. It must also come before the btnBack and listView calls below, which would
        // throw NullPointerException on unassigned fields.
        bindViewsByRBKPlugin(this);

        config = new SharedPref(context);
        // Reads the stored cover index, falling back to 2 when nothing has been saved yet.
        defaultImage = config.getInt("key_image_cover",2);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The row count is fixed at five, so positions 0 to 4 are the only indexes passed to
        // Utils.findIdImage. getItem returns null, so anything reading a row must go by its
        // position, not its item.
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return 5;
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(final int position, View convertView, final ViewGroup parent) {
                ViewHolder holder;
                // View-holder recycling: a new row is inflated and tagged with its holder once,
                // and a reused row takes its holder back from the tag instead of calling
                // findViewById again.
                if (convertView == null) {
                    holder = new ViewHolder();
                    convertView = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, R.layout.n_item_image_cover, parent,false);
                    holder.imgCover = (ImageView) convertView.findViewById(R.id.img_cover);
                    convertView.setTag(holder);
                }else{
                    holder = (ViewHolder) convertView.getTag();
                }
                holder.imgCover.setImageResource(Utils.findIdImage(position));

                return convertView;
            }

            public class ViewHolder{
                ImageView imgCover;
            }
        };

        listView.setAdapter(adapter);
        // The delegate used here is the constructor argument, captured by the anonymous class. The
        // two stored values differ: the callback gets the drawable resource id, while the
        // preference keeps the raw position. Tapping the third row, for example, sends
        // Utils.findIdImage(2) to the callback and saves 2.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                delegate.onChooseCover(Utils.findIdImage(position));
                config.putInt("key_image_cover",position);
                dismiss();
            }
        });

    }

    /**
     * Resolves the views under this dialog's window decor view, so it only finds them once content
     * has been set.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Assigns the two view fields the constructor relies on. findViewById gives null for an id the
     * layout does not contain.
     */
    public void bindViewsByRBKPlugin(View container) {
        btnBack = container.findViewById(R.id.btn_back);
        listView = (ListView) container.findViewById(R.id.list_view);
    }

    /**
     * Resolves the same ids against an activity's decor view; the constructor uses the Dialog
     * overload instead.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Receives the drawable resource id of the chosen cover, as produced by Utils.findIdImage.
     */
    public interface OnChooseCover {

        void onChooseCover(int cover);
    }
}
