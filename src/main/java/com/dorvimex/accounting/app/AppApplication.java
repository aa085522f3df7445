/*
 * Application subclass that does process-wide setup. attachBaseContext installs MultiDex right
 * after the base context is attached. getResources forces the font scale back to 1 whenever
 * resources are read. onCreate runs the rest only when shouldInit finds this is the main process.
 * On each start it sets logging, the crash-screen config, the hidden-API warning flag, the global
 * refresh header and footer factories, and the analytics log switch. CrashReport and
 * UMConfigure.init run only once the stored flag SP_HIDE_FIRST_PRIVACY is true.
 */
package com.dorvimex.accounting.app;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Process;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;
import com.dorvimex.accounting.R;
import com.dorvimex.accounting.view.SmartFooter;
import com.dorvimex.accounting.view.SmartHeaderCommon;
import com.dorvimex.mvvm.base.BaseApplication;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import unnamed.LogUtils;
import unnamed.SpUtils;

public class AppApplication extends BaseApplication {

    /**
     * 反射关闭android9.0以上版本的弹窗
     */
    private void closeAndroidPDialog(){
        // Runs only on API 28 and above. The two steps sit in separate try blocks, so a reflection
        // failure in the first is printed and the second still runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            try {
                // The constructor is looked up and made accessible, but it is never kept or
                // invoked afterwards.
                Class aClass = Class.forName("android.content.pm.PackageParser$Package");
                Constructor declaredConstructor = aClass.getDeclaredConstructor(String.class);
                declaredConstructor.setAccessible(true);
            } catch (Exception e){
                e.printStackTrace();
            }
            try {
                Class cls = Class.forName("android.app.ActivityThread");
                Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
                declaredMethod.setAccessible(true);
                // currentActivityThread is static, so invoke takes null and returns the instance
                // whose private field is set below.
                Object activityThread = declaredMethod.invoke(null);
                Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
                mHiddenApiWarningShown.setAccessible(true);
                // With mHiddenApiWarningShown set to true, the framework treats its hidden-API
                // warning as already shown for this process.
                mHiddenApiWarningShown.setBoolean(activityThread, true);
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * 初始化异常崩溃处理
     */
    private void initCrash(){
        // enabled(false) turns the library's crash activity off. apply() still stores the other
        // options: silent background mode, no details or restart button, 2000 ms between crashes,
        // and the error drawable.
        CaocConfig.Builder.create()
                .backgroundMode(CaocConfig.BACKGROUND_MODE_SILENT)
                .enabled(false)
                .showErrorDetails(false)
                .showRestartButton(false)
                .trackActivities(false)
                .minTimeBetweenCrashesMs(2000)
                .errorDrawable(R.mipmap.ic_defaultavatar_icon)
                .apply();
    }

    /**
     * 初始化下拉刷新控件
     */
    private void initSmartRefreshLayout(){
        //设置全局刷新头部
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                // SmartRefreshLayout calls this for any layout without its own header, and each
                // call builds a fresh SmartHeaderCommon bound to that layout's context.
                return new SmartHeaderCommon(context);
            }
        });
        //设置全局加载更多底部
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @NonNull
            @Override
            public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                // The footer follows the same scheme, with a new SmartFooter per layout.
                return new SmartFooter(context);
            }
        });
    }

    /**
     * 是否在主进程中
     * @return true=主进程，false=子进程
     */
    private boolean shouldInit() {
        ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = getPackageName();
        int myPid = Process.myPid();
        // Returns true only when an entry has this pid and a process name equal to the package
        // name. A secondary process such as "<package>:push" fails the name test, and an empty
        // list gives false.
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super.attachBaseContext so the base context exists, and before onCreate so
        // classes in secondary dex files can load during setup.
        MultiDex.install(base);
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Checked on every call. If the system font scale is, say, 1.3, it is rewritten to 1 and
        // applied with updateConfiguration, so sp-sized text ignores the system font setting. When
        // the scale is already 1, nothing is updated.
        if (resources != null && resources.getConfiguration().fontScale != 1) {
            Configuration configuration = resources.getConfiguration();
            configuration.fontScale = 1;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (shouldInit()) {
            //初始化日志
            LogUtils.init(false);
            //初始化异常崩溃处理
            initCrash();
            //反射关闭android9.0以上版本的弹窗
            closeAndroidPDialog();
            //初始化下拉刷新控件
            initSmartRefreshLayout();
            //关闭友盟日志打印
            UMConfigure.setLogEnabled(false);
            //第一次安装隐私弹框已隐藏
            if (SpUtils.getInstance().getBoolean("SP_HIDE_FIRST_PRIVACY")) {
                //腾讯bugly初始化
                CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
                //友盟初始化
                UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "");
            }
        }
    }
}
