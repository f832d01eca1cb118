/*
 * Hosts the 4G device-invite screen: a two-tab ViewPager with invite and history tabs, a
 * contact-list fragment shown as an overlay, and popups built with EasyDialogBuilder. An invite
 * goes from requestConfirmInvite to a confirm dialog, then handleConfirmInviteAction calls the
 * view model, whose outcome reaches InviteDevice4gResultCallback and opens the error or success
 * popup. Popup buttons and async results come back through ActionCallback and ResultConsumer,
 * which call the static bridge methods at the end of the class. The single dialogContainerView
 * field holds whichever popup was built last, and the dismiss handlers act on it.
 */
package com.quarefen.myviettel.omnichanel.inviteDevice4g;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.omnichanel.giaodienmoi.Common;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.Utils;
import com.quarefen.myviettel.omnichanel.invite4g.adapter.MVInvite4gPagerAdapter;
import com.quarefen.myviettel.omnichanel.inviteDevice4g.dialog.SuccessInviteDialog;
import com.quarefen.myviettel.omnichanel.inviteDevice4g.fragment.HistoryInviteFragment;
import com.quarefen.myviettel.omnichanel.inviteDevice4g.fragment.InformationFragmentDialog;
import com.quarefen.myviettel.omnichanel.inviteDevice4g.fragment.ListContactInviteFragment;
import com.quarefen.myviettel.omnichanel.inviteDevice4g.fragment.PhoneInviteFragment;
import com.quarefen.myviettel.omnichanel.inviteDevice4g.utils.PhoneConverter;
import com.quarefen.myviettel.omnichanel.inviteDevice4g.viewmodel.InviteDevice4gViewModel;
import com.google.android.material.tabs.TabLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jalrolix.vtecommerce.base.view.BaseActivity;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.KeyboardUtil;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

public class InviteDevice4gActivity extends BaseActivity<InviteDevice4gViewModel> {

    ViewPager viewPager;
    TabLayout tabLayout;

    /**
     * Found in the layout in initView rather than created here; show, hide and back-press steps
     * all dereference its view, so it must exist before showHideContactFragment is first called.
     */
    ListContactInviteFragment frmContact;

    private PhoneInviteFragment phoneInviteFragment;
    private HistoryInviteFragment historyInviteFragment;

    /**
     * Tab order matters: index 0 is the invite tab and index 1 the history tab, and
     * resetContactViewAction jumps back to index 0.
     */
    private List<Pair<String, Fragment>> lstFragments;
    private MVInvite4gPagerAdapter pagerAdapter;

    /**
     * Start time of the last accepted click; it is seeded in the constructor, so clicks within 500
     * ms of the activity being created are ignored as duplicates.
     */
    private long timeLastClick;

    /**
     * Shared by the confirm and error popups; only the most recently built one is referenced, and
     * the dismiss handlers close whichever it holds at that moment.
     */
    private DialogContainerView dialogContainerView;

    /**
     * Selected tabs take the first colour and all others the second; the empty state set matches
     * any state, so it must stay last or it would shadow the selected entry.
     */
    ColorStateList tabColorStateList = new ColorStateList(
            new int[][]{
                    new int[]{android.R.attr.state_selected},
                    new int[]{}
            },
            new int[]{
                    Color.parseColor("#EE0033"),
                    Color.parseColor("#B5B4B4")
            }
    );

    public InviteDevice4gActivity() {
        this.timeLastClick = System.currentTimeMillis();
    }

    /**
     * Looks up the tab bar, pager and header buttons under the given root view; both buttons go
     * through clickItem so they share the duplicate-click guard.
     */
    public void bindViewsByRBKPlugin(View callSource) {
        this.tabLayout = callSource.findViewById(com.sellania.myviettel.R.id.tabLayout);
        this.viewPager = callSource.findViewById(com.sellania.myviettel.R.id.viewPager);
        callSource.findViewById(com.sellania.myviettel.R.id.iv_back)
                .setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        InviteDevice4gActivity.this.clickItem(view);
                    }
                });
        callSource.findViewById(com.sellania.myviettel.R.id.iv_about)
                .setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        InviteDevice4gActivity.this.clickItem(view);
                    }
                });

    }

    /**
     * Drops the click when duplicateClick reports one within 500 ms; otherwise the about icon
     * loads the terms and the back icon acts like the back key, including closing the contact
     * overlay first.
     */
    public void clickItem(View item) {
        if (!this.duplicateClick()) {
            int id = item.getId();
            if (id == com.sellania.myviettel.R.id.iv_about) {
                this.getTermPolicy();
            } else if (id == com.sellania.myviettel.R.id.iv_back) {
                this.onBackPressed();
            }
        }
    }

    /**
     * The timestamp moves only on an accepted click. Example: accepted at 1000 ms, a click at 1300
     * ms is 300 ms later and rejected without updating, so a click at 1550 ms is 550 ms after 1000
     * and accepted.
     */
    public boolean duplicateClick() {
        boolean isDuplicate = System.currentTimeMillis() - this.timeLastClick < 500L;
        if (!isDuplicate) {
            this.timeLastClick = System.currentTimeMillis();
        }

        return isDuplicate;
    }

    @Override
    public void finish() {
        super.finish();
        // Set right after super.finish so the closing transition uses these animations instead of
        // the default ones.
        this.overridePendingTransition(R.anim.pull_in_left, com.sellania.myviettel.R.anim.push_out_right);
    }

    public void getTermPolicy() {
        // Tag 2 makes the view model's String result open the information dialog; the string
        // itself is not used there.
        this.getViewModel().getTermPolicy(this, new ActionCallback(this, 2));
    }

    /**
     * Order matters: views must be bound before initSystem, initData and initListener touch the
     * tab bar and pager, and frmContact must be found before its view is hidden, so the overlay
     * starts hidden.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        this.bindViewsByRBKPlugin(this);
        this.frmContact = (ListContactInviteFragment) this.getSupportFragmentManager().findFragmentById(com.sellania.myviettel.R.id.frm_contact);
        this.showHideContactFragment(false);
        this.initSystem();
        this.tabLayout.setTabTextColors(this.tabColorStateList);
        this.initData();
        this.initListener();
    }

    /**
     * While the contact overlay is visible, the back key only hides it; the screen closes on the
     * next press.
     */
    public void onBackPressed() {
        if (this.frmContact.getView().isShown()) {
            this.showHideContactFragment(false);
        } else {
            super.onBackPressed();
        }

    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.overridePendingTransition(com.sellania.myviettel.R.anim.push_left_in, com.sellania.myviettel.R.anim.push_out_left);
    }

    public void requestConfirmInvite(String phone, CallBackListener<Boolean> resultListener) {
        KeyboardUtil.hideKeyboard(this);
        // The converted number is shown in the message and is the same value later passed to the
        // invite call, so the user confirms exactly what is sent.
        String convertedPhone = PhoneConverter.convertPhoneStart84(phone);
        // Button codes 111 (close) and 222 (confirm) go to handleConfirmInviteAction; the built
        // dialog replaces any earlier one in dialogContainerView.
        this.dialogContainerView = (new EasyDialogBuilder(this))
                .appendMargin(32)
                .appendText("Xác nhận", R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(this), com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(18)
                .appendText("Quý khách có chắc chắn mời số điện thoại " + convertedPhone + " nâng cấp máy 4G không?",
                        com.taltenix.beeocr.R.dimen.text_size_14sp,
                        14, 16, 16, TypefaceNew.getTypefaceSFProTextRegular(this), com.sellania.myviettel.R.color.color_727272)
                .appendMargin(18)
                .appendButton("Đóng", "Xác nhận",
                        code -> this.handleConfirmInviteAction(convertedPhone, resultListener, code), 111, 222, 45)
                .appendMargin(24)
                .build();
        this.dialogContainerView.show();
    }

    public void requestContactPermission(CallBackListener<Boolean> resultListener) {
        // A null or false cached value triggers a system request whose Boolean answer goes through
        // ResultConsumer tag 0 to handleContactPermissionResult, which caches and forwards it;
        // once granted, the listener gets true at once without asking again. A null listener is
        // allowed on both paths.
        if (this.getViewModel().hasContactPermission.getValue() == null || !this.getViewModel().hasContactPermission.getValue()) {
            (new RxPermissions(this)).request("android.permission.READ_CONTACTS")
                    .subscribe(new ResultConsumer(0, this, resultListener));
        } else if (resultListener != null) {
            resultListener.onResultListener(true);
        }

    }

    /**
     * Showing the overlay clears its previous data every time; hiding uses GONE so it takes no
     * layout space.
     */
    public void showHideContactFragment(boolean show) {
        if (show) {
            this.frmContact.getView().setVisibility(View.VISIBLE);
            this.frmContact.clearData();
        } else {
            this.frmContact.getView().setVisibility(View.GONE);
        }

    }

    private void initData() {
        this.lstFragments = new ArrayList<>();
        this.phoneInviteFragment = PhoneInviteFragment.getInstance();
        this.historyInviteFragment = HistoryInviteFragment.getInstance();

        this.lstFragments.add(new Pair<>("Mời đổi máy 4G", this.phoneInviteFragment));
        this.lstFragments.add(new Pair<>("Lịch sử", this.historyInviteFragment));
        this.pagerAdapter = new MVInvite4gPagerAdapter(this.getSupportFragmentManager(), this.lstFragments);
        this.viewPager.setAdapter(this.pagerAdapter);
        // With only two pages, a limit of 2 keeps both pages retained while either one is shown.
        this.viewPager.setOffscreenPageLimit(2);
        this.tabLayout.setupWithViewPager(this.viewPager);
        // Asks for contact access at startup with no listener, so the answer is only cached in
        // hasContactPermission.
        this.requestContactPermission(null);
    }

    private void initListener() {
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            public void onPageSelected(int position) {
                // Hides the keyboard on every tab change so a field's keyboard from one tab does
                // not stay open over the other.
                KeyboardUtil.hideKeyboard(InviteDevice4gActivity.this);
            }

            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void initSystem() {
        ImageView ivHeader = this.findViewById(R.id.iv_header);
        // Only when the header image exists: pushes it down by the status bar height and makes the
        // status bar transparent.
        if (ivHeader != null) {
            if (Common.getHeightStatusBar(this) > 0) {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)ivHeader.getLayoutParams();
                params.setMargins(0, Common.getHeightStatusBar(this), 0, 0);
                ivHeader.setLayoutParams(params);
            }

            Common.setStatusBarHomeTransparent(this);
        }

        Utils.setupUI(this.getWindow().getDecorView().getRootView(), this);
        // Pans the window instead of resizing it when the keyboard opens.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * Shows the failure popup.
     *
     * @param typeCallBack 1 closes the screen, 2 offers inviting another number, anything else only closes the popup
     */
    private void showPopupError(int typeCallBack, String message) {
        EasyDialogBuilder easyDialogBuilder = new EasyDialogBuilder(this)
                .appendMargin(32)
                .appendImage(com.sellania.myviettel.R.drawable.ic_error_add_member_v6)
                .appendMargin(18)
                .appendText("Không thành công",
                        R.dimen.text_size_18sp,
                        TypefaceNew.getTypefaceSFProTextBold(this),
                        com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(16)
                .appendText(message,
                        com.taltenix.beeocr.R.dimen.text_size_14sp,
                        14,
                        16,
                        16,
                        TypefaceNew.getTypefaceSFProTextRegular(this),
                        com.sellania.myviettel.R.color.color_727272)
                .appendMargin(18);
        // Type 1 closes the whole screen through tag 3, while its close icon only dismisses the
        // popup.
        if (typeCallBack == 1) {
            easyDialogBuilder.createButtonV2("Đồng ý",
                    new ActionCallback(this, 3),
                    111,
                    45);
            easyDialogBuilder.setOnClickListenerCloseButton(view1 -> InviteDevice4gActivity.this.dialogContainerView.dismiss());
        } else if (typeCallBack == 2) {
            // Both buttons reach tag 4, which ignores the code, dismisses the popup and clears the
            // phone field.
            easyDialogBuilder.appendButton("Đóng",
                    "Mời số khác",
                    new ActionCallback(this, 4),
                    111,
                    222,
                    45);
        } else {
            // Any other type gets one close button on tag 5, which falls to ActionCallback's
            // default branch and only dismisses.
            easyDialogBuilder.createButtonV2("Đóng",
                    new ActionCallback(this, 5),
                    111,
                    45);
        }

        easyDialogBuilder.appendMargin(24);
        // Stored in the shared field so the tag 4 and tag 5 handlers can dismiss it.
        this.dialogContainerView = easyDialogBuilder.build();
        this.dialogContainerView.show();
    }

    private void showPopupSuccess(String title, String message, CallBackListener<Boolean> resultListener) {
        SuccessInviteDialog successInviteDialog = new SuccessInviteDialog(this,
                this.getViewModel().flagInviteDevice4g.getTextTheLe(),
                title,
                message);
        // Dismissing the dialog by any means reports true to the listener; the promotion link uses
        // tag 0, which reloads the terms through getTermPolicy.
        successInviteDialog.setOnDismissListener(dialog -> {
            if (resultListener != null) {
                resultListener.onResultListener(true);
            }

        });
        successInviteDialog.setViewPromotionCallback(new ActionCallback(this, 0));
        successInviteDialog.show();
    }

    @Override
    public void observeViewModel() {
    }

    @Override
    public InviteDevice4gViewModel getViewModel() {
        // ViewModelProvider returns the same instance for this activity on each call, so state
        // such as hasContactPermission persists across the many getViewModel calls.
        return new ViewModelProvider(this).get(InviteDevice4gViewModel.class);
    }

    /**
     * Binds against the whole window decor, so views anywhere in the activity are found.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        this.bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        this.bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public int getLayoutId() {
        return com.sellania.myviettel.R.layout.activity_invite_device_4g;
    }

    /**
     * Runs when the information dialog reports back through tag 1: on true it hides the contact
     * overlay and returns to the invite tab; false changes nothing.
     */
    private void resetContactViewAction(Boolean bool) {
        if (bool) {
            this.showHideContactFragment(false);
            this.viewPager.setCurrentItem(0);
        }
    }

    /**
     * The String argument is not used; the dialog's own result goes to resetContactView.
     */
    private void showInformationDialogAction(String s) {
        (InformationFragmentDialog.newInstance(new ActionCallback(this, 1)))
                .show(this.getSupportFragmentManager(), InformationFragmentDialog.class.getName());
    }

    /**
     * Reached through ActionCallback tag 6 once the success popup closes; a null listener is
     * skipped, and the listener receives true whatever isSuccess holds.
     */
    private static void notifySuccessAction(CallBackListener<Boolean> resultListener, Boolean isSuccess) {
        if (resultListener != null) {
            resultListener.onResultListener(true);
        }

    }

    /**
     * The url parameter receives the converted phone from requestConfirmInvite. Code 111 only
     * closes; 222 starts the invite call and then closes the confirm dialog; any other code does
     * nothing.
     */
    public void handleConfirmInviteAction(String url, CallBackListener resultListener, int action) {
        switch (action) {
            case 111:
                this.dialogContainerView.dismiss();
                break;
            case 222:
                this.callApiInviteDevice4g(url, resultListener);
                this.dialogContainerView.dismiss();
        }

    }

    private void handleContactPermissionAction(CallBackListener resultListener, Boolean isGranted) throws Exception {
        // postValue delivers on the main thread later, so a read straight after may still see the
        // old value; the listener is handed the answer directly instead.
        this.getViewModel().hasContactPermission.postValue(isGranted);
        if (resultListener != null) {
            resultListener.onResultListener(isGranted);
        }

    }

    /**
     * The action code is ignored here and in the next two handlers.
     */
    private void finishActivityAction(int action) {
        this.finish();
    }

    private void dismissErrorPopupAction(int action) {
        this.dialogContainerView.dismiss();
    }

    /**
     * Clears the number field so another number can be entered; skipped when the invite tab was
     * never created.
     */
    private void dismissErrorAndResetPhoneAction(int action) {
        this.dialogContainerView.dismiss();
        if (this.phoneInviteFragment != null) {
            this.phoneInviteFragment.resetEditTextPhone();
        }

    }

    private void onPromotionViewedAction(Boolean bool) {
        this.getTermPolicy();
    }

    /**
     * Casting to the caller-chosen T lets a checked exception escape without a throws clause; the
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Wraps the listener so the view model's success or error first drives the popups and then
     * reaches the listener.
     */
    private void callApiInviteDevice4g(String url, CallBackListener resultListener) {
        this.getViewModel().callApiInviteDevice4g(this,
                url,
                new InviteDevice4gActivity.InviteDevice4gResultCallback(this, resultListener));
    }

    /**
     * Receives the invite outcome: on error it shows the error popup with the server code as its
     * type and reports false; on success it reloads both tabs and shows the success popup.
     */
    static class InviteDevice4gResultCallback implements InviteDevice4gViewModel.InviteDevice4gResultCallback {
        final CallBackListener resultListener;
        final InviteDevice4gActivity owner;

        InviteDevice4gResultCallback(InviteDevice4gActivity callSource, CallBackListener resultListener) {
            this.owner = callSource;
            this.resultListener = resultListener;
        }

        public static void notifySuccess(CallBackListener resultListener, Boolean isSuccess) {
            notifySuccessAction(resultListener, isSuccess);
        }

        public void onInviteDeviceError(int code, String message) {
            InviteDevice4gActivity.showErrorPopup(this.owner, code, message);
            if (this.resultListener != null) {
                this.resultListener.onResultListener(false);
            }

        }

        public void onInviteDeviceSuccess(String strTitle, String message) {
            InviteDevice4gActivity.getPhoneFragment(this.owner).loadDataContact();
            InviteDevice4gActivity.getHistoryFragment(this.owner).loadDataHistory();
            // Tag 6 wraps the caller's listener: closing the success popup calls ActionCallback
            // with true, whose default branch reaches notifySuccessAction, so the caller hears
            // true only after the popup is dismissed.
            InviteDevice4gActivity.openPopupSuccess(this.owner, strTitle, message, new ActionCallback(this.resultListener, 6));
        }
    }

    /**
     * These static bridges let ActionCallback, ResultConsumer and the nested callback reach
     * private members through an explicit activity reference.
     */
    public static void openPopupSuccess(InviteDevice4gActivity callSource, String strTitle, String message, ActionCallback callback) {
        callSource.showPopupSuccess(strTitle, message, callback);
    }

    public static void resetContactView(InviteDevice4gActivity callSource, Boolean bool) {
        callSource.resetContactViewAction(bool);
    }

    public static void showInformationDialog(InviteDevice4gActivity callSource, String s) {
        callSource.showInformationDialogAction(s);
    }

    public static HistoryInviteFragment getHistoryFragment(InviteDevice4gActivity callSource) {
        return callSource.historyInviteFragment;
    }

    public static PhoneInviteFragment getPhoneFragment(InviteDevice4gActivity callSource) {
        return callSource.phoneInviteFragment;
    }

    public static void handleConfirmInviteResult(InviteDevice4gActivity callSource, String url, CallBackListener resultListener, int action) {
        callSource.handleConfirmInviteAction(url, resultListener, action);
    }

    /**
     * The error code picks the popup layout: 1 closes the screen, 2 offers inviting another
     * number, anything else just closes the popup.
     */
    public static void showErrorPopup(InviteDevice4gActivity callSource, int codecode, String message) {
        callSource.showPopupError(codecode, message);
    }

    public static void dismissErrorPopup(InviteDevice4gActivity callSource, int action) {
        callSource.dismissErrorPopupAction(action);
    }

    public static void dismissErrorAndResetPhone(InviteDevice4gActivity callSource, int action) {
        callSource.dismissErrorAndResetPhoneAction(action);
    }

    public static void finishActivity(InviteDevice4gActivity callSource, int action) {
        callSource.finishActivityAction(action);
    }

    public static void onPromotionViewed(InviteDevice4gActivity callSource, Boolean bool) {
        callSource.onPromotionViewedAction(bool);
    }

    /**
     * Lets callers such as ResultConsumer skip checked-exception handling; any failure is rethrown
     * unchanged.
     */
    public static void handleContactPermissionResult(InviteDevice4gActivity callSource, CallBackListener resultListener, Boolean bool) {
        try {
            callSource.handleContactPermissionAction(resultListener, bool);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }

    }
}
