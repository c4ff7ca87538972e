/*
 * Gathers a title, body, id and key/value extras through the setters. It then either posts them at
 * once with NativeSchedule or, through NativeScheduleAfter, packs them into an alarm broadcast for
 * later. The setters overwrite or append to instance state, so Init must run before the next
 * notification is built, or earlier extras carry over. The id is the request code of both pending
 * intents and also the notification id.
 */
package uk.seltedor.baseball;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

/**
 * A local notification. NativeScheduleAfter sets an alarm that hands the notification to NotifyUser
 * (extras "_title", "_text", "_id", "_keys", "_values"); NotifyUser rebuilds it and NativeSchedule
 * posts it. Tapping it opens the game with the extras.
 */
class NativeLocalNotification {
    static final String CHANNEL = "notifications";

    String _title;
    String _body;
    int _id;
    /**
     * _keys and _values are parallel lists: entry i of one pairs with entry i of the other, and
     * NativeAddExtra and Init keep them in step.
     */
    ArrayList<String> _keys = new ArrayList<String>();
    ArrayList<String> _values = new ArrayList<String>();

    void Init() {
        _title = "";
        _body = "";
        _id = 0;
        _keys.clear();
        _values.clear();
    }

    void NativeSetAction(String title) {
        _title = title;
    }

    void NativeSetBody(String body) {
        _body = body;
    }

    void NativeSetID(int id) {
        _id = id;
    }

    /**
     * The value comes first and the key second, the reverse of putExtra's order.
     */
    void NativeAddExtra(String value, String key) {
        _keys.add(key);
        _values.add(value);
    }

    /**
     * Replaces any alarm set before under the same id.
     */
    void NativeScheduleAfter(int seconds) {
        Context context = BBAndroidGame.AndroidGame().GetActivity();
        Intent intent = new Intent(context, NotifyUser.class);
        intent.putExtra("_title", _title);
        intent.putExtra("_text", _body);
        intent.putExtra("_id", _id);
        intent.putStringArrayListExtra("_keys", _keys);
        intent.putStringArrayListExtra("_values", _values);
        PendingIntent pending = PendingIntent.getBroadcast(context, _id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // seconds * 1000L is computed in long, so large delays do not overflow int; 60 gives now
        // plus 60000 ms. RTC_WAKEUP wakes the device at that wall-clock time.
        alarms.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + seconds * 1000L, pending);
    }

    void NativeSchedule(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL, context.getApplicationInfo().loadLabel(context.getPackageManager()), NotificationManager.IMPORTANCE_DEFAULT));
        Intent open = new Intent(context, AndroidGame.class);
        // Copies each extra onto the launch intent in list order, so a repeated key keeps its last
        // value.
        for (int i = 0; i < _keys.size(); i++) open.putExtra(_keys.get(i), _values.get(i));
        Notification notification = new Notification.Builder(context, CHANNEL)
                .setSmallIcon(android.R.drawable.sym_def_app_icon)
                .setContentTitle(_title)
                .setContentText(_body)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, _id, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .build();
        manager.notify(_id, notification);
    }
}
