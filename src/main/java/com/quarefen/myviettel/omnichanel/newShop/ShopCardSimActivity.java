/*
 * Lists saved order drafts of two kinds read from local Realm storage. onCreate sets the layout,
 * binds the views and then calls initUI. initUI copies both result sets into plain lists, merges
 * all their update dates sorted newest first, and hands the three lists to OrderShopCardAdapter.
 * Tapping a row looks for the HoaMang draft whose update date equals that row's date, opens
 * HoaMangCoDinhActivity with it, and then closes this screen.
 */
package com.quarefen.myviettel.omnichanel.newShop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.adapter.OrderShopCardAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.HoaMangCoDinhActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OrderRequestHoaMangModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.utils.RealmController;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.activity.NBaseActivity;
import com.sellania.myviettelV2.eventbus.EventBusChangeOrder;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShopCardSimActivity extends NBaseActivity {

    /**
     * These stay null until bindViewsByRBKPlugin runs, which onCreate does before initUI.
     */
    ImageView btnBack;
    RecyclerView rcvRequest;
    Button btnLSYC;

    @Override
    public void initTheme() {

    }

    @Override
    public void initView() {

    }
    private void initUI() {
        btnBack.setOnClickListener(this::handleBackClick);
        rcvRequest.setLayoutManager(new LinearLayoutManager(this));

        RealmResults<OrderRequestModel> results = RealmController.with(this).getOrderRequestModelsFromHome();
        RealmResults<OrderRequestHoaMangModel> resultsHM = RealmController.with(this).getOrderRequestHoaMangModelsFromHome();

        List<Date> listConvertDate = new ArrayList<>();
        // Only an empty token hides the history button; a null token leaves it visible.
        if ("".equals(UserModel.loadData(this).getToken())){
            btnLSYC.setVisibility(View.GONE);
        }

        // When both sets are empty no adapter is attached, so the list shows nothing.
        if (!(results.isEmpty() && resultsHM.isEmpty())) {
            List<OrderRequestModel> listConvert = new ArrayList<>();
            Realm realm = RealmController.with(this).getRealm();
            // copyFromRealm makes unmanaged copies, which can be put into a Bundle and stay
            // readable outside Realm.
            for (OrderRequestModel store : results) {
                listConvert.add(realm.copyFromRealm(store));
            }

            List<OrderRequestHoaMangModel> listConvertHM = new ArrayList<>();
            for (OrderRequestHoaMangModel store : resultsHM) {
                listConvertHM.add(realm.copyFromRealm(store));
            }

            // The dates come from every plain order first and then every HoaMang order. The sort
            // then mixes them, so a row's date no longer tells which list it came from.
            for (int i = 0; i < results.size(); i++) {
                listConvertDate.add(results.get(i).getDateUpdate());

            }
            for (int i = 0; i < resultsHM.size(); i++) {
                listConvertDate.add(resultsHM.get(i).getDateUpdate());

            }
            Collections.sort(listConvertDate, ShopCardSimActivity::compareDatesDesc);


            OrderShopCardAdapter adapter = new OrderShopCardAdapter(this, listConvert, listConvertHM, listConvertDate,
                    () -> reloadHoaMangOrders(listConvertHM, realm)) {
                @Override
                public void onBindViewHolder(OrderShopCardAdapter.ViewHolder holder, final int position) {
                    super.onBindViewHolder(holder, position);
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The lookup searches only HoaMang drafts, so a row whose date belongs
                            // to a plain order finds no match. Every draft with an equal date
                            // launches its own activity.
                            for (int i = 0; i < listConvertHM.size(); i++) {
                                if (listConvertDate.get(position).compareTo(listConvertHM.get(i).getDateUpdate()) == 0) {
                                    Intent intent = new Intent(ShopCardSimActivity.this, HoaMangCoDinhActivity.class);
                                    intent.putExtra("savedraff", true);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("parcel", listConvertHM.get(i));
                                    // Only drafts with a service-used model get that model and
                                    // checkBuyMore=1.
                                    if (listConvertHM.get(i).getServiceUsedModel() != null){
                                        bundle.putParcelable("usedservice",listConvertHM.get(i).getServiceUsedModel());
                                        intent.putExtra("checkBuyMore",1);
                                    }
                                    intent.putExtras(bundle);
                                    startActivityForResult(intent, 96);
                                }
                            }

                            // Runs on every tap, whether or not a draft matched.
                            finish();
                        }
                    });

                }
            };
            rcvRequest.setAdapter(adapter);
        }
    }

    private void handleBackClick(View view) {
        finish();
    }


    // newest first; zero dates sort after all dated entries
    public static int compareDatesDesc(Date lhs, Date rhs) {
        // Example: lhs 10 and rhs 5 give rhs.compareTo(lhs) = -1, so 10 comes first. lhs 0 and rhs
        // 5 give Boolean.compare(true, false) = 1, so the zero date goes last. Two zero dates
        // compare equal.
        boolean lhsZero = lhs.getTime() == 0, rhsZero = rhs.getTime() == 0;
        return lhsZero || rhsZero ? Boolean.compare(lhsZero, rhsZero) : rhs.compareTo(lhs);
    }

    /**
     * Clears and refills the same list object handed to the adapter, then posts
     * EventBusChangeOrder so subscribers know the orders changed.
     */
    public void reloadHoaMangOrders(List<OrderRequestHoaMangModel> listConvertHM, Realm realm) {
        RealmResults resultsHM = RealmController.with(this).getOrderRequestHoaMangModelsFromHome();
        listConvertHM.clear();
        for (Object store : resultsHM) {
            listConvertHM.add(realm.copyFromRealm((OrderRequestHoaMangModel) store));
        }
        EventBus.getDefault().post(new EventBusChangeOrder(true));
    }

    /**
     * The Activity and Dialog overloads pass their window's decor view here, so the IDs are looked
     * up in the whole window.
     */
    public void bindViewsByRBKPlugin(android.view.View rootView) {
        btnBack = (ImageView) rootView.findViewById(R.id.btn_back);
        rcvRequest = (RecyclerView) rootView.findViewById(R.id.rcvRequest);
        btnLSYC = (Button) rootView.findViewById(com.sellania.vietteldiscovery.R.id.btnLSYC);
    }

    public void bindViewsByRBKPlugin(android.app.Activity activity) {
        android.view.View rootView = activity.getWindow().getDecorView();
        bindViewsByRBKPlugin(rootView);
    }

    public void bindViewsByRBKPlugin(android.app.Dialog dialog) {
        android.view.View rootView = dialog.getWindow().getDecorView();
        bindViewsByRBKPlugin(rootView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_card_sim);
        // Must come after setContentView and before initUI, which uses the bound views.
        bindViewsByRBKPlugin(this);
        initUI();
    }
}
