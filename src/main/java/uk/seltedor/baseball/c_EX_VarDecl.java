/*
 * Reads a variable name after the character at the cursor and, by the bit flags in m_typeParsing,
 * declares it or resolves it. Declarations go into c_QGR_Current.m_ref.m_variables, created on
 * first use. Lookups point the last node of m_currentVars at that map, walk the scope nodes
 * backwards, then try the global scratch arrays.
 */
package uk.seltedor.baseball;

class c_EX_VarDecl extends c_EX_NonInstantiated{
	static c_EX_VarDecl m__inst_pool;
	static c_List10 m_currentVars;
	static c_EX_VarDecl m_inst;
	static int m_typeParsing;
	static int m_varmapcount;
	public final c_EX_VarDecl m_EX_VarDecl_new(){
		super.m_EX_NonInstantiated_new();
		return this;
	}
	public static c_EX_VarDecl m__Inst_CreatePool(){
		return new c_EX_VarDecl().m_EX_VarDecl_new();
	}
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return new c_EX_VarDecl().m_EX_VarDecl_new();
	}
	public final c_Expression p_Make(){
		int i=c_Phrase.m_toke;
		c_Phrase.m_toke+=1;
		while(c_Phrase.m_toke<bb_std_lang.length(c_Phrase.m_line)){
			int c=c_Phrase.m_line[c_Phrase.m_toke];
			// Name characters are ASCII digits, upper and lower case letters and underscore; the
			// first other character ends the name.
			if((c>=48 && c<=57) || (c>=65 && c<=90) || (c>=97 && c<=122) || c==95){
				c_Phrase.m_toke+=1;
			}else{
				break;
			}
		}
		String name=bb_std_lang.fromCharsRange(c_Phrase.m_line,i+1,c_Phrase.m_toke);
		// Bit 16 declares an inherited reference under the name and yields no expression.
		if((m_typeParsing&16)!=0){
			if(c_QGR_Current.m_ref.m_variables==null){
				c_QGR_Current.m_ref.m_variables=new c_StringMap3().m_StringMap_new();
				m_varmapcount+=1;
			}
			m_currentVars.p_LastNode().p_SetValue9(c_QGR_Current.m_ref.m_variables);
			c_EX_InheritVarRef ihvr=c_EX_InheritVarRef.m__Inst_Allocate();
			ihvr.m_label=name;
			c_QGR_Current.m_ref.m_variables.p_Set6(name,ihvr);
			return null;
		}else{
			c_EX_VarRef evr=c_EX_VarRef.m__Inst_Allocate();
			if((m_typeParsing&32)!=0){
				c_EX_DynamicVarRef edvr=c_EX_DynamicVarRef.m__Inst_Allocate();
				edvr.m_label=name;
				evr.m_ref=edvr;
				return evr;
			}
			// 78 is 2+4+8+64, the four type bits tested below; if several are set, the last test
			// that matches decides the variable's kind.
			if((m_typeParsing&78)!=0){
				if(c_QGR_Current.m_ref.m_variables==null){
					c_QGR_Current.m_ref.m_variables=new c_StringMap3().m_StringMap_new();
					m_varmapcount+=1;
				}
				c_Expression var=null;
				if((c_EX_VarDecl.m_typeParsing&2)!=0){
					c_EX_VarFloat vf=c_EX_VarFloat.m__Inst_Allocate();
					vf.p_Set18(0);
					var=vf;
				}
				if((c_EX_VarDecl.m_typeParsing&64)!=0){
					c_EX_VarInt vi=c_EX_VarInt.m__Inst_Allocate();
					vi.p_Set18(0);
					var=vi;
				}
				if((c_EX_VarDecl.m_typeParsing&4)!=0){
					c_EX_VarCol vc=bb_std_lang.as(c_EX_VarCol.class,c_EX_VarCol.m__Inst_Allocate());
					vc.m_value.p_Set4(255.0f,255.0f,255.0f,1.0f,0.0f,0.0f,0.0f,0.0f);
					var=vc;
				}
				if((c_EX_VarDecl.m_typeParsing&8)!=0){
					c_EX_VarString vs=bb_std_lang.as(c_EX_VarString.class,c_EX_VarString.m__Inst_Allocate());
					vs.m_value=bb_empty.g_emptyString;
					var=vs;
				}
				c_QGR_Current.m_ref.m_variables.p_Add2(name,var);
				evr.m_ref=var;
			}
			m_currentVars.p_LastNode().p_SetValue9(c_QGR_Current.m_ref.m_variables);
			// Search stops at the first scope whose map holds the name, so the newest scope wins
			// over older ones with the same name.
			for(c_Node19 node=m_currentVars.p_LastNode();node!=null && evr.m_ref==null;node=node.p_PrevNode()){
				c_StringMap3 other=node.p_Value();
				if(other!=null){
					evr.m_ref=(c_Expression)other.p_Get(name);
				}
			}
			if(evr.m_ref==null){
				// global scratch variables are named g<type><letter>
				if(name.length()>2 && name.charAt(0)==103){
					if(name.charAt(1)==102){
						evr.m_ref=c_ScratchVars.m_scratch_floats[name.charAt(2)-97];
					}else if(name.charAt(1)==115){
						evr.m_ref=c_ScratchVars.m_scratch_strings[name.charAt(2)-97];
					}else if(name.charAt(1)==105){
						evr.m_ref=c_ScratchVars.m_scratch_ints[name.charAt(2)-97];
					}else if(name.charAt(1)==99){
						evr.m_ref=c_ScratchVars.m_scratch_cols[name.charAt(2)-97];
					}
				}
				// An unresolved name shelves the unused reference and yields null.
				if(evr.m_ref==null){
					evr.p_Shelve();
					return null;
				}
			}
			return evr;
		}
	}
}
