/*
 * Lets the user pick at most three article labels from a server-supplied list and returns the
 * chosen names and ids to the calling screen. The presenter fetches labels and calls back
 * getArticleSystemLabels, which builds the tag adapter, restores earlier picks from the static
 * selectPosSetX and rebuilds longList from them. Tag clicks then keep longList and longIdlist in
 * step, and the layout's select listener records positions in selectPosSetY. The enter button
 * copies Y into X once the user has touched a tag, then finishes with both lists attached to the
 * result.
 */
package com.zalmevik.consumer.ui.activity.beauty;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.ToastUtils;
import com.zalmevik.consumer.mvp.presenter.BeautifulTellGetArticleSystemLabelsPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.BeautifulTellGetArticleSystemLabelsPresenterImpl;
import com.zalmevik.consumer.mvp.view.IGetSystemLabelsView;
import com.zalmevik.consumer.widget.settag.FlowLayout;
import com.zalmevik.consumer.widget.settag.TagAdapter;
import com.zalmevik.consumer.widget.settag.TagFlowLayout;
import com.talvodor.pmall.dto.BeautifulTellLabelsDtoOut;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class BeautyGetAllTagActivity extends Activity implements IGetSystemLabelsView {
    TagFlowLayout tagFlowLayout;
    RelativeLayout rlLayout;
    private ImageView ivButtonEnter;
    private ImageView iv_close;
    String[] mVals;
    String[] mValsId;
    private TagAdapter<String> mAdapter;
    /**
     * Static, so the selected positions outlive this activity and preselect the same tags the next
     * time it opens.
     */
    public static Set<Integer> selectPosSetX = new HashSet<Integer>();
    public static Set<Integer> selectPosSetY = new HashSet<Integer>();
    private BeautifulTellGetArticleSystemLabelsPresenter presenter;
    public List<String> longList = new ArrayList<String>();
    public List<String> longIdlist = new ArrayList<String>();
    /**
     * Stays true until a tag is clicked or the selection changes; the enter button then keeps the
     * name lists built from selectPosSetX as they are.
     */
    private boolean flag = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_getall_tag);
        tagFlowLayout = (TagFlowLayout) findViewById(R.id.id_flowlayout);
        // Matches the three-label limit that onTagClick enforces on longList.
        tagFlowLayout.setMaxSelectCount(3);
        rlLayout = (RelativeLayout) findViewById(R.id.rl_layout);
        presenter = new BeautifulTellGetArticleSystemLabelsPresenterImpl(this);
        rlLayout = (RelativeLayout) findViewById(R.id.rl_layout);
        // An alpha of 210 out of 255 leaves the shared background slightly see-through.
        rlLayout.getBackground().setAlpha(210);
        ivButtonEnter = (ImageView) findViewById(R.id.iv_enter);
        iv_close = (ImageView) findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivButtonEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //拿到Y 传值给x
                if (!flag) {
                    // X takes the layout's current set, so the next opening restores exactly what
                    // was selected here.
                    selectPosSetX = selectPosSetY;
                }
                // With no interaction, the names are rebuilt from the remembered positions, e.g.
                // labels [a,b,c] with X={0,2} give [a,c]; positions beyond the loaded labels are
                // skipped.
                if (flag) {
                    longList.clear();
                    longIdlist.clear();
                    Iterator<Integer> iterator = selectPosSetX.iterator();
                    while (iterator.hasNext()) {
                        Integer integer = iterator.next();
                        if (mVals != null && integer < mVals.length) {
                            longList.add(mVals[integer]);
                            longIdlist.add(mValsId[integer]);
                        }
                    }
                }
                Intent intent = getIntent();
                // The casts hold because both lists are only ever created as ArrayList.
                intent.putStringArrayListExtra("beautySaidRelease", (ArrayList<String>) longList);
                intent.putStringArrayListExtra("beautySaidReleaseID", (ArrayList<String>) longIdlist);
                // The caller tells this result apart by the result code from BeautySaidRelease.
                BeautyGetAllTagActivity.this.setResult(BeautySaidRelease.BEAUTYSAIDRELEASEIT, intent);
                BeautyGetAllTagActivity.this.finish();

            }
        });
        try {
            // Labels arrive later through getArticleSystemLabels; on AppException the trace is
            // printed and no tags are shown.
            presenter.getBeautifulSystemLabels();
        } catch (AppException e) {
            e.printStackTrace();
        }
        tagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                selectPosSetY = selectPosSet;
                flag = false;
            }
        });
        //点击标签时切换选中状态，最多三个
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                flag = false;
                // A second click on a chosen tag removes its name and id; otherwise it is added
                // unless three are already chosen, in which case a centred toast shows for three
                // seconds.
                if (longList.contains(mVals[position])) {
                    for (int i = 0; i < longList.size(); i++) {
                        if (longList.get(i).equals(mVals[position])) {
                            longList.remove(i);
                        }
                        if (longIdlist.get(i).equals(mValsId[position])) {
                            longIdlist.remove(i);
                        }
                    }
                } else {
                    if (longList.size() >= 3) {
                        ToastUtils.showToastCenter(BeautyGetAllTagActivity.this, R.mipmap.icon_mark_tip, "最多只可填写三个标签哦", Gravity.CENTER, 3 * 1000, 0, 0);
                    } else {
                        longList.add(mVals[position]);
                        longIdlist.add(mValsId[position]);
                    }
                }
                return true;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void getArticleSystemLabels(BeautifulTellLabelsDtoOut out) {
        // With an empty label list, mVals stays null and the loop below adds nothing.
        if (out.labels.size() > 0) {
            mVals = new String[out.labels.size()];
            for (int i = 0; i < out.labels.size(); i++) {
                mVals[i] = String.valueOf(out.labels.get(i).labelName);
            }
            mValsId = new String[out.labels.size()];
            for (int j = 0; j < out.labels.size(); j++) {
                mValsId[j] = String.valueOf(out.labels.get(j).id);
            }
            final LayoutInflater mInflater = LayoutInflater.from(this);
            mAdapter = new TagAdapter<String>(mVals) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) mInflater.inflate(R.layout.item_textview, tagFlowLayout, false);
                    tv.setText(s);
                    tv.setGravity(Gravity.CENTER);
                    return tv;
                }
            };

            // Restores earlier selections before the adapter is attached, so the tags first draw
            // as selected.
            if (selectPosSetX.size() > 0) {
                mAdapter.setSelectedList(BeautyGetAllTagActivity.selectPosSetX);
            }
            tagFlowLayout.setAdapter(mAdapter);
        }
        Iterator<Integer> iterator = selectPosSetX.iterator();
        // A fresh name list replaces any left from earlier clicks, refilled from the remembered
        // positions in the same way as the enter button.
        longList = new ArrayList<String>();
        while (iterator.hasNext()) {
            Integer integer = iterator.next();
            if (mVals != null && integer < mVals.length) {
                longList.add(mVals[integer]);
                longIdlist.add(mValsId[integer]);
            }
        }
    }

    public static void actionStart(Context context) {
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
