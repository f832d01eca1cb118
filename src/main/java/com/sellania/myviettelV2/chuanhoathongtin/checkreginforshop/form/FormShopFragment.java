/*
 * Shows the shop-pickup form. The user first sees an intro panel, picks a store on the presenter's
 * search screen and then picks a time slot. When the schedule callback fires, the fragment fills
 * in the store, date and time fields, swaps the intro panel for the selected-store panel and
 * reports the step as valid, so the next press of continue calls done. Order data comes from a
 * static model on the host activity. The fragment is registered on EventBus from initLayout until
 * onDestroy.
 */
package com.sellania.myviettelV2.chuanhoathongtin.checkreginforshop.form;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.omnichanel.eventbus.HightLightEventBus;
import com.quarefen.myviettel.omnichanel.eventbus.TitleGiaoHangBus;
import com.quarefen.myviettel.omnichanel.geminterface.OnShipModelListener;
import com.quarefen.myviettel.omnichanel.geminterface.OnStoreEmptyListener;
import com.quarefen.myviettel.omnichanel.geminterface.OnStoreSelectedListener;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.ShippingModel;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.StoreModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.chuanhoathongtin.checkreginforshop.CheckRegInforShopActivity;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.util.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FormShopFragment extends ViewFragment<FormShopContract.Presenter> implements FormShopContract.View, OnStoreSelectedListener, OnShipModelListener, OnStoreEmptyListener {
    UIButtonCustom continueBtn;
    LinearLayout llIntroRegInfor;
    LinearLayout llAddressShopSelected;
    RelativeLayout rlSearch;
    TextView txtNameShop;
    TextView txtReschedule;
    TextView tvAddressStore;
    TextView tvDateStore;
    TextView tvTimeStore;
    /**
     * Order model shared through CheckRegInforShopActivity. The schedule screen fills its shipping
     * model, which onShipModelComplete then reads.
     */
    private OrderRequestModel mModel;
    private ShippingModel mShippingModel;
    private Activity mActivity;
    /**
     * Index from the last onStoreSelected call, passed to the schedule screen as its back count.
     * It stays 0 until a store is chosen.
     */
    private int mNumberBack;
    private SharedPref mPref;

    public static FormShopFragment getInstance() {
        return new FormShopFragment();
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        continueBtn = view.findViewById(R.id.continue_btn);
        llIntroRegInfor = view.findViewById(R.id.ll_intro_reg_infor);
        llAddressShopSelected = view.findViewById(R.id.ll_address_shop_selected);
        rlSearch = view.findViewById(R.id.rl_search);
        txtNameShop = view.findViewById(R.id.txt_name_shop);
        txtReschedule = view.findViewById(R.id.txt_reschedule);
        tvAddressStore = view.findViewById(R.id.tv_address_store);
        // The date and time views take their ids from a different R class than the rest of this
        // layout.
        tvDateStore = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_date_store);
        tvTimeStore = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_time_store);

        // All three click listeners forward to onClick, which branches on the view id.
        continueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FormShopFragment.this.onClick(view);
            }
        });

       rlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FormShopFragment.this.onClick(view);
            }
        });
       txtReschedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FormShopFragment.this.onClick(view);
            }
        });

    }


    @SuppressLint("RestrictedApi")
    private void addFragmentListStore() {
        // Reuses the store-list child fragment that has this tag, so repeated calls don't stack
        // copies. It hides every child fragment and then shows only that one; if no such fragment
        // exists, a new list is added into ll_list_store.
        String TAG = "StoreListFragment";
        Fragment fragment = getChildFragmentManager().findFragmentByTag(TAG);
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        if (fragment != null) {
            for (Fragment fragment1 : getChildFragmentManager().getFragments()) {
                fragmentTransaction.hide(fragment1);
            }
            fragmentTransaction.show(fragment);
        } else {
            // Builds the list through the presenter with a size of 3 and no progress, and this
            // fragment receives both the selection and the empty callbacks.
            fragmentTransaction.add(R.id.ll_list_store, mPresenter.getFragmentStoreList(this, 3, false, this), TAG);
        }
        fragmentTransaction.commit();
    }

    @Override
    public void hideKeyboard() {
        Utils.hideSoftKeyboard(getActivity());
    }

    @Override
    public void initLayout() {
        super.initLayout();
        mPref = new SharedPref(getActivity());
        // Paired with the unregister call in onDestroy. EventBus rejects a subscriber with no
        // @Subscribe method, and onHightLightEventBus provides one.
        EventBus.getDefault().register(this);
        mActivity = getActivity();
        CheckRegInforShopActivity activity = (CheckRegInforShopActivity) mActivity;
        // Relies on the activity's static getter having been set before this layout starts.
        // mShippingModel is captured once here and read later in onShipModelComplete.
        mModel = CheckRegInforShopActivity.getOrderRequestModel();
        mShippingModel = mModel.getShippingModel();
    }

    @Override
    public void setStatus(int status) {

    }

    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.continue_btn) {
            if (id != R.id.rl_search) {
                if (id == R.id.txt_reschedule) {
                    mPresenter.showSchedule(false, this, mNumberBack);
                }
            } else {
                mPresenter.showStoreSearch(this);
            }
        } else {
          // The intro panel stays visible until onShipModelComplete hides it. Before a store is
          // chosen, continue opens the search; after that, it finishes the step.
          if(llIntroRegInfor.getVisibility()==View.VISIBLE){
              mPresenter.showStoreSearch(this);
            }else{
              mPresenter.done();
            }

        }
}

    @Override
    public int getLayoutId() {
        return R.layout.fragment_form_shop;
    }

    @Override
    public void showData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHightLightEventBus(HightLightEventBus evenBus) {

    }

    @Override
    public void onStoreSelected(StoreModel storeModel, int i) {
        // A null store sends the user back to the search screen. Otherwise the index is kept and
        // the schedule screen opens with it.
        if (storeModel != null) {
            mNumberBack = i;
            mPresenter.showSchedule(false, this, mNumberBack);
        } else {
            mPresenter.showStoreSearch(this);
        }

    }

    @Override
    public void onStoreData() {

    }

    @Override
    public void onStoreEmpty() {
    }

    @Override
    public void onShipModelComplete() {
        // Expects the shipping model and its calendar to be filled by the schedule screen. A
        // non-empty from-to string is shown as it is with each colon turned into h, so 08:00 reads
        // 08h00. Otherwise date, from and to are shown separately and each empty part becomes a
        // dash, so a slot with only from set shows 08h00 - -.
        if (!TextUtils.isEmpty(mShippingModel.getCalendarShop().getTimeFromTo())) {
                tvDateStore.setText(UtilsTTC.convertDate(mShippingModel.getCalendarShop().getDate()));
                tvTimeStore.setText(mShippingModel.getCalendarShop().getTimeFromTo().replace(":", "h"));
            } else {
                String dateStr = UtilsTTC.convertDate(mShippingModel.getCalendarShop().getDate());
                if (TextUtils.isEmpty(dateStr)) {
                    dateStr = "-";
                }
                String from = mShippingModel.getCalendarShop().getFrom();

            if (TextUtils.isEmpty(from)) {
                from = "-";
            }
            String to = mShippingModel.getCalendarShop().getTo();

            if (TextUtils.isEmpty(to)) {
                to = "-";
            }
            tvDateStore.setText(dateStr);
            String contentTime = from + " - " + to;
            tvTimeStore.setText(contentTime.replace(":", "h"));

        }
        // Address and name are filled only when a store is set; otherwise these views keep their
        // previous text.
        if (mShippingModel.getStoreModel() != null) {
            ESimWithoutLoginCallbacks.setTextAsString(tvAddressStore, mShippingModel.getStoreModel().getStore_address());
            txtNameShop.setText(mShippingModel.getStoreModel().getStore_name());
        }

        // Swapping the panels also changes how onClick handles the continue button.
        llIntroRegInfor.setVisibility(View.GONE);
        llAddressShopSelected.setVisibility(View.VISIBLE);
        continueBtn.setText(getString(R.string.continue_register));
        // Marks the form position as valid on the step listener, then posts a TitleGiaoHangBus
        // event carrying the contract-method title.
        mPresenter.onChooseStoreDone();
        TitleGiaoHangBus titleGiaoHangBus = new TitleGiaoHangBus(getString(R.string.v4_sign_contract_method));
        EventBus.getDefault().post(titleGiaoHangBus);

    }
    @SuppressLint("SimpleDateFormat")
    private String convertDate(String date) {
        //1. Check xem date truyền vào có đúng định dạng dd/mm/yyyy ko.
        //  1.1 Nếu đúng định dạng dd/mm/yyyy return về cho người dùng nguyên date
        //  1.2 Nếu ko đúng định dạng dd/mm/yyyy then tiếp tục bước 2.
        //2. Chuyển date từ định dạng yyyy-MM-dd sang dd/MM/yyyy

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/mm/yyyy");
        dateFormat.setLenient(false);

        // A successful strict parse returns the input untouched. A ParseException, or a null date
        // caught as NullPointerException, is logged, and the same string is then converted from
        // yyyy-MM-dd to dd/MM/yyyy.
        try {
            //1.1
            dateFormat.parse(date);
            return date;
        } catch (ParseException pe) {
            //1.2 and 2
            MyLogger.log(pe);
            return DateTimeUtils.formatDate(date, "yyyy-MM-dd", "dd/MM/yyyy");
        } catch (NullPointerException pe) {
            //co the co 1 so truong hop date truyen vao bi null
            MyLogger.log(pe);
            return DateTimeUtils.formatDate(date, "yyyy-MM-dd", "dd/MM/yyyy");
        }
    }

}
