package uk.seltedor.baseball;

/**
 * Lets the game post a message without depending on a particular Twitter component.
 */
interface TwitterPostAbstr
{
	void postTwitterMessage(String string);
}
