/*
 * Shows the signed-in user's stored account details in a form, lets the user edit email, job and
 * hobby, and sends those three values to the server. onCreateView sends a tracking event, loads
 * the stored UserModel into mToken, then runs initView, initListener and initData in that order,
 * so views are bound before listeners and data touch them. Job and hobby are picked through
 * bottom-sheet pickers created on first use, and their selected indexes are kept in mPosJob and
 * mPosHobby, which initData also sets. A list of feature shortcuts is loaded through a time-based
 * cache keyed by phone number, and tapping one opens that feature after a short delay.
 */
package com.sellania.myviettelV2.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.MyVTInputText;
import com.obtevo.MyVTSelectBox;
import com.obtevo.MyVTTextView;
import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.model.FeatureProfileResponse;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.BottomSheetPickerUIFragment;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.jalrolix.cache.CacheTimeFactory;
import com.jalrolix.cache.CachedResponseCallback;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.activity.StanderActivity;
import com.sellania.myviettelV2.adapter.FeatureInformationAdapter;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;
import com.sellania.myviettelV2.model.UpdateUserProfileResponse;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;

import java.util.Arrays;
import java.util.List;

import strings.Decoder;

import retrofit2.Call;
import retrofit2.Response;

public class InformationAccountFragment extends Fragment {
    /**
     * Locally stored user: it fills the form, supplies the token for every request, and is updated
     * and saved again after a successful profile update.
     */
    private UserModel mToken;
    private MyVTInputText tvFullName, tvBirthday, tvContractPhone, tvCMT, tvCMTDate;
    private MyVTTextView tvAddress, tvCMTPlace;
    private MyVTInputText edtEmail;
    private MyVTSelectBox selectJob, selectHobby;
    private UIButtonCustom btnUpdate, btnChangePass;
    private RecyclerView rcvFeature;
    private FeatureInformationAdapter featureInformationAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_information_account, container, false);
        Utilities.hideKeyboard(null, getActivity());
        com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.Utils.setupUI(
                getActivity().getWindow().getDecorView().getRootView(), getActivity());
        // Tracking errors are caught and printed so a failed event never stops the form from being
        // built.
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = Decoder.decode(15627);
            trackingData.objectName = Decoder.decode(15628);
            trackingData.objectType = Decoder.decode(15629);
            EventData eventData = new EventData();
            eventData.eventCommand = Decoder.decode(15630);
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // mToken must be loaded before initListener and initData, because both read it directly or
        // through the feature-list request.
        mToken = UserModel.loadData(getContext());
        initView(view);
        initListener();
        initData();
        return view;
    }

    private void initListener() {
        initPickerJob();
        initPickerHobby();
        initListFeature();
        // The watcher is registered before initData writes the stored email, so it fires once
        // during setup; handleEmailValidation acts only while the field has focus, so that first
        // call leaves the button state unchanged.
        edtEmail.getInputValue().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                handleEmailValidation();
            }
        });
        btnUpdate.setOnClickListener(this::onUpdateClickInternal);
        btnChangePass.setOnClickListener(this::onChangePassClickInternal);
    }

    /**
     * When no choice was made, the select box still shows its prompt text (choice_jobes or
     * choice_hobbies), and that text is sent as an empty string. finalJob and finalHobby hold
     * copies because job and hobby are reassigned and cannot be captured by the callback.
     */
    private void updateUserProfile() {
        String email = edtEmail.getTextValue();
        String job = selectJob.getTextValue();
        job = job.equals(getString(R.string.choice_jobes)) ? "" : job;
        String hobby = selectHobby.getTextValue();
        hobby = hobby.equals(getString(R.string.choice_hobbies)) ? "" : hobby;
        String finalJob = job;
        String finalHobby = hobby;
        NetWorkController.updateUserDetail(mToken.getToken(), email, job, hobby, new ViettelCallback<UpdateUserProfileResponse>() {
            @Override
            public void onViettelSuccess(Call<UpdateUserProfileResponse> call, Response<UpdateUserProfileResponse> response) {
                // The callback can arrive after the fragment has left its activity; returning
                // early avoids getString and toasts without a context.
                if (Utils.isNullContext(getActivity()))
                    return;
                // Success means a non-null body with error code 0; only then are the sent values
                // written into mToken and saved, so the next load shows them. A null body or any
                // other code shows the failure toast.
                if (response.body() != null && response.body().getErrorCode() == 0) {
                    Toast.showToast(getActivity(), getString(R.string.message_update_profile_success));
                    mToken.setEmail(email);
                    mToken.setJob(finalJob);
                    mToken.setHobby(finalHobby);
                    mToken.saveData(getActivity());
                } else
                    Toast.showToast(getActivity(), getString(R.string.message_update_profile_fail));
            }

            @Override
            public void onViettelFailure(Call<UpdateUserProfileResponse> call) {
                if (Utils.isNullContext(getActivity()))
                    return;
                Toast.showToast(getActivity(), getString(R.string.message_update_profile_fail));
            }
        });
    }

    public void initData() {
        tvFullName.setTextValue(mToken.getFullName());
        tvBirthday.setTextValue(mToken.getBirthDay());
        String contractPhone = mToken.getContractPhone();
        // A contact number of exactly nine characters gets a decoded prefix before autoSpaceNumber
        // splits it into groups of three.
        if (contractPhone.length() == 9) {
            contractPhone = Decoder.decode(15625).concat(contractPhone);
        }
        tvContractPhone.setTextValue(com.sellania.myviettelV2.util.Utils.autoSpaceNumber(contractPhone, 3));
        tvAddress.setTextValue(mToken.getAddress());

        // Mask the last four digits of the ID card number, or the whole number when it is short
        String identification = mToken.getIdentification();
        // For example, a 12-character number keeps its first 8 characters followed by the mask,
        // while one of exactly 4 characters or fewer is replaced by the mask alone.
        int identificationLength = identification.length();
        String mask = Decoder.decode(15626);
        if (identificationLength > 4) {
            identification = identification.substring(0, identification.length() - 4) + mask;
        } else {
            identification = mask;
        }
        tvCMT.setTextValue(identification);
        tvCMTDate.setTextValue(mToken.getIdentificationDate());
        tvCMTPlace.setTextValue(mToken.getIdentificationPlace());
        edtEmail.setTextValue(mToken.getEmail());
        if (StringUtils.isNullOrEmpty(mToken.getEmail())) {
            edtEmail.getTvPlaceHolder().setVisibility(View.GONE);
        }
        // A stored job is shown only if it equals an entry of getJobs(), and its index goes to
        // mPosJob so the picker opens on it. The loop does not stop early, so with duplicate
        // entries the last match wins. An unmatched job leaves the prompt text and mPosJob at -1.
        String job = mToken.getJob();
        if (!StringUtils.isNullOrEmpty(job)) {
            String[] jobs = mToken.getJobs();
            for (int i = 0; i < jobs.length; i++) {
                if (job.equals(jobs[i])) {
                    selectJob.setTextValue(job);
                    mPosJob = i;
                }
            }
        }
        String hobby = mToken.getHobby();
        if (!StringUtils.isNullOrEmpty(hobby)) {
            String[] hobbies = mToken.getHobbies();
            for (int i = 0; i < hobbies.length; i++) {
                if (hobby.equals(hobbies[i])) {
                    selectHobby.setTextValue(hobby);
                    mPosHobby = i;
                }
            }
        }
    }

    /**
     * Pickers are created on first open and reused afterwards; an index of -1 means no entry is
     * selected.
     */
    private BottomSheetPickerUIFragment mChooseJobPicker;
    private BottomSheetPickerUIFragment mChooseHobbyPicker;
    private int mPosJob = -1;
    private int mPosHobby = -1;

    private void initPickerJob() {
        selectJob.setOnSelectListener(this::showJobPicker);
    }

    private void initPickerHobby() {
        selectHobby.setOnSelectListener(this::showHobbyPicker);
    }

    /**
     * Must run before initListener and initData, which use these fields without null checks.
     */
    private void initView(View view) {
        tvFullName = view.findViewById(R.id.edtName);
        tvBirthday = view.findViewById(R.id.edtBirthday);
        tvContractPhone = view.findViewById(R.id.edtContractPhone);
        tvAddress = view.findViewById(R.id.edtAddress);
        tvCMT = view.findViewById(R.id.edtIDCard);
        tvCMTDate = view.findViewById(R.id.edtDateRange);
        tvCMTPlace = view.findViewById(R.id.edtReleasedBy);
        edtEmail = view.findViewById(R.id.edtEmail);
        selectJob = view.findViewById(R.id.selectJob);
        selectHobby = view.findViewById(R.id.selectHobby);
        btnUpdate = view.findViewById(R.id.btnUpdate);
        btnChangePass = view.findViewById(R.id.btnChangePass);
        rcvFeature = view.findViewById(R.id.rcv_feature);

    }

    /**
     * If the fragment is detached, no adapter is attached and the feature list is never requested.
     */
    private void initListFeature() {
        if (getActivity() == null)
            return;
        featureInformationAdapter = new FeatureInformationAdapter(getActivity());
        featureInformationAdapter.setItemClickListener(this::onFeatureSelectedInternal);
        rcvFeature.setAdapter(featureInformationAdapter);
        loadFeatureGroup();
    }


    /**
     * Starts StanderActivity with the fixed integer 18 stored under a decoded extra key.
     */
    void onChangePassClickInternal(View v) {
        if (getActivity() == null)
            return;
        Intent intent = new Intent(getActivity(), StanderActivity.class);
        intent.putExtra(Decoder.decode(15619), 18);
        getActivity().startActivity(intent);
    }


    /**
     * Copies the tapped item into a new model; the web-view flag is true only when the item's
     * value equals a decoded string. A fresh TienIchApdater is built on each tap with openFeature
     * as its callback, and the actual opening is posted to the main thread 300 ms later.
     */
    void onFeatureSelectedInternal(FeatureProfileResponse.DataHome item) {
        MVInfoTienIchModel tienIchModel = new MVInfoTienIchModel();
        tienIchModel.setCode(item.getCode());
        tienIchModel.setOpenWebview(Decoder.decode(15614).equals(item.getOpenWebview()));
        tienIchModel.setUrlWebview(item.getUrlWebview());
        tienIchModel.setTitle(item.getName());
        tienIchModel.setMerchantCode(item.getMerchantCode());
        tienIchModel.setNewBrowser(item.getNewBrowser());
        tienIchModel.setPolicy(item.getPolicy());
        tienIchModel.setPopupContent(item.getPopupContent());
        tienIchModel.showRules = item.getShowRules();
        tienIchModel.rules = item.getRules();
        TienIchApdater tienIchApdater = new TienIchApdater(getActivity(), (BaseActivity) getActivity(), this::openFeature);
        new Handler(Looper.getMainLooper()).postDelayed(() -> openFeatureWhenReady(tienIchApdater, tienIchModel), 300);
    }

    /**
     * Opens the model in a web view through the host BaseActivity, passing the user's token; any
     * exception is discarded.
     */
    void openFeature(MVInfoTienIchModel model) {
        try {
            ((BaseActivity) getActivity()).openWebView(mToken.getToken(), model);
        } catch (Exception e) {
        }
    }

    /**
     * The feature opens only when the activity is still attached and the adapter's hasFuture is
     * already true. If hasFuture is false, it is set to true and nothing opens on this call; if it
     * is true but the activity is gone, nothing happens.
     */
    void openFeatureWhenReady(TienIchApdater tienIchApdater, MVInfoTienIchModel model) {
        if (getActivity() != null && tienIchApdater.hasFuture) {
            tienIchApdater.goToFeature(model.getCode(), model);
        } else if (!tienIchApdater.hasFuture) {
            tienIchApdater.hasFuture = true;
        }
    }

    /**
     * Runs only while the email field has focus: an address that fails checkInputEmail disables
     * the update button, and a valid one enables it.
     */
    private void handleEmailValidation() {
        String email = edtEmail.getTextValue();
        if (edtEmail.hasFocus()) {
            if (!edtEmail.checkInputEmail(email)) {
                btnUpdate.statusDisable();
            } else
                btnUpdate.statusActive();
        }
    }

    /**
     * The tracking event is sent first, and a failure there is caught so the update still runs.
     */
    void onUpdateClickInternal(View view) {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = Decoder.decode(15615);
            trackingData.objectName = Decoder.decode(15616);
            trackingData.objectType = Decoder.decode(15617);
            EventData eventData = new EventData();
            eventData.eventCommand = Decoder.decode(15618);
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        updateUserProfile();
    }

    /**
     * The first call builds the picker with the job list, title and current mPosJob, then shows
     * it. Later calls refresh the list and selection, and show the sheet only when isShow is
     * false, which avoids showing a visible sheet a second time. A choice updates the select box
     * text, which updateUserProfile reads, and mPosJob.
     */
    void showJobPicker() {
        List<String> jobList = Arrays.asList(mToken.getJobs());
        if (mChooseJobPicker == null) {
            mChooseJobPicker = new BottomSheetPickerUIFragment(jobList, getString(R.string.job), new BottomSheetPickerUIFragment.PickerJobListener() {
                @Override
                public void onCloseClick() {

                }

                @Override
                public void onChooseClick(String jobType, int jobTypeIndex) {
                    selectJob.setTextValue(jobType);
                    mPosJob = jobTypeIndex;
                }
            }, mPosJob);
            mChooseJobPicker.show(getFragmentManager(), mChooseJobPicker.getTag());
        } else {
            mChooseJobPicker.setData(jobList, mPosJob);
            if (!mChooseJobPicker.isShow)
                mChooseJobPicker.show(getFragmentManager(), mChooseJobPicker.getTag());
        }
    }

    /**
     * Works like showJobPicker, using the hobby list and mPosHobby.
     */
    void showHobbyPicker() {
        List<String> hobbyList = Arrays.asList(mToken.getHobbies());
        if (mChooseHobbyPicker == null) {
            mChooseHobbyPicker = new BottomSheetPickerUIFragment(hobbyList, getString(R.string.hobby), new BottomSheetPickerUIFragment.PickerJobListener() {
                @Override
                public void onCloseClick() {

                }

                @Override
                public void onChooseClick(String hobbyType, int hobbyIndex) {
                    selectHobby.setTextValue(hobbyType);
                    mPosHobby = hobbyIndex;
                }
            }, mPosHobby);
            mChooseHobbyPicker.show(getFragmentManager(), mChooseHobbyPicker.getTag());
        } else {
            mChooseHobbyPicker.setData(hobbyList, mPosHobby);
            if (!mChooseHobbyPicker.isShow)
                mChooseHobbyPicker.show(getFragmentManager(), mChooseHobbyPicker.getTag());
        }
    }

    /**
     * Picks the request parameters from the stored account. With no user model the decoded default
     * code and type 0 are used. A fixed-line account uses type 2 and its own code. A mobile
     * account whose service type matches the first decoded value uses type 1 with its own code,
     * one matching the second value uses type 1 with the default code, and any other mobile or
     * other account clears the code.
     */
    private void loadFeatureGroup() {
        UserModel userModel = UserModel.loadData(requireActivity());
        String serviceCode = Decoder.decode(15620);
        int serviceType = 0;
        if (userModel != null) {
            if (userModel.isCoDinhAccount()) {
                serviceType = 2;
                serviceCode = Decoder.decode(15621);
            } else if (userModel.isDiDongAccount()) {
                if (Decoder.decode(15622).equals(userModel.getServiceType())) {
                    serviceType = 1;
                    serviceCode = Decoder.decode(15623);
                } else if (Decoder.decode(15624).equals(userModel.getServiceType()))
                    serviceType = 1;
                else serviceCode = "";
            } else serviceCode = "";
        }
        // An empty code means no request is made and the feature list stays empty.
        if (!TextUtils.isEmpty(serviceCode)) {
            String finalServiceCode = serviceCode;
            int finalServiceType = serviceType;
            // Results are cached for the time returned by CacheTimeFactory, under a key built from
            // the phone number, so different users do not share an entry; onCreateCallIfNeed
            // builds the request used when the API has to be called.
            new CachedResponseCallback<FeatureProfileResponse>() {

                @Override
                public CacheType cacheType() {
                    return CacheType.ByTime;
                }

                @Override
                public long intervalBySecs() {
                    return CacheTimeFactory
                            .getCacheTime("TIEN_ICH_");
                }

                @Override
                public String key() {
                    return "TIEN_ICH_PROFILE_"
                            + mToken.getPhoneNumber();
                }

                @Override
                public Call<FeatureProfileResponse> onCreateCallIfNeed() {
                    return DomainSwitcher
                            .getInstance()
                            .getApiClient(GEMViettelAPI.class)
                            .getFeatureProfile(mToken.getToken(), finalServiceType
                                    , finalServiceCode, mToken.getPhoneNumber());
                }

                @Override
                public void onGetResult(FeatureProfileResponse iData) {
                    // Only groups whose code equals the chosen service code replace the adapter
                    // contents; each match clears first, so with several matches the last one
                    // wins. Null or empty data leaves the list unchanged.
                    if (iData.getData() != null && !iData.getData().isEmpty()) {
                        for (FeatureProfileResponse.Data featureData : iData.getData())
                            if (finalServiceCode.equals(featureData.getCode()) && featureData.getDataHome() != null) {
                                featureInformationAdapter.clear();
                                featureInformationAdapter.addAll(featureData.getDataHome());
                            }
                    }

                }

                // Errors are ignored and the list keeps its current contents.
                @Override
                public void onGetError() {
                }
            }.loadCacheOrCallApi();
        }

    }

}
