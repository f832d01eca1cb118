/*
 * Shows a full-screen list of partner cards grouped by category, with a spinner above a
 * RecyclerView. The caller passes the groups and the index to start on, and the group names are
 * copied into listString for the spinner. Each spinner selection pushes that group's partner list
 * into PartNerAdapter and records the index in currentPosition. Tapping a row opens an
 * NPartnerDetailDialog for the partner at that row of the group named by currentPosition. The
 * context passed in must be a BaseActivity.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.constant.Constants;
import com.sellania.myviettelV2.model.GetListCardPartnerResult;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

public class NListPartnerDialog extends Dialog {
    RecyclerView recyclerView;
    Spinner spinner;
    View btnBack;
    BaseActivity mActivity;
    UserModel mToken;
    /**
     * Groups supplied by the caller; the spinner index, currentPosition and listString positions
     * all address this same list, so it must keep its order while the dialog is open.
     */
    ArrayList<GetListCardPartnerResult.GroupPartnerModel> listGroupPartner = new ArrayList<>();
    PartNerAdapter partNerAdapter;
    /**
     * Group names in the same order as listGroupPartner, filled once in the constructor;
     * AdapterSpiner takes its count and labels from here rather than from ArrayAdapter's own
     * storage.
     */
    ArrayList<String> listString = new ArrayList<>();
    AdapterSpiner stringAdapter;
    /**
     * Index of the group whose partners are shown; it starts at the caller's value and is
     * overwritten on every spinner selection, so row clicks resolve against the visible group.
     */
    int currentPosition;

    public NListPartnerDialog(Context context, ArrayList<GetListCardPartnerResult.GroupPartnerModel> listGroupPartner, int currentPosition) {
        super(context, android.R.style.Theme_Holo_Light_NoActionBar);
        this.getWindow().setWindowAnimations(R.style.DialogAnimation);
        this.listGroupPartner = listGroupPartner;
        this.currentPosition = currentPosition;
        // The cast throws ClassCastException unless the context is a BaseActivity; mActivity is
        // later the context for the spinner adapter and the detail dialog.
        mActivity = (BaseActivity) context;
        mToken = UserModel.loadData(context);
        setContentView(com.sellania.myviettel.R.layout.n_dialog_list_partner);
        // Looks views up through this dialog's window decor view, so it has to run after
        // setContentView or the fields stay null and the listener setup below fails.
        bindViewsByRBKPlugin(this);
        btnBack.setOnClickListener((View v) -> dismiss());

        // add spiner
        for (int i = 0; i < listGroupPartner.size(); i++) {
            listString.add(listGroupPartner.get(i).getGroupsName());
        }
        stringAdapter = new AdapterSpiner(mActivity, com.sellania.myviettel.R.layout.n_item_spiner_white);
        spinner.setAdapter(stringAdapter);
        // The selection is set before the listener is attached; the spinner still reports its
        // selected item to the listener once laid out, which first fills the list.
        spinner.setSelection(currentPosition);
        // init recycler
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Starts with no data, so getItemCount returns 0 until a spinner selection calls
        // setNewData.
        partNerAdapter = new PartNerAdapter(null);
        recyclerView.setAdapter(partNerAdapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // Picking position 2, for example, shows listGroupPartner.get(2).getListPartner()
                // and sets currentPosition to 2.
                partNerAdapter.setNewData(listGroupPartner.get(position).getListPartner());
                NListPartnerDialog.this.currentPosition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }
        });
    }


    /**
     * Resolves the back button, spinner and recycler from the given root; the Activity and Dialog
     * overloads pass their window decor view here.
     */
    public void bindViewsByRBKPlugin(View view) {
        btnBack = view.findViewById(com.sellania.myviettel.R.id.btn_back);
        spinner = view.findViewById(com.sellania.myviettel.R.id.spiner);
        recyclerView = view.findViewById(com.sellania.myviettel.R.id.recycler_view);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        this.bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        this.bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }


    /**
     * Holds the partner list of one group; setNewData swaps listData as a whole rather than
     * editing it in place.
     */
    public class PartNerAdapter extends RecyclerView.Adapter<PartNerAdapter.ListPartnerViewHolder> {
        ArrayList<GetListCardPartnerResult.PartnerModel> listData;

        public PartNerAdapter(ArrayList<GetListCardPartnerResult.PartnerModel> data) {
            this.listData = data;
        }

        @Override
        public int getItemCount() {
            // A null list, as passed by the constructor, counts as empty.
            return listData == null ? 0 : listData.size();
        }

        @Override
        public ListPartnerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(viewGroup, com.sellania.myviettel.R.layout.n_item_group_partner, viewGroup, false);
            return new ListPartnerViewHolder(view);
        }

        public void setNewData(ArrayList<GetListCardPartnerResult.PartnerModel> data) {
            this.listData = data;
            // Full refresh, since the new list can differ in size and content from the old one.
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(PartNerAdapter.ListPartnerViewHolder holder, int position) {
            holder.tvTitle.setText(listData.get(position).getName());
            // The cover is loaded by the shared ImageLoader with the service cover display
            // options.
            ImageLoader.getInstance().displayImage(listData.get(position).getImages(), holder.imgCover, Constants.optionCoverService);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Looks the partner up again through currentPosition and the row position
                    // captured at bind time. Because currentPosition changes together with the
                    // data, a click on the third row of group 1 opens
                    // listGroupPartner.get(1).getListPartner().get(2) with group 1's name.
                    NPartnerDetailDialog nPartnerDetailDialog = new NPartnerDetailDialog(mActivity, listGroupPartner.get(currentPosition).getListPartner().get(position), listGroupPartner.get(currentPosition).getGroupsName());
                    nPartnerDetailDialog.show();
                }
            });

        }

        public class ListPartnerViewHolder extends RecyclerView.ViewHolder {
            TextView tvTitle;
            ImageView imgCover;

            public ListPartnerViewHolder(View itemView) {
                super(itemView);
                tvTitle = itemView.findViewById(com.sellania.myviettel.R.id.tv_title);
                imgCover = itemView.findViewById(com.sellania.myviettel.R.id.img_cover);
            }
        }

    }


    /**
     * Spinner adapter whose data lives in the enclosing listString. The closed spinner uses the
     * white item layout with a drop-down icon, and the open list uses the default item layout with
     * only the title.
     */
    public class AdapterSpiner extends ArrayAdapter<String> {

        public AdapterSpiner(Context context, int textViewResourceId) {
            super(context, textViewResourceId);
        }

        @Override
        public int getCount() {
            // ArrayAdapter was given no items, so without this override the spinner would show
            // nothing.
            return listString.size();
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            View row = null;
            ViewHolder viewHolder;
            // A new row is inflated and its title looked up once, then cached in a ViewHolder tag;
            // a recycled row reuses its tag instead.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                View inflater = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, R.layout.n_item_spiner_default, parent, false);
                viewHolder.title = (TextView) inflater.findViewById(com.sellania.myviettel.R.id.tv_title);
                inflater.setTag(viewHolder);
                row = inflater;
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
                row = convertView;
            }
            viewHolder.title.setText(listString.get(position));
            return row;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = null;
            ViewHolder viewHolder;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                View inflater = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, com.sellania.myviettel.R.layout.n_item_spiner_white, parent, false);
                viewHolder.title = (TextView) inflater.findViewById(com.sellania.myviettel.R.id.tv_title);
                viewHolder.iconDropDown = inflater.findViewById(com.sellania.myviettel.R.id.icon_drop_down);
                inflater.setTag(viewHolder);
                row = inflater;
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
                row = convertView;
            }
            viewHolder.title.setText(listString.get(position));
            // Set visible on every bind, so the selected-item view always carries the drop-down
            // icon.
            viewHolder.iconDropDown.setVisibility(View.VISIBLE);
            return row;
        }

        /**
         * Per-row cache of looked-up views; only getView fills iconDropDown.
         */
        public class ViewHolder {
            TextView title;
            View iconDropDown;
        }
    }
}
