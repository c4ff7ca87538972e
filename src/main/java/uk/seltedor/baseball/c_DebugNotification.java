/*
 * Builds a local notification with id 1000 and a fixed body, scheduled 500 past the current epoch
 * value from c_DateTime, and prints that time to the log.
 */
package uk.seltedor.baseball;

class c_DebugNotification extends c_Notification {
    public final c_DebugNotification m_DebugNotification_new() {
        super.m_Notification_new();
        m_id = 1000;
        m_body = "Debug Local Notification";
        m_time = new c_DateTime().m_DateTime_new(true).p_GetAsEpoch() + 500;
        bb_std_lang.print("---- Notif Event :" + String.valueOf(this.m_time));
        return this;
    }
}
