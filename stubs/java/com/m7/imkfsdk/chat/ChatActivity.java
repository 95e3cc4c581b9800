// Stand-in for the 7moor customer-service chat screen (com.m7.imkfsdk.chat.ChatActivity). No chat service
// is reachable: the screen only says so. Extras: PeerId, articleSystemAuthor. Declare it in the manifest.
package com.m7.imkfsdk.chat;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class ChatActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setText("在线客服暂不可用");
        setContentView(message);
    }
}
