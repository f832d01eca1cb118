/*
 * Marker popup that shows the highlighted entry's value in a text view and is placed centred above
 * the touched point.
 */
package com.quarefen.myviettel.chart;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.alnenor.flight.R;

public class MyMarkerView extends MarkerView {

  private TextView tvContent;

  public MyMarkerView(Context context, int layoutResource) {
    super(context, layoutResource);
    // The layout passed in must contain a view with id tvContent for the text to be set later.
    tvContent = (TextView) findViewById(R.id.tvContent);
  }

  @Override
  public void refreshContent(Entry entry, Highlight highlight) {
    if (entry == null) {
      return;
    }
    // Candle entries show their high value; any other entry shows its y value.
    if (entry instanceof CandleEntry) {
      CandleEntry ce = (CandleEntry) entry;
      tvContent.setText("" + ce.getHigh());
    } else {
      tvContent.setText("" + entry.getY());
    }

    super.refreshContent(entry, highlight);
  }

  @Override
  public MPPointF getOffset() {
    // Negative half width and full height put the marker's bottom centre on the point; e.g. a
    // 100x40 view gets (-50, -40).
    return new MPPointF(-(getWidth() / 2), -getHeight());
  }
}
