/*
 * Abstract holder for a notification's id, body text and time, defaulting to zero or empty.
 */
package uk.seltedor.baseball;

abstract class c_Notification
{
	int m_id=0;
	String m_body="";
	int m_time=0;
	public final c_Notification m_Notification_new()
	{
		return this;
	}
}
