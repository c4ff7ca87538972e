/*
 * On each update, pins its gel to a named slot of a spine. It copies the slot bone's world
 * position with Y negated, its rotation and scale, and the slot colour. Parse reads only the slot
 * name before it applies flags and caveats and appends the slot to the doodad gel.
 */
package uk.seltedor.baseball;

class c_Slot extends c_Doodad{
	public final c_Slot m_Slot_new(){
		super.m_Doodad_new();
		return this;
	}
	String m_slotname=bb_empty.g_emptyString;
	static c_Slot m__inst_pool=null;
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return new c_Slot().m_Slot_new();
	}
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		bb_std_lang.as(c_Slot.class,m_instance).m_slotname = m_slotname;
		return 0;
	}
	public static c_Slot m__Inst_Allocate(){
		if(m__inst_pool.p_Alone()){
			return ((c_Slot)(m__inst_pool.p__Inst_Fact())) ;
		}else{
			m__inst_pool.m_nxt.m__flags = 0;
			return ((c_Slot)(m__inst_pool.m_nxt.p_Remove2())) ;
		}
	}
	public static c_Slot m__Inst_CreatePool(){
		return ((new c_Slot().m_Slot_new())) ;
	}
	public final int p_Parse(String t_word){
		c_Phrase t_ph=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		c_Slot t_slot=m__Inst_Allocate();
		t_slot.p_SetAllFlags(c_Language.m_Flags);
		t_slot.m_slotname = t_ph.p_PopString(bb_empty.g_emptyString);
		t_slot.p_ParseCaveats();
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_slot);
		t_ph.p_Shelve();
		return 0;
	}
	public final int p_Update2(c_Gel t_ge){
		// When the gel is the current spine itself, follow the spine beneath it
		c_GelSpine t_sp=c_GelSpine.m_currentSpine;
		if(t_ge==c_GelSpine.m_currentSpine){
			t_sp = c_GelSpine.m_currentSpine.m_spineStack;
		}
		// With no spine, the gel keeps its transform and colour unchanged.
		if(t_sp!=null){
			c_SpineSlot t_ss=t_sp.p_GetSlot(m_slotname);
			t_ge.m_trans.m_x = t_ss.m_Bone.m_WorldX;
			t_ge.m_trans.m_y = -t_ss.m_Bone.m_WorldY;
			t_ge.m_trans.p_SetAngleAndScale(t_ss.m_Bone.m_WorldRotation, t_ss.m_Bone.m_WorldScaleX, t_ss.m_Bone.m_WorldScaleY);
			// The colour object is created on first use.
			if(t_ge.m_colour==null){
				t_ge.m_colour = (new c_GColour().m_GColour_new7());
			}
			// Red, green and blue are scaled by 255, alpha is passed as it is, and the existing
			// mix values are kept.
			t_ge.m_colour.p_Set4(t_ss.m_R*255.0f, t_ss.m_G*255.0f, t_ss.m_B*255.0f, t_ss.m_A, t_ge.m_colour.m_rMix, t_ge.m_colour.m_gMix, t_ge.m_colour.m_bMix, t_ge.m_colour.m_aMix);
		}
		return 0;
	}
}
