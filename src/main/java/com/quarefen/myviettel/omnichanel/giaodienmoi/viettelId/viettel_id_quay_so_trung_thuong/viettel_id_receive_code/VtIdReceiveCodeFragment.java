/*
 * Drives a screen where the user trades points for codes, either by tapping one of a grid of
 * preset blocks or by dragging a seek bar to a custom multiple of the exchange rate. The presenter
 * fetches exchange info and calls back setUpNoData or setupUISuccessed, which resets the selection
 * and rebuilds the banner, the seek bar and the preset list. onClickItem and the seek bar listener
 * share isChoose, pickCustom and the two ChangePointBlock fields; the submit click reads them to
 * choose which block goes to the confirmation dialog. A successful submit posts an
 * EventBusUpdateCode that this fragment receives in onUpdateCode, which reloads the info.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.viettel_id_receive_code;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.MultiActionDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_enter_otp.VtIdCompleteAdDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.dialog.VtIdQuaySoFailDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.model.ChangeCodeInfoModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.model.GetChagneCodeSubmitResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.dialog.VtIdSubmitDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model.ChangePointBlock;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.viettel_id_change_point_item.ChangePointRecyclerAdapter;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;
import com.xw.repo.BubbleSeekBar;

import java.util.ArrayList;
import java.util.List;

import strings.decoder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VtIdReceiveCodeFragment extends ViewFragment<VtIdReceiveCodeContract.Presenter> implements VtIdReceiveCodeContract.View , ChangePointRecyclerAdapter.OnClickListener {

    NestedScrollView lnData;
    ImageView imgBanner;
    Button btnRetry;
    TextView tvTitle, tvDescription, tvCurrentPoint, tvPointSelect, tvChangeSelect, btnSubmit;
    RecyclerView rcvChangePoint;

    /**
     * True once a preset block or a non-zero seek bar amount is chosen; submit shows a toast
     * instead of the dialog while this is false.
     */
    private boolean isChoose;

    LinearLayout lnNoData, lnBlockOptional;

    BubbleSeekBar seekBarPoint;

    /**
     * Preset block last tapped in the grid, sent on submit when pickCustom is false.
     */
    private ChangePointBlock changePointBlock;
    /**
     * Copied from the loaded model on each successful load and not read again in this class.
     */
    private int is_free = -1;

    private ChangePointRecyclerAdapter adapter;

    /**
     * One reused instance that the seek bar listener overwrites in place with the custom amount,
     * sent on submit when pickCustom is true.
     */
    private ChangePointBlock changePointBlockCustom = new ChangePointBlock();

    /**
     * Backing list handed to the adapter; it is cleared and refilled on each load, and selection
     * flags are written straight into its items.
     */
    private List<ChangePointBlock> listBlocks = new ArrayList<>();

    /**
     * Says which of the two selection paths was used last, so submit picks changePointBlockCustom
     * (true) or changePointBlock (false).
     */
    private boolean pickCustom;

    public VtIdReceiveCodeFragment() {

    }

    public static VtIdReceiveCodeFragment getInstance() {
        VtIdReceiveCodeFragment vtIdReceiveCodeFragment = new VtIdReceiveCodeFragment();
        return vtIdReceiveCodeFragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_vt_id_receive_code;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        lnData = (NestedScrollView) view.findViewById(R.id.lnData);
        imgBanner = (ImageView) view.findViewById(R.id.img_banner);
        tvTitle = (TextView) view.findViewById(R.id.tvTitle1);
        tvDescription = (TextView) view.findViewById(R.id.tv_description);
        rcvChangePoint = (RecyclerView) view.findViewById(R.id.rcv_change_point);
        lnBlockOptional = (LinearLayout) view.findViewById(R.id.block_optional);
        tvCurrentPoint = (TextView) view.findViewById(R.id.tv_current_point);
        seekBarPoint = (BubbleSeekBar) view.findViewById(R.id.seekbar_point);
        tvPointSelect = (TextView) view.findViewById(R.id.tv_point_select);
        tvChangeSelect = (TextView) view.findViewById(R.id.tv_change_select);
        btnSubmit = (TextView) view.findViewById(R.id.btn_submit);
        lnNoData = (LinearLayout) view.findViewById(R.id.layout_nodata);
        btnRetry = (Button) view.findViewById(R.id.btnRetry);
        // These three clicks all route to onEventClick, which only acts on the retry button id. A
        // View keeps one click listener, so whichever of this method and initLayout runs last
        // decides the submit and banner handlers.
        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onEventClick(view);
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onEventClick(view);
            }
        });

        imgBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onEventClick(view);
            }
        });
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Loads exchange info; the result reaches setupUISuccessed or setUpNoData through the view
        // contract.
        mPresenter.vtidChangeCodeInfo(true);
        btnSubmit.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                // OnOneOffClickListener wraps the handler in onSingleClick; both dialog branches
                // pass the same text and tag and differ only in the block.
                if(isChoose){
                    if(!pickCustom){
                        VtIdSubmitDialog.newInstance().setData(true, changePointBlock, decoder.decode(7488))
                                .show(getActivity().getSupportFragmentManager(), decoder.decode(7487));
                    }else {
                        VtIdSubmitDialog.newInstance().setData(true, changePointBlockCustom, decoder.decode(7488))
                                .show(getActivity().getSupportFragmentManager(), decoder.decode(7487));
                    }
                }else {
                    Toast.showToast(getActivity(), decoder.decode(7489));
                }

            }
        });
        imgBanner.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The banner sends a fixed submit of "1" for both arguments, independent of any
                // selection on screen.
                mPresenter.vtidChagneCodeSubmit(String.valueOf(1), String.valueOf(1));
            }
        });
    }

    @Override
    public void onClickItem(ChangePointBlock data, int position) {
        for (int i = 0; i < listBlocks.size(); i ++){
            if(i == position){
                if(seekBarPoint != null) {
                    seekBarPoint.setProgress(seekBarPoint.getMin());
                }
                isChoose = true;
                listBlocks.get(i).setSelected(true);
                changePointBlock =  listBlocks.get(i);
                tvPointSelect.setText(decoder.decode(10114));
                tvPointSelect.setBackgroundResource(R.drawable.bg_vt_id_change_point_2);
                tvPointSelect.setTextColor(getActivity().getResources().getColor(R.color.viettel_point_uu_dai));
                MultiActionDialogListener.setConcatenatedText(tvChangeSelect
                ,String.valueOf(0), decoder.decode(10115), listBlocks.get(i).getUnit());
            }else {
                listBlocks.get(i).setSelected(false);
            }
        }
        pickCustom = false;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole fragment lifetime, onCreate to onDestroy, so events posted from
        // this fragment's own success dialog also reach onUpdateCode here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy keeps EventBus from holding the destroyed fragment
        // and calling into views that are gone.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void onEventClick(View view) {
        // Retry reloads with false, while the first load in initLayout passes true.
        if (view.getId() == R.id.btnRetry){
            mPresenter.vtidChangeCodeInfo(false);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateCode(EventBusUpdateCode event){
        if(event != null){
            mPresenter.vtidChangeCodeInfo(false);
        }
    }

    @Override
    public void setUpNoData() {
        lnData.setVisibility(View.GONE);
        lnNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void setupUISuccessed(ChangeCodeInfoModel model) {
        // The submit selection is reset and listBlocks emptied before rebuilding, so a reload
        // never keeps stale presets or an old choice as valid.
        isChoose = false;
        listBlocks.clear();
        lnData.setVisibility(View.VISIBLE);
        lnNoData.setVisibility(View.GONE);
        is_free = model.getIs_free();
        if (TextUtils.isEmpty(model.getImage())) {
            imgBanner.setVisibility(View.GONE);
        } else {
            imgBanner.setVisibility(View.VISIBLE);
            RequestOptions options = new RequestOptions();
            // Centre-crops the banner first, then rounds its corners with a 16-pixel radius, in
            // that order.
            options = options.transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(16)));

            try {
                // Errors thrown while starting the image load are printed and swallowed, so the
                // rest of the screen still fills in.
                UtilsTTC.loadImage(getActivity(), model.getImage(), options, imgBanner);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        tvTitle.setText(model.getTitle());
        tvDescription.setText(model.getDescription());
        tvPointSelect.setText(decoder.decode(10116));
        tvPointSelect.setBackgroundResource(R.drawable.bg_vt_id_change_point_2);
        if(getActivity() != null){
            tvPointSelect.setTextColor(getActivity().getResources().getColor(R.color.viettel_point_uu_dai));
        }

        tvChangeSelect.setText(String.valueOf(0)  + decoder.decode(10117));
        // The user's point balance is read from locally stored user data, not from the loaded
        // model.
        int current_point = UserModel.loadData(getActivity()).getPointVtId();
        // The custom picker shows only if the balance covers at least one block, and rate_point !=
        // 0 also guards the divisions by point below.
        if(current_point >= model.getRate_point() && model.getRate_point() != 0){
            lnBlockOptional.setVisibility(View.VISIBLE);
            int point = model.getRate_point();
            // The seek bar runs from 0 up to the largest whole number of blocks the balance
            // affords. Example: balance 1700 and rate_point 500 give 1700/500 = 3 sections and max
            // 500 * 3 = 1500.
            seekBarPoint.getConfigBuilder()
                    .min(0)
                    .max(point * (current_point/point))
                    .progress(0)
                    .sectionCount(current_point/point)
                    .trackColor(ContextCompat.getColor(getActivity(), R.color.gray))
                    .secondTrackColor(ContextCompat.getColor(getActivity(), R.color.color_1a9ea6))
                    .touchToSeek()
                    .hideBubble()
                    .build();
            seekBarPoint.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
                @Override
                public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                    // Only exact multiples of point reach the else branch that updates the
                    // selection. Example with point 500: progress 700 gives round(1.4) = 1, so the
                    // bar is set to 500, and progress 800 gives round(1.6) = 2, so it is set to
                    // 1000.
                    if(progress % point != 0){
                        // Snap the progress to the nearest whole block
                        int blockCount = Math.round(((float) progress) / point);
                        int cs_deal = blockCount * point;
                        seekBarPoint.setProgress((int) cs_deal);
                    }else {
                        // Dragging back to the minimum (0) counts as no choice, yet pickCustom
                        // still becomes true.
                        if(progress == seekBarPoint.getMin()){
                            isChoose = false;
                        }else {
                            isChoose = true;
                        }
                        pickCustom = true;
                        ScreenHelpers.setConcatenatedText(tvPointSelect, NumberUtils.formatPriceDouble(String.valueOf(progress))
                                , " điểm");
                        // Converts points to blocks and blocks to codes. Example: progress 1000,
                        // point 500 and rate_code 2 give chieu_block 2 and cs 4.
                        int chieu_block = progress/point;
                        int cs = chieu_block * model.getRate_code();
                        ScreenHelpers.setConcatenatedText(tvChangeSelect, NumberUtils.formatPriceDouble(String.valueOf(cs)), " mã");

                        // A custom amount replaces any preset selection, so every grid item is
                        // deselected.
                        for (int i = 0; i < listBlocks.size(); i ++){
                            listBlocks.get(i).setSelected(false);

                        }
                        adapter.notifyDataSetChanged();
                        tvPointSelect.setBackgroundResource(R.drawable.bg_vt_id_change_point_1);
                        tvPointSelect.setTextColor(getActivity().getResources().getColor(R.color.default_color_app));
                        // Writes the custom amount into the shared instance that submit reads when
                        // pickCustom is true.
                        changePointBlockCustom.setBlock(chieu_block);
                        changePointBlockCustom.setUnit("mã");
                        changePointBlockCustom.setType("mã");
                        changePointBlockCustom.setPoint(progress);
                        changePointBlockCustom.setValue(cs);

                    }
                }

                @Override
                public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int i, float v) {

                }

                @Override
                public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int i, float v, boolean b) {

                }
            });
        }else {
            lnBlockOptional.setVisibility(View.GONE);
        }
        // Shows the stored balance again, this time formatted as a price.
        ScreenHelpers.setConcatenatedText(tvCurrentPoint, NumberUtils.formatPriceDouble(String.valueOf(UserModel.loadData(getActivity()).getPointVtId()))
                ,decoder.decode(10118));
        // Builds model.getBlock() presets, where preset n costs n * rate_point and yields n *
        // rate_code. Example: rate_point 500, rate_code 2 and 3 blocks give (500, 2), (1000, 4)
        // and (1500, 6).
        for(int i = 0; i < model.getBlock(); i++){
            ChangePointBlock changePointBlock = new ChangePointBlock();
            changePointBlock.setPoint(model.getRate_point() * (i + 1));
            changePointBlock.setValue(model.getRate_code() * (i + 1));
            changePointBlock.setUnit(decoder.decode(10119));
            changePointBlock.setType(decoder.decode(10119));
            changePointBlock.setBlock(i + 1);
            listBlocks.add(i,changePointBlock);
        }
        // Uses a two-column grid with vertical scrolling turned off, so the grid scrolls with the
        // enclosing NestedScrollView instead of on its own.
        rcvChangePoint.setLayoutManager(new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rcvChangePoint.setNestedScrollingEnabled(false);

        // A new adapter is created on every load, with this fragment as its click listener, which
        // delivers taps to onClickItem.
        adapter = new ChangePointRecyclerAdapter(getActivity(), listBlocks, this);
        rcvChangePoint.setAdapter(adapter);


    }

    @Override
    public void submitFail(String message) {
        // Shows the failure message in a dialog that closes on a touch outside it. The window
        // attributes are read and written back unchanged.
        Dialog dialogfail = new VtIdQuaySoFailDialog(getActivity(), message);
        WindowManager.LayoutParams titleLayout2 = dialogfail.getWindow().getAttributes();
        dialogfail.setCanceledOnTouchOutside(true);
        dialogfail.getWindow().setAttributes(titleLayout2);
        dialogfail.show();
    }

    @Override
    public void submitSuccessed(GetChagneCodeSubmitResult changeCode) {
        // Once the user acts on the completion dialog, the stored balance is replaced with
        // point_can_used when data is present, and an update event is posted that makes
        // onUpdateCode reload the screen. point_can_used must be integer text, or Integer.parseInt
        // throws NumberFormatException.
        Dialog complete = new VtIdCompleteAdDialog(getActivity(), decoder.decode(10120), changeCode.getMessage(), changeCode.getErrorCode(), new VtIdCompleteAdDialog.BackMyCodeInterface() {
            @Override
            public void backMyCode(boolean isBackMyCode) {
                if(changeCode.getData() != null){
                    UserModel.loadData(getActivity()).setPointVtId(Integer.parseInt(changeCode.getData().getPoint_can_used()));
                    EventBus.getDefault().post(new EventBusUpdateCode(changeCode.getData().getPoint_can_used(),isBackMyCode));
                }else {
                    EventBus.getDefault().post(new EventBusUpdateCode(isBackMyCode));
                }
            }
        });
        WindowManager.LayoutParams lp = complete.getWindow().getAttributes();
        complete.setCanceledOnTouchOutside(true);
        complete.getWindow().setAttributes(lp);
        complete.show();
    }
}
