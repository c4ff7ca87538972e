/*
 * Holds fourteen static c_CardData references, one per named buff, that are shared across the
 * package. None has an initialiser, so Java leaves each one null until some other code assigns it.
 */
package uk.seltedor.baseball;

class bb_commentary {
	static c_CardData g_buff_Anticipation;
	static c_CardData g_buff_AtBat;
	static c_CardData g_buff_CanOfCorn;
	static c_CardData g_buff_ClutchMoment;
	static c_CardData g_buff_HardWorker;
	static c_CardData g_buff_HoleInTheirGlove;
	static c_CardData g_buff_Inspiration;
	static c_CardData g_buff_LaserArm;
	static c_CardData g_buff_Overthrow;
	static c_CardData g_buff_Pickoff;
	static c_CardData g_buff_ReadThePitch;
	static c_CardData g_buff_SuddenRally;
	static c_CardData g_buff_ThrowEmAChair;
	static c_CardData g_buff_TurnTwo;
}
