/*
 * Checks the local reminder around a new career: the debug notification schedules one alarm, and a
 * pause and resume with a loaded career cancels it. Finishing and destroying the activity
 * schedules it again, as an alarm whose pending intent targets NotifyUser with the text, id 1000
 * and a trigger about 500 seconds away.
 */
package uk.seltedor.baseball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * Local notifications along a new career, driven as GameLauncher drives the game: a resume with a career cancels the reminder still pending, and closing
 * the app sets the reminder as an alarm that hands it to NotifyUser.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    @Test
    public void resumeCancelsThePendingReminderAndClosingSetsIt() throws Exception {
        Player player = new Player();
        AndroidGame activity = player.activity;
        player.newCareerToTheGameMenu();

        ShadowAlarmManager alarms = shadowOf(activity.getSystemService(AlarmManager.class));
        c_GameNotifications.m_Get().p_SetDebugNotification();
        assertEquals(1, alarms.getScheduledAlarms().size());
        player.controller.pause().resume();
        // Two frames after the resume let the game handle it before the alarms are counted.
        assertTrue(player.host.frames(2));
        assertEquals(0, alarms.getScheduledAlarms().size());

        activity.finish();
        player.controller.pause().stop().destroy();
        player.host.glThread.shutdownNow();
        ShadowAlarmManager.ScheduledAlarm reminder = alarms.getNextScheduledAlarm();
        assertNotNull(reminder);
        Intent toNotifyUser = shadowOf(reminder.operation).getSavedIntent();
        assertEquals(NotifyUser.class.getName(), toNotifyUser.getComponent().getClassName());
        assertEquals("Debug Local Notification", toNotifyUser.getStringExtra("_text"));
        assertEquals(1000, toNotifyUser.getIntExtra("_id", 0));
        // Whole seconds to the trigger, truncated; the window from 490 to 500 allows for the time
        // spent since the alarm was set.
        long inSeconds = (reminder.getTriggerAtMs() - System.currentTimeMillis()) / 1000;
        assertTrue(String.valueOf(inSeconds), inSeconds > 490 && inSeconds <= 500);
    }
}
