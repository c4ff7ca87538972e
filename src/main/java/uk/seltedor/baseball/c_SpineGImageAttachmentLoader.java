/*
 * Builds region attachments from atlas images. The path is reduced by g_StripAll to an atlas key,
 * loaded from the path plus ".png" when it is not yet cached, and passed with the slot name to
 * c_AttachmentFactory.
 */
package uk.seltedor.baseball;

class c_SpineGImageAttachmentLoader implements c_SpineAttachmentLoader{
	public final c_SpineGImageAttachmentLoader m_SpineGImageAttachmentLoader_new(){
		return this;
	}
	public final c_SpineRegionAttachment p_NewRegionAttachment(String t_slotName,c_SpineSkin t_skin,String t_name,String t_path){
		String t_strippedPath=bb_functions.g_StripAll(t_path);
		c_GImage t_image=c_AtlasManager.m_TryGetAtlasedImage(t_strippedPath);
		if(t_image==null){
			t_image=c_AtlasManager.m_GetAtlasedImage3(t_strippedPath,t_path+".png",0,0,0,0,1.0f,true);
		}
		return c_AttachmentFactory.m_Fact(t_slotName,t_path,t_image);
	}
}
