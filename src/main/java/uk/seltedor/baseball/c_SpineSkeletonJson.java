/*
 * Holds a single static attachment loader, created once when the class is first used.
 */
package uk.seltedor.baseball;

/**
 * Holds the attachment loader that c_Spinary asks for each region attachment it reads; the game's
 * attachments are images, so it is the GImage loader.
 */
class c_SpineSkeletonJson{
	static c_SpineAttachmentLoader m_attachmentLoader=(new c_SpineGImageAttachmentLoader()).m_SpineGImageAttachmentLoader_new();
}
