/*
 * Wraps the native local notification: the constructor runs Init, and each method passes its
 * argument straight to the matching native call.
 */
package uk.seltedor.baseball;

class c_LocalNotification extends NativeLocalNotification{
    public final c_LocalNotification m_LocalNotification_new(){
        Init();
        return this;
    }

    public final void p_ScheduleAfter(int t_timeInSecs){
        NativeScheduleAfter(t_timeInSecs);
    }

    public final void p_SetBody(String t_value){
        NativeSetBody(t_value);
    }

    public final void p_SetID(int t_value){
        NativeSetID(t_value);
    }
}
