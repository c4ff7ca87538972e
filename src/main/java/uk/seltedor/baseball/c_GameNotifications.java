/*
 * Wraps local notifications around app lifecycle hooks. Create and resume cancel pending
 * notifications. Close cancels them and then schedules a debug notification. OnClose, OnCreate and
 * RequestPermision each set the NotifRequested flag to 1 first, so later flag checks in those
 * calls pass.
 */
package uk.seltedor.baseball;

class c_GameNotifications
{
	static c_GameNotifications m_instance;
	public static c_GameNotifications m_Get()
	{
		if ( m_instance == null )
		{
			m_instance = new c_GameNotifications().m_GameNotifications_new();
		}
		return m_instance;
	}
	public final c_GameNotifications m_GameNotifications_new()
	{
		return this;
	}
	public final int p_CancelAll()
	{
		// Does nothing when there is no player or the flag is 0.
		if(bb_globalvalues.g_player != null)
		{
			if(bb_generated.g_tGlobals_NotifRequested.m_value != 0)
			{
				c_NotificationManager.m_GetInstance().p_CancelAll();
			}
		}
		return 0;
	}
	public final int p_OnClose()
	{
		// Because the flag was just set to 1, the check below always passes, so only player
		// presence decides whether the debug notification is scheduled.
		bb_generated.g_tGlobals_NotifRequested.m_value = 1;
		p_CancelAll();
		if(bb_globalvalues.g_player != null)
		{
			if(bb_generated.g_tGlobals_NotifRequested.m_value != 0)
			{
				p_SetDebugNotification();
			}
		}
		return 0;
	}
	public final int p_OnCreate()
	{
		bb_generated.g_tGlobals_NotifRequested.m_value = 1;
		if(bb_generated.g_tGlobals_NotifRequested.m_value != 0)
		{
			// The returned instance is not used; only the call is made before cancelling.
			c_NotificationManager.m_GetInstance();
			p_CancelAll();
		}
		return 0;
	}
	public final int p_OnResume()
	{
		p_CancelAll();
		return 0;
	}
	public final int p_RequestPermision()
	{
		bb_generated.g_tGlobals_NotifRequested.m_value = 1;
		c_NotificationManager.m_GetInstance();
		return 0;
	}
	public final int p_SetDebugNotification()
	{
		c_DebugNotification t_n = new c_DebugNotification().m_DebugNotification_new();
		p_SetNotification(t_n);
		return 0;
	}
	public final int p_SetNotification(c_Notification t_n)
	{
		// m_time is the epoch second the notification is due; ScheduleAfter takes the delay to it.
		bb_std_lang.print("-------------------------------------------- SET NOTIFICATION : '" + t_n.m_body + "', TIME: " + String.valueOf(t_n.m_time));
		c_LocalNotification t_l = new c_LocalNotification().m_LocalNotification_new();
		t_l.p_SetBody(t_n.m_body);
		t_l.p_SetID(t_n.m_id);
		// For example, when the current epoch time is 5000 and m_time is 5600, the notification is
		// scheduled 600 later. An m_time in the past gives a negative delay.
		t_l.p_ScheduleAfter(t_n.m_time - new c_DateTime().m_DateTime_new(true).p_GetAsEpoch());
		return 0;
	}
}
