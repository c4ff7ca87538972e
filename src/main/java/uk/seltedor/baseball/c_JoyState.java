/*
 * Arrays are made when the object is created, so m_JoyState_new only returns this and callers
 * write the fields in place.
 */
package uk.seltedor.baseball;

/**
 * One joystick's state as polled by c_InputDevice: two sticks' axes and the 32 buttons that
 * map to key codes 256+pad*32+button.
 */
class c_JoyState{
	float[] m_joyx=new float[2];
	float[] m_joyy=new float[2];
	float[] m_joyz=new float[2];
	boolean[] m_buttons=new boolean[32];
	public final c_JoyState m_JoyState_new(){
		return this;
	}
}
