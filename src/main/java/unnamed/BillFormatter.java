/*
 * Formats bill amounts, times and category resources for display. The date and time helpers use
 * the device's current time zone and build a fresh SimpleDateFormat on each call. The category
 * helpers index the CategoryResources arrays by classifyId.
 */
package unnamed;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Text and icons for bills, called from the bill list bindings and the statistics charts.
 */
public class BillFormatter {
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, so Sunday (1) maps to index 0 and Saturday (7) to
     * index 6.
     */
    private static final String[] WEEKDAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    // Cents as yuan with two decimals: 1250 -> "12.50".
    public static String getAmount(long amount) {
        // Negative amounts keep the sign: -5 -> "-0.05".
        return BigDecimal.valueOf(amount, 2).toPlainString();
    }

    public static int getClassifyDrawable(int classifyId, boolean isIncome) {
        // classifyId is an array index, so an id outside the chosen array throws
        // ArrayIndexOutOfBoundsException.
        return isIncome ? CategoryResources.incomeIcons[classifyId] : CategoryResources.payIcons[classifyId];
    }

    public static String getClassifyTitle(int classifyId, boolean isIncome) {
        return isIncome ? CategoryResources.incomeTitles[classifyId] : CategoryResources.payTitles[classifyId];
    }

    public static String getDateByTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }

    public static String getHourByTime(long time) {
        return new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(time));
    }

    public static String getWeekByTime(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return WEEKDAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
