/*
 * Hosts a tabbed screen of mobile utility services (MCA, AUTO SMS, iSign, voice-to-text) and shows
 * only the services whose enable flag is "1". onCreate binds the views, reads an optional
 * deep-link service name from the intent, and calls the service-home API. A successful response is
 * saved to preferences and then triggers setTabLayout, which reads the enable flags from whichever
 * main activity instance holds settings. setTabLayout builds the fragments in a fixed order, gives
 * them to the pager adapter, and then uses the deep-link helpers to select the matching tab or
 * show a paused-feature toast.
 */
package com.sellania.myviettelV2.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceHomeResult;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.jalrolix.cache.CachedResponseCallback;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.adapter.TienIchMobilePagerAdapter;
import com.sellania.myviettelV2.fragment.AutoSMSFragment;
import com.sellania.myviettelV2.fragment.MCAFragment;
import com.sellania.myviettelV2.fragment.isign.MVIsignFragment;
import com.sellania.myviettelV2.fragment.voicetotext.MVVoiceToTextFragment;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;
import com.sellania.myviettelV2.model.EnableServicesGtgtModel;
import com.sellania.myviettelV2.model.GetSettingV3Result;

import java.util.ArrayList;
import java.util.List;

import strings.StringDecoder;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class ActivityUtilitiesMobile extends BaseActivity {
  /**
   * Intent extra key for a service name; the value is compared against string resources to choose
   * the starting tab.
   */
  public static final String DEEP_LINK = "DEEP_LINK";
  TabLayout mTabLayout;
  ViewPager mViewPager;
  /**
   * Ordered tab titles paired with their fragments, rebuilt from scratch on each setTabLayout call
   * and passed to the adapter.
   */
  private List<Pair<String, Fragment>> mFragments;
  private TienIchMobilePagerAdapter mAdapter;
  /**
   * An empty string means no deep link was requested, and checkConditionDeepLink then does
   * nothing.
   */
  private String nameDV = "";

  /**
   * Static entry used by the API callback to rebuild the tabs on this instance.
   */
  public static void refreshTabLayout(ActivityUtilitiesMobile activityUtilitiesMobile) {
    activityUtilitiesMobile.setTabLayout();
  }

  /**
   * position is the index of the first iSign/voice-to-text tab, which equals the number of MCA and
   * AUTO SMS tabs placed before it.
   */
  private void checkConditionDeepLink(GetSettingV3Result getSettingV3Result, int position) {
    if (!StringUtils.isNullOrEmpty(nameDV)) {
      // Because && groups before ||, the trailing not-MCA test applies only to the AUTO SMS
      // clause. An MCA link goes to tab 0 whenever MCA is on, and an AUTO SMS link goes to tab 0
      // only when AUTO SMS is the first tab.
      if (("1".equals(getSettingV3Result.getEnableServicesGtgt().getMca()) && nameDV.equals(getString(R.string.dich_vu_mca)))
          || ("1".equals(getSettingV3Result.getEnableServicesGtgt().getIsign()) && nameDV.equals(getString(R.string.dich_vu_autosms))) && !"1".equals(getSettingV3Result.getEnableServicesGtgt().getMca())) {
        mViewPager.setCurrentItem(0);
      } else if ("1".equals(getSettingV3Result.getEnableServicesGtgt().getIsign()) && nameDV.equals(getString(R.string.dich_vu_autosms)) && "1".equals(getSettingV3Result.getEnableServicesGtgt().getMca())) {
        // With both MCA and AUTO SMS enabled, AUTO SMS sits at index 1.
        mViewPager.setCurrentItem(1);
      } else if (nameDV.equals(getString(R.string.dich_vu_iSign)) || nameDV.equals(getString(R.string.dich_vu_Voice2text))) {
        // iSign and voice-to-text links are resolved against their own flags. Any other name, or
        // an MCA/AUTO SMS link whose flag is off, falls through to the paused-feature toast.
        checkConditionDeepLinkIsign(getSettingV3Result, position);
      } else {
        Toast.makeText(getBaseContext(), getResources().getString(R.string.tinh_nang_dang_tam_dung_trien_khai), Toast.LENGTH_SHORT).show();
      }
    }
  }

  private void checkConditionDeepLinkIsign(GetSettingV3Result getSettingV3Result, int position) {
    // Case 1 has only voice-to-text at position, case 2 only iSign at position, and case 3 has
    // iSign at position with voice-to-text right after it.
    switch (checkIsignAndVoiceText(getSettingV3Result.getEnableServicesGtgt())) {
      case 1:
        if (nameDV.equals(getString(R.string.dich_vu_iSign))) {
          Toast.makeText(getBaseContext(), getResources().getString(R.string.tinh_nang_dang_tam_dung_trien_khai), Toast.LENGTH_SHORT).show();
        } else {
          mViewPager.setCurrentItem(position);
        }
        break;
      case 2:
        if (nameDV.equals(getString(R.string.dich_vu_Voice2text))) {
          Toast.makeText(getBaseContext(), getResources().getString(R.string.tinh_nang_dang_tam_dung_trien_khai), Toast.LENGTH_SHORT).show();
        } else {
          mViewPager.setCurrentItem(position);
        }
        break;
      case 3:
        if (nameDV.equals(getString(R.string.dich_vu_iSign))) {
          mViewPager.setCurrentItem(position);
        } else {
          // Example: with MCA on, AUTO SMS off, and both iSign and voice on, the tabs are MCA,
          // iSign, voice; a voice link arrives with position 1 and selects index 2.
          mViewPager.setCurrentItem(position + 1);
        }
        break;
      default:
        Toast.makeText(getBaseContext(), getResources().getString(R.string.tinh_nang_dang_tam_dung_trien_khai), Toast.LENGTH_SHORT).show();
        break;
    }
  }

  /** 1: chỉ Voice to text, 2: chỉ iSign, 3: cả hai, 0: không có */
  private int checkIsignAndVoiceText(EnableServicesGtgtModel enableServicesGtgtModel) {
    // Only the exact string "1" counts as enabled, and null or any other value counts as off;
    // calling equals on the literal avoids a null pointer.
    if (!"1".equals(enableServicesGtgtModel.getIsignPlus())
        && "1".equals(enableServicesGtgtModel.getVoiceToText())) {
      return 1;
    } else if ("1".equals(enableServicesGtgtModel.getIsignPlus())
        && !"1".equals(enableServicesGtgtModel.getVoiceToText())) {
      return 2;
    } else if ("1".equals(enableServicesGtgtModel.getIsignPlus())
        && "1".equals(enableServicesGtgtModel.getVoiceToText())) {
      return 3;
    } else {
      return 0;
    }
  }

  private void getDataFromIntent() {
    Intent intent = getIntent();
    if (intent != null) {
      // Turns a missing extra into "" so the later equals calls on nameDV never see null.
      nameDV = intent.getStringExtra(DEEP_LINK) != null ? intent.getStringExtra(DEEP_LINK) : "";
    }
  }

  private void setTabLayout() {
    mFragments = new ArrayList<>();
    // A new adapter replaces any earlier one, so a refresh does not keep stale fragments.
    mAdapter = new TienIchMobilePagerAdapter(getSupportFragmentManager());
    mViewPager.setAdapter(mAdapter);
    GetSettingV3Result getSettingV3Result = null;
    // Settings come from whichever main activity instance is alive, with NMainActivity checked
    // first; if neither has them, both views are hidden.
    if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null) {
      getSettingV3Result = NMainActivity.getInstance().getGetSettingV3Result();
    } else if (MainActivity.getInstance() != null && MainActivity.getInstance().getSettingV3Result() != null) {
      getSettingV3Result = MainActivity.getInstance().getGetSettingV3Result();
    }

    if (getSettingV3Result != null && getSettingV3Result.getEnableServicesGtgt() != null) {
      if ("1".equals(getSettingV3Result.getEnableServicesGtgt().getMca()) && "1".equals(getSettingV3Result.getEnableServicesGtgt().getIsign())) {
        mFragments.add(new Pair<>(
            "MCA", new MCAFragment()));
        mFragments.add(new Pair<>(
            "AUTO SMS", new AutoSMSFragment()));
        // Deep-link selection runs after setUpFragmentIsignVT has given the adapter its fragments,
        // so the target index exists in the pager. The number passed is how many MCA/AUTO SMS tabs
        // were added.
        setUpFragmentIsignVT(getSettingV3Result);
        checkConditionDeepLink(getSettingV3Result, 2);
      } else if ("1".equals(getSettingV3Result.getEnableServicesGtgt().getMca()) && !"1".equals(getSettingV3Result.getEnableServicesGtgt().getIsign())) {
        mFragments.add(new Pair<>(
            "MCA", new MCAFragment()));
        setUpFragmentIsignVT(getSettingV3Result);
        checkConditionDeepLink(getSettingV3Result, 1);
      } else if (!"1".equals(getSettingV3Result.getEnableServicesGtgt().getMca()) && "1".equals(getSettingV3Result.getEnableServicesGtgt().getIsign())) {
        mFragments.add(new Pair<>(
            "AUTO SMS", new AutoSMSFragment()));
        setUpFragmentIsignVT(getSettingV3Result);
        checkConditionDeepLink(getSettingV3Result, 1);
      } else if (!"1".equals(getSettingV3Result.getEnableServicesGtgt().getMca()) && !"1".equals(getSettingV3Result.getEnableServicesGtgt().getIsign())) {
        setUpFragmentIsignVT(getSettingV3Result);
        // This call skips the empty-name check that checkConditionDeepLink makes. With no deep
        // link it selects index 0, or index 1 when both iSign and voice are on, and it shows the
        // paused-feature toast when neither is on.
        checkConditionDeepLinkIsign(getSettingV3Result, 0);
      } else {
        mViewPager.setVisibility(View.GONE);
        mTabLayout.setVisibility(View.GONE);
      }
    } else {
      mViewPager.setVisibility(View.GONE);
      mTabLayout.setVisibility(View.GONE);
    }
    // Four tabs occur only when MCA, AUTO SMS, iSign and voice-to-text are all enabled.
    if (mFragments.size() == 4) {
      /** Nếu có 4 tab thì tab sẽ được cuộn ngang (MODE_SCROLLABLE) */
      mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
      /** Nếu có 4 tab thì các tab sẽ được căn giữa */
      mTabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);

    }

    mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override public void onTabSelected(TabLayout.Tab tab) {
        // The casts assume the TabLayout's first child is the tab strip and that each tab view is
        // a LinearLayout whose child at index 1 is the title TextView; any other structure throws
        // ClassCastException. A selected title turns bold and an unselected one returns to normal.
        TextView textView = (TextView) ((LinearLayout) ((ViewGroup) mTabLayout.getChildAt(0)).getChildAt(tab.getPosition())).getChildAt(1);
        textView.setTypeface(Typeface.create(textView.getTypeface(), Typeface.BOLD));
      }

      @Override public void onTabUnselected(TabLayout.Tab tab) {
        TextView textView = (TextView) ((LinearLayout) ((ViewGroup) mTabLayout.getChildAt(0)).getChildAt(tab.getPosition())).getChildAt(1);
        textView.setTypeface(Typeface.create(textView.getTypeface(), Typeface.NORMAL));
      }

      @Override public void onTabReselected(TabLayout.Tab tab) {

      }
    });
  }

  private void setUpFragmentIsignVT(GetSettingV3Result getSettingV3Result) {
    // Tabs are appended after any MCA/AUTO SMS tabs already in mFragments, with iSign placed
    // before voice-to-text; when neither flag is on, nothing is added.
    if (checkIsignAndVoiceText(getSettingV3Result.getEnableServicesGtgt()) == 1) {
      mFragments.add(new Pair<>(getString(R.string.title_voice_to_text), new MVVoiceToTextFragment()));
    } else if (checkIsignAndVoiceText(getSettingV3Result.getEnableServicesGtgt()) == 2) {
      mFragments.add(new Pair<>(getString(R.string.title_isign), new MVIsignFragment()));
    } else if (checkIsignAndVoiceText(getSettingV3Result.getEnableServicesGtgt()) == 3) {
      mFragments.add(new Pair<>(getString(R.string.title_isign), new MVIsignFragment()));
      mFragments.add(new Pair<>(getString(R.string.title_voice_to_text), new MVVoiceToTextFragment()));
    }
    mAdapter.setFragments(mFragments);
    // setupWithViewPager creates the tabs from the adapter's pages, so it must follow
    // setFragments.
    mTabLayout.setupWithViewPager(mViewPager);
  }

  public void bindViewsByRBKPlugin(View view) {
    mTabLayout = view.findViewById(R.id.tab_layout);
    mViewPager = view.findViewById(R.id.view_pager);
    // The back button id comes from a different resource package than the tab and pager ids.
    view.findViewById(com.sellania.vietteldiscovery.R.id.missing_call_act_iv_back).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        ActivityUtilitiesMobile.this.onClickView(v);
      }
    });
  }

  /**
   * Call API lấy thông tin các chức năng GTGT. Trạng thái =1: Mở
   */
  public void callApiGetServiceHome() {
    // The progress dialog is dismissed on every exit path: no network, the error callback, and
    // both result branches.
    DialogUtils.showProgressDialog(this);
    if (!NetworkUtils.isConnect(this)) {
      DialogUtils.dismissProgressDialog();
      com.sellania.myviettel.util.Toast.showToast(this, com.sellania.vietteldiscovery.R.string.msg_network_not_available);
      return;
    }
    new CachedResponseCallback<ServiceHomeResult>() {
      @Override public CacheType cacheType() {
        // The cache lasts for the session, and its key is a decoded prefix plus the user's phone
        // number, so loadCacheOrCallApi can answer from a per-number cached result.
        return CacheType.InSession;
      }

      @Override public String key() {
        StringBuilder builder = new StringBuilder(StringDecoder.decode(10868));
        return ActivityCallbackHub.appendPhoneNumber(mToken, builder);
      }

      @Override
      public Call<ServiceHomeResult> onCreateCallIfNeed() {
        // Builds the network call with the current token when no cached response is used.
        return NetWorkController.getServiceHomeCall(mToken.getToken());
      }

      @Override public void onGetError() {
        DialogUtils.dismissProgressDialog();
        // Skips the toast when the context is no longer usable.
        if (Utils.isNullContext(getBaseContext())) {
          return;
        }
        com.sellania.myviettel.util.Toast.showToastShort(getBaseContext(), getResources().getString(R.string.quy_khach_quay_lai_sau));
      }

      @Override public void onGetResult(ServiceHomeResult serviceHomeResult) {
        // Error code 0 means success: the data is stored as JSON and committed before the tabs are
        // rebuilt. The rebuild reads its flags from the main activity settings, not from this
        // result.
        if (serviceHomeResult.getErrorCode().intValue() == 0) {
          mPref.putString(StringDecoder.decode(10869), new Gson().toJson(serviceHomeResult.getData()));
          mPref.commit();
          refreshTabLayout(ActivityUtilitiesMobile.this);
          DialogUtils.dismissProgressDialog();

        } else {
          // On a nonzero code only the tab strip is hidden; the pager keeps its current state.
          mTabLayout.setVisibility(View.GONE);
          DialogUtils.dismissProgressDialog();
        }
      }
    }.loadCacheOrCallApi();

  }

  public void onClickView(View view) {
    if (view.getId() == com.sellania.vietteldiscovery.R.id.missing_call_act_iv_back) {
      finish();
    }

  }

  @Override public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Reuses the activity_missing_call layout, which supplies the tab, pager and back-button ids
    // bound below.
    this.setContentView(R.layout.activity_missing_call);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    getWindow().setStatusBarColor(getResources().getColor(com.melmeno.hybrid.R.color.black));
    UserModel userModel = UserModel.loadData(this);
    if (userModel.getToken() != null) {
      // Logs the tracking event only for a user with a stored token.
      TrackLogGami.getInstance(this).addTrackData("discover_muf", 1L);
    }

    // Views must be bound and nameDV read before the API call, because its result path calls
    // setTabLayout, which uses both.
    this.bindViewsByRBKPlugin(this);
    getDataFromIntent();
    callApiGetServiceHome();
  }

  @Override
  public void onStart() {
    super.onStart();
    // Registered in onStart and unregistered in onStop so the subscription matches the visible
    // part of the lifecycle.
    EventBus.getDefault()
        .register(this);
  }

  @Override
  public void onStop() {
    super.onStop();
    EventBus.getDefault()
        .unregister(this);
  }

  public void bindViewsByRBKPlugin(Activity activity) {
    // The Activity and Dialog overloads both search their window's decor view.
    bindViewsByRBKPlugin(activity.getWindow().getDecorView());
  }

  public void bindViewsByRBKPlugin(Dialog dialog) {
    bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
  }
}
