/*
 * Binds each prize record into a list row: margins, name and date, a two-colour prize line, a
 * status text or a jump link, and an optional extra-reward block. convert is the only entry point,
 * and the huashu extension functions work on the same holder it receives, switching between the
 * status text and the jump view. Rows are recycled, so the margins and the extra-reward container
 * are set on every path.
 */
package com.zalmevik.consumer.ui.adapter._718_smash_golden

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zalmevik.consumer.R
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder
import com.zalmevik.consumer.utils.DensityUtils
import com.talvodor.pmall.dto.WinningRecordDtoOut

/**
 * 我的奖品列表
 */
class MyWinningRecordListAdapter(datas: List<WinningRecordDtoOut>) : BaseQuickAdapter<WinningRecordDtoOut, BaseViewHolder>(R.layout.item_get_small_eggs, datas) {

    /**
     * Called once per visible row, and again whenever a recycled holder is bound to another
     * record.
     */
    override fun convert(helper: BaseViewHolder, item: WinningRecordDtoOut) {

        val rootview = helper.itemView
        // The params are rebuilt from the row's current ones, so both branches set all four
        // margins. A recycled row that moves away from position 0 loses its 14dp top gap this way.
        val params = LinearLayout.LayoutParams(rootview.layoutParams)
        // Only the first row gets a 14dp top margin, to leave space under the list's top edge.
        // Every row keeps 15dp left and right and 5dp below.
        if (helper.layoutPosition == 0) {
            params.setMargins(DensityUtils.dp2px(mContext, 15f),
                    DensityUtils.dp2px(mContext, 14f),
                    DensityUtils.dp2px(mContext, 15f),
                    DensityUtils.dp2px(mContext, 5f))
        } else {
            params.setMargins(DensityUtils.dp2px(mContext, 15f),
                    0,
                    DensityUtils.dp2px(mContext, 15f),
                    DensityUtils.dp2px(mContext, 5f))
        }
        helper.itemView.layoutParams = params

        helper.setText(R.id.tv_zajindan, item.name)
        helper.setText(R.id.tv_date, item.createDate)


        // Worked example: a prizeName of "X" gives "获得 X", length 4. Indices 0–2 cover "获得" and
        // take the first colour, and 2–4 cover the space and "X" and take the red. A null
        // prizeName gives "获得 ", so the red span covers only the space.
        var startStr = "获得 "
        val endStr: String? = item.prizeName
        val sb = startStr + endStr.orEmpty()
        val msp = SpannableString(sb)
        val colorWhite = ContextCompat.getColor(mContext, R.color.black)
        msp.setSpan(ForegroundColorSpan(colorWhite), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val colorRed = ContextCompat.getColor(mContext, R.color.color_e80046)
        msp.setSpan(ForegroundColorSpan(colorRed), 2, msp.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        helper.setText(R.id.tv_geticon, msp)

        // Only prize type 1 shows a text depending on the conversion state
        when (item.prizeType) {
            // Conversion states 0 and 4 both go through huashu0. Any other state changes neither
            // view, so the row keeps whatever its previous binding showed.
            1 -> {
                when (item.conversionState) {
                    0 -> {
                        helper.huashu0(item)
                    }
                    1 -> {
                        helper.huashu1(item)
                    }
                    2 -> {
                        helper.huashu2(item)
                    }
                    3 -> {
                        helper.huashu3(item)
                    }
                    4 -> {
                        helper.huashu0(item)
                    }
                }
            }

            else -> {
                // Every prize type other than 1 hides the status text and shows the jump view
                // instead.
                helper.huashuX()
            }
        }

        //额外奖励
        if (!item.additionalPrizeName.isNullOrEmpty()) {
            // The extra-reward block appears only when a non-empty additional prize name exists.
            helper.setVisible(R.id.rlSend, true)

            if (!item.additionalPrizeRemark.isNullOrEmpty()) {
                helper.setVisible(R.id.tvDate, true)
                helper.setText(R.id.tvDate, item.additionalPrizeRemark)
            }else{
                // Hidden explicitly, because a recycled row may still show the remark of an
                // earlier record.
                helper.setVisible(R.id.tvDate, false)

            }

            helper.setText(R.id.tvContent, item.additionalPrizeName)

        }else{
            // Hidden on this path too, so a recycled row does not keep another record's extra
            // reward.
            helper.setVisible(R.id.rlSend, false)

        }

    }

    /**
     * Shows the status text and hides the jump view. A literal backslash-n in the title becomes a
     * real line break. An empty or null title leaves the earlier text in place. huashu1 to huashu3
     * do the same steps.
     */
    fun BaseViewHolder.huashu0(item: WinningRecordDtoOut) {
        this.setVisible(R.id.tv_tiaozhuan, false)
        this.setVisible(R.id.tv_huashu, true)
        if (item.title.isNullOrEmpty() == false) this.setText(R.id.tv_huashu, item.title.replace("\\n", "\n"))
    }

    fun BaseViewHolder.huashu1(item: WinningRecordDtoOut) {
        this.setVisible(R.id.tv_tiaozhuan, false)
        this.setVisible(R.id.tv_huashu, true)
        if (item.title.isNullOrEmpty() == false) this.setText(R.id.tv_huashu, item.title.replace("\\n", "\n"))
    }

    fun BaseViewHolder.huashu2(item: WinningRecordDtoOut) {
        this.setVisible(R.id.tv_tiaozhuan, false)
        this.setVisible(R.id.tv_huashu, true)
        if (item.title.isNullOrEmpty() == false) this.setText(R.id.tv_huashu, item.title.replace("\\n", "\n"))
    }

    fun BaseViewHolder.huashu3(item: WinningRecordDtoOut) {
        this.setVisible(R.id.tv_tiaozhuan, false)
        this.setVisible(R.id.tv_huashu, true)
        if (item.title.isNullOrEmpty() == false) this.setText(R.id.tv_huashu, item.title.replace("\\n", "\n"))
    }

    fun BaseViewHolder.huashuX() {
        this.setVisible(R.id.tv_huashu, false)
        this.setVisible(R.id.tv_tiaozhuan, true)
        // Registers the jump view as clickable through the holder, so the tap is handled outside
        // this adapter.
        this.addOnClickListener(R.id.tv_tiaozhuan)
    }

}
