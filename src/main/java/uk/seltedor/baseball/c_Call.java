/*
 * Runs a scripted call while a gel updates: it either updates a function doodad directly or finds
 * a target gel and invokes a named function on it, passing the remaining expressions as arguments.
 * The type field picks the route, and p_Configure4 sets it from how many expressions were
 * captured. Instances come from a static pool through m__Inst_Allocate. p_ImprintInstance copies
 * the type and cached function into the linked instance, and p_ResolveLinks remaps that function
 * reference.
 */
package uk.seltedor.baseball;

class c_Call extends c_Doodad_X {
	public  c_Call m_Call_new(int type){
		super.m_Doodad_X_new();
		m_type=type;
		return this;
	}
	public  c_Call m_Call_new2(){
		super.m_Doodad_X_new();
		return this;
	}
	int m_type=2;
	c_Doodad m_cachedFunc=null;
	static c_Call  m__inst_pool;
	public static c_Call  m__Inst_CreatePool(){
		return new c_Call().m_Call_new2();
	}
	public c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public c_Instantiatable p__Inst_Fact(){
		return new c_Call().m_Call_new2();
	}
	public int p_Shelve(){
		m_cachedFunc=null;
		super.p_Shelve();
		return 0;
	}
	public int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_Call call=bb_std_lang.as(c_Call.class,m_instance);
		call.m_type=m_type;
		call.m_cachedFunc=m_cachedFunc;
		return 0;
	}
	public int p_ResolveLinks(){
		super.p_ResolveLinks();
		m_cachedFunc=c_Doodad.m__Inst_Of(m_cachedFunc);
		return 0;
	}
	public static c_Call m__Inst_Allocate(){
		c_Call pool=m__inst_pool;
		// An alone pool has no spare instances linked to it, so a fresh one is built; otherwise
		// the next spare has its flags cleared and is unlinked.
		if(pool.p_Alone()){
			return (c_Call)pool.p__Inst_Fact();
		}
		pool.m_nxt.m__flags=0;
		return (c_Call)pool.m_nxt.p_Remove2();
	}
	public int p_Configure4(){
		c_Call call=bb_std_lang.as(c_Call.class,m__Inst_Allocate().p_CaptureExps(-1));
		// One expression means a direct doodad call (type 3); when that expression is constant,
		// the name is resolved once here through the global doodads gel.
		if(bb_std_lang.length(call.m_exps)==1){
			call.m_type=3;
			if(call.m_exps[0].p_IsConst()){
				call.m_cachedFunc=c_Doodad.m_gelForDoodads().p_GetDoodad(call.m_exps[0].p_AsString());
			}
		}else{
			call.m_type=m_type;
		}
		return 0;
	}
	public int p_Parse(String line){
		c_Phrase.m_ParseFromBuffer(null);
		p_Configure4();
		return 0;
	}
	public int p_Update2(c_Gel gel){
		c_Gel targ=null;
		if(m_cachedFunc!=null){
			m_cachedFunc.p_Update2(gel);
			return 0;
		}else{
			if(m_type==3){
				c_Doodad doodad=gel.p_GetDoodad(m_exps[0].p_AsString());
				if(doodad!=null){
					doodad.p_Update2(gel);
				}
				return 0;
			}else{
				if(m_type==0){
					targ=gel.p_Find(bb_gel.g_HashRef(m_exps[0].p_AsString()));
				}else{
					if(m_type==1){
						// Type 1 climbs parent links, and the float is truncated: a value of 2.7
						// gives 2 steps, reaching the grandparent.
						int ups=(int)m_exps[0].p_AsFloat();
						targ=gel;
						for(int i=0;i<ups;i=i+1){
							targ=bb_std_lang.as(c_Gel.class,targ.m_parent);
						}
					}else{
						targ=c_GScreen.m_rendering.p_GetGraphicalElement(m_exps[0].p_AsString());
					}
				}
			}
		}
		if(targ!=null){
			c_Func func=bb_std_lang.as(c_Func.class,targ.p_GetDoodad(m_exps[1].p_AsString()));
			if(func!=null){
				// The target and its animation interface are made current only for the invocation.
				// Afterwards the previous anim interface is restored, but the reference is set to
				// the gel being updated.
				c_QGR_Current.m_ref=targ;
				c_AnimInterface prevAnim=bb_animinterface.g_currentAnimInterface;
				c_AnimInterface anim=bb_std_lang.as(c_AnimInterface.class,targ);
				if(anim!=null){
					bb_animinterface.g_currentAnimInterface=anim;
				}
				func.p_Invoke(targ,m_exps,2);
				bb_animinterface.g_currentAnimInterface=prevAnim;
				c_QGR_Current.m_ref=gel;
			}
		}
		return 0;
	}
}
