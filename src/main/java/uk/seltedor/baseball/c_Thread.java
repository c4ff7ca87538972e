/*
 * Extends BBThread with an empty constructor; m_Strdup returns the same string reference without
 * copying it.
 */
package uk.seltedor.baseball;

class c_Thread extends BBThread{
	public static String m_Strdup(String t_s){
		return t_s;
	}
	public final c_Thread m_Thread_new(){
		return this;
	}
}
