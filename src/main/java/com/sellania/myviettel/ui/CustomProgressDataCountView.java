/*
 * Builds a horizontal row of tappable labels above a progress bar from a list of DataProgressModel
 * values. The first and last labels wrap their content, and each inner label takes layout weight
 * 2. The bar is split into count = (n - 1) * 2 steps. A tap moves the bar to that label's
 * position, highlights its label, stores its data in progressSelected and reports it to the
 * ProgressChangeListener. initProgressWithData is the entry point, and it relies on init having
 * already inflated groupView and progressBar, which both constructors do.
 */
package com.sellania.myviettel.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.sellania.myviettel.model.DataProgressModel;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

/*
 * Đây là layout của progressBar đi kèm tương tác con trỏ.
 * */
public class CustomProgressDataCountView extends RelativeLayout {

    public CustomProgressDataCountView(Context context) {
        super(context);
        init();
    }

    public CustomProgressDataCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    LinearLayout groupView;
    ProgressBar progressBar;
    ProgressChangeListener progressChangeListener;
    /**
     * Holds the data of the last tapped label. It stays 0 until a tap or setProgressSelected, even
     * though the first label starts highlighted.
     */
    int progressSelected = 0;

    public int getProgressSelected() {
        return progressSelected;
    }

    /**
     * The currently highlighted label; updateViewSelect reads it to clear the old highlight before
     * the new one is set.
     */
    View viewSelected;

    public void init() {
        // Inflating with this as root attaches the layout's children directly to this
        // RelativeLayout.
        View.inflate(getContext(), R.layout.view_data_seekbar, this);
        groupView = (LinearLayout) findViewById(com.sellania.myviettel.R.id.groupView);
        progressBar = (ProgressBar) findViewById(com.sellania.myviettel.R.id.progressBar2);

    }

    /**
     * Number of progress steps: 2 per gap between labels, 0 for a single label, and -1 after an
     * empty list.
     */
    int count;

    /**
     * With 3 labels, count is 4, so the bar starts at 100 / 4 = 25; with 4 labels, integer
     * division gives 100 / 6 = 16. A null or empty list only sets count to -1 and leaves the view
     * as it was, whereas setListData hides it.
     */
    public void initProgressWithData(ArrayList<DataProgressModel> dataProgressModels) {
        if (dataProgressModels != null && dataProgressModels.size() > 0) {
            count = (dataProgressModels.size() - 1) * 2;
            setListData(dataProgressModels);
            // A single label gives count 0, so the division is skipped and the bar keeps its
            // current progress.
            if (count != 0) {
                progressBar.setProgress(100 / count);
            }
        } else {
            count = -1;
        }
    }

    /**
     * Labels are appended to groupView without removing earlier children, so each call adds a full
     * set. The click handlers use each model's id as its index in list, so ids must run from 0 to
     * n - 1 in list order.
     */
    public void setListData(final ArrayList<DataProgressModel> list) {
        if (list != null && list.size() > 0) {
            setVisibility(VISIBLE);

            for (int i = 0; i < list.size(); i++) {
                // End labels wrap their content; inner labels get zero width with weight 2, so
                // they share the remaining width equally.
                if (i == 0 || i == list.size() - 1) {
                    View view = LayoutInflater.from(getContext()).inflate(com.sellania.myviettel.R.layout.view_item_w2, null, false);
                    TextView textView = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_id);
                    TableRow.LayoutParams param = new TableRow.LayoutParams(
                            TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
                    textView.setGravity(Gravity.CENTER);
                    textView.setText(list.get(i).data + "");
                    view.setTag(list.get(i));
                    view.setLayoutParams(param);
                    view.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int id = ((DataProgressModel) v.getTag()).id;
                            int data = ((DataProgressModel) v.getTag()).data;
                            // The last label fills the bar, and the first returns it to the
                            // starting 100 / count. With a single label, id 0 equals size - 1, so
                            // the bar goes to 100.
                            if (id == list.size() - 1) {
                                progressBar.setProgress(100);
                            } else if (id == 0) {
                                if (count != 0) {
                                    progressBar.setProgress(100 / count);
                                }
                            }
                            // This must run before viewSelected is replaced, because
                            // updateViewSelect clears the highlight on the old viewSelected.
                            updateViewSelect(v);
                            viewSelected = v;
                            progressSelected = data;
                            if (progressChangeListener != null) {
                                progressChangeListener.onChangeListener(data);
                            }
                        }
                    });
                    groupView.addView(view);
                    // The first label is preselected. viewSelected is set first, so
                    // updateViewSelect clears and then sets the highlight on that same label.
                    if (i == 0) {
                        viewSelected = view;
                        updateViewSelect(view);
                    }
                } else {
                    View view = LayoutInflater.from(getContext()).inflate(com.sellania.myviettel.R.layout.view_item_w1, null, false);
                    TextView textView = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_id);
                    TableRow.LayoutParams param = new TableRow.LayoutParams(0,
                            TableRow.LayoutParams.WRAP_CONTENT, 2.0f);
                    textView.setGravity(Gravity.CENTER);
                    textView.setText(list.get(i).data + "");
                    view.setTag(list.get(i));
                    view.setLayoutParams(param);

                    view.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int id = ((DataProgressModel) v.getTag()).id;
                            int data = ((DataProgressModel) v.getTag()).data;
                            // Places the bar a quarter step before odd step 2 * id + 1. For
                            // example, with 3 labels per is 25, and id 1 gives 3 * 25 - 6.25 =
                            // 68.75, cast to 68.
                            double per = 100 / (double) count;
                            progressBar.setProgress((int) ((id * 2 + 1) * per - per * (0.25)));
                            updateViewSelect(v);

                            viewSelected = v;
                            progressSelected = data;

                            if (progressChangeListener != null) {
                                progressChangeListener.onChangeListener(data);
                            }
                        }
                    });
                    groupView.addView(view);
                }
            }

        } else {
            // A null or empty list hides the whole view.
            setVisibility(GONE);
        }
    }

    public void setProgressChangeListener(ProgressChangeListener progressChangeListener) {
        this.progressChangeListener = progressChangeListener;
    }

    public void setProgressSelected(int progressSelected) {
        this.progressSelected = progressSelected;
    }

    public interface ProgressChangeListener {
        public void onChangeListener(int data);
    }

    /**
     * Both label layouts must use a CustomTextView with id tv_id, because the cast fails
     * otherwise. The method clears the selected state on the old label, then sets it on the new
     * one; a null argument only clears.
     */
    public void updateViewSelect(View view) {
        if (viewSelected != null) {
            CustomTextView customTextView = (CustomTextView) viewSelected.findViewById(com.sellania.myviettel.R.id.tv_id);
            customTextView.setSelected(false);
        }
        if (view != null) {
            CustomTextView customTextView = (CustomTextView) view.findViewById(com.sellania.myviettel.R.id.tv_id);
            customTextView.setSelected(true);
        }
    }

}
