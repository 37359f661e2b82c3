package cc.branenia.pilot;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Context;
import android.os.Build;

/**
 * 通知/前台服务 API 的兼容实现。
 *
 * <p>本类被 {@link PilotKeepAliveService} 调用，调用点已用 SDK_INT
 * 守卫到这些 API 真实存在的版本。
 */
final class ApiCompatHelper {
    /**
     * Only static helpers, so no instances.
     */
    private ApiCompatHelper() {
        // utility class
    }

    /**
     * 带通知渠道的构造函数仅在 26+ 存在。
     */
    @TargetApi(Build.VERSION_CODES.O)
    static Notification.Builder createBuilder(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }

    /**
     * The NotificationChannel constructor exists only from 26; callers check SDK_INT first.
     */
    @TargetApi(Build.VERSION_CODES.O)
    static NotificationChannel createChannel(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }

    /**
     * 带前台服务类型的 startForeground 仅在 Android Q (29) 起存在。
     */
    @TargetApi(Build.VERSION_CODES.Q)
    static void startForeground(PilotKeepAliveService service, int id, Notification n,
                                int type) {
        // The type must be one declared for this service in the manifest, or the call throws.
        service.startForeground(id, n, type);
    }
}
