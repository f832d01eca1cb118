/*
 * Feeds a RecyclerView with a mixed list of Model items: episodes (Part), short items
 * (video_by_category NextVideo) and regular next videos (VideoDetailResult.NextVideo). Each kind
 * has its own view type, holder and layout. getItemViewType maps an item's class to a type,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder fills it and wires a click
 * that reports the item with the adapter's id to OnClickVideoListener. getNext walks the same list
 * to build the VideoLiveData for what should play after a given episode, reading category and type
 * from the view model's selected value.
 */
package com.quarefen.myviettel.myclip.myclip_home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.myclip.myclip_home.model.Model;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoDetailResult;
import com.quarefen.myviettel.myclip.myclip_home.view_model.VideoLiveData;
import com.quarefen.myviettel.myclip.video.adapter.NextVideoHolder;
import com.quarefen.myviettel.myclip.video_by_category.model.NextVideo;
import com.quarefen.myviettel.myclip.video_by_category.model.Part;
import com.quarefen.myviettel.myclip.video_by_category.view_model.VideoByCategoryViewModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.utils.GlideUtils;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.R;

import java.util.ArrayList;
import java.util.List;

import runtime.decoder;

public class NextVideoAdapter4 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    static {
        decoder.init(NextVideoAdapter4.class, 16962, 16962);
    }

    /**
     * Sent with every click and used as the VideoLiveData id when getNext returns an episode.
     * Nothing in this class sets it after the initializer.
     */
    public String id = "";
    private Context context;
    private List<Model> listVideo = new ArrayList<>();
    private OnClickVideoListener onClickVideoListener;

    /**
     * BO marks Part rows, and VIDEO marks everything that is neither a Part nor a
     * video_by_category NextVideo; the latter uses the bare value 76 at its switch sites.
     */
    public static final int BO = 75;
    public static final int VIDEO = 77;
    public static final int LE = 0;

    public NextVideoAdapter4(Context context, List<Model> listVideo) {
        this.context = context;
        this.listVideo = listVideo;
    }

    @Override
    public int getItemCount() {
        return listVideo.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A Part gives 75, a video_by_category NextVideo gives 76, and anything else, such as a
        // VideoDetailResult.NextVideo, gives 77.
        if (listVideo.get(position) instanceof Part) {
            return BO;
        } else if (listVideo.get(position) instanceof NextVideo) {
            return 76;
        }
        return VIDEO; //video
    }

    public void setOnClickVideoListener(OnClickVideoListener onClickVideoListener) {
        this.onClickVideoListener = onClickVideoListener;
    }

    public VideoLiveData getNext(Part part, VideoByCategoryViewModel viewModel) {
        // Returns null unless the list has at least one item and the view model, its selected
        // LiveData and that LiveData's value are all present. The category id and type of every
        // result come from that selected value.
        if (listVideo != null && listVideo.size() >= 1 && viewModel != null && viewModel.getSelected() != null && viewModel.getSelected().getValue() != null) {

            Model data = listVideo.get(0);
            // The first item decides the mode. A Part means the list holds episodes and the next
            // episode is searched for; anything else means the first item itself is the next
            // video.
            if (data instanceof Part) {
                //tap

                if (part == null) {
                    //chua chon tap
                    if (listVideo.size() > 1) {
                        // With no current episode the second item is taken and the first is
                        // skipped, so [P0, P1] gives P1. A one-item list or a second item that is
                        // not a Part gives null.
                        Model model = listVideo.get(1);
                        if (model instanceof Part) {
                            VideoLiveData videoLiveData = new VideoLiveData(id, viewModel.getSelected().getValue().getIdCategory(), viewModel.getSelected().getValue().getType());
                            videoLiveData.partId = model.id;
                            videoLiveData.currentFilm = (Part) model;
                            return videoLiveData;
                        }
                    }

                } else {

                    boolean isTapTitem = false;
                    int i = 0;
                    // The loop breaks one step after the match, so i points at the following item.
                    // For [P0, P1, P2] with part P1, i=1 matches and the loop stops at i=2, so P2
                    // is returned. A match on the last item leaves i == size and gives null. The
                    // search starts at index 0, so a match on the first part returns the second.
                    for (; i < listVideo.size(); i++) {
                        if (isTapTitem) {
                            break;
                        }

                        Model item = listVideo.get(i);
                        if (part.id.equals(item.id)) {
                            isTapTitem = true;
                        }
                    }
                    // The cast below assumes the item after the match is a Part. When part matches
                    // nothing, isTapTitem stays false and null is returned.
                    if (isTapTitem && i < listVideo.size()) {
                        Model model = listVideo.get(i);

                        VideoLiveData videoLiveData = new VideoLiveData(id, viewModel.getSelected().getValue().getIdCategory(), viewModel.getSelected().getValue().getType());
                        videoLiveData.partId = model.id;
                        videoLiveData.currentFilm = (Part) model;
                        return videoLiveData;
                    }
                }


            } else {
                //video

                return new VideoLiveData(data.id, viewModel.getSelected().getValue().getIdCategory(), viewModel.getSelected().getValue().getType());
            }
        }

        // Reached by every branch above that finds no following item.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Switching on the holder's type instead of checking the item again relies on
        // onCreateViewHolder having built the holder for the same type that getItemViewType
        // reported for this position.
        switch (holder.getItemViewType()) {
            case BO:
                NextVideoHolderBo holderBo = (NextVideoHolderBo) holder;
                // Cover, name and duration come straight from the Part's public fields; the
                // duration string fills the info line.
                UtilsTTC.loadImage(context, ((Part) listVideo.get(position)).coverImage, holderBo.image);
                holderBo.name.setText(((Part) listVideo.get(position)).name);
                holderBo.info.setText(((Part) listVideo.get(position)).duration);
                holderBo.itemView.setOnClickListener(new OnOneOffClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // The click reads the item at the bound position again and picks the
                        // onClick overload by that item's current runtime class. If the list
                        // changed since binding, the callback gets whatever now sits there; an
                        // item of none of the three classes produces no call.
                        if (onClickVideoListener != null & listVideo != null) {
                            if (position >= 0 && position < listVideo.size()) {
                                if (listVideo.get(position) instanceof Part) {
                                    onClickVideoListener.onClick((Part) listVideo.get(position), id);
                                } else if (listVideo.get(position) instanceof NextVideo) {
                                    onClickVideoListener.onClick((NextVideo) listVideo.get(position), id);
                                } else if (listVideo.get(position) instanceof VideoDetailResult.NextVideo) {
                                    onClickVideoListener.onClick((VideoDetailResult.NextVideo) listVideo.get(position), id);
                                }
                            }
                        }

                    }
                });
                break;
            case VIDEO:
                //video

                NextVideoHolder holder1 = (NextVideoHolder) holder;
                // Any item that got type 77 must actually be a VideoDetailResult.NextVideo, or
                // this cast throws ClassCastException. Its owner must also be non-null for the
                // description line.
                VideoDetailResult.NextVideo nextVideo = (VideoDetailResult.NextVideo) listVideo.get(position);
                GlideUtils.load(context, nextVideo.getCoverImage(), holder1.mThumbnailImg);
                holder1.mVideoNameTv.setText(nextVideo.getName());
                holder1.mVideoDescriptionTv.setText(nextVideo.getOwner().getName());
                // A view count of 530 shows as "530 lượt xem".
                holder1.mVideoInfoTv.setText(nextVideo.getViewCount() + " lượt xem");
                holder1.tvTimeUpload.setText(nextVideo.getCreatedAt());
                holder1.itemView.setOnClickListener(new OnOneOffClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // Same dispatch as the Part row: the item's current class, not this row's
                        // type, picks the overload.
                        if (onClickVideoListener != null & listVideo != null) {
                            if (position >= 0 && position < listVideo.size()) {
                                if (listVideo.get(position) instanceof Part) {
                                    onClickVideoListener.onClick((Part) listVideo.get(position), id);
                                } else if (listVideo.get(position) instanceof NextVideo) {
                                    onClickVideoListener.onClick((NextVideo) listVideo.get(position), id);
                                } else if (listVideo.get(position) instanceof VideoDetailResult.NextVideo) {
                                    onClickVideoListener.onClick((VideoDetailResult.NextVideo) listVideo.get(position), id);
                                }
                            }
                        }

                    }
                });
                break;
            case 76:
                NextVideoHolderLe holderLe = (NextVideoHolderLe) holder;
                // Like the Part row, this row loads its cover through UtilsTTC, while the regular
                // video row uses GlideUtils.
                UtilsTTC.loadImage(context, ((NextVideo) listVideo.get(position)).coverImage, holderLe.image);
                holderLe.name.setText(((NextVideo) listVideo.get(position)).name);
                holderLe.info.setText(((NextVideo) listVideo.get(position)).duration);
                holderLe.itemView.setOnClickListener(new OnOneOffClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // Same class-based dispatch as the other two rows.
                        if (onClickVideoListener != null & listVideo != null) {
                            if (position >= 0 && position < listVideo.size()) {
                                if (listVideo.get(position) instanceof Part) {
                                    onClickVideoListener.onClick((Part) listVideo.get(position), id);
                                } else if (listVideo.get(position) instanceof NextVideo) {
                                    onClickVideoListener.onClick((NextVideo) listVideo.get(position), id);
                                } else if (listVideo.get(position) instanceof VideoDetailResult.NextVideo) {
                                    onClickVideoListener.onClick((VideoDetailResult.NextVideo) listVideo.get(position), id);
                                }
                            }
                        }

                    }
                });
                break;
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Episodes and short items share the phim_detail_item layout but get different holder
        // classes. Every other type, including 77, inflates item_watch_next_video into the
        // NextVideoHolder from the video adapter package.
        switch (viewType) {
            case BO:
                return new NextVideoHolderBo(LayoutInflater.from(context).inflate(R.layout.phim_detail_item, parent, false));
            case 76:
                return new NextVideoHolderLe(LayoutInflater.from(context).inflate(R.layout.phim_detail_item, parent, false));
            default:
                return new NextVideoHolder(LayoutInflater.from(context).inflate(R.layout.item_watch_next_video, parent, false));
        }
    }

    /**
     * Each overload receives the adapter's id as its second argument, alongside the clicked item.
     */
    public interface OnClickVideoListener {
        public void onClick(VideoDetailResult.NextVideo item, String id);

        public void onClick(Part part, String id);

        public void onClick(NextVideo part, String id);
    }
}
