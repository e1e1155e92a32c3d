/*
 * Builds all of its visible UI as a dialog and never sets the activity's own content. The dialog's
 * three buttons share one listener object. The handler field is where the dialog gets closed.
 */
package app.click;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.loan.calculator.loanmasterpro.R;

/**
 * Shows a dialog of three buttons. Each sends message 1 with the dialog, and the handler dismisses
 * the dialog it carries.
 */
public class HandlerActivity extends AppCompatActivity {
    public Button firstButton, secondButton, thirdButton;
    public Dialog dialog;
    /**
     * Bound to the main looper, so handleMessage runs on the UI thread, where a dialog may be
     * dismissed, whichever thread posted the message.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Messages with any other what value are ignored.
            if (msg.what == 1) {
                ((Dialog) msg.obj).dismiss();
            }
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.handler_dialog);
        firstButton = dialog.findViewById(R.id.btnFirst);
        secondButton = dialog.findViewById(R.id.btnSecond);
        thirdButton = dialog.findViewById(R.id.btnThird);
        // One instance serves all three buttons, so the buttons cannot be told apart by the
        // listener object alone.
        ClickDispatcher listener = new ClickDispatcher(0, this);
        firstButton.setOnClickListener(listener);
        secondButton.setOnClickListener(listener);
        thirdButton.setOnClickListener(listener);
        dialog.show();
    }
}
