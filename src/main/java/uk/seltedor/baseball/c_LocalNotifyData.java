/*
 * Message text and delay in hours for one pending local notification.
 */
package uk.seltedor.baseball;

class c_LocalNotifyData{
    String m_msg=bb_empty.g_emptyString;
    float m_timeHours=0.0f;
}
