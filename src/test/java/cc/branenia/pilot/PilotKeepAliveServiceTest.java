/*
 * Verifies that PilotKeepAliveService, started through its Intent under Robolectric, posts a
 * low-importance ongoing notification in the foreground and holds a partial wake lock and one
 * Wi-Fi lock. It also checks that destroying the service releases both locks and removes the
 * notification. Each test starts the service through start(), then inspects the notification,
 * power and Wi-Fi state through Robolectric shadows.
 */
package cc.branenia.pilot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.wifi.WifiManager;
import android.os.PowerManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PilotKeepAliveServiceTest {
    /**
     * The id that the service posts its foreground notification under; tests look the notification
     * up by this value.
     */
    private static final int NOTIFICATION_ID = 0x50494C4F;

    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager nm =
            (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    private final WifiManager wm = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);

    private Intent serviceIntent() {
        return new Intent(app, PilotKeepAliveService.class);
    }

    /** Starts the service as the host does, through its Intent. */
    private ServiceController<PilotKeepAliveService> start() {
        // Calls create before startCommand, as the system does, with flags 0 and start id 1.
        return Robolectric.buildService(PilotKeepAliveService.class, serviceIntent()).create()
                .startCommand(0, 1);
    }

    @Test
    public void startShowsOngoingNotificationInForegroundAndHoldsLocks() {
        PilotKeepAliveService service = start().get();

        // The channel must exist before the notification is checked; getNotificationChannel gives
        // null if the service never created it.
        NotificationChannel ch = nm.getNotificationChannel("pilot_connection");
        assertEquals(NotificationManager.IMPORTANCE_LOW, ch.getImportance());
        assertFalse(ch.canShowBadge());
        assertNull(ch.getSound());

        Notification n = shadowOf(nm).getNotification(NOTIFICATION_ID);
        // Matching the foreground id shows that the notification came from startForeground and was
        // not only posted.
        assertEquals(NOTIFICATION_ID, shadowOf(service).getLastForegroundNotificationId());
        assertEquals("pilot_connection", n.getChannelId());
        assertEquals("Pilot 已连接到电脑", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("后台保持连接，点按返回", n.extras.getString(Notification.EXTRA_TEXT));
        assertTrue((n.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        // Robolectric's default test package supplies this icon as the application icon.
        assertEquals(com.android.simple.R.drawable.icon, n.getSmallIcon().getResId());

        // The app's manifest registers the service with the type it starts with.
        assertEquals("com.android.simple", app.getPackageName());
        PackageManager pm = app.getPackageManager();
        ResolveInfo info = pm.resolveService(serviceIntent(), 0);
        // This is the foreground-service-type mask that the test manifest declares for the
        // service.
        assertEquals(0x40000001, info.serviceInfo.getForegroundServiceType());
        int type = service.getForegroundServiceType();
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE, type);
        // The masking passes only if every bit of the running type is also declared in the
        // manifest.
        assertEquals(type, info.serviceInfo.getForegroundServiceType() & type);

        PowerManager.WakeLock wakeLock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(wakeLock.isHeld());
        assertEquals(PowerManager.PARTIAL_WAKE_LOCK,
                (int) ReflectionHelpers.getField(wakeLock, "mFlags"));
        // Exactly one lock, so starting the service acquires a single Wi-Fi lock.
        assertEquals(1, shadowOf(wm).getActiveLockCount());
    }

    @Test
    public void stopReleasesLocksAndRemovesNotification() {
        // destroy runs onDestroy on the already started service, so the locks and notification
        // must be released there.
        ServiceController<PilotKeepAliveService> controller = start().destroy();

        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        assertEquals(0, shadowOf(wm).getActiveLockCount());
        // Set by the shadow when the service stops its foreground state and asks for the
        // notification to be removed.
        assertTrue(shadowOf(controller.get()).getNotificationShouldRemoved());
        assertNull(shadowOf(nm).getNotification(NOTIFICATION_ID));
    }

    @Test
    public void startIsNotStickyAndBindingGivesNoBinder() {
        PilotKeepAliveService service = start().get();
        Intent intent = serviceIntent();

        // Start id 2 is a second start on a live service, and it must still return not-sticky.
        assertEquals(Service.START_NOT_STICKY, service.onStartCommand(intent, 0, 2));
        assertNull(service.onBind(intent));
    }

    @Test
    public void appWithoutIconGetsSystemSyncIcon() {
        // Robolectric gives each test a fresh application, so clearing the icon here does not leak
        // into other tests.
        app.getApplicationInfo().icon = 0;
        start();

        Notification n = shadowOf(nm).getNotification(NOTIFICATION_ID);
        assertEquals(android.R.drawable.stat_notify_sync, n.getSmallIcon().getResId());
    }

    @Test
    public void tapOpensTheAppsEntryActivity() throws Exception {
        start();
        // Sending the PendingIntent records the activity start on the application shadow, without
        // launching anything.
        shadowOf(nm).getNotification(NOTIFICATION_ID).contentIntent.send();

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull(opened);
        ResolveInfo target = app.getPackageManager().resolveActivity(opened, 0);
        assertEquals(new ComponentName("com.android.simple", "io.dcloud.PandoraEntry"),
                new ComponentName(target.activityInfo.packageName, target.activityInfo.name));
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP;
        // Masking lets the intent carry other flags while still requiring both of these.
        assertEquals(flags, opened.getFlags() & flags);
    }
}
