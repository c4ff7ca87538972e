/*
 * Maps an input expression through a piecewise-linear envelope from an input range to an output
 * range. Parsing reads the ref, the input, input min and max, output min and max, and then
 * optional percentage points; each range is stored as a min plus a span. Every float, int or
 * string read evaluates the input again and applies the envelope.
 */
package uk.seltedor.baseball;

class c_Serial_Envelope extends c_Serialisable{
	
	//Envelope:(ref,in,imin,imax,omin,omax,env%,env%,...)
	//Fixed end range that interpolates

	
	//CONSTRUCTOR
	public final c_Serial_Envelope m_Serial_Envelope_new(){
		super.m_Serialisable_new();
    	return this;
	}
	
	public static c_Serial_Envelope m__Inst_CreatePool(){
		return new c_Serial_Envelope().m_Serial_Envelope_new();
	}

	//ALLOCATION SYSTEM
	static c_Serial_Envelope m__inst_pool;
	@Override public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	
	
	public c_Serial_Envelope(){
		m_in=null;
		m_imin=0;
		m_irange=0;
		m_omin=0;
		m_orange=0;
		m_env=bb_std_lang.emptyFloatArray;
	}
	
	static float[] m_linearEnv;
	
	@Override public final c_Instantiatable p__Inst_Fact(){
		return new c_Serial_Envelope().m_Serial_Envelope_new();
	}
	
	/**
	 * Links of the other envelope's input are resolved while that envelope's instance points at
	 * this one, then all fields are copied. The env array is shared by reference, not copied.
	 */
	@Override public final int p_Set9(c_Expression otherbutmustbesameenv){
		c_Serial_Envelope other=bb_std_lang.as(c_Serial_Envelope.class, otherbutmustbesameenv);
		if(other!=null){
			other.m_instance=this;
			other.m_in.p_ResolveLinks();
			other.m_instance=null;
			this.m_in=other.m_in;
			this.m_imin=other.m_imin;
			this.m_irange=other.m_irange;
			this.m_omin=other.m_omin;
			this.m_orange=other.m_orange;
			this.m_env=other.m_env;
			this.m_envcount=other.m_envcount;
		}
		return 0;
	}
	
	c_Expression m_in=null;
	float m_imin=0.0F;
	float m_envcount=0.0F;
	
	float m_irange=0.0F;
	float m_omin=0.0F;
	float m_orange=0.0F;
	float[] m_env=bb_std_lang.emptyFloatArray;
	
	public final float p_Apply5(float inputf){
		// The input is scaled to a position between 0 and m_envcount segments and clamped. For
		// example, with imin 0, irange 10 and five points (envcount 4), input 5 gives position
		// 2.0, while input 12 clamps to 4.
		float i=bb_math2.g_Clamp2(((inputf-m_imin)*m_envcount)/m_irange,0,m_envcount);
		
		// At the top end there is no next point to interpolate toward, so the last point is used
		// directly.
		if(i==m_envcount){
			return m_omin+(m_orange*m_env[(int)m_envcount]);
		}else{
			int i2=(int)i;
			// Otherwise the value is interpolated between the two points around the position;
			// position 2.5 falls halfway between env[2] and env[3], and the result is then scaled
			// into the output range.
			return m_omin+(bb_math3.g_StandardLerp(m_env[i2],m_env[i2+1],i-i2)*m_orange);
		}
	}
	
	@Override public final float p_AsFloat(){
		return p_Apply5(m_in.p_AsFloat());
	}
	
	@Override public final int p_AsInt(){
		return (int)p_AsFloat();
	}
	
	@Override public final String p_AsString(){
		return bb_math3.g_StringIntOrFloat(p_AsFloat());
	}
	
	@Override public final boolean p_SerialiseSelf(c_StringBuilder oblivious){
		
		
		return false;
	}

	
	public static c_Serial_Envelope m__Inst_Allocate(){
		if(m__inst_pool.p_Alone()){
			return (c_Serial_Envelope)m__inst_pool.p__Inst_Fact();
		}
		m__inst_pool.m_nxt.m__flags = 0;
		return (c_Serial_Envelope)m__inst_pool.m_nxt.p_Remove2();
	}
	
	//PARSER FUNCTIONS
	@Override public final int p_Parse(String notusedfornow){
		c_Serial_Envelope newone=m__Inst_Allocate();
		c_Serialisable.m_parsing=newone;
		newone.p_SetPriority(c_Serialisable.m_datapolicy.p_DefaultPriority());
		c_Phrase phrase = c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		
		newone.m_ref=phrase.p_PopString(bb_empty.g_emptyString);
		newone.m_in=phrase.p_PopParameter(null);
		
		newone.m_imin=phrase.p_PopFloat(0);
		newone.m_irange=phrase.p_PopFloat(0)-newone.m_imin;
		newone.m_omin=phrase.p_PopFloat(0);
		newone.m_orange=phrase.p_PopFloat(0)-newone.m_omin;
		
		if(phrase.p_IsEmpty()){
			newone.m_env=m_linearEnv;
			// With no points given, the shared m_linearEnv table is used as a single segment.
			newone.m_envcount=1;
		}else{
			newone.m_env=new float[phrase.p_Count()];
			for(int i=0;
					i<bb_std_lang.length(newone.m_env);
					i=i+1){	
				// Points are written as percentages, so 50 becomes 0.5 of the output span.
				newone.m_env[i]=phrase.p_PopFloat(0)*0.01F;	//expect 0-100
			}
			newone.m_envcount=bb_std_lang.length(newone.m_env)-1;
		}
		
		c_Serialisable.m_parselast=c_Serialisable.m_datapolicy.p_SetContent2(c_Serialisable.m_parseparent,newone);
		
		c_SerialPublicist.m_Publicise(c_Serialisable.m_parselast);
		phrase.p_Shelve();
		return 0;
	}
	
}
