/*
 * Drives a step-by-step SIM registration flow with two parts: a header stepper made of titles,
 * numbers, connector lines and done icons, and a container whose fragment matches the current
 * step. initView binds the views, copies them into modifiable lists, loads the user and cached
 * settings into the view model, reads the launch extras and starts three view model requests. The
 * config result decides whether the video call step is dropped, leaving three steps instead of
 * four, and it may jump to a later step according to bpState. Each change of the view model's
 * currentStep then restyles the stepper and shows that step's fragment, which is added once and
 * later shown by tag.
 */
package com.quarefen.myviettel.multiSim.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.quarefen.myviettel.multiSim.fragment.step.MSimContractInfoFragment;
import com.quarefen.myviettel.multiSim.fragment.step.MSimCustomerInfoFragment;
import com.quarefen.myviettel.multiSim.fragment.step.MSimOrderInfoFragment;
import com.quarefen.myviettel.multiSim.fragment.step.MSimVideoCallFragment;
import com.quarefen.myviettel.multiSim.viewmodel.MultiSimRegistrationViewModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.Utils;
import com.jalrolix.vtecommerce.base.view.BaseActivity;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.model.ConfigMultiSimResult;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.util.GsonUtils;
import com.taltenix.beeocr.R;

import java.util.ArrayList;
import java.util.List;

public class MultiSimRegistrationActivity extends BaseActivity<MultiSimRegistrationViewModel> {

    private static final String TRACE_ID = "traceId";
    /**
     * Request code that onRequestPermissionsResult compares against to recognise the answer to
     * checkCameraPermission.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 100;
    /**
     * Holds the views in layout order and is never shrunk, so handleConfigMultiSimResponse can
     * compare its size with the modifiable copy.
     */
    List<TextView> lstTitle;
    /**
     * Working copy that removeItemAtPosition shrinks when a step is dropped; setIndexState indexes
     * these copies, so position i is always the i-th visible step.
     */
    private List<TextView> lstTitleModifiable = new ArrayList<>();
    List<View> lstLine;
    private List<View> lstLineModifiable = new ArrayList<>();
    List<TextView> lstNumber;
    private List<TextView> lstNumberModifiable = new ArrayList<>();
    List<ImageView> lstDone;
    private List<ImageView> lstDoneModifiable = new ArrayList<>();
    private ArrayList<Fragment> mFragments;
    private SharedPref mPref;

    /**
     * Intent extra keys written by start and read back in initView; both sides must use the same
     * constants.
     */
    private static final String BP_STATE = "bp_state";
    private static final String ID_TYPE = "id_type";
    private static final String ORDER_CODE = "order_code";
    AppCompatTextView tvHeader;
    AppCompatImageView ivHeader;
    AppCompatImageView btnIntroService;

    @Override
    public int getLayoutId() {
        return com.sellania.vietteldiscovery.R.layout.activity_multi_sim_registration;
    }

    /**
     * On Android 10 (Q) and later only CAMERA is requested; on older versions
     * WRITE_EXTERNAL_STORAGE is requested too. A request is made when any permission in that set
     * is missing, and the answer arrives asynchronously in onRequestPermissionsResult.
     */
    private void checkCameraPermission() {
        int sdkVersion = Build.VERSION.SDK_INT;
        String[] permissions;
        if (sdkVersion >= Build.VERSION_CODES.Q) {
            permissions = new String[]{Manifest.permission.CAMERA};
        } else {
            permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }

        boolean shouldRequest = sdkVersion < Build.VERSION_CODES.Q ?
                (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) :
                ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED;

        if (shouldRequest) {
            ActivityCompat.requestPermissions(this, permissions, REQUEST_CAMERA_PERMISSION);
        }
    }

    private void initStatusBar() {
        getWindow().setStatusBarColor(Color.parseColor("#D01438"));
        Utils.setupUI(getWindow().getDecorView().getRootView(), this);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        bindViewsByRBKPlugin(this);
        initStatusBar();

        mFragments = new ArrayList<>();
        // The copies must come after bindViewsByRBKPlugin has filled the source lists, since
        // addAll on a null list throws.
        lstTitleModifiable.addAll(lstTitle);
        lstNumberModifiable.addAll(lstNumber);
        lstLineModifiable.addAll(lstLine);
        lstDoneModifiable.addAll(lstDone);
        checkCameraPermission();

        getViewModel().userModel = UserModel.loadData(this);
        mPref = new SharedPref(this);
        String json = mPref.getString("GetSettingV3Result", "");
        getViewModel().mSettingModel = GsonUtils.getFromJson(json, GetSettingV3Result.class);

        String bp_state = getIntent().getStringExtra(BP_STATE);
        String traceId = getIntent().getStringExtra(TRACE_ID);
        String id_type = getIntent().getStringExtra(ID_TYPE);
        String order_code = getIntent().getStringExtra(ORDER_CODE);

        // An absent extra leaves the view model's existing value in place, so a null extra never
        // overwrites it.
        if (bp_state != null) getViewModel().bpState = bp_state;
        if (traceId != null) getViewModel().traceId = traceId;
        if (id_type != null) getViewModel().idType = id_type;
        if (order_code != null) getViewModel().orderCode = order_code;

        // The config result reaches this activity through the configMultiSim LiveData observed in
        // observeViewModel, not through a return value.
        getViewModel().getConfigMultiSim(this);
        getViewModel().multiSimIntroduce(this);
        getViewModel().getTotalFee(this);
    }

    @Override
    public void observeViewModel() {
        // Both observers are bound to this activity's lifecycle, so updates are delivered only
        // while it is started and are dropped once it is destroyed.
        getViewModel().configMultiSim.observe(this, this::handleConfigMultiSimResponse);
        getViewModel().currentStep.observe(this, this::handleCurrentStepChanged);
    }

    void handleConfigMultiSimResponse(ConfigMultiSimResult.ConfigMultiSimResponse resp) {
        // Without the video call step the flow has three steps
        if (resp != null && resp.getVideoCall() != 1 && getViewModel().bpState != null && !getViewModel().bpState.equals("waitCheckOrderInfo")) {
            getViewModel().totalSteps = 3;
            // With index 2 hidden, the fourth number is relabelled so the stepper reads 1, 2, 3
            // instead of 1, 2, 4.
            if (lstNumber.size() >= 4) {
                lstNumber.get(3).setText("3");
            }

            // The size check limits removal to once: after the first removal the copy is shorter
            // than lstTitle, so a repeated config delivery does not drop a second step.
            if (lstTitleModifiable.size() == lstTitle.size()) {
                // Position 2 is the third step, which is the video call in the four-step mapping
                // used by setIndexState.
                this.removeItemAtPosition(2);
            }
        }

        // bpState must be non-null here, because switching on a null String throws
        // NullPointerException; values other than these two cases leave the step unchanged.
        switch (getViewModel().bpState) {
            case "waitReceivePayInfo":
                openScreenOrderInfo();
                // Order info is the last step: index 2 of three or 3 of four. postValue delivers
                // later on the main thread, so setIndexState opens the same fragment again, and
                // addFragment then finds it by tag and only shows it.
                getViewModel().currentStep.postValue((getViewModel().totalSteps == 3) ? 2 : 3);
                break;

            case "waitCheckOrderInfo":
                // The shortening above is skipped for this state, so the step count stays at the
                // totalSteps the view model already holds; with four steps, index 2 is the video
                // call.
                openScreenVideoCall();
                getViewModel().currentStep.postValue(2);
                break;
        }
    }

    public void handleCurrentStepChanged(Integer step) {
        // Null values are ignored; any other value restyles the stepper and opens the matching
        // fragment.
        if (step == null) return;
        setIndexState(step);
    }

    private void openScreenContractInfo() {
        addFragment(R.id.container, MSimContractInfoFragment.getInstance(), "MSimContractInfoFragment");
    }

    private void openScreenCustomerInfo() {
        addFragment(R.id.container, MSimCustomerInfoFragment.getInstance(), "MSimCustomerInfoFragment");
    }

    private void openScreenIntro() {
        // multiSimIntroduceResult must already hold a value, because getValue returns null until
        // the introduce request has delivered one, and getData would then throw.
        ServiceIntroductionActivity.start(this, getViewModel().multiSimIntroduceResult.getValue().getData());
    }

    private void openScreenOrderInfo() {
        addFragment(R.id.container, MSimOrderInfoFragment.getInstance(), "MSimOrderInfoFragment");
    }

    private void openScreenVideoCall() {
        addFragment(R.id.container, MSimVideoCallFragment.getInstance(), "MSimVideoCallFragment");
    }

    /**
     * Each of the four lists is checked on its own, because lines and done icons have three
     * entries while titles and numbers have four. A position past a list's end leaves that list
     * unchanged. Removing shifts later entries down by one, so removing 2 leaves titles 1, 2 and 4
     * at indices 0 to 2.
     */
    private void removeItemAtPosition(int position) {
        if (position < lstTitleModifiable.size()) {
            lstTitleModifiable.get(position).setVisibility(View.GONE);
            lstTitleModifiable.remove(position);
        }
        if (position < lstNumberModifiable.size()) {
            lstNumberModifiable.get(position).setVisibility(View.GONE);
            lstNumberModifiable.remove(position);
        }
        if (position < lstLineModifiable.size()) {
            lstLineModifiable.get(position).setVisibility(View.GONE);
            lstLineModifiable.remove(position);
        }
        if (position < lstDoneModifiable.size()) {
            lstDoneModifiable.get(position).setVisibility(View.GONE);
            lstDoneModifiable.remove(position);
        }
    }

    /**
     * Colours each of the first totalSteps entries as done (before index), current (at index) or
     * pending (after), then opens the fragment for index. For example, with four steps and index
     * 2, entries 0 and 1 get a red line, red number tint and their done icon, entry 2 gets a red
     * title and number, and entry 3 stays grey.
     */
    private void setIndexState(int index) {
        for (int i = 0; i < getViewModel().totalSteps; i++) {
            // Only done entries touch the line and done lists, which are one shorter than the step
            // count; index must therefore stay below totalSteps, or get(i) runs past their end.
            if (i < index) {
                lstTitleModifiable.get(i).setTextColor(getResources().getColor(com.sellania.myviettel.R.color.color_737373));
                lstNumberModifiable.get(i).setTextColor(Color.WHITE);
                lstLineModifiable.get(i).setBackgroundColor(getResources().getColor(com.sellania.myviettel.R.color.color_ee0033));
                lstNumberModifiable.get(i).setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(com.sellania.myviettel.R.color.color_ee0033)));
                lstDoneModifiable.get(i).setVisibility(View.VISIBLE);
            } else if (i == index) {
                lstTitleModifiable.get(i).setTextColor(getResources().getColor(com.sellania.myviettel.R.color.color_ee0033));
                lstNumberModifiable.get(i).setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(com.sellania.myviettel.R.color.color_ee0033)));
                lstNumberModifiable.get(i).setTextColor(Color.WHITE);
            } else {
                lstNumberModifiable.get(i).setTextColor(getResources().getColor(com.sellania.myviettel.R.color.color_727272));
                lstNumberModifiable.get(i).setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(com.sellania.vietteldiscovery.R.color.color_E0E0E0)));
                lstTitleModifiable.get(i).setTextColor(getResources().getColor(com.sellania.myviettel.R.color.color_b6b6b6));
            }
        }
        // The step count selects the screen order, and three steps skip the video call. Any other
        // totalSteps value, or an index outside these cases, restyles the stepper without opening
        // a fragment.
        if (getViewModel().totalSteps == 3) {
            switch (index) {
                case 0:
                    openScreenCustomerInfo();
                    break;
                case 1:
                    openScreenContractInfo();
                    break;
                case 2:
                    openScreenOrderInfo();
                    break;
            }
        } else if (getViewModel().totalSteps == 4) {
            switch (index) {
                case 0:
                    openScreenCustomerInfo();
                    break;
                case 1:
                    openScreenContractInfo();
                    break;
                case 2:
                    openScreenVideoCall();
                    break;
                case 3:
                    openScreenOrderInfo();
                    break;
            }
        }
    }

    @Override
    public void finish() {
        // Each path that ends this activity through finish, including both branches of
        // onBackPressed that call it, gets the same exit animation.
        super.finish();
        overridePendingTransition(com.sellania.vietteldiscovery.R.anim.pull_in_left, com.sellania.myviettel.R.anim.push_out_right);
    }

    @Override
    public void onBackPressed() {
        // Only the last fragment in the manager's list is examined.
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        if (fragmentList.size() > 0) {
            Fragment current = fragmentList.get(fragmentList.size() - 1);
            // On the contract screen the stepper goes back to step 0, which re-shows the customer
            // fragment by tag, while the default back handling pops the contract fragment's back
            // stack entry; on any other screen, or with no fragments, the whole activity finishes.
            if (current instanceof MSimContractInfoFragment) {
                getViewModel().currentStep.postValue(0);
                super.onBackPressed();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * Shared handler for every view bound in bindViewsByRBKPlugin; only the back and intro buttons
     * act, so clicks on step titles, numbers and done icons do nothing.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.sellania.myviettel.R.id.btn_back) {
            onBackPressed();
        } else if (id == com.sellania.myviettel.R.id.btn_intro_service) {
            openScreenIntro();
        }
    }

    public static void start(Activity activity,
                             String bp_state,
                             String traceId,
                             String id_type,
                             String order_code) {
        // Any extra may be null; initView then keeps the view model's own value for it.
        Intent intent = new Intent(activity, MultiSimRegistrationActivity.class);

        intent.putExtra(BP_STATE, bp_state);
        intent.putExtra(TRACE_ID, traceId);
        intent.putExtra(ID_TYPE, id_type);
        intent.putExtra(ORDER_CODE, order_code);

        activity.startActivity(intent);
    }

    // Shows an already added fragment and hides the visible ones, otherwise adds it to the back stack
    @Override
    public void addFragment(int container, @NonNull Fragment fragment, @NonNull String tag) {
        // When the tag exists, each visible fragment is hidden in its own commit before the found
        // one is shown. A new fragment is added on top without hiding the others and is recorded
        // on the back stack under its tag, so the default back press can remove it.
        // commitAllowingStateLoss does not throw after state is saved, but such a change can be
        // lost if the activity is recreated.
        Fragment findFragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (findFragment != null) {
            List<Fragment> lstFragment = getSupportFragmentManager().getFragments();
            for (Fragment f : lstFragment) {
                if (f != null) {
                    if (f.isVisible()) {
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.hide(f);
                        transaction.commitAllowingStateLoss();
                    }
                }
            }
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.show(findFragment);
            transaction.commitAllowingStateLoss();
        } else {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.addToBackStack(tag);
            transaction.add(container, fragment, tag);
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the enter animation immediately after super.onCreate, pairing with the exit
        // animation set in finish.
        overridePendingTransition(com.sellania.myviettel.R.anim.push_left_in, com.sellania.myviettel.R.anim.push_out_left);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            if (grantResults.length > 0) {
                int cameraPermission = grantResults[0];
            }
        }
    }

    @Override
    public MultiSimRegistrationViewModel getViewModel() {
        // A new provider is built on every call, but it is scoped to this activity, so each call
        // returns the same view model instance. State set in initView is therefore what the
        // observers and setIndexState read.
        return new ViewModelProvider(this).get(MultiSimRegistrationViewModel.class);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        // The Activity and Dialog overloads both resolve to their window's decor view, so one
        // lookup routine serves both.
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Fills the lists in on-screen order; index i must be the same step in every list, because
     * setIndexState and removeItemAtPosition address them by position.
     */
    public void bindViewsByRBKPlugin(View decorView) {

        ivHeader = decorView.findViewById(com.sellania.vietteldiscovery.R.id.iv_header);
        tvHeader = decorView.findViewById(com.sellania.myviettel.R.id.tv_header);
        btnIntroService = decorView.findViewById(com.sellania.myviettel.R.id.btn_intro_service);

        lstTitle = new ArrayList<>();
        lstTitle.add(decorView.findViewById(com.sellania.myviettel.R.id.tv_title_1));
        lstTitle.add(decorView.findViewById(com.sellania.myviettel.R.id.tv_title_2));
        lstTitle.add(decorView.findViewById(com.sellania.myviettel.R.id.tv_title_3));
        lstTitle.add(decorView.findViewById(com.sellania.myviettel.R.id.tv_title_4));

        lstNumber = new ArrayList<>();
        lstNumber.add(decorView.findViewById(com.sellania.myviettel.R.id.tv_number_1));
        lstNumber.add(decorView.findViewById(com.sellania.myviettel.R.id.tv_number_2));
        lstNumber.add(decorView.findViewById(com.sellania.myviettel.R.id.tv_number_3));
        lstNumber.add(decorView.findViewById(com.sellania.vietteldiscovery.R.id.tv_number_4));

        lstLine = new ArrayList<>();
        lstLine.add(decorView.findViewById(com.sellania.myviettel.R.id.line_number_1));
        lstLine.add(decorView.findViewById(com.sellania.myviettel.R.id.line_number_2));
        lstLine.add(decorView.findViewById(com.sellania.myviettel.R.id.line_number_3));

        lstDone = new ArrayList<>();
        lstDone.add(decorView.findViewById(com.sellania.myviettel.R.id.iv_done_1));
        lstDone.add(decorView.findViewById(com.sellania.myviettel.R.id.iv_done_2));
        lstDone.add(decorView.findViewById(com.sellania.myviettel.R.id.iv_done_3));

        decorView.findViewById(com.sellania.myviettel.R.id.btn_back).setOnClickListener(this::onClick);
        btnIntroService.setOnClickListener(this::onClick);

        lstDone.get(0).setOnClickListener(this::onClick);
        lstTitle.get(0).setOnClickListener(this::onClick);

        lstDone.get(1).setOnClickListener(this::onClick);
        lstTitle.get(1).setOnClickListener(this::onClick);

        lstDone.get(2).setOnClickListener(this::onClick);
        lstTitle.get(2).setOnClickListener(this::onClick);

        // The fourth step has no done icon, so its number view takes the click listener instead.
        lstNumber.get(3).setOnClickListener(this::onClick);
        lstTitle.get(3).setOnClickListener(this::onClick);
    }
}
