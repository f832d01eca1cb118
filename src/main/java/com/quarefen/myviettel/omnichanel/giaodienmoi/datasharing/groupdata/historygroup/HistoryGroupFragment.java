/*
 * Shows a data-sharing group's history as a pull-to-refresh list, under a title made from the
 * members' names and a member-count line. The presenter supplies the members and the adapter. The
 * fragment binds views, builds the title, and forwards back presses and swipes to the presenter.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.groupdata.historygroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quarefen.myviettel.omnichanel.model.datasharing.ViewGroupMemberListModel;
import com.quarefen.myviettel.omnichanel.utils.UtilsPermissions;
import com.gemvietnam.base.viper.ViewFragment;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.util.MyLogger;

import strings.decoder;

public class HistoryGroupFragment extends ViewFragment<HistoryGroupContract.Presenter> implements HistoryGroupContract.View {

    SuperRecyclerView listHistoryGroups;
    ImageView mBackIv;
    TextView mTitleTv, mSizeTv;

    /**
     * Returns a new fragment on each call, and HistoryGroupPresenter.onCreateView uses it.
     */
    public static HistoryGroupFragment getInstance() {
        return new HistoryGroupFragment();
    }

    @Override
    public int getLayoutId() {
        return com.sellania.vietteldiscovery.R.layout.fragment_history_group;
    }

    @Override
    public void bindViewsByRBKPlugin(View target) {
        super.bindViewsByRBKPlugin(target);
        mBackIv = target.findViewById(R.id.back_iv);
        mTitleTv = target.findViewById(R.id.title_tv);
        listHistoryGroups = target.findViewById(com.sellania.vietteldiscovery.R.id.listHistoryGroups);
        mSizeTv = target.findViewById(R.id.size_tv);
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // An exception in any step is logged and every step after it is skipped, so if setTitle
        // throws, the list gets no layout manager and the back and refresh listeners stay unset.
        try {
            setTitle();
            listHistoryGroups.getRecyclerView().setItemAnimator(new DefaultItemAnimator());
            listHistoryGroups.getRecyclerView().setLayoutManager(new LinearLayoutManager(getViewContext()));
            mBackIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mPresenter.back();
                }
            });
            listHistoryGroups.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Swipe-to-refresh goes to the presenter, which resets paging to page 1 and
                    // reloads.
                    mPresenter.refresh();
                }
            });
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    private void setTitle() {
        String title = "";
        // Each member adds the name that UtilsPermissions.getNameContact gives for its phone, plus
        // a decoded separator. With no members the title stays empty, so the substring below
        // throws and ends initLayout's setup.
        for (ViewGroupMemberListModel memberListModel : mPresenter.getMember()) {
            title += UtilsPermissions.getNameContact(getViewContext(), memberListModel.getPhone()) + decoder.decode(7957);
        }
        // Drop the last two characters appended after the final name
        title = title.substring(0, title.length() - 2);
        mTitleTv.setText(title);
        // The count line puts the member count between two decoded strings.
        mSizeTv.setText(new StringBuilder(decoder.decode(7958)).append(mPresenter.getMember().size()).append(decoder.decode(7959)).toString());
    }

    @Override
    public void setAdapter(ListHistoryGroupsAdapter listHistoryGroupsAdapter) {
        // Called from the presenter's start with the adapter it built over its own data list.
        listHistoryGroups.setAdapter(listHistoryGroupsAdapter);
    }
}
