/*
 * Handler given a parse exception, the offending line and its column number.
 */
package uk.seltedor.baseball;

interface c_IParseExceptionHandler{
	abstract int p_Handle(ThrowableObject t_exception,String t_line,int t_columnNumber);
}
