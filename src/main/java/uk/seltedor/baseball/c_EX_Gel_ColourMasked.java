/*
 * Assigns only selected channels of a colour to the referenced gel. p_Make parses a channel mask
 * after the dot, takes an instance from the class pool and records the mask and pending reference
 * on it. p_Set9 then copies the channels picked by the mask. Reads ignore the mask and return the
 * whole colour, either the gel's own or the top of c_Gel.m_colstack.
 */
package uk.seltedor.baseball;

class c_EX_Gel_ColourMasked extends c_EX_Gel_Attr{

	/**
	 * Bit flags of the channels to write: 1 r, 2 g, 4 b, 8 a, 16 rMix, 32 gMix, 64 bMix and 128
	 * aMix. 255 means every channel.
	 */
	int m_mask=255;
	static c_EX_Gel_ColourMasked m__inst_pool;
	public static c_EX_Gel_ColourMasked m__Inst_Allocate(){
		c_Instantiatable obj;
		// When the pool is alone, a fresh object is built through the factory. Otherwise the node
		// after the pool head has its flags cleared and is unlinked for reuse.
		if (c_EX_Gel_ColourMasked.m__inst_pool.p_Alone()){
			obj=c_EX_Gel_ColourMasked.m__inst_pool.p__Inst_Fact();
		}else{
			c_EX_Gel_ColourMasked.m__inst_pool.m_nxt.m__flags=0;
			obj=c_EX_Gel_ColourMasked.m__inst_pool.m_nxt.p_Remove2();
		}
		return (c_EX_Gel_ColourMasked)obj;	
	}

	public static c_EX_Gel_ColourMasked m__Inst_CreatePool(){	
		return new c_EX_Gel_ColourMasked().m_EX_Gel_ColourMasked_new(); 
	}

	public final c_EX_Gel_ColourMasked m_EX_Gel_ColourMasked_new(){
		super.m_EX_Gel_Attr_new();
		return (this);
	}


	static c_EX_Gel_ColourMasked m_inst;
	
	@Override
	public final c_GColour p_AsColour(){
		if(m_qgr.p_subject().m_colour != null){
			return m_qgr.p_subject().m_colour;
		}
		return c_Gel.m_colstack.p_Top();

	}

	@Override
	public final String p_AsString(){
		c_GColour colour;
		if(m_qgr.p_subject().m_colour != null){
			colour = m_qgr.p_subject().m_colour;
		}else{
			colour = c_Gel.m_colstack.p_Top();
		}
		return colour.p_ToScriptString();
	}

	@Override
	public final int p_Bake2(c_PooledNode2 attenuation){
		return 0;
	}

	@Override
	public final boolean p_Complete(){
		return true;
	}
	@Override
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		// Copies the mask and reference onto the instance built by the base call, so the copy
		// writes the same channels of the same gel.
		c_EX_Gel_ColourMasked inst=(c_EX_Gel_ColourMasked)m_instance;
		inst.m_mask = m_mask;
		inst.m_qgr = m_qgr;
		return 0;
	}

	@Override
	public final c_Expression p_Make(){
		// Each parse takes its own pooled instance, so two masked uses with different masks do not
		// overwrite each other's m_mask.
		int temp_mask=c_Phrase.m_ParseRGBArgbaMask();
        c_EX_Gel_ColourMasked inst = c_EX_Gel_ColourMasked.m__Inst_Allocate();
        inst.m_qgr = c_QuickGelRef.m_pending;
        inst.m_mask=temp_mask;
		return inst;

	}

	@Override
	public final int p_Set9(c_Expression source){
		c_GColour newC=source.p_AsColour();
		if (m_mask==255){//m_mask is 255 (all channels on) by default
   			if (m_qgr.p_subject().m_colour == null){
   				m_qgr.p_subject().m_colour = new c_GColour().m_GColour_new6(source.p_AsColour());
            }else{
            	m_qgr.p_subject().m_colour.p_Clone(source.p_AsColour());
            }
		}
        else{        	
        	// A gel with no colour first gets a default one from m_GColour_new7. Only the masked
        	// channels are then overwritten and the rest keep those defaults. With mask 5 (1+4),
        	// only r and b are copied.
        	if (m_qgr.p_subject().m_colour==null){
        		m_qgr.p_subject().m_colour=new c_GColour().m_GColour_new7();
        	}
			c_GColour myColour =	m_qgr.p_subject().m_colour;
			if((m_mask & 1)!=0){
				myColour.m_r=newC.m_r;
			}
			if((m_mask & 2)!=0){
				myColour.m_g=newC.m_g;
			}
			if((m_mask & 4)!=0){
				myColour.m_b=newC.m_b;
			}
			if((m_mask & 8)!=0){
				myColour.m_a=newC.m_a;
			}
			if((m_mask & 16)!=0){
				myColour.m_rMix=newC.m_rMix;
			}
			if((m_mask & 32)!=0){
				myColour.m_gMix=newC.m_gMix;
			}
			if((m_mask & 64)!=0){
				myColour.m_bMix=newC.m_bMix;
			}
			if((m_mask & 128)!=0){
				myColour.m_aMix=newC.m_aMix;
			}
		}
		return 0;
	}

	@Override
	public final c_Instantiatable p__Inst_Fact(){
		return new c_EX_Gel_ColourMasked().m_EX_Gel_ColourMasked_new();
	}
	@Override
	public final c_Instantiatable p__Inst_Pool(){
		return c_EX_Gel_ColourMasked.m__inst_pool;
	}
}
