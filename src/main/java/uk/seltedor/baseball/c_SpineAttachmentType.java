/*
 * Defines an attachment type that holds no state and has only a no-argument constructor.
 */
package uk.seltedor.baseball;

class c_SpineAttachmentType
{
	public c_SpineAttachmentType()
	{
	}
}
