/*
 * Runs the home screen with a navigation drawer, the user's profile summary and tiles for the
 * current and four previous billing months. onCreate binds views, attaches click handlers, fills
 * in user info and builds the month tiles; onResume reloads the stored user model and refreshes
 * the user info. Drawer items go through one onClick switch that opens the profile or
 * change-password screens, a share dialog, a cover picker or a logout confirmation. Logout clears
 * a stored birthday value and cancels its scheduled notification before returning to login.
 */
package com.quarefen.myviettel.activity;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.quarefen.myviettel.listener.BillMonthOnClickListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.CircleImageView;
import com.sellania.myviettelV2.activity.ActivityThongTinTK;
import com.sellania.myviettelV2.activity.StanderActivity;
import com.sellania.myviettelV2.broadcast.NotificationBroadcast;
import com.sellania.myviettelV2.constant.Constants;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.myviettelV2.dialog.NChooseCoverDialog;
import com.sellania.myviettelV2.dialog.NDialogConfirm;
import com.sellania.myviettelV2.dialog.NShareDialog;
import com.sellania.myviettelV2.util.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class HomeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Stores the inherited mContext at the end of onCreate, so onResume, which always runs after
     * onCreate, has a context for UserModel.loadData.
     */
    private Context mCachedContext;

    public void bindViewsByRBKPlugin(View contentView) {
        tvName = contentView.findViewById(R.id.tvName);
        tvSliderName = contentView.findViewById(R.id.tv_name);
        tvSliderDescription = contentView.findViewById(R.id.tv_description);
        tvDescription = contentView.findViewById(R.id.tvDescription);
        ivAvatar = contentView.findViewById(R.id.avatar);
        ivSliderAvatar = contentView.findViewById(com.sellania.vietteldiscovery.R.id.img_avatar);
        mVThisMonth = contentView.findViewById(R.id.layoutThisMonth);
        mVOneMonthAgo = contentView.findViewById(com.sellania.vietteldiscovery.R.id.layoutOneMonthAgo);
        mVTwoMonthsAgo = contentView.findViewById(R.id.layoutTwoMonthsAgo);
        mVThreeMonthsAgo = contentView.findViewById(R.id.layoutThreeMonthsAgo);
        mVFourMonthsAgo = contentView.findViewById(R.id.layoutFourMonthsAgo);
        tvChangeDate = contentView.findViewById(R.id.changeDate);
        btnMenu = contentView.findViewById(R.id.btn_menu);
        drawerLayout = contentView.findViewById(R.id.drawer_layout);
        // menu left
        layoutChangePass = contentView.findViewById(R.id.layout_change_pass);
        layoutLogout = contentView.findViewById(R.id.layout_logout);
        layoutShare = contentView.findViewById(com.sellania.vietteldiscovery.R.id.layout_share);
        imgCover = contentView.findViewById(R.id.n_cover);
        leftMenuCover = contentView.findViewById(R.id.img_cover);
        layoutEditProfile = contentView.findViewById(R.id.layout_edit_profile);
        btnChangeBg = contentView.findViewById(R.id.btn_change_bg);
    }

    ImageView btnMenu;
    DrawerLayout drawerLayout;
    TextView tvName;
    TextView tvSliderName;
    TextView tvSliderDescription;
    TextView tvDescription;
    CircleImageView ivSliderAvatar;
    RoundedImageView ivAvatar;
    View mVThisMonth;
    View mVOneMonthAgo;
    View mVTwoMonthsAgo;
    View mVThreeMonthsAgo;
    View mVFourMonthsAgo;
    View layoutChangePass;
    View layoutLogout;
    View layoutShare;
    View layoutEditProfile;
    TextView tvChangeDate;
    ImageView leftMenuCover;
    View btnChangeBg;

    ImageView imgCover;

    /**
     * "M - yyyy" gives the month without a leading zero, e.g. January becomes "1 - " plus the
     * four-digit year. SimpleDateFormat is not thread-safe; here it is only used from UI code.
     */
    SimpleDateFormat mDateFormatter = new SimpleDateFormat("M - yyyy");
    Calendar mCalendar = Calendar.getInstance();

    /**
     * Each month tile holds a TextView tagged with this value, found by tag rather than id, so all
     * five tiles can share one layout.
     */
    static final String MONTH_TAG = "month";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gem_activity_home);
        bindViewsByRBKPlugin(this);
        setupUi();
        setupUserInfo();
        setupBillingInfo();

        mCachedContext = mContext;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading the model on every resume shows changes made on other screens, such as the
        // profile screen opened from onClick.
        mToken = UserModel.loadData(mCachedContext);
        setupUserInfo();
    }

    public void setupUi() {
        btnMenu.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The drawer only opens from the menu button; if it is already open, nothing
                // happens.
                if (!drawerLayout.isDrawerOpen(GravityCompat.START))
                    drawerLayout.openDrawer(GravityCompat.START);
            }
        });
        ivAvatar.setOnClickListener(this);
        layoutChangePass.setOnClickListener(this);
        layoutLogout.setOnClickListener(this);
        layoutShare.setOnClickListener(this);
        layoutEditProfile.setOnClickListener(this);
        btnChangeBg.setOnClickListener(this);
    }

    public void setupUserInfo() {
        tvName.setText(mToken.getFullName());
        tvDescription.setText(getUserDescription());
        tvSliderName.setText(mToken.getFullName());
        tvSliderDescription.setText(mToken.getIdentification());
        ImageLoader.getInstance().displayImage(mToken.getAvatar(),
                ivAvatar, Constants.optionAvatar);
        ImageLoader.getInstance().displayImage(mToken.getAvatar(),
                ivSliderAvatar, Constants.optionAvatar);
        // The saved cover index, 1 if unset, is mapped to a drawable by Utils.findIdImage and used
        // for both covers.
        imgCover.setImageResource(Utils.findIdImage(mPref.getInt("key_image_cover", 1)));
        leftMenuCover.setImageResource(Utils.findIdImage(mPref.getInt("key_image_cover", 1)));
    }

    public String getMonthString(Date date) {
        // For example a January date gives "Tháng 1 - " followed by its year.
        return "Tháng " + mDateFormatter.format(date);
    }

    /**
     * One Calendar is moved back one month between tiles, so the five tiles show this month and
     * the four before it, newest first.
     */
    public void setupBillingInfo() {
        Date date = new Date();

        Calendar c = Calendar.getInstance();
        c.setTime(date);

        ((TextView) mVThisMonth.findViewWithTag(MONTH_TAG)).setText(getMonthString(c.getTime()));
        // getTime returns a new Date each call, so later add calls on c do not change the date
        // already given to this listener.
        mVThisMonth.setOnClickListener(new BillMonthOnClickListener(c.getTime()));

        // Calendar.add moves the year across January and clamps the day, so the 31st moves to the
        // previous month's last day; months stay correct.
        c.add(Calendar.MONTH, -1);

        ((TextView) mVOneMonthAgo.findViewWithTag(MONTH_TAG)).
                setText(getMonthString(c.getTime()));
        mVOneMonthAgo.setOnClickListener(new BillMonthOnClickListener(c.getTime()));

        c.add(Calendar.MONTH, -1);
        ((TextView) mVTwoMonthsAgo.findViewWithTag(MONTH_TAG)).
                setText(getMonthString(c.getTime()));
        mVTwoMonthsAgo.setOnClickListener(new BillMonthOnClickListener(c.getTime()));

        c.add(Calendar.MONTH, -1);
        ((TextView) mVThreeMonthsAgo.findViewWithTag(MONTH_TAG)).
                setText(getMonthString(c.getTime()));
        mVThreeMonthsAgo.setOnClickListener(new BillMonthOnClickListener(c.getTime()));

        c.add(Calendar.MONTH, -1);
        ((TextView) mVFourMonthsAgo.findViewWithTag(MONTH_TAG)).
                setText(getMonthString(c.getTime()));
        mVFourMonthsAgo.setOnClickListener(new BillMonthOnClickListener(c.getTime()));

    }

    @Override
    public void onClick(View view) {
        // The avatar and the edit-profile drawer item share one branch. Every branch closes the
        // drawer after starting its action.
        switch (view.getId()) {
            case R.id.avatar:
            case R.id.layout_edit_profile:
                trackingScreen("Thông tin khách hàng");
                Intent profileIntent = new Intent(this, ActivityThongTinTK.class);
                // The profile screen is opened for a result with request code 19; its data is
                // picked up again through the reload in onResume.
                startActivityForResult(profileIntent, 19);
                drawerLayout.closeDrawers();
                break;
            case R.id.layout_change_pass: {
                Intent intent = new Intent(this, StanderActivity.class);
                // The generic StanderActivity picks its content from the "type" extra; 18 is the
                // value this branch passes.
                intent.putExtra("type", 18);
                startActivity(intent);
                drawerLayout.closeDrawers();
                break;
            }
            case R.id.layout_logout:
                logout();
                drawerLayout.closeDrawers();
                break;
            case com.sellania.vietteldiscovery.R.id.layout_share:
                NShareDialog dialog = new NShareDialog(this,
                        "Ứng dụng tra cứu khuyến mại, các dịch vụ đang sử dụng cho thuê bao Acme, tải tại ",
                        "http://share.example/app");
                dialog.show();
                drawerLayout.closeDrawers();
                break;
            case R.id.btn_change_bg:
                changeCover();
                drawerLayout.closeDrawers();
                break;
        }
    }

    public void changeCover() {
        // The chosen drawable is applied to both cover views.
        NChooseCoverDialog dialog = new NChooseCoverDialog(this, new NChooseCoverDialog.OnChooseCover() {
            @Override
            public void onChooseCover(int image) {
                imgCover.setImageResource(image);
                leftMenuCover.setImageResource(image);
            }
        });
        dialog.show();
    }

    public String getDescription() {
        UserModel.UserType type = mToken.getUserType();
        String result = "";
        // Precondition: the user type and its string are not null, since a switch on a null String
        // throws. Unknown types fall through to their raw string.
        switch (type.getType()) {
            case "adsl":
                result = "ADSL/FTTH | NextTV";
                break;
            case "pstn":
                result = "PSTN";
                break;
            case "multi":
                result = "Truyền hình số";
                break;
            default:
                result = type.getType();
                break;
        }
        return result;
    }

    public String getUserDescription() {
        // For example contract "X" with type "pstn" gives "X | PSTN".
        return mToken.getContractId() + " | " + getDescription();
    }

    public void logout() {
        NDialogConfirm dialog = new NDialogConfirm(this
                , getResources().getString(R.string.logout_message)
                , new OnDialogConfirm() {
            @Override
            public void onButonYesClick() {
                // Birthday cleanup only runs if a birthday value is stored; either way the user is
                // sent to login.
                String birthDayDate = getSharedPreferences("myviettel_preference", MODE_PRIVATE).getString("BIRTHDAY_KEY", "");
                if (!TextUtils.isEmpty(birthDayDate)) {
                    // commit writes synchronously, so the cleared value is on disk before
                    // navigation leaves this screen.
                    getSharedPreferences("myviettel_preference", MODE_PRIVATE).edit().putString("BIRTHDAY_KEY", "").commit();
                    cancelBirthdayAlarm(HomeActivity.this);
                }
                goToLogin("");
            }
        });
        dialog.setTitle("XÁC NHẬN");
        dialog.show();
    }

    public static void cancelBirthdayAlarm(HomeActivity homeActivity) {
        homeActivity.cancelBirthdayNotification();
    }

    private void cancelBirthdayNotification() {
        // AlarmManager.cancel only removes an alarm whose PendingIntent matches: the same request
        // code, 1234, and an intent equal by Intent.filterEquals, which ignores extras. Any change
        // here must match how the alarm was scheduled.
        Intent intent = new Intent(getApplicationContext(), NotificationBroadcast.class);
        intent.putExtra("CODE_NOTIFICATION_KEY", 1234);
        intent.putExtra("NOTIFICATION_CONTENT_KEY", "Acme Mobile chúc mừng sinh nhật quý khách");
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 1234, intent,
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
    }

    /**
     * Both overloads bind from the window's decor view, so the activity's content view must be set
     * before they are called.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
