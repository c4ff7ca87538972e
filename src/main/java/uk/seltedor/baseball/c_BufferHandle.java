/*
 * Wraps an OpenGL buffer id with a generation key so that stale handles can detect that their
 * buffer is gone. Static arrays indexed by GL id hold the current master key, a decay countdown
 * and the uid of the owning handle. A handle counts as valid only while its own key equals the
 * master key for its id. Free, decay expiry and OnResume each bump that master key, which
 * invalidates every handle still holding the id. Binding resets the countdown, and ScheduleFree
 * queues handles that PerformScheduledFree frees later as a batch.
 */
package uk.seltedor.baseball;

import android.opengl.GLES20;

class c_BufferHandle extends Object
{
	int m_myuid;
	/**
	 * Global counter; each call to BufferHandle_new takes the current value as the handle's uid
	 * and then increments it.
	 */
	static int m_guid;

	public final c_BufferHandle m_BufferHandle_new()
	{
		m_myuid = m_guid;
		m_guid += 1;
		return this;
	}

	c_BufferHandle m_scheduleChain;
	int m_id;
	int m_key;
	int m_decayTimer;
	String m_ref;
	static int[] m_masterKeys;
	static int[] m_decayTimers;
	static int[] m_backRef;
	static c_BufferHandle m_scheduleHead;
	static c_BufferHandle m_scheduleTail;
	public final int p_Free()
	{
		if(!p_Valid()){
			return 0;
		}
		bb_opengl_gles20._glDeleteBuffer(m_id);
		// Zeroing the timer stops Decay from deleting this id a second time.
		m_decayTimers[m_id]=0;
		m_masterKeys[m_id]+=1;
		m_backRef[m_id]=-1;
		m_id=0;
		m_key=0;
		m_ref=bb_empty.g_emptyString;
		return 0;
	}
	public final int p_ScheduleFree()
	{
		if(m_scheduleChain!=null){
			return 0;
		}
		// Pushes this handle onto a singly linked list. A handle whose chain link is already
		// non-null is treated as already queued.
		m_scheduleChain=m_scheduleTail;
		m_scheduleTail=this;
		return 0;
	}
	public final int p_Allocate(int decay,String ref)
	{
		if(p_Valid()){
			return 0;
		}
		m_ref=ref;
		// The decay is given in units of 60 Decay calls, so Allocate(5, ...) sets 300, and the
		// buffer is deleted after 300 Decay calls with no bind.
		m_decayTimer=decay*60;
		m_id=bb_opengl_gles20._glCreateBuffer();
		if(bb_std_lang.length(m_masterKeys)<=m_id){
			// The tables grow to id+100 entries, so id 1 on empty tables gives 101 slots.
			m_masterKeys=(int[])bb_std_lang.resize(m_masterKeys,m_id+100,int.class);
			m_decayTimers=(int[])bb_std_lang.resize(m_decayTimers,m_id+100,int.class);
			m_backRef=(int[])bb_std_lang.resize(m_backRef,m_id+100,int.class);
		}
		m_decayTimers[m_id]=m_decayTimer;
		m_masterKeys[m_id]+=1;
		m_key=m_masterKeys[m_id];
		m_backRef[m_id]=m_myuid;
		return 0;
	}
	public final boolean p_Valid()
	{
		if(m_id==0){
			return false;
		}
		if(m_key==m_masterKeys[m_id]){
			if(m_backRef[m_id]!=m_myuid){
				bb_std_lang.debugStop();
				bb_std_lang.print("ERROR: Misuse of buffer!");
			}
			return true;
		}
		return false;
	}
	public final boolean p_Bind2(int target)
	{
		if(m_id==0){
			return false;
		}
		// The key is compared directly here rather than through Valid, so binding skips the owner
		// check.
		if(m_key!=m_masterKeys[m_id]){
			return false;
		}
		m_decayTimers[m_id]=m_decayTimer;
		GLES20.glBindBuffer(target,m_id);
		return true;
	}
	public c_BufferHandle()
	{
		m_myuid=-1;
		m_scheduleChain=null;
		m_id=0;
		m_key=0;
		m_ref=bb_empty.g_emptyString;
		m_decayTimer=0;
	}
	public static int m_OnResume()
	{
		for(int i=0;i<bb_std_lang.length(m_masterKeys);i=i+1){
			m_masterKeys[i]+=1;
			m_backRef[i]=-1;
		}
		return 0;
	}
	public static int m_PerformScheduledFree()
	{
		c_BufferHandle t=m_scheduleTail;
		while(t!=null){
			c_BufferHandle next=t.m_scheduleChain;
			t.m_scheduleChain=null;
			t.p_Free();
			t=next;
		}
		m_scheduleTail=m_scheduleHead;
		return 0;
	}
	public static int m_Decay()
	{
		int l=bb_std_lang.length(m_decayTimers);
		for(int i=0;i<l;i=i+1){
			if(m_decayTimers[i]>0){
				m_decayTimers[i]-=1;
				if(m_decayTimers[i]<=0){
					bb_opengl_gles20._glDeleteBuffer(i);
					m_masterKeys[i]+=1;
					m_decayTimers[i]=0;
					m_backRef[i]=-1;
				}
			}
		}
		return 0;
	}
}
