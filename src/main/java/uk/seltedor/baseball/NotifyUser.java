/*
 * Broadcast receiver that builds a NativeLocalNotification from the intent's title, text, id and
 * extra lists, then schedules it with the receiving context.
 */
package uk.seltedor.baseball;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;

public class NotifyUser extends BroadcastReceiver {
    private String Tag = "Monkey|NotifyUser";

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i(Tag, "NotifyUser onReceive");

        NativeLocalNotification notification = new NativeLocalNotification();
        notification.NativeSetAction(intent.getStringExtra("_title"));
        notification.NativeSetBody(intent.getStringExtra("_text"));
        // If the intent has no "_id", the id falls back to the current time in milliseconds cast
        // to int, keeping only the low 32 bits.
        notification.NativeSetID(intent.getIntExtra("_id", (int) System.currentTimeMillis()));

        // Extras are stored in pairs Keys followed by the associated value
        ArrayList<String> keys = intent.getStringArrayListExtra("_keys");
        ArrayList<String> values = intent.getStringArrayListExtra("_values");

        // The loop runs over "_keys" and reads "_values" at the same positions, so the intent must
        // carry both lists and values must be at least as long as keys.
        for (int i = 0; i < keys.size(); i++)
            notification.NativeAddExtra(values.get(i), keys.get(i));

        notification.NativeSchedule(context);
    }
}
