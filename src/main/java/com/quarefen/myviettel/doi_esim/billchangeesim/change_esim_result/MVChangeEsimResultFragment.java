/*
 * Result screen view that builds a success message from the presenter's order result and the
 * stored user profile, and sends its two clicks to the presenter. initLayout reads the order data
 * through mPresenter, so setData must have stored it first. The home button asks the presenter to
 * start the main screen and, when a survey type is set, starts the survey process. getLinkWebView
 * is called back by the presenter to open a returned survey link in WebviewActivity.
 */
package com.quarefen.myviettel.doi_esim.billchangeesim.change_esim_result;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.quarefen.myviettel.xhhbh.activity.WebviewActivity;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.CheckSurveyModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;

public class MVChangeEsimResultFragment extends ViewFragment<MVChangeEsimResultContract.Presenter>
        implements MVChangeEsimResultContract.View {

    TextView descSuccessTextView;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment, so
     * posted runnables run on that thread.
     */
    private Handler handler = new Handler();
    private OrderRequestResult orderRequestResult;

    public MVChangeEsimResultFragment() {
    }

    /**
     * Posts a survey check through the shared handler to run 1000 ms later.
     */
    private void delayCallApiGetSurvey() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresenter.callApiCheckSurvey();
            }
        }, 1000);

    }

    public static MVChangeEsimResultFragment getInstance() {
        return new MVChangeEsimResultFragment();
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);

        descSuccessTextView = (TextView) view.findViewById(R.id.tv_desc_success);

        // Both listeners forward to onClick, which chooses the action by view id.
        view.findViewById(R.id.left_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MVChangeEsimResultFragment.this.onClick(view);
            }
        });

        view.findViewById(R.id.btn_success_change_esim).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MVChangeEsimResultFragment.this.onClick(view);
            }
        });
    }


    @Override
    public int getLayoutId() {
        return com.sellania.vietteldiscovery.R.layout.fragment_change_esim_success;
    }

    @Override
    public void getLinkWebView(CheckSurveyModel changeEsimNetworkResult) {
        // A null model is ignored, and a null or empty link also opens nothing; only a non-empty
        // link starts WebviewActivity, passed under the LINK_SERVEY extra.
        if (changeEsimNetworkResult == null)
            return;

        if (changeEsimNetworkResult != null) {
            if (changeEsimNetworkResult.getLink() != null) {
                if (!changeEsimNetworkResult.getLink().isEmpty()) {
                    Intent intent = new Intent(getViewContext(), WebviewActivity.class);
                    intent.putExtra("LINK_SERVEY", changeEsimNetworkResult.getLink());
                    getViewContext().startActivity(intent);
                }
            }
        }
    }

    @Override
    public void initLayout() {
        super.initLayout();

        // Caches the order result; the order code and id type below come from its data object.
        orderRequestResult = mPresenter.getOrderRequestResult();

        String phoneNumber = UserModel.loadData(getViewContext()).getPhoneNumber();
        // Defaults to empty so the message still formats when the order code is missing.
        String orderCode = "";

        if (orderRequestResult.getData() != null && orderRequestResult.getData().getOrderCode() != null) {
            orderCode = orderRequestResult.getData().getOrderCode();
        }

        String idType = "";
        if (orderRequestResult.getData() != null && orderRequestResult.getData().getIdType() != null) {
            // The match ignores case, so PASS or pass selects the PASS string. Any other non-null
            // value uses the cmnd string, and a missing id type leaves it empty.
            if (orderRequestResult.getData().getIdType().equalsIgnoreCase("PASS")) {
                idType = getString(com.sellania.vietteldiscovery.R.string.PASS);
            } else idType = getString(R.string.cmnd);
        }

        String identification = UserModel.loadData(getViewContext()).getIdentification();

        if (orderRequestResult != null) {
            // The format resource receives four arguments in this order: phone number, order code,
            // id type text, identification.
            String result = String.format(getString(com.sellania.vietteldiscovery.R.string.viettel_da_tiep_nhan_yeu_cau_doi_esim_cho_so),
                    phoneNumber, orderCode, idType, identification);

            descSuccessTextView.setText(result);
        }

    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_img:
                mPresenter.onClickBack();
                break;
            case R.id.btn_success_change_esim:
                mPresenter.oncClickHome();
                // The survey process runs only when the presenter's survey type is non-empty. The
                // key passed here is the same fixed value that callApiCheckSurvey sends.
                if (!StringUtils.isNullOrEmpty(mPresenter.getmSurveyType())) {
                    SurveyUtils.checkProcessSurveyV1("doi-eSim-online");
                }
                break;
        }
    }
}
