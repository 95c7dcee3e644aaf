// Stand-in for RongCloud imkit's chat screen (io.rong.imkit.activity), not served by any registry: a plain screen
// with the chat's title (extras "targetId" and "title"); no messages can be exchanged.
package io.rong.imkit.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ConversationActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        setTitle(title);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView titleView = new TextView(this);
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setGravity(Gravity.CENTER);
        TextView chatView = new TextView(this);
        chatView.setText("聊天");
        chatView.setGravity(Gravity.CENTER);
        root.addView(titleView);
        root.addView(chatView);
        setContentView(root);
    }
}
