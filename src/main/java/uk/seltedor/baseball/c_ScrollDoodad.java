/*
 * Interface for a scrolled view: contents position and size, display size, and pushing a new
 * position.
 */
package uk.seltedor.baseball;

interface c_ScrollDoodad{
	float p_ContentsPos();
	float p_ContentsSize();
	float p_DisplaySize();
	int p_Push34(float p_newpos);
	c_ScrollDoodad p_Inst_Of();
}
