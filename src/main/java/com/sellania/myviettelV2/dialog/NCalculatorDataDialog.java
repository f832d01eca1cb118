/*
 * Estimates how much mobile data a user needs from eight usage amounts, each kept both as a seek
 * bar position and as an editable number. Moving a bar writes its value into the paired field and
 * recomputes the total. Typing into a field restarts a one-second timer, and when it finishes all
 * fields are copied back into the bars through refreshData and fillData. The day, week and month
 * tabs rescale every bar's maximum and position by the chosen number of days. chuki remembers the
 * previous period so positions convert proportionally.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

/**
 * Acts as its own listener for all eight bars, all eight fields and the clickable views, so each
 * handler switches on the view id.
 */
public class NCalculatorDataDialog extends Dialog implements SeekBar.OnSeekBarChangeListener, View.OnClickListener, TextWatcher {
    View tvRegister;
    TextView tvDate;
    TextView tvWeek;
    TextView tvMonth;
    EditText tvEmail;
    EditText tvWeb;
    EditText tvSong;
    EditText tvVideo3G;
    EditText tvVideoCalling1;
    EditText tvImage;
    EditText tvDirection;
    EditText tvGame;
    SeekBar sbEmail;
    SeekBar sbWeb;
    SeekBar sbSong;
    SeekBar sbVideo3G;
    SeekBar sbVideoCalling1;
    SeekBar sbImage;
    SeekBar sbDirection;
    SeekBar sbGame;
    View btnBack,btnInfo;
    TextView tvTotal;
    BaseActivity mActivity;


    /**
     * Created lazily on the first edit and then reused, so at most one resync is pending at a
     * time.
     */
    CountDownTimer calculatorDownTimer;

    /**
     * Needs a BaseActivity context; binding must follow setContentView and come before initUI,
     * which uses every bound view.
     */
    public NCalculatorDataDialog(Context context) {
        super(context, android.R.style.Theme_Holo_Light_NoActionBar);
        mActivity = (BaseActivity) context;
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        setContentView(R.layout.n_dialog_calculator_data);
        bindViewsByRBKPlugin(this);
        initUI();
    }

    /**
     * Static entry point used by the timer's onFinish, which reaches this dialog through
     * NCalculatorDataDialog.this.
     */
    public static void refreshData(NCalculatorDataDialog dialog) {
        dialog.fillData();
    }

    // estimates the total data usage (in KB, shown as MB) from the seek bar values
    private void calculator() {

        // Sums kilobytes per category in an int, each bar position times a per-unit size; for
        // example, 3 images add 3 * 3072 = 9216 KB and 10 emails add 100 KB.
        int total = 0;

        //email 10k/ngay
        total += sbEmail.getProgress() * 10;

        //web 400k/ngay
        total += sbWeb.getProgress() * 400;

        // Each song unit counts as 7168 KB, so 2 songs add 14336 KB.
        total += sbSong.getProgress() * 7168;

        // The multiplication runs before the division, so 60 positions give 60 * 256000 / 60 =
        // 256000 KB, while 1 position gives 4266 KB after integer truncation.
        total += sbVideo3G.getProgress() * 256000 / 60;

        // Each video call unit counts as 8192 KB.
        total += sbVideoCalling1.getProgress() * 8192;

        // images size trung 3MB (3072k)
        total += sbImage.getProgress() * 3072;

        // Uses the same multiply-then-divide order at 5120 / 60 per unit: 120 positions give 10240
        // KB and 1 position gives 85 KB.
        total += sbDirection.getProgress() * 5120 / 60;

         //game 50k/ngay
        total += sbGame.getProgress() * 50;

        // The float division by 1024 turns KB into MB before formatting; a total of 9216 KB
        // becomes 9.0 and is passed as the string "9.0".
        String result = Utils.convertNumberToString(Float.toString((float) total / 1024));
        tvTotal.setText(result + " MB");
    }

    /**
     * Copies the typed values into the seek bars, clamping them to 0..max.
     */
    private void fillData() {
        // The listeners come off first. Otherwise the setText calls below, and the setText that
        // onProgressChanged makes when setProgress moves a bar, would fire afterTextChanged and
        // restart the timer in a loop.
        tvEmail.removeTextChangedListener(this);
        tvWeb.removeTextChangedListener(this);
        tvSong.removeTextChangedListener(this);
        tvVideo3G.removeTextChangedListener(this);
        tvVideoCalling1.removeTextChangedListener(this);
        tvImage.removeTextChangedListener(this);
        tvDirection.removeTextChangedListener(this);
        tvGame.removeTextChangedListener(this);

        // An empty field is treated as zero and rewritten as "0". A negative or over-maximum value
        // is clamped and rewritten. An in-range value only moves the bar.
        if (DialogWindowHelper.isTextEmpty(tvEmail)) {
            sbEmail.setProgress(0);
            tvEmail.setText("0");
        } else {
            // In month mode the email maximum is 7500, so typing 9000 sets the bar and the field
            // to 7500, and typing -5 resets both to 0.
            int temp = Integer.parseInt(tvEmail.getText().toString());
            if (temp < 0) {
                sbEmail.setProgress(0);
                tvEmail.setText("0");
            } else if (temp > sbEmail.getMax()) {
                sbEmail.setProgress(sbEmail.getMax());
                tvEmail.setText(sbEmail.getMax() + "");
            } else {
                sbEmail.setProgress(temp);
            }
        }

        // Same empty, negative and over-maximum handling for web, whose month-mode maximum is
        // 7500.
        if (DialogWindowHelper.isTextEmpty(tvWeb)) {
            sbWeb.setProgress(0);
            tvWeb.setText("0");
        } else {
            int temp = Integer.parseInt(tvWeb.getText().toString());
            if (temp < 0) {
                sbWeb.setProgress(0);
                tvWeb.setText("0");
            } else if (temp > sbWeb.getMax()) {
                sbWeb.setProgress(sbWeb.getMax());
                tvWeb.setText(sbWeb.getMax() + "");
            } else {
                sbWeb.setProgress(temp);
            }
        }

        // Same handling for songs, whose month-mode maximum is 900.
        if (DialogWindowHelper.isTextEmpty(tvSong)) {
            sbSong.setProgress(0);
            tvSong.setText("0");
        } else {
            int temp = Integer.parseInt(tvSong.getText().toString());
            if (temp < 0) {
                sbSong.setProgress(0);
                tvSong.setText("0");
            } else if (temp > sbSong.getMax()) {
                sbSong.setProgress(sbSong.getMax());
                tvSong.setText(sbSong.getMax() + "");
            } else {
                sbSong.setProgress(temp);
            }
        }

        // Same handling for video, whose month-mode maximum is 1800.
        if (DialogWindowHelper.isTextEmpty(tvVideo3G)) {
            sbVideo3G.setProgress(0);
            tvVideo3G.setText("0");
        } else {
            int temp = Integer.parseInt(tvVideo3G.getText().toString());
            if (temp < 0) {
                sbVideo3G.setProgress(0);
                tvVideo3G.setText("0");
            } else if (temp > sbVideo3G.getMax()) {
                sbVideo3G.setProgress(sbVideo3G.getMax());
                tvVideo3G.setText(sbVideo3G.getMax() + "");
            } else {
                sbVideo3G.setProgress(temp);
            }
        }

        // Same handling for video calls, whose month-mode maximum is 450.
        if (DialogWindowHelper.isTextEmpty(tvVideoCalling1)) {
            sbVideoCalling1.setProgress(0);
            tvVideoCalling1.setText("0");
        } else {
            int temp = Integer.parseInt(tvVideoCalling1.getText().toString());
            if (temp < 0) {
                sbVideoCalling1.setProgress(0);
                tvVideoCalling1.setText("0");
            } else if (temp > sbVideoCalling1.getMax()) {
                sbVideoCalling1.setProgress(sbVideoCalling1.getMax());
                tvVideoCalling1.setText(sbVideoCalling1.getMax() + "");
            } else {
                sbVideoCalling1.setProgress(temp);
            }
        }

        // Same handling for images, whose month-mode maximum is 3000.
        if (DialogWindowHelper.isTextEmpty(tvImage)) {
            sbImage.setProgress(0);
            tvImage.setText("0");
        } else {
            int temp = Integer.parseInt(tvImage.getText().toString());
            if (temp < 0) {
                sbImage.setProgress(0);
                tvImage.setText("0");
            } else if (temp > sbImage.getMax()) {
                sbImage.setProgress(sbImage.getMax());
                tvImage.setText(sbImage.getMax() + "");
            } else {
                sbImage.setProgress(temp);
            }
        }
        // Same handling for directions, whose month-mode maximum is 3600.
        if (DialogWindowHelper.isTextEmpty(tvDirection)) {
            sbDirection.setProgress(0);
            tvDirection.setText("0");
        } else {
            int temp = Integer.parseInt(tvDirection.getText().toString());
            if (temp < 0) {
                sbDirection.setProgress(0);
                tvDirection.setText("0");
            } else if (temp > sbDirection.getMax()) {
                sbDirection.setProgress(sbDirection.getMax());
                tvDirection.setText(sbDirection.getMax() + "");
            } else {
                sbDirection.setProgress(temp);
            }
        }

        // Same handling for games, whose month-mode maximum is 3600.
        if (DialogWindowHelper.isTextEmpty(tvGame)) {
            sbGame.setProgress(0);
            tvGame.setText("0");
        } else {
            int temp = Integer.parseInt(tvGame.getText().toString());
            if (temp < 0) {
                sbGame.setProgress(0);
                tvGame.setText("0");
            } else if (temp > sbGame.getMax()) {
                sbGame.setProgress(sbGame.getMax());
                tvGame.setText(sbGame.getMax() + "");
            } else {
                sbGame.setProgress(temp);
            }
        }

        // Reattached only after every bar is synced, so later typing schedules a new resync.
        tvEmail.addTextChangedListener(this);
        tvWeb.addTextChangedListener(this);
        tvSong.addTextChangedListener(this);
        tvVideo3G.addTextChangedListener(this);
        tvVideoCalling1.addTextChangedListener(this);
        tvImage.addTextChangedListener(this);
        tvDirection.addTextChangedListener(this);
        tvGame.addTextChangedListener(this);
    }

    /**
     * Number of days the current bar positions stand for. It starts at 1, so the first
     * initData(30) multiplies existing positions by 30, and initData replaces it with the new
     * period at its end.
     */
    int chuki = 1;

    /**
     * Rescales every bar to songay days. The maximum becomes a per-day cap times songay, and the
     * position is converted from chuki days; for example, switching from month to week turns an
     * email position of 300 into 300 * 7 / 30 = 70.
     */
    private void initData(int songay) {
        int tempData;

        // The position is read before setMax because lowering the maximum clamps the current
        // progress, which would lose the value being converted.
        tempData = sbEmail.getProgress();
        // The per-day caps are 250 for email and web, 30 for songs, 60 for video, 15 for video
        // calls, 100 for images, and 120 for directions and games.
        sbEmail.setMax(songay * 250);
        // Integer division truncates, so a week position of 10 becomes 10 * 1 / 7 = 1 in day mode.
        sbEmail.setProgress(tempData * songay / chuki);

        tempData = sbWeb.getProgress();
        sbWeb.setMax(songay * 250);
        sbWeb.setProgress(tempData * songay / chuki);

        tempData = sbSong.getProgress();
        sbSong.setMax(songay * 30);
        sbSong.setProgress(tempData * songay / chuki);

        tempData = sbVideo3G.getProgress();
        sbVideo3G.setMax(songay * 60);
        sbVideo3G.setProgress(tempData * songay / chuki);

        tempData = sbVideoCalling1.getProgress();
        sbVideoCalling1.setMax(songay * 15);
        sbVideoCalling1.setProgress(tempData * songay / chuki);

        tempData = sbImage.getProgress();
        sbImage.setMax(songay * 100);
        sbImage.setProgress(tempData * songay / chuki);

        tempData = sbDirection.getProgress();
        sbDirection.setMax(songay * 120);
        sbDirection.setProgress(tempData * songay / chuki);

        tempData = sbGame.getProgress();
        sbGame.setMax(songay * 120);
        sbGame.setProgress(tempData * songay / chuki);

        // Stored last so that every conversion above divides by the previous period.
        chuki = songay;
    }

    /**
     * Month is the initial selection, so the bars start with 30-day maxima. initData runs before
     * any listener is attached, so this first rescale updates neither the fields nor the total.
     */
    private void initUI() {
        tvMonth.setSelected(true);
        initData(30);

        tvDate.setOnClickListener(this);
        tvWeek.setOnClickListener(this);
        tvMonth.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        btnInfo.setOnClickListener(this);
        tvRegister.setOnClickListener(this);

        // The bar listeners keep the fields and the total in step with every bar move, including
        // the moves initData makes on later tab switches.
        sbEmail.setOnSeekBarChangeListener(this);
        sbWeb.setOnSeekBarChangeListener(this);
        sbSong.setOnSeekBarChangeListener(this);
        sbVideo3G.setOnSeekBarChangeListener(this);
        sbVideoCalling1.setOnSeekBarChangeListener(this);
        sbImage.setOnSeekBarChangeListener(this);
        sbDirection.setOnSeekBarChangeListener(this);
        sbGame.setOnSeekBarChangeListener(this);

        // The text listeners are attached last, so no setText earlier in construction starts the
        // resync timer.
        tvEmail.addTextChangedListener(this);
        tvWeb.addTextChangedListener(this);
        tvSong.addTextChangedListener(this);
        tvVideo3G.addTextChangedListener(this);
        tvVideoCalling1.addTextChangedListener(this);
        tvImage.addTextChangedListener(this);
        tvDirection.addTextChangedListener(this);
        tvGame.addTextChangedListener(this);
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // Fires for user drags and for programmatic setProgress alike. It mirrors the bar into its
        // field, and that setText reaches afterTextChanged unless fillData has detached the
        // listeners.
        switch (seekBar.getId()) {
            case com.sellania.myviettel.R.id.sb_email:
                tvEmail.setText(seekBar.getProgress() + "");
                break;
            case com.sellania.myviettel.R.id.sb_web:
                tvWeb.setText(seekBar.getProgress() + "");
                break;
            case com.sellania.myviettel.R.id.sb_song:
                tvSong.setText(seekBar.getProgress() + "");
                break;
            case R.id.sb_video_3g:
                tvVideo3G.setText(seekBar.getProgress() + "");
                break;
            case com.sellania.myviettel.R.id.sb_video_calling1:
                tvVideoCalling1.setText(seekBar.getProgress() + "");
                break;
            case com.sellania.myviettel.R.id.sb_image:
                tvImage.setText(seekBar.getProgress() + "");
                break;
            case com.sellania.myviettel.R.id.sb_direction:
                tvDirection.setText(seekBar.getProgress() + "");
                break;
            case com.sellania.myviettel.R.id.sb_game:
                tvGame.setText(seekBar.getProgress() + "");
                break;
        }
        // Recomputes the total from all eight bars, not only from the one that moved.
        calculator();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case com.sellania.myviettel.R.id.btn_back:
                dismiss();
                break;
            case com.sellania.myviettel.R.id.btn_info:
                // The yes callback is empty, so this only shows the how_much_data_3G_4G text under
                // a fixed title.
                NDialogConfirm ndialogInfo = new NDialogConfirm(mActivity, mActivity.getString(com.sellania.myviettel.R.string.how_much_data_3G_4G), new OnDialogConfirm() {
                    @Override
                    public void onButonYesClick() {

                    }
                });
                ndialogInfo.setTitle("THÔNG TIN");
                ndialogInfo.show();
                break;
            // Each period tab marks itself selected, clears the other two, and rescales the bars
            // to 1, 7 or 30 days. Choosing the tab that is already selected leaves positions
            // unchanged, because songay then equals chuki (for example, 30 * 30 / 30).
            case com.sellania.myviettel.R.id.tv_date:
                tvDate.setSelected(true);
                tvMonth.setSelected(false);
                tvWeek.setSelected(false);
                initData(1);
                break;
            case com.sellania.myviettel.R.id.tv_week:
                tvDate.setSelected(false);
                tvMonth.setSelected(false);
                tvWeek.setSelected(true);
                initData(7);
                break;
            case com.sellania.myviettel.R.id.tv_month:
                tvDate.setSelected(false);
                tvMonth.setSelected(true);
                tvWeek.setSelected(false);
                initData(30);
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // debounce typing: sync the seek bars one second after the last edit
        if (calculatorDownTimer == null) {
            // The total duration and the tick interval are both 1000 ms, so onTick does no work
            // and only onFinish matters.
            calculatorDownTimer = new CountDownTimer(1000, 1000) {
                @Override
                public void onTick(long l) {

                }

                @Override
                public void onFinish() {
                    // Syncs all eight bars from their fields at once, not only the field that was
                    // edited.
                    refreshData(NCalculatorDataDialog.this);
                }
            };
            calculatorDownTimer.start();
        } else {
            // Reusing the same timer keeps one pending resync, and calling start after cancel
            // counts the full second again.
            calculatorDownTimer.cancel();
            calculatorDownTimer.start();
        }
    }
         /**
          * Looks up all 23 views under rootView; the Activity and Dialog overloads pass their
          * window's decor view here.
          */
         public void bindViewsByRBKPlugin(View rootView){
                        btnBack = rootView.findViewById(com.sellania.myviettel.R.id.btn_back);
                        btnInfo = rootView.findViewById(com.sellania.myviettel.R.id.btn_info);
                        tvTotal = rootView.findViewById(com.sellania.myviettel.R.id.tv_total);
                        tvDate = rootView.findViewById(com.sellania.myviettel.R.id.tv_date);
                        tvWeek = rootView.findViewById(com.sellania.myviettel.R.id.tv_week);
                        tvMonth = rootView.findViewById(com.sellania.myviettel.R.id.tv_month);
                        tvEmail = rootView.findViewById(com.sellania.myviettel.R.id.tv_email);
                        sbEmail = rootView.findViewById(com.sellania.myviettel.R.id.sb_email);
                        tvWeb = rootView.findViewById(com.sellania.myviettel.R.id.tv_web);
                        sbWeb = rootView.findViewById(com.sellania.myviettel.R.id.sb_web);
                        tvSong = rootView.findViewById(com.sellania.myviettel.R.id.tv_song);
                        sbSong = rootView.findViewById(com.sellania.myviettel.R.id.sb_song);
                        tvVideo3G = rootView.findViewById(com.sellania.myviettel.R.id.tv_video_3g);
                        sbVideo3G = rootView.findViewById(R.id.sb_video_3g);
                        tvVideoCalling1 = rootView.findViewById(R.id.tv_video_calling1);
                        sbVideoCalling1 = rootView.findViewById(com.sellania.myviettel.R.id.sb_video_calling1);
                        tvImage = rootView.findViewById(com.sellania.myviettel.R.id.tv_image);
                        sbImage = rootView.findViewById(com.sellania.myviettel.R.id.sb_image);
                        tvDirection = rootView.findViewById(com.sellania.myviettel.R.id.tv_direction);
                        sbDirection = rootView.findViewById(com.sellania.myviettel.R.id.sb_direction);
                        tvGame = rootView.findViewById(com.sellania.myviettel.R.id.tv_game);
                        sbGame = rootView.findViewById(com.sellania.myviettel.R.id.sb_game);
                        tvRegister = rootView.findViewById(com.sellania.myviettel.R.id.tv_register);
                    }
                    public void bindViewsByRBKPlugin(Activity owner){
                        bindViewsByRBKPlugin(owner.getWindow().getDecorView());
                        }
                    public void bindViewsByRBKPlugin(Dialog owner){
                        bindViewsByRBKPlugin(owner.getWindow().getDecorView());
                    }
                
}
