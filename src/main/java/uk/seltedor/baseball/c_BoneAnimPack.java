/*
 * Holds bone positions and a map of named clips, and registers packs in the static m_map so they
 * can be fetched by name.
 */
package uk.seltedor.baseball;

class c_BoneAnimPack {
	float[] m_bonePositions = bb_empty.g_emptyFloatArray;
	c_StringMap3 m_clips = new c_StringMap3().m_StringMap_new();
	static c_StringMap3 m_map;
	public static c_BoneAnimPack m_mapGet(String t_r) {
		return (c_BoneAnimPack)m_map.p_Get(t_r);
	}
	public final c_BoneAnimPack m_BoneAnimPack_new() {
		return this;
	}
	public final c_BoneAnim p_clipsGet(String t_r) {
		return (c_BoneAnim)m_clips.p_Get(t_r);
	}
}
