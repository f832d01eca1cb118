/*
 * Lists SMS template categories in an ExpandableListView, but draws each category's templates
 * inside its group row instead of as expandable children. getGroupView sets the category name and
 * template count, and rebuilds the row's template views from scratch on every bind. Tapping the
 * header area toggles whether that template list is visible. Tapping a template passes its
 * TemplateSMS to the registered OnRecycleViewClickListener, if one is set. The user model is
 * loaded once in the constructor and kept in mToken.
 */
package com.sellania.myviettelV2.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.listeners.OnRecycleViewClickListener;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.model.CategorySMS;
import com.sellania.myviettelV2.model.TemplateSMS;

import java.util.ArrayList;

public class TemplateSMSAdapter extends BaseExpandableListAdapter {

    private OnRecycleViewClickListener onRecycleViewClickListener;

    public OnRecycleViewClickListener getOnRecycleViewClickListener() {
        return onRecycleViewClickListener;
    }

    public void setOnRecycleViewClickListener(OnRecycleViewClickListener onRecycleViewClickListener) {
        this.onRecycleViewClickListener = onRecycleViewClickListener;
    }

    BaseActivity mActivity;
    int numberShow = 0;
    boolean isCollapse = false;
    UserModel mToken;
    private ArrayList<CategorySMS> listServiceTitle;

    public TemplateSMSAdapter(BaseActivity mActivity, ArrayList<CategorySMS> listServiceTitle) {
        this.mActivity = mActivity;
        mToken = UserModel.loadData(mActivity);
        this.listServiceTitle = listServiceTitle;
    }


    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Indexes straight into the group's template list, so an out-of-range childPosition throws
        // from that list.
        return listServiceTitle.get(groupPosition).getTemplates().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view brings its holder back through the tag. The text set here is the group's
        // category name, not a template.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, R.layout.child_template_sms, parent, false);
            holder.title = (TextView) convertView.findViewById(R.id.tvName);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.title.setText(listServiceTitle.get(groupPosition).getCategory());
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Reporting zero children means no group ever expands into child rows, so the list built
        // in getGroupView is the only place templates appear.
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return listServiceTitle.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return listServiceTitle.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final CategorySMS model = listServiceTitle.get(groupPosition);
        // v keeps the incoming recycled view; in the reuse branch it is the same object as
        // convertView, so reading its tag finds the stored HeaderViewHolder.
        View v = convertView;
        HeaderViewHolder holder;
        if (convertView == null) {
            holder = new HeaderViewHolder();
            convertView = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, R.layout.group_template_sms, parent, false);
            holder.text = (TextView) convertView.findViewById(R.id.tvNameGroup);
            holder.tvNumber = (TextView) convertView.findViewById(com.sellania.vietteldiscovery.R.id.tvNumberService);
            holder.layoutContent = (View) convertView.findViewById(com.obritec.sdk.R.id.layout_content);
            holder.layoutRoot = (LinearLayout) convertView.findViewById(R.id.layoutRoot);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) v.getTag();
        }

        holder.text.setText(model.getCategory());
        // The count is turned into text by concatenation, so setText gets a string and not an int
        // that would be read as a resource id.
        holder.tvNumber.setText(model.getTemplates().size() + "");

        // templates are inflated directly into the group view instead of as expandable children
        holder.layoutRoot.removeAllViews();
        for (int i = 0; i < model.getTemplates().size(); i++) {
            final TemplateSMS mTemp = model.getTemplates().get(i);
            // Each template gets its own child_template_sms view, inflated without a parent, and
            // its own click handler bound to that template.
            View vChild = LayoutInflater.from(mActivity).inflate(R.layout.child_template_sms, null);
            ViewHolder holderFav = new ViewHolder();
            holderFav.title = (TextView) vChild.findViewById(R.id.tvName);
            holderFav.title.setText(mTemp.getContent());
            holder.layoutRoot.addView(vChild);
            vChild.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRecycleViewClickListener != null) {
                        onRecycleViewClickListener.onItemClickListener(mTemp);
                    }
                }
            });
        }

        // The anonymous listener needs a final copy to reach this row's views.
        final HeaderViewHolder finalHolder = holder;
        holder.layoutContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isShown also checks ancestors, so a list inside a hidden parent counts as not
                // shown and is made visible on tap. Visibility is not kept per category, so a
                // recycled row starts with whatever the previous category left.
                if (finalHolder.layoutRoot.isShown()) {
                    finalHolder.layoutRoot.setVisibility(View.GONE);
                } else {
                    finalHolder.layoutRoot.setVisibility(View.VISIBLE);
                }
            }
        });

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, so they change whenever the data changes.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returns true for every child, but with zero children reported no child row is ever shown
        // to select.
        return true;
    }

    public class ViewHolder {
        TextView title;
    }

    public class HeaderViewHolder {
        TextView text;

        TextView tvNumber;
        View layoutContent;
        LinearLayout layoutRoot;
    }
}
