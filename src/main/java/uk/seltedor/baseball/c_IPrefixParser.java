/*
 * Contract parsing a prefix of a line from an offset and returning an int.
 */
package uk.seltedor.baseball;

interface c_IPrefixParser{
	abstract int p_ParsePrefix(String t_line,int t_offset);
}
