/*
 * Lazily created singleton queue of commentary lines. Each queued comment takes any pending extra
 * delay, is manufactured and appended. p_update counts down only the front comment's delay by
 * frame time times the commentary speed scale, and hands it to the commentary screen once that
 * delay reaches zero. At most one comment is released per update, and later ones wait their turn.
 */
package uk.seltedor.baseball;

class c_CommentaryCreator {
	static int m_commentaryCount;
	static c_CommentaryCreator m_instance;
	c_ArrayList18 m_queuedCommentary = null;
	float m_extraDelay = 0.0f;
	public static c_CommentaryCreator m_Instance2() {
		if(c_CommentaryCreator.m_instance==null){
			c_CommentaryCreator.m_instance=(new c_CommentaryCreator().m_CommentaryCreator_new());
		}
		return c_CommentaryCreator.m_instance;
	}
	public final c_CommentaryCreator m_CommentaryCreator_new() {
		this.m_queuedCommentary=(new c_ArrayList18().m_ArrayList_new());
		return this;
	}
	final public int p_DecorateLastComment(final String t_macro) {
		bb_std_lang.print(("DECORATING WITH: "+t_macro));
		// Decorates the most recently queued comment, which has already been through
		// p_Manufacture.
		this.m_queuedCommentary.p_GetLast().p_Decorate(t_macro);
		return 0;
	}
	final public int p_Delay(final float t_time) {
		// The delay is stored, not added, and only the next queued comment consumes it; a second
		// call before queuing replaces the first.
		this.m_extraDelay=t_time;
		return 0;
	}
	final public int p_Flush() {
		this.m_queuedCommentary.p_Clear();
		return 0;
	}
	public final int p_getCommentsQueued() {
		return this.m_queuedCommentary.p_Size();
	}
	/**
	 * Builds the comment and queues it through p_queueCommentary2, so the extra delay, p_Manufacture
	 * and m_commentaryCount apply as well.
	 */
	public final void p_queueCommentary(final int t_locRef,final String t_text,final int t_style,final int t_extraDelay,float t_durationMod,final boolean t_localise,final String t_cr,final String t_cl,final c_TextInjectionMap t_injectionInfo,final int t_side) {
		final c_BBComment t_newComment=(new c_BBComment().m_BBComment_new2(t_locRef,t_text,t_style,t_extraDelay,t_durationMod,t_localise,t_cr,t_cl,t_injectionInfo,t_side));
		this.p_queueCommentary2(t_newComment);
	}
	final public void p_queueCommentary2(final c_BBComment t_extraComment) {
		t_extraComment.m_delay+=this.m_extraDelay;
		this.m_extraDelay=0.0f;
		t_extraComment.p_Manufacture();
		this.m_queuedCommentary.p_AddLast31(t_extraComment);
		// Counts every comment ever queued; p_Flush clears the queue but not this count.
		c_CommentaryCreator.m_commentaryCount+=1;
	}
	final public void p_update() {
		// The speed setting picks a scale from the delay-scale list; e.g. a scale of 2 counts a
		// 1000 ms delay down in 500 ms of game time.
		final float t_speed=bb_generated.g_tCommentary_DelayScales.p_AsFloat2(bb_generated.g_tCommentary_Speed.m_value);
		if(this.m_queuedCommentary.p_Size()==0){
			return;
		}
		this.m_queuedCommentary.p_Get4(0).p_updateDelay(bb_timers.g_gameMSDelta*t_speed);
		if(this.m_queuedCommentary.p_GetFirst().p_getDelay()<=0.0f){
			c_UIScreen_Commentary.m_addComment(this.m_queuedCommentary.p_RemoveFirst());
		}
	}
}
