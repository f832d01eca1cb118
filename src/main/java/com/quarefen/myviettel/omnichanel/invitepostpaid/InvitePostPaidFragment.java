/*
 * Shows the invite-postpaid screen as an invite tab and a history tab once the presenter has
 * validated the phone number. initLayout starts that validation. On success,
 * validatePhoneNumberSuccess builds the pager and, when no turns remain, shows a dialog whose
 * buttons reopen the pager on history or leave. Otherwise showDialogValidatePhoneNumber hides the
 * pager and offers only the terms link or leaving. Tab headers are custom views restyled on every
 * tab or page change, and the terms text is fetched from the network and shown in a dialog.
 */
package com.quarefen.myviettel.omnichanel.invitepostpaid;

import android.app.Dialog;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.invitepostpaid.history.HistoryInvitePostPaidPresenter;
import com.quarefen.myviettel.omnichanel.invitepostpaid.information.InformationFragmentDialog;
import com.quarefen.myviettel.omnichanel.invitepostpaid.invite.InvitePostPaidTabPresenter;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.Data;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.TermInfoModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.google.android.material.tabs.TabLayout;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.util.KeyboardUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class InvitePostPaidFragment extends ViewFragment<InvitePostPaidContact.Presenter>
        implements InvitePostPaidContact.View {
    TabLayout tabLayout;
    ViewPager viewPager;

    /**
     * Tab presenters in page order, invite then history. The size drives both the adapter count
     * and the restyling loop, and the list is replaced on every initPagerAdapter call.
     */
    private List<Presenter> mPresenters;
    private InvitePostPaidPagerAdapter mPagerAdapter;


    public static InvitePostPaidFragment getInstance() {
        return new InvitePostPaidFragment();
    }

    /**
     * Selecting a tab moves the pager and restyles the headers; swiping restyles them too.
     * initPagerAdapter calls this each time it runs, so each rebuild adds another pair of
     * listeners.
     */
    private void handleTabSelectedListener() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (getActivity() != null) {
                    // Hides the soft keyboard before the page changes.
                    KeyboardUtil.hide(getActivity());
                }

                viewPager.setCurrentItem(tab.getPosition());
                setUpCustomTabLayout(tab.getPosition());

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setUpCustomTabLayout(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Rebuilds both tab presenters and the adapter, then styles the header at position as
     * selected. If mPresenter is null it returns with an empty list and no adapter set. An
     * offscreen limit of 2 keeps both pages alive. setupWithViewPager recreates the tabs from
     * adapter titles, so the custom headers must be applied after it.
     */
    private void initPagerAdapter(Data data, int position) {
        mPresenters = new ArrayList<>();
        if (mPresenter == null) {
            return;
        }
        mPresenters.add(new InvitePostPaidTabPresenter((ContainerView) getBaseActivity(), data));
        mPresenters.add(new HistoryInvitePostPaidPresenter((ContainerView) getBaseActivity()));
        mPagerAdapter = new InvitePostPaidPagerAdapter(getChildFragmentManager(), mPresenters, getViewContext());
        viewPager.setAdapter(mPagerAdapter);
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);
        // Keeps the selected tab in step with swipes between pages.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        setUpCustomTabLayout(position);
        handleTabSelectedListener();
    }


    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        tabLayout = view.findViewById(R.id.tab_layout);
        viewPager = view.findViewById(R.id.vp_view_pager);
        view.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Click(v);
            }
        });
        view.findViewById(R.id.btnInfo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Click(v);
            }
        });
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Starts phone-number validation as soon as the layout is ready; the outcome returns
        // through validatePhoneNumberSuccess or showDialogValidatePhoneNumber.
        mPresenter.getValidatePhoneNumber();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_post_paid;
    }

    @Override
    public void showDialogValidatePhoneNumber() {
        // No pager is built on this path. The dialog cannot be cancelled, so the user either opens
        // the terms through the underlined text or uses a button, and both buttons leave the
        // screen.
        viewPager.setVisibility(View.GONE);
        new UIDialogImageCustomEdit.Builder(getActivity())
                .setTitle(getString(R.string.notification))
                .setBackgroundNew(true)
                .setMessageTextClick(
                        getString(com.sellania.vietteldiscovery.R.string.content_dialog_moi_chuyen_ts),
                        getString(R.string.tai_day_dialog)
                )
                .setShowSpanable(Boolean.TRUE)
                .setClickText(dialog -> showInformationFromDialog(dialog))
                .setUnderLineTextSpan(true).setColorSpanText("#EE0033")
                .setContentButtonSubmit(getString(R.string.v4_button_close_tech))
                .isCancellable(false)
                .setButtonSubmisListerner(dialog -> goBackFromCancelDialog(dialog))
                .setButtonCloseListerner(dialog -> goBackFromValidationDialog(dialog))
                .build();
    }

    public void Click(View view) {
        // Back asks the presenter to leave; info loads the terms.
        switch (view.getId()) {
            case R.id.btnInfo: {
                showInformation();
                break;
            }
            case R.id.btn_back: {
                mPresenter.back();
                break;
            }
        }
    }

    public void showInformation() {
        // Shows a progress dialog, and both callbacks dismiss it. An errorCode of 0 shows the
        // terms content in InformationFragmentDialog. Any other code shows the server message, and
        // a missing body or a network failure shows the busy message.
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.getTermInfo(new CommonCallback<TermInfoModel>(getActivity()) {
            @Override
            public void onFailure(Call<TermInfoModel> call, Throwable t) {
                super.onFailure(call, t);
                DialogUtils.dismissProgressDialog();
                Toast.showToast(getActivity(), getActivity().getString(R.string.invite_system_is_busy));
            }

            @Override
            public void onSuccess(Call<TermInfoModel> call, Response<TermInfoModel> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body() != null && response.body().getErrorCode() == 0) {
                    FragmentTransaction ft = getFragmentManager().beginTransaction();
                    InformationFragmentDialog.newInstance(response.body().getDataInfo().getContent()).show(ft, "dialog");
                } else if (response.body() != null) {
                    Toast.showToast(getActivity(),response.body().getMessage());
                } else {
                    Toast.showToast(getActivity(), getActivity().getString(R.string.invite_system_is_busy));
                }
            }

        });
    }

    @Override
    public void validatePhoneNumberSuccess(Data data) {
        // The pager is always built and shown on the invite tab first, before checking the
        // remaining turns.
        initPagerAdapter(data, 0);
        viewPager.setVisibility(View.VISIBLE);
        // With zero or negative turns, a cycle equal to "ngày" selects the daily message and any
        // other value the monthly one.
        if (data.getRemaining_turn() <= 0) {
            String message = "";
            if (data.getCycle().equals("ngày")) {
                message = getString(R.string.content_dialog_moi_chuyen_ts_turn_day);
            } else {
                message = getString(com.sellania.vietteldiscovery.R.string.content_dialog_moi_chuyen_ts_turn_month);
            }
            // The dismiss button reopens the pager on the history tab. The submit and close
            // buttons leave the screen, and the dialog cannot be cancelled otherwise.
            new UIDialogImageCustomEdit.Builder(getActivity())
                    .setTitle(getString(R.string.notification))
                    .setBackgroundNew(true)
                    .setMessage(message)
                    .setClickText(dialog -> showInformationAfterValidation(dialog))
                    .setUnderLineTextSpan(true).setColorSpanText("#EE0033")
                    .setTextSizeMessage(14f)
                    .setContentButtonDismis(getString(R.string.lich_su_gioi_thieu_tra_sau))
                    .setContentButtonSubmit(getString(R.string.v4_button_close_tech))
                    .setButtonDismisListener(dialog -> showPagerAfterValidation(data, dialog))
                    .isCancellable(false)
                    .setButtonSubmisListerner(dialog -> goBackFromSubmitDialog(dialog))
                    .setButtonCloseListerner(dialog -> goBackFromValidationSuccess(dialog))
                    .build();
        }
    }


    private void showInformationFromDialog(Dialog dialog) {
        showInformation();
    }

    private void goBackFromCancelDialog(Dialog dialog) {
        dialog.dismiss();
        mPresenter.back();
    }

    private void goBackFromValidationDialog(Dialog dialog) {
        dialog.dismiss();
        mPresenter.back();
    }

    private void showInformationAfterValidation(Dialog dialog) {
        showInformation();
    }

    /**
     * Rebuilds the pager with the history header styled as selected, then moves to that page so
     * header and content agree.
     */
    private void showPagerAfterValidation(Data data, Dialog dialog) {
        dialog.dismiss();
        viewPager.setVisibility(View.VISIBLE);
        initPagerAdapter(data, 1);
        viewPager.setCurrentItem(1);
    }

    private void goBackFromSubmitDialog(Dialog dialog) {
        dialog.dismiss();
        mPresenter.back();
    }

    private void goBackFromValidationSuccess(Dialog dialog) {
        dialog.dismiss();
        mPresenter.back();
    }

    /**
     * The bold font is applied only on API 26 and later. Older devices still get the red colour
     * and selected indicator.
     */
    private void onSelectedTab(TextView tvTitle, AppCompatImageView viewLine) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            tvTitle.setTypeface(com.bumptech.glide.disklrucache.AndroidCompat.fsPfBeauSansProBoldFont(getResources()));
        }
        tvTitle.setTextColor(getResources().getColor(R.color.color_ee0033));
        viewLine.setImageResource(R.drawable.indicator_selected_ee0033);
    }

    private void onUnSelectTab(TextView tvTitle, AppCompatImageView viewLine) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            tvTitle.setTypeface(com.bumptech.glide.disklrucache.AndroidCompat.robotoRegularFont(getResources()));
        }
        tvTitle.setTextColor(getResources().getColor(R.color.color_B5B4B4));
        viewLine.setImageResource(com.sellania.vietteldiscovery.R.drawable.indicator_unselect_evoucher_home);
    }

    /**
     * For each tab, reuses its custom header or inflates and attaches a new one. For position 1,
     * tab 0 is styled grey and unselected and tab 1 red and selected. Tabs that do not exist are
     * skipped.
     */
    private void setUpCustomTabLayout(int position) {
        for (int i = 0; i < mPresenters.size(); i++) {
            if (tabLayout.getTabAt(i) != null) {

                if (tabLayout.getTabAt(i).getCustomView() != null) {
                    updateCustomTabLayout((LinearLayout) tabLayout.getTabAt(i).getCustomView(), i, position);
                } else {
                    LinearLayout customTabView = (LinearLayout) LayoutInflater.from(getContext())
                            .inflate(R.layout.custom_tab_layout_invite4g, null);
                    updateCustomTabLayout(customTabView, i, position);
                    tabLayout.getTabAt(i).setCustomView(customTabView);

                }
            }
        }
    }

    private void updateCustomTabLayout(LinearLayout view, int i, int position) {
        // The title comes from the adapter, so mPagerAdapter must already be set.
        TextView tvTitle = view.findViewById(R.id.tv_title_tab);
        AppCompatImageView viewLine = view.findViewById(R.id.iv_indicator);
        tvTitle.setText(mPagerAdapter.getPageTitle(i));
        if (i == position) {
            onSelectedTab(tvTitle, viewLine);
        } else {
            onUnSelectTab(tvTitle, viewLine);
        }
    }

    // Entry points of the shared listener classes that were split out of this class
    static void goBackFromValidationDialog(InvitePostPaidFragment target, Dialog dialog) {
        // Each entry point forwards to the private handler of the given fragment. The handler
        // dismisses the dialog and asks the presenter to leave.
        target.goBackFromValidationDialog(dialog);
    }

    static void showInformationAfterValidation(InvitePostPaidFragment target, Dialog dialog) {
        // Forwards to the private handler, which loads and shows the terms while leaving the
        // dialog open.
        target.showInformationAfterValidation(dialog);
    }

    static void goBackFromSubmitDialog(InvitePostPaidFragment target, Dialog dialog) {
        target.goBackFromSubmitDialog(dialog);
    }

    static void goBackFromValidationSuccess(InvitePostPaidFragment target, Dialog dialog) {
        target.goBackFromValidationSuccess(dialog);
    }

    static void showInformationFromDialog(InvitePostPaidFragment target, Dialog dialog) {
        target.showInformationFromDialog(dialog);
    }

    static void goBackFromCancelDialog(InvitePostPaidFragment target, Dialog dialog) {
        target.goBackFromCancelDialog(dialog);
    }
}
