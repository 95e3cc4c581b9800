/*
 * Starts a customer-service chat for an article author passed in the intent, using the
 * KfStartHelper chat SDK. onCreate reads the author and, if logged in, the user, creates the
 * helper and points its requests at the RequestUrl.ALIYUN_REQUEST base, then calls init at once
 * below API 23 or once READ_PHONE_STATE is granted. init defaults isIm to "0", then with a network
 * connection shows a loading dialog, passes the author to helper.initSdkChat and finishes; offline
 * it only shows a toast. getPeers and startChatActivity open ChatActivity with the first peer's
 * id, or an empty string when there is none.
 */
package com.zalmevik.consumer.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.m7.imkfsdk.KfStartHelper;
import com.m7.imkfsdk.chat.ChatActivity;
import com.m7.imkfsdk.chat.LoadingFragmentDialog;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppManager;
import com.moor.imkf.IMChatManager;
import com.moor.imkf.listener.GetPeersListener;
import com.moor.imkf.model.entity.Peer;
import com.moor.imkf.requesturl.RequestUrl;
import com.moor.imkf.utils.MoorUtils;
import com.talvodor.pmall.dto.ArticleSystemAuthorDtoOut;

import java.util.List;

public class ConsultDialogActivity extends Activity {
    private static final String tag = ConsultDialogActivity.class.getSimpleName();

    private ArticleSystemAuthorDtoOut authorOut;
    private User user;
    private App app;

    public KfStartHelper helper;
    private LoadingFragmentDialog loadingDialog;

    public static void actionStart(Context context, ArticleSystemAuthorDtoOut articleSystemAuthorDtoOut) {
        Intent intent = new Intent(context, ConsultDialogActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("authorOut", articleSystemAuthorDtoOut);

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去掉标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_consult_dialog);
        AppManager.getAppManager().addActivity(this);
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // The cast runs only when the extra is present; otherwise authorOut stays null.
        if (intent.getSerializableExtra("authorOut") != null) {
            this.authorOut = (ArticleSystemAuthorDtoOut) intent.getSerializableExtra("authorOut");
        }
        app = App.getInstance();
        if (app.isLogin()) {
            this.user = app.getLoginInfo();
        }

        // Must run before init, because init calls helper.initSdkChat.
        initKfHelper();

        // Below Android 6.0 permissions are granted at install, so no runtime check is needed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            init();
        } else {
            //检查权限
            //1、READ_PHONE_STATE
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                    != PackageManager.PERMISSION_GRANTED) {
                // The request code 0x1111 is matched in onRequestPermissionsResult to resume with
                // init.
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.READ_PHONE_STATE}, 0x1111);
            } else {
                init();
            }
        }
    }

    private void init() {
        //先判断authorOut里面是否存在isIm是否存在 如果空 则默认为旧式客服
        if (TextUtils.isEmpty(authorOut.isIm)) {
            authorOut.isIm = "0";
        }
        loadingDialog = new LoadingFragmentDialog();
        if (MoorUtils.isNetWorkConnected(ConsultDialogActivity.this)) {
            loadingDialog.show(getFragmentManager(), "");
            helper.initSdkChat(authorOut);
            // Finishing here leaves the SDK's own screens in front, so going back skips this
            // activity.
            finish();
        } else {
            Toast.makeText(this, "当前没有网络连接", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * 获取当前用户接待客服的sdkToken
     */
    private void getPeers() {
        IMChatManager.getInstance().getPeers(new GetPeersListener() {
            @Override
            public void onSuccess(List<Peer> list) {
                // With no peer an empty id is passed, so the chat screen still opens.
                if (list.size() > 0) {

                    startChatActivity(list.get(0).getId());
                } else {
                    startChatActivity("");
                }

            }

            @Override
            public void onFailed() {
            }
        });
    }

    /**
     * 具体启动SDK聊天界面
     */
    private void startChatActivity(String peerId) {
        Intent intent_chat = new Intent(ConsultDialogActivity.this, ChatActivity.class);
        //peerId代表SDK  token,在初始化的时候通过IMChatManager.getInstance().getPeers()方法获得
        intent_chat.putExtra("PeerId", peerId);
        intent_chat.putExtra("articleSystemAuthor", authorOut);
        startActivity(intent_chat);
        // Finished so that going back from the chat does not return to this screen.
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // If the user denies the permission or the result is empty, init never runs and the
        // activity stays open with no chat.
        if (requestCode == 0x1111 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            //权限通过
            init();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initKfHelper() {
        helper = new KfStartHelper(this);
        //切换至阿里云
        RequestUrl.setRequestBasic(RequestUrl.ALIYUN_REQUEST);
    }
}
