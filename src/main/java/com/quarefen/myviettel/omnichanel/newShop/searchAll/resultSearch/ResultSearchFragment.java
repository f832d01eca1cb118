/*
 * Hosts the search result pager and the captcha dialog. Views are bound first, then initLayout
 * hides the soft keyboard; later the presenter installs the pager adapter and chooses the page.
 * While started, the fragment is registered on the default EventBus so that tab change events can
 * move the pager. A verified captcha is passed straight back to the presenter.
 */
package com.quarefen.myviettel.omnichanel.newShop.searchAll.resultSearch;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.viewpager.widget.ViewPager;

import com.quarefen.myviettel.omnichanel.model.ListNumberResult;
import com.quarefen.myviettel.omnichanel.newShop.eventbus.ChangeTabPositionEvent;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.dialog.InputCaptchaDialog;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.android.material.tabs.TabLayout;
import com.sellania.myviettel.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ResultSearchFragment extends ViewFragment<ResultSearchContract.Presenter> implements ResultSearchContract.View {
    TabLayout tabLayout;

    ViewPager viewPager;


    public static ResultSearchFragment getInstance() {
        return new ResultSearchFragment();
    }


    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        viewPager = view.findViewById(R.id.viewPager);
        tabLayout = view.findViewById(R.id.tabLayout);
    }

    /**
     * Runs on the main thread because it touches the ViewPager; events posted while the fragment
     * is stopped are not received, since it is unregistered then.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeTabPosition(ChangeTabPositionEvent.OnChangeTab event) {
        viewPager.setCurrentItem(event.position);
    }

    @Override
    public void initLayout() {
        super.initLayout();
        InputMethodManager imm = (InputMethodManager) getViewContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        View currentFocus = getViewContext().getCurrentFocus();
        // When nothing holds focus there is no window token to hide the keyboard from, so the step
        // is skipped.
        if (currentFocus != null) {
            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void openCaptchaDialog(String finalKey, int isSingleRequest) {
        InputCaptchaDialog captchaDialog = new InputCaptchaDialog(finalKey, isSingleRequest, new InputCaptchaDialog.OnSuccessfullyCaptcha() {

            @Override
            public void onSuccessfullyCaptcha(ListNumberResult reponse) {
                mPresenter.onSuccessVerifyCaptcha(reponse);
            }

        });
        // Shown through the fragment's manager; the dialog's verified result goes to
        // onSuccessVerifyCaptcha.
        captchaDialog.show(getFragmentManager(), captchaDialog.getTag());
    }

    @Override
    public void setTablayout(ResultSearchPresenter.SectionsPagerAdapter sectionsPagerAdapter, boolean isSearchAll, int theme) {
        viewPager.setAdapter(sectionsPagerAdapter);
        // The theme value is used as the page index, so theme 0 opens the first page.
        viewPager.setCurrentItem(theme);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_result_search;
    }
}
