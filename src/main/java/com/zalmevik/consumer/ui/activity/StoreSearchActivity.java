/*
 * Lets the user type a place name, asks the Baidu suggestion search for matches, lists those that
 * name both a city and a district, and hands the tapped one back with result code 8193. Text
 * changes are debounced, tested for emptiness and then handled on the main thread. There the list
 * is cleared and a request is sent, which raises a pending count. The result listener lowers that
 * count and applies a reply only when nothing else is pending and the field still holds the
 * keyword that was sent.
 */
package com.zalmevik.consumer.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.google.gson.Gson;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.ui.adapter.StoreSearchAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class StoreSearchActivity extends BaseNewActivity {

    EditText etSerarchKey;
    Button btSerachDelete;
    LinearLayout llSerachDelete;
    RecyclerView mRecyclerView;
    LinearLayout llSearch;
    LinearLayout activityStoreSearchRoot;
    private StoreSearchAdapter adapter;

    public View notDataView;

    /**
     * Created with the activity and released in onDestroy; the listener is attached in onCreate.
     */
    public SuggestionSearch mSuggestionSearch = SuggestionSearch.newInstance();

    /**
     * The adapter starts on this list; the listener later reassigns the field to a filtered list
     * and passes it through setNewData.
     */
    public List<SuggestionResult.SuggestionInfo> mSuggestionInfo = new ArrayList<>();

    private Subscription mTextSubscription;

    /**
     * Counts requests the search accepted and has not yet answered. Typing two keywords quickly
     * gives 2; the first reply lowers it to 1 and is dropped, and the second lowers it to 0 and is
     * shown.
     */
    private int mPendingRequests;

    /**
     * The trimmed keyword of the latest request. A reply is ignored when the field no longer
     * matches it, for example after the user cleared the field.
     */
    private String mRequestedKeyword;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity start this screen.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, StoreSearchActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_store_search;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseTitleGone();

        adapter = new StoreSearchAdapter(mSuggestionInfo);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.openLoadAnimation();
        mRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read from the adapter's current data, which after a reply is the
                // filtered list, so position matches what is shown.
                SuggestionResult.SuggestionInfo mSuggestionInfo = (SuggestionResult.SuggestionInfo) adapter.getData().get(position);
                Intent intent = new Intent();
                intent.putExtra("suggestionInfo", mSuggestionInfo);
                setResult(8193, intent);
                imm.hideSoftInputFromWindow(activityStoreSearchRoot.getWindowToken(), 0);
                finish();
            }
        });
        // Registered before the text subscription starts, so the first request already has a
        // handler for its reply.
        mSuggestionSearch.setOnGetSuggestionResultListener(listener);

        // debounce lets through only text that stays unchanged for 600 ms, so typing "abc" quickly
        // yields one emission, "abc".
        mTextSubscription = RxTextView.textChanges(etSerarchKey).debounce(600, TimeUnit.MILLISECONDS).map(new Func1<CharSequence, String>() {
            @Override
            public String call(CharSequence charSequence) {
                return charSequence.toString();
            }
        }).observeOn(Schedulers.io()).map(new Func1<String, Boolean>() {
            // Runs on the io thread. Empty text maps to false and sends no request.
            @Override
            public Boolean call(String t) {
                if (!TextUtils.isEmpty(t)) {
                    return true;
                }
                return false;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Boolean>() {
            // The list is cleared before the request, so its answer is not cleared with it. The
            // keyword is trimmed and limited to the "perf_city" property.
            @Override
            public void call(Boolean t) {
                // Every debounced emission, empty or not, clears the list first, so emptying the
                // field also empties the results.
                adapter.setBoolean(true);
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                if (t) {
                    // The emptiness test upstream used untrimmed text, so text of only spaces
                    // arrives with t true and is sent as an empty keyword.
                    mRequestedKeyword = etSerarchKey.getText().toString().trim();
                    // Only a request the search took gets a reply, so only that one is counted.
                    if (mSuggestionSearch.requestSuggestion(
                            new SuggestionSearchOption().keyword(mRequestedKeyword).city(App.getInstance().getProperty("perf_city")))) {
                        mPendingRequests++;
                    }
                }
            }
        });
    }


    OnGetSuggestionResultListener listener = new OnGetSuggestionResultListener() {
        public void onGetSuggestionResult(SuggestionResult res) {
            // The guard keeps the count from going below zero.
            if (mPendingRequests > 0) {
                mPendingRequests--;
            }
            if (mPendingRequests > 0 || !etSerarchKey.getText().toString().trim().equals(mRequestedKeyword)) {
                return;
            }
            // The list is already empty from the subscriber. Checking the header count adds the
            // "not found" header only once across repeated empty replies.
            if (res == null || res.getAllSuggestions() == null) {
                if (adapter.getHeaderLayoutCount() == 0) {
                    notDataView = getLayoutInflater().inflate(R.layout.text_info_item, (ViewGroup) mRecyclerView.getParent(), false);
                    TextView tvInfo = (TextView) notDataView.findViewById(R.id.tv_info);
                    tvInfo.setText("没有找到？请正确输入您所在的位置...");
                    adapter.addHeaderView(notDataView);
                }
                return;
            }
            mSuggestionInfo = res.getAllSuggestions();
            List<SuggestionResult.SuggestionInfo> mList = new ArrayList<>();
            for (SuggestionResult.SuggestionInfo mInfo : mSuggestionInfo) {
                // Entries missing a city or a district are dropped, so a reply that holds only
                // such entries shows an empty list and no header.
                if (!TextUtils.isEmpty(mInfo.city)&&!TextUtils.isEmpty(mInfo.district)){
                    mList.add(mInfo);
                }
            }
            mSuggestionInfo =mList;
            Log.e("11111111", new Gson().toJson(mSuggestionInfo));
            // Removes the "not found" header left by an earlier empty reply before the new rows
            // are shown.
            adapter.removeAllHeaderView();
            adapter.getData().clear();
            adapter.setNewData(mSuggestionInfo);
        }
    };


    /**
     * Clears the data and sets the adapter flag but does not notify the adapter. It is called only
     * from the clear button.
     */
    private void isShowView(boolean isNo) {
        adapter.getData().clear();
        adapter.setBoolean(isNo);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                imm.hideSoftInputFromWindow(activityStoreSearchRoot.getWindowToken(), 0);
                finish();
                break;
            case R.id.ll_serachDelete:
                // Clearing happens only when there is text. setText("") also fires the text
                // pipeline, which after the debounce clears the list again and sends no request.
                if (!TextUtils.isEmpty(etSerarchKey.getText().toString())) {
                    imm.hideSoftInputFromWindow(activityStoreSearchRoot.getWindowToken(), 0);
                    etSerarchKey.setText("");
                    isShowView(false);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops debounced emissions from reaching the views after destroy, and
        // destroy then releases the suggestion search.
        if (mTextSubscription != null) {
            mTextSubscription.unsubscribe();
        }
        mSuggestionSearch.destroy();
    }
}
