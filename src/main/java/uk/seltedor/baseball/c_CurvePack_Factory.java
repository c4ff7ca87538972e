/*
 * Loads a pack of curves from a .CRV file found on the model path and registers it in
 * c_CurvePack.m_map under the first string of the parsed tuple.
 */
package uk.seltedor.baseball;

class c_CurvePack_Factory extends c_BufferParsable{
	public final c_CurvePack_Factory m_CurvePack_Factory_new()
	{
		super.m_BufferParsable_new();
		return this;
	}
	public final int p_Parse(String t_data){
		String t_s=bb_empty.g_emptyString;
		c_Phrase t_ph=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		t_s=t_ph.p_PopString(t_s);
		// A key that is already registered is skipped, so its file is not read again.
		if(c_CurvePack.m_map.p_Get(t_s) !=null){
			t_ph.p_Shelve();
			return 0;
		}
		String t_id=t_ph.p_PopString(bb_empty.g_emptyString);
		c_PeePok t_bf=(new c_PeePok()).m_PeePok_new(c_ModelBase.m_modelPath.p_FindFile(t_id+".CRV"));
		c_CurvePack t_pack=(new c_CurvePack()).m_CurvePack_new();
		// When the SCLD tag is set, each key already holds ten values; otherwise each key holds
		// seven and is widened below.
		boolean t_omitScale=t_bf.p_PeekOptInt(bb_tag4.g_Tag4("SCLD"));
		while(!t_bf.p_Done()){	
			t_id=t_bf.p_PeekString3();
			c_Curve t_crv=(new c_Curve()).m_Curve_new();	
			t_crv.m_values=t_bf.p_PeekFloatArray(0);
			if(!t_omitScale){
				int t_r=bb_std_lang.length(t_crv.m_values)-1; int t_w;
				float[] t_buf=new float[bb_std_lang.length(t_crv.m_values)/7*10];
				t_w=t_buf.length-1;
				//widen each 7-value key to 10 values, filling the scale with 1
				while(t_r>0){
					t_buf[t_w]=t_crv.m_values[t_r];
					t_buf[t_w-1]=1.0f;//sz
					t_buf[t_w-2]=1.0f;//sy
					t_buf[t_w-3]=1.0f;//sx
					t_buf[t_w-4]=t_crv.m_values[t_r-1];//rz
					t_buf[t_w-5]=t_crv.m_values[t_r-2];//ry
					t_buf[t_w-6]=t_crv.m_values[t_r-3];//rx
					t_buf[t_w-7]=t_crv.m_values[t_r-4];//pz
					t_buf[t_w-8]=t_crv.m_values[t_r-5];//py
					t_buf[t_w-9]=t_crv.m_values[t_r-6];//px
					t_r-=7;
					t_w-=10;
				}
				t_crv.m_values=t_buf;
			}
			// The last key's index, so 20 values give an m_maxFrame of 1.
			t_crv.m_maxFrame=(float)(bb_std_lang.length(t_crv.m_values)/10-1);
			t_pack.m_curves.p_Set6(t_id,t_crv);	
		}
		t_bf.p_Discard2();
		c_CurvePack.m_map.p_Set6(t_s,t_pack);
		t_ph.p_Shelve();
		return 0;
	}
}
