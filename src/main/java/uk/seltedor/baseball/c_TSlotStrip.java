/*
 * Animates and stops one slot reel. p_Spin draws the stop icon and sets a countdown. Each p_Update
 * then advances m_pos and pushes it to c_AScreen_Slots, until the countdown ends, when it shows
 * m_fruit and plays a stop sound whose name is built from m_slotsound. p_Clear halts the strip
 * without showing m_fruit.
 */
package uk.seltedor.baseball;

/**
 * One reel of the slot machine. The strip keeps the old UI's reel position (0 up to a reel
 * height), which drives the reel animation of c_AScreen_Slots while spinning; once its time is up
 * it stops on m_fruit, the icon drawn when the spin started.
 */
class c_TSlotStrip{
	/**
	 * Shared by all strips for one spin; picks the stop sound.
	 */
	static int m_slotsound;
	int m_x=0;
	int m_index=0;
	int m_fruit=0;
	/**
	 * Non-zero means stopped, and p_Update then does nothing.
	 */
	int m_reelstopped=1;
	float m_pos=.0f;
	/**
	 * Countdown in whole frame-delta units, reduced by g_gameFrameDeltaI each update.
	 */
	int m_frames=0;
	public final c_TSlotStrip m_TSlotStrip_new(){
		return this;
	}
	/**
	 * The strip starts stopped on icon 0, where the reel animation starts too.
	 */
	public static c_TSlotStrip m_Create(int t_x,int t_index){
		c_TSlotStrip t_strip=new c_TSlotStrip().m_TSlotStrip_new();
		t_strip.m_x=t_x;
		t_strip.m_index=t_index;
		return t_strip;
	}
	/**
	 * Reels stop in turn: t_order 1 after 60 frames, then 30 frames more for each next reel.
	 */
	public final int p_Spin(int t_order){
		m_fruit=bb_functions.g_Rand(0,c_AReel.m_NUM_ICONS);
		m_frames=30+30*t_order;
		m_reelstopped=0;
		return 0;
	}
	public final int p_Update(){
		if(m_reelstopped!=0){
			return 0;
		}
		// An eighth of the reel height per frame; the position wraps at the reel height.
		float t_height=(float)(c_AReel.m_NUM_ICONS*100);
		m_pos+=t_height*0.125f*bb_timers.g_gameFrameDelta;
		if(m_pos>=t_height){
			m_pos-=t_height;
		}
		// Example: order 2 sets 90, so with a delta of 1 the reel shows motion for 89 updates and
		// stops on the 90th.
		m_frames-=bb_timers.g_gameFrameDeltaI;
		if(m_frames>0){
			c_AScreen_Slots.m_SetByOldUIPos(m_index,m_pos,(int)t_height);
			return 0;
		}
		m_reelstopped=1;
		c_AScreen_Slots.m_SetIcon(m_index,m_fruit);
		c_NamedChannel.m_Play(c_Channels.m_CASINO,"SlotsStop"+String.valueOf(m_slotsound),1.0f,0);
		return 0;
	}
	/**
	 * Stops the strip where it is, keeping its icon.
	 */
	public final int p_Clear(){
		m_reelstopped=1;
		m_frames=0;
		return 0;
	}
}
