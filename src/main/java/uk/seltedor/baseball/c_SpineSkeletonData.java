/*
 * Holds the setup data of one skeleton, which skeletons read but do not change. Each array comes
 * with a separate count. Lookups scan only up to the count, so entries beyond it are ignored and
 * the count must not exceed the array length.
 */
package uk.seltedor.baseball;

/**
 * Shared setup data of one skeleton file, filled by c_Spinary: bones, slots, skins, events and
 * animations, each with its count. Skeletons built from it share it and never change it.
 */
class c_SpineSkeletonData{
	String m_Name=bb_empty.g_emptyString;
	float m_Width=.0f;
	float m_Height=.0f;
	/**
	 * Count of valid bones. c_SpineSkeleton uses the array length instead, so the two must agree.
	 */
	int m_bonesCount=0;
	c_SpineBoneData[] m_Bones=new c_SpineBoneData[0];
	int m_slotsCount=0;
	c_SpineSlotData[] m_Slots=new c_SpineSlotData[0];
	int m_skinsCount=0;
	c_SpineSkin[] m_Skins=new c_SpineSkin[0];
	/**
	 * The fallback consulted by c_SpineSkeleton.p_GetAttachment when the current skin lacks an
	 * attachment.
	 */
	c_SpineSkin m_DefaultSkin=null;
	int m_eventsCount=0;
	c_SpineEventData[] m_Events=new c_SpineEventData[0];
	int m_animationsCount=0;
	c_SpineAnimation[] m_Animations=new c_SpineAnimation[0];
	public final c_SpineSkeletonData m_SpineSkeletonData_new(){
		return this;
	}
	/**
	 * The first animation with that name, or null.
	 */
	public final c_SpineAnimation p_FindAnimation(String t_name){
		// Exact, case-sensitive compare over the first m_animationsCount entries; with duplicate
		// names the first wins.
		for(int t_i=0;t_i<m_animationsCount;t_i=t_i+1){
			if(m_Animations[t_i].m_Name.compareTo(t_name)==0){
				return m_Animations[t_i];
			}
		}
		return null;
	}
	/**
	 * The first skin with that name, or null.
	 */
	public final c_SpineSkin p_FindSkin(String t_name){
		// Same scan as p_FindAnimation, over m_skinsCount skins.
		for(int t_i=0;t_i<m_skinsCount;t_i=t_i+1){
			if(m_Skins[t_i].m_Name.compareTo(t_name)==0){
				return m_Skins[t_i];
			}
		}
		return null;
	}
}
