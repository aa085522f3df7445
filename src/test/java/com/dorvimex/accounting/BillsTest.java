/*
 * Robolectric tests that drive the bill screens end to end on a tall screen. Rows are written and
 * read on a helper thread, and activities are searched by text. Taps climb to the nearest
 * clickable ancestor, and dialog wheel pickers are set directly. Checks poll the main looper until
 * the expected text appears, because data loads in the background. A MessageBus subscription
 * counts refresh broadcasts, and the hooks reset the shared database and the stored bill-type
 * setting around each test.
 */
package com.dorvimex.accounting;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.*;
import android.widget.*;
import androidx.fragment.app.FragmentActivity;
import com.dorvimex.accounting.bean.*;
import com.dorvimex.accounting.room.bill.BillDb;
import com.dorvimex.accounting.ui.add.accountselect.AccountSelectActivity;
import com.dorvimex.accounting.ui.add.addbill.AddBillActivity;
import com.dorvimex.accounting.ui.add.addincomepay.AddIncomePayViewModel;
import com.dorvimex.accounting.ui.add.bookselect.BookSelectActivity;
import com.dorvimex.accounting.ui.add.incomeselect.IncomeSelectActivity;
import com.dorvimex.accounting.ui.add.payselect.PaySelectActivity;
import com.dorvimex.accounting.ui.bill.billdetail.BillDetailActivity;
import com.dorvimex.accounting.ui.main.MainActivity;
import com.google.android.material.tabs.TabLayout;
import java.util.*;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.*;
import unnamed.*;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class BillsTest {
    /**
     * Last calendar year, so seeded bills never fall in the current month or year that the
     * filtered views open on.
     */
    static final int Y = Calendar.getInstance().get(Calendar.YEAR) - 1;
    /**
     * Refresh-statistics messages received in this test; asserted after saving and deleting.
     */
    int refreshed;

    // The DB, SpUtils and MessageBus singletons outlive each test's Application.
    @Before
    public void reset() {
        BillDb.destroyInstance();
        // Each test registers a fresh counter on its own instance; drop unregisters that same
        // instance.
        MessageBus.getDefault().register(this, "MSG_REFRESH_STATISTICS", () -> refreshed++);
    }

    @After
    public void drop() {
        MessageBus.getDefault().unregister(this);
        // Puts the stored bill-type setting back to 0, because SpUtils outlives the Application
        // and a filter chosen in one test would carry into the next.
        SpUtils.getInstance().put("SP_BILL_TYPE", 0);
    }

    static long at(int y, int mo, int d, int h, int mi) {
        // Calendar months are zero-based, so mo runs 1-12; at(Y, 3, 5, 10, 0) is 5 March of year Y
        // at 10:00 local time.
        return new GregorianCalendar(y, mo - 1, d, h, mi).getTimeInMillis();
    }

    // Room refuses the main thread, which is the test's thread.
    static List<Bill> db(Bill insert) throws Exception {
        List<Bill> out = new ArrayList<>();
        // Inserts first, then reads every bill from time 0 to Long.MAX_VALUE; join ensures the
        // list is complete before it is returned.
        Thread t = new Thread(() -> {
            if (insert != null) BillRepository.getInstance().insertBill(insert);
            out.addAll(BillRepository.getInstance().getBillByTime(0, Long.MAX_VALUE));
        });
        t.start();
        t.join();
        return out;
    }

    static void add(int type, int classify, long amount, String remark, long time) throws Exception {
        Bill b = new Bill();
        // Amounts are whole cents: 1250 is shown as 12.50.
        b.type = type; b.classifyId = classify; b.amount = amount; b.remark = remark; b.billTime = time;
        db(b);
    }

    static void settle() {
        // Runs main-looper tasks due within the next 100 ms of simulated time.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    // Gives the app's background work time to land on the main thread.
    static boolean await(BooleanSupplier ok) {
        // At most 250 rounds with a 20 ms real pause each, about five seconds, before the caller
        // checks the final state.
        for (int i = 0; i < 250 && !ok.getAsBoolean(); i++, LockSupport.parkNanos(20_000_000)) settle();
        return ok.getAsBoolean();
    }

    static String texts(View v) {
        // Each TextView adds its text and a bar, depth first. An empty TextView still adds a bare
        // bar, which is why expected strings contain double bars where a remark is missing.
        String s = v instanceof TextView ? ((TextView) v).getText() + "|" : "";
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) s += texts(((ViewGroup) v).getChildAt(i));
        // Visibility is tested after recursing but discards the whole subtree's text, so hidden
        // views and their children add nothing.
        return v.isShown() ? s : "";
    }

    static void has(View v, String part) {
        await(() -> texts(v).contains(part));
        // The wait's result is ignored; the assertion message carries the full text dump for
        // diagnosis.
        assertTrue(texts(v), texts(v).contains(part));
    }

    static <T> List<T> all(View v, Class<T> type, List<T> out) {
        if (type.isInstance(v)) out.add(type.cast(v));
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) all(((ViewGroup) v).getChildAt(i), type, out);
        return out;
    }

    static TextView find(View root, String text) {
        TextView hit = null;
        // Whole-text match only, and the last match in depth-first order wins.
        for (TextView v : all(root, TextView.class, new ArrayList<>())) if (text.equals(v.getText().toString())) hit = v;
        return hit;
    }

    static void tap(View root, String text) {
        assertTrue(text, await(() -> find(root, text) != null));
        View v = find(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        settle();
    }

    static View dialog() {
        // Takes the most recently created dialog, so a tap must have opened it first.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    static void wheels(int... values) {
        // Pickers are taken in tree order: wheels(Y, 6, 1, 8, 30) sets the values later shown as
        // Y-06-01 08:30, then confirms the dialog.
        for (int i = 0; i < values.length; i++) all(dialog(), NumberPicker.class, new ArrayList<>()).get(i).setValue(values[i]);
        tap(dialog(), "确定");
    }

    static View view(Activity a) {
        return a.getWindow().getDecorView();
    }

    static View page(ActivityController<? extends FragmentActivity> c, String tag) {
        // ViewPager2 tags its fragments "f" plus the item id; a page not yet created gives null
        // here and a NullPointerException.
        return c.get().getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    static <T extends Activity> ActivityController<T> open(Class<T> type, Intent i) {
        return Robolectric.buildActivity(type, i).setup();
    }

    static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    static void pick(Activity host, int row, Class<?> picker, ClassifyBean bean) {
        host.findViewById(row).performClick();
        // Checks that the row launched the expected picker, then returns a result carrying the
        // chosen bean under "model", as the picker would.
        Intent i = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(picker.getName(), i.getComponent().getClassName());
        shadowOf(host).receiveResult(i, Activity.RESULT_OK, new Intent().putExtra("model", bean));
        settle();
    }

    static String day(int y, int mo, int d) {
        // The Chinese locale gives the weekday names the day headers show; the trailing bar lines
        // the output up with texts().
        return new java.text.SimpleDateFormat("yyyy-MM-dd|EEEE|", Locale.CHINA).format(at(y, mo, d, 0, 0));
    }

    @Test
    public void billTabGroupsDaysAndFiltersByYearAndMonthAcrossRestarts() throws Exception {
        // Six bills where type 0 shows as expense and 1 as income. Income totals 100+50+20 =
        // 170.00 and expense 12.50+3.00+8.00 = 23.50, giving a balance of 146.50.
        add(0, 0, 1250, "午饭", at(Y, 3, 5, 10, 0));
        add(1, 0, 10000, null, at(Y, 3, 5, 20, 0));
        // 31 July 23:59 and 1 August 00:00 fall one minute apart across a month boundary; the bill
        // two lines down is in the year before Y.
        add(0, 1, 300, null, at(Y, 7, 31, 23, 59));
        add(1, 1, 5000, null, at(Y, 8, 1, 0, 0));
        add(1, 4, 2000, null, at(Y, 1, 1, 0, 0));
        add(0, 3, 800, null, at(Y - 1, 12, 31, 23, 59));
        ActivityController<MainActivity> c = open(MainActivity.class, null);
        View tab = page(c, "f0");
        String aug = day(Y, 8, 1) + "收入|50.00|奖金||+|50.00|00:00|", dec = day(Y - 1, 12, 31) + "支出|8.00|娱乐||-|8.00|23:59|";
        // Days are listed newest first, and within 5 March the 20:00 income comes before the 10:00
        // lunch.
        has(tab, "全部账单|收入|170.00|支出|23.50|结余|146.50|" + aug + day(Y, 7, 31) + "支出|3.00|交通||-|3.00|23:59|" + day(Y, 3, 5)
                + "支出|12.50|收入|100.00|工资||+|100.00|20:00|餐饮|午饭|-|12.50|10:00|" + day(Y, 1, 1) + "收入|20.00|红包||+|20.00|00:00|" + dec + "记一笔|");
        assertEquals(c.get().getColor(R.color.amount_income), find(tab, "100.00").getCurrentTextColor());
        assertEquals(c.get().getColor(R.color.amount_expense), find(tab, "12.50").getCurrentTextColor());
        assertNotNull(all(tab, ImageView.class, new ArrayList<>()).get(0).getDrawable());
        String year = "年度账单|" + (Y - 1) + "年|收入|0.00|支出|8.00|结余|-8.00|" + dec + "记", month = "月度账单|" + Y + "年08月|收入|50.00|支出|0.00|结余|50.00|" + aug + "记";
        tap(tab, "全部账单");
        tap(dialog(), "年度账单");
        // The yearly view opens on Y+1, the current year, which holds no bills.
        has(tab, (Y + 1) + "年|收入|0.00|支出|0.00|");
        tap(tab, (Y + 1) + "年");
        wheels(8);
        has(tab, year);
        tap(tab, "年度账单");
        tap(dialog(), "月度账单");
        String now = DateUtils.date2String(new Date(), "yyyy年MM月");
        has(tab, now + "|收入|0.00|支出|0.00|");
        tap(tab, now);
        wheels(Y, 8);
        has(tab, month);
        // Destroys and rebuilds the activity to show that the monthly filter and its chosen month
        // persist.
        c.pause().stop().destroy();
        has(tab = page(c = open(MainActivity.class, null), "f0"), month);
        tap(tab, "月度账单");
        tap(dialog(), "年度账单");
        has(tab, year);
    }

    @Test
    public void addBillSavesAnExpenseThatTheBillTabShows() throws Exception {
        ActivityController<MainActivity> c = open(MainActivity.class, null);
        tap(page(c, "f0"), "记一笔");
        c.pause().stop();
        ActivityController<AddBillActivity> ac = open(AddBillActivity.class, next(c.get()));
        AddBillActivity a = ac.get();
        TabLayout tabs = all(view(a), TabLayout.class, new ArrayList<>()).get(0);
        for (int i = 0; i < 2; i++) {
            TextView t = tabs.getTabAt(i).getCustomView().findViewById(R.id.title);
            // The selected expense tab is larger, bold and accent-coloured; the income tab is
            // smaller, not bold and black.
            assertEquals(i == 0 ? "支出 18.0 true " + a.getColor(R.color.colorAccent) : "收入 16.0 false " + a.getColor(R.color.color_black),
                    t.getText() + " " + t.getTextSize() + " " + (t.getTypeface() == Typeface.DEFAULT_BOLD) + " " + t.getCurrentTextColor());
        }
        pick(a, R.id.category_layout, PaySelectActivity.class, BillUtils.getClassifyById(false, 2));
        pick(a, R.id.book_layout, BookSelectActivity.class, BillUtils.getBookById(1));
        pick(a, R.id.account_layout, AccountSelectActivity.class, BillUtils.getAccountById(3));
        a.findViewById(R.id.date_layout).performClick();
        wheels(Y, 6, 1, 8, 30);
        // Characters above '9' in code order, here the remark text, go to the remark field; digits
        // and the dot go to the amount field, whose shown value is checked next.
        for (char k : "123456789.505打车".toCharArray()) ((TextView) a.findViewById(k > '9' ? R.id.remark : R.id.amount)).append(k + "");
        View f = page(ac, "f0");
        has(f, "12345678.50|分类|购物|账本|生意账本|账户|银行卡|时间|" + Y + "-06-01 08:30|备注|打车|");
        tap(f, "保存");
        // Saving finishes the screen and posts exactly one refresh message.
        assertTrue(await(a::isFinishing));
        assertEquals(1, refreshed);
        Bill b = db(null).get(0);
        // The shown 12345678.50 is stored as 1234567850 cents with the picked book, account and
        // time.
        assertEquals("0 2 1234567850 打车 1 3 " + at(Y, 6, 1, 8, 30), b.type + " " + b.classifyId + " " + b.amount + " " + b.remark + " " + b.bookId + " " + b.accountId + " " + b.billTime);
        c.restart().resume();
        has(page(c, "f0"), "购物|打车|-|12345678.50|08:30|");
    }

    @Test
    public void incomePickerReturnsTheTappedItem() {
        ActivityController<AddBillActivity> ac = open(AddBillActivity.class, null);
        // Switching to the income tab creates page f1.
        all(view(ac.get()), TabLayout.class, new ArrayList<>()).get(0).getTabAt(1).view.performClick();
        settle();
        View f = page(ac, "f1");
        f.findViewById(R.id.category_layout).performClick();
        Intent i = shadowOf(ac.get()).getNextStartedActivityForResult().intent;
        IncomeSelectActivity p = open(IncomeSelectActivity.class, i).get();
        has(view(p), "工资|奖金|兼职|理财|红包|其他|");
        tap(view(p), "奖金");
        assertTrue(p.isFinishing());
        // Hands the picker's own result code and intent back to the host.
        shadowOf(ac.get()).receiveResult(i, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
        has(f, "分类|奖金|");
    }

    @Test
    public void billDetailEditsThenDeletesTheTappedBill() throws Exception {
        add(0, 0, 1250, "午饭", at(Y, 3, 5, 10, 0));
        ActivityController<MainActivity> c = open(MainActivity.class, null);
        tap(page(c, "f0"), "午饭");
        c.pause().stop();
        BillDetailActivity d = open(BillDetailActivity.class, next(c.get())).get();
        has(view(d), "账单详情|删除|¥|12.5|分类|餐饮|账本|日常账本|账户|现金|时间|" + Y + "-03-05 10:00|备注|午饭|保存|");
        tap(view(d), "删除");
        // Cancelling the delete dialog keeps the bill, and the edit then goes ahead.
        tap(dialog(), "取消");
        ((TextView) d.findViewById(R.id.amount_input)).setText("20.5");
        pick(d, R.id.book_item, BookSelectActivity.class, BillUtils.getBookById(2));
        tap(view(d), "保存");
        assertTrue(await(d::isFinishing));
        Bill b = db(null).get(0);
        // Still one row: amount 2050 cents, book 2, remark unchanged.
        assertEquals("1 2050 2 午饭", db(null).size() + " " + b.amount + " " + b.bookId + " " + b.remark);
        c.restart().resume();
        has(page(c, "f0"), "全部账单|收入|0.00|支出|20.50|结余|-20.50|" + day(Y, 3, 5) + "支出|20.50|餐饮|午饭|-|20.50|10:00|");
        tap(page(c, "f0"), "午饭");
        c.pause().stop();
        d = open(BillDetailActivity.class, next(c.get())).get();
        tap(view(d), "删除");
        tap(dialog(), "确定");
        assertTrue(await(d::isFinishing));
        // Two refreshes, one from the edit's save and one from the delete, and no rows left.
        assertEquals("2 0", refreshed + " " + db(null).size());
        c.restart().resume();
        has(page(c, "f0"), "支出|0.00|结余|0.00|记一笔|");
    }

    @Test
    public void saveStopsAtEachMissingFieldAndIncomeStoresType1() throws Exception {
        // Drives the view model directly, without any screen.
        AddIncomePayViewModel vm = new AddIncomePayViewModel(RuntimeEnvironment.getApplication(), BillRepository.getInstance());
        vm.isIncome.set(true);
        String[] toasts = {"请选择分类", "请输入金额", "请选择账本", "请选择账户", "请选择日期时间"};
        Runnable[] fill = {() -> vm.category.set(BillUtils.getClassifyById(true, 1)), () -> vm.amount.set("12.5"),
                () -> vm.book.set(BillUtils.getBookById(0)), () -> vm.account.set(BillUtils.getAccountById(0)), () -> vm.dateTime.set(1000L)};
        // Each pass saves with one more field filled and expects the toast for the first field
        // still missing, in this order, with no row written.
        for (int k = 0; k < 5; k++) {
            vm.saveCommand.execute();
            assertEquals(toasts[k], ShadowToast.getTextOfLatestToast());
            assertTrue(db(null).isEmpty());
            fill[k].run();
        }
        vm.saveCommand.execute();
        assertTrue(await(() -> refreshed == 1));
        Bill b = db(null).get(0);
        // An income save stores type 1, and "12.5" becomes 1250 cents.
        assertEquals("1 1 1250", b.type + " " + b.classifyId + " " + b.amount);
    }
}
