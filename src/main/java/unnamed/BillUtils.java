/*
 * Groups bills by local day, by month, or by type and category, summing their cents into the beans
 * that the bill list and statistics pages show. It also turns ids back into icon and title beans.
 * Grouping uses LinkedHashMap, so the output keeps the order in which each group first appears in
 * the input; getBillByTime returns bills newest first, so days come out newest first. Every bill
 * whose type is not 1 is summed as pay.
 */
package unnamed;

import com.dorvimex.accounting.bean.BillBean;
import com.dorvimex.accounting.bean.ClassifyBean;
import com.dorvimex.accounting.bean.StatisticsDateBean;
import com.dorvimex.accounting.bean.StatisticsRatioBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns stored bills into the beans the bill list and the statistics pages show, and ids back
 * into picker entries. Bill.type 1 is income; amounts stay in cents.
 */
public class BillUtils {

    public static ClassifyBean getClassifyById(boolean isIncome, int classifyId) {
        return isIncome ? classify(classifyId, CategoryResources.incomeIcons, CategoryResources.incomeTitles)
                : classify(classifyId, CategoryResources.payIcons, CategoryResources.payTitles);
    }

    public static ClassifyBean getBookById(int bookId) {
        return classify(bookId, CategoryResources.bookIcons, CategoryResources.bookTitles);
    }

    public static ClassifyBean getAccountById(int accountId) {
        return classify(accountId, CategoryResources.accountIcons, CategoryResources.accountTitles);
    }

    /**
     * The same id indexes both arrays; an id outside them throws ArrayIndexOutOfBoundsException.
     */
    private static ClassifyBean classify(int id, int[] icons, String[] titles) {
        ClassifyBean bean = new ClassifyBean();
        bean.setId(id);
        bean.setDrawable(icons[id]);
        bean.setTitle(titles[id]);
        return bean;
    }

    // Cents as the text the amount input takes back: 1250 -> "12.5", 1200 -> "12".
    public static String getAmount(long amount) {
        return BigDecimal.valueOf(amount, 2).stripTrailingZeros().toPlainString();
    }

    /**
     * One BillBean per day, in the order the bills come, with that day's totals and its bills.
     */
    public static List<BillBean> billConvertBillBean(List<Bill> bills) {
        Map<Long, BillBean> days = new LinkedHashMap<>();
        for (Bill bill : bills) {
            // The key is the start of the bill's day in the device time zone, so bills at 09:00
            // and 21:00 on one date share a bean.
            long day = truncate(bill.billTime, false).getTimeInMillis();
            BillBean bean = days.get(day);
            if (bean == null) {
                bean = new BillBean();
                bean.setTime(day);
                bean.setSubBeanList(new ArrayList<>());
                days.put(day, bean);
            }
            BillBean.BillSubBean sub = new BillBean.BillSubBean();
            sub.setUid(bill.uid);
            // Any type other than 1 counts as an expense, here and in the totals below.
            sub.setIncome(bill.type == 1);
            sub.setClassifyId(bill.classifyId);
            sub.setAmount(bill.amount);
            sub.setRemark(bill.remark);
            sub.setBookId(bill.bookId);
            sub.setAccountId(bill.accountId);
            sub.setBillTime(bill.billTime);
            bean.getSubBeanList().add(sub);
            if (sub.isIncome()) {
                bean.setIncome(bean.getIncome() + bill.amount);
            } else {
                bean.setPay(bean.getPay() + bill.amount);
            }
        }
        // An empty bill list gives an empty result.
        return new ArrayList<>(days.values());
    }

    // Totals per day; day is 1..31.
    public static List<StatisticsDateBean> billConvertStatisticsDayBean(List<Bill> bills) {
        return sumByDate(bills, false);
    }

    // Totals per month; month is 1..12.
    public static List<StatisticsDateBean> billConvertStatisticsMonthBean(List<Bill> bills) {
        return sumByDate(bills, true);
    }

    private static List<StatisticsDateBean> sumByDate(List<Bill> bills, boolean byMonth) {
        Map<Long, StatisticsDateBean> dates = new LinkedHashMap<>();
        for (Bill bill : bills) {
            Calendar calendar = truncate(bill.billTime, byMonth);
            // Keyed by the truncated time, so in month mode every bill of one month lands in one
            // bean.
            StatisticsDateBean bean = dates.get(calendar.getTimeInMillis());
            if (bean == null) {
                bean = new StatisticsDateBean();
                bean.setTime(calendar.getTimeInMillis());
                // Calendar.MONTH counts from 0, hence the +1. A bill on 15 March gives month 3 and
                // day 15 in day mode, and month 3 and day 1 in month mode.
                bean.setMonth(calendar.get(Calendar.MONTH) + 1);
                bean.setDay(calendar.get(Calendar.DAY_OF_MONTH));
                dates.put(calendar.getTimeInMillis(), bean);
            }
            if (bill.type == 1) {
                bean.setIncome(bean.getIncome() + bill.amount);
            } else {
                bean.setPay(bean.getPay() + bill.amount);
            }
        }
        return new ArrayList<>(dates.values());
    }

    /**
     * Totals per category. Income and pay ids overlap, so each category of each kind gets its own
     * bean, with only income or only pay set.
     */
    public static List<StatisticsRatioBean> billConvertStatisticsRatioBean(List<Bill> bills) {
        Map<String, StatisticsRatioBean> ratios = new LinkedHashMap<>();
        for (Bill bill : bills) {
            // Type and id together form the key: income category 3 is "1:3" and pay category 3 is
            // "0:3".
            String key = bill.type + ":" + bill.classifyId;
            StatisticsRatioBean bean = ratios.get(key);
            if (bean == null) {
                bean = new StatisticsRatioBean();
                // The bean stores no type, only the id; the only sign of its kind is which total
                // was added to.
                bean.setClassifyId(bill.classifyId);
                ratios.put(key, bean);
            }
            if (bill.type == 1) {
                bean.setIncome(bean.getIncome() + bill.amount);
            } else {
                bean.setPay(bean.getPay() + bill.amount);
            }
        }
        return new ArrayList<>(ratios.values());
    }

    // Start of the day, or of the month, holding the time.
    private static Calendar truncate(long time, boolean toMonth) {
        Calendar calendar = DateUtils.startOfDay(new Date(time));
        if (toMonth) {
            // Keeps the other fields as startOfDay set them, so the month key is the first of the
            // month at that same time of day.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
        }
        return calendar;
    }
}
