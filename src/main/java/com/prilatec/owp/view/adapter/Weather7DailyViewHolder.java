/*
 * Fills one row of a daily forecast list: the day and night condition icons, the min and max
 * temperature, a weekday label, and an hourly temperature chart inside a horizontal scroller. The
 * constructor looks up the child views once and builds a small observer, watched, that keeps a
 * list of ScrollWatcher objects and passes each scroll offset on to them. bind registers the chart
 * with that observer. On API 23 and later it also forwards the scroller's horizontal offset
 * through the observer, so the chart learns how far it has been scrolled. getWeek turns a Joda
 * day-of-week number into an English or Chinese short name.
 */
package com.prilatec.owp.view.adapter;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilatec.owp.R;
import com.prilatec.owp.utils.ContentUtil;
import com.prilatec.owp.utils.IconUtils;
import com.prilatec.owp.view.horizonview.HourlyForecastView;
import com.prilatec.owp.view.horizonview.IndexHorizontalScrollView;
import com.prilatec.owp.view.horizonview.ScrollWatched;
import com.prilatec.owp.view.horizonview.ScrollWatcher;
import com.qweather.sdk.bean.weather.WeatherDailyBean;
import com.qweather.sdk.bean.weather.WeatherHourlyBean;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class Weather7DailyViewHolder extends RecyclerView.ViewHolder {

    private final ImageView ivDay;
    private final ImageView ivNight;
    private final TextView tvWeek;
    private final TextView tvMin;
    private final TextView tvMax;
    private final Context context;

    private final IndexHorizontalScrollView hsv;
    private final HourlyForecastView hourly;

    /**
     * Backing list for the anonymous ScrollWatched below; notifyWatcher walks it in insertion
     * order.
     */
    private final List<ScrollWatcher> watcherList;
    private final ScrollWatched watched;

    public Weather7DailyViewHolder(View view) {
        super(view);
        ivDay = view.findViewById(R.id.iv_day);
        ivNight = view.findViewById(R.id.iv_night);
        tvWeek = view.findViewById(R.id.tv_week);
        tvMin = view.findViewById(R.id.tv_min);
        tvMax = view.findViewById(R.id.tv_max);
        context = view.getContext();

        hsv = view.findViewById(R.id.hsv);
        hourly = view.findViewById(R.id.hourly);

        watcherList = new ArrayList<>();
        watched = new ScrollWatched() {
            @Override
            public void addWatcher(ScrollWatcher watcher) {
                watcherList.add(watcher);
            }

            @Override
            public void removeWatcher(ScrollWatcher watcher) {
                watcherList.remove(watcher);
            }

            @Override
            public void notifyWatcher(int scrollX) {
                for (ScrollWatcher watcher : watcherList) {
                    watcher.update(scrollX);
                }
            }
        };
    }

    /**
     * index is the row's offset from today, so 0 is today and 1 is tomorrow; hourlyBeans is handed
     * to the chart unchanged.
     */
    public void bind(WeatherDailyBean.DailyBean dailyBean, List<WeatherHourlyBean.HourlyBean> hourlyBeans, int index) {
        String iconDay = dailyBean.getIconDay();
        String iconNight = dailyBean.getIconNight();
        String tempMin = dailyBean.getTempMin();
        String tempMax = dailyBean.getTempMax();
        // Temperatures are shown as given plus a degree sign, e.g. "25" becomes "25°".
        tvMax.setText(String.format("%s°", tempMax));
        tvMin.setText(String.format("%s°", tempMin));

        ivDay.setImageResource(IconUtils.getDayIconDark(iconDay));
        ivNight.setImageResource(IconUtils.getDayIconDark(iconNight));
        DateTime dateTime = DateTime.now();
        // The weekday comes from today's date shifted by index, and Joda numbers Monday 1 to
        // Sunday 7. On a Friday with index 3 the date is a Monday, so getWeek receives 1 and the
        // label reads "Mon" or "周一".
        tvWeek.setText(getWeek(dateTime.plusDays(index).getDayOfWeek()));

        // The first row replaces the weekday label with the localized "today" string.
        if (index == 0) {
            tvWeek.setText(context.getString(R.string.today));
        }
        // The scroller is given the chart, and the chart is registered as a watcher, before any
        // scroll events are forwarded.
        hsv.setToday24HourView(hourly);
        watched.addWatcher(hourly);
        // The temperatures must be whole-number strings; a value such as "25.5" or an empty string
        // makes Integer.parseInt throw NumberFormatException.
        int high = Integer.parseInt(tempMax);
        int low = Integer.parseInt(tempMin);
        hourly.setHighestTemp(high);
        hourly.setLowestTemp(low);
        // When the day's max equals its min, the lower bound is pushed down one degree, so 20 and
        // 20 become a 19 to 20 range and the chart never receives a zero span.
        if (high == low) {
            hourly.setLowestTemp(low - 1);
        }
        // Both bounds are set before the hourly data is passed in.
        hourly.initData(hourlyBeans);

        // View.setOnScrollChangeListener exists only from API 23; on older devices no offsets are
        // forwarded from here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            hsv.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) ->
                    watched.notifyWatcher(scrollX));
        }
    }

    /**
     * Returns a short weekday name for 1 (Monday) through 7 (Sunday), and a single space for any
     * other number.
     */
    private String getWeek(int week) {
        String weekStr;
        // Because && binds tighter than ||, English is used when the app setting is "en", or when
        // it is "sys" and the system language is "en"; every other case gets Chinese names.
        if ((ContentUtil.APP_SETTING_LANG.equals("en")) ||
                (ContentUtil.APP_SETTING_LANG.equals("sys")) && ContentUtil.SYS_LANG.equals("en")) {
            switch (week) {
                case 1:
                    weekStr = "Mon";
                    break;
                case 2:
                    weekStr = "Tues";
                    break;
                case 3:
                    weekStr = "Wed";
                    break;
                case 4:
                    weekStr = "Thur";
                    break;
                case 5:
                    weekStr = "Fri";
                    break;
                case 6:
                    weekStr = "Sat";
                    break;
                case 7:
                    weekStr = "Sun";
                    break;
                default:
                    weekStr = " ";
                    break;
            }
        } else {
            switch (week) {
                case 1:
                    weekStr = "周一";
                    break;
                case 2:
                    weekStr = "周二";
                    break;
                case 3:
                    weekStr = "周三";
                    break;
                case 4:
                    weekStr = "周四";
                    break;
                case 5:
                    weekStr = "周五";
                    break;
                case 6:
                    weekStr = "周六";
                    break;
                case 7:
                    weekStr = "周日";
                    break;
                default:
                    weekStr = " ";
                    break;
            }
        }
        return weekStr;
    }
}
