/*
 * Shows phone number search results and turns a tap on a number's buy button into a selected draft
 * order before opening DkHoaMangActivity. The list arrives through setData. onCreateView inflates
 * the layout and binds the list view, and onViewCreated then attaches a layout manager and a
 * SearchSimsAdapter over that list. Drafts are read and written through RealmController. Buying
 * clears the selected flag on the stored orders and then saves the chosen one as selected. That is
 * an existing draft for the same number after a confirmation dialog, or otherwise a new prepaid
 * draft created right away.
 */
package com.quarefen.myviettel.search_home.search_home_result_data.tab_sim_so;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.model.NumberModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.utils.RealmController;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.myviettelV2.dialog.NDialogConfirm;

import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

public class SimResultFragment extends Fragment {

    /**
     * Set only through setData and shared with the adapter; a null list shows no rows.
     */
    private ArrayList<NumberModel> listFeature;
    private static final String LIST_FEATURE = "LIST_FEATURE";

    private OnFragmentInteractionListener mListener;
    private SearchSimsAdapter adapter;
    RecyclerView rcv1;
    private NumberModel numberModel;

    public SimResultFragment() {
        // Required empty public constructor
    }

    /**
     * The arguments stay empty; results are given afterwards with setData.
     */
    public static SimResultFragment newInstance() {
        SimResultFragment fragment = new SimResultFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    public void bindViewsByRBKPlugin(View view) {
        rcv1 = (RecyclerView) view.findViewById(R.id.rcv_result) ;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(com.sellania.vietteldiscovery.R.layout.fragment_result_search_all, container, false);
        bindViewsByRBKPlugin(rootView);
        // The adapter is attached in onViewCreated, which runs after this method returns and
        // relies on rcv1 being bound here.
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager llm;
        llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(RecyclerView.VERTICAL);
        llm.setAutoMeasureEnabled(true);
        rcv1.setLayoutManager(llm);
        // Each buy tap is routed to buySim with the row's model.
        adapter = new SearchSimsAdapter(getActivity(), listFeature, new SearchSimsAdapter.SimClickListener() {
            @Override
            public void onBuyClick(NumberModel numberModel) {
      buySim(numberModel);
            }
        });

        rcv1.setAdapter(adapter);
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    private void buySim(NumberModel numberModel) {
        // Whether a draft is already stored for the same ISDN decides which path is taken.
        final OrderRequestModel orderRequestModel = RealmController.with(getActivity()).getOrderRequestModelsByIsdn(numberModel.getIsdn());
        if (orderRequestModel != null) {
            // The existing draft is reused only through the yes callback; the stored drafts change
            // only when yes is pressed.
            NDialogConfirm nDialogConfirm = new NDialogConfirm(getActivity(), getActivity().getString(R.string.notify_select_sim_so), new OnDialogConfirm() {
                @Override
                public void onButonYesClick() {
                    Intent intent = new Intent(getActivity(), DkHoaMangActivity.class);
                    List<OrderRequestModel> orderRequestModels = RealmController.with(getActivity()).getOrderRequestModels();
                    // Each stored order is copied out of Realm before setSelected is called and is
                    // then saved back, which clears the selected flag on each of them.
                    for (OrderRequestModel o : orderRequestModels) {
                        o = RealmController.with(getActivity()).getRealm().copyFromRealm(o);
                        o.setSelected(false);
                        RealmController.with(getActivity()).saveDraff(o);
                    }
                    // Marked after the loop, so the matched draft is the one left selected.
                    orderRequestModel.setSelected(true);
                    RealmController.with(getActivity()).saveDraff(orderRequestModel);
                    intent.putExtra(ngun.fwxn(16059), 1);
                    getActivity().startActivity(intent);
                }
            });
            nDialogConfirm.setTitle("XÁC NHẬN");
            nDialogConfirm.setTvConfirmRegister("Tiếp tục");
            nDialogConfirm.show();
        } else {
            // No draft exists for this number, so a new one is built with the PRE order type, a
            // max index of 1 and the tapped number.
            OrderRequestModel orderRequestModel3 = new OrderRequestModel();
            orderRequestModel3.setTypeNumber(Constant.OrderType.PRE.getValue());
            orderRequestModel3.setMaxIndex(1);
            orderRequestModel3.setNumberModel(numberModel);
            final Intent intent2 = new Intent(getActivity(), DkHoaMangActivity.class);
            List<OrderRequestModel> orderRequestModels = RealmController.with(getActivity()).getOrderRequestModels();
            // The same clearing step as in the dialog path, done here without asking.
            for (OrderRequestModel o : orderRequestModels) {
                o = RealmController.with(getActivity()).getRealm().copyFromRealm(o);
                o.setSelected(false);
                RealmController.with(getActivity()).saveDraff(o);
            }
            orderRequestModel3.setSelected(true);
            RealmController.with(getActivity()).saveDraff(orderRequestModel3);
            // is_have_select is set to 1 and goes to DkHoaMangActivity along with the newly
            // selected draft.
            intent2.putExtra("is_have_select", 1);
            getActivity().startActivity(intent2);

        }
    }

    /**
     * Must be called before the view is created, since onViewCreated hands this list to the
     * adapter.
     */
    public SimResultFragment setData(ArrayList<NumberModel> sResults) {
        this.listFeature = sResults;
        return this;
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

}
