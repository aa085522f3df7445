/*
 * Tests for the startup update check, SDK start-up gating and the manage page. Each test starts a
 * local VersionServer on its default port and routes RxJava io work to the trampoline scheduler,
 * so requests made during MainActivity startup run on the calling thread. Both are undone
 * afterwards. open builds MainActivity and returns the shown update dialog, if any. update binds a
 * real DownloadService and waits for the dialog to close once the download ends.
 */
package com.dorvimex.accounting;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.content.pm.*;
import android.net.Uri;
import android.os.SystemClock;
import android.view.*;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvimex.accounting.app.AppApplication;
import com.dorvimex.accounting.ui.main.MainActivity;
import com.dorvimex.accounting.ui.main.manage.ManageFragment;
import com.dorvimex.accounting.ui.manage.accountmanage.AccountManageActivity;
import com.dorvimex.accounting.ui.manage.bookmanage.BookManageActivity;
import com.dorvimex.accounting.ui.manage.incometypemanage.IncomeTypeManageActivity;
import com.dorvimex.accounting.ui.manage.paytypemanage.PayTypeManageActivity;
import com.dorvimex.accounting.view.*;
import com.king.app.updater.service.DownloadService;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import server.VersionServer;
import unnamed.*;

@RunWith(RobolectricTestRunner.class)
public class UpdateStartManageTest {
  private final VersionServer server = new VersionServer();
  private final AppApplication app = (AppApplication) RuntimeEnvironment.getApplication();

  @Before
  public void setUp() throws Exception {
    server.start(VersionServer.DEFAULT_PORT);
    // Runs io-scheduled work on the current thread, so the response is handled before open
    // inspects the dialogs.
    RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
  }

  @After
  public void tearDown() {
    RxJavaPlugins.reset();
    server.stop();
  }

  private Dialog open(Intent intent) {
    Robolectric.buildActivity(MainActivity.class, intent).setup();
    ShadowLooper.idleMainLooper();
    // Only a showing dialog with the update button counts; dialogs from earlier opens in the same
    // test stay in the shadow's list.
    for (Dialog d : ShadowDialog.getShownDialogs()) {
      if (d.isShowing() && d.findViewById(R.id.dialog_appupdater_update) != null) return d;
    }
    return null;
  }

  private void update(Dialog d) throws InterruptedException {
    DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
    // Robolectric performs no real binding, so binding by this component name is wired to the
    // built service's binder.
    shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DownloadService.class), service.onBind(null));
    d.findViewById(R.id.dialog_appupdater_update).performClick();
    // Up to 500 rounds with a 20 ms real sleep, about ten seconds, because the download runs on
    // real threads.
    for (int i = 0; i < 500 && d.isShowing(); i++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(20);
    }
    assertFalse(d.isShowing());
  }

  private static String list(String entries) {
    // Wraps entries in the nested code/data response shape the app parses.
    return "{\"code\":0,\"data\":{\"code\":0,\"data\":[" + entries + "]}}";
  }

  private static String entry(String app, int code, boolean force, String file) {
    return "{\"app\":\"" + app + "\",\"versionCode\":" + code + ",\"forceUpdate\":" + force
        + ",\"downloadAddress\":\"http://127.0.0.1:8765/files/" + file + "\"}";
  }

  @Test
  public void newerEntryShowsPopupAndDownloads() throws Exception {
    Dialog d = open(null);
    // The notes come from the server's response; the close button is visible because this entry is
    // not forced.
    assertEquals("1. 账单列表按日汇总\n2. 修复已知问题", ((TextView) d.findViewById(R.id.dialog_appupdater_content)).getText().toString());
    assertEquals(View.VISIBLE, d.findViewById(R.id.dialog_appupdater_close).getVisibility());
    update(d);
    assertEquals("100", ((TextView) d.findViewById(R.id.dialog_appupdater_progress_text)).getText().toString());
    assertEquals("文件下载完成！", ShadowToast.getTextOfLatestToast());
    // After the download, the installer is started with the APK MIME type.
    assertEquals("application/vnd.android.package-archive", shadowOf(app).getNextStartedActivity().getType());
  }

  @Test
  public void onlyANewerAccountingEntryShowsThePopup() throws Exception {
    // None of these shows a popup: an accounting entry with version 1, a newer entry for another
    // app, an empty list, and an error response whose msg is toasted.
    for (String body : new String[]{list(entry("accounting", 1, false, "a")), list(entry("other", 9, false, "a")),
        list(""), "{\"code\":500,\"msg\":\"服务繁忙\"}"}) {
      server.versionsBody = body;
      assertNull(body, open(null));
    }
    assertEquals("服务繁忙", ShadowToast.getTextOfLatestToast());
    // With the server down, the request fails and a network-error toast appears instead.
    server.stop();
    assertNull(open(null));
    assertEquals("网络连接错误，请检查网络", ShadowToast.getTextOfLatestToast());
    server.start(VersionServer.DEFAULT_PORT);
    // The accounting entry is found after another app's, and forceUpdate true hides the close
    // button.
    server.versionsBody = list(entry("other", 9, false, "a") + "," + entry("accounting", 2, true, "a"));
    assertEquals(View.GONE, open(null).findViewById(R.id.dialog_appupdater_close).getVisibility());
  }

  @Test
  public void failedDownloadDismissesAndAStoreIsPreferred() throws Exception {
    // The missing file fails to download; the dialog still closes and a failure toast is shown.
    server.versionsBody = list(entry("accounting", 2, false, "missing.apk"));
    update(open(null));
    assertEquals("文件下载失败！", ShadowToast.getTextOfLatestToast());

    Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.getPackageName()));
    ResolveInfo store = new ResolveInfo();
    store.activityInfo = new ActivityInfo();
    store.activityInfo.packageName = "com.store";
    // Once an app resolves the market intent, the update button opens it instead of downloading,
    // and the dialog stays until closed.
    shadowOf(app.getPackageManager()).addResolveInfoForIntent(market, store);
    Dialog d = open(null);
    d.findViewById(R.id.dialog_appupdater_update).performClick();
    assertEquals("com.store", shadowOf(app).getNextStartedActivity().getPackage());
    assertTrue(d.isShowing());
    d.findViewById(R.id.dialog_appupdater_close).performClick();
    assertFalse(d.isShowing());
  }

  private boolean sdksStarted() {
    // The two SDKs count as started once their preference files hold these keys.
    return app.getSharedPreferences("umeng_stand_in", Context.MODE_PRIVATE).contains("umid")
        && app.getSharedPreferences("bugly_stand_in", Context.MODE_PRIVATE).contains("appId");
  }

  @Test
  public void startUpSetsDefaultsAndSdksWaitForConsent() throws Exception {
    // Application start-up sets a 2000 ms minimum between crashes, silences logs under the tag
    // "accounting" and installs the default refresh header and footer.
    assertEquals(2000, CustomActivityOnCrash.getConfig().getMinTimeBetweenCrashesMs());
    LogUtils.e("hidden");
    assertTrue(ShadowLog.getLogsForTag("accounting").isEmpty());
    Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
    SmartRefreshLayout refresh = new SmartRefreshLayout(screen);
    refresh.addView(new View(screen));
    screen.setContentView(refresh);
    assertTrue(refresh.getRefreshHeader() instanceof SmartHeaderCommon);
    assertTrue(refresh.getRefreshFooter() instanceof SmartFooter);

    // Without consent the SDKs are still idle after 200 ms; a launch with mainInit starts them
    // within about five seconds.
    open(null);
    Thread.sleep(200);
    assertFalse(sdksStarted());
    open(new Intent(app, MainActivity.class).putExtra("mainInit", true));
    for (int i = 0; i < 250 && !sdksStarted(); i++) Thread.sleep(20);
    assertTrue(sdksStarted());
  }

  @Test
  public void consentStoredStartsSdksAtAppStart() {
    assertFalse(sdksStarted());
    // With the consent flag stored, Application onCreate starts the SDKs before returning.
    SpUtils.getInstance().put("SP_HIDE_FIRST_PRIVACY", true);
    app.onCreate(); // the next launch
    assertTrue(sdksStarted());
  }

  @Test
  public void manageRowsOpenTheirScreensAndAccountsReorderByDrag() {
    // No container view, as ViewPager2 hosts pages: container checks need Kotlin, not on the class path.
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    ManageFragment page = new ManageFragment();
    // commitNow attaches the fragment with no container, so its view exists at once and can become
    // the content view.
    host.getSupportFragmentManager().beginTransaction().add(page, "manage").commitNow();
    host.setContentView(page.getView());
    ShadowLooper.idleMainLooper();
    String[] rows = {"支出类型", "收入类型", "账本管理", "账户管理"};
    // The account screen's first row reads "1".
    String[] firstItems = {CategoryResources.payTitles[0], CategoryResources.incomeTitles[0], CategoryResources.bookTitles[0], "1"};
    Class[] screens = {PayTypeManageActivity.class, IncomeTypeManageActivity.class, BookManageActivity.class, AccountManageActivity.class};
    Activity screen = null;
    for (int i = 0; i < 4; i++) {
      find(host, rows[i]).performClick();
      ShadowLooper.idleMainLooper();
      Intent next = shadowOf(host).getNextStartedActivity();
      assertEquals(screens[i].getName(), next.getComponent().getClassName());
      // The last screen built, the account manager, is kept for the drag check.
      screen = (Activity) Robolectric.buildActivity(screens[i], next).setup().get();
      assertNotNull(firstItems[i], find(screen, firstItems[i]));
    }

    RecyclerView list = screen.findViewById(R.id.recycler_view);
    // The press starts mid first row and is held 1000 ms so a long press begins. Ten steps of 0.15
    // rows end at twice the row height, so the first and second rows swap to give "213".
    int h = list.getChildAt(0).getHeight();
    touch(list, MotionEvent.ACTION_DOWN, h / 2f, 1000);
    for (int i = 1; i <= 10; i++) touch(list, MotionEvent.ACTION_MOVE, h * (0.5f + i * 0.15f), 20);
    touch(list, MotionEvent.ACTION_UP, h * 2, 1000);
    assertEquals("213", shown(list));
    // The order survives a full rebind, so the move reached the adapter's data, not only the
    // views.
    list.getAdapter().notifyDataSetChanged();
    ShadowLooper.idleMainLooper();
    assertEquals("213", shown(list));
  }

  private static void touch(View v, int action, float y, long thenMs) {
    long t = SystemClock.uptimeMillis();
    v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 50, y, 0));
    // Advances the simulated clock by thenMs after each event, which lets the 1000 ms hold pass
    // the long-press delay.
    ShadowLooper.idleMainLooper(thenMs, TimeUnit.MILLISECONDS);
  }

  private static String shown(RecyclerView list) {
    String s = "";
    // Each row must itself be a TextView; joining their texts gives the shown order.
    for (int i = 0; i < list.getChildCount(); i++) s += ((TextView) list.getChildAt(i)).getText();
    return s;
  }

  private static View find(Activity a, String text) {
    ArrayList<View> found = new ArrayList<>();
    a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
    // findViewsWithText matches case-insensitive substrings, and the first hit is returned.
    return found.isEmpty() ? null : found.get(0);
  }
}
