/*
 * Shows a full-screen dialog with two tabs of HistoryPromotionItemFragment pages, a header bar
 * that swaps with a search bar, and a swipe from the left that dismisses the dialog. Typing in the
 * search box is debounced by 700 ms, and the text is then sent to every page in listFragment.
 * Cancel clears the text, stops the timer and calls exitSearch on each page. listFragment is
 * shared by the pager adapter, the search timer and gotoHeader, and instantiateItem keeps it
 * pointing at the pages the pager really shows. initView runs from onCreateView, and the swipe
 * handling is attached in the first onResume, when getView is available.
 */
package com.sellania.myviettelV2.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.r0adkll.slidr.Slidr;
import com.r0adkll.slidr.model.SlidrConfig;
import com.r0adkll.slidr.model.SlidrInterface;
import com.r0adkll.slidr.model.SlidrListener;
import com.r0adkll.slidr.model.SlidrPosition;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.PrivilegeModel;
import com.sellania.myviettelV2.util.Utils;

import java.util.ArrayList;

public class HistoryPromotionFragment extends DialogFragment implements View.OnClickListener, TextWatcher {

    /**
     * getCount uses this array's length, so it must match the number of pages added to
     * listFragment, which is two.
     */
    String[] listTitle = new String[]{"CHƯA SỬ DỤNG", "ĐÃ SỬ DỤNG"};
    FragmentStatePagerAdapter adapterFavorable;
    TabLayout tabLayout;
    ViewPager mViewPager;
    EditText edtSearch;

    View imgSearch;
    View layoutHeader;
    PrivilegeModel model = null;


    /**
     * listFragment is filled before setAdapter because the adapter may call getItem as soon as it
     * is attached.
     */
    private void initView(View view) {

        imgSearch = view.findViewById(R.id.imageSearch);
        tabLayout = (TabLayout) view.findViewById(R.id.tab_layout);
        mViewPager = (ViewPager) view.findViewById(R.id.view_pager);
        edtSearch = (EditText) view.findViewById(R.id.edt_search);
        hisProSearchLayout = view.findViewById(R.id.layout_search);
        layoutHeader = view.findViewById(com.melmeno.hybrid.R.id.toolbar);
        view.findViewById(R.id.img_back).setOnClickListener(this);
        view.findViewById(R.id.imageSearch).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);

        // Page 0 and page 1 are created in the same order as the titles in listTitle.
        listFragment.add(HistoryPromotionItemFragment.newInstance(0));
        listFragment.add(HistoryPromotionItemFragment.newInstance(1));
        // The adapter uses the child fragment manager because the pages live inside this dialog
        // fragment.
        adapterFavorable = new FragmentStatePagerAdapter(getChildFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return listFragment.get(position);
            }

            @Override
            public int getCount() {
                return listTitle.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return listTitle[position];
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // After a restore the pager may hand back saved pages instead of calling getItem,
                // so the list keeps the page that is really shown.
                Object item = super.instantiateItem(container, position);
                listFragment.set(position, (HistoryPromotionItemFragment) item);
                return item;
            }

        };
        mViewPager.setAdapter(adapterFavorable);
        // Builds one tab per page, using the labels from getPageTitle.
        tabLayout.setupWithViewPager(mViewPager);
        // Registered once here. setText("") in gotoHeader also fires afterTextChanged.
        edtSearch.addTextChangedListener(HistoryPromotionFragment.this);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.sellania.vietteldiscovery.R.layout.dialog_history_promotion, container, false);
        initView(view);
        return view;
    }

    SlidrInterface slidrInterface;

    @Override
    public void onResume() {
        super.onResume();
        // The null check means the swipe handling is attached to container_dialog only once, even
        // though onResume runs again after each pause.
        if (slidrInterface == null) {
            slidrInterface = Slidr.replace(getView().findViewById(R.id.container_dialog), new SlidrConfig.Builder()
                    .position(SlidrPosition.LEFT)
                    .listener(new SlidrListener() {
                        @Override
                        public void onSlideStateChanged(int state) {

                        }

                        @Override
                        public void onSlideChange(float percent) {

                        }

                        @Override
                        public void onSlideOpened() {

                        }

                        @Override
                        public boolean onSlideClosed() {
                            // A completed swipe closes the dialog in the same way as the back
                            // button.
                            dismiss();
                            return true;
                        }
                    })
                    .build());
        }
    }

    public void setData(PrivilegeModel model) {
        this.model = model;
    }

    View hisProSearchLayout;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                dismiss();
                break;
            case R.id.imageSearch:
                gotoSearch();
                break;
            case R.id.tv_cancel:
                gotoHeader();
                break;
        }
    }

    /**
     * Created on the first text change and restarted on each later change instead of being
     * rebuilt.
     */
    CountDownTimer hisProDownTimer;
    ArrayList<HistoryPromotionItemFragment> listFragment = new ArrayList<>();

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Debounce: search only after typing pauses
        if (hisProDownTimer == null) {
            // onFinish runs 700 ms after the last start. Each keystroke cancels and restarts the
            // timer, so the search runs 700 ms after typing stops. For example, keystrokes at 0,
            // 300 and 500 ms lead to a single search at 1200 ms.
            hisProDownTimer = new CountDownTimer(700, 700) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    if (edtSearch == null) {
                        return;
                    }
                    String searchText = edtSearch.getText().toString();
                    // Empty text starts no search. Results are reset only through exitSearch in
                    // gotoHeader.
                    if (!TextUtils.isEmpty(searchText) && listFragment != null) {
                        for (HistoryPromotionItemFragment fragment : listFragment) {
                            if (fragment != null)
                                fragment.handleSearchHistoryPromotionItem(searchText);
                        }
                    }
                }
            }.start();
        } else {
            hisProDownTimer.cancel();
            hisProDownTimer.start();
        }
    }

    public void gotoSearch() {
        // The header slides out while the search layout is shown and slides in at the same time.
        // The header is hidden only when its animation ends, and then the search box gets focus
        // and the keyboard.
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.push_right_out);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                layoutHeader.setVisibility(View.GONE);
                edtSearch.requestFocus();
                Utils.showKeyboard(getActivity(), edtSearch);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        layoutHeader.startAnimation(animation);
        hisProSearchLayout.setVisibility(View.VISIBLE);
        hisProSearchLayout.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.push_left_in));
        // Set on every call to gotoSearch, which replaces the previous listener. It returns false
        // so the default handling of the Done or Next action still happens.
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE ||
                        actionId == EditorInfo.IME_ACTION_NEXT) {
                    Utils.hideSoftKeyboard(getActivity(), edtSearch);
                }
                return false;
            }
        });
    }

    private void gotoHeader() {
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.push_left_out);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                hisProSearchLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // setText("") fires afterTextChanged, which restarts the timer. The cancel that follows
        // stops that pending run.
        edtSearch.setText("");
        if (hisProDownTimer != null)
            hisProDownTimer.cancel();
        // The search layout is hidden only after its exit animation ends, while the header is made
        // visible at once so the two animations overlap.
        hisProSearchLayout.startAnimation(animation);
        layoutHeader.setVisibility(View.VISIBLE);
        layoutHeader.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.push_right_in));
        Utils.hideSoftKeyboard(getActivity(), edtSearch);
        // Every page is told to exit search, whether or not a search actually ran.
        for (HistoryPromotionItemFragment fragment : listFragment) {
            if (fragment != null)
                fragment.exitSearch();
        }
    }
}
