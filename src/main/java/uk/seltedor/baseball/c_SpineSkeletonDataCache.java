/*
 * Keeps one static map from path to imported skeleton data, shared by every caller. m_Get serves
 * from the map and imports only on a miss, storing only successful imports, so a missing or
 * unreadable file is tried again on every request. m_Flush empties the map; data already handed
 * out stays with its holders.
 */
package uk.seltedor.baseball;

/**
 * Skeleton data loaded once per path from the spinary folder and shared by every skeleton that
 * uses it, until a flush.
 */
class c_SpineSkeletonDataCache{
	/**
	 * Folder search stack used to locate the .spinary file for a path.
	 */
	static c_PathStack m_spinaryfolder=(new c_PathStack()).m_PathStack_new();
	static c_StringMap3 m_cache=(new c_StringMap3()).m_StringMap_new();
	/**
	 * Imports t_path+".spinary" on the first request; a file that cannot be read gives null and
	 * is not cached. The loader takes no part in a binary import.
	 */
	public static c_SpineSkeletonData m_Get(String t_path,c_SpineFileLoader t_loader){
		// The key is the path as given, without the extension.
		c_SpineSkeletonData t_data=(c_SpineSkeletonData)(m_cache.p_Get(t_path));
		if(t_data==null){
			// A failed import returns null here and leaves the map unchanged.
			t_data=c_Spinary.m_Imprt(m_spinaryfolder.p_FindFile(t_path+".spinary"));
			if(t_data!=null){
				m_cache.p_Set6(t_path,t_data);
			}
		}
		return t_data;
	}
	/**
	 * Drops every cached skeleton so the next request reads the file again.
	 */
	public static void m_Flush(){
		m_cache.p_Clear();
	}
}
