/*
 * Shows one data package's name, data allowance and HTML description in a dialog, built from
 * either of two model types. Each constructor stores only its own model and leaves the other null.
 * onCreate picks setupView when the DataPackageViewAccInfoModel is present and setupView2
 * otherwise. Views must be bound from the inflated layout before either setup method runs, since
 * both write straight into those fields. The two setup methods take the same steps and differ only
 * in which model they read.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import strings.decoder;
import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.model.GetDataRemainResult;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.model.DataPackageViewAccInfoModel;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

public class ShowDetailDataPackageDialog extends Dialog implements View.OnClickListener {
    Context context;
    AppCompatImageView img_view_close;
    TextView tv_name_package, tv_data, tv_description;
    /**
     * Set only by the GetDataRemainResult constructor and read only by setupView2.
     */
    GetDataRemainResult.Data _model;
    /**
     * Set only by the DataPackageViewAccInfoModel constructor; when it is null, onCreate falls
     * back to _model.
     */
    DataPackageViewAccInfoModel.Data model;
    NestedScrollView bg_description;
    TextView tv_lb_flow;

    public ShowDetailDataPackageDialog(Context context,
                                       DataPackageViewAccInfoModel.Data mModel) {
        super(context);
        this.context = context;
        this.model = mModel;
    }

    public ShowDetailDataPackageDialog(Context context,
                                       GetDataRemainResult.Data mModel) {
        super(context);
        this.context = context;
        this._model = mModel;
    }

    private void setOnClick() {
        img_view_close.setOnClickListener(this);
    }


    private void setupView() {
        tv_name_package.setSelected(true);
        tv_name_package.setText(model.getPack_name());
        // A null or empty allowance leaves tv_data with the layout's own text and only sets the
        // label.
        boolean noData = StringUtils.isNullOrEmpty(model.getUnlimitedData());
        String flowLabel = decoder.decode(8263);
        if (!noData) {
            // An allowance whose lowercase text contains the decoded marker is split on a decoded
            // separator. Its first piece goes through Utils.convertNumberToString and is joined
            // with a decoded suffix under the shared flowLabel. Any other non-empty value is shown
            // verbatim under a different decoded label.
            if (model.getUnlimitedData().toLowerCase().contains(decoder.decode(8264))) {
                String number = model.getUnlimitedData().split(decoder.decode(8265))[0];
                ScreenHelpers.setConcatenatedText(tv_data, Utils.convertNumberToString(number), decoder.decode(8266));
                tv_lb_flow.setText(flowLabel);
            } else {
                tv_data.setText(model.getUnlimitedData());
                tv_lb_flow.setText(decoder.decode(8267));
            }
        } else {
            tv_lb_flow.setText(flowLabel);
        }
        // With no description the whole scroll container is hidden; otherwise one decoded
        // substring is replaced before the text is parsed as compact-mode HTML.
        if (StringUtils.isNullOrEmpty(model.getDescription())) {
            bg_description.setVisibility(View.GONE);
        } else {
            String description = model.getDescription().replace(decoder.decode(8268), decoder.decode(8269));
            tv_description.setText(Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT));
        }
    }

    private void setupView2() {
        tv_name_package.setSelected(true);
        tv_name_package.setText(_model.getPack_name());
        tv_data.setSelected(true);
        boolean noData = StringUtils.isNullOrEmpty(_model.getUnlimitedData());
        String flowLabel = decoder.decode(8270);
        if (!noData) {
            if (_model.getUnlimitedData().toLowerCase().contains(decoder.decode(8271))) {
                String number = _model.getUnlimitedData().split(decoder.decode(8272))[0];
                ScreenHelpers.setConcatenatedText(tv_data, Utils.convertNumberToString(number), decoder.decode(8273));
                tv_lb_flow.setText(flowLabel);
            } else {
                tv_data.setText(_model.getUnlimitedData());
                tv_lb_flow.setText(decoder.decode(8274));
            }
        } else {
            tv_lb_flow.setText(flowLabel);
        }
        if (StringUtils.isNullOrEmpty(_model.getDescription())) {
            bg_description.setVisibility(View.GONE);
        } else {
            String description = _model.getDescription().replace(decoder.decode(8275), decoder.decode(8276));
            tv_description.setText(Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT));
        }
    }

    /**
     * tv_name_package, tv_description and bg_description are looked up by ids from
     * com.sellania.myviettel.R, the other widgets by ids from this module's R.
     */
    public void bindViewsByRBKPlugin(View view) {
        img_view_close = (AppCompatImageView) view.findViewById(R.id.img_view_close);
        tv_name_package = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_name_package);
        tv_lb_flow = (TextView) view.findViewById(R.id.tv_lb_flow);
        tv_data = (TextView) view.findViewById(R.id.tv_data);
        tv_description = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_description);
        bg_description = (NestedScrollView) view.findViewById(com.sellania.myviettel.R.id.bg_description);
    }

    /**
     * Searches the activity's decor view, so the activity's content must already be set.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * onCreate passes the dialog itself after setContentView, so the lookups search the dialog's
     * own layout.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    @Override
    public void onClick(View view) {
        // Only the close icon has this listener, so no other id reaches here.
        switch (view.getId()) {
            case R.id.img_view_close:
                this.dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is added, hence this comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setContentView(R.layout.show_detail_data_package_dialog);
        // Full screen width with wrapped height; the transparent drawable removes the default
        // window background so only the layout's own background shows.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bindViewsByRBKPlugin(this);
        setOnClick();
        // model is null when the GetDataRemainResult constructor was used, or when null was passed
        // to the other constructor.
        if (model == null) {
            setupView2();
        } else {
            setupView();
        }
    }
}
