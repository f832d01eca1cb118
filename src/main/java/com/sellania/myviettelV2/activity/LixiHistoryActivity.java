/*
 * Shows a user's lixi history for a date range, split into a success tab and a failure tab.
 * onCreate sets the layout, loads the saved token and binds views, then initData takes the range
 * from the launching intent, shows it and requests the history. loadData sorts each returned entry
 * into one of two shared lists by status, then initUI builds a two-page adapter over those lists.
 * The calendar icon opens a day-range dialog whose choice replaces fromTime and endTime and
 * repeats the display-and-load sequence.
 */
package com.sellania.myviettelV2.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.google.android.material.tabs.TabLayout;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.delegate.OnChooseDay;
import com.sellania.myviettelV2.dialog.NEditDayDialog;
import com.sellania.myviettelV2.fragment.HistoryLixiFragment;
import com.sellania.myviettelV2.model.HistoryLixi;
import com.sellania.myviettelV2.model.ListHistoryLixiResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import strings.decoder;

import retrofit2.Call;
import retrofit2.Response;

public class LixiHistoryActivity extends NBaseActivity implements View.OnClickListener {
     View btnBack;
     TextView tvTime;
     /**
      * fromTime and endTime are sent to the API as they are and reformatted only for the label.
      * They are first set from intent extras and later replaced by the dialog choice.
      */
     String fromTime;
     String endTime;
     TabLayout tabLayout;
     ViewPager viewPager;
     List<HistoryLixi> listItem = new ArrayList<>();
     /**
      * Filled by loadData and handed to the fragments that initUI creates; index 0 gets the
      * success list and index 1 the failure list.
      */
     List<HistoryLixi> listItemFail = new ArrayList<>();
     List<HistoryLixi> listItemSuccess = new ArrayList<>();
      View progressBar,imvCalendar;

    private void implementListener() {
        btnBack.setOnClickListener(this);
        imvCalendar.setOnClickListener(this);
    }

    /**
     * Must run after views are bound, because setDate writes tvTime and loadData toggles
     * progressBar.
     */
    private void initData() {
        fromTime = getIntent().getStringExtra(decoder.decode(9346));
        endTime =getIntent().getStringExtra(decoder.decode(9347));
        setDate();
        loadData();

    }

    @Override
    public void initView() {

    }

    private void initUI() {
        // A new adapter is built and set after every load, so the pager shows pages for the lists
        // as they stand at that moment.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                if(position==0)
                return new HistoryLixiFragment(position , listItemSuccess);
                else return new HistoryLixiFragment(position , listItemFail);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                // The titles follow the same index order as getItem, so tab 0 is success and tab 1
                // is failure.
                return position==0 ?"THÀNH CÔNG":"THẤT BẠI";
            }

            @Override
            public int getCount() {
                return 2;
            }
        };

        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void initTheme() {

    }

    /**
     * Both lists are cleared before the request, so results for a newly chosen range are not added
     * to the previous ones.
     */
    private void loadData() {
        listItemFail.clear();
        listItemSuccess.clear();
        progressBar.setVisibility(View.VISIBLE);
        com.sellania.myviettelV2.util.Utils.getViettelAPI().lichsuLixi(mToken.getToken(), fromTime,endTime
                ).enqueue(new ViettelCallback<ListHistoryLixiResult>(mActivity) {
            @Override
            public void onViettelSuccess(Call<ListHistoryLixiResult>  call, Response<ListHistoryLixiResult>  response) {
                // Returns before touching views when Utils.isNullContext reports the application
                // context as null.
                if (Utils.isNullContext(LixiHistoryActivity.this.getApplicationContext())) return;
                progressBar.setVisibility(View.GONE);
                // A body with a null message falls to the generic error toast, even if its error
                // code is zero.
                if (response.body() != null && response.body().getMessage() != null) {
                    // Error code 0 is the only success case; any other code shows the server's
                    // message and adds nothing.
                    if (response.body().getErrorCode() == 0) {
                        if (response.body().getData() != null && !response.body().getData().isEmpty()) {
                                for (HistoryLixi item:response.body().getData()
                                     ) {
                                    // Status 0 counts as a failure, and every other value counts
                                    // as a success; for example, statuses 1 and 2 both go to
                                    // listItemSuccess.
                                    if(item.getStatus()==0) listItemFail.add(item);
                                    else listItemSuccess.add(item);

                                }

                        } else mActivity.showToastShort("Chưa có dữ liệu.");
                    } else
                        mActivity.showToastShort(response.body().getMessage());
                } else {
                    showToast(R.string.error_fail_default);
                }
                // Called on every path that gets past the context check, so tabs appear even when
                // the data is empty or the server returns an error.
                initUI();
            }

            @Override
            public void onViettelFailure(Call<ListHistoryLixiResult>  call) {
                if (Utils.isNullContext(LixiHistoryActivity.this.getApplicationContext())) return;
                progressBar.setVisibility(View.GONE);
                // A failed call still builds the tabs, showing whatever the cleared lists hold.
                initUI();
            }
        });


    }

    private void setDate(){
        // Both ends are converted with the same pair of decoder arguments, so they are displayed
        // in the same format.
        String fromText=DateTimeUtils.formatDate(fromTime,decoder.decode(9348), decoder.decode(9349));
        String endText=DateTimeUtils.formatDate(endTime,decoder.decode(9348), decoder.decode(9349));
        tvTime.setText(decoder.decode(9350)+fromText+decoder.decode(9351)+endText);}


    /**
     * Looks up each view by id under the given root; must run before implementListener, or the
     * click listeners would be set on null fields.
     */
    public  void bindViewsByRBKPlugin(View rootView) {
        btnBack = rootView.findViewById(com.sellania.myviettel.R.id.btn_back);
        tvTime = rootView.findViewById(com.sellania.myviettel.R.id.tv_time);
        tabLayout = rootView.findViewById(com.sellania.myviettel.R.id.tab_layout);
        viewPager = rootView.findViewById(com.sellania.myviettel.R.id.view_pager);
        progressBar = rootView.findViewById(com.sellania.myviettel.R.id.progress_bar);
        imvCalendar = rootView.findViewById(com.sellania.myviettel.R.id.imvCalendar);

    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    @Override
    public void onClick(View view) {
        // Clicks are dispatched by view id; ids not matched here are ignored.
        int id = view.getId();
        if (id == com.sellania.myviettel.R.id.btn_back) {
                onBackPressed();
        } else if (id == com.sellania.myviettel.R.id.imvCalendar) {
                NEditDayDialog dialog=new NEditDayDialog(mActivity, new OnChooseDay() {
                    @Override
                    public void onChooseDay(Calendar firstday, Calendar endday) {
                        // Converts both chosen Calendar values with the same decoder argument,
                        // then refreshes the label and reloads, so the label and the request
                        // always use the new range.
                        Date tungay = firstday.getTime();
                        Date denngay = endday.getTime();
                        fromTime = DateTimeUtils.convertDateToString(tungay, decoder.decode(14430));
                        endTime = DateTimeUtils.convertDateToString(denngay, decoder.decode(14430));
                        setDate();
                        loadData();

                    }
                });
                dialog.setTextConfirm(decoder.decode(9352));
                dialog.show();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the layout must exist before binding, and mToken must be loaded before
        // initData triggers the API call.
        setContentView(com.sellania.myviettel.R.layout.n_activity_history_lixi);
        mActivity = this;
        mToken = UserModel.loadData(this);
        bindViewsByRBKPlugin(this);
            initData();
            implementListener();
    }


}
