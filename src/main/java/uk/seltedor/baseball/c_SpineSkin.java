/*
 * Maps slot index and name to an attachment. The position of a slot's map matches the slot's index
 * in the skeleton data, and lookups return null for any miss rather than failing.
 */
package uk.seltedor.baseball;

/**
 * A named set of attachments: one map from attachment name to attachment per slot index, null
 * where the slot has none in this skin.
 */
class c_SpineSkin{
	String m_Name=bb_empty.g_emptyString;
	/**
	 * Indexed by slot index. The array may be shorter than the slot count, which the bounds check
	 * in p_GetAttachment covers.
	 */
	c_StringMap3[] m_attachments=new c_StringMap3[0];
	public final c_SpineSkin m_SpineSkin_new2(){
		return this;
	}
	/**
	 * Null when the slot index is outside the maps (such as -1), the slot has no map or the name is
	 * not in it.
	 */
	public final c_SpineAttachment p_GetAttachment(int t_slotIndex,String t_name){
		if(t_slotIndex<0 || t_slotIndex>=bb_std_lang.length(m_attachments) || m_attachments[t_slotIndex]==null){
			return null;
		}
		// Entries are stored untyped in the map and cast back to attachments here.
		return (c_SpineAttachment)(m_attachments[t_slotIndex].p_Get(t_name));
	}
}
