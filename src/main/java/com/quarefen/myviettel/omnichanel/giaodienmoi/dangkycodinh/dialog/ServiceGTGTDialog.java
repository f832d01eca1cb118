/*
 * Shows a value-added service's name, price, description and register or unregister instructions
 * in a dialog that is 90% of the screen wide. The caller passes a ServiceUtilityPromotionModel
 * through setData, which stores it in a field and in the fragment arguments. onViewCreated then
 * binds the views, fills them in initUI and wires the two close controls. The description,
 * register and unregister sections are hidden when the model has no matching text. Both close
 * controls go through ServiceGTGTClickListener and end in dismiss().
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkycodinh.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.sellania.myviettel.model.ServiceModel;
import com.sellania.myviettel.model.ServiceUtilityPromotionModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.vietteldiscovery.R;

import java.text.DecimalFormat;
import java.util.List;

public class ServiceGTGTDialog extends DialogFragment {

    ImageView mBtnClose;
    TextView mShortName, mServiceAmount, mServiceMessage,
            mRegister, mUnregister, mBtnDimiss;
    LinearLayout register, unregister;
    ServiceUtilityPromotionModel serviceModel;
    private static final String ARG_SERVICE = "service_model";
    /**
     * Formats a whole number with dots between groups of three digits, e.g. "1500000" becomes
     * "1,500,000" and then "1.500.000". Null or empty input gives "0". Input that Long.parseLong
     * rejects, such as "12.5", is returned unchanged.
     */
    private String convertNumberToDecimal(String number) {
        try {
            if (number != null && !number.isEmpty()) {
                DecimalFormat formatter = new DecimalFormat("#,###");
                String formatted = formatter.format(Long.parseLong(number));
                return formatted.replace(",", ".");
            } else {
                return "0";
            }
        } catch (Exception e) {
            return number;
        }
    }
    /**
     * Builds the fragment with an empty argument bundle, so the model must still come from setData
     * before the view is created.
     */
    public static ServiceGTGTDialog newInstance(List<ServiceModel> serviceModels) {
        final ServiceGTGTDialog fragment = new ServiceGTGTDialog();
        final Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout comes from the com.sellania.myviettel R class, while several view ids come from
        // the other R class, so both must carry matching ids.
        return inflater.inflate(com.sellania.myviettel.R.layout.dialog_service_gtgt, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViewsByRBKPlugin(view);
        initUI();
        onClick();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The dialog closes on the back button and on a touch outside it, as well as through the
        // two close controls.
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        final double widthModifier = 0.9;
        // This runs on every resume, so the width follows the current screen, e.g. 1080 px wide
        // gives 972 px; the height fits the content.
        final int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * widthModifier);
        getDialog().getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        android.support.v4.media.CommonHelpers.setWindowBackgroundColor(getDialog().getWindow(), 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    /**
     * Needs setData to have been called before the view is created, because every branch reads
     * serviceModel. A dialog rebuilt by the system (rotation, process restore) gets it back from
     * the arguments that setData filled.
     */
    private void initUI() {
        if (serviceModel == null && getArguments() != null) {
            serviceModel = (ServiceUtilityPromotionModel) getArguments().getSerializable(ARG_SERVICE);
        }
        // The sub-service label takes priority, and the main service label is only the fallback.
        if (!StringUtils.isNullOrEmpty(serviceModel.getSubServiceShow())) {
            mShortName.setText(serviceModel.getSubServiceShow());
        } else {
            mShortName.setText(serviceModel.getServiceShow());
        }
        // Whether a cycle is present picks the template: the one with a cycle takes the formatted
        // charge and the cycle, and the other takes the charge alone.
        if (!StringUtils.isNullOrEmpty(serviceModel.getCycle())) {
            mServiceAmount.setText(getString(R.string.service_amount, convertNumberToDecimal(serviceModel.getCharges()), serviceModel.getCycle()));
        } else {
            mServiceAmount.setText(getString(com.sellania.myviettel.R.string.service_amount_no_cycle, convertNumberToDecimal(serviceModel.getCharges())));
        }
        if (!StringUtils.isNullOrEmpty(serviceModel.getServiceDescription())) {
            // The description is parsed as HTML twice. loadHtml reduces it to plain text, and
            // fromHtml here turns that text into the Spanned that is displayed. Scrolling lets
            // long text move inside the TextView.
            mServiceMessage.setText(Html.fromHtml(loadHtml(serviceModel.getServiceDescription())));
            mServiceMessage.setVerticalScrollBarEnabled(true);
            mServiceMessage.setMovementMethod(new ScrollingMovementMethod());
        } else {
            mServiceMessage.setVisibility(View.GONE);
        }

        //DK
        if (!StringUtils.isNullOrEmpty(serviceModel.getRegisterCode())) {
            // The register row is shown only when there is a register code; the cycle then picks
            // between the four-argument and three-argument templates.
            if (!StringUtils.isNullOrEmpty(serviceModel.getCycle())) {
                mRegister.setText(getString(com.sellania.myviettel.R.string.service_gtgt_register,
                        serviceModel.getRegisterCode(), serviceModel.getServiceRouter(),
                        convertNumberToDecimal(serviceModel.getCharges()), serviceModel.getCycle()));
            } else {
                mRegister.setText(getString(R.string.service_gtgt_register_no_cycle,
                        serviceModel.getRegisterCode(), serviceModel.getServiceRouter(),
                        convertNumberToDecimal(serviceModel.getCharges())));
            }
        } else {
            register.setVisibility(View.GONE);
        }
        //HUY
        if (!StringUtils.isNullOrEmpty(serviceModel.getUnregisterCode())) {
            mUnregister.setText(getString(com.sellania.myviettel.R.string.service_gtgt_unregister, serviceModel.getUnregisterCode(), serviceModel.getServiceRouter()));
        } else {
            unregister.setVisibility(View.GONE);
        }
    }

    private void onClick() {
        // The action codes match the switch in ServiceGTGTClickListener: 0 reaches
        // handleCloseClick, and 1 falls to the default branch and reaches handleDismissClick.
        mBtnClose.setOnClickListener(new ServiceGTGTClickListener(this, 0));
        mBtnDimiss.setOnClickListener(new ServiceGTGTClickListener(this, 1));
    }

    /**
     * These static entry points let the listener call the private close methods. Both paths end in
     * dismiss(), so the two controls behave the same.
     */
    public static void handleCloseClick(ServiceGTGTDialog $this, View v) {
        $this.closeDialog(v);
    }

    public static void handleDismissClick(ServiceGTGTDialog $this, View v) {
        $this.dismissDialog(v);
    }

    private void dismissDialog(View v) {
        dismiss();
    }
    private void closeDialog(View v) {
        dismiss();
    }

    public void setData(ServiceUtilityPromotionModel serviceModels) {
        // The field serves the first creation. The arguments copy lets initUI recover the model
        // when the system rebuilds the fragment, and it replaces any bundle set earlier, such as
        // the one from newInstance.
        this.serviceModel = serviceModels;
        Bundle args = new Bundle();
        args.putSerializable(ARG_SERVICE, serviceModels);
        setArguments(args);
    }

    /**
     * Returns the text without its markup, e.g. "<b>5GB</b>/day" gives "5GB/day".
     */
    public String loadHtml(String html) {
        String header = "";
        String body = html;
        String footer = "";
        String document = header + body + footer;
        return String.valueOf(Html.fromHtml(document, Html.FROM_HTML_MODE_COMPACT));
    }
    /**
     * Both the Activity overload and the Dialog overload bind from their window's decor view
     * through the View overload.
     */
    public void bindViewsByRBKPlugin(Activity containerActivity) {
        bindViewsByRBKPlugin(containerActivity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog containerDialog) {
        bindViewsByRBKPlugin(containerDialog.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(View rootView) {
        // The ids come from two different R classes. An id missing from the inflated layout leaves
        // its field null, and initUI or onClick then fails on first use; each cast must also match
        // the view type in the layout.
        mBtnClose = (ImageView) rootView.findViewById(R.id.btn_close);
        mShortName = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.txt_short_name);
        mServiceAmount = (TextView) rootView.findViewById(R.id.txt_service_amount);
        mServiceMessage = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.txt_service_message);
        mRegister = (TextView) rootView.findViewById(R.id.txt_register);
        mUnregister = (TextView) rootView.findViewById(R.id.txt_unregister);
        mBtnDimiss = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.btn_dimiss);
        register = (LinearLayout) rootView.findViewById(com.sellania.myviettel.R.id.register);
        unregister = (LinearLayout) rootView.findViewById(com.sellania.myviettel.R.id.unregister);
    }

}
