package com.quarefen.myviettel.tienich.adapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.obtevo.UtilitiesItemCustom;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGamiModel;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;
import com.sellania.myviettelV2.util.LogClickUtil;

/**
 * Lists utility items; a click either edits favourites or opens the feature, depending on the
 * item's edit flag.
 */
public class TienIchApdater extends RecyclerView.Adapter<TienIchApdater.ViewHolder> implements InterfaceContract.Button {
    Context context;
    BaseActivity mActivityBase;
    OnClickAddFavouriteAdapterListener onClickAddFavouriteAdapterListener;
    GetKeywordHotResult.Feature featureSelected;
    private Dialog dialog;

    public class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView img_icon_tienich;
        TextView txt_title_tien_ich;
        UtilitiesItemCustom utilityCustom;
        AppCompatImageView imConfigAdapter;

        public ViewHolder(View view) {
            super(view);
            bindViewsByRBKPlugin(view);
            view.setOnClickListener(new OnOneOffClickListener() {
                @Override
                public void onSingleClick(View v) {
                    int positionTemp = getAdapterPosition();
                    GetKeywordHotResult.Feature feature = arrayListUtil.get(positionTemp);
                    // Tracking and the Insider callback run before any branch, so header,
                    // "comming" and edit-mode clicks are logged too.
                    trackingLogTienIch2(feature.getCode());
                    if (callBackToLogInsider!=null){
                        callBackToLogInsider.onClick(feature.getEventId());
                    }
                    // This is stored before the listener is called, so the adapter keeps the last
                    // clicked item even when no listener is set.
                    featureSelected = arrayListUtil.get(positionTemp);
                    //WHEN CLICK ADD ICON
                    if (feature.isEditUtilities() && !"header".equals(feature.getCode())) {
                        if (feature.getTypeEdit() == 2) {
                            if (onClickAddFavouriteAdapterListener != null) {
                                onClickAddFavouriteAdapterListener.onClickAddFavouriteAdapter(featureSelected);
                            }
                        }
                        if (feature.getTypeEdit() == 3) {
                            if (onClickAddFavouriteAdapterListener != null) {
                                onClickAddFavouriteAdapterListener.onClickCancelFavouriteAdapter(featureSelected);
                            }
                        }
                        //WHEN CLICK ITEM EXCEPT FOR ADD ICON
                    } else {
                        if ("header".equals(feature.getCode())) {
                            return;
                        }

                        // Placeholder items only show a toast and launch nothing.
                        if ("comming".equals(feature.getCode())) {
                            Toast.makeText(mActivityBase,context.getString(R.string.feature_is_coming),Toast.LENGTH_SHORT).show();
                            return;
                        }
                        //CHECK TIEN ICH MO RONG
                        if (feature.getListScreenApp() != null && feature.getListScreenApp().size() > 0 && clickExtensionsListener != null) {
                            // The parent block id must be set before the item is handed over.
                            feature.setIdBlockParent(getIdBlock());
                            clickExtensionsListener.onClickExtensions(feature);
                            //GO TO FEATURE
                        } else {
                            // Any exception while building or routing the model is printed and the
                            // rest of this click is dropped, including the logging below.
                            try {
                                MVInfoTienIchModel mvInfoTienIchModel = new MVInfoTienIchModel();
                                mvInfoTienIchModel.setOpenWebview(feature.isOpenWebView());
                                mvInfoTienIchModel.setUrlWebview(feature.getUrlWebview());
                                mvInfoTienIchModel.setTitle(feature.getName());
                                mvInfoTienIchModel.setMerchantCode(feature.getMerchantCode());
                                mvInfoTienIchModel.setNewBrowser(feature.getNewBrowser());
                                mvInfoTienIchModel.setCode(feature.getParentCode());
                                mvInfoTienIchModel.setCodeV2(feature.getCode());
                                mvInfoTienIchModel.setId(feature.getId());
                                mvInfoTienIchModel.name = feature.getName();
                                mvInfoTienIchModel.rules = feature.rules;

                                mvInfoTienIchModel.showRules = feature.showRules;
                                //check banner
                                if (feature.getFeatures() != null && !feature.getFeatures().isEmpty()) {
                                    // The code is rewritten on the list item itself before
                                    // goToFeature reads it, so a feature with sub-features routes
                                    // as "group_utilities". The click log and tracking below also
                                    // see the new code, and it stays on the item for later clicks.
                                    feature.setCode("group_utilities");
                                    mvInfoTienIchModel.setFeatures(feature.getFeatures());
                                    mvInfoTienIchModel.setImgBanner(feature.getImgBanner());
                                    mvInfoTienIchModel.setLinkBanner(feature.getLink_Banner());
                                }
                                mvInfoTienIchModel.setPolicy(feature.getPolicy());
                                mvInfoTienIchModel.setMerchantCode(feature.getMerchantCode());
                                mvInfoTienIchModel.setPopupContent(feature.getPopupContent());

                                goToFeature(feature.getCode(), mvInfoTienIchModel);
                                // "Khac_V3" is launched but never written to the click log.
                                if (mlogClick != null && !feature.getCode().equals("Khac_V3")) {
                                    mlogClick.saveLog(new LogClickUtil.Param(getIdBlock(), feature.getId()));
                                }
                                logInsiderEvent(feature.getCode());
                                // Only an empty event id skips Gami tracking; a null id still
                                // reaches the tracker.
                                if (!"".equals(feature.getEventId())) {
                                    TrackLogGami.getInstance(mActivityBase).addTrackDataWithParam(feature.getEventId(), 1L, new TrackLogGamiModel.Param(feature.getEventId(), feature.getCode()));
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                }
            });
        }

        public void bindViewsByRBKPlugin(View view) {
            img_icon_tienich = (AppCompatImageView) view.findViewById(R.id.img_icon_tienich);
            txt_title_tien_ich = (TextView) view.findViewById(R.id.txt_title_tien_ich);
            utilityCustom = (UtilitiesItemCustom) view.findViewById(com.sellania.vietteldiscovery.R.id.tien_ich_custom);
            imConfigAdapter = (AppCompatImageView) view.findViewById(R.id.im_config_adapter);
        }

        /**
         * These overloads bind from the window's decor view, so the ids must exist in that
         * window's layout.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }


    }

    /**
     * Called from edit-mode clicks: add for typeEdit 2, cancel for typeEdit 3.
     */
    public interface OnClickAddFavouriteAdapterListener {
        void onClickAddFavouriteAdapter(GetKeywordHotResult.Feature feature);

        void onClickCancelFavouriteAdapter(GetKeywordHotResult.Feature feature);
    }

    public interface OnPositionOfItemOnViewListener {
        void onPositionOnItem(int position, int offset);
    }

}
