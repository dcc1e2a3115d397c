/*
 * Shows one month as a seven-column grid of day cells for the year and month passed to
 * newInstance, and marks today, the chosen day and the days listed in courseTime. initData builds
 * the cell list once per view: one empty string for each weekday before the 1st, then one
 * "year-month-dd" string per day. The adapter's bind step picks each cell's colours from three
 * checks: is it today, is it chosen, is it in courseTime. A tap on a non-empty cell sets
 * chooseDate, posts that date through UiUtils.passString under "live_calendar", and redraws the
 * grid. setCourseTime and setChooseDate let the host change the marks later.
 */
package com.belvirio.gkwx.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.DateUtils;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.UiUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DateFragment extends Fragment {

    /**
     * Kept as strings because each cell is built by joining them. month needs two digits and year
     * four, so cells match the "yyyy-MM-dd" form of date and substring(8, 10) lands on the day.
     */
    private String year;
    private String month;
    /**
     * Grid cells in display order. An empty string is a padding cell before the 1st.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Today as "yyyy-MM-dd", read once in initData.
     */
    private String date;
    private BaseAdapter<String> adapter;
    /**
     * Day whose cell gets the selected style. initData resets it to today each time the view is
     * built.
     */
    private String chooseDate;
    Unbinder unbinder;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Days drawn with the live background. Each entry must be an exact "yyyy-MM-dd" string,
     * because isLive compares with equals.
     */
    private List<String> courseTime = new ArrayList<>();

    public static DateFragment newInstance(String year, String month) {
        DateFragment fragment = new DateFragment();
        Bundle args = new Bundle();
        args.putString("year", year);
        args.putString("month", month);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            year = getArguments().getString("year");
            month = getArguments().getString("month");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_date, container, false);
        unbinder = ButterKnife.bind(this, view);
        initData();
        initAdapter();
        return view;
    }

    /**
     * adapter is only assigned in initAdapter, so calling this before onCreateView throws
     * NullPointerException. The same holds for setChooseDate.
     */
    public void setCourseTime(List<String> courseTime) {
        this.courseTime = courseTime;
        //刷新数据
        adapter.notifyDataSetChanged();
    }

    public void setChooseDate(String chooseDate) {
        this.chooseDate = chooseDate;
        adapter.notifyDataSetChanged();
    }

    private void initData() {
        list.clear();
        // Today's string must have the same format as the cells, or no cell ever equals date or
        // the default chooseDate.
        date = DateUtils.getDate("yyyy-MM-dd");
        chooseDate = date;
        Calendar cal = Calendar.getInstance();
        long time = getTimeOfMonthStart(year, month);
        cal.setTime(new Date(time));

        // Calendar counts SUNDAY as 1, so the grid starts on Sunday. For a month whose 1st is a
        // Wednesday (DAY_OF_WEEK 4), three blank cells come before it.
        for (int i = 0; i < cal.get(Calendar.DAY_OF_WEEK) - 1; i++) {
            list.add("");
        }
        for (int j = 1; j <= getDaysByYearMonth(year, month); j++) {
            // Pads the day to two digits, so day 5 becomes "...-05" and matches the date format.
            if (j < 10) {
                list.add(year + "-" + month + "-" + "0" + j);
            } else {
                list.add(year + "-" + month + "-" + j);
            }
        }
    }

    /**
     * Linear scan of courseTime that stops at the first exact match. Returns false when the list
     * is empty.
     */
    private boolean isLive(String date) {
        boolean isLive = false;
        for (String time : courseTime) {
            if (date.equals(time)) {
                isLive = true;
                break;
            }
        }
        return isLive;
    }

    private void initAdapter() {
        // Seven columns, one per weekday, so each padding cell moves the 1st one column to the
        // right.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 7);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new BaseAdapter<String>(getActivity()) {
            @Override
            public int getLayoutId() {
                return R.layout.item_live_calendar;
            }

            @Override
            public void onBindItemHolder(BaseHolder baseHolder, int position) {
                String item = getDataList().get(position);
                TextView itemTitle = baseHolder.getTextView(R.id.item_title);
                // Padding cells get no text and a plain background.
                if (TextUtils.isEmpty(item)) {
                    itemTitle.setText("");
                    itemTitle.setBackgroundResource(R.color.c_f);
                } else {
                    // Characters 8 to 9 of "yyyy-MM-dd" are the day, so "yyyy-MM-05" shows "05".
                    itemTitle.setText(item.substring(8, 10));
                    baseHolder.getView(R.id.item_ll).setBackgroundResource(R.color.c_f);
                    if (date.equals(item)) {
                        itemTitle.setTextColor(UiUtils.getColor(R.color.c_F57F23));
                    } else {
                        itemTitle.setTextColor(UiUtils.getColor(R.color.c_f));
                    }
                    // Eight styles: live or not, then chosen or not, then today or not. Chosen
                    // cells use a mipmap background with light text. Live cells that are not
                    // chosen use date_5. Any remaining cell that is today keeps the highlight text
                    // colour.
                    if (isLive(item)) {
                        if (chooseDate.equals(item)) {
                            if (date.equals(item)) {
                                itemTitle.setBackgroundResource(R.mipmap.date_1);
                                itemTitle.setTextColor(UiUtils.getColor(R.color.c_f));
                            } else {
                                itemTitle.setBackgroundResource(R.mipmap.date_2);
                                itemTitle.setTextColor(UiUtils.getColor(R.color.c_f));
                            }

                        } else {
                            if (date.equals(item)) {
                                itemTitle.setBackgroundResource(R.mipmap.date_5);
                                itemTitle.setTextColor(UiUtils.getColor(R.color.c_F57F23));
                            } else {
                                itemTitle.setBackgroundResource(R.mipmap.date_5);
                                itemTitle.setTextColor(UiUtils.getColor(R.color.c_0));
                            }
                        }
                    } else {
                        if (chooseDate.equals(item)) {
                            if (date.equals(item)) {
                                itemTitle.setBackgroundResource(R.mipmap.date_3);
                                itemTitle.setTextColor(UiUtils.getColor(R.color.c_f));
                            } else {
                                itemTitle.setBackgroundResource(R.mipmap.date_4);
                                itemTitle.setTextColor(UiUtils.getColor(R.color.c_f));
                            }

                        } else {
                            if (date.equals(item)) {
                                itemTitle.setBackgroundResource(R.color.c_f);
                                itemTitle.setTextColor(UiUtils.getColor(R.color.c_F57F23));
                            } else {
                                itemTitle.setBackgroundResource(R.color.c_f);
                                itemTitle.setTextColor(UiUtils.getColor(R.color.c_0));
                            }
                        }
                    }
                }
            }
        };
        adapter.setDataList(list);
        recyclerView.setAdapter(adapter);
        // Taps on padding cells do nothing. Any other tap moves the selection and reports 1 for a
        // live day or 2 otherwise.
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // This local shadows the date field that holds today.
                String date = adapter.getDataList().get(position);
                if (!TextUtils.isEmpty(date)) {
                    chooseDate = date;
                    if (isLive(date)) {
                        UiUtils.passString("live_calendar", 1, chooseDate);
                    } else {
                        UiUtils.passString("live_calendar", 2, chooseDate);
                    }
                    // A full redraw is needed because the old chosen cell and the new one both
                    // change style.
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Millis at 00:00:00 on the 1st of the month, in the current time zone. The month is 1-based
     * here and changed to Calendar's 0-based value. Integer.valueOf throws NumberFormatException
     * on non-numeric input.
     */
    public static long getTimeOfMonthStart(String year, String month) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, Integer.valueOf(year));
        cal.set(Calendar.MONTH, Integer.valueOf(month) - 1);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.DAY_OF_MONTH, 1);// M月置1
        return cal.getTimeInMillis();
    }

    public static int getDaysByYearMonth(String year, String month) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, Integer.valueOf(year));
        cal.set(Calendar.MONTH, Integer.valueOf(month) - 1);
        cal.set(Calendar.DATE, 1);
        // roll wraps DATE inside the month without changing MONTH, so day 1 minus one becomes the
        // last day. For February of a leap year this gives 29.
        cal.roll(Calendar.DATE, -1);
        return cal.get(Calendar.DATE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the ButterKnife view bindings, so recyclerView is not used after the view is gone.
        unbinder.unbind();
    }
}
