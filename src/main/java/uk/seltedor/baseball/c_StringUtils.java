/*
 * Pulls the parameters between a pair of round brackets and splits them on a delimiter. One method
 * works on a String, using its first '(' and its last ')'. The other reads the shared
 * c_ParseBuffer from its current parse position.
 */
package uk.seltedor.baseball;

class c_StringUtils {
  static public String[] m_ParseParams( String line,String delim ){
    return bb_std_lang.split( bb_std_lang.slice( line,line.indexOf( "(",0 )+1,line.lastIndexOf( ")",line.length()-1 ) ),delim );
  }
  static String[] m_bufferedparams;
  /**
   * Only the first character of delim counts, and the params end at the first ')' after the '('.
   * For example "f(a,,b)" yields "a", an empty string and "b", with bi = 3. Results go into the
   * static m_bufferedparams, which must already hold enough slots. m_parse is left on the closing
   * bracket.
   */
  static public String[] m_ParseParamsFromBuffer( String delim ){
    int st=c_ParseBuffer.m_parse;
    int[] buff=c_ParseBuffer.m_activeBuff;
    
    // skip to the opening bracket
    int c=buff[st];
    while( c!=40 ){
      st+=1;
      c=buff[st];
    }
    
    int op=st+1;
    int ch=delim.charAt( 0 );
    int bi=0;
    // split on the delimiter until the closing bracket
    while( c!=41 ){
      st+=1;
      c=buff[st];
      if( c==ch || c==41 ){
        if( st>op ){
          m_bufferedparams[bi]=bb_std_lang.fromCharsRange( buff,op,st );
        }else{
          m_bufferedparams[bi]=bb_empty.g_emptyString;
        }
        bi+=1;
        op=st+1;
      }
    }
    c_ParseBuffer.m_parse=st;
    return (String[])bb_std_lang.sliceArray( m_bufferedparams,0,bi );
  }
}
