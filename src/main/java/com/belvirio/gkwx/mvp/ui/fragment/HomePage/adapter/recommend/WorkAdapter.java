/*
 * Lists the user's assignments with a name and a deadline, and opens each assignment's url in the
 * web screen. The deadline arrives as a UTC timestamp string, and getBeijingTime reformats it
 * before display; when parsing fails, the raw string is shown instead. Only the go button responds
 * to taps, not the whole row.
 */
package com.belvirio.gkwx.mvp.ui.fragment.HomePage.adapter.recommend;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.IntentUtils;
import com.belvirio.gkwx.mvp.model.entity.HomeIndexBean;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class WorkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<HomeIndexBean.MyWorkBean.DataBean> fourNavLists;
    private Context context;

    public WorkAdapter(List<HomeIndexBean.MyWorkBean.DataBean> fourNavLists, Context context) {
        this.fourNavLists = fourNavLists;
        this.context=context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_recommend_work, parent, false);
        return new HFViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The row position is used as the list index directly.
        HomeIndexBean.MyWorkBean.DataBean dataBean=fourNavLists.get(position);
        HFViewHolder hfViewHolder=(HFViewHolder)holder;
        hfViewHolder.textName.setText(dataBean.name);


        // 解析UTC时间并转换为本地时间显示
        hfViewHolder.text_time.setText("截至时间:"+getBeijingTime(dataBean.endTime));


    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
        return fourNavLists==null?0:fourNavLists.size();
    }

    class HFViewHolder extends RecyclerView.ViewHolder {
        private final TextView textName;
        private final TextView text_time;
        private final TextView text_go;
        public HFViewHolder(View itemView) {
            super(itemView);

             textName = itemView.findViewById(R.id.text_name);
             text_time = itemView.findViewById(R.id.text_time);
            text_go = itemView.findViewById(R.id.text_go);


            // The debounced listener goes on the go button only, and the row itself has no click
            // handler. It reads the item at tap time through getAdapterPosition.
            ClickUtils.OnDebouncingClickListener listener2 = new ClickUtils.OnDebouncingClickListener() {
                @Override
                public void onDebouncingClick(View v) {
                    HomeIndexBean.MyWorkBean.DataBean dataBean = fourNavLists.get(getAdapterPosition());
                    Bundle bundle = new Bundle();
                    // The page opens with type WEB, not the WEB_SPACE used by PeiyouAdapter and
                    // ZhuantiAdapter, and the item's url is passed unchanged.
                    bundle.putInt("type",WebActivity.WEB);
                    bundle.putString("url", dataBean.url);
                    IntentUtils.launchActivity(context, WebActivity.class, bundle);
                }
            };
            text_go.setOnClickListener(listener2);
        }
    }

    /**
     * 将UTC时间转换为设备本地时区的时间
     * @param utcTimeString UTC时间字符串，格式：yyyy-MM-dd'T'HH:mm:ss.SSS'Z'
     * @return 本地时间字符串，格式：yyyy-MM-dd HH:mm；解析失败时返回原字符串
     */
    private String getBeijingTime(String utcTimeString) {
        // 设置UTC时间格式
        SimpleDateFormat utcFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        // The trailing Z is matched as a literal letter, so no zone is read from the string.
        // Setting UTC here is what makes the parse treat the digits as UTC.
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        
        // A string without the .SSS part, such as one ending in :00Z, does not match the literal
        // dot and lands in the catch.
        try {
            // 解析UTC时间
            Date utcDate = utcFormat.parse(utcTimeString);
            // 按本地时区格式化
            SimpleDateFormat beijingFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm");
            // No zone is set on this output formatter, so the instant is written in the
            // formatter's own zone. In a UTC+8 zone, 16:00 UTC becomes 00:00 on the next day.
            // Seconds and milliseconds are dropped.
            return beijingFormat.format(utcDate);
        } catch (ParseException e) {
            // Only ParseException is caught. The stack trace is printed and nothing is raised to
            // the caller, so binding carries on.
            e.printStackTrace();
            // 解析失败时返回原始时间字符串
            return utcTimeString;
        }
    }
}
