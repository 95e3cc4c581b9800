// Stand-in for the app's copy of the 7moor start helper (com.m7.imkfsdk.KfStartHelper): opens the chat
// screen for an article author (the customised initSdkChat takes the app's DTO).
package com.m7.imkfsdk;

import android.app.Activity;
import android.content.Intent;

import com.m7.imkfsdk.chat.ChatActivity;
import com.talvodor.pmall.dto.ArticleSystemAuthorDtoOut;

public class KfStartHelper {
    private final Activity activity;

    public KfStartHelper(Activity activity) {
        this.activity = activity;
    }

    public void initSdkChat(ArticleSystemAuthorDtoOut author) {
        Intent intent = new Intent(activity, ChatActivity.class);
        intent.putExtra("PeerId", "");
        intent.putExtra("articleSystemAuthor", author);
        activity.startActivity(intent);
    }
}
