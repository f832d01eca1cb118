package com.jalrolix.cardscanner.view;

import android.app.Dialog;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.jalrolix.cardscanner.R;
import com.jalrolix.cardscanner.ScanCodeActivity;

/**
 * Lets the user pick one of several recognized lines. The pick goes to the capture handler as a
 * text result ("@@1"), like a single match would.
 */
public final class ChooseResultDialog extends Dialog {

    public ChooseResultDialog(final ScanCodeActivity activity, final String[] results) {
        super(activity);
        ListView listView = new ListView(activity);
        listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, results));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dismiss();
                if (activity.captureHandler != null) {
                    Message.obtain(activity.captureHandler, R.id.decode_succeeded, results[position] + "@@1").sendToTarget();
                }
            }
        });
        setContentView(listView);
    }
}
