/*
 * Feeds a sticky-header list of services grouped by type. Each title in listServiceTitle pairs by
 * index with a ListServiceModel in listServiceModels, and the adapter flattens them into one row
 * list, listTuVanService. A group not shown in full appears as its first numberShow services plus
 * a placeholder row whose isNull flag is set, drawn with a footer layout. listPositionHeader holds
 * one number per group, and the SectionIndexer and header-id methods search it to map rows to
 * groups. expand and collapse rebuild the rows for every group at once, while a tap on a group
 * header edits the rows of that one group in place and calls notifyDataSetChanged.
 */
package com.sellania.myviettelV2.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.ServiceModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.myviettelV2.dialog.NDialogConfirm;
import com.sellania.myviettelV2.model.GetAllServiceResult;
import com.sellania.myviettelV2.model.ListServiceModel;

import java.util.ArrayList;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class ServiceTuVanAdapter extends BaseAdapter implements StickyListHeadersAdapter, SectionIndexer {
    BaseActivity mActivity;
    /**
     * One title per group, where index i must match index i of listServiceModels; its showAll flag
     * decides whether group i is flattened in full.
     */
    private ArrayList<GetAllServiceResult.TitleModel> listServiceTitle;

    UserModel mToken;
    private ArrayList<ListServiceModel> listServiceModels;

    /**
     * Flat rows handed to the list: service rows and placeholder rows, kept contiguous by type in
     * group order.
     */
    private ArrayList<ServiceModel> listTuVanService;
    /**
     * One value per group, appended by initData and shifted by the header tap handler;
     * getSectionForPosition returns the first group whose value is at least the row position.
     */
    private ArrayList<Integer> listPositionHeader = new ArrayList<>();
    /**
     * Number of services kept before the placeholder when a group is not shown in full; with 0, a
     * collapsed group is the placeholder alone.
     */
    int numberShow = 0;

    String isdn;


    public ServiceTuVanAdapter(BaseActivity activity, ArrayList<GetAllServiceResult.TitleModel> listServiceTitle, ArrayList<ListServiceModel> listServiceModels, String isdn) {
        mActivity = activity;
        mToken = UserModel.loadData(mActivity);
        this.listServiceTitle = listServiceTitle;
        this.listTuVanService = new ArrayList<>();
        this.listServiceModels = listServiceModels;
        this.isdn = isdn;
        // The adapter starts with every group shown in full.
        expand();
    }

    boolean isCollapse = false;

    /**
     * Rebuilds the flat rows from the group lists according to each title's showAll flag and
     * appends one value per group to listPositionHeader. With showAll true and groups of 3 and 2
     * services, the rows are the 5 services and the values appended are 3+3-1=5 and 5+2-1=6.
     */
    private void initData() {
        listTuVanService.clear();
        for (int i = 0; i < listServiceTitle.size(); i++) {
            if (!listServiceTitle.get(i).isShowAll()) {
                // subList throws IndexOutOfBoundsException if a group holds fewer than numberShow
                // services.
                listTuVanService.addAll(listServiceModels.get(i).getListService().subList(0, numberShow));

                // In this placeholder row, isNull routes it to view type 1 and its type keeps it
                // in its group for header lookup.
                ServiceModel seeAll = new ServiceModel();
                seeAll.setNull(true);
                seeAll.setType(listServiceTitle.get(i).getType());
                seeAll.setName("XEM TOÀN BỘ DỊCH VỤ");
                listTuVanService.add(seeAll);
                listPositionHeader.add(new Integer(listTuVanService.size()+numberShow));
            } else {
                listTuVanService.addAll(listServiceModels.get(i).getListService());
                listPositionHeader.add(new Integer(listTuVanService.size()+listServiceModels.get(i).getListService().size()-1));
            }
        }
    }

    /**
     * Marks every group as not shown in full and rebuilds, so each group becomes numberShow
     * services followed by a placeholder.
     */
    public void collapse() {
        isCollapse = true;
        for (int i = 0; i < listServiceTitle.size(); i++) {
            listServiceTitle.get(i).setShowAll(false);
        }
        initData();
    }

    public void expand() {
        isCollapse = false;
        for (int i = 0; i < listServiceTitle.size(); i++) {
            listServiceTitle.get(i).setShowAll(true);
        }
        initData();
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Placeholder rows use the footer layout (type 1) and all other rows use the service
        // layout (type 0), which matches the count of 2 above.
        if (listTuVanService.get(position).isNull()) return 1;
        return 0;
    }

    @Override
    public int getCount() {
        return listTuVanService.size();
    }

    @Override
    public Object getItem(int position) {
        return listTuVanService.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returns the list the adapter itself reads, so changes made through it show only after
     * notifyDataSetChanged.
     */
    public ArrayList<ServiceModel> getListTuVanService() {
        return listTuVanService;
    }


    public ArrayList<ListServiceModel> getListServiceModels() {
        return listServiceModels;
    }

    public ArrayList<GetAllServiceResult.TitleModel> getListServiceTitle() {
        return listServiceTitle;
    }


    @Override
    public int getPositionForSection(int i) {
        // Section 0 starts at row 0, and section i starts one past the value stored for group i-1.
        if(i==0) return 0;
        return listPositionHeader.get(i-1)+1;
    }

    @Override
    public int getSectionForPosition(int i) {
        // Scans for the first group whose stored value is at least the position, and positions
        // past every value fall back to group 0. With values 5 and 6, position 4 maps to 0 and
        // position 6 maps to 1.
        for (int j = 0; j < listPositionHeader.size(); j++) {
            if (i <= listPositionHeader.get(j))
                return j;
        }
        return 0;
    }

    @Override
    public Object[] getSections() {
        // The sections are the stored Integer values themselves.
        return listPositionHeader.toArray();
    }

    /**
     * Rows of one section share a header.
     */
    @Override
    public long getHeaderId(int position) {
        return getSectionForPosition(position);
    }


    public class ViewHolder {
        TextView title;
        TextView description;
        View lineService;
        TextView tvRegister;
        ImageView imageView;
        SwitchCompat swRegister;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (getItemViewType(position) == 0) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.n_item_service_layout, parent, false);
                holder.description = (TextView) convertView.findViewById(R.id.tvDescription);
                holder.title = (TextView) convertView.findViewById(R.id.tv_title);
                holder.lineService = convertView.findViewById(R.id.view_line_service);
                holder.tvRegister = (TextView) convertView.findViewById(R.id.tv_register);
                holder.imageView = (ImageView) convertView.findViewById(R.id.imgIcon);
                holder.swRegister = (SwitchCompat) convertView.findViewById(R.id.sw_register);

                convertView.setTag(holder);
            } else holder = (ViewHolder) convertView.getTag();

            // A service with sub-services shows their count after its name, for example "Name(3)".
            if (listTuVanService.get(position).getSubServices() != null &&
                    listTuVanService.get(position).getSubServices().size() > 0) {
                holder.title.setText(listTuVanService.get(position).getName() +
                        "(" + listTuVanService.get(position).getSubServices().size() + ")");
            } else {
                holder.title.setText(listTuVanService.get(position).getName());
            }
            holder.description.setText(listTuVanService.get(position).getShortDescription());

            // The switch is hidden in both branches. For serviceView "0" it still mirrors
            // usedState, where 1 means checked, and is made non-interactive.
            if ("0".equals(listTuVanService.get(position).getServiceView())) {
                holder.swRegister.setVisibility(View.GONE);
                if (listTuVanService.get(position).getUsedState() == 1) {
                    holder.swRegister.setChecked(true);
                } else {
                    holder.swRegister.setChecked(false);
                }
                holder.swRegister.setEnabled(false);
                holder.swRegister.setFocusable(false);
            } else {
                holder.swRegister.setVisibility(View.GONE);
            }

            // The divider shows under the last row of a group, where the next row has a different
            // type; the final row of the list never gets it.
            if (position < listTuVanService.size() - 1 && !listTuVanService.get(position).getType().equals(listTuVanService.get(position + 1).getType())) {
                holder.lineService.setVisibility(View.VISIBLE);
            } else {
                holder.lineService.setVisibility(View.GONE);
            }
        } else {//footer
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.n_item_service_footer, parent, false);
                holder.title = (TextView) convertView.findViewById(R.id.tvName);
                convertView.setTag(holder);
            } else holder = (ViewHolder) convertView.getTag();

            // Placeholder rows carry their text, but the footer hides it.
            holder.title.setText(listTuVanService.get(position).getName());
            holder.title.setVisibility(View.GONE);
        }
        return convertView;
    }


    public class HeaderViewHolder {
        TextView text;
        TextView tvNumber;
        View layoutContent;
    }

    @Override
    public View getHeaderView(final int position, View convertView, ViewGroup parent) {
        final HeaderViewHolder holder;
        if (convertView == null) {
            holder = new HeaderViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.n_item_header_service, parent, false);
            holder.text = (TextView) convertView.findViewById(R.id.tvNameGroup);
            holder.tvNumber = (TextView) convertView.findViewById(R.id.tvNumberService);
            holder.layoutContent = (View) convertView.findViewById(R.id.layout_content);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }

        // Finds the group by matching the row's type. The count shown is the full size of the
        // group's service list, whether or not the group is expanded.
        for (int i = 0; i < listServiceTitle.size(); i++) {
            if (listTuVanService.get(position).getType().equals(listServiceTitle.get(i).getType())) {
                holder.text.setText(listServiceTitle.get(i).getName());
                holder.tvNumber.setText("" + listServiceModels.get(i).getListService().size());
            }
        }

        // Toggles the group between showing all its services and a single "see all" item
        holder.layoutContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the row whose header was tapped, captured as final, and this loop
                // finds that row's group.
                for (int i = 0; i < listServiceTitle.size(); i++) {
                    if (listServiceTitle.get(i).getType().equals(listTuVanService.get(position).getType())) {
                        int start = position;
                        // Walks back to the first row of the group, since the tapped row may be
                        // anywhere in it.
                        while (start > 0 && listTuVanService.get(start - 1).getType().equals(listServiceTitle.get(i).getType())) {
                            start--;
                        }
                        if (listServiceTitle.get(i).isShowAll()) {
                            // Removing the group's full service count from start replaces that
                            // span with one placeholder. This relies on the whole group being
                            // present and contiguous there.
                            for (int j = 0; j < listServiceModels.get(i).getListService().size(); j++) {
                                listTuVanService.remove(start);
                            }
                            ServiceModel seeAll = new ServiceModel();
                            seeAll.setName("XEM TOÀN BỘ DỊCH VỤ");
                            seeAll.setType(listServiceTitle.get(i).getType());
                            seeAll.setNull(true);
                            listTuVanService.add(start, seeAll);

                            listServiceTitle.get(i).setShowAll(false);

                            notifyDataSetChanged();

                        } else {
                            // Drops the placeholder and inserts the services after the first
                            // numberShow, which already sit in the rows before it.
                            listTuVanService.remove(start);
                            listTuVanService.addAll(start, listServiceModels.get(i).getListService().subList(numberShow, listServiceModels.get(i).getListService().size()));

                            // Shifts this group's stored value and every later one by the rows
                            // gained, which is the service count minus numberShow minus the
                            // removed placeholder. A group of 4 with numberShow 0 adds 3.
                            for(int j=i;j<listPositionHeader.size();j++) {
                                listPositionHeader.set(j, listServiceModels.get(i).getListService().size()+listPositionHeader.get(j)-numberShow-1);
                            }
                            listServiceTitle.get(i).setShowAll(true);
                            notifyDataSetChanged();
                        }

                        // Only the first matching group is toggled.
                        break;
                    }
                }

            }
        });


        return convertView;
    }

    /**
     * Uses the unregister message when the service is enabled and the register message otherwise,
     * then shows it in a confirmation dialog on mActivity.
     */
    public void showDialogConfirm(ServiceModel serviceModel, TextView txtuserinfo) {
        StringBuilder stringBuilder = new StringBuilder();
        String str;
        if (serviceModel.isEnable()) {
            stringBuilder.append(serviceModel.getMessageDialogUnRegist());
        } else {
            stringBuilder.append(serviceModel.getMessageDialog());
        }
        str = stringBuilder.toString();
        new NDialogConfirm(mActivity, str, new OnDialogConfirm() {
            @Override
            public void onButonYesClick() {
            }
        }).show();
    }

}
