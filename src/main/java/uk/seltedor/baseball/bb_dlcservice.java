/*
 * Holds the DLC load state fields and builds an asset's name and download URL.
 */
package uk.seltedor.baseball;

class bb_dlcservice {
	static int g_DLC_Idle;	
	static int g_DLC_Loading;
	static int g_DLC_LoadFail;
	static int g_DLC_LoadSuccess;	
	
	public static String[] g_GetNameAndURLHelper(String t_assetStr){
		
		String[] ret = bb_std_lang.stringArray(2);
		ret[0] = t_assetStr;
		// The URL is the service's default URL followed directly by the asset string.
		ret[1] = c_DLCService.m_defaultURL + t_assetStr;
		return ret;	
	}
	
}
