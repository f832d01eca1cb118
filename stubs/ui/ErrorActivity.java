// Stands in for the protector runtime's error screen (ui.ErrorActivity), which app.guard.CrashHandler starts before it ends the process: plain, it shows the message it is handed
package ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import strings.decoder;

public class ErrorActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setText(getIntent().getStringExtra(decoder.decode(4137)));
        setContentView(message);
    }
}
