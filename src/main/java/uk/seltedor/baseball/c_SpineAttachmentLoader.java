/*
 * Declares one factory method that builds a region attachment from a slot name, skin, name and
 * path.
 */
package uk.seltedor.baseball;

interface c_SpineAttachmentLoader
{
	public abstract c_SpineRegionAttachment p_NewRegionAttachment(String p_slotname,c_SpineSkin p_skin,String p_name,String p_path);
}
