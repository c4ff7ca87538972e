/*
 * Keeps per-frame keyboard, mouse, touch, joystick, character and accelerometer state under key
 * codes 0 to 511. Mouse buttons map to 1+button, touches to 384+finger, and joystick buttons to
 * 256+pad*32+button. p_BeginUpdate drains queued touch events and polls joysticks, and p_EndUpdate
 * clears the hit counts and the character queue, so queries between the two see one frame's input.
 */
package uk.seltedor.baseball;

class c_InputDevice {
	c_JoyState[] m__joyStates = new c_JoyState[4];
	boolean[] m__keyDown = new boolean[512];
	int m__keyHitPut = 0;
	/**
	 * Lists the keys hit this frame so p_EndUpdate can zero only those counts. Once 33 entries are
	 * queued, further hits in the frame are dropped without counting.
	 */
	int[] m__keyHitQueue = new int[33];
	int[] m__keyHit = new int[512];
	int m__charPut = 0;
	int[] m__charQueue = new int[32];
	float m__mouseX = .0f;
	float m__mouseY = .0f;
	float[] m__touchX = new float[32];
	float[] m__touchY = new float[32];
	float m__accelX = .0f;
	float m__accelY = .0f;
	float m__accelZ = .0f;
	int m__charGet = 0;
	public final c_InputDevice m_InputDevice_new() {
		for (int t_i = 0; t_i < 4; t_i = t_i + 1) {
			m__joyStates[t_i] = (new c_JoyState().m_JoyState_new());
		}
		return this;
	}
	public final void p_PutKeyHit(int t_key) {
		if (m__keyHitPut == bb_std_lang.length(m__keyHitQueue)) {
			return;
		}
		// Each hit adds both a count and a queue entry, so a key hit twice holds two entries.
		m__keyHit[t_key] += 1;
		m__keyHitQueue[m__keyHitPut] = t_key;
		m__keyHitPut += 1;
	}
	public final void p_KeyEvent(int t_event, int t_data) {
		if (t_event == 1) {
			// A held key repeating its down event is ignored, so each press gives one hit.
			if (m__keyDown[t_data]) {
				return;
			}
			m__keyDown[t_data] = true;
			p_PutKeyHit(t_data);
			// Keys 1 and 384 (mouse button 0 and touch 0) mirror each other. Pressing either marks
			// both as down and records a hit on each.
			if (t_data == 1) {
				m__keyDown[384] = true;
				p_PutKeyHit(384);
			} else {
				if (t_data == 384) {
					m__keyDown[1] = true;
					p_PutKeyHit(1);
				}
			}
		} else {
			if (t_event == 2) {
				if (!m__keyDown[t_data]) {
					return;
				}
				m__keyDown[t_data] = false;
				if (t_data == 1) {
					m__keyDown[384] = false;
				} else {
					if (t_data == 384) {
						m__keyDown[1] = false;
					}
				}
			} else {
				if (t_event == 3) {
					// Characters beyond 32 in a frame are dropped.
					if (m__charPut < bb_std_lang.length(m__charQueue)) {
						m__charQueue[m__charPut] = t_data;
						m__charPut += 1;
					}
				}
			}
		}
	}
	public final void p_MouseEvent(int t_event, int t_data, float t_x, float t_y) {
		// Events 4, 5 and 6 are button down, button up and move. Only down and move update the
		// position. Button 1 goes to key 2.
		if (t_event == 4) {
			p_KeyEvent(1, 1 + t_data);
		} else {
			if (t_event == 5) {
				p_KeyEvent(2, 1 + t_data);
				return;
			} else {
				if (t_event != 6) {
					return;
				}
			}
		}
		m__mouseX = t_x;
		m__mouseY = t_y;
		m__touchX[0] = t_x;
		m__touchY[0] = t_y;
	}
	public final void p_TouchEvent(int t_event, int t_data, float t_x, float t_y) {
		// Appends at the tail of the static list. p_AtomicDequeueTouch only advances m_divider, so
		// events are read in arrival order.
		c_TouchQueue.m_last = c_TouchQueue.m_last.m_nxt = (new c_TouchQueue().m_TouchQueue_new(t_event, t_data, t_x, t_y));
	}
	public final void p_MotionEvent(int t_event, int t_data, float t_x, float t_y, float t_z) {
		if (t_event == 10) {
			m__accelX = t_x;
			m__accelY = t_y;
			m__accelZ = t_z;
		}
	}
	public final boolean p_KeyDown(int t_key) {
		if (t_key > 0 && t_key < 512) {
			return m__keyDown[t_key];
		}
		return false;
	}
	public final int p_ConsumeTouch(int t_event, int t_data, float t_x, float t_y) {
		if (t_event == 7) {
			p_KeyEvent(1, 384 + t_data);
		} else {
			if (t_event == 8) {
				p_KeyEvent(2, 384 + t_data);
				return 0;
			} else {
				if (t_event != 9) {
					return 0;
				}
			}
		}
		// Finger 0 also moves the mouse position.
		m__touchX[t_data] = t_x;
		m__touchY[t_data] = t_y;
		if (t_data == 0) {
			m__mouseX = t_x;
			m__mouseY = t_y;
		}
		return 0;
	}
	public final int p_AtomicDequeueTouch() {
		// The node after the divider is the oldest unread event. After it is consumed it becomes
		// the new divider.
		while (c_TouchQueue.m_divider != c_TouchQueue.m_last) {
			c_TouchQueue t = c_TouchQueue.m_divider.m_nxt;
			p_ConsumeTouch(t.m_event, t.m_data, t.m_x, t.m_y);
			c_TouchQueue.m_divider = c_TouchQueue.m_divider.m_nxt;
		}
		return 0;
	}
	public final void p_BeginUpdate() {
		p_AtomicDequeueTouch();
		for (int t_i = 0; t_i < 4; t_i = t_i + 1) {
			c_JoyState t_state = m__joyStates[t_i];
			// Polling stops at the first pad that reports false, and later pads are not read.
			if (!BBGame.Game().PollJoystick(t_i, t_state.m_joyx, t_state.m_joyy, t_state.m_joyz, t_state.m_buttons)) {
				break;
			}
			// Pad 1, button 3 gives key 256+32+3 = 291.
			int t_offset = 256 + t_i * 32;
			for (int t_j = 0; t_j < 32; t_j = t_j + 1) {
				int t_key = t_offset + t_j;
				if (t_state.m_buttons[t_j]) {
					if (!m__keyDown[t_key]) {
						m__keyDown[t_key] = true;
						p_PutKeyHit(t_key);
					}
				} else {
					// A release clears the down state but records no event.
					m__keyDown[t_key] = false;
				}
			}
		}
	}
	public final void p_EndUpdate() {
		for (int t_i = 0; t_i < m__keyHitPut; t_i = t_i + 1) {
			m__keyHit[m__keyHitQueue[t_i]] = 0;
		}
		m__keyHitPut = 0;
		m__charGet = 0;
		m__charPut = 0;
	}
	public final float p_TouchY(int t_index) {
		if (t_index >= 0 && t_index < 32) {
			return m__touchY[t_index];
		}
		return .0f;
	}
	public final float p_TouchX(int t_index) {
		if (t_index >= 0 && t_index < 32) {
			return m__touchX[t_index];
		}
		return .0f;
	}
	public final float p_MouseX() {
		return m__mouseX;
	}
	public final float p_MouseY() {
		return m__mouseY;
	}
	public final int p_KeyHit(int t_key) {
		// Key 0 and out-of-range codes return 0. Otherwise the result is the number of hits this
		// frame.
		if (t_key > 0 && t_key < 512) {
			return m__keyHit[t_key];
		}
		return 0;
	}
	public final void p_SetAutoCapitalText(String t_text) {
		BBGame.Game().SetAutoCapitalText(t_text);
	}
	public final int p_SetKeyboardEnabled(boolean t_enable, boolean t_autoCapital) {
		BBGame.Game().SetKeyboardEnabled(t_enable, t_autoCapital);
		return 1;
	}
	public final String p_GetAutoCapitalText() {
		return BBGame.Game().GetAutoCapitalText();
	}
	public final int p_GetChar() {
		int t_chr = 0;
		// Returns 0 once every queued character has been read. The queue resets only in
		// p_EndUpdate.
		if (m__charGet == m__charPut) {
			return 0;
		}
		t_chr = m__charQueue[m__charGet];
		m__charGet += 1;
		return t_chr;
	}
}
