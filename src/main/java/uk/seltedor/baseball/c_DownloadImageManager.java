/*
 * Static registry of image definitions keyed by id in a string map. Its refresh walks the map's
 * tree and loads each definition's image from its path.
 */
package uk.seltedor.baseball;

class c_DownloadImageManager{

	static c_StringMap3 m_downloadedImages;
	
	public static void m_AddDefinition(String t_imageId,c_DownloadImageDefinition t_defn){
		if(!m_downloadedImages.p_Contains(t_imageId)){
			m_downloadedImages.p_Add2(t_imageId,t_defn);
		}
	}
	
	public static c_DownloadImageDefinition m_GetDefinition(String t_imageId){
		return (c_DownloadImageDefinition)m_downloadedImages.p_Get(t_imageId);
	}
	
	public static c_Node5 m_GetRoot(){
		return m_downloadedImages.m_root;
	}
	
	/**
	 * Visits children before the node, so recursion depth equals the tree's height. Atlas-key
	 * definitions and empty paths are skipped; paths starting with http load asynchronously with
	 * the definition as callback, and others load at once.
	 */
	public static void m_Refresh(c_Node5 t_node){
		if(t_node.m_left!=null){
			m_Refresh(t_node.m_left);
		}
		if(t_node.m_right!=null){
			m_Refresh(t_node.m_right);
		}
		c_DownloadImageDefinition t_defn=(c_DownloadImageDefinition)t_node.m_value;
		if(!t_defn.m_useAltAtlasKey){
			if(t_defn.m_path.startsWith("http")){
				bb_asyncloaders.g_LoadImageAsync(t_defn.m_path,t_defn.m_frameCount,t_defn.m_flags,t_defn);
			}else{ /* local */
				if(t_defn.m_path.compareTo(bb_empty.g_emptyString)!=0){
					t_defn.m_image=bb_graphics.g_LoadImage(t_defn.m_path,t_defn.m_frameCount,t_defn.m_flags,false);
				}
			}
		}
	}
	
	public static void m_RefreshAll(){
		if(m_downloadedImages.m_root!=null){
			m_Refresh(m_downloadedImages.m_root);
		}
	}
}
