/*
 * Shows an introduction screen fetched from the network. onViewCreated binds the views, shows a
 * progress dialog, reads the optional scroll argument and calls getIntroductionV6. That call's
 * callback dismisses the dialog and switches between the data and no-data layouts, and passes
 * valid data to initDataInfoSuccess, which renders the HTML text, the image and the sub-service
 * list, then sends analytics events. When the argument is "group_manager", one matching
 * sub-service is kept visible and a two-stage scroll follows: the RecyclerView is scrolled first,
 * then after 100 ms FragmentActionRunnable scrolls the NestedScrollView to it. The retry button
 * reruns the fetch through a delayed FragmentActionRunnable.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.fragment.introduct;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.activity.ViettelIDActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.adapter.SubServiceAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.base.BaseFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.model.Information;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.model.SubService;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.utils.GlideUtils;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.minedor.UIHelper;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.util.MyLogger;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class IntroductionFragment extends BaseFragment {
    ImageView ivContent;
    UITextViewTextCustomNew tvContent;
    RecyclerView rcData;
    RelativeLayout layoutData;
    LinearLayout layoutNoData;
    NestedScrollView nestedScrollView;

    private SubServiceAdapter adapterSubService;
    /**
     * Raw scroll argument from newInstance; it stays null when no arguments were supplied, which
     * turns off the auto-scroll.
     */
    private String scrollToPosition;

    /**
     * These static bridges let FragmentActionRunnable and the network callback reach the private
     * instance methods.
     */
    public static void reloadIntroduction(IntroductionFragment fragment) {
        fragment.reloadIntroductionData();
    }

    public static void scrollRecyclerTo(IntroductionFragment fragment, int position) {
        fragment.scrollRecyclerToPosition(position);
    }

    public static void scrollToInformation(IntroductionFragment fragment) {
        fragment.scrollToInformationPosition();
    }

    public static void applyInformation(IntroductionFragment fragment, Information information) {
        fragment.initDataInfoSuccess(information);
    }

    private void scrollToInformationPosition() {
        int[] nestedScrollViewXY = new int[2];
        rcData.getLocationOnScreen(nestedScrollViewXY);
        // This local int shadows the String field of the same name. It holds the recycler's top Y
        // on screen, which becomes the scroll offset once 60 dp is subtracted. Example: if the
        // list top is at 900 px and UIHelper.dpToPx(60) returns 180, the view scrolls to y = 720.
        int scrollToPosition = nestedScrollViewXY[1];
        scrollToPosition -= UIHelper.dpToPx(60.0F);
        nestedScrollView.smoothScrollTo(0, scrollToPosition);
    }

    private void scrollRecyclerToPosition(int position) {
        rcData.scrollToPosition(position);
        // The 100 ms delay lets the RecyclerView apply its scroll before its screen position is
        // measured.
        rcData.postDelayed(new FragmentActionRunnable(this, FragmentActionRunnable.SCROLL_TO_INFO), 100L);
    }

    private void reloadIntroductionData() {
        getIntroductionV6();
    }

    /**
     * The value is stored under KEY_SCROLL_POSITION and read back in onViewCreated.
     */
    public static IntroductionFragment newInstance(String scrollToPosition) {
        IntroductionFragment fragment = new IntroductionFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ViettelIDActivity.KEY_SCROLL_POSITION, scrollToPosition);
        fragment.setArguments(bundle);
        return fragment;
    }

    private Spanned removeSpacingHTMLText(String htmlText) {
        return Html.fromHtml(htmlText, Html.FROM_HTML_MODE_COMPACT);
    }

    private void initDataInfoSuccess(Information infor) {
        String content = infor.getContent();
        // replace double newlines from the server with an HTML line break
        if (infor.getContent().contains("\n\n")) {
            content = infor.getContent().replace("\n\n", "<br/>");
        }
        // The text is parsed as HTML, so plain newlines collapse into spaces; the <br/>
        // substitution above is what keeps the paragraph breaks.
        tvContent.setText(removeSpacingHTMLText(content), TextView.BufferType.SPANNABLE);
        GlideUtils.load(getContext(), infor.getImage(), ivContent);

        rcData.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapterSubService = new SubServiceAdapter(getContext(), infor.getSubService());
        rcData.setAdapter(adapterSubService);
        // Nested scrolling is off so the outer NestedScrollView does all the scrolling, which is
        // why positioning needs the two-stage scroll.
        rcData.setNestedScrollingEnabled(false);

        //handle scroll to position
        if ("group_manager".equalsIgnoreCase(scrollToPosition)) {
            List<SubService> subService = infor.getSubService();
            for (int i = 0; i < subService.size(); i++) {
                SubService item = subService.get(i);
                String name = item.getName().toLowerCase();
                String content1 = item.getContent().toLowerCase();
                // The name and the content must each contain both markers, compared after
                // lowercasing; getContent never returns null.
                if (name.contains("gộp nhóm") && name.contains("viettel++") &&
                        content1.contains("gộp nhóm") && content1.contains("viettel++")) {
                    // Every item's visible flag is cleared and then only the match is set, before
                    // the adapter is told to rebind.
                    for (SubService subService1 : subService) {
                        subService1.setVisible(false);
                    }
                    item.setVisible(true);
                    adapterSubService.notifyDataSetChanged();
                    final int finalI = i;
                    // finalI copies the loop index because the lambda needs an effectively final
                    // value; posting runs the scroll after the pending adapter update.
                    rcData.post(() -> scrollRecyclerTo(this, finalI));
                    // Only the first matching entry is used.
                    break;
                }
            }
        }
        Bundle bundle = new Bundle();
        // Tracking runs after the UI is filled, and any exception here is only logged, so an
        // analytics failure cannot undo the rendered content.
        try {
            bundle.putString("vtid_gioiThieuChung", infor.getTitle());
            ApplicationController.getInstance().trackingFireBase("vtid_gioiThieuChung", bundle);

            // tracking screen to analytics
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_GIOI_THIEU_VIETTEL++";
            trackingData.objectType = "GIOI_THIEU_VIETTEL++";

            EventData eventData = new EventData();
            eventData.serviceCode = infor.getTitle();
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception ex) {
            MyLogger.log(ex);
        }
    }

    /**
     * Binds the views by ID and forwards retry clicks to onClick; it must run before any method
     * that touches these fields.
     */
    public void bindViewsByRBKPlugin(View view) {
        ivContent = (ImageView) view.findViewById(R.id.ivContent);
        tvContent = (UITextViewTextCustomNew) view.findViewById(com.alnenor.flight.R.id.tvContent);
        rcData = (RecyclerView) view.findViewById(com.alnenor.flight.R.id.rcData);
        layoutData = (RelativeLayout) view.findViewById(com.obritec.sdk.R.id.layout_data);
        layoutNoData = (LinearLayout) view.findViewById(R.id.layout_no_data);
        nestedScrollView = (NestedScrollView) view.findViewById(R.id.nestedScrollView);
        view.findViewById(R.id.btnRetry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntroductionFragment.this.onClick(v);
            }
        });
    }

    /**
     * These overloads bind from the decor view of an activity's or a dialog's window.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnRetry) {
            DialogUtils.showProgressDialog(getActivity());
            // The progress dialog shown here is dismissed by the fetch callback; the reload is
            // posted 200 ms later on the current thread's Handler.
            new Handler().postDelayed(new FragmentActionRunnable(this, FragmentActionRunnable.RELOAD), 200L);
        }
    }

    @Override
    public void onCreateFragment(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_chungld_intro;
    }

    private void getIntroductionV6() {
        // Uses the stored user token; both callbacks dismiss the progress dialog that the caller
        // showed.
        NetWorkController.vtidIntroductionV6(UserModel.loadData(getContext()).getToken(), new CommonCallback<IntroductionResponse>(getActivity()) {
            @Override
            public void onError(Call<IntroductionResponse> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                // On a network failure the data layout is hidden and the no-data layout is shown.
                layoutData.setVisibility(View.GONE);
                layoutNoData.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(Call<IntroductionResponse> call, Response<IntroductionResponse> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // A nonzero error code or missing data is handled the same way as a network
                // failure.
                if (response.body().getErrorCode() != 0 || response.body().getData() == null) {
                    layoutData.setVisibility(View.GONE);
                    layoutNoData.setVisibility(View.VISIBLE);
                } else {
                    layoutData.setVisibility(View.VISIBLE);
                    layoutNoData.setVisibility(View.GONE);
                    applyInformation(IntroductionFragment.this, response.body().getData());
                }
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViewsByRBKPlugin(view);
        DialogUtils.showProgressDialog(getActivity());
        // Without arguments, scrollToPosition stays null and no sub-service is singled out.
        if (getArguments() != null) {
            scrollToPosition = getArguments().getString(ViettelIDActivity.KEY_SCROLL_POSITION);
        }
        getIntroductionV6();
    }
}
