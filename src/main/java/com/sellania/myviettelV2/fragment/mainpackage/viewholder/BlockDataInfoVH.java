/*
 * View holder for the data-usage block, which shows shared-data groups, package-sharing member
 * lists and the user's own data entries in three RecyclerViews under one title. bindData builds
 * two short lists from the data and promotion entries of the data-share model. It shows or hides
 * each section's container depending on whether its list is empty, and installs fresh adapters
 * whose item clicks go to the block callback.
 */
package com.sellania.myviettelV2.fragment.mainpackage.viewholder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.model.datasharing.ViewGroupDataModel;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.GroupDataShareDataAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.ItemDataInfoAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.PackageSharingShareDataAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.callback.ICallbackBlockDataInfo;
import com.sellania.myviettelV2.fragment.mainpackage.model.DataInfo;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;

public class BlockDataInfoVH extends RecyclerView.ViewHolder {
    View rl_layout_data, rl_layout_group;
    RecyclerView rv_your_data, recycler_data, recycler_group;
    TextView tv_your_data;

    public BlockDataInfoVH(@NonNull View itemView) {
        super(itemView);
        bindViewsByRBKPlugin(itemView);
    }

    /**
     * Every call rebuilds all adapters, so no state carries over between binds except the views.
     * dataInfo must be non-null, and its remain and account lists must be non-null for the checks
     * at the end.
     */
    public void bindData(Context mContext, DataInfo dataInfo, ICallbackBlockDataInfo iCallbackBlockDataInfo, String name) {
        tv_your_data.setVisibility(View.VISIBLE);
        tv_your_data.setText(name);
        if (dataInfo.getDataShare() != null) {
            ViewGroupDataModel data = dataInfo.getDataShare().getData();
            ViewGroupDataModel ctkm = dataInfo.getDataShare().getCtkm();
            ArrayList<ViewGroupDataModel> listGroup = new ArrayList<>();
            ArrayList<ViewGroupDataModel> listPackageShare = new ArrayList<>();
            // Group entries are copies that hold only joined group, type and package sharing. The
            // data entry comes before the promotion entry, so the list holds zero, one or two
            // items.
            if (data != null && data.getJoinedGroup() != null) {
                ViewGroupDataModel item = new ViewGroupDataModel();
                item.setJoinedGroup(data.getJoinedGroup());
                item.setType(data.getType());
                item.setPackageSharing(data.getPackageSharing());
                listGroup.add(item);
            }
            if (ctkm != null && ctkm.getJoinedGroup() != null) {
                ViewGroupDataModel item = new ViewGroupDataModel();
                item.setJoinedGroup(ctkm.getJoinedGroup());
                item.setType(ctkm.getType());
                item.setPackageSharing(ctkm.getPackageSharing());
                listGroup.add(item);
            }
            if (listGroup.isEmpty()) {
                rl_layout_data.setVisibility(View.GONE);
            } else {
                rl_layout_data.setVisibility(View.VISIBLE);
            }
            // The adapter is installed even when the list is empty, so an adapter from an earlier
            // bind never stays in recycler_data.
            setUpGroupShareDataAdapter(mContext, listGroup, iCallbackBlockDataInfo);
            // Member entries use the opposite order, promotion before data, and each is added only
            // when its member list is non-empty. getMemberList must return a list here because
            // isEmpty is called on it directly.
            if (ctkm != null && !ctkm.getMemberList().isEmpty()) {
                ViewGroupDataModel item = new ViewGroupDataModel();
                item.setMemberList(ctkm.getMemberList());
                item.setType(ctkm.getType());
                item.setPackageSharing(ctkm.getPackageSharing());
                listPackageShare.add(item);
            }
            if (data != null && !data.getMemberList().isEmpty()) {
                ViewGroupDataModel item = new ViewGroupDataModel();
                item.setMemberList(data.getMemberList());
                item.setType(data.getType());
                item.setPackageSharing(data.getPackageSharing());
                listPackageShare.add(item);
            }
            if (listPackageShare.isEmpty()) {
                rl_layout_group.setVisibility(View.GONE);
            } else {
                rl_layout_group.setVisibility(View.VISIBLE);
            }
            setUpPackageShareDataAdapter(mContext, listPackageShare, iCallbackBlockDataInfo);
        } else {
            rl_layout_data.setVisibility(View.GONE);
            rl_layout_group.setVisibility(View.GONE);
        }
        // The own-data list shows when either list has entries; for example, two remain items and
        // zero account items still show it.
        if (dataInfo.getDataRemain().isEmpty() && dataInfo.getDataAccount().isEmpty()) {
            rv_your_data.setVisibility(View.GONE);
        } else {
            rv_your_data.setVisibility(View.VISIBLE);
            ItemDataInfoAdapter adapter = new ItemDataInfoAdapter(dataInfo, iCallbackBlockDataInfo);
            rv_your_data.setAdapter(adapter);
        }
        // rl_layout_group is not part of this check, so the title stays visible when only member
        // lists are present.
        if (rv_your_data.getVisibility() == View.GONE && rl_layout_data.getVisibility() == View.GONE) {
            tv_your_data.setVisibility(View.GONE);
        }
    }

    private void setUpGroupShareDataAdapter(Context mContext, ArrayList<ViewGroupDataModel> listGroup, ICallbackBlockDataInfo iCallbackBlockDataInfo) {
        GroupDataShareDataAdapter adapter = new GroupDataShareDataAdapter(mContext, listGroup);
        // The lambda captures this bind's callback, which works because bindData always creates a
        // new adapter.
        adapter.setItemListener(item -> onGroupShareClick(iCallbackBlockDataInfo, item));
        recycler_data.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * With a null callback the tap does nothing; otherwise only the item's type is reported.
     */
    static void onGroupShareClick(ICallbackBlockDataInfo iCallbackBlockDataInfo, ViewGroupDataModel item) {
        if (iCallbackBlockDataInfo != null) {
            iCallbackBlockDataInfo.clickShareMember(item.getType());
        }
    }

    private void setUpPackageShareDataAdapter(Context mContext, ArrayList<ViewGroupDataModel> listPackageShare, ICallbackBlockDataInfo iCallbackBlockDataInfo) {
        PackageSharingShareDataAdapter adapter = new PackageSharingShareDataAdapter(mContext, listPackageShare);
        adapter.setItemListener(item -> onPackageShareClick(iCallbackBlockDataInfo, item));
        recycler_group.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Reports both the type and the package sharing; a null callback makes the tap do nothing.
     */
    static void onPackageShareClick(ICallbackBlockDataInfo iCallbackBlockDataInfo, ViewGroupDataModel item) {
        if (iCallbackBlockDataInfo != null) {
            iCallbackBlockDataInfo.clickShareLeader(item.getType(), item.getPackageSharing());
        }
    }

    /**
     * Every field that bindData touches is set here once, and any id missing from the item layout
     * leaves that field null and makes bindData throw.
     */
    public void bindViewsByRBKPlugin(View view) {
        rl_layout_data = ((View) (view.findViewById(R.id.rl_layout_data)));
        rv_your_data = ((RecyclerView) (view.findViewById(R.id.rv_your_data)));
        // This id is taken from the com.sellania.vietteldiscovery R class, not the app's own R.
        rl_layout_group = ((View) (view.findViewById(com.sellania.vietteldiscovery.R.id.rl_layout_group)));
        tv_your_data = ((TextView) (view.findViewById(R.id.tv_your_data)));
        recycler_data = ((RecyclerView) (view.findViewById(R.id.recycler_data)));
        recycler_group = ((RecyclerView) (view.findViewById(R.id.recycler_group)));
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

}
