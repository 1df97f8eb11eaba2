// Stand-in for the Zopim (Zendesk) chat SDK (com.zopim.android.sdk), which no registry here
// serves. Plain stand-in: this screen only says that the chat service is not available here.
package com.zopim.android.sdk.prechat;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The chat screen. Its view is built in code; it shows one line of text.
 */
public class ZopimChatActivity extends AppCompatActivity {

    public static final String NOT_AVAILABLE = "The chat service is not available here.";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Chat");
        TextView text = new TextView(this);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                getResources().getDisplayMetrics());
        text.setPadding(padding, padding, padding, padding);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        text.setText(NOT_AVAILABLE);
        setContentView(text);
    }
}
