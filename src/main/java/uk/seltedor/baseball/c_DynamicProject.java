/*
 * Scene behaviour that projects a sheet gel onto a plane each update, using nine captured
 * expressions: a projection vector, a plane origin and a plane normal. Instances come from a pool
 * list, with a new one created when the pool is empty.
 */
package uk.seltedor.baseball;

// Internal class

class c_DynamicProject extends c_Doodad_X
{
	/**
	 * These vectors are shared static scratch space that every instance overwrites on each update.
	 * They are never read between calls.
	 */
	static c_Vec3 m_proj;
	static c_Vec3 m_origin;
	static c_Vec3 m_norm;
	public final c_DynamicProject m_DynamicProject_new()
	{
		super.m_Doodad_X_new();
		return this;
	}
	public static c_DynamicProject m__Inst_CreatePool()
	{
		return new c_DynamicProject().m_DynamicProject_new();
	}
	static c_DynamicProject m__inst_pool;
	public final c_Instantiatable p__Inst_Pool()
	{
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact()
	{
		return new c_DynamicProject().m_DynamicProject_new();
	}
	/**
	 * The pool is a list headed by m__inst_pool. If it is alone, a fresh instance is built;
	 * otherwise the first pooled one has its flags cleared and is unlinked.
	 */
	public static c_DynamicProject m__Inst_Allocate()
	{
		c_DynamicProject t_pool=m__inst_pool;
		if (t_pool.p_Alone())
		{
			return (c_DynamicProject)t_pool.p__Inst_Fact();
		}
		t_pool.m_nxt.m__flags = 0;
		return (c_DynamicProject)t_pool.m_nxt.p_Remove2();
	}
	public final int p_Parse(final String t_desc)
	{
		c_Phrase.m_ParseFromBuffer(null);
		final c_DynamicProject t_add = c_DynamicProject.m__Inst_Allocate();
		// Nine expressions are captured, in the order that p_Update2 reads them: three projection
		// components, three origin components, then three normal components.
		t_add.p_CaptureExps(9);
		return 0;
	}
	public final int p_Update2(final c_Gel t_thegel)
	{
		// Gels that are not sheets are ignored and return 0 without any work.
		final c_GelSheet t_g = bb_std_lang.as(c_GelSheet.class, t_thegel);
		if (t_g==null)
		{
			return 0;
		}
		m_proj.m_x = m_exps[0].p_AsFloat();
		m_proj.m_y = m_exps[1].p_AsFloat();
		m_proj.m_z = m_exps[2].p_AsFloat();
		m_origin.m_x = m_exps[3].p_AsFloat();
		m_origin.m_y = m_exps[4].p_AsFloat();
		m_origin.m_z = m_exps[5].p_AsFloat();
		m_norm.m_x = m_exps[6].p_AsFloat();
		m_norm.m_y = m_exps[7].p_AsFloat();
		m_norm.m_z = m_exps[8].p_AsFloat();
		t_g.p_ProjectToPlane(m_proj, m_origin, m_norm);
		return 0;
	}
}
