/*
 * Shows the first registration step: a spinner of service kinds, an account field and a sub-form
 * area. Choosing a service clears the account, switches the input type and either hides every
 * sub-form or asks the presenter for one. The presenter replies by calling addFragment. Typing in
 * the account field enables Continue. The click handler reads the extra choices from whichever
 * sub-form is visible, checks mobile numbers, and passes everything to the presenter's
 * pushXacThuc. reload resets the form when the next screen reports back, and a left-edge swipe
 * closes the screen.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangky;

import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.quarefen.myviettel.eventbus.DkChooseEventBus;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangky.dangkyadsl.SameAdslFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangky.dangkytruyenhinhso.TruyenHinhSoFragment;
import com.quarefen.myviettel.omnichanel.model.AreaModel;
import com.quarefen.myviettel.omnichanel.model.ItemService;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.omnichanel.widget.DkSpinnerAdapter;
import com.gemvietnam.base.viper.ViewFragment;
import com.r0adkll.slidr.Slidr;
import com.r0adkll.slidr.model.SlidrConfig;
import com.r0adkll.slidr.model.SlidrListener;
import com.r0adkll.slidr.model.SlidrPosition;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettel.util.Utilities;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class ContainerFragment extends ViewFragment<ContainerContract.Presenter> implements ContainerContract.View, AdapterView.OnItemSelectedListener
{

    ImageView backIv;
    Spinner spinerType;
    EditText editAccount;
    FrameLayout llContent;
    TextView continueTv;
    ScrollView scrollView;


    /**
     * Every sub-form fragment added so far, so that each of them can be hidden before another is
     * shown.
     */
    private List<Fragment> mFragments;
    private DkSpinnerAdapter<AreaModel> mTypeAccountAdapter;
    private List<AreaModel> mTypeList;
    private ItemService mItemServiceSelected;
    /**
     * True when the account field is non-empty; it is the only condition for enabling Continue.
     */
    private boolean mCheckAccount;

    /**
     * The spinner positions map directly to indexes in this list, because the adapter is filled in
     * the same order.
     */
    ArrayList<ItemService> mListService = new ArrayList<>();
    /**
     * Defaults for the registration method and area. They are overwritten only when a type 1 or
     * type 3 sub-form is visible at click time, and reload restores them.
     */
    private int hinhthucdk = 1;
    private int area = -1;


    public static ContainerFragment getInstance()
    {
        ContainerFragment fragment = new ContainerFragment();
        return fragment;
    }

    @Override
    public int getLayoutId()
    {
        return com.sellania.vietteldiscovery.R.layout.fragment_container_dk;
    }

    @Override
    public void bindViewsByRBKPlugin(View rootView)
    {
        super.bindViewsByRBKPlugin(rootView);
        backIv = (ImageView) rootView.findViewById(R.id.back_iv);
        spinerType = (Spinner) rootView.findViewById(com.sellania.vietteldiscovery.R.id.spiner_type);
        editAccount = (EditText) rootView.findViewById(com.sellania.vietteldiscovery.R.id.edt_account);
        llContent = (FrameLayout) rootView.findViewById(R.id.ll_content);
        continueTv = (TextView) rootView.findViewById(R.id.continue_tv);
        scrollView = (ScrollView) rootView.findViewById(com.obritec.sdk.R.id.scrollView);

        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        continueTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
    }

    @Override
    public void initLayout()
    {
        super.initLayout();
        ViewUtils.setupUI(mRootView, getActivity());
        // Continue starts disabled, because the account field is empty.
        continueTv.setEnabled(false);
        mFragments = new ArrayList<>();
        mTypeList = new ArrayList<>();
        // The first constructor argument is the service group that drives the branches below: 0
        // and 2 need no sub-form, while 1 and 3 do.
        mListService.add(new ItemService(0, "Di động", "", false, "1"));
        mListService.add(new ItemService(0, "Dcom", "", false, "2"));
        mListService.add(new ItemService(1, "ADSL", "", false, "A"));
        mListService.add(new ItemService(1, "FTTH", "", false, "F"));
        mListService.add(new ItemService(1, "NextTV", "", false, "I"));
        mListService.add(new ItemService(2, "PSTN (Số cố định)", "", false, "p"));
        mListService.add(new ItemService(3, "Truyền hình số (Multi screen)", "", false, "U"));

        mItemServiceSelected = mListService.get(0);
        int idx = 0;
        // Each spinner entry gets the service title and its index as a string; for example, ADSL
        // becomes ("ADSL", "2").
        for (ItemService item : mListService) {
            mTypeList.add(new AreaModel(item.getTitle(), String.valueOf(idx++)));
        }
        mTypeAccountAdapter = new DkSpinnerAdapter<>(getContext());
        spinerType.setAdapter(mTypeAccountAdapter);
        // The adapter is cleared before filling, so it holds exactly the seven entries.
        mTypeAccountAdapter.clear();

        mTypeAccountAdapter.addAll(mTypeList);
        spinerType.setSelection(0);
        addListener();
        editAccount.setInputType(InputType.TYPE_CLASS_PHONE);

        if (getActivity() != null) {
            // The screen can be closed by swiping from the left edge, with the given velocity
            // threshold and touch size.
            Slidr.attach(this.getActivity(), new SlidrConfig.Builder()
                    .position(SlidrPosition.LEFT)
                    .velocityThreshold(2400)
                    .touchSize(50)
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
                            // If the back stack holds entries, the swipe pops one; otherwise it
                            // finishes the activity. Returning true reports that the close was
                            // handled.
                            FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
                            if (supportFragmentManager.getBackStackEntryCount() > 0) {
                                supportFragmentManager.popBackStack();
                            } else {
                                getActivity().finish();
                            }
                            return true;
                        }
                    })
                    .build());
        }

    }

    private void addListener()
    {
        spinerType.setOnItemSelectedListener(this);
        editAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field, including one cleared by onItemSelected, sets the flag to false
                // and disables Continue again.
                if (!TextUtils.isEmpty(editable.toString())) {
                    mCheckAccount = true;
                } else mCheckAccount = false;
                validate();
            }
        });
    }

    private void validate()
    {
        if (mCheckAccount) {
            continueTv.setEnabled(true);
        } else continueTv.setEnabled(false);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        // Clearing the text fires the watcher, so each service change also disables Continue until
        // an account is typed again.
        editAccount.setText("");
        getBaseActivity().hideKeyboard();
        ItemService serviceSelect = mListService.get(position);
        mItemServiceSelected = serviceSelect;
        if (serviceSelect != null) {
            // Mobile and PSTN hide all sub-forms and use phone input. The input type is set inside
            // the loop, so it runs once for each tracked fragment.
            if (mItemServiceSelected.getTypeService() == 0 || mItemServiceSelected.getTypeService() == 2) {
                for (Fragment elm : mFragments) {
                    FragmentTransaction fragEdit = getActivity().getSupportFragmentManager().beginTransaction();
                    fragEdit.hide(elm);
                    fragEdit.commit();
                    editAccount.setInputType(InputType.TYPE_CLASS_PHONE);
                }
            } else {
                // The presenter replies through addFragment; for a group it does not handle,
                // nothing is added.
                mPresenter.addFragment(mItemServiceSelected.getTypeService());
                editAccount.setInputType(InputType.TYPE_CLASS_TEXT);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent)
    {

    }

    @Override
    public void addFragment(Fragment fragment)
    {
        // Sub-forms are found by tag, using the class simple name, so each class is added at most
        // once and is reused afterwards.
        Fragment temp = getActivity().getSupportFragmentManager().findFragmentByTag(fragment.getClass().getSimpleName());
        if (temp == null) {
            // Each hide runs in its own transaction. A hidden fragment stays attached and keeps
            // its entered values.
            for (Fragment elm : mFragments) {
                FragmentTransaction fragEdit = getActivity().getSupportFragmentManager().beginTransaction();
                fragEdit.hide(elm);
                fragEdit.commit();
            }

            FragmentTransaction fragContent = getActivity().getSupportFragmentManager().beginTransaction();
            fragContent.add(R.id.ll_content, fragment, fragment.getClass().getSimpleName());
            mFragments.add(fragment);
            fragContent.commitAllowingStateLoss();
            // Pending transactions are run at once, so the fragment is in place and can be found
            // by its tag before the user presses Continue.
            getActivity().getSupportFragmentManager().executePendingTransactions();
        } else {
            // The cached fragment is hidden along with the others, and then shown in a transaction
            // committed after those hides, so it ends up visible.
            for (Fragment elm : mFragments) {
                FragmentTransaction fragEdit = getActivity().getSupportFragmentManager().beginTransaction();
                fragEdit.hide(elm);
                fragEdit.commit();
            }
            FragmentTransaction fragContent = getActivity().getSupportFragmentManager().beginTransaction();
            fragContent.show(temp);
            fragContent.commit();
            getActivity().getSupportFragmentManager().executePendingTransactions();
        }
    }


    public void onViewClicked(View view)
    {
        int viewId = view.getId();
        if (viewId == R.id.back_iv) {
            getActivity().finish();
        } else if (viewId == R.id.continue_tv) {
            // The values are read only from a fragment that is currently visible; otherwise the
            // previous values are sent.
            if (mItemServiceSelected.getTypeService() == 1) {
                SameAdslFragment adslFragment = (SameAdslFragment) getActivity().getSupportFragmentManager().findFragmentByTag(SameAdslFragment.class.getSimpleName());
                if (adslFragment != null && adslFragment.isVisible()) {
                    hinhthucdk = adslFragment.getHinhThucDK();
                    area = adslFragment.getArea();
                }
            }
            if (mItemServiceSelected.getTypeService() == 3) {
                TruyenHinhSoFragment soFragment = (TruyenHinhSoFragment) getActivity().getSupportFragmentManager().findFragmentByTag(TruyenHinhSoFragment.class.getSimpleName());
                if (soFragment != null && soFragment.isVisible()) {
                    hinhthucdk = soFragment.getHinhThucDk();
                }
            }
            // Only group 0 is checked: the number, after fixPhoneNumbTo0, must consist of digits
            // only, or a toast is shown and nothing is pushed. Other groups go through unchecked.
            if (mItemServiceSelected.getTypeService() == 0 && !Pattern.matches("[0-9]+", Utilities.fixPhoneNumbTo0(editAccount.getText().toString()))) {
                Toast.showToast(getContext(), "Đây không phải số viettel, xin vui lòng nhập lại số điện thoại");
            } else {

                String account = editAccount.getText().toString();
                // The selected spinner item's string form, trimmed, is sent as the account type.
                String typeAccount = spinerType.getSelectedItem().toString().trim();
                mPresenter.pushXacThuc(mItemServiceSelected, account, typeAccount, hinhthucdk, area);
            }
        }
    }


    @Override
    public void reload(ItemService itemService)
    {
        // Clearing the field also disables Continue through the watcher, and the sub-form values
        // go back to their defaults.
        editAccount.setText("");
        hinhthucdk = 1;
        area = -1;
        getBaseActivity().hideKeyboard();
        // Posts a DkChooseEventBus(true) event on the default bus.
        EventBus.getDefault().post(new DkChooseEventBus(true));
    }


}
