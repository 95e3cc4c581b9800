/*
 * A PopupWindow with six wheel pickers for year, month, day, hour, minute and second, each filled
 * with labelled strings and opened on the current time. The constructor records the current time
 * and works out a start and end date, from yyyy-MM-dd HH:mm:ss strings or else fifty years back
 * and twenty years ahead. It takes their year, month and day, and only then builds the view,
 * because the year list is sized from those bounds. A shared scroll listener keeps the month and
 * day from falling before the start date in the start year, and resizes the day list to the chosen
 * month. The confirm button hands the selected labels to an OnClickOk callback set through
 * setOnClickOk.
 */
package com.zalmevik.consumer.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.ui.activity.wheelview.OnWheelScrollListener;
import com.zalmevik.consumer.ui.activity.wheelview.WheelView;
import com.zalmevik.consumer.ui.activity.wheelview.adapter.ArrayWheelAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 自定义年月日时分秒弹出框
 *
 */
public class CustomerDatePopup extends PopupWindow {
    private View view;
    private Context context;

    private ArrayWheelAdapter<String> adapter_year, adapter_months, adapter_day, adapter_hour, adapter_minutes, adapter_seconds;

    public WheelView wYear;
    private WheelView wMonths;
    private WheelView wDay;
    private WheelView wHour;
    private WheelView wMinutes;
    private WheelView wSeconds;

    String temp = "今天";

    //是否显示年月日时分秒
    private boolean isShowYear = true, isShowMonths = true, isShowDay = true, isShowHour = true, isShowMinutes = true, isShowSeconds = true;
    //开始时间
    private Date StartDate = null;//开始时间
    /**
     * Year, month (1-12) and day of StartDate, read from its formatted fields in the constructor;
     * the -1 defaults are replaced there before getDataPick runs.
     */
    private int start_year = -1;//开始时间年
    private int start_months = -1;//开始时间月
    private int start_day = -1;//开始时间天
    private Date EndDate = null;//结束时间
    /**
     * end_year fixes the last entry of the year list; the end fields are derived the same way as
     * the start fields.
     */
    private int end_year = -1;//结束时间年
    private int end_months = -1;//结束时间月
    private int end_day = -1;//结束时间天

    /**
     * Label arrays shown by the wheels, each entry a number followed by a unit character. The OK
     * button and the scroll listener index them with the wheels' current items, so an array must
     * be rebuilt together with its wheel's adapter.
     */
    protected String[] years;//年
    protected List<String> years_;
    protected String[] months;//月
    protected String[] days;//天
    protected String[] hours;//小时
    protected String[] minutes;//分钟
    protected String[] seconds;//秒数
    private Calendar c;
    /**
     * Current time fields captured by the constructor, with month1 as 1-12. getYear, getMonth and
     * getDay rewrite year1, month1 and day1 into zero-based wheel indexes, while hour1, minutes1
     * and seconds1 already equal their indexes because those lists start at 00.
     */
    private int year1, month1, day1, hour1, minutes1, seconds1;
    /**
     * First hour label used by getHours when it builds fewer than 24 entries.
     */
    private int hour;

    /**
     * Shows all six wheels with the default range, fifty years before to twenty years after the
     * current year.
     */
    public CustomerDatePopup(Context context, int w, int h) {
        this(context, w, h, null, null, true, true, true, true, true, true);
    }

    /**
     * start and end must match yyyy-MM-dd HH:mm:ss when given; null or empty selects the default
     * bound. The six flags only hide wheels: hidden wheels still get their lists and current
     * items, and their labels are still passed to the callback.
     */
    public CustomerDatePopup(Context context, int w, int h, String start, String end, boolean year, boolean months, boolean day, boolean hour, boolean minute, boolean second) {
        super(context);
        Calendar c = Calendar.getInstance();
        year1 = c.get(Calendar.YEAR);
        month1 = c.get(Calendar.MONTH) + 1;
        day1 = c.get(Calendar.DAY_OF_MONTH);
        hour1 = c.get(Calendar.HOUR_OF_DAY);
        minutes1 = c.get(Calendar.MINUTE);
        seconds1 = c.get(Calendar.SECOND);
        this.context = context;
        this.isShowYear = year;
        this.isShowMonths = months;
        this.isShowDay = day;
        this.isShowHour = hour;
        this.isShowMinutes = minute;
        this.isShowSeconds = second;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        if (!TextUtils.isEmpty(start)) {
            try {
                StartDate = sdf.parse(start);
                Log.d("--------------start", sdf.format(StartDate));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            // Default start is the same day fifty years back at 00:00:00; milliseconds are left as
            // they are.
            Calendar a = Calendar.getInstance();
            a.add(Calendar.YEAR, -50);
            a.set(Calendar.HOUR_OF_DAY, 0);
            a.set(Calendar.MINUTE, 0);
            a.set(Calendar.SECOND, 0);
            StartDate = a.getTime();
            Log.e("--------------start", sdf.format(StartDate));
        }
        if (!TextUtils.isEmpty(end)) {
            try {
                EndDate = sdf.parse(end);
                Log.d("--------------end", sdf.format(EndDate));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            // Default end is the same day twenty years ahead at 00:00:00.
            Calendar a = Calendar.getInstance();
            a.add(Calendar.YEAR, 20);
            a.set(Calendar.HOUR_OF_DAY, 0);
            a.set(Calendar.MINUTE, 0);
            a.set(Calendar.SECOND, 0);
            EndDate = a.getTime();
            Log.e("--------------end", sdf.format(EndDate));
        }

        SimpleDateFormat sdf_year = new SimpleDateFormat("yyyy");
        SimpleDateFormat sdf_mon = new SimpleDateFormat("MM");
        SimpleDateFormat sdf_day = new SimpleDateFormat("dd");

        // Each field is read by formatting the date with a single-field pattern and parsing the
        // digits, so the month comes out as 1-12, unlike Calendar.MONTH.
        start_year = Integer.parseInt(sdf_year.format(StartDate.getTime()));
        start_months = Integer.parseInt(sdf_mon.format(StartDate.getTime()));
        start_day = Integer.parseInt(sdf_day.format(StartDate.getTime()));
        Log.e("--------------startt", start_year + "---" + start_months + "---" + start_day);

        end_year = Integer.parseInt(sdf_year.format(EndDate.getTime()));
        end_months = Integer.parseInt(sdf_mon.format(EndDate.getTime()));
        end_day = Integer.parseInt(sdf_day.format(EndDate.getTime()));
        Log.e("--------------endd", end_year + "---" + end_months + "---" + end_day);

        // Must follow the bounds above, since getYear sizes the year list from start_year and
        // end_year.
        setContentView(getDataPick(context));
        setWidth(w);
        setHeight(h);
        setFocusable(true);
        // Integer.MIN_VALUE read as an ARGB color is 0x80000000, a half-transparent black.
        setBackgroundDrawable(new ColorDrawable(Integer.MIN_VALUE));
    }

    /**
     * Builds the content view: each wheel is looked up, shown or hidden by its flag, filled, and
     * given the shared scroll listener.
     */
    private View getDataPick(final Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.wheel_date_picker_customer, null);
        App.scaleScreenHelper.loadView((ViewGroup) view);


        wYear = (WheelView) view.findViewById(R.id.year);
        if (isShowYear) {
            wYear.setVisibility(View.VISIBLE);
        } else {
            wYear.setVisibility(View.GONE);
        }
        // Besides filling years, getYear turns year1 into the index of the current year.
        getYear();
        wYear.addScrollingListener(scrollListener);
        wYear.setWheelBackground(R.color.background);

        wMonths = (WheelView) view.findViewById(R.id.month);
        if (isShowMonths) {
            wMonths.setVisibility(View.VISIBLE);
        } else {
            wMonths.setVisibility(View.GONE);
        }
        getMonth();
        wMonths.setCyclic(false);
        wMonths.addScrollingListener(scrollListener);
        wMonths.setWheelBackground(R.color.background);


        wDay = (WheelView) view.findViewById(R.id.day);
        if (isShowDay) {
            wDay.setVisibility(View.VISIBLE);
        } else {
            wDay.setVisibility(View.GONE);
        }
        // Starts with 31 days whatever the current month; the list is resized to the real month
        // length only after the first finished scroll.
        getDay(31);
        wDay.setCyclic(false);
        wDay.setWheelBackground(R.color.background);
        wDay.addScrollingListener(scrollListener);

        wHour = (WheelView) view.findViewById(R.id.hour);
        if (isShowHour) {
            wHour.setVisibility(View.VISIBLE);
        } else {
            wHour.setVisibility(View.GONE);
        }
        hour();
        wHour.setCyclic(false);
        wHour.setWheelBackground(R.color.background);
        wHour.addScrollingListener(scrollListener);

        wMinutes = (WheelView) view.findViewById(R.id.minute);
        if (isShowMinutes) {
            wMinutes.setVisibility(View.VISIBLE);
        } else {
            wMinutes.setVisibility(View.GONE);
        }
        minute();
        wMinutes.setCyclic(false);
        wMinutes.setWheelBackground(R.color.background);
        wMinutes.addScrollingListener(scrollListener);

        wSeconds = (WheelView) view.findViewById(R.id.second);
        if (isShowSeconds) {
            wSeconds.setVisibility(View.VISIBLE);
        } else {
            wSeconds.setVisibility(View.GONE);
        }
        second();
        wSeconds.setCyclic(false);
        wSeconds.setWheelBackground(R.color.background);
        wSeconds.addScrollingListener(scrollListener);

        // Runs after every fill method, so these fields are indexes by now; with the default
        // range, for example, year1 is 50, the position of the current year.
        wYear.setCurrentItem(year1);
        wMonths.setCurrentItem(month1);
        wDay.setCurrentItem(day1);
        wHour.setCurrentItem(hour1);
        wMinutes.setCurrentItem(minutes1);
        wSeconds.setCurrentItem(seconds1);

        TextView btnOK = (TextView) view.findViewById(R.id.tv_ok);
        TextView btnNo = (TextView) view.findViewById(R.id.tv_no);

        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After a scroll shrinks days, say from 31 to 30 entries, the day wheel can still
                // sit on index 30, past the new list; that case is refused with a toast instead of
                // reading days out of range.
                if (wDay.getCurrentItem() < days.length) {
                    if (onClickOk != null) {
                        // Labels are passed as shown, unit character included, with the fixed tag
                        // "btnok"; the popup closes only when a callback is set.
                        onClickOk.onClickOk(years[wYear.getCurrentItem()],
                                months[wMonths.getCurrentItem()],
                                days[wDay.getCurrentItem()],
                                hours[wHour.getCurrentItem()],
                                minutes[wMinutes.getCurrentItem()],
                                seconds[wSeconds.getCurrentItem()],
                                "btnok");
                        dismiss();
                    }
                } else {
                    UIHelper.ToastMessage(context, "请手动选择天数");
                }
            }
        });

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // An ACTION_UP above the top of ll_container closes the popup; returning true consumes
        // every touch that reaches the root view.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int height = view.findViewById(R.id.ll_container).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });
        return view;
    }

    /**
     * 获取年
     */
    private void getYear() {

        // The list holds every year from start_year to end_year inclusive, e.g. 71 entries for the
        // default range of year1 - 50 to year1 + 20.
        int yearNumber = 1;
        if (start_year != end_year) {
            yearNumber = yearNumber + (end_year - start_year);
        }
        years = new String[yearNumber];
        int before = year1 - start_year;
        int after = end_year - year1;
        int y = 0;
        for (int z = 0; z < yearNumber; z++) {
            // Entry z is year1 - before + z, which is start_year + z, followed by 年.
            years[z] = String.valueOf(year1 - (before - z)) + "年";
        }
        // Stores year1 + a at index before + a, which equals start_year + before + a, so it
        // matches what the first loop wrote for the current year onward.
        for (int a = Math.max(0, -before); a < after; a++) {
            y = before + a;
            years[y] = String.valueOf(year1 + a) + "年";
        }
        // year1 now holds the index of the current year in years (before = year1 - start_year),
        // or 0 when the list starts after the current year.
        year1 = Math.max(0, before);
        adapter_year = new ArrayWheelAdapter<String>(context, years);
        wYear.setViewAdapter(adapter_year);
    }

    private void getMonth() {
        // Labels run 01月 to 12月; index i holds month i + 1.
        months = new String[12];

        for (int i = 0; i < months.length; i++) {
            if (i < 9) {
                months[i] = "0" + (i + 1) + "月";
            } else {
                months[i] = (i + 1) + "月";
            }

            // Converts month1 from 1-12 to its zero-based index, e.g. 3 becomes 2; the new value
            // is below every later i + 1, so it converts only once per call.
            if ((i + 1) == month1) {
                month1 = i;
            }
        }
        ArrayWheelAdapter<String> mtadapter = new ArrayWheelAdapter<String>(context, months);
        wMonths.setViewAdapter(mtadapter);
    }

    /**
     * Replaces days and the adapter but keeps the wheel's current item, which is why the OK button
     * checks that item against days.length.
     */
    private void getDay(int day) {
        days = new String[day];
        for (int i = 0; i < days.length; i++) {
            if (i < 9) {
                days[i] = "0" + (i + 1) + "日";
            } else {
                days[i] = (i + 1) + "日";
            }

            // On the first call, from getDataPick, this turns day1 into its index before the wheel
            // selects it.
            if ((i + 1) == day1) {
                day1 = i;
            }
        }
        ArrayWheelAdapter<String> dadapter = new ArrayWheelAdapter<String>(context, days);
        wDay.setViewAdapter(dadapter);
    }

    private void hour() {
        // Labels 00时 to 23时, so each hour's value equals its index; minute() and second() build 00
        // to 59 the same way.
        hours = new String[24];
        for (int i = 0; i < 24; i++) {
            if (i == minutes1) {
                minutes1 = i;
            }
            if (i < 10) {
                hours[i] = "0" + i + "时";
            } else {
                hours[i] = i + "时";
            }
        }
        ArrayWheelAdapter<String> hadapter = new ArrayWheelAdapter<String>(context, hours);
        wHour.setViewAdapter(hadapter);
    }

    private void minute() {
        minutes = new String[60];
        for (int i = 0; i < minutes.length; i++) {
            if (i == minutes1) {
                minutes1 = i;
            }
            if (i < 10) {
                minutes[i] = "0" + i + "分";
            } else {
                minutes[i] = i + "分";
            }
        }
        ArrayWheelAdapter<String> madapter = new ArrayWheelAdapter<String>(context, minutes);
        wMinutes.setViewAdapter(madapter);
    }

    private void second() {
        seconds = new String[60];
        for (int i = 0; i < seconds.length; i++) {
            if (seconds1 == i) {
                seconds1 = i;
            }
            if (i < 10) {
                seconds[i] = "0" + i + "秒";
            } else {
                seconds[i] = i + "秒";
            }
        }
        ArrayWheelAdapter<String> sadapter = new ArrayWheelAdapter<String>(context, seconds);
        wSeconds.setViewAdapter(sadapter);
    }

    /**
     * 天显示
     *
     * @param end day
     */
    private void getDate(int end) {
        // Five year slots, so end must be at most 5.
        years = new String[5];
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        //获取当前时间
        Calendar today = Calendar.getInstance();
        int todayDay = today.get(Calendar.DAY_OF_MONTH);
        int todayMonth = today.get(Calendar.MONTH);
        int todayYear = today.get(Calendar.YEAR);

        for (int i = 0; i < end; i++) {
            // Adding i to the day of month relies on Calendar's lenient rollover, so near the end
            // of a month or year the date moves into the next one; the three sets below restore
            // today before the next pass.
            today.set(Calendar.DAY_OF_MONTH, today.get(Calendar.DAY_OF_MONTH) + i);
            years[i] = dateFormat.format(today.getTime()) + "年";
            today.set(Calendar.DAY_OF_MONTH, todayDay);
            today.set(Calendar.MONTH, todayMonth);
            today.set(Calendar.YEAR, todayYear);
        }
        ArrayWheelAdapter<String> yadapter = new ArrayWheelAdapter<String>(context, years);
        wYear.setViewAdapter(yadapter);
    }

    /**
     * 小时显示
     *
     * @param hours 小时
     */
    private void getHours(int hours) {
        // With 24 the labels are 00时 to 23时; any other count gives labels counting up from the
        // hour field, e.g. hour 20 and count 4 give 20时 to 23时.
        this.hours = new String[hours];
        if (hours == 24) {
            for (int i = 0; i < hours; i++) {
                if (i < 10) {
                    this.hours[i] = "0" + i + "时";
                } else {
                    this.hours[i] = i + "时";
                }
            }
            ArrayWheelAdapter<String> hadapter = new ArrayWheelAdapter<String>(context, this.hours);
            wHour.setViewAdapter(hadapter);
        } else {
            for (int i = 0; i < hours; i++) {
                if ((hour + i) < 10) {
                    this.hours[i] = "0" + (hour + i) + "时";
                } else {
                    this.hours[i] = hour + i + "时";
                }
            }
            ArrayWheelAdapter<String> hadapter = new ArrayWheelAdapter<String>(context, this.hours);
            wHour.setViewAdapter(hadapter);
        }
    }

    /**
     * 分钟显示
     *
     * @param minute 分钟显示
     */
    private void getMinutes(int minute, boolean end) {
        // minute must be at least 4, since four slots are always written; end picks the
        // quarter-hour labels, otherwise those slots are blank, and any slots past the fourth stay
        // null.
        this.minutes = new String[minute];
        if (end) {
            this.minutes[0] = "00分";
            this.minutes[1] = "15分";
            this.minutes[2] = "30分";
            this.minutes[3] = "45分";
        } else {
            this.minutes[0] = "";
            this.minutes[1] = "";
            this.minutes[2] = "";
            this.minutes[3] = "";

        }
        ArrayWheelAdapter<String> madapter = new ArrayWheelAdapter<String>(context, this.minutes);
        wDay.setViewAdapter(madapter);
    }

    /**
     * 确定后的回掉
     */
    public interface OnClickOk {
        /**
         * Each argument is the selected label including its unit character, such as 05月; tag is
         * "btnok" when called from the confirm button.
         */
        void onClickOk(String year, String months, String day, String hours, String Minutes, String Seconds, String tag);
    }

    /**
     * Null until setOnClickOk is called; while null, the OK button neither reports nor closes.
     */
    private OnClickOk onClickOk;

    public void setOnClickOk(OnClickOk onClickOk) {
        this.onClickOk = onClickOk;
    }

    /**
     * Shared by all six wheels, so a finished scroll on any of them re-checks the start bound and
     * resizes the day list.
     */
    OnWheelScrollListener scrollListener = new OnWheelScrollListener() {
        public void onScrollingStarted(WheelView wheel) {
            wheel.getVisibleItems();
        }

        public void onScrollingFinished(WheelView wheel) {
            /**
             * 有开始时间过滤
             */
            int sy = Integer.valueOf(years[wYear.getCurrentItem()].substring(0, years[wYear.getCurrentItem()].length() - 1));
            // sy and sm come from the labels by dropping the last character, the unit suffix.
            int sm = Integer.valueOf(months[wMonths.getCurrentItem()].substring(0, months[wMonths.getCurrentItem()].length() - 1));
            // Clamping applies only when the chosen year is start_year: a month before
            // start_months snaps to index start_months - 1, and a day before start_day snaps to
            // index start_day - 1.
            if (start_year == sy) {
                if (sm < start_months) {
                    wMonths.setCurrentItem(start_months - 1);
                    sm = start_months;
                }
                int sd = wDay.getCurrentItem() + 1;
                if (sd < start_day) {
                    wDay.setCurrentItem(start_day - 1);
                }
            }
            // Resizes days to the chosen month, e.g. month 2 of a leap year gives 29 entries.
            getDay(getDataForAll(sy, sm));
        }


    };


    /**
     * 根据年 , 月 获取对应的月份 天数
     */
    private int getDataForAll(int year, int month) {
        // Stays 0 for a month outside 1-12.
        int day = 0;
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                day = 31;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                day = 30;
                break;
            case 2:
                // Leap when divisible by 4 but not by 100, or divisible by 400; a year divisible
                // by 100 but not by 400 therefore gets 28.
                day = (((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) ? 29 : 28);//是否是闰年
                break;
        }
        return day;
    }

}
