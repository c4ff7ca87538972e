/*
 * Plays a frame animation as a node in the draw tree and implements the animation interface used
 * to control it. Draw makes this node the current animation interface and works out the frame to
 * show from the animation type. It advances the frame by the script frame delta times the speed,
 * and publishes the frame and step in static fields that the animation reads while it draws.
 * m_state is 0 when stopped, 1 when playing, and 2 or 3 when held on a frame. Pooled nodes are
 * taken from and returned to a free list headed by m__inst_pool.
 */
package uk.seltedor.baseball;

class c_GelAnimInstance extends c_Gel implements c_AnimInterface{
static c_GelAnimInstance m__inst_pool;
c_GelAnimation m_anim;
float m_frame;
int m_state;
float m_speed;
float m_lastFrameDuration;
int m_frameamount;
int m_loopcount;
/**
 * Static frame step and frame index read during the animation's draw. Draw saves and restores them
 * so that nested instances do not overwrite each other.
 */
static float m_frameDuration = 0;
static float m_animFrame = 0;
static c_AnimModelConfig m_targetCfg;
static float m_animweight = 0;

c_GelAnimInstance () {
	m_anim = null;
	m_frame = 0.0f;
	m_state = 0;
	m_speed = 1.0f;
	m_lastFrameDuration = 0.0f;
	m_frameamount = 0;
	m_loopcount = 0;
}

public static c_GelAnimInstance m__Inst_Allocate() {
	// If the pool list is empty, a new node comes from the factory. Otherwise the first free node
	// has its flags cleared and is unlinked.
	c_Instantiatable t_allocnode;
	if (c_GelAnimInstance.m__inst_pool.p_Alone()) {
		t_allocnode = c_GelAnimInstance.m__inst_pool.p__Inst_Fact();
	} else {
		c_GelAnimInstance.m__inst_pool.m_nxt.m__flags = 0;
		t_allocnode = c_GelAnimInstance.m__inst_pool.m_nxt.p_Remove2();
	}
	return (c_GelAnimInstance)(t_allocnode);
}

public static c_GelAnimInstance m__Inst_CreatePool() {
	return (new c_GelAnimInstance()).m_GelAnimInstance_new();
}

public final c_GelAnimInstance m_GelAnimInstance_new() {
	super.m_Gel_new();
	return this;
}

@Override
public int p_Draw() {
	c_AnimInterface t_cai = bb_animinterface.g_currentAnimInterface;
	bb_animinterface.g_currentAnimInterface = this;
	c_GStrata.m_current.p_PushLayerDepth(m_layer, m_depth);
	c_Doodad.m_PreDrawUpdate(this);
	// Flag bit 1 skips this node. Every early exit pops the layer depth and restores the previous
	// interface.
	if ((p_GetFlags() & 1) != 0) {
		c_GStrata.m_current.p_PopLayerDepth();
		bb_animinterface.g_currentAnimInterface = t_cai;
		return 0;
	}
	p_PreDraw();
	if (m_anim == null) {
		p_PostDraw();
		c_GStrata.m_current.p_PopLayerDepth();
		bb_animinterface.g_currentAnimInterface = t_cai;
		m_lastFrameDuration = 0.0f;
		return 0;
	}
	float t_oldAnimFrame = c_GelAnimInstance.m_animFrame;
	float t_oldFrameDuration = c_GelAnimInstance.m_frameDuration;
	c_GelAnimInstance.m_frameDuration = m_lastFrameDuration;
	if (m_anim.m_type == 0) {
		if (m_frame < m_anim.m_loopstart) {
			c_GelAnimInstance.m_animFrame = m_frame;
		} else {
			// Frames before loopstart play once, and later frames wrap into the range from
			// loopstart up to length. For example, with loopstart 10, length 30 and frame 45, the
			// result is 35 % 20 + 10 = 25.
			c_GelAnimInstance.m_animFrame = (m_frame - m_anim.m_loopstart) % (m_anim.m_length - m_anim.m_loopstart) + m_anim.m_loopstart;
			// A positive m_loopcount stops play after that many passes. The -1 set by SetLooping
			// never triggers this.
			if (m_loopcount > 0 && ((int)(m_frame / m_anim.m_length)) > m_loopcount) {
				m_state = 0;
				m_loopcount = 0;
			}
		}
	} else if (m_anim.m_type == 1) {
		c_GelAnimInstance.m_animFrame = bb_math2.g_Clamp2(m_frame, 0.0f, m_anim.m_length - 1.0f);
	} else if (m_anim.m_type == 2) {
		c_GelAnimInstance.m_animFrame = bb_math2.g_Clamp2(m_frame, 0.0f, m_anim.m_length - 1.0f);
		if (p_HasFinished()) {
			m_state = 0;
		}
	}
	if (m_state == 0) {
		m_lastFrameDuration = 0.0f;
	} else if (m_state == 1) {
		float t_step = bb_geltimewarp.g_scriptFrameDelta * m_speed;
		m_lastFrameDuration = t_step;
		m_frame += t_step;
		if (m_frameamount > 0) {
			// The countdown is truncated to an int. For example, with 2 frames left and a step of
			// 3 it becomes -1, so the frame is pulled back by 1 to advance exactly 2, and the node
			// is held on that frame in state 3.
			m_frameamount = (int)(m_frameamount - bb_geltimewarp.g_scriptFrameDelta * m_speed);
			if (m_frameamount <= 0) {
				m_frame += (float)(m_frameamount);
				m_lastFrameDuration += (float)(m_frameamount);
				m_frameamount = 0;
				m_state = 3;
			}
		} else if (m_frame >= m_anim.m_length && m_anim.m_type == 2) {
			m_state = 0;
		}
		m_anim.p_Draw();
	} else if (m_state == 2 || m_state == 3) {
		m_lastFrameDuration = 0.0f;
		m_anim.p_Draw();
	}
	p_PostDraw();
	c_GStrata.m_current.p_PopLayerDepth();
	c_GelAnimInstance.m_animFrame = t_oldAnimFrame;
	c_GelAnimInstance.m_frameDuration = t_oldFrameDuration;
	bb_animinterface.g_currentAnimInterface = t_cai;
	return 0;
}

@Override
public final String p_GetAnimation2() {
	return this.m_anim.m_ref;
}

@Override
public final float p_GetAnimationLengthFloat() {
	// Frame counts are turned into seconds at 60 frames per second.
	return this.m_anim.m_length / 60.0f;
}

@Override
public final float p_GetAnimationTimeFloat() {
	return this.m_frame / 60.0f;
}

@Override
public final float p_GetSpeed() {
	return this.m_speed;
}

@Override
public float p_GetWeight() {
	return 1.0f;
}

public final boolean p_HasFinished() {
	// Type 0 animations never finish while playing. Others finish at the last frame, length - 1.
	// Held states never count as finished.
	if (this.m_anim == null) {
		return true;
	}
	if (this.m_state == 0) {
		return true;
	} else if (this.m_state == 1) {
		if (this.m_anim.m_type == 0) {
			return false;
		} else {
			return m_frame >= m_anim.m_length - 1.0f;
		}
	} else {
		return false;
	}
}

@Override
public int p_ImprintInstance() {
	super.p_ImprintInstance();
	c_GelAnimInstance t_instA = bb_std_lang.as(c_GelAnimInstance.class, m_instance);
	t_instA.m_anim = m_anim;
	t_instA.m_state = m_state;
	t_instA.m_frame = m_frame;
	t_instA.m_speed = m_speed;
	t_instA.m_frameamount = m_frameamount;
	t_instA.m_loopcount = m_loopcount;
	// The animation object is shared with the instance, not copied. The step is reset so the
	// instance starts with no carried-over duration.
	t_instA.m_lastFrameDuration = 0.0f;
	return 0;
}

@Override
public c_Instantiatable p__Inst_Fact() {
	return (new c_GelAnimInstance()).m_GelAnimInstance_new();
}

@Override
public final boolean p_IsAnimationRunning() {
	return m_state != 0;
}

public final int p_Play2(float t_frame, float t_frameRate) {
	this.m_frame = t_frame;
	this.m_speed = t_frameRate;
	this.m_state = 1;
	this.m_lastFrameDuration = 0.0f;
	return 0;
}

@Override
public int p_ResetReferenceTime() {
	return 0;
}

@Override
public c_Instantiatable p__Inst_Pool() {
	return c_GelAnimInstance.m__inst_pool;
}

public final int p_SetAnim(c_GelAnimation t_anim) {
	this.m_anim = t_anim;
	// The new animation is shown but not advanced until Play2 or SetAnimation sets state 1.
	this.m_state = 2;
	return 0;
}

@Override
public final void p_SetAnimation(String t_animRef) {
	// Looks the animation up by reference and restarts it from frame 0, playing at normal speed.
	this.m_anim = c_GScreen.m_rendering.p_GetAnimation(t_animRef);
	m_frame = 0.0f;
	m_state = 1;
	m_speed = 1.0f;
}

@Override
public final void p_SetAnimationTimeFloat(float t_time) {
	this.m_frame = t_time * 60.0f;
}

public final int p_SetFrame(float t_frame) {
	this.m_frame = t_frame;
	this.m_state = 2;
	return 0;
}

@Override
public final void p_SetLooping(boolean t_on) {
	this.m_loopcount = t_on ? -1 : 0;
}

@Override
public final void p_SetSpeed(float t_sp) {
	this.m_speed = t_sp;
}

@Override
public int p_SetWeight(float t_w) {
	// Weight is ignored, and GetWeight always reports 1.
	return 0;
}

@Override
public int p_Shelve() {
	this.m_anim = null;
	this.m_frame = 0.0f;
	this.m_state = 0;
	this.m_speed = 1.0f;
	this.m_frameamount = 0;
	this.m_loopcount = 0;
	super.p_Shelve();
	return 0;
}

}
