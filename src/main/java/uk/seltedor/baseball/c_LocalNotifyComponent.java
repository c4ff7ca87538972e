/*
 * Social component that holds pending notification data while the app runs and turns it into
 * native local notifications when the app pauses. Starting or resuming cancels them and empties
 * the pool, so scheduled notifications are withdrawn once the app is back. A pool slot's index
 * doubles as its notification ID, so cancellation targets the same IDs.
 */
package uk.seltedor.baseball;

class c_LocalNotifyComponent extends c_SocialComponent implements c_NotifAbstr{
    public final c_LocalNotifyComponent m_LocalNotifyComponent_new(){
        super.m_SocialComponent_new();
        return this;
    }

    /**
     * One slot, and a null slot is skipped when pausing.
     */
    c_LocalNotifyData[] m_pool=new c_LocalNotifyData[1];
    public final void p_CancelLocalNotifications(){
        // The manager is called only in state 2, but the pool is cleared in every state.
        if(bb_generated.g_tNotificationsData_State.m_value==2){
            c_NotificationManager.m_GetInstance().p_CancelAll();
            for(int t_i=0;t_i<1;t_i=t_i+1){
                c_NotificationManager.m_GetInstance().p_CancelScheduled(t_i);
            }
        }
        for(int t_i2=0;t_i2<1;t_i2=t_i2+1){
            m_pool[t_i2]=null;
        }
    }

    @Override
    public final String p_GetName(){
        return "LocalNotify";
    }

    @Override
    public final void p_OnPause(){
        bb_std_lang.print("LocalNotification OnPause: ");
        for(int t_i=0;t_i<1;t_i=t_i+1){
            c_LocalNotifyData t_data=m_pool[t_i];
            if(t_data!=null){
                c_LocalNotification t_notif=new c_LocalNotification().m_LocalNotification_new();
                t_notif.p_SetID(t_i);
                t_notif.p_SetBody(t_data.m_msg);
                // Hours become whole seconds with truncation, so 1.5 hours gives 5400.
                t_notif.p_ScheduleAfter((int)(t_data.m_timeHours*60.0f*60.0f));
                bb_std_lang.print(" - Scheduling notification data in secs: "+String.valueOf(t_data.m_timeHours*60.0f*60.0f));
            }
        }
    }

    @Override
    public final void p_OnResume(){
        p_CancelLocalNotifications();
    }

    @Override
    public final void p_OnStart(){
        p_CancelLocalNotifications();
    }
}
