/*
 * Declares a single static list field, held at class level rather than per instance.
 */
package uk.seltedor.baseball;

class c_TrophyLog
{
	static c_List21 m_glist;
}
