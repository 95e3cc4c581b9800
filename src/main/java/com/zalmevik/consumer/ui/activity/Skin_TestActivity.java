/*
 * Intro screen of the skin test. actionStart opens it and carries an author object as an intent
 * extra. onCreate sets up the toolbar and then reads the author object back. From here the user
 * has two ways on, and both pass the same author along and close this screen. The bound button
 * goes to Skin_TestAnswerActivity through onClick. The toolbar's "skip" action, with menu id 1,
 * goes to ConsultDialogActivity.
 */
package com.zalmevik.consumer.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.zalmevik.consumer.R;
import com.talvodor.pmall.dto.ArticleSystemAuthorDtoOut;

/**
 * 皮肤测试
 */
public class Skin_TestActivity extends BaseActivity {
    private static final String tag = Skin_TestActivity.class.getSimpleName();

    Toolbar toolbar;

    private ArticleSystemAuthorDtoOut authorOut;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity context. The author is stored
     * under the key "authorOut", which onCreate reads back.
     */
    public static void actionStart(Context context, ArticleSystemAuthorDtoOut author) {
        Intent intent = new Intent(context, Skin_TestActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("authorOut",author);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_skin_test;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the intent check, so the toolbar is set up even when no intent arrives. It
        // needs the toolbar field to be bound already, or setTitle fails.
        initToolbar();
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // When the extra is missing, authorOut stays null and is passed on as null to whichever
        // screen comes next.
        if (intent.getSerializableExtra("authorOut") != null) {
            authorOut = (ArticleSystemAuthorDtoOut) intent.getSerializableExtra("authorOut");
        }
    }

    private void initToolbar() {
        super.initToolbar(toolbar);
        toolbar.setTitle(R.string.home_cata1);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()){
                    // Id 1 matches the item added in onCreateOptionsMenu, so only the "skip" entry
                    // leads to the consult screen. The listener returns true for every item.
                    case 1:
                        ConsultDialogActivity.actionStart(Skin_TestActivity.this,authorOut);
                        Skin_TestActivity.this.finish();
                        break;
                }
                return true;
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds one item with id 1 and order 100. The toolbar's click listener in initToolbar
        // relies on that id 1.
        menu.add(Menu.NONE, 1, 100, getString(R.string.skip)).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Bound to the bt_skin_test button by the view binder. It starts the question screen with the
     * same author and closes this one, so back does not return here.
     */
    public void onClick() {
        Skin_TestAnswerActivity.actionStart(this,authorOut);
        finish();
    }
}
