/*
 * A text effect that bends laid-out text around a circular arc. p_Update2 reads the bend in
 * degrees from its first expression, marks the text gel dirty when that value changes, and
 * registers itself as c_GelText.m_effect. p_Apply then rewrites the vertex map quad by quad.
 */
package uk.seltedor.baseball;

class c_CurveText extends c_Doodad_1  implements c_ITextEffect
{
	/**
	 * Holds the last bend angle seen, in degrees; a value of 0 makes p_Apply leave the map
	 * unchanged.
	 */
	float m_cachedDegrees=0.0f;
	public final c_CurveText m_CurveText_new()
	{
		super.m_Doodad_1_new();
		return this;
	}
	public final int p_Parse(String t_data)
	{
		c_Phrase.m_ParseFromBuffer(null);
		c_CurveText.m__Inst_Allocate().p_CaptureExps(1);
		return 0;
	}
	public final int p_ImprintInstance()
	{
		super.p_ImprintInstance();
		c_CurveText t_ct=(c_CurveText)m_instance;
		return 0;
	}
	public final int p_Update2(c_Gel t_ge)
	{
		float t_db=m_exps0.p_AsFloat();
		if(m_cachedDegrees !=t_db){
			bb_std_lang.as(c_GelText.class,t_ge).m_dirty=true;
			m_cachedDegrees=t_db;
		}		
		//Register with the text engine for effect remapping
		c_GelText.m_effect=this;
		return 0;
	}
	static c_CurveText m__inst_pool;
	public static c_CurveText m__Inst_CreatePool()
	{
		return new c_CurveText().m_CurveText_new();
	}
	public final c_Instantiatable p__Inst_Pool() {return m__inst_pool;}
	public final c_Instantiatable p__Inst_Fact(){return new c_CurveText().m_CurveText_new();}
	public static c_CurveText m__Inst_Allocate()
	{
		if(c_CurveText.m__inst_pool.p_Alone()) return (c_CurveText)c_CurveText.m__inst_pool.p__Inst_Fact();
		c_CurveText.m__inst_pool.m_nxt.m__flags=0;
		return (c_CurveText)c_CurveText.m__inst_pool.m_nxt.p_Remove2();
	}

	//bend each quad of the text map around a circle
	public final int p_Apply( float[] t_map, float t_tx, float t_x1, float t_cx, float t_cy){
		float t_r=0.0f; float t_dx=0.0f; int t_idx=0; float t_rad=0.0f; float t_mid=0.0f;
		float t_sd=0.0f; float t_cd=0.0f;
		int t_l=bb_std_lang.length(t_map);
		//enumerate quads
		if(m_cachedDegrees==0.0f){
			return 0;
		}
		// Sets the radius so that 100 units of x span the given angle: 90 degrees gives r =
		// 100/(pi/2), about 63.66.
		t_r=100.0f / (m_cachedDegrees*bb_std_lang.D2R);
		t_tx/=t_cx;//convert to ratio
		t_idx=0;
		// Reads the map as 16 floats per quad, with four vertices four floats apart and x and y
		// first in each; a length that is not a multiple of 16 indexes past the end.
		while(t_idx<t_l){
			t_mid=(t_map[t_idx]+t_map[t_idx+4]+t_map[t_idx+8]+t_map[t_idx+12])*0.25f;
			t_rad=t_mid+t_tx;
			t_rad/=t_r;
			// R2D here and D2R in the trig calls cancel out, so cos and sin receive (mid+tx)/r
			// radians.
			t_rad*=bb_std_lang.R2D;
			t_cd=(float)(Math.cos( bb_std_lang.D2R*t_rad ));
			t_sd=(float)(Math.sin( t_rad*bb_std_lang.D2R ));
			t_dx=t_map[t_idx]-t_mid;
			// Each vertex's offset from the quad centre is rotated onto the circle. With r at
			// 63.66 and tx at 0, a mid of 0 leaves the quad unchanged. A mid of 100 gives 90
			// degrees, so x becomes r-y and y becomes dx+r.
			t_map[t_idx]=t_dx *t_cd - t_map[t_idx+1]*t_sd+t_r*t_sd -t_tx;
			t_map[t_idx+1]=t_map[t_idx+1]*t_cd+t_dx*t_sd+t_r*(1.0f-t_cd);
			t_dx=t_map[t_idx+4]-t_mid;
			t_map[t_idx+4]=t_dx *t_cd - t_map[t_idx+5]*t_sd+t_r*t_sd -t_tx;
			t_map[t_idx+5]=t_map[t_idx+5]*t_cd+t_dx*t_sd+t_r*(1.0f-t_cd);
			t_dx=t_map[t_idx+8]-t_mid;
			t_map[t_idx+8]=t_dx *t_cd - t_map[t_idx+9]*t_sd+t_r*t_sd -t_tx;
			t_map[t_idx+9]=t_map[t_idx+9]*t_cd+t_dx*t_sd+t_r*(1.0f-t_cd);
			t_dx=t_map[t_idx+12]-t_mid;
			t_map[t_idx+12]=t_dx *t_cd - t_map[t_idx+13]*t_sd+t_r*t_sd -t_tx;
			t_map[t_idx+13]=t_map[t_idx+13]*t_cd+t_dx*t_sd+t_r*(1.0f-t_cd);
			t_idx+=16;
		}
		return 0;
	}
}
