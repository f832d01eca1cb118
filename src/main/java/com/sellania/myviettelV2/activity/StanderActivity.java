/*
 * Hosts one fragment in the n_framelayout container, chosen by an int type passed in the intent.
 * onCreate reads the type, finds the toolbar views, sets the title and function button for that
 * type, builds the fragment and shows it. The fragment is kept in mFragment so activity results
 * can be forwarded to it and so it can be added again after permission request 123 is granted.
 */
package com.sellania.myviettelV2.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettel.fragment.DetailNewsFragment;
import com.sellania.myviettel.fragment.ManagerPasswordFragment;
import com.sellania.myviettel.fragment.number.SearchNumberFragment;
import com.sellania.myviettel.model.NewsModel;

import app.strings.ngun;

public class StanderActivity extends NBaseActivity {
    /**
     * Type codes for the intent extra. getFragmentByType also accepts the literal codes 18 and 21,
     * and setBtnFuncAndTitle also handles 15.
     */
    public static final int TYPE_DATA_CACULATOR = 124;
    public static final int TYPE_SUB_TRAINGHIEM = 123;
    public static final int TYPE_NEWS = 126;
    ImageView mFunc;
    TextView mStanderTitle;
    int type_fragment;
    /**
     * Holds the fragment built in onCreate. It is null for any type that getFragmentByType does
     * not handle.
     */
    private Fragment mFragment;


    RelativeLayout      mLinnerLayout;

    /**
     * Replaces the container's content and pushes an unnamed back-stack entry, using a normal
     * commit.
     */
    private void addFragment(Fragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.n_framelayout, fragment, null);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Same as addFragment, but the back-stack entry is named and the commit is allowed to lose
     * state, so it does not throw after the state has been saved.
     */
    public void addToBackStack(String name, Fragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.n_framelayout, fragment, null);
        transaction.addToBackStack(name);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Codes 18 and 21 map to fixed fragments, and 123 and 126 both build DetailNewsFragment with a
     * NewsModel taken from the intent. Any other code, such as 124 or 15, returns null.
     */
    public Fragment getFragmentByType(int type) {
        BaseFragment mFragment = null;
        switch (type) {
            case 18:
                mFragment = new ManagerPasswordFragment();
                break;
            case 21:
                mFragment = new SearchNumberFragment();
                break;
            case TYPE_SUB_TRAINGHIEM:
                mFragment = new DetailNewsFragment();
                ((DetailNewsFragment) mFragment).setNewsModel((NewsModel) getIntent().getParcelableExtra(ngun.fwxn(3508)));
                break;
            case TYPE_NEWS:
                mFragment = new DetailNewsFragment();
                ((DetailNewsFragment) mFragment).setNewsModel((NewsModel) getIntent().getParcelableExtra(ngun.fwxn(3508)));
                break;
            default:
                break;
        }
        return mFragment;
    }

    @Override
    public void initTheme() {

    }

    @Override
    public void initView() {
        // These fields must be set here before setBtnFuncAndTitle runs, because it changes their
        // text and visibility.
        mStanderTitle = (TextView) findViewById(R.id.n_title);
        ImageView mBtnBack = (ImageView) findViewById(R.id.n_btn_back);
        mBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mLinnerLayout = (RelativeLayout) findViewById(R.id.n_toolbar);
        mFunc = (ImageView) findViewById(R.id.n_btn_fun);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mFragment != null) {
            mFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Finishing directly means back-stack entries added by addFragment are never popped one by
        // one.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The status bar style is applied before super.onCreate.
        setTransparentStatusBar();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.n_activity_standing);
        // A missing extra gives 0, which matches no fragment type, so mFragment ends up null.
        type_fragment = getIntent().getIntExtra(ngun.fwxn(3509), 0);
        initView();
        setBtnFuncAndTitle();
        mFragment = getFragmentByType(type_fragment);
        addFragment(mFragment);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Returns early when Utils reports a null context, so nothing is added in that case.
        if (Utils.isNullContext(this)) {
            return;
        }
        // Only request code 123 is handled here. On a first-grant result, the same mFragment is
        // added again, and all other codes go to super.
        if (requestCode == 123) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                addFragment(mFragment);
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Sets the title from the type and shows or hides the function icon. Type 15 is the only one
     * that sets an icon, and unknown types leave the layout defaults as they are.
     */
    public void setBtnFuncAndTitle() {
        switch (type_fragment) {
            case TYPE_SUB_TRAINGHIEM:
                mLinnerLayout.setVisibility(View.VISIBLE);
                mStanderTitle.setText(ngun.fwxn(3511));
                break;
            case TYPE_DATA_CACULATOR:
                mStanderTitle.setText(ngun.fwxn(3510));
                break;
            case 21:
                mStanderTitle.setText(ngun.fwxn(3513));
                mFunc.setVisibility(View.GONE);
                break;
            case 18:
                mLinnerLayout.setVisibility(View.GONE);
                mStanderTitle.setText(ngun.fwxn(3514));
                break;
            case 15:
                mFunc.setVisibility(View.VISIBLE);
                mFunc.setImageResource(com.sellania.vietteldiscovery.R.drawable.n_btn_dv_search);
                mStanderTitle.setText(ngun.fwxn(3515));
                break;
            case TYPE_NEWS:
                mStanderTitle.setText(ngun.fwxn(3512));
                mFunc.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

}
