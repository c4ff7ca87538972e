/*
 * Lazily builds one shared manager, which runs native initialization once when created and passes
 * cancel requests straight to native methods.
 */
package uk.seltedor.baseball;

class c_NotificationManager extends c_NativeNotificationManager
{
	c_NotificationManager()
	{
	}
	static c_NotificationManager m_instance;
	/**
	 * Later calls return the cached instance, so p_NativeInit is not repeated.
	 */
	public static c_NotificationManager m_GetInstance()
	{
		if(m_instance!=null)
		{
			return m_instance;
		}
		m_instance=new c_NotificationManager().m_NotificationManager_new();
		return m_instance;
	}
	public final c_NotificationManager m_NotificationManager_new()
	{
		super.m_NativeNotificationManager_new();p_NativeInit();
		return this;
	}
	public final void p_CancelAll()
	{
		p_NativeCancelAll();
	}
	public final void p_CancelScheduled(int t_id)
	{
		p_NativeCancelScheduled(t_id);
	}
}
