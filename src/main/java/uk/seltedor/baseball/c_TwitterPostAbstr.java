/*
 * Declares the single call for posting a text message to Twitter.
 */
package uk.seltedor.baseball;

/**
 * Lets the game post a message without depending on a particular Twitter component.
 */
interface c_TwitterPostAbstr
{
	void p_PostTwitterMessage(String string);
}
