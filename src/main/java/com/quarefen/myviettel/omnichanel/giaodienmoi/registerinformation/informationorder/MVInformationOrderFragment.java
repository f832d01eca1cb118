/*
 * Shows the result of a registration order: a labelled order code and an HTML text built from the
 * phone number, both read from the fragment arguments in onCreate. Views are bound in
 * bindViewsByRBKPlugin and filled in initLayout, which also attaches the back-arrow listener. The
 * back arrow and the hardware back key both finish the host activity. Continue resets the shared
 * order request and relaunches the registration activity, and back-home opens the main screen.
 * Listener objects reach the private handlers through the static forward methods.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.informationorder;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.multiSim.activity.sign.ViewFragmentKeyListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.ClickDispatcher;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.MVRegisterInformationActivity;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.vietteldiscovery.R;

public class MVInformationOrderFragment extends ViewFragment<MVInformationOrderContract.Presenter> implements MVInformationOrderContract.View {

    TextView mTvCodeOrder;
    TextView mTvContent;

    /**
     * Argument key for the number shown in the content text; the order code is read with the
     * literal key orderCode instead.
     */
    public static final String ISDN = "ISDN";
    private String orderCode;
    private String numberIsdn;
    ImageView backImageView;


    @Override
    public int getLayoutId() {
        return com.sellania.myviettel.R.layout.fragment_information_order;
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Runs after super.initLayout, so backImageView must already be bound by
        // bindViewsByRBKPlugin; setOnNormalClick dereferences it directly.
        implementListeners();
        initData();
    }

    private void implementListeners() {
        setOnNormalClick(backImageView);
    }

    private void initData() {
        ActivityCallbackHub.appendAndSetText(new StringBuilder().append(getString(R.string.ma_don_hang2)).append(" "), orderCode, mTvCodeOrder);
        // The string resource is used as a format pattern filled with numberIsdn, and the result
        // is parsed as HTML, so the resource must keep a matching placeholder and valid markup.
        mTvContent.setText(Html.fromHtml(String.format(getString(com.sellania.myviettel.R.string.content_register_information), numberIsdn)));
    }


    public void onViewClicked(View view) {
        int viewId = view.getId();

        // Only the back arrow is handled here; any other id is ignored.
        if (viewId == com.sellania.myviettel.R.id.iv_back) {
            onBackClicked();
        }
    }

    private void onBackClicked() {
        getActivity().finish();
    }

    /**
     * Creates the fragment without arguments, so orderCode and numberIsdn stay null unless
     * arguments are set before onCreate runs.
     */
    public static MVInformationOrderFragment newInstance() {
        return new MVInformationOrderFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Hooks the hardware back key on the root view as soon as it exists.
        handlePhysicalBackClicked(view);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read in onCreate, before initLayout uses them; a missing bundle or key
        // leaves the field null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            orderCode = bundle.getString("orderCode");
            numberIsdn = bundle.getString(ISDN);
        }
    }

    private void handlePhysicalBackClicked(View v) {
        if (v != null) {
            // Focus in touch mode lets the root view receive key events for its key listener.
            v.setFocusableInTouchMode(true);
            v.requestFocus();
            v.setOnKeyListener(
                    new ViewFragmentKeyListener(this, 4)
            );
        }
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        backImageView = view.findViewById(com.sellania.myviettel.R.id.iv_back);
        mTvCodeOrder = view.findViewById(com.sellania.myviettel.R.id.tv_code_order);
        mTvContent = view.findViewById(com.sellania.myviettel.R.id.tv_content);

        // Both buttons route through onClicked, which tells them apart by view id.
        view.findViewById(R.id.btn_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClicked(v);
            }
        });
        view.findViewById(com.sellania.myviettel.R.id.btn_back_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClicked(v);
            }
        });

    }

    public void onClicked(View v) {
        int id = v.getId();
        if (id == R.id.btn_continue) {
            MVRegisterInformationActivity activity = (MVRegisterInformationActivity) getActivity();
            // Replaces the shared static order request with a fresh model, then finishes this
            // activity and starts a new registration activity, so the flow starts over instead of
            // stacking another copy.
            MVRegisterInformationActivity.setOrderRequestModel(new OrderRequestModel());
            Intent intent1 = new Intent(getActivity(), MVRegisterInformationActivity.class);
            getActivity().finish();
            startActivity(intent1);
        } else if (id == com.sellania.myviettel.R.id.btn_back_home) {
            Intent intent = new Intent(getActivity(), NMainActivity.class);
            // SINGLE_TOP reuses the main screen if it is already at the top of the task instead of
            // creating a second instance.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            getActivity().finish();
        }
    }

    private void handleNormalClick(View v) {
        onViewClicked(v);
    }

    // Entry point used by the click listener set in setOnNormalClick
    public static void forwardNormalClick(MVInformationOrderFragment targetFragment, View view) {
        targetFragment.handleNormalClick(view);
    }

    private void setOnNormalClick(View normalClickedView) {
        normalClickedView.setOnClickListener(new ClickDispatcher(this, 24));
    }

    private void setOnOneOffClick(View oneOffView) {
        oneOffView.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                onViewClicked(v);
            }
        });
    }

    private boolean handlePhysicalBackKey(View v, int keyCode, KeyEvent event) {
        boolean consumed = false;
        // One back press delivers ACTION_DOWN then ACTION_UP. Only the UP with KEYCODE_BACK
        // finishes the activity and returns true, so DOWN events and every other key return false
        // and stay unhandled.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                consumed = true;
                onBackClicked();
            }
        }
        return consumed;
    }

    // Entry point used by the key listener set in handlePhysicalBackClicked
    public static boolean forwardPhysicalBackKey(MVInformationOrderFragment targetFragment, View v, int keyCode, KeyEvent event) {
        return targetFragment.handlePhysicalBackKey(v, keyCode, event);
    }

}
