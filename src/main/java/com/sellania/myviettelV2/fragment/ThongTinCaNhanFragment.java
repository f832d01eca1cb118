/*
 * Shows the user's stored profile, lets them edit email, job and hobby, and sends those edits to
 * the server. onCreateView loads the user model into mToken, binds the views, wires the listeners
 * and then fills the fields. The feature list under the form is loaded through a time-based cache,
 * and a tapped item is turned into a feature model and routed after a short delay. The job and
 * hobby pickers are bottom sheets created on first use and then reused; they share the selected
 * indexes mPosJob and mPosHobby with initData. A successful update writes the new values back into
 * mToken and saves it.
 */
package com.sellania.myviettelV2.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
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
import com.sellania.myviettelV2.adapter.FeatureInformationAdapter;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;
import com.sellania.myviettelV2.model.UpdateUserProfileResponse;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;

import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ThongTinCaNhanFragment extends Fragment {
    private UIButtonCustom btnUpdate;
    private MyVTInputText edtBirthday;
    private MyVTInputText edtCardDate;
    private MyVTInputText edtCardId;
    private MyVTTextView edtCardPlace;
    private MyVTTextView edtFullName;
    private MyVTInputText edtMail;
    private FeatureInformationAdapter featureInformationAdapter;
    private BottomSheetPickerUIFragment mChooseHobbyPicker;
    private BottomSheetPickerUIFragment mChooseJobPicker;
    private UserModel mToken;
    private RecyclerView rcvFeature;
    private MyVTSelectBox selectHobby;
    private MyVTSelectBox selectJob;
    private AppCompatTextView txtTitle;
    /**
     * Index of the chosen job within mToken.getJobs(); -1 means none. It is passed to the picker
     * as its preselected row.
     */
    private int mPosJob = -1;
    /**
     * Same role as mPosJob, for mToken.getHobbies().
     */
    private int mPosHobby = -1;

    /**
     * Runs after every change to the email text. Only while the field has focus does it set the
     * update button: an invalid address disables it and a valid one enables it. Changes made while
     * the field is unfocused leave the button as it is.
     */
    private void handleEmailValidation() {
        String emailText = edtMail.getTextValue();
        if (edtMail.hasFocus()) {
            if (!edtMail.checkInputEmail(emailText)) {
                btnUpdate.statusDisable();
            } else {
                btnUpdate.statusActive();
            }
        }
    }

    /**
     * Copies the stored profile into the form. It must run after initView, because it writes into
     * the bound views.
     */
    private void initData() {
        if (!StringUtils.isNullOrEmpty(mToken.getFullName())) {
            edtFullName.setTextValue(mToken.getFullName());
            // Each field is shown only when its stored value
            // is non-empty.
            edtFullName.setVisibility(View.VISIBLE);
        } else {
            edtFullName.setVisibility(View.GONE);
        }
        if (!StringUtils.isNullOrEmpty(mToken.getBirthDay())) {
            edtBirthday.setTextValue(mToken.getBirthDay());
            edtBirthday.setVisibility(View.VISIBLE);
        } else {
            edtBirthday.setVisibility(View.GONE);
        }
        if (!StringUtils.isNullOrEmpty(mToken.getIdentificationDate())) {
            edtCardDate.setTextValue(mToken.getIdentificationDate());
            edtCardDate.setVisibility(View.VISIBLE);
        } else {
            edtCardDate.setVisibility(View.GONE);
        }
        if (!StringUtils.isNullOrEmpty(mToken.getIdentificationPlace())) {
            edtCardPlace.setTextValue(mToken.getIdentificationPlace());
            edtCardPlace.setVisibility(View.VISIBLE);
        } else {
            edtCardPlace.setVisibility(View.GONE);
        }
        if (!StringUtils.isNullOrEmpty(mToken.getIdentification())) {
            edtCardId.setTextValue(mToken.getIdentification());
            edtCardId.setVisibility(View.VISIBLE);
        } else {
            edtCardId.setVisibility(View.GONE);
        }
        // The card heading is hidden only when all three card values are empty. If any one of them
        // has a value, the heading keeps its current visibility.
        if (StringUtils.isNullOrEmpty(mToken.getIdentification()) && StringUtils.isNullOrEmpty(mToken.getIdentificationPlace()) && StringUtils.isNullOrEmpty(mToken.getIdentificationDate())) {
            txtTitle.setVisibility(View.GONE);
        }
        edtMail.setTextValue(mToken.getEmail());
        // The email text is set even when it is empty; in that case the field's placeholder view
        // is hidden.
        if (StringUtils.isNullOrEmpty(mToken.getEmail())) {
            edtMail.getTvPlaceHolder().setVisibility(View.GONE);
        }
        // Finds the stored job in the job list so the picker opens on it. With duplicates the last
        // matching index wins. With no match, mPosJob keeps its previous value, which is -1 on a
        // fresh fragment.
        String jobName = mToken.getJob();
        if (!StringUtils.isNullOrEmpty(jobName)) {
            String[] jobs = mToken.getJobs();
            for (int i = 0; i < jobs.length; i++) {
                if (jobName.equals(jobs[i])) {
                    selectJob.setTextValue(jobName);
                    mPosJob = i;
                }
            }
        }
        // Same lookup as for the job, applied to the hobby list and mPosHobby.
        String hobbyName = mToken.getHobby();
        if (!StringUtils.isNullOrEmpty(hobbyName)) {
            String[] hobbies = mToken.getHobbies();
            for (int i2 = 0; i2 < hobbies.length; i2++) {
                if (hobbyName.equals(hobbies[i2])) {
                    selectHobby.setTextValue(hobbyName);
                    mPosHobby = i2;
                }
            }
        }
    }

    /**
     * Skipped when the fragment is detached, because the adapter needs an activity. Otherwise the
     * empty adapter is attached first, so that loadFeatureGroup can fill it later.
     */
    private void initListFeature() {
        if (getActivity() == null) {
            return;
        }
        featureInformationAdapter = new FeatureInformationAdapter(getActivity());
        featureInformationAdapter.setItemClickListener(home -> onFeatureHomeReceived(home));
        rcvFeature.setAdapter(featureInformationAdapter);
        loadFeatureGroup();
    }

    /**
     * Registers every listener. It is called after initView and before initData, so the email
     * watcher is already attached when initData sets the email text.
     */
    private void initListener() {
        initPickerJob();
        initPickerHobby();
        initListFeature();
        edtMail.getInputValue().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ThongTinCaNhanFragment.this.handleEmailValidation();
            }
        });
        btnUpdate.setOnClickListener(v -> onUpdateClicked(v));
    }

    private void initPickerHobby() {
        selectHobby.setOnSelectListener(() -> showHobbyPickerDialog());
    }

    private void initPickerJob() {
        selectJob.setOnSelectListener(() -> showJobPickerDialog());
    }

    private void initView(View view) {
        edtFullName = (MyVTTextView) view.findViewById(R.id.edtFullName);
        edtBirthday = (MyVTInputText) view.findViewById(R.id.edtBirthday);
        txtTitle = (AppCompatTextView) view.findViewById(R.id.txtTitle);
        edtCardId = (MyVTInputText) view.findViewById(R.id.edtCardId);
        edtCardDate = (MyVTInputText) view.findViewById(R.id.edtCardDate);
        edtCardPlace = (MyVTTextView) view.findViewById(R.id.edtCardPlace);
        edtMail = (MyVTInputText) view.findViewById(com.alnenor.flight.R.id.edtEmail);
        selectJob = (MyVTSelectBox) view.findViewById(R.id.selectJob);
        selectHobby = (MyVTSelectBox) view.findViewById(R.id.selectHobby);
        btnUpdate = (UIButtonCustom) view.findViewById(R.id.btn_update_information);
        rcvFeature = (RecyclerView) view.findViewById(com.sellania.vietteldiscovery.R.id.rcv_feature);
    }

    /**
     * Opens the item in a web view through the host activity, passing the user's token. Any
     * exception, including one from casting a host that is not a BaseActivity, is caught and
     * dropped.
     */
    void onFeatureWebViewClick(MVInfoTienIchModel item) {
        try {
            ((BaseActivity) getActivity()).openWebView(mToken.getToken(), item);
        } catch (Exception e) {
        }
    }

    /**
     * Navigates only when the fragment is attached and the adapter's hasFuture flag is set. When
     * the flag is clear, it is set instead and nothing opens. When the flag is set but the
     * fragment is detached, nothing happens.
     */
    void onFeatureSelected(TienIchApdater adapter, MVInfoTienIchModel item) {
        if (getActivity() != null && adapter.hasFuture) {
            adapter.goToFeature(item.getCode(), item);
        } else if (!adapter.hasFuture) {
            adapter.hasFuture = true;
        }
    }

    /**
     * Converts a tapped feature row into the model the utility adapter takes and passes it on.
     * openWebview becomes true only for the exact string "1"; null or any other value gives false.
     * The selection is posted 300 ms later on the main looper, so it runs after the current click
     * handling has returned.
     */
    void onFeatureHomeReceived(FeatureProfileResponse.DataHome item) {
        MVInfoTienIchModel model = new MVInfoTienIchModel();
        model.setCode(item.getCode());
        model.setOpenWebview("1".equals(item.getOpenWebview()));
        model.setUrlWebview(item.getUrlWebview());
        model.setTitle(item.getName());
        model.setMerchantCode(item.getMerchantCode());
        model.setNewBrowser(item.getNewBrowser());
        model.setPolicy(item.getPolicy());
        model.setPopupContent(item.getPopupContent());
        model.showRules = item.getShowRules();
        model.rules = item.getRules();
        TienIchApdater adapter = new TienIchApdater(getActivity(), (BaseActivity) getActivity(), webItem -> onFeatureWebViewClick(webItem));
        new Handler(Looper.getMainLooper()).postDelayed(() -> onFeatureSelected(adapter, model), 300L);
    }

    /**
     * Sends a button-click tracking event and then always submits the update. If tracking throws,
     * the exception is printed and the request still goes out.
     */
    void onUpdateClicked(View v) {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "CA_NHAN";
            trackingData.objectType = "THONG_TIN_KHACH_HANG";
            EventData eventData = new EventData();
            eventData.eventCommand = "CAP_NHAT";
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        updateUserProfile();
    }

    /**
     * Shows the hobby picker. The first call creates it with the current list and index and shows
     * it. Later calls reuse the same sheet, refresh its list and preselected index, and show it
     * only when its isShow flag is false.
     */
    void showHobbyPickerDialog() {
        List<String> data = Arrays.asList(mToken.getHobbies());
        if (mChooseHobbyPicker == null) {
            mChooseHobbyPicker = new BottomSheetPickerUIFragment(data, getString(R.string.hobby), new BottomSheetPickerUIFragment.PickerJobListener() {
                @Override
                public void onCloseClick() {
                }

                @Override
                public void onChooseClick(String result, int pos) {
                    // The chosen text is what updateUserProfile later sends, and the stored index
                    // is what the next opening preselects.
                    selectHobby.setTextValue(result);
                    mPosHobby = pos;
                }
            }, mPosHobby);
            mChooseHobbyPicker.show(getFragmentManager(), mChooseHobbyPicker.getTag());
            return;
        }
        mChooseHobbyPicker.setData(data, mPosHobby);
        if (!mChooseHobbyPicker.isShow) {
            mChooseHobbyPicker.show(getFragmentManager(), mChooseHobbyPicker.getTag());
        }
    }

    /**
     * Same create-once, refresh-and-reuse flow as the hobby picker, applied to the job list and
     * mPosJob.
     */
    void showJobPickerDialog() {
        List<String> data = Arrays.asList(mToken.getJobs());
        if (mChooseJobPicker == null) {
            mChooseJobPicker = new BottomSheetPickerUIFragment(data, getString(R.string.job), new BottomSheetPickerUIFragment.PickerJobListener() {
                @Override
                public void onCloseClick() {
                }

                @Override
                public void onChooseClick(String result, int pos) {
                    selectJob.setTextValue(result);
                    mPosJob = pos;
                }
            }, mPosJob);
            mChooseJobPicker.show(getFragmentManager(), mChooseJobPicker.getTag());
            return;
        }
        mChooseJobPicker.setData(data, mPosJob);
        if (!mChooseJobPicker.isShow) {
            mChooseJobPicker.show(getFragmentManager(), mChooseJobPicker.getTag());
        }
    }

    /**
     * Chooses an account type and a feature-group code from the user saved on disk, not from
     * mToken, then loads that group through the cache. For example, an isCoDinhAccount user gives
     * type 2 with its own code. An isDiDongAccount user with service type POST_PAID gives type 1
     * with the postpaid code. An isDiDongAccount user with any other service type gets an empty
     * code.
     */
    private void loadFeatureGroup() {
        int accountType;
        String serviceCode;
        UserModel currentUser = UserModel.loadData(requireActivity());
        if (currentUser != null) {
            if (currentUser.isCoDinhAccount()) {
                accountType = 2;
                serviceCode = "tien_ich_thong_tin_tai_khoan_co_dinh";
            } else if (currentUser.isDiDongAccount()) {
                accountType = 1;
                if ("POST_PAID".equals(currentUser.getServiceType())) {
                    serviceCode = "tien_ich_thong_tin_tai_khoan_tra_sau";
                } else if ("PRE_PAID".equals(currentUser.getServiceType())) {
                    serviceCode = "tien_ich_thong_tin_tai_khoan_tra_truoc";
                } else {
                    serviceCode = "";
                }
            } else {
                accountType = 0;
                serviceCode = "";
            }
        } else {
            // Without a stored user the prepaid feature group is requested
            serviceCode = "tien_ich_thong_tin_tai_khoan_tra_truoc";
            accountType = 0;
        }
        // An empty code means no group applies, so no cache lookup or call is made and the list
        // stays empty.
        if (TextUtils.isEmpty(serviceCode)) {
            return;
        }
        int finalAccountType = accountType;
        String finalServiceCode = serviceCode;
        new CachedResponseCallback<FeatureProfileResponse>() {
            @Override
            public String key() {
                // The cached response is keyed by mToken's phone number alone; neither the type
                // nor the code is part of the key.
                return "TIEN_ICH_PROFILE_" + mToken.getPhoneNumber();
            }

            @Override
            public CachedResponseCallback.CacheType cacheType() {
                return CacheType.ByTime;
            }

            @Override
            public long intervalBySecs() {
                return CacheTimeFactory.getCacheTime("TIEN_ICH_");
            }

            @Override
            public Call<FeatureProfileResponse> onCreateCallIfNeed() {
                // Builds the request from the token, the chosen type and code, and the phone
                // number.
                return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).getFeatureProfile(mToken.getToken(), finalAccountType, finalServiceCode, mToken.getPhoneNumber());
            }

            @Override
            public void onGetResult(FeatureProfileResponse result) {
                // A null or empty list leaves the adapter untouched.
                if (result.getData() == null || result.getData().isEmpty()) {
                    return;
                }
                for (FeatureProfileResponse.Data data : result.getData()) {
                    // Only an entry whose code matches the requested group is shown. Each match
                    // clears and refills the adapter, so when several entries match, the last one
                    // stays.
                    if (finalServiceCode.equals(data.getCode()) && data.getDataHome() != null) {
                        featureInformationAdapter.clear();
                        featureInformationAdapter.addAll(data.getDataHome());
                    }
                }
            }

            @Override
            public void onGetError() {
            }
        }.loadCacheOrCallApi();
    }

    /**
     * Sends the edited email, job and hobby. A selector still showing its prompt string
     * (choice_jobes or choice_hobbies) is sent as an empty string; for example, an untouched job
     * box yields job "".
     */
    private void updateUserProfile() {
        final String email = edtMail.getTextValue();
        String job = selectJob.getTextValue();
        if (job.equals(getString(R.string.choice_jobes))) {
            job = "";
        }
        final String finalJob = job;
        String hobby = selectHobby.getTextValue();
        if (hobby.equals(getString(com.sellania.vietteldiscovery.R.string.choice_hobbies))) {
            hobby = "";
        }
        final String finalHobby = hobby;
        NetWorkController.updateUserDetail(mToken.getToken(), email, job, hobby, new ViettelCallback<UpdateUserProfileResponse>() {
            @Override
            public void onViettelSuccess(Call<UpdateUserProfileResponse> call, Response<UpdateUserProfileResponse> response) {
                // The response can arrive after the fragment has left its activity; in that case
                // nothing is shown or saved.
                if (Utils.isNullContext(ThongTinCaNhanFragment.this.getActivity())) {
                    return;
                }
                // A missing body or any nonzero error code counts as a failure, and the local
                // profile is left unchanged.
                if (response.body() == null || response.body().getErrorCode().intValue() != 0) {
                    Toast.showToast(ThongTinCaNhanFragment.this.getActivity(), ThongTinCaNhanFragment.this.getString(R.string.message_update_profile_fail));
                    return;
                }
                Toast.showToast(ThongTinCaNhanFragment.this.getActivity(), ThongTinCaNhanFragment.this.getString(R.string.message_update_profile_success));
                // The sent values are copied into mToken and persisted only after the server
                // accepts the change, so the stored profile matches what was accepted when it is
                // next loaded.
                mToken.setEmail(email);
                mToken.setJob(finalJob);
                mToken.setHobby(finalHobby);
                mToken.saveData(ThongTinCaNhanFragment.this.getActivity());
            }

            @Override
            public void onViettelFailure(Call<UpdateUserProfileResponse> call) {
                if (Utils.isNullContext(ThongTinCaNhanFragment.this.getActivity())) {
                    return;
                }
                Toast.showToast(ThongTinCaNhanFragment.this.getActivity(), ThongTinCaNhanFragment.this.getString(R.string.message_update_profile_fail));
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        Utilities.hideKeyboard(null, getActivity());
        com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.Utils.setupUI(getActivity().getWindow().getDecorView().getRootView(), getActivity());
        // mToken must be loaded before initListener and initData, which both read it. initView
        // must also come first, because the other two use the views it binds.
        mToken = UserModel.loadData(getContext());
        initView(view);
        initListener();
        initData();
        return view;
    }
}
