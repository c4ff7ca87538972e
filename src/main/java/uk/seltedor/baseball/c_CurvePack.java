/*
 * A global registry of curve packs keyed by id, where each pack maps curve names to c_Curve
 * objects. Both lookups cast whatever the map returns.
 */
package uk.seltedor.baseball;

class c_CurvePack
{
	static c_StringMap3 m_map;
	public static c_CurvePack m_mapGet( String t_id){
		return (c_CurvePack)m_map.p_Get(t_id);
	}
	c_StringMap3 m_curves=(new c_StringMap3()).m_StringMap_new();
	public final c_Curve p_curvesGet( String t_id){
		return (c_Curve)m_curves.p_Get(t_id);
	}
	public final c_CurvePack m_CurvePack_new()
	{
		return this;
	}
}
