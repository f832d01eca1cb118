/*
 * Renders the mixed leaderboard list built by TopGameFragment, choosing a row type from each
 * item's class: title headers, talent rows and lucky rows. getItemViewType, onCreateViewHolder and
 * onBindViewHolder must agree on the same type numbers, because onBindViewHolder casts both the
 * holder and the item by that number. The adapter keeps the fragment's list by reference, so it
 * only reflects changes after the fragment calls notifyDataSetChanged.
 */
package com.quarefen.myviettel.myclip.featuregame.topgame.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quarefen.myviettel.myclip.featuregame.topgame.model.LuckyBoard;
import com.quarefen.myviettel.myclip.featuregame.topgame.model.TalentBoard;
import com.quarefen.myviettel.myclip.featuregame.topgame.model.TitleGoldenBoard;
import com.quarefen.myviettel.myclip.myclip_home.model.Model;
import com.sellania.myviettel.R;

import java.util.List;

import app.strings.ngun;

public class TopGameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared with the fragment, not copied; the adapter only reads it.
     */
    private List<Model> lstGoldenBoard;
    /**
     * These are row type numbers. title (1) and luckyBoard (3) are used in the switches, while
     * talent rows use the literal 2 in getItemViewType and in both switches.
     */
    public final static int talentBoard = 0;
    public final static int title = 1;
    public final static int luckyBoard = 3;
    private Context context;

    static {
        ngun.uaya(TopGameAdapter.class, 16836, 16836);
    }

    public TopGameAdapter(List<Model> lstGoldenBoard, Context context) {
        this.lstGoldenBoard = lstGoldenBoard;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return lstGoldenBoard.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The title check runs first. Any item that is none of the three classes falls back to the
        // title type.
        if (lstGoldenBoard.get(position) instanceof TitleGoldenBoard) {
            return title;
        } else if (lstGoldenBoard.get(position) instanceof LuckyBoard) {
            return luckyBoard;
        } else if (lstGoldenBoard.get(position) instanceof TalentBoard) {
            return 2;
        } else {
            return title;
        }
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Switching on the holder's own type, rather than recomputing it from the item, keeps the
        // holder cast in line with the layout chosen in onCreateViewHolder.
        switch (holder.getItemViewType()) {
            case 2: {
                TalentBoardHolder talentBoardHolder = (TalentBoardHolder) holder;
                TalentBoard talentBoard = (TalentBoard) lstGoldenBoard.get(position);
                talentBoardHolder.tvTalentPhone.setText(talentBoard.getUser());
                // The point text is written only when a total exists, followed by the suffix
                // returned by ngun.fwxn(175). Glide loads whatever getIcon returns into the image.
                if (talentBoard.getTotalPoint() != null) {
                    talentBoardHolder.tvTalentShield.setText(talentBoard.getTotalPoint() + ngun.fwxn(175));
                }
                Glide.with(context).load(talentBoard.getIcon()).into(talentBoardHolder.ivTalentBoard);
            }
            break;
            case luckyBoard: {
                LuckBoardHolder luckBoardHolder = (LuckBoardHolder) holder;
                LuckyBoard luckyBoard = (LuckyBoard) lstGoldenBoard.get(position);
                luckBoardHolder.tvLuckyDes.setText(luckyBoard.getTitle());
                luckBoardHolder.tvLuckyPhone.setText(luckyBoard.getUser());
                // The point text is the amount, then the separator returned by ngun.fwxn(174),
                // then the unit. String concatenation shows a null amount or unit as the text
                // null.
                luckBoardHolder.tvLuckyPoint.setText(luckyBoard.getAmount() + ngun.fwxn(174) + luckyBoard.getUnit());
                Glide.with(context).load(luckyBoard.getIcon()).into(luckBoardHolder.ivLuckyBoard);
            }
            break;
            default:
                TitleGoldenBoardHolder tittleTitleGoldenBoardHolder = (TitleGoldenBoardHolder) holder;
                TitleGoldenBoard tittle = (TitleGoldenBoard) lstGoldenBoard.get(position);
                tittleTitleGoldenBoardHolder.tvTitleGoldenBoard.setText(tittle.title);
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each layout is inflated with attachToRoot false, so the row gets the parent's layout
        // params while RecyclerView itself attaches it. Every type other than 2 and 3, including
        // title, gets the header layout.
        switch (viewType) {
            case 2: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ic_golden_talent, parent, false);

                return new TalentBoardHolder(view);
            }
            case luckyBoard: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ic_golden_lucky, parent, false);
                return new LuckBoardHolder(view);
            }
            default:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ic_title_golden_board, parent, false);
                return new TitleGoldenBoardHolder(view);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
