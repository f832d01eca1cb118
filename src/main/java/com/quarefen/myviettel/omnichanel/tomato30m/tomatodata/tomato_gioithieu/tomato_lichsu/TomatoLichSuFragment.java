/*
 * Shows a dialog with two tabs over a ViewPager: one page for the success list and one for the
 * fail list. onCreateView inflates the layout and installs a two-page TomatoLichSuPagerAdapter.
 * onActivityCreated runs after it, shows the progress view and requests the recommend history with
 * the saved user token. On success, each list of numbers from the server is matched against the
 * contacts given to setData and handed to the adapter, which passes the lists on to the page
 * fragments. setData must be called before the response arrives for contact names to be filled in.
 */
package com.quarefen.myviettel.omnichanel.tomato30m.tomatodata.tomato_gioithieu.tomato_lichsu;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.tomato30m.model.ContactTomatoModel;
import com.quarefen.myviettel.omnichanel.tomato30m.model.TomatoRecommendHistoryModel;
import com.google.android.material.tabs.TabLayout;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class TomatoLichSuFragment extends DialogFragment {
    private List<ContactTomatoModel> listFail;
    private List<ContactTomatoModel> listSuccess;

    TabLayout tabLayout;

    ViewPager viewPager;

    View mProgressBar;

    TomatoLichSuPagerAdapter mPagerAdapter;
    /**
     * Contacts supplied by the caller through setData; when the history arrives they are looked up
     * by number, and a null value is treated as an empty list.
     */
    private List<ContactTomatoModel> listContract;

    /**
     * Returns one model per entry of listServer, in server order. oldList is indexed by getNumber,
     * so when two contacts share a number the later one wins. A number with no match gets a new
     * model with an empty name. Example: oldList [A with number 0901] and listServer [0901, 0902]
     * give [A, new model with number 0902]. A number repeated in listServer yields the same
     * matched object twice.
     */
    private List<ContactTomatoModel> convertDataServerToListContact(List<String> listServer, List<ContactTomatoModel> oldList) {
        Map<String, ContactTomatoModel> map = new HashMap<>();
        for (ContactTomatoModel model : oldList) {
            map.put(model.getNumber(), model);
        }
        List<ContactTomatoModel> listNew = new ArrayList<>();
        for (String s : listServer) {
            if (map.containsKey(s)) {
                listNew.add(map.get(s));
            } else {
                ContactTomatoModel model = new ContactTomatoModel();
                model.setName("");
                model.setNumber(s);
                listNew.add(model);
            }
        }
        return listNew;
    }

    public TomatoLichSuFragment() {
    }

    public TomatoLichSuFragment setData(List<ContactTomatoModel> list) {
        listContract = list;
        return this;
    }

    /**
     * Applies the DialogTTC style and an empty arguments bundle before the dialog is shown.
     */
    public static TomatoLichSuFragment newInstance() {
        TomatoLichSuFragment fragment = new TomatoLichSuFragment();
        fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTTC);
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public void backClicked() {
        dismiss();
    }

    /**
     * Looks up the views by id in the inflated layout, and the back image dismisses the dialog.
     * The Activity and Dialog overloads run the same lookup on their window's decor view.
     */
    public void bindViewsByRBKPlugin(View view) {
        tabLayout = (TabLayout) view.findViewById(R.id.tab_layout);
        viewPager = (ViewPager) view.findViewById(com.sellania.vietteldiscovery.R.id.vp_tomato);
        mProgressBar = view.findViewById(R.id.loading);
        view.findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backClicked();
            }
        });
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setWindowAnimations(com.sellania.vietteldiscovery.R.style.DialogAnimation);
        mProgressBar.setVisibility(View.VISIBLE);
        NetWorkController.getTomatoGameRecommendHistory(UserModel.loadData(getActivity()).getToken(), new CommonCallback<TomatoRecommendHistoryModel>(getActivity()) {
            @Override
            public void onError(Call<TomatoRecommendHistoryModel> call) {
                super.onError(call);
                mProgressBar.setVisibility(View.GONE);
                // On failure the pages keep whatever lists they already had, which are empty on
                // first load, and a default error toast is shown.
                Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<TomatoRecommendHistoryModel> call, Response<TomatoRecommendHistoryModel> response) {
                super.onSuccess(call, response);

                // A null contact list is replaced by an empty one, so every returned number
                // becomes a model with a blank name.
                List<ContactTomatoModel> contacts = listContract != null ? listContract : new ArrayList<ContactTomatoModel>();
                listSuccess = convertDataServerToListContact(response.body().getData().getListSuccess(), contacts);
                listFail = convertDataServerToListContact(response.body().getData().getListFail(), contacts);

                // onCreateView has normally set the adapter already; the lists are stored there
                // and pushed to any page fragment already instantiated.
                if (mPagerAdapter != null) mPagerAdapter.setList(listSuccess, listFail);
                mProgressBar.setVisibility(View.GONE);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tomato_lichsu, container, false);
        bindViewsByRBKPlugin(view);
        mPagerAdapter = new TomatoLichSuPagerAdapter(getChildFragmentManager());
        // Two pages: position 0 is the success fragment and position 1 the fail fragment, in the
        // same order as the two tabs added below.
        mPagerAdapter.setCount(2);
        viewPager.setAdapter(mPagerAdapter);
        tabLayout.addTab(tabLayout.newTab().setText("Thành công"));
        tabLayout.addTab(tabLayout.newTab().setText("Thất bại"));
        // With a limit equal to the tab count both page fragments stay alive, so setList can
        // refresh both of them when the history arrives.
        viewPager.setOffscreenPageLimit(tabLayout.getTabCount());
        // This listener moves the tab indicator on swipe, and the tab listener below moves the
        // pager on tap, so tabs and pages stay in step.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        return view;
    }
}
