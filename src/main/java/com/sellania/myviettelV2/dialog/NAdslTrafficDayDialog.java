/*
 * Shows one day's ADSL traffic in a full-screen dialog fragment: totals in MB and three tabs of
 * per-day traffic. onCreateView restores the selected day, loads the user, binds views and writes
 * the date header. onActivityCreated then starts loadData. A successful response with result code
 * 0 is stored in data and rendered by updateData; any other outcome shows the no-data panel. Retry
 * and picking a new day both reset the loading panels and call loadData again, so the day held in
 * calendar is the only input that changes between requests.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.google.android.material.tabs.TabLayout;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.TimeUtils;
import com.sellania.myviettelV2.fragment.NAdslTrafficDayPagerFragment;
import com.sellania.myviettelV2.model.GetAdslTrafficDetailResult;
import com.sellania.myviettelV2.network.ADSLController;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.GlobleUtil;

import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Response;

public class NAdslTrafficDayDialog extends DialogFragment implements View.OnClickListener, DatePickerDialog.OnDateSetListener {

    /**
     * Last response body; it is replaced on each success, and updateData reads it without a null
     * check, so updateData runs only after a successful load.
     */
    GetAdslTrafficDetailResult data;
    TabLayout tabLayout;
    ViewPager viewPager;
    TextView tvHeader;
    View btnBack;
    TextView tvTotalDownload;
    TextView tvTotalUpload;
    View layoutLoading, layoutNodata;
    View progressBar;
    View btnRetry;
    TextView tvNodata;
    View btnEditDay;

    /**
     * Backing list for the pager adapter; getCount assumes it holds exactly three fragments, which
     * updateData guarantees by clearing and refilling it.
     */
    ArrayList<NAdslTrafficDayPagerFragment> listFragment = new ArrayList<>();
    Activity mActivity;
    UserModel token;
    /**
     * Selected day, shared by the request, the header and the date picker; it comes from
     * setCalendar or from saved state, and onDateSet changes it in place.
     */
    Calendar calendar;

    /**
     * Empty public constructor, so the framework can rebuild the fragment; after a rebuild,
     * calendar is null until onCreateView reads it back from saved state.
     */
    public NAdslTrafficDayDialog() {

    }

    /**
     * Static entry point for the network callback; it simply runs updateData on the given dialog.
     */
    public static void refreshData(NAdslTrafficDayDialog dialog) {
        dialog.updateData();
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Looks up every view that other methods use; it must run before initUI, which attaches
     * listeners to three of these views.
     */
    public void bindViewsByRBKPlugin(View view) {
        this.tabLayout = view.findViewById(R.id.tab_layout);
        this.viewPager = view.findViewById(R.id.view_pager);
        this.tvHeader = view.findViewById(R.id.tv_header);
        this.btnBack = view.findViewById(R.id.btn_back);
        this.layoutLoading = view.findViewById(R.id.layout_loading);
        this.layoutNodata = view.findViewById(R.id.layout_nodata);
        this.progressBar = view.findViewById(R.id.progress_bar);
        this.btnRetry = view.findViewById(R.id.btn_retry);
        this.tvNodata = view.findViewById(R.id.tv_nodata);
        this.tvTotalDownload = view.findViewById(R.id.tv_total_download);
        this.tvTotalUpload = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_total_upload);
        this.btnEditDay = view.findViewById(com.sellania.vietteldiscovery.R.id.btn_edit_day);
    }

    /**
     * Needs calendar to be set already, because the header text is formatted from it.
     */
    private void initUI() {
        btnBack.setOnClickListener(this);
        btnRetry.setOnClickListener(this);
        btnEditDay.setOnClickListener(this);

        DialogWindowHelper.setDateText(calendar, "dd/MM/yyyy", tvHeader);
    }

    /**
     * Sends the phone number, the selected day and the auth token from the stored user; the
     * callback then shows either the data or the no-data panel.
     */
    private void loadData() {
        ADSLController.getAdslTrafficDetails(new ViettelCallback<GetAdslTrafficDetailResult>() {
            @Override
            public void onViettelFailure(Call<GetAdslTrafficDetailResult> call) {
                // Skips every view update when Utils.isNullContext reports the current activity.
                if (Utils.isNullContext(getActivity())) return;
                progressBar.setVisibility(View.GONE);
                layoutNodata.setVisibility(View.VISIBLE);
            }

            @Override
            public void onViettelSuccess(Call<GetAdslTrafficDetailResult> call, Response<GetAdslTrafficDetailResult> response) {
                if (Utils.isNullContext(getActivity())) return;
                if (response.body() != null) {
                    data = response.body();
                    // Only result code 0 counts as success; for any other code, the server's
                    // result string is shown in the no-data text.
                    if (data.getResultCode() == 0) {
                        layoutLoading.setVisibility(View.GONE);
                        refreshData(NAdslTrafficDayDialog.this);
                    } else {
                        layoutNodata.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                        tvNodata.setText(data.getResultString());
                    }
                } else {
                    progressBar.setVisibility(View.GONE);
                    layoutNodata.setVisibility(View.VISIBLE);
                }
            }
        }, token.getPhoneNumber(), calendar, token.getToken());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs here, not in onCreateView, because it needs the dialog window; loadData is also
        // first started here, after the views are bound.
        getDialog().getWindow().setWindowAnimations(com.sellania.vietteldiscovery.R.style.DialogAnimation);
        loadData();
    }

    // shows the totals (bytes converted to MB) and fills the three traffic tabs
    private void updateData() {
        // The two icons get 12dp width and 16dp height; the lines below use pixel2 as the width
        // and pixel as the height.
        int pixel = GlobleUtil.convertDpToPixel(16.0F, mActivity);
        int pixel2 = GlobleUtil.convertDpToPixel(12.0F, mActivity);
        Drawable drawable = ResourcesCompat.getDrawable(mActivity.getResources(), R.drawable.n_icon_adsl_download_big, null);
        drawable.setBounds(0, 0, pixel2, pixel);
        ImageSpan imageSpan = new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE);
        Drawable drawable2 = ResourcesCompat.getDrawable(mActivity.getResources(), R.drawable.n_icon_adsl_upload_big, null);
        drawable2.setBounds(0, 0, pixel2, pixel);
        ImageSpan imageSpan2 = new ImageSpan(drawable2, DynamicDrawableSpan.ALIGN_BASELINE);
        // Division binds tighter than string concatenation, so bytes become whole MB before "" +
        // turns them into text; 5,242,880 bytes gives 5, and anything under 1 MB gives 0.
        tvTotalDownload.setText(com.sellania.myviettelV2.util.Utils.convertNumberToString("" + data.getSumTotalUse() / 1024L / 1024L));

        SpannableString spannableString = new SpannableString("Down " + com.sellania.myviettelV2.util.Utils.convertNumberToString("" + data.getSumDownload() / 1024L / 1024L) + " MB  ");
        // The image span replaces characters 0 to 4, the word "Down", with the download icon; the
        // trailing space stays and the two extra spaces separate it from the upload part.
        spannableString.setSpan(imageSpan, 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        SpannableString spannableString2 = new SpannableString("Abc " + com.sellania.myviettelV2.util.Utils.convertNumberToString("" + data.getSumUpload() / 1024L / 1024L) + " MB");
        // Span 0 to 3 swaps the placeholder "Abc" for the upload icon, leaving the space before
        // the number.
        spannableString2.setSpan(imageSpan2, 0, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(spannableString);
        builder.append(spannableString2);
        tvTotalUpload.setText(builder);

        // All three tabs get the same trafficDays list; only their tab titles differ here.
        NAdslTrafficDayPagerFragment fragmentAll = new NAdslTrafficDayPagerFragment();
        NAdslTrafficDayPagerFragment fragmentDownload = new NAdslTrafficDayPagerFragment();
        NAdslTrafficDayPagerFragment fragmentUpload = new NAdslTrafficDayPagerFragment();

        fragmentAll.setData(data.getTrafficDays());
        fragmentDownload.setData(data.getTrafficDays());
        fragmentUpload.setData(data.getTrafficDays());

        // Cleared first, so reloading after retry or a date change leaves three fragments, not a
        // growing list.
        listFragment.clear();
        listFragment.add(fragmentAll);
        listFragment.add(fragmentDownload);
        listFragment.add(fragmentUpload);

        // A new adapter is built on every load, so the pager drops the old pages; it uses the
        // child fragment manager because the pages live inside this dialog.
        FragmentStatePagerAdapter adapater = new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return listFragment.get(i);
            }

            @Override
            public int getCount() {
                return 3;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                // Titles follow the order of listFragment: index 0 all traffic, 1 download, 2
                // upload.
                switch (position) {
                    case 0:
                        return "Tất cả";
                    case 1:
                        return "Download";
                    case 2:
                        return "Upload";
                    default:
                        return "";
                }
            }
        };

        viewPager.setAdapter(adapater);
        // Called after setAdapter so the tabs take their titles from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mActivity = getActivity();
        // A day passed in through setCalendar wins; saved state is read only when the field is
        // still null, as it is after a rebuild.
        if (calendar == null && savedInstanceState != null) {
            calendar = (Calendar) savedInstanceState.getSerializable("calendar");
        }
        // The loaded user supplies the phone number and token for every later request.
        token = UserModel.loadData(mActivity);
        View view = inflater.inflate(R.layout.n_dialog_adsl_traffic_day, container, false);
        bindViewsByRBKPlugin(view);
        initUI();
        return view;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_back) {
            dismiss();
        } else if (id == com.sellania.vietteldiscovery.R.id.btn_edit_day) {
            // Opens the picker on the current day; Calendar.MONTH is zero-based, the same as
            // DatePickerDialog expects.
            DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();
        } else if (id == R.id.btn_retry) {
            // Shows the spinner and hides the no-data panel before asking again, the reverse of
            // what a failed load left behind.
            layoutLoading.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            layoutNodata.setVisibility(View.GONE);
            loadData();
        }
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {

        // The picker's month is zero-based, so it goes straight into Calendar.set; the header is
        // updated before the new request is sent.
        calendar.set(year, month, dayOfMonth);
        DialogWindowHelper.setDateText(calendar, "dd/MM/yyyy", tvHeader);
        layoutLoading.setVisibility(View.VISIBLE);
        layoutNodata.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        loadData();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the key that onCreateView reads back, so the chosen day survives the dialog
        // being rebuilt.
        outState.putSerializable("calendar", calendar);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Parses text in dd-MM-yyyy form, while the header shows dd/MM/yyyy; call it before the dialog
     * is shown, because initUI and loadData read calendar.
     */
    public void setCalendar(String calendar) {
        this.calendar = TimeUtils.convertStringToCalendar(calendar, "dd-MM-yyyy");
    }
}
