/*
 * Shows the user's winning records in a paged RecyclerView with pull-to-refresh, a header image
 * and a share button in the toolbar. Each onStart resets to page 0, and initData builds the
 * adapter over mDatas, creates the presenter and requests that page. The presenter answers through
 * get718List, which replaces or extends the rows and turns off load-more once the list holds
 * totalElements. The refresh and load-more listeners use the same presenter and pageSize and move
 * pageNumber. clickMyAdapterItem asks the presenter for seckill data, and getHomeCode3Seckill uses
 * moreType to choose which list screen to open.
 */
package com.zalmevik.consumer.ui.activity_v1._718_smash_golden_eggs.use_kotlin_page

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.gyf.barlibrary.ImmersionBar
import com.jakewharton.rxbinding.view.RxView
import com.zalmevik.consumer.R
import com.zalmevik.consumer.app.AppConfig
import com.zalmevik.consumer.app.AppException
import com.zalmevik.consumer.base.BaseActivity
import com.zalmevik.consumer.base.basicmvp.BasicModel
import com.zalmevik.consumer.base.basicmvp.BasicPresenter
import com.zalmevik.consumer.bean.ShareExtendBean
import com.zalmevik.consumer.dialog.DefaultShareStatisticsDialogFragment
import com.zalmevik.consumer.mvp.presenter.MyWinningRecordListPresenter
import com.zalmevik.consumer.mvp.presenter.impl.MyWinningRecordListPresenterImpl
import com.zalmevik.consumer.mvp.view.IMy718WinnerListView
import com.zalmevik.consumer.ui.activity.SeckillListNoPageActivity
import com.zalmevik.consumer.ui.activity.SeckillListPageActivity
import com.zalmevik.consumer.ui.adapter._718_smash_golden.MyWinningRecordListAdapter
import com.talvodor.pmall.dto.HomeCreditProductSecKillDtoIn
import com.talvodor.pmall.dto.HomeCreditProductSecKillDtoOut
import com.talvodor.pmall.dto.PageDtoIn
import com.talvodor.pmall.dto.WinningRecordAllDtoOut
import com.talvodor.pmall.dto.WinningRecordDtoOut
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import rx.functions.Action1

class MyWinningRecordList : BaseActivity<BasicPresenter<*, *>, BasicModel>(), IMy718WinnerListView {

    override fun getContentViewResId(): Int {
        return R.layout.layout_mywinning_recod
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun showToolBar(): Boolean {
        return true
    }

    override fun initImmersion() {
        super.initImmersion()
        mImmersionBar = ImmersionBar.with(this)
        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init()
    }

    override fun initToolbar() {
        super.initToolbar()
        iv_rightTitle.visibility = View.VISIBLE
        iv_rightTitle.setImageResource(R.mipmap.def_more)
        // throttleFirst passes the first click and drops the others for two seconds. Taps at 0 s,
        // 1 s and 2.5 s open the dialog at 0 s and at 2.5 s.
        RxView.clicks(iv_rightTitle)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(object : Action1<Void> {
                    override fun call(v: Void?) {
                        val shareExtendBean = ShareExtendBean()
                        shareExtendBean.sharetype = 18
                        shareExtendBean.statistictype = 1
                        DefaultShareStatisticsDialogFragment.newInstance(this@MyWinningRecordList,
                                shareExtendBean).show(supportFragmentManager, "DefaultShareStatisticsDialogFragment")
                    }
                })
        tv_title.setText(R.string.mywinninglist)
        tv_title.setTextSize(17f)
        tv_title.setTextColor(Color.parseColor("#000000"))
        mToolbar.setNavigationIcon(R.mipmap.backbutton)
        mToolbar.setNavigationOnClickListener { finish() }
    }


    /**
     * pageNumber is zero-based and is sent with pageSize in every request. Each response replaces
     * allNumber with totalElements, which is the bound for load-more.
     */
    private var pageSize: Int = 20
    private var pageNumber: Int = 0
    private var allNumber: Long = 1000000
    var presenter: MyWinningRecordListPresenter? = null
    var mDatas: MutableList<WinningRecordDtoOut> = ArrayList()
    var mywinningRecordAdapter: MyWinningRecordListAdapter? = null

    /**
     * Sends an empty request. The call is skipped while presenter is null, which is the case
     * before the first onStart. An AppException is only printed.
     */
    override fun clickMyAdapterItem() {
        try {
            var input = HomeCreditProductSecKillDtoIn()
            if (presenter != null) {
                presenter!!.getHomeCode3Seckill(input)
            }
        } catch (e: AppException) {
            e.printStackTrace()
        }
    }

    override fun getHomeCode3Seckill(pd: HomeCreditProductSecKillDtoOut) {
        // moreType!! throws if the response left it null. Values 0 and 1 open the paged list with
        // openType, 2 opens the list without paging, and any other value does nothing.
        when (pd.moreType!!) {
            0, 1
            -> SeckillListPageActivity.actionStart(getActivity(), pd.openType)
            2           ->  //跳转原生 没分页
            SeckillListNoPageActivity.actionStart(getActivity())
        }
    }

    override fun get718List(winnerList: WinningRecordAllDtoOut, adapter: MyWinningRecordListAdapter) {
        // The header image URL is winnerList.image with AppConfig.IMG_SOURCE appended.
        Glide.with(mContext).load(winnerList.image + AppConfig.IMG_SOURCE)
                .into(findViewById<ImageView>(R.id.iv_show))

        var mRefreshLayout = findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // The refresh spinner and the load-more spinner are both stopped, whichever of them
        // started the request.
        mRefreshLayout.finishRefresh()
        mRefreshLayout = findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        mRefreshLayout.finishLoadMore()

        //返回列表信息
        allNumber = winnerList.pageDtoOut.totalElements
        // Page 0 means a first load or a pull-to-refresh, so the old rows are dropped first. Later
        // pages are only appended.
        if (pageNumber == 0) {
            mDatas.clear()
        }
        mDatas.addAll(winnerList.pageDtoOut.content)
        adapter.notifyDataSetChanged()
        //已加载全部数据
        if (mDatas.size >= allNumber) {
            mRefreshLayout = findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            mRefreshLayout.setEnableLoadMore(false)
        }
    }


    //在view出现的时候请求数据
    override fun onStart() {
        super.onStart()
        // This runs on every onStart. Coming back to this screen builds a new adapter and
        // presenter and requests page 0 again, so the list is reloaded from the start.
        pageNumber = 0
        initData()
    }




    fun initData() {
        val manager = LinearLayoutManager(
                getActivity())
        // The adapter wraps the same mDatas list, so rows changed in get718List appear after
        // notifyDataSetChanged.
        mywinningRecordAdapter = MyWinningRecordListAdapter(mDatas)
        findViewById<RecyclerView>(R.id.swipe_target).setLayoutManager(manager)
        mywinningRecordAdapter!!.openLoadAnimation()
        findViewById<RecyclerView>(R.id.swipe_target).setAdapter(
                mywinningRecordAdapter)
        // The presenter gets this activity as its view. Results come back through get718List
        // together with the adapter passed in each request.
        presenter = MyWinningRecordListPresenterImpl(this)

        var pd = PageDtoIn()
        pd.pageNumber = pageNumber
        pd.pageSize = pageSize
        try {
            presenter!!.getMyWinningRecordList(pd, mywinningRecordAdapter)
        } catch (e: AppException) {
            e.printStackTrace()
        }



        var mRefreshLayout = findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        mRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh goes back to page 0 so that get718List clears the old rows before adding
                // the new page.
                pageNumber = 0
                var pd = PageDtoIn()
                pd.pageNumber = pageNumber
                pd.pageSize = pageSize
                try {
                    presenter!!.getMyWinningRecordList(pd, mywinningRecordAdapter)
                } catch (e: AppException) {
                    e.printStackTrace()
                }
            }
        })

        mRefreshLayout = findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        mRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                // pageNumber is increased before the request is built, so after pages 0 and 1 the
                // next load-more asks for page 2.
                pageNumber++
                var pd = PageDtoIn()
                pd.pageNumber = pageNumber
                pd.pageSize = pageSize
                try {
                    presenter!!.getMyWinningRecordList(pd, mywinningRecordAdapter)
                } catch (e: AppException) {
                    e.printStackTrace()
                }
            }
        })
    }


    /**
     * Returns this activity, which getHomeCode3Seckill and the adapter's LinearLayoutManager use
     * as their context.
     */
    override fun getActivity(): Activity? {
        return this@MyWinningRecordList
    }


    override fun onDestroy() {
        super.onDestroy()
        // presenter is assigned in initData from onStart, so it is set whenever the activity has
        // been started. Teardown is handed on to it here.
        presenter!!.onDestroy()
    }
    
    
    
    companion object {
        fun actionStart(context: Context) {
            val intent = Intent(context, MyWinningRecordList::class.java)
            // The new-task flag lets callers start this screen from any Context, not only from an
            // activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    fun initView() {}
}
