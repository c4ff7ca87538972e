/*
 * Sharing contract: a message with a link, or a screen region with a message.
 */
package uk.seltedor.baseball;

interface c_FacebookPostAbstr {
	void p_PostFacebookMessage(String t_message,String t_link);
	void p_PostFacebookScreenshot2(float t_x,float t_y,float t_width,float t_height,String t_message);
}
