/*
 * Creates Spine region attachments for images. When a custom factory is installed in m_custom, it
 * handles every request; otherwise identifiers prefixed "EMBED_" get an embed render object, and
 * all others get a plain image render object, both at offset 0,0.
 */
package uk.seltedor.baseball;

abstract class c_AttachmentFactory{
	static c_AttachmentFactory m_custom;
	abstract public c_SpineRegionAttachment p_Make2(String name,c_GImage im);
	static public c_SpineRegionAttachment m_Fact(String identifier,String path,c_GImage image){
		if(m_custom!=null){
			// The custom factory receives the path, not the identifier, so it cannot see the
			// "EMBED_" prefix.
			return m_custom.p_Make2(path,image);
		}else{
			if(identifier.startsWith("EMBED_")){
				// Slicing off the six-character prefix leaves the embed name: "EMBED_Bat" gives
				// "Bat".
				final String customName=bb_std_lang.slice(identifier,6);
				final c_SpineEmbedRenderObject embed=
					new c_SpineEmbedRenderObject().m_SpineEmbedRenderObject_new(
					customName,image,0.0f,0.0f);
				return new c_SpineGImageAttachment().m_SpineGImageAttachment_new(path,embed);
			}else{
				return new c_SpineGImageAttachment().m_SpineGImageAttachment_new(
					path,new c_SpineGImageRenderObject().m_SpineGImageRenderObject_new(
					image,0.0f,0.0f));
			}
		}
	}
}
