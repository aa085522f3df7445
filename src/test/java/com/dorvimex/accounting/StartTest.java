/*
 * Robolectric tests for launch, privacy consent, the main tabs and the profile and settings
 * screens. Helpers find the first view whose text matches depth first, click it, run the main
 * looper and read the next started activity, so navigation is checked through the resulting
 * intent. MINE and SET pair row labels with a screen path that screen() turns into a class under
 * the app's ui package ending in Activity. Within a test, state stored by one launch is read by
 * the next.
 */
package com.dorvimex.accounting;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.dorvimex.accounting.ui.common.simpleweb.SimpleWebActivity;
import com.dorvimex.accounting.ui.main.MainActivity;
import com.dorvimex.accounting.ui.start.guide.GuideActivity;
import com.dorvimex.accounting.ui.start.splash.SplashActivity;
import com.google.android.material.tabs.TabLayout;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.SpUtils;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    static View find(View v, String text) {
        // contentEquals compares against any CharSequence, spanned text included, without
        // converting it.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    static View find(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text);
    }

    static String cls(Intent i) {
        return i.getComponent().getClassName();
    }

    static Intent click(Activity a, View v) {
        v.performClick();
        // Click handlers may post work; idling first lets the started intent be recorded before it
        // is read.
        ShadowLooper.idleMainLooper();
        // Returns null when nothing was started; reading consumes the recorded intent.
        return shadowOf(a).getNextStartedActivity();
    }

    static final String[][] MINE = {{"意见反馈", "mine.feedback.Feedback"}, {"商务合作", "mine.cooperate.Cooperate"},
            {"系统设置", "mine.sysset.Sysset"}, {"隐私设置", "settings.setting.Setting"}};
    static final String[][] SET = {{"系统权限", "settings.systemper.SystemPer"},
            {"个人信息收集清单", "settings.personinfo.PersonInfo"}, {"第三方共享信息清单", "settings.infoshare.InfoShare"},
            {"应用权限申请使用", "settings.appper.AppPer"}};

    static Class<? extends Activity> screen(String name) throws Exception {
        // "mine.feedback.Feedback" resolves to the ui.mine.feedback.FeedbackActivity class;
        // asSubclass throws ClassCastException if it is not an Activity.
        return Class.forName("com.dorvimex.accounting.ui." + name + "Activity").asSubclass(Activity.class);
    }

    static void opens(Activity a, String[][] rows) throws Exception {
        for (String[] r : rows) {
            assertEquals(screen(r[1]).getName(), cls(click(a, find(a, r[0]))));
        }
    }

    static <T extends Activity> T start(Class<T> c, Intent i) {
        // setClass replaces any component already set, so the intent always targets c.
        return Robolectric.buildActivity(c, i.setClass(RuntimeEnvironment.getApplication(), c)).setup().get();
    }

    static Activity launch() {
        return start(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    static Activity main(int tab) {
        Activity a = start(MainActivity.class, new Intent());
        // Bottom tabs are chosen by child index: 1 is the statistics page, 2 the profile page.
        click(a, ((ViewGroup) a.findViewById(R.id.bottom_tab)).getChildAt(tab));
        return a;
    }

    @Test
    public void splashAgree() {
        Activity a = launch();
        TextView text = a.findViewById(R.id.skip_view);
        assertTrue(text.isShown());
        ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class)[0].onClick(text);
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(SimpleWebActivity.class.getName(), cls(web));
        assertEquals("http://www.appsite.example/accounting/useragree.html", web.getStringExtra("url"));
        assertEquals("用户服务协议", web.getStringExtra("title"));
        // Agreeing starts the next screen with mainInit set to true.
        assertTrue(click(a, find(a, "同意")).getBooleanExtra("mainInit", false));

        // After agreeing, a second launch hides the consent text and goes straight to MainActivity
        // without mainInit.
        a = launch();
        assertFalse(a.findViewById(R.id.skip_view).isShown());
        Intent main = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), cls(main));
        assertFalse(main.hasExtra("mainInit"));
    }

    @Test
    public void splashDisagree() {
        Activity a = launch();
        Intent main = click(a, find(a, "不同意"));
        assertEquals(MainActivity.class.getName(), cls(main));
        assertFalse(main.hasExtra("mainInit"));
        // Disagreeing is not remembered, so the next launch shows the consent text again.
        assertTrue(launch().findViewById(R.id.skip_view).isShown());
    }

    @Test
    public void guide() {
        // The guide passes mainInit on to MainActivity and stores first-install version 1.
        Activity a = start(GuideActivity.class, new Intent().putExtra("mainInit", true));
        Intent main = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), cls(main));
        assertTrue(main.getBooleanExtra("mainInit", false));
        assertEquals(1, SpUtils.getInstance().getInt("SP_FIRST_INSTALL_VERSION", 0));
    }

    @Test
    public void mainTabsAndBack() {
        Activity a = main(2);
        ViewPager2 pager = a.findViewById(R.id.view_pager);
        assertEquals(2, pager.getCurrentItem());
        click(a, ((ViewGroup) a.findViewById(R.id.bottom_tab)).getChildAt(1));
        assertEquals(1, pager.getCurrentItem());
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press only shows a toast; an immediate second press finishes the
        // activity.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(a.isFinishing());
        assertTrue(ShadowToast.showedToast("再按一次退出程序"));
        a.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(a.isFinishing());
    }

    @Test
    public void mainNoNetwork() {
        // With no active network, MainActivity shows a dialog whose confirm button finishes the
        // activity.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Activity a = start(MainActivity.class, new Intent());
        // Every shown dialog is searched because others may also be open; get() throws if none
        // holds the message.
        View dialog = ShadowDialog.getShownDialogs().stream().map(d -> d.getWindow().getDecorView())
                .filter(v -> find(v, "网络不可用，请检查网络设置") != null).findFirst().get();
        find(dialog, "确定").performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void statisticsTabs() {
        Activity a = main(1);
        TabLayout tabs = a.findViewById(R.id.tab_layout);
        tabs.getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        assertEquals(1, ((ViewPager2) ((View) tabs.getParent()).findViewById(R.id.view_pager)).getCurrentItem());
        TextView year = tabs.getTabAt(1).getCustomView().findViewById(R.id.tab_title);
        TextView month = tabs.getTabAt(0).getCustomView().findViewById(R.id.tab_title);
        assertEquals("年度统计", year.getText().toString());
        // The selected tab is larger, bold and income-coloured; the unselected one is not bold.
        assertTrue(year.getTextSize() > month.getTextSize());
        assertEquals(Typeface.BOLD, year.getTypeface().getStyle());
        assertFalse(month.getTypeface() != null && month.getTypeface().isBold());
        assertEquals(a.getColor(R.color.amount_income), year.getCurrentTextColor());
    }

    @Test
    public void mine() throws Exception {
        // Initialising the analytics SDK gives the profile page a device id, whose first eight
        // characters it shows.
        UMConfigure.init(RuntimeEnvironment.getApplication(), UMConfigure.DEVICE_TYPE_PHONE, "");
        Activity a = main(2);
        assertNotNull(find(a, UMConfigure.getUMIDString(a).substring(0, 8)));
        opens(a, MINE);
        assertEquals("http://www.app-help.example/accounting/qa.html", click(a, find(a, "常见问题")).getStringExtra("url"));
    }

    @Test
    public void settings() throws Exception {
        // MINE[3] is the privacy settings screen, whose rows SET lists.
        Activity a = start(screen(MINE[3][1]), new Intent());
        opens(a, SET);
        assertEquals("隐私政策", click(a, find(a, "隐私政策")).getStringExtra("title"));
        assertEquals("用户协议", click(a, find(a, "用户协议")).getStringExtra("title"));

        // Camera is granted and storage is not. The rows use ids ad_image and skip_view, and their
        // second child shows the status.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        a = start(screen(SET[0][1]), new Intent());
        ViewGroup camera = a.findViewById(R.id.ad_image), storage = a.findViewById(R.id.skip_view);
        assertEquals("已开启", ((TextView) camera.getChildAt(1)).getText().toString());
        assertEquals("未开启", ((TextView) storage.getChildAt(1)).getText().toString());
        Intent set = click(a, storage);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, set.getAction());
        // A row for a missing permission opens the system app-details settings for this package.
        assertEquals("package:com.dorvimex.accounting", set.getDataString());
    }

    @Test
    public void web() {
        Activity a = start(SimpleWebActivity.class, new Intent().putExtra("url", "http://www.appsite.example/a").putExtra("title", "T"));
        WebView web = a.findViewById(R.id.web_view);
        assertEquals("http://www.appsite.example/a", shadowOf(web).getLastLoadedUrl());
        assertNotNull(find(a, "T"));
        shadowOf(web).pushEntryToHistory("http://www.appsite.example/a");
        shadowOf(web).pushEntryToHistory("http://www.appsite.example/b");
        // The back button is the first child of the toolbar layout's first child.
        View left = ((ViewGroup) ((ViewGroup) a.findViewById(R.id.toolbar_layout)).getChildAt(0)).getChildAt(0);
        click(a, left);
        assertFalse(a.isFinishing());
        // With history entries present, the first press goes back inside the WebView; the second
        // finishes the activity.
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        click(a, left);
        assertTrue(a.isFinishing());
    }

    @Test
    public void plainScreens() throws Exception {
        // Screens without interaction are checked only for showing their own label.
        for (String[] r : new String[][]{MINE[0], MINE[1], MINE[2], SET[1], SET[2], SET[3]}) {
            assertNotNull(r[0], find(start(screen(r[1]), new Intent()), r[0]));
        }
    }
}
