/*
 * Applies game configuration values to every download image definition in the manager's tree, then
 * asks the manager to refresh all images.
 */
package uk.seltedor.baseball;

class bb_downloadedimages {
	/**
	 * Children are visited before the node itself, so the whole subtree is updated.
	 */
	public static void g_DownloadImageRefresh(c_Node5 t_c) {
		if (t_c.m_left != null) {
			g_DownloadImageRefresh(t_c.m_left);
		}
		if (t_c.m_right != null) {
			g_DownloadImageRefresh(t_c.m_right);
		}
	
		c_DownloadImageDefinition c = (c_DownloadImageDefinition)(t_c.m_value);	
		
		String val = c_SocialHub.m_Instance2().p_GetGameConfigurationValue(c.m_fuseKey);
		
		if (val.length() == 0 || val.compareTo("NO") == 0) {
			//do nothing
			return;
		}
		
		// "CWORLD" only switches on the alternate atlas key; any other value replaces the path.
		if (val.compareTo("CWORLD") == 0) {
			c.m_useAltAtlasKey = true;
		} else {
			c.m_path = val;			
		}
				
	}
	
	public static void g_DownloadImageRefreshAll() {
		c_Node5 n = c_DownloadImageManager.m_GetRoot();
		
		if (n != null) {
			g_DownloadImageRefresh(n);
		}
		
		// Runs even when the tree is empty.
		c_DownloadImageManager.m_RefreshAll();
		
		
	}	
	
	
	
	
}
