/*
 * Shows a full-screen dialog that lists the mini games available to the signed-in user and
 * launches the one that is tapped. The constructor binds the views, wires the back and refresh
 * buttons, then starts the first load. loadData fetches the list with the host activity's token
 * and installs a new MiniGameAdapter on success; a boolean flag stops a second request from
 * starting while one is in flight. The adapter stores each game as its row's tag, so that its
 * single click handler can read the game back. On a tap it either shows the server's play message
 * for an inactive game, or dismisses and, depending on the game type, asks the server for an auth
 * key and opens the play activity, or opens a separate app by its package name.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMiniGamePlayActivity;
import com.sellania.myviettelV2.constant.Constants;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.myviettelV2.model.GameAuthenticationResult;
import com.sellania.myviettelV2.model.MiniGameItem;
import com.sellania.myviettelV2.model.MiniGameListResult;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

import app.strings.decoder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NMiniGameDialog extends Dialog {


    /**
     * Host activity: its mToken supplies the token for both API calls, and it is the context for
     * toasts, the package manager and starting activities.
     */
    BaseActivity mActivity;

    View layoutHeader;
    RecyclerView recyclerView;

    View progressBar;
    View btnBack;
    View imRefresh;

    /**
     * True from the moment a list request starts until either of its callbacks runs; while it is
     * set, loadData returns at once, so refresh taps during a load are ignored.
     */
    private boolean isGameListLoading = false;

    public NMiniGameDialog(BaseActivity activity) {
        // The order matters: the content view must exist before binding, and the fields must be
        // bound before the layout manager and listeners are set and before loadData touches
        // progressBar.
        super(activity, android.R.style.Theme_Holo_Light_NoActionBar);
        this.mActivity = activity;
        //dialog animation
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        setContentView(com.sellania.myviettel.R.layout.n_dialog_mini_games);
        // Passing this selects the Dialog overload, which searches the dialog window's decor view.
        bindViewsByRBKPlugin(this);
        LinearLayoutManager linearLayout = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayout);
        initListerner();
        loadData();

    }

    private void initListerner() {
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        imRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reload();
            }
        });
    }

    private void loadData() {
        if (isGameListLoading) {
            return;
        }

        isGameListLoading = true;

        // The request is built with the current token each time, so a reload always uses whatever
        // token the activity holds at that moment.
        Call<MiniGameListResult> miniGameListRespone = Utils.getViettelAPI().getMiniGameList(mActivity.mToken.getToken());

        progressBar.setVisibility(View.VISIBLE);

        miniGameListRespone.enqueue(new Callback<MiniGameListResult>() {
            @Override
            public void onFailure(Call<MiniGameListResult> call, Throwable t) {
                // Any transport or conversion failure hides the spinner, clears the flag so that
                // refresh can retry, and shows the generic error toast.
                progressBar.setVisibility(View.INVISIBLE);
                clearLoadingFlag();
                Toast.showToast(mActivity, R.string.error_fail_default);
            }

            @Override
            public void onResponse(Call<MiniGameListResult> call, Response<MiniGameListResult> response) {

                progressBar.setVisibility(View.INVISIBLE);

                // A missing body or missing list counts as an error; the adapter is not replaced
                // in that case, so any earlier list stays on screen.
                if (response == null || response.body() == null || response.body().getMiniGameList() == null) {
                    Toast.showToast(mActivity, R.string.error_fail_default);

                } else {

                    ArrayList<MiniGameItem> miniGameList = response.body().getMiniGameList();
                    // A null play message becomes an empty string, which the click handler treats
                    // as "no message", so inactive games are then not blocked.
                    if (response.body().getMessagePlay() != null) {
                        recyclerView.setAdapter(new MiniGameAdapter(miniGameList, response.body().getMessagePlay()));
                    } else {
                        recyclerView.setAdapter(new MiniGameAdapter(miniGameList, ""));
                    }

                }
                // The flag is cleared after both a good and a bad response, so refresh works again
                // either way.
                clearLoadingFlag();
            }
        });

    }

    private void clearLoadingFlag() {
        isGameListLoading = false;
    }

    /**
     * Refresh goes through loadData, so it obeys the same in-flight guard.
     */
    private void reload() {
        loadData();
    }

    /**
     * All three overloads end here; the Activity and Dialog ones pass in their window's decor
     * view.
     */
    public void bindViewsByRBKPlugin(View view) {
        layoutHeader = view.findViewById(com.sellania.myviettel.R.id.layout_header);
        recyclerView = (RecyclerView) view.findViewById(com.sellania.myviettel.R.id.recycler_view);
        progressBar = view.findViewById(com.sellania.myviettel.R.id.progress_bar);
        btnBack = view.findViewById(com.sellania.myviettel.R.id.btnBack);
        imRefresh = view.findViewById(com.sellania.myviettel.R.id.refresh);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * One adapter instance is the click listener for every row, and the tapped row's game comes
     * from its view tag rather than from its position.
     */
    public class MiniGameAdapter extends RecyclerView.Adapter<MiniGameAdapter.MiniGameViewHolder> implements View.OnClickListener {

        private ArrayList<MiniGameItem> miniGameList;
        private String messagePlay;

        /**
         * A null list becomes an empty one, so getItemCount returns 0 instead of failing.
         */
        public MiniGameAdapter(ArrayList<MiniGameItem> miniGameList, String message) {
            this.messagePlay = message;
            if (miniGameList != null) {
                this.miniGameList = miniGameList;
            } else {
                this.miniGameList = new ArrayList<>();
            }
        }

        @Override
        public MiniGameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(com.sellania.myviettel.R.layout.item_mini_game, parent, false);
            view.setOnClickListener(this);
            return new MiniGameViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final MiniGameViewHolder holder, final int position) {

            MiniGameItem miniGameItem = miniGameList.get(position);

            // A null entry is skipped, and none of the row's fields or its tag are set for it.
            if (miniGameItem == null) {
                return;
            }
            //fallback text for missing name or description
            String placeholder = decoder.decode(12669);
            //set name
            if (!StringUtils.isNullOrEmpty(miniGameItem.getGameName())) {
                holder.tvGameName.setText(miniGameItem.getGameName());
            } else {
                holder.tvGameName.setText(placeholder);
            }

            //set short description
            if (!StringUtils.isNullOrEmpty(miniGameItem.getGameShortDescription())) {
                holder.tvGameShortDescription.setText(miniGameItem.getGameShortDescription());
            } else {
                holder.tvGameShortDescription.setText(placeholder);
            }

            //set avatar
            if (miniGameItem.getGameAvatar() != null && !miniGameItem.getGameAvatar().isEmpty()) {
                ImageLoader.getInstance().displayImage(miniGameItem.getGameAvatar(), holder.imvAvatar, Constants.optionCoverMiniGame);
            }


            //set  tag
            holder.itemView.setTag(miniGameItem);

        }

        @Override
        public int getItemCount() {
            return miniGameList.size();
        }


        @Override
        public void onClick(View view) {

            final MiniGameItem miniGameItem = (MiniGameItem) view.getTag();

            // Rows with no item or no game type do nothing when tapped.
            if (miniGameItem == null || miniGameItem.getGameType() == null) {
                return;
            }
            // Only an inactive game (activeGame 0) that also has a non-empty play message is
            // stopped here and keeps the dialog open; with an empty message it goes on like an
            // active game.
            if (miniGameItem.getActiveGame() == 0) {
                if (messagePlay != null && !messagePlay.isEmpty()) {
                    Toast.showToast(mActivity, messagePlay);
                    return;
                }
            }

            // The dialog closes before either launch path runs, and also when the type matches
            // neither branch.
            dismiss();
            //Play web game
            if (decoder.decode(12670).equalsIgnoreCase(miniGameItem.getGameType()) && miniGameItem.getGameUrl() != null) {
                playWebGame(miniGameItem);
                //Open game app
            } else if (decoder.decode(12671).equalsIgnoreCase(miniGameItem.getGameType()) && miniGameItem.getGameAndroidDeepLink() != null) {
                openGameApp(miniGameItem);
            }
        }

        private void playWebGame(final MiniGameItem miniGameItem) {
            // Asks for an auth key for this game id; only a response with non-null data and a
            // non-null key starts the play activity, passing the game URL and the key as extras.
            Call<GameAuthenticationResult> gameAuthentionResponse = Utils.getViettelAPI().authVqmm(mActivity.mToken.getToken(), miniGameItem.getGameId());
            gameAuthentionResponse.enqueue(new Callback<GameAuthenticationResult>() {
                @Override
                public void onFailure(Call<GameAuthenticationResult> call, Throwable t) {
                    Toast.showToast(mActivity, R.string.error_fail_default);
                }

                @Override
                public void onResponse(Call<GameAuthenticationResult> call, Response<GameAuthenticationResult> response) {
                    if (response == null || response.body() == null || response.body().getData() == null) {
                        Toast.showToast(mActivity, R.string.error_fail_default);
                    } else {
                        GameAuthenticationResult.GameAuthenticationModel authenModel = response.body().getData();

                        if (authenModel.getAuthKey() != null) {

                            Intent i = new Intent(mActivity, NMiniGamePlayActivity.class);
                            String gameUrl = miniGameItem.getGameUrl();

                            i.putExtra(decoder.decode(15991), gameUrl);
                            i.putExtra(decoder.decode(15992), authenModel.getAuthKey());
                            mActivity.startActivity(i);
                        } else {
                            Toast.showToast(mActivity, R.string.error_fail_default);
                        }
                    }

                }
            });
        }

        private void openGameApp(final MiniGameItem miniGameItem) {


            // getLaunchIntentForPackage returns null when no launchable app with that package is
            // installed; in that case a confirm dialog is shown first, otherwise gotoAppId is
            // called directly.
            Intent i = mActivity.getPackageManager()
                    .getLaunchIntentForPackage(miniGameItem.getGameAndroidDeepLink());
            if (i == null) {

                // Needed because new StringBuilder(null) would throw a NullPointerException.
                String gameDescription = miniGameItem.getGameDescription() != null ? miniGameItem.getGameDescription() : "";
                String message = new StringBuilder(gameDescription).append(decoder.decode(12665)).append(miniGameItem.getGameName()).append(decoder.decode(12666)).toString();

                NDialogConfirm mNDialogConfirm = new NDialogConfirm(mActivity, message
                        , new OnDialogConfirm() {
                    @Override
                    public void onButonYesClick() {
                        Utils.gotoAppId(mActivity, miniGameItem.getGameAndroidDeepLink());
                    }
                });
                mNDialogConfirm.setTitle(decoder.decode(12667));
                mNDialogConfirm.setTvConfirmRegister(decoder.decode(12668));
                mNDialogConfirm.show();
            } else {
                Utils.gotoAppId(mActivity, miniGameItem.getGameAndroidDeepLink());
            }
        }


        /**
         * Looks up the three child views once per inflated row, so binding can reuse them.
         */
        public class MiniGameViewHolder extends RecyclerView.ViewHolder {
            final View mView;
            ImageView imvAvatar;
            TextView tvGameName;
            TextView tvGameShortDescription;

            public MiniGameViewHolder(View view) {
                super(view);
                mView = view;
                imvAvatar = (ImageView) mView.findViewById(com.sellania.myviettel.R.id.imvAvatar);
                tvGameName = (TextView) mView.findViewById(com.sellania.myviettel.R.id.tvGameName);
                tvGameShortDescription = (TextView) mView.findViewById(com.sellania.myviettel.R.id.tvGameShortDescription);
            }
        }

    }

}
