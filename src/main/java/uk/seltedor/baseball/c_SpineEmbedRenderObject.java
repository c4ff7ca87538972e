/*
 * Draws a slot as the children of the embedded Gel registered under the slot name. When no Gel is
 * registered under that name, it draws the base image instead.
 */
package uk.seltedor.baseball;

class c_SpineEmbedRenderObject extends c_SpineGImageRenderObject{
	String m_embedRef;
	c_GMatrix m_cachedTrans;
	c_GMatrix m_bakedTrans;
	c_SpineEmbedRenderObject(){
		m_embedRef="";
		m_cachedTrans=null;
		m_bakedTrans=new c_GMatrix().m_GMatrix_new();
	}
	public final c_SpineEmbedRenderObject m_SpineEmbedRenderObject_new(String t_slotName,c_GImage t_image,float t_handleX,float t_handleY){
		super.m_SpineGImageRenderObject_new2();
		m_image=t_image;
		m_hx=t_handleX;
		m_hy=t_handleY;
		m_embedRef=t_slotName;
		return this;
	}
	public final c_SpineEmbedRenderObject m_SpineEmbedRenderObject_new2(){
		super.m_SpineGImageRenderObject_new2();
		return this;
	}
	public final void p_Draw3(c_GMatrix t_m){
		if(t_m==null){
			return;
		}
		c_Gel t_g=c_GelEmbed.m_embeddedGelsGet(m_embedRef);
		if(t_g!=null){
			// The shared transform stack is swapped for the combined matrix and restored
			// afterwards, as the pushed colour is popped.
			m_cachedTrans=c_Gel.m_transtack;
			m_bakedTrans.p_Concat(c_Gel.m_transtack,t_m);
			c_Gel.m_colstack.p_PushMix(m_localColour);
			c_InstantiatableNode t_n=t_g.m_child;
			while(t_n!=null){
				// Set again before each child because a child's Draw may replace the shared
				// transform stack.
				c_Gel.m_transtack=m_bakedTrans;
				t_n.p_Draw();
				t_n=t_n.m_rsib;
				// Siblings form a ring, so stopping back at the first child visits each child
				// once.
				if(t_n==t_g.m_child){
					break;
				}
			}
			c_Gel.m_colstack.p_Pop();
			c_Gel.m_transtack=m_cachedTrans;
			return;
		}
		// Only the image path skips nearly transparent colours.
		if(m_localColour.m_a<0.005f){
			return;
		}
		m_gbakedTrans.p_Concat(c_Gel.m_transtack,t_m);
		m_image.p_CreateSpineRenderPacket(m_gbakedTrans,m_localColour);
	}
}
