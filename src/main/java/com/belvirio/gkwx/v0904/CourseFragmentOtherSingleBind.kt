package com.belvirio.gkwx.v0904

import android.graphics.Paint
import android.view.View
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.belvirio.gkwx.R
import com.belvirio.gkwx.databinding.ItemSubjectListBinding

object CourseFragmentOtherSingleBind:((BindingAdapter.BindingViewHolder) -> Unit){
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val item = holder.getModel<CourseDataBean.DataBean>()
        val binding = holder.getBinding<ItemSubjectListBinding>()


        Glide.with(holder.context).load(item.title_pic).placeholder(
            R.mipmap.nordeza
        ).into(binding.itemIv)
        binding.itemTitle.text = item.name
        binding.itemNum.text = "${item.views}人学过"
        // Price text and the old-price view are reset before the branches, because a recycled
        // holder may still show the previous item's values.
        binding.itemPrice.text = ""
        binding.itemOldprice.visibility = View.GONE

        if (item.power == 1) {
            //已购
            binding.itemPrice.text = "已购"
        } else {
            // For example, "0" or "abc" parses to 0.0 or fails, so the course is shown as free.
            if ((item.marked_price?.toDoubleOrNull() ?: 0.0) > 0.0) {
                //有价格
                //标价
                binding.itemPrice.text = "￥${item.marked_price}"
                //原价
                if ((item.old_price?.toDoubleOrNull() ?: 0.0) > (item.marked_price?.toDoubleOrNull() ?: 0.0)) {
                    binding.itemOldprice.visibility = View.VISIBLE
                    binding.itemOldprice.text = "￥${item.old_price}"
                    // The old price appears struck through only when it exceeds the marked price.
                    // With marked "19.9" and old "29.9" it shows ￥29.9 struck through. With old
                    // "10" it stays hidden.
                    binding.itemOldprice.paintFlags =
                        binding.itemOldprice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
            } else {
                //免费
                binding.itemPrice.text = "免费"
            }
        }


    }
}
