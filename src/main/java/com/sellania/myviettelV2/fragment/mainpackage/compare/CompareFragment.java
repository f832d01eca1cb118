/*
 * Shows the promotion packs as a checkable list, tracks which two are selected and starts a
 * comparison of them. The presenter fills the list through updateItem, the adapter reports taps
 * through onCheck, and updateItemChange keeps the selected positions in packOne and packTwo while
 * countItemCheck gates the compare button. On success, compareSuccess reads the same two positions
 * to push the detail screen, so it shows whichever pair is selected when the reply arrives.
 */
package com.sellania.myviettelV2.fragment.mainpackage.compare;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettelV2.fragment.mainpackage.compare.adapter.DataUssdAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.compare.detail.CompareDetailPresent;
import com.sellania.myviettelV2.fragment.mainpackage.compare.model.CompareResult;
import com.sellania.myviettelV2.fragment.mainpackage.tab.PromotionDataUssdViewHolder;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.TabMenuPack;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

import loader.ClassRegistry;

public class CompareFragment extends ViewFragment<CompareContract.Presenter> implements CompareContract.View, PromotionDataUssdViewHolder.OnCheckListener {

    public static final String NORMAL = "normal";
    public static final String CHECKED = "selected";
    public static final String DISABLE = null;

    UIButtonCustom btnSelected;
    RecyclerView rvListdata;
    private ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> mListItemAll;
    private final ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> mListItemTemp = new ArrayList<>();
    private DataUssdAdapter mAdapter;
    /**
     * Number of packs marked CHECKED; the compare button is active only when it is exactly 2.
     */
    int countItemCheck = 0;
    /**
     * List positions of the earlier and later selected packs; -1 marks an emptied slot after a
     * deselection, while before any selection both start at 0.
     */
    int packOne, packTwo;

    static {
        ClassRegistry.register(CompareFragment.class, 24483, 24483);
    }

    public static CompareFragment getInstance() {
        return new CompareFragment();
    }

    @Override
    public void bindViewsByRBKPlugin(View rootView) {
        super.bindViewsByRBKPlugin(rootView);
        btnSelected = rootView.findViewById(R.id.btn_selected_package_compare);
        rvListdata = rootView.findViewById(com.sellania.myviettel.R.id.rv_listdata);
        rootView.findViewById(com.sellania.myviettel.R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        btnSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {onViewClicked(view);
            }
        });
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == com.sellania.myviettel.R.id.btn_back) {
                mPresenter.back();
        } else if (id == R.id.btn_selected_package_compare) {
                // Each pack is identified by its code, falling back to its pack code when the code
                // is an empty string; the request below repeats the same choice.
                String pkCode1 = "",pkCode2 = "";
                if(!mListItemAll.get(packOne).getCode().equals("")){
                    pkCode1 = mListItemAll.get(packOne).getCode();
                }
                else pkCode1 = mListItemAll.get(packOne).getPackCode();
                if(!mListItemAll.get(packTwo).getCode().equals("")){
                    pkCode2 = mListItemAll.get(packTwo).getCode();
                }
                else pkCode2 = mListItemAll.get(packTwo).getPackCode();
                // Any exception while sending the tracking event is only printed, so the
                // comparison request still goes out; the event's pack code joins both codes with a
                // slash, e.g. "A/B".
                try {
                    TrackingData data = new TrackingData();
                    data.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    data.objectName = "SO_SANH_GOI_CUOC";
                    data.objectType = "SO_SANH_GOI_CUOC";
                    EventData eventData = new EventData();
                    eventData.eventCommand = "SO_SANH";
                    eventData.packCode = pkCode1+"/"+pkCode2;
                    data.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mPresenter.goCompareDetail(
                        !mListItemAll.get(packOne).getCode().equals("")?mListItemAll.get(packOne).getCode():mListItemAll.get(packOne).getPackCode(),
                        !mListItemAll.get(packTwo).getCode().equals("")?mListItemAll.get(packTwo).getCode():mListItemAll.get(packTwo).getPackCode(),
                        String.valueOf(mListItemAll.get(packOne).getPrice()),
                        String.valueOf(mListItemAll.get(packTwo).getPrice()));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_package_compare;
    }

    @Override
    public void initLayout() {
        super.initLayout();
        initBtn();
    }

    @Override
    public void onCheck(int position) {
        updateItemChange(position);
    }

    private void initBtn() {
        // Exactly two checked packs enable the button; zero or one leaves it disabled.
        if(countItemCheck!=2) btnSelected.statusDisableV5();
        else btnSelected.statusActive();
    }

    // Keeps at most two packs selected; selecting a third drops the oldest selection
    private void updateItemChange(int position) {
        // Deselecting: with packs 3 and 5 selected, unchecking 3 drops the count to 1 and moves 5
        // into packOne, while unchecking 5 leaves packOne at 3; either way packTwo becomes -1, and
        // dropping to 0 also sets packOne to -1.
        if (mListItemAll.get(position).getStatusSelect().equals(CHECKED)) {
            mListItemAll.get(position).setStatusSelect(NORMAL);
            countItemCheck--;
            if (countItemCheck == 1) {
                if (packOne == position) {
                    packOne = packTwo;
                }
            } else packOne = -1;

            packTwo = -1;
        } else {
            // Selecting: the first pick goes into packOne and the second into packTwo; with 3 and
            // 5 selected, picking 7 unchecks 3, shifts 5 into packOne, puts 7 in packTwo and sets
            // the count back to 2.
            mListItemAll.get(position).setStatusSelect(CHECKED);
            countItemCheck++;
            if (countItemCheck == 2) {
                packTwo = position;
            } else if (countItemCheck > 2) {
                mListItemAll.get(packOne).setStatusSelect(NORMAL);
                packOne = packTwo;
                packTwo = position;
                countItemCheck = 2;

            } else packOne = position;
        }
        // The whole list is redrawn because one tap can change two rows, the tapped one and the
        // pack that was dropped.
        mAdapter.notifyDataSetChanged();
        initBtn();
    }

    @Override
    public void compareSuccess(CompareResult.CompareModel compareModel) {
        // Cleared first so repeated comparisons do not pile up items; it holds the earlier
        // selection first, then the later one.
        mListItemTemp.clear();
        mListItemTemp.add(mListItemAll.get(packOne));
        mListItemTemp.add(mListItemAll.get(packTwo));
        // The cast requires the hosting activity to implement ContainerView, otherwise it throws
        // at runtime.
        CompareDetailPresent detailPresent = new CompareDetailPresent((ContainerView) getActivity());
        detailPresent.setData(mListItemTemp, compareModel);
        detailPresent.pushView();
    }

    @Override
    public void compareFail(String err) {
        // A null or empty message, as the presenter sends on network failure, falls back to the
        // default error string.
        if(err==null||err.isEmpty()) Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.error_fail_default), Toast.LENGTH_SHORT).show();
        else {
            Toast.makeText(getActivity(), err, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void updateItem(ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> list, TabMenuPack menuTab, int tab) {
        if (list == null || list.isEmpty()) {
            list = new ArrayList<>();
        }
        mListItemAll = list;
        // Statuses are reset on the very list passed in, so marks from a previous selection are
        // cleared before the adapter binds the rows.
        for (int i = 0; i < mListItemAll.size(); i++) {
            mListItemAll.get(i).setStatusSelect(NORMAL);
        }
        rvListdata.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new DataUssdAdapter(getContext(), mListItemAll, CompareFragment.this,menuTab,tab);
        rvListdata.setAdapter(mAdapter);

        DialogUtils.dismissProgressDialog();

    }
}
