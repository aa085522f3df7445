/*
 * Robolectric tests of the statistics page. Each test stores bills through BillRepository, presets
 * the month and year keys in SpUtils, starts MainActivity and clicks the second bottom tab. It
 * then polls until a bar chart holds data and compares the bar sets and pie entries as strings.
 * Later steps change the data or the period (a MessageBus refresh or a picker dialog) and pass the
 * previous BarData to load(), so that only a newer object counts.
 */
package com.dorvimex.accounting.ui.statistics;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.dorvimex.accounting.R;
import com.dorvimex.accounting.room.bill.BillDb;
import com.dorvimex.accounting.ui.main.MainActivity;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.Bill;
import unnamed.BillRepository;
import unnamed.MessageBus;
import unnamed.SpUtils;

@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {
    /**
     * One hour in milliseconds (60 × 60 × 1000), used to place several bills at different times of
     * one day.
     */
    static final long H = 3600000L;
    /**
     * Activity of the running test, set by open(); every helper below looks its views up here.
     */
    Activity a;

    @Before
    public void freshDb() {
        BillDb.destroyInstance();
    }

    /**
     * Local midnight at the start of the given day. m is 1-based and is shifted for Calendar's
     * 0-based months, and clear() zeroes the time fields, so t(2023, 3, 1) - 1 is exactly the last
     * millisecond of February.
     */
    static long t(int y, int m, int d) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, d);
        return c.getTimeInMillis();
    }

    /**
     * amount is in cents: 500000 shows as 5000.0 in the charts. In the asserts below, type 1 bills
     * land in the income sets and pies and type 0 bills in the pay ones. join() waits for the
     * insert, so the bill is stored before the page opens or refreshes.
     */
    static void store(int type, int classifyId, long cents, long time) throws Exception {
        Bill b = new Bill();
        b.type = type;
        b.classifyId = classifyId;
        b.amount = cents;
        b.billTime = time;
        Thread io = new Thread(() -> BillRepository.getInstance().insertBill(b));
        io.start();
        io.join();
    }

    /**
     * The preferences are written before the activity is built, so the page starts on that period.
     */
    void open(String month, String year) {
        SpUtils.getInstance().put("SP_STATISTICS_MONTH", month);
        SpUtils.getInstance().put("SP_STATISTICS_YEAR", year);
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) a.findViewById(R.id.bottom_tab)).getChildAt(1).performClick();
    }

    // Waits for the page's loader to hand the bar chart new data.
    BarData load(int chartId, BarData old) throws Exception {
        // Up to 1000 tries 10 ms apart, about 10 s. Idling the main looper runs what the page
        // posted, and comparing by identity with old skips the data shown before a refresh.
        for (int i = 0; i < 1000; i++) {
            ShadowLooper.idleMainLooper();
            BarChart c = a.findViewById(chartId);
            if (c != null && c.getData() != null && c.getData() != old) return c.getData();
            Thread.sleep(10);
        }
        throw new AssertionError("chart not loaded");
    }

    // "count|x:value,..." of a bar set, bars at 0 left out; x is the day or month.
    static String bars(BarData data, int set) {
        IBarDataSet s = data.getDataSets().get(set);
        StringBuilder b = new StringBuilder(s.getEntryCount() + "|");
        for (int i = 0; i < s.getEntryCount(); i++) {
            float y = s.getEntryForIndex(i).getY();
            // Index i is plotted at x = i + 1, so an empty January set gives just "31|".
            if (y != 0) b.append(i + 1).append(':').append(y).append(',');
        }
        return b.toString();
    }

    String pie(int chartId) {
        IPieDataSet s = ((PieChart) a.findViewById(chartId)).getData().getDataSets().get(0);
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < s.getEntryCount(); i++) {
            PieEntry e = s.getEntryForIndex(i);
            b.append(e.getLabel()).append(':').append(e.getValue()).append(',');
        }
        return b.toString();
    }

    String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static List<View> views(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    // Opens the picker behind the row, turns its wheel (the month wheel of a date picker) and confirms.
    void pick(int rowId, int wheelValue) {
        a.findViewById(rowId).performClick();
        List<NumberPicker> wheels = new ArrayList<>();
        View ok = null;
        for (View v : views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>())) {
            if (v instanceof NumberPicker) wheels.add((NumberPicker) v);
            if (v instanceof TextView && "确定".contentEquals(((TextView) v).getText())) ok = v;
        }
        // With two or more wheels the second is turned, otherwise the only one. If no button with
        // that text was found, ok stays null and the click throws.
        wheels.get(wheels.size() > 1 ? 1 : 0).setValue(wheelValue);
        ok.performClick();
    }

    @Test
    public void monthStatistics() throws Exception {
        // The two pay bills of 5 January sum to 3550 + 1450 = 5000 cents, one bar of 50.0 on day
        // 5.
        store(1, 0, 500000, t(2023, 1, 5) + H);
        store(0, 0, 3550, t(2023, 1, 5) + 2 * H);
        store(0, 0, 1450, t(2023, 1, 5) + 3 * H);
        store(0, 2, 12000, t(2023, 1, 20));
        store(1, 1, 100000, t(2023, 1, 31) + H);
        open("2023-1-15", "2023-01-01");
        BarData d = load(R.id.day_bar_chart, null);
        assertEquals("2023年01月", text(R.id.date_button));
        assertEquals("31|5:5000.0,31:1000.0,", bars(d, 0));
        assertEquals("31|5:50.0,20:120.0,", bars(d, 1));
        assertEquals("奖金:1000.0,工资:5000.0,", pie(R.id.income_ratio_chart));
        assertEquals("购物:120.0,餐饮:50.0,", pie(R.id.pay_ratio_chart));

        // A bill added after loading appears only after the refresh message.
        store(0, 1, 800, t(2023, 1, 10));
        MessageBus.getDefault().sendNoMsg("MSG_REFRESH_STATISTICS");
        d = load(R.id.day_bar_chart, d);
        assertEquals("31|5:50.0,10:8.0,20:120.0,", bars(d, 1));
        assertEquals("购物:120.0,交通:8.0,餐饮:50.0,", pie(R.id.pay_ratio_chart));
    }

    @Test
    public void yearStatistics() throws Exception {
        store(1, 0, 500000, t(2023, 1, 5));
        store(0, 1, 800, t(2023, 3, 2));
        store(1, 4, 20000, t(2023, 7, 9));
        // Both pay bills fall in July: 35.50 + 14.50 gives the 50.0 at month 7.
        store(0, 0, 3550, t(2023, 7, 20));
        store(0, 0, 1450, t(2023, 7, 21));
        open("2023-1-15", "2023-01-01");
        ((TabLayout) a.findViewById(R.id.tab_layout)).getTabAt(1).view.performClick();
        BarData d = load(R.id.month_bar_chart, null);
        assertEquals("2023年", text(R.id.year_picker));
        assertEquals("12|1:5000.0,7:200.0,", bars(d, 0));
        assertEquals("12|3:8.0,7:50.0,", bars(d, 1));
        assertEquals("红包:200.0,工资:5000.0,", pie(R.id.income_pie_chart));
        assertEquals("餐饮:50.0,交通:8.0,", pie(R.id.pay_pie_chart));
    }

    // Bills exactly at and 1 ms before a month's and a year's start; January 2023 (31 days), then
    // February 2023 (28 days) through the month picker and 2024 through the year picker.
    @Test
    public void monthAndYearBounds() throws Exception {
        // For January, income is 5.0 on day 1 and 4.0 on day 31. The pay bills 1 ms before 2023
        // and 1 ms before 2024 fall outside the month, so the pay set is empty.
        store(0, 0, 100, t(2023, 2, 1));
        store(0, 0, 200, t(2023, 3, 1) - 1);
        store(1, 0, 300, t(2023, 3, 1));
        store(1, 0, 400, t(2023, 2, 1) - 1);
        store(1, 0, 500, t(2023, 1, 1));
        store(0, 0, 600, t(2024, 1, 1) - 1);
        store(1, 0, 700, t(2024, 1, 1));
        store(0, 0, 800, t(2023, 1, 1) - 1);
        open("2023-1-15", "2023-01-01");
        BarData d = load(R.id.day_bar_chart, null);
        assertEquals("31|1:5.0,31:4.0,", bars(d, 0));
        assertEquals("31|", bars(d, 1));

        pick(R.id.date_button, 2);
        d = load(R.id.day_bar_chart, d);
        assertEquals("2023年02月", text(R.id.date_button));
        assertEquals("28|", bars(d, 0));
        assertEquals("28|1:1.0,28:2.0,", bars(d, 1));
        // The saved month keeps the day (15) of the earlier value.
        assertEquals("2023-2-15", SpUtils.getInstance().getString("SP_STATISTICS_MONTH"));

        // The year chart is read without switching tabs. For 2023, income is 500 + 400 in January
        // and 300 in March, and pay is 100 + 200 in February and 600 in December.
        d = load(R.id.month_bar_chart, null);
        assertEquals("12|1:9.0,3:3.0,", bars(d, 0));
        assertEquals("12|2:3.0,12:6.0,", bars(d, 1));

        // The wheel value for 2024 is computed from the clock's year (9 when run in 2025), so the
        // test holds in any year.
        pick(R.id.year_picker, 2024 - Calendar.getInstance().get(Calendar.YEAR) + 10);
        d = load(R.id.month_bar_chart, d);
        assertEquals("2024年", text(R.id.year_picker));
        assertEquals("12|1:7.0,", bars(d, 0));
        assertEquals("12|", bars(d, 1));
        assertEquals("2024-01-01", SpUtils.getInstance().getString("SP_STATISTICS_YEAR"));
    }
}
