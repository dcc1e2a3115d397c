/*
 * Gives RvAdapter its single layout and a holder. The holder's bindHolder chooses between the
 * cover and the placeholder and builds the badge text. Click handling goes through the listener
 * kept by the base class.
 */
package com.belvirio.gkwx.mvp.ui.adapter.sync;

import android.content.Context;
import android.view.View;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.databinding.ItemCityBinding;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 同步课程右侧的课程网格（item_city）：课本封面，没有封面时显示占位块；角标是年级和学科。
 */
public class CityRvAdapter extends RvAdapter<CityBean> {

    /**
     * The listener is passed to the base class, which keeps it as the listener field that each
     * holder receives.
     */
    public CityRvAdapter(Context context, List<CityBean> list, ItemClickListener listener) {
        super(context, list, listener);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_city;
    }

    @Override
    protected RvHolder getHolder(View v, int viewType) {
        // viewType is passed through unchanged, and every row uses the same layout.
        return new CityHolder(v, viewType, listener);
    }

    private class CityHolder extends RvHolder<CityBean> {
        private final ItemCityBinding binding;

        CityHolder(View itemView, int viewType, ItemClickListener listener) {
            super(itemView, viewType, listener);
            binding = ItemCityBinding.bind(itemView);
        }

        @Override
        public void bindHolder(CityBean bean, int position) {
            // Any of three conditions shows the placeholder: the flag, a null URL or an empty URL.
            boolean noImage = bean.isLackVersionPic() || bean.getVersion_pic() == null || bean.getVersion_pic().isEmpty();
            binding.cityNoImageFr.setVisibility(noImage ? View.VISIBLE : View.GONE);
            binding.tvCity.setVisibility(noImage ? View.GONE : View.VISIBLE);
            // Glide loads only when the cover is shown, so placeholder rows start no image load.
            if (!noImage) {
                Glide.with(binding.tvCity.getContext()).load(bean.getVersion_pic()).into(binding.tvCity);
            }
            StringBuilder tag = new StringBuilder();
            if (bean.getGradeName() != null) tag.append(bean.getGradeName());
            if (bean.getSubjectName() != null) tag.append(bean.getSubjectName());
            // The grade and subject are joined with no separator: "G7" and "Math" give "G7Math".
            // If both are null, the city is shown instead.
            binding.tvTagGrade.setText(tag.length() > 0 ? tag : bean.getCity());
        }
    }
}
