/*
 * Expression node for the colour of a named skeleton slot on the gel that c_QGR_Current refers to,
 * acting only when that gel is a c_GelSpine. p_Make reads an optional '.'-prefixed channel mask
 * after the token and stores it on a pooled node. p_AsColour reads the slot colour, and p_Set9
 * writes an assigned colour into the slot's mix colour, either whole or per channel as the mask
 * selects.
 */
package uk.seltedor.baseball;

class c_EX_Gel_SlotColour extends c_ExpressionWithTuple{
	static int m_tokenLength;
	static c_EX_Gel_SlotColour m_inst;
	public final c_EX_Gel_SlotColour m_EX_Gel_SlotColour_new(){
		super.m_ExpressionWithTuple_new();
		return this;
	}
	static String m_TOKEN;
	public final String p_token(){
		return m_TOKEN;
	}
	/**
	 * Selects the fields p_Set9 copies: bits 1, 2, 4 and 8 pick r, g, b and a, bits 16 to 128 pick
	 * the matching mix fields, and 255 copies the whole colour.
	 */
	int m_mask;
	public c_EX_Gel_SlotColour(){
		m_mask=255;
	}
	static c_EX_Gel_SlotColour m__inst_pool;
	public static c_EX_Gel_SlotColour m__Inst_CreatePool(){
		return new c_EX_Gel_SlotColour().m_EX_Gel_SlotColour_new();
	}
	public final c_Instantiatable p__Inst_Pool(){
		return (c_Instantiatable)(m__inst_pool);
	}
	public final c_Instantiatable p__Inst_Fact(){
		return (c_Instantiatable)(new c_EX_Gel_SlotColour().m_EX_Gel_SlotColour_new());
	}
	public final c_GColour p_AsColour(){
		c_GelSpine t_spine=bb_std_lang.as(c_GelSpine.class,c_QGR_Current.m_ref);
		if(t_spine!=null){
			c_SpineSlot t_s=t_spine.p_GetSlot(m_children[0].p_AsString());
			if(t_s==null){
				return null;
			}
			// Slot channels are scaled from 0..1 to 0..255 (0.5 gives 127.5) while alpha is passed
			// through unscaled; a missing slot gives no colour.
			return new c_GColour().m_GColour_new5((t_s.m_R*255.0f),(t_s.m_G*255.0f),(t_s.m_B*255.0f),t_s.m_A);
		}
		return null;
	}
	/**
	 * Reuses the node after the pool head, clearing its flags before unlinking it, unless the pool
	 * is alone; in that case a fresh node comes from the factory.
	 */
	public static c_EX_Gel_SlotColour m__Inst_Allocate(){
		c_EX_Gel_SlotColour t_inst=c_EX_Gel_SlotColour.m__inst_pool;
		if(t_inst.p_Alone()){
			return (c_EX_Gel_SlotColour)(((c_EX_Gel_SlotColour)((c_EX_Gel_SlotColour)t_inst.p__Inst_Fact())));
		}
		t_inst.m_nxt.m__flags=0;
		return (c_EX_Gel_SlotColour)(((c_EX_Gel_SlotColour)((c_EX_Gel_SlotColour)((c_EX_Gel_SlotColour)(t_inst.m_nxt.p_Remove2())))));
	}
	public final c_Expression p_Make(){
		c_Phrase.m_toke+=m_tokenLength;
		int t_mask=255;
		// If no '.' follows the token straight away, the mask stays 255.
		if(c_Phrase.m_length>c_Phrase.m_toke){
			if(c_Phrase.m_line[c_Phrase.m_toke]=='.'){
				c_Phrase.m_toke+=1;
				t_mask=c_Phrase.m_ParseRGBArgbaMask();
			}
		}
		c_Phrase.m_RequestTuple();
		c_EX_Gel_SlotColour t_p=c_EX_Gel_SlotColour.m__Inst_Allocate();
		t_p.m_mask=t_mask;
		return (c_Expression)(t_p);
	}
	/**
	 * Copies the mask to the instanced copy after the base imprint, so the copy writes the same
	 * channels.
	 */
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		((c_EX_Gel_SlotColour)m_instance).m_mask=m_mask;
		return 0;
	}
	public final int p_Set9(c_Expression t_rhs){
		c_GelSpine t_spine=bb_std_lang.as(c_GelSpine.class,c_QGR_Current.m_ref);
		if(t_spine!=null){
			c_GColour t_col=t_rhs.p_AsColour();
			c_SpineSlot t_s=t_spine.p_GetSlot(m_children[0].p_AsString());
			if(t_s==null){
				// When the slot is missing, prints the name it looked for and every slot name in
				// the skeleton, then returns without writing anything.
				bb_std_lang.print("Looking For: "+m_children[0].p_AsString());
				c_SpineSlot[] t_slots=t_spine.m_skeleton.m_Slots;
				int t_i=0;
				while(t_i<bb_std_lang.length(t_slots)){
					c_SpineSlot t_b=t_slots[t_i];
					t_i=t_i+1;
					bb_std_lang.print(t_b.m_Data.m_Name);
				}
				bb_std_lang.print("Not found!");
				return 0;
			}
			if(m_mask==255){
				if(t_s.m_mixCol==null){
					t_s.m_mixCol=new c_GColour().m_GColour_new6(t_col);
				}else{
					t_s.m_mixCol.p_Clone(t_col);
				}
			}else{
				// Partial mask, e.g. 5 (1|4): only r and b are copied and the other fields keep
				// their values, starting from a blank colour if none exists yet.
				if(t_s.m_mixCol==null){
					t_s.m_mixCol=new c_GColour().m_GColour_new7();
				}
				c_GColour t_dcol=t_s.m_mixCol;
				if((m_mask&1)!=0){
					t_dcol.m_r=t_col.m_r;
				}
				if((m_mask&2)!=0){
					t_dcol.m_g=t_col.m_g;
				}
				if((m_mask&4)!=0){
					t_dcol.m_b=t_col.m_b;
				}
				if((m_mask&8)!=0){
					t_dcol.m_a=t_col.m_a;
				}
				if((m_mask&16)!=0){
					t_dcol.m_rMix=t_col.m_rMix;
				}
				if((m_mask&32)!=0){
					t_dcol.m_gMix=t_col.m_gMix;
				}
				if((m_mask&64)!=0){
					t_dcol.m_bMix=t_col.m_bMix;
				}
				if((m_mask&128)!=0){
					t_dcol.m_aMix=t_col.m_aMix;
				}
			}
		}
		return 0;
	}
	public final int p_ParamsAfter(){
		return 1;
	}
	public final int p_Bake2(c_PooledNode2 t_pn){
		return 0;
	}
}
