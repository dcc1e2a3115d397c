/*
 * Binds one knowledge-course list row: a rounded cover image, the name, a view count and a price
 * label. The label reflects purchase status and the prices.
 */
package com.belvirio.gkwx.v0904

import android.graphics.Paint
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.drake.brv.BindingAdapter
import com.belvirio.gkwx.R
import com.belvirio.gkwx.databinding.ItemSubjectListKnowledgeBinding

object KnowledgeCourseBinder : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<CourseDataBean.DataBean>()
        val binding = holder.getBinding<ItemSubjectListKnowledgeBinding>()
        // The corner radius converts 8 density-independent units to pixels, so a density of 2.75
        // gives 22 pixels.
        Glide.with(holder.context).load(model.title_pic).placeholder(R.mipmap.nordeza)
            .transform(CenterCrop(), RoundedCorners((8 * holder.context.resources.displayMetrics.density).toInt()))
            .into(binding.itemIv)

        binding.itemTitle.text = model.name
        binding.itemNum.text = "${model.views}人学过"
        // Price text and the old-price view are reset first so a reused row keeps nothing from the
        // course it showed before.
        binding.itemPrice.text = ""
        binding.itemOldprice.visibility = View.GONE
        // A power of 1 shows the purchased label and no price.
        if (model.power == 1) {
            binding.itemPrice.text = "已购"
        } else {
            // A null or unparsable marked price counts as 0.0 and gives the free label; "29.9"
            // shows "￥29.9".
            if ((model.marked_price?.toDoubleOrNull() ?: 0.0) > 0) {
                binding.itemPrice.text = "￥" + model.marked_price
                // The old price is shown struck through only when it is strictly above the marked
                // price, so old "39.9" over marked "29.9" shows, but an equal value does not.
                if ((model.old_price?.toDoubleOrNull() ?: 0.0) > (model.marked_price?.toDoubleOrNull()
                        ?: 0.0)
                ) {
                    binding.itemOldprice.visibility = View.VISIBLE
                    binding.itemOldprice.text = "￥" + model.old_price
                    binding.itemOldprice.paintFlags =
                        binding.itemOldprice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
            } else {
                binding.itemPrice.text = "免费"
            }
        }
    }

}
