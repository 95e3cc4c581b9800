/*
 * Shows a screen that only inflates the goods-detail layout; it loads no data and keeps no state.
 */
package com.zalmevik.consumer.ui.activity_v1.goodsdetail

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalmevik.consumer.R

class GoodsDetailMainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_goods_detail_main)
    }

}
