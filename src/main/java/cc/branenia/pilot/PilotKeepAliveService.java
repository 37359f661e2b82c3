/*
 * Runs as a foreground service that shows an ongoing low-priority notification and holds a partial
 * CPU wake lock and a WiFi lock for as long as it lives. onCreate registers the notification
 * channel, builds the notification, promotes the service to foreground, and only then acquires the
 * two locks; onDestroy releases both locks before leaving foreground. The two lock fields are the
 * only state shared between creation and destruction, and each is null whenever no lock is held.
 * Version-specific calls go through ApiCompatHelper behind SDK_INT checks.
 */
package cc.branenia.pilot;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;

/**
 * Pilot 后台连接保活前台服务。
 *
 * <p>以前台服务形式显示一条常驻通知（点按返回应用），
 * 同时持有 CPU 唤醒锁和 WiFi 锁，尽量保持与电脑的连接不被系统省电策略中断。
 */
public class PilotKeepAliveService extends Service {

    /* 常驻通知及锁相关常量 */
    private static final String CHANNEL_ID = "pilot_connection";
    private static final int NOTIFICATION_ID = 0x50494C4F;
    private static final String WAKE_LOCK_TAG = "Pilot:keepalive";
    private static final String WIFI_LOCK_TAG = "Pilot:wifi";

    private PowerManager.WakeLock wakeLock;   // 唤醒锁
    private WifiManager.WifiLock wifiLock;    // WiFi锁，避免wifi被休眠

    @Override
    public void onCreate() {
        super.onCreate();
        // On 26+ the channel must exist before the notification is posted by startForeground, so
        // this step comes first.
        createChannel(); // 1、创建通知渠道，仅在 26 及以上版本生效

        // 2、构建通知并提升为前台服务
        Notification notification = buildNotification();
        // Android 14+ gets the special-use type, 10 through 13 get data sync, and older releases
        // use the untyped call; the 14 check must come first because 14 also passes the Q test.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ApiCompatHelper.startForeground(this, NOTIFICATION_ID, notification,
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ApiCompatHelper.startForeground(this, NOTIFICATION_ID, notification,
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
        } else {
            startForeground(NOTIFICATION_ID, notification);
        }

        // 3、获取唤醒锁
        acquireWakeLock();
        // 4、获取WiFi锁
        acquireWifiLock();
    }

    // 服务销毁时释放锁并退出前台
    @Override
    public void onDestroy() {
        releaseWakeLock();
        releaseWifiLock();
        // Any Throwable is swallowed so that super.onDestroy still runs.
        try { stopForeground(true); } catch (Throwable ignored) {}
        super.onDestroy();
    }

    /**
     * 采用 PARTIAL_WAKE_LOCK 保活CPU，但屏幕可以自动熄灭，功耗影响小。
     */
    @SuppressWarnings("deprecation")
    private void acquireWakeLock() {
        try {
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            // Any failure in this block is swallowed, so wakeLock may stay null or hold a lock
            // that was never acquired; releaseWakeLock copes with both cases through its null and
            // isHeld checks.
            if (pm == null) return;
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, WAKE_LOCK_TAG);
            // With reference counting off, one release call frees the lock however many times
            // acquire ran.
            wakeLock.setReferenceCounted(false); // 不使用引用计数
            wakeLock.acquire();
        } catch (Throwable ignored) {}
    }

    private void releaseWakeLock() {
        if (wakeLock == null) return;
        // The field is cleared even if release throws, so a second call returns at the null check.
        try { if (wakeLock.isHeld()) wakeLock.release(); } catch (Throwable ignored) {}
        wakeLock = null;
    }

    /**
     * Android<10 & Android>=10 获取不同模式的WiFi锁
     */
    @SuppressWarnings("deprecation")
    private void acquireWifiLock() {
        try {
            // The WifiManager is fetched from the application context rather than from the service
            // itself.
            WifiManager wm = (WifiManager) getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE);
            if (wm == null) return;
            // On Q (29) and above the low-latency mode is used, and older releases fall back to
            // high-performance mode.
            int mode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    ? WifiManager.WIFI_MODE_FULL_LOW_LATENCY
                    : WifiManager.WIFI_MODE_FULL_HIGH_PERF;
            wifiLock = wm.createWifiLock(mode, WIFI_LOCK_TAG);
            wifiLock.setReferenceCounted(false);
            wifiLock.acquire();
        } catch (Throwable ignored) {}
    }

    private void releaseWifiLock() {
        if (wifiLock == null) return;
        try { if (wifiLock.isHeld()) wifiLock.release(); } catch (Throwable ignored) {}
        wifiLock = null;
    }

    private void createChannel() {
        // Below 26 there are no channels, and buildNotification uses the channel-less constructor
        // instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        NotificationManager nm =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null) return;
        NotificationChannel ch = ApiCompatHelper.createChannel(CHANNEL_ID, "Pilot 连接",
                NotificationManager.IMPORTANCE_LOW);
        ch.setDescription("在后台保持与电脑的连接");
        ch.setShowBadge(false);
        // A null sound and null attributes keep the channel silent.
        ch.setSound(null, null);
        nm.createNotificationChannel(ch);
    }

    private Notification buildNotification() {
        Intent intent = new Intent();
        // The tap target is a fixed activity class name inside this package, so it opens only if
        // that class exists in the app.
        intent.setClassName(getPackageName(), "io.dcloud.PandoraEntry");
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK); // 从服务启动需新任务，已在栈顶时不重复创建
        PendingIntent pi = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // An icon id of 0 means the application declares no icon, so the platform sync icon is
        // used, because the builder needs a valid small icon.
        int iconRes = getApplicationInfo().icon;
        if (iconRes == 0) iconRes = android.R.drawable.stat_notify_sync; // 获取图标


        // 根据API版本使用适当的构造函数
        Notification.Builder b;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {  // Android8.0+使用带通道的构造函数
            b = ApiCompatHelper.createBuilder(this, CHANNEL_ID);
        } else { // 其他版本使用基础构造函数
            b = new Notification.Builder(this);
        }

        b.setSmallIcon(iconRes) // 在状态栏显示的小图标
                .setContentTitle("Pilot 已连接到电脑") // 通知的标题文本
                .setContentText("后台保持连接，点按返回") // 通知的主要描述文本
                .setContentIntent(pi)  // 点击通知时触发的Intent（跳转到APP）
                .setOngoing(true) // 使通知不可被用户手动清除（常驻通知）
                .setShowWhen(false) // 不显示时间戳
                .setPriority(Notification.PRIORITY_LOW); // 设置低优先级，减少对用户的干扰
        // 构建并返回最终的通知对象
        return b.build();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null; // startService 场景，不提供绑定
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // With START_NOT_STICKY, if the system kills the process, the service is not recreated
        // until something starts it again.
        return START_NOT_STICKY;
    }
}
