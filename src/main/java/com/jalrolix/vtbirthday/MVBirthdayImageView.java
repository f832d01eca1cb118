/*
 * Shows a birthday banner image only when the server reports an isReceive value of 0 and today
 * falls in the day window that the banner config allows. The host sets the fragment, user info and
 * an optional LoadView through chained setters, then calls callApiGetConfigBirthDay. A successful
 * reply leads through checkShowImageView, getSettingBirthDay and checkTypeAccount to
 * checkSettingBannerBirthday. Most failures along the way hide the view. A gift-success event from
 * the event bus also hides it.
 */
package com.jalrolix.vtbirthday;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import com.jalrolix.vtbirthday.event.MVGiftReceiveSuccessEvent;
import com.jalrolix.vtbirthday.model.MVUserInfo;
import com.jalrolix.vtbirthday.model.response.MVGetConfigBannerBirthday;
import com.jalrolix.vtbirthday.model.response.MVGetConfirmBirthDayResponse;
import com.jalrolix.vtbirthday.network.MVUtilsNet;
import com.jalrolix.vtbirthday.ui.MVOnOneOffClickListener;
import com.jalrolix.vtbirthday.utils.MVBirthdayDialogUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MVBirthdayImageView extends androidx.appcompat.widget.AppCompatImageView {
    private static final String TAG = "MVBirthdayImageView";

    private Fragment mFragment;

    private static String strDateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
    private static String strCurrentDateFormat = "dd-MM-yyyy";

    /**
     * Both formats are static, so all instances share these two parser objects; the second parses
     * plain day-month-year dates at midnight.
     */
    private static SimpleDateFormat sdf = new SimpleDateFormat(strDateFormat, Locale.getDefault());
    private static SimpleDateFormat sdfCurrentDay = new SimpleDateFormat(strCurrentDateFormat, Locale.getDefault());

    private MVUserInfo mUserInfo;
    private LoadView mLoadView;
    /**
     * Set by a successful getSettingBirthDay and null before that; a click passes it to the gift
     * list.
     */
    private MVGetConfigBannerBirthday mGetConfigBannerBirthday;

    /**
     * Opens the gift list only once both user info and fragment are set, creating a fresh
     * MVBirthdayManager on each click.
     */
    private MVOnOneOffClickListener mClickListener = new MVOnOneOffClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (mUserInfo != null && mFragment != null) {
                MVBirthdayManager.getInstance(mFragment).getListGift(mUserInfo, mGetConfigBannerBirthday);
            }
        }
    };

    /**
     * Unlike the other two constructors, this one does not run init, so it sets no drawable or
     * click listener; onAttachedToWindow still registers with the event bus.
     */
    public MVBirthdayImageView(Context context) {
        super(context);
    }

    public MVBirthdayImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MVBirthdayImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Lets Calendar carry the shift across month and year ends, e.g. 1 March minus 3 days gives 26
     * February in a non-leap year.
     */
    private Date addDate(Date input, int dateType, int duration) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(input);
        calendar.add(dateType, duration);
        return calendar.getTime();
    }

    /**
     * Date.getYear() counts from 1900, so for 2024 the test runs on 124, which is divisible by 4
     * but not by 100, giving true.
     */
    private Boolean checkLeapYear(Date date) {
        int year = date.getYear();
        if (year % 4 == 0) {
            if (year % 100 == 0) {
                if (year % 400 == 0) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    private void checkSettingBannerBirthday(MVGetConfigBannerBirthday response) {
        Date getBirthDate;
        Date currentDate;
        Date getPreviousTime;
        try {
            getBirthDate = sdf.parse(response.getBirthdayDate());
            currentDate = sdfCurrentDay.parse(response.getCurrentDay());
            // Parsed a second time so the copy moved to the birthday is a separate Date and
            // currentDate keeps today's value.
            getPreviousTime = sdfCurrentDay.parse(response.getCurrentDay());
        } catch (ParseException e) {
            setVisibility(GONE);
            return;
        }

        // Start from the first day so that changing the month cannot roll over into the next one
        getPreviousTime.setDate(1);
        // Keeps today's year and takes the birth month, so once the day is set below this holds
        // this year's birthday.
        getPreviousTime.setMonth(getBirthDate.getMonth());
        Boolean isLeapYear = checkLeapYear(currentDate);

        // Month indexes are zero-based, so 1 is February; in a non-leap February a birth day of 29
        // becomes 28, e.g. born 29 February and today 28 February 2023 gives a birthday of 28
        // February 2023.
        if (currentDate.getMonth() == 1) {
            if (!isLeapYear) {
                if (getBirthDate.getDate() == 29) {
                    getPreviousTime.setDate(getBirthDate.getDate() - 1);
                } else {
                    getPreviousTime.setDate(getBirthDate.getDate());
                }
            } else {
                getPreviousTime.setDate(getBirthDate.getDate());
            }
        } else {
            getPreviousTime.setDate(getBirthDate.getDate());
        }

        // Ranks 1 and 2 show the banner only on the birthday itself, and ranks 3 to 5 over an
        // inclusive range of days; any other rank leaves visibility unchanged.
        switch (String.valueOf(response.getRankId())) {
            case "1":
            case "2":
                if (currentDate.getMonth() == getPreviousTime.getMonth()) {
                    if (currentDate.getDate() == getPreviousTime.getDate()) {
                        setVisibility(VISIBLE);
                    } else {
                        setVisibility(GONE);
                    }
                } else {
                    setVisibility(GONE);
                }
                break;
            case "3":
            case "4":
            case "5":
                // All three dates sit at midnight, so the comparison works in whole days: a
                // birthday of 10 March with 3 days before and 2 after shows the banner from 7 to
                // 12 March.
                Date previousTime = addDate(getPreviousTime, Calendar.DATE, -response.getNumDayBefore());
                Date nextTime = addDate(getPreviousTime, Calendar.DATE, response.getNumDayAfter());

                if (currentDate.compareTo(previousTime) >= 0) {
                    if (currentDate.compareTo(nextTime) <= 0) {
                        setVisibility(VISIBLE);
                    } else {
                        setVisibility(GONE);
                    }
                } else {
                    setVisibility(GONE);
                }
                break;
        }
    }

    /**
     * Account type 0 is checked for every rank, while other account types hide the banner for
     * ranks below 3.
     */
    private void checkTypeAccount(MVGetConfigBannerBirthday response) {
        if (mUserInfo.getTypeAccount() == 0) {
            checkSettingBannerBirthday(response);
        } else {
            if (response.getRankId() >= 3) {
                checkSettingBannerBirthday(response);
            } else {
                setVisibility(GONE);
            }
        }
    }

    private void hideBannerHappyBirthday() {
        setVisibility(GONE);
    }

    private void init() {
        EventBus.getDefault().register(this);
        try {
            setImageResource(R.drawable.ic_birthday_new_v6);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        this.setOnClickListener(mClickListener);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // init has already registered and EventBus throws on a second registration, so this only
        // restores the registration after a detach.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDetachedFromWindow();
    }

    /**
     * Needs setUserInfo and setFragment called first, since both are dereferenced here; a null or
     * blank token hides the view without any request.
     */
    public void callApiGetConfigBirthDay() {
        if (mUserInfo.getToken() == null || mUserInfo.getToken().trim().length() == 0) {
            setVisibility(GONE);
        } else {
            MVUtilsNet.getBirthdayAPI(mFragment.getContext()).getConfigBirthDayV2(mUserInfo.getToken()).enqueue(new Callback<MVGetConfirmBirthDayResponse>() {
                @Override
                public void onResponse(Call<MVGetConfirmBirthDayResponse> call, Response<MVGetConfirmBirthDayResponse> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        // A non-zero error code shows the server message and hides the view, but
                        // only when the message is non-empty and the fragment still has a context.
                        if (response.body().getErrorCode() == 0) {
                            checkShowImageView(response.body());
                        } else {
                            if (mFragment.getContext() != null) {
                                if (response.body().getMessage() != null && !response.body().getMessage().isEmpty()) {
                                    Toast.makeText(mFragment.getContext(), response.body().getMessage(), Toast.LENGTH_LONG).show();
                                    hideBannerHappyBirthday();
                                }
                            }
                        }
                    } else {
                        // An unsuccessful HTTP reply or an empty body only shows the busy message
                        // and leaves visibility as it was.
                        if (mFragment.getContext() != null) {
                            Toast.makeText(mFragment.getContext(), mFragment.getContext().getString(R.string.system_is_busy), Toast.LENGTH_LONG).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<MVGetConfirmBirthDayResponse> call, Throwable t) {
                    MVBirthdayDialogUtils.dismissProgressDialog();
                    // The try block stops any exception from the toast or hide calls from escaping
                    // the callback.
                    try {
                        if (mFragment.getContext() != null) {
                            Toast.makeText(mFragment.getContext(), getContext().getString(R.string.system_is_busy), Toast.LENGTH_LONG).show();
                        } else if (getContext() != null) {
                            Toast.makeText(getContext(), getContext().getString(R.string.system_is_busy), Toast.LENGTH_LONG).show();
                        }

                        hideBannerHappyBirthday();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        }
    }

    public void checkShowImageView(MVGetConfirmBirthDayResponse response) {
        // Only an isReceive value of 0 goes on to fetch the banner config; any other value hides
        // the banner.
        if (response.getData().getIsReceive() == 0) {
            getSettingBirthDay();
        } else {
            hideBannerHappyBirthday();
        }
    }

    /**
     * Runs on the main thread when a gift-success event is posted, then lets the host reload
     * through LoadView if one was set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dismissBirthdayBlock(MVGiftReceiveSuccessEvent isSuccess) {
        if (isSuccess != null) {
            hideBannerHappyBirthday();

            if (mLoadView != null) {
                mLoadView.loadView();
            }
        }
    }

    public void getSettingBirthDay() {
        MVUtilsNet.getBirthdayAPI(mFragment.getContext()).getConfigBannerBirthday(mUserInfo.getToken()).enqueue(new Callback<MVGetConfigBannerBirthday>() {
            @Override
            public void onResponse(Call<MVGetConfigBannerBirthday> call, Response<MVGetConfigBannerBirthday> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        // Cached before the visibility check so that a later click passes this
                        // config to the gift list.
                        mGetConfigBannerBirthday = response.body();
                        checkTypeAccount(response.body());
                    } else {
                        hideBannerHappyBirthday();
                    }
                } else {
                    if (mFragment.getContext() != null) {
                        hideBannerHappyBirthday();
                    }
                }
            }

            @Override
            public void onFailure(Call<MVGetConfigBannerBirthday> call, Throwable t) {
                hideBannerHappyBirthday();
            }
        });
    }

    /**
     * Each setter returns this for chaining before callApiGetConfigBirthDay, e.g.
     * setFragment(f).setUserInfo(u).setLoadView(l).
     */
    public MVBirthdayImageView setFragment(Fragment mFragment) {
        this.mFragment = mFragment;
        return this;
    }

    public MVBirthdayImageView setLoadView(LoadView mLoadView) {
        this.mLoadView = mLoadView;
        return this;
    }

    public MVBirthdayImageView setUserInfo(MVUserInfo mUserInfo) {
        this.mUserInfo = mUserInfo;
        return this;
    }

    /**
     * Callback the host implements so it can reload its content after a gift is received.
     */
    public interface LoadView {
        void loadView();
    }
}
