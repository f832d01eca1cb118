/*
 * Shows one tab of selectable packages in a vertical RecyclerView and carries the user's pick into
 * the host activity's order. Once the view exists, init wires the register button, builds the
 * adapter seeded with the package already stored on the order, and requests this tab's package
 * list through NetWorkController. Adapter clicks and results from the detail screen update the
 * register button and report step 0 validity through IValidateStep. Pressing register stores the
 * checked item on the order and asks the host to move to step 1. The host must be
 * InternetTVActivityNew, because every order access casts getActivity() to it.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.InternetTVActivityNew;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.adapter.ChoosePakageVerticalAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.callback.IValidateStep;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackage.model.ChoosePakageModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackage.model.ItemChoosePackage;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackage.model.ModelFragmentChoosePackage;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackagedetail.ChoosePackageDetailActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackagedetail.model.ItemChoosePackageDetail;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import strings.decoder;

import retrofit2.Call;
import retrofit2.Response;

public class ItemPackageFragment extends Fragment implements ChoosePakageVerticalAdapter.OnItemClickListener {
    public static final int INTERNET = 0;
    public static final int CAMERA = 0;
    public static final int TRUYEN_HINH = 2;

    public static final int COMBO = 4;

    /**
     * Holds the last non-empty package list from the server; the adapter's checked position and
     * the position passed to onClickDetail both index into it.
     */
    private final List<ItemChoosePackage> listItem = new ArrayList<>();
    private final List<ItemChoosePackageDetail> listItemDetail = new ArrayList<>();
    ChoosePakageVerticalAdapter choosePakageVerticalAdapter;

    /**
     * Position recorded from adapter clicks, and from init when the order already holds a package.
     */
    private int pos;

    public ModelFragmentChoosePackage model;

    RecyclerView rvPackageVertical;

    UIButtonCustom btnRegister;
    private IValidateStep iValidateStep;
    private boolean checkClick = false;
    private String prepaidTime;

    public static final String KEY_POS = "key_pos";
    public static final String KEY_SLUG = "key_slug";

    static {
        decoder.register(ItemPackageFragment.class, 46031, 46032);
    }

    public ItemPackageFragment() {
    }

    /**
     * Used by ViewPagerChoosePackageAdapter: model's type decides which package request init
     * makes, and iValidateStep receives validity updates and the request to move to the next step.
     */
    public ItemPackageFragment(ModelFragmentChoosePackage model, IValidateStep iValidateStep) {
        this.model = model;
        this.iValidateStep = iValidateStep;
    }

    public ItemPackageFragment getInstance(){
        return new ItemPackageFragment(model, iValidateStep);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init uses the views found in onCreateView, so it has to run here, after they exist.
        init();
        
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_item_choose_package, container, false);
        rvPackageVertical = view.findViewById(R.id.rcv_item_vertical);
        btnRegister = view.findViewById(com.sellania.vietteldiscovery.R.id.btn_choose_package_internet);

        return view;
    }

    public void init() {
        // Tracks the event, stores the listItem entry at the adapter's checked position on the
        // order, then requests step 1; the list must already be loaded and the checked position in
        // range, or List.get throws.
        btnRegister.setOnClickListener(view -> {
            TrackingBtnRegister(view);
            ((InternetTVActivityNew) getActivity()).getOrderRequestCoDinh().setItemChoosePackage(listItem.get(choosePakageVerticalAdapter.getCheckedPosition()));
            iValidateStep.nextFragment(1);
        });

        choosePakageVerticalAdapter = new ChoosePakageVerticalAdapter(requireActivity());
        // Passing the order's stored package lets the adapter show an earlier choice as checked
        // once the list arrives.
        choosePakageVerticalAdapter.setItemChoosePackage(((InternetTVActivityNew) getActivity()).getOrderRequestCoDinh().getItemChoosePackage());
        choosePakageVerticalAdapter.setOnItemClickListenner(this);
        rvPackageVertical.setAdapter(choosePakageVerticalAdapter);
        if (model != null) {
            // Each tab type requests its packages with its own API type code.
            switch (model.getType()) {
                case 1:
                    callAPIChoosePackage(decoder.decode(15012), "", 1);
                    break;
                case TRUYEN_HINH:
                    callAPIChoosePackage(decoder.decode(15012), "", 2);
                    break;
                case 3:
                    callAPIChoosePackage(decoder.decode(15012), "", 4);
                    break;
                case COMBO:
                    callAPIChoosePackage(decoder.decode(15012), "", 3);
                    break;
                default:
                    break;
            }
        }

        // When the order already holds a package with a non-empty id, the button is enabled and
        // step 0 reported valid before any network reply; getId() must not return null here.
        if (((InternetTVActivityNew) getActivity()).getOrderRequestCoDinh().getItemChoosePackage() != null) {
            if (!((InternetTVActivityNew) getActivity()).getOrderRequestCoDinh().getItemChoosePackage().getId().isEmpty()) {
                pos = choosePakageVerticalAdapter.getCheckedPosition();
                btnRegister.setStaus(true);
                if (iValidateStep != null) {
                    iValidateStep.stepValidate(0, true);
                }
            }
        }
    }


    /**
     * Shows a progress dialog that both callbacks dismiss; init always passes an empty prepaid
     * time.
     */
    private void callAPIChoosePackage(String slug, String prepaid_time, int type) {
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.getChoosePackage(slug, prepaid_time, type, new CommonCallback<ChoosePakageModel>(getActivity()) {
            @Override
            public void onError(Call<ChoosePakageModel> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                Toast.showToast(getActivity(), getActivity().getString(R.string.invite_system_is_busy));
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSuccess(Call<ChoosePakageModel> call, Response<ChoosePakageModel> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // Success needs a non-null body, error code 0 and non-null data; an empty list
                // leaves the current items and button state as they were.
                if (response.body() != null && response.body().getErrorCode() == 0 && response.body().getData() != null) {
                    if (!response.body().getData().getList().isEmpty()) {
                        // Clearing and refilling keeps the same list instance that the register
                        // click and onClickDetail index into.
                        listItem.clear();
                        listItem.addAll(response.body().getData().getList());
                        choosePakageVerticalAdapter.upDateData(listItem);
                        choosePakageVerticalAdapter.notifyDataSetChanged();
                        // With a stored package the step is marked valid, and register is clicked
                        // automatically when this tab's type equals the order's current tab index
                        // plus one (index 0 matches type 1); otherwise the button is disabled and
                        // the step marked invalid.
                        if (((InternetTVActivityNew) getActivity()).getOrderRequestCoDinh().getItemChoosePackage() != null
                                && !((InternetTVActivityNew) getActivity()).getOrderRequestCoDinh().getItemChoosePackage().getId().isEmpty()) {
                            btnRegister.setStaus(true);
                            iValidateStep.stepValidate(0, true);
                            if(model.getType() == ((InternetTVActivityNew) getActivity()).getOrderRequestCoDinh().getCurrentItemTab() + 1){
                                btnRegister.performClick();
                            }
                        }else{
                            btnRegister.setStaus(false);
                            iValidateStep.stepValidate(0, false);
                        }
                    }
                } else {
                    // Shows the server's message, or a default error text when that message is
                    // null or empty.
                    Toast.showToast(ItemPackageFragment.this.getContext(), StringUtils.isNullOrEmpty(response.body().getMessage()) ? ItemPackageFragment.this.getContext().getResources().getString(com.sellania.vietteldiscovery.R.string.error_fail_default) : response.body().getMessage());
                }

            }
        });

    }

    @Override
    public void onItemClickListener(ItemChoosePackage itemChoosePackage, int pos, boolean isCheck) {
        this.pos = pos;
        btnRegister.setStaus(isCheck);
        iValidateStep.stepValidate(0, isCheck);
    }

    @Override
    public void onClickDetail(int position) {
        // Opens the detail screen with the position, slug, the host's prepaid time, the item
        // itself and the host's pack name; request code 1000 is matched in onActivityResult.
        Intent intent = new Intent(getContext(), ChoosePackageDetailActivity.class);
        String slug = listItem.get(position).getSlug();
        intent.putExtra(decoder.decode(15014), position);
        intent.putExtra(decoder.decode(15015), slug);
        String prepaidTime = ((InternetTVActivityNew) requireActivity()).getPrepaidTime();
        intent.putExtra(decoder.decode(15016), prepaidTime);
        Serializable serializableExtra = listItem.get(position);
        intent.putExtra(decoder.decode(15017), serializableExtra);
        String packName = ((InternetTVActivityNew) requireActivity()).getPackName();
        intent.putExtra(decoder.decode(15018), packName);
        startActivityForResult(intent, 1000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1000 with RESULT_OK is handled: the item returned from the detail screen
        // replaces the order's package and the adapter's selection. The programmatic register
        // click then moves straight on to step 1.
        if (requestCode == 1000) {
            if (resultCode == Activity.RESULT_OK) {
                ItemChoosePackage itemChoosePackage = (ItemChoosePackage) data.getSerializableExtra(decoder.decode(15013));
                ((InternetTVActivityNew) getActivity()).getOrderRequestCoDinh().setItemChoosePackage(itemChoosePackage);
                choosePakageVerticalAdapter.setItemChoosePackage(itemChoosePackage);
                choosePakageVerticalAdapter.updateDataSelected();
                btnRegister.setStaus(true);
                iValidateStep.stepValidate(0, true);
                btnRegister.performClick();
            }
        }
    }

    /**
     * Sends one tracking event whose object name and type are both the screen value. Any exception
     * is caught and ignored, so a tracking failure does not stop the register click handler.
     */
    private void TrackingBtnRegister(View view){
        String screen =  decoder.decode(15009);
        try {
            TrackingData data = new TrackingData();
            data.eventType = decoder.decode(15010);
            data.objectName = screen;
            data.objectType = screen;

            EventData eventData = new EventData();
            eventData.eventCommand = decoder.decode(15011);

            data.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(data);
        } catch (Exception e) {
        }
    }

}
