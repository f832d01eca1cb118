/*
 * Shows the consultation history in a full dialog fragment with two tabs backed by a ViewPager.
 * The first tab is a history list and the second a results list. The second fragment gets a
 * reference to this dialog, and updateTitle can change that tab's caption to include a count. A
 * header text shows a date range from the first day of the previous month to today.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.TimeUtils;
import com.sellania.myviettelV2.fragment.NItemTuVanHistory2Fragment;
import com.sellania.myviettelV2.fragment.NItemTuVanHistoryFragment;

import java.util.Calendar;

import strings.decoder;

public class NTuVanHistoryDialog extends DialogFragment {

    BaseActivity mActivity;
    UserModel mToken;
    View btnBack;
    TabLayout tabLayout;
    ViewPager viewPager;
    TextView tvTime;

    private void initUI() {
        Calendar calendarCurrent = Calendar.getInstance();
        // The clone lets the start date move back a month while calendarCurrent keeps today's
        // date.
        Calendar calendarKyTruoc = (Calendar) calendarCurrent.clone();
        calendarKyTruoc.add(Calendar.MONTH, -1);
        // Setting the day after stepping back one month always gives the first of the previous
        // month; for example, from 31 March the month step lands in February, and the day is then
        // set to 1 February.
        calendarKyTruoc.set(Calendar.DAY_OF_MONTH, 1);
        tvTime.setText(TimeUtils.convertDateToString(calendarKyTruoc.getTime(),
                decoder.decode(7483)
        ) + decoder.decode(7484)
                + TimeUtils.convertDateToString(calendarCurrent.getTime(),
                decoder.decode(7483)));
        // The child fragment manager keeps both pages owned by this dialog fragment rather than by
        // the activity.
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(
                getChildFragmentManager()
        ) {
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return new NItemTuVanHistoryFragment();
                } else {
                    NItemTuVanHistory2Fragment frag = new NItemTuVanHistory2Fragment();
                    // The second page's fragment is given this dialog, so it can reach public
                    // methods such as updateTitle.
                    frag.setTuVanHistoryDialog(NTuVanHistoryDialog.this);
                    return frag;
                }
            }

            @Override
            public CharSequence getPageTitle(int position) {
                if (position == 0) {
                    return "LỊCH SỬ TƯ VẤN";
                } else {
                    return "KẾT QUẢ TƯ VẤN";
                }
            }

            @Override
            public int getCount() {
                return 2;
            }
        };
        viewPager.setAdapter(fragmentPagerAdapter);
        // Linking the tabs to the pager makes each tab take its caption from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void bindViewsByRBKPlugin(View view) {
        btnBack = view.findViewById(R.id.btn_back);
        tvTime = view.findViewById(R.id.tv_time);
        tabLayout = view.findViewById(R.id.tab_layout);
        viewPager = view.findViewById(R.id.view_pager);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog window exists by this point, so the animation can be set on it here.
        getDialog().getWindow().setWindowAnimations(com.sellania.vietteldiscovery.R.style.DialogAnimation);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.n_dialog_tuvan_history, container, false);
        // The views must be bound before initUI, because initUI fills tvTime and wires up the
        // tabs, the pager and the back button.
        bindViewsByRBKPlugin(view);
        initUI();
        return view;
    }

    public void updateTitle(int number) {
        // A count of zero or less leaves the second tab's caption as it was; otherwise the count
        // is placed between a prefix and a suffix.
        if (number > 0) {
            tabLayout.getTabAt(1).setText(new StringBuilder(
                    decoder.decode(7485))
                    .append(number)
                    .append(decoder.decode(7486))
                    .toString());
        }
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
