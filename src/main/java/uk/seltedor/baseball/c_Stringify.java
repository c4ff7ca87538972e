/*
 * Writes ints, fixed-point floats, colours and strings to a shared static character buffer, and
 * reads them back from it. Writers and readers share m_offset. m_Begin resets it for writing,
 * m_Begin2 loads an encoded string for reading, and each Put or Get moves it forward. Values must
 * therefore be read in the order they were written, with the same instrument flag. m_AsString
 * returns everything written so far.
 */
package uk.seltedor.baseball;

// Each byte is stored as two characters: 'A'+high nibble, 'a'+low nibble.
// When instrumented, values are preceded by a type tag: 100 int, 101 float, 102 string, 103 colour.
class c_Stringify {
  static int[] m_buffer;
  static int m_offset;
  static int m_length;
  static boolean m_instrument;
  /**
   * Keeps the old buffer. Stale characters past m_offset remain but are not returned by
   * m_AsString.
   */
  static public int m_Begin( boolean instrument ){
    m_instrument=instrument;
    m_offset=0;
    return 0;
  }
  static public int m_Begin2( String initializer,boolean instrument ){
    m_instrument=instrument;
    // Reallocates only when the buffer is too short. Otherwise it copies over the old contents, so
    // characters past the initializer's length stay in the buffer; m_length records the loaded
    // length.
    if( bb_std_lang.length( m_buffer )<initializer.length() ){
      m_buffer=bb_std_lang.toChars( initializer );
    }else{
      int c=0;
      while( c<initializer.length() ){
        m_buffer[c]=initializer.charAt( c );
        c+=1;
      }
    }
    m_offset=0;
    m_length=initializer.length();
    return 0;
  }
  static public String m_AsString(){
    return bb_std_lang.fromCharsRange( m_buffer,0,m_offset );
  }
  static public int m_PutByte( int value ){
    // Only the low eight bits are stored. For example 0x3C gives hi 3 and lo 12, written as 'D'
    // and 'm'.
    int lo=value&15;value=(value>>4);
    int hi=value&15;
    // Grows by 1024 slots when fewer than two remain.
    if( bb_std_lang.length( m_buffer )<(m_offset+2) ){
      m_buffer=(int[])bb_std_lang.resize( m_buffer,bb_std_lang.length( m_buffer )+1024 ,int.class);
    }
    m_buffer[m_offset]=65+hi;
    m_buffer[m_offset+1]=97+lo;
    m_offset+=2;
    return 0;
  }
  static public int m_Put( int value ){
    if( m_instrument ){
      m_PutByte( 100 );
    }
    // Little-endian, lowest byte first: 258 writes the bytes 2, 1, 0, 0.
    m_PutByte( value );
    m_PutByte( (value>>8) );
    m_PutByte( (value>>16) );
    m_PutByte( (value>>24) );
    return 0;
  }
  static public int m_Put2( c_GColour col ){
    if( m_instrument ){
      m_PutByte( 103 );
    }
    // m_GetColour reads back exactly 16 characters, so the colour text is copied raw, without
    // nibble encoding.
    if( bb_std_lang.length( m_buffer )<(m_offset+16) ){
      m_buffer=(int[])bb_std_lang.resize( m_buffer,bb_std_lang.length( m_buffer )+1024 ,int.class);
    }
    String str=col.p_ToString2();
    int i=0;
    while( i<str.length() ){
      m_buffer[m_offset]=str.charAt( i );
      m_offset+=1;
      i+=1;
    }
    return 0;
  }
  static public int m_Put6( float value,int bits ){
    if( m_instrument ){
      m_PutByte( 101 );
    }
    // Fixed point: the value is scaled by 2^bits and truncated. For example 1.3 with 8 bits stores
    // 332, which reads back as 332/256 = 1.296875. bits is written first so the reader can undo
    // the scaling.
    int rat=(int)(value*(1<<bits));
    m_PutByte( bits );
    m_Put( rat ); 
    return 0;
  }
  /**
   * Key and value are written as two separate strings, each tagged when instrumented, so they are
   * read back with two m_GetString calls.
   */
  static public int m_Put4( String key,String value ){
    if( m_instrument ){
      m_PutByte( 102 );
    }
    m_Put( key.length() );
    int x=0;
    while( x<key.length() ){
      m_PutByte( key.charAt( x ) );x+=1;
    }
    if( m_instrument ){
      m_PutByte( 102 );
    }
    m_Put( value.length() );x=0;
    while( x<value.length() ){
      m_PutByte( value.charAt( x ) );x+=1;
    }
    return 0;
  }
  /**
   * Each character goes through m_PutByte, so any bits above the low eight are dropped.
   */
  static public int m_Put5( String str ){
    if( m_instrument ){
      m_PutByte( 102 );
    }
    m_Put( str.length() );
    int x=0;
    while( x<str.length() ){
      m_PutByte( str.charAt( x ) );x+=1;
    }
    return 0;
  }
  /**
   * When instrumented, the int written after the key gets its own int tag from m_Put, so read it
   * back with m_GetString and then m_GetInt.
   */
  static public int m_Put3( String key,int value ){
    if( m_instrument ){
      m_PutByte( 102 );
    }
    m_Put( key.length() );
    int x=0;
    while( x<key.length() ){
      m_PutByte( key.charAt( x ) );x+=1;
    }
    m_Put( value ); 
    return 0;
  }
  static public int m_GetByte(){
    int hi=m_buffer[m_offset]-65;
    int lo=m_buffer[(m_offset+1)]-97;
    m_offset+=2;
    return lo+(hi<<4);
  }
  /**
   * Fails through bb_std_lang.error when the stored tag is not the int tag, so a read that has
   * drifted out of step shows up at once.
   */
  static public int m_GetInt(){
    if( m_instrument ){
      int inst=m_GetByte();
      if( inst!=100 ){
        bb_std_lang.error( "STRINGIFY ERROR: Data stored is not an int ("+String.valueOf( inst )+")" );
      }
      
    }
    int a=m_GetByte();
    int b=m_GetByte();
    int c=m_GetByte();
    int d=m_GetByte();
    // Reverses m_Put. Shifting the top byte by 24 restores the sign of negative ints.
    return a+(b<<8)+(c<<16)+(d<<24);
  }
  static public float m_GetFloat(){
    if( m_instrument ){
      int inst=m_GetByte();
      if( inst!=101 ){
        bb_std_lang.error( "STRINGIFY ERROR: Data stored is not a float ("+String.valueOf( inst )+")" );
      }
      
    }
    int bits=m_GetByte();
    // m_GetInt expects its own int tag here, matching m_Put6's call to m_Put.
    int ratio=m_GetInt();
    return (float)ratio/(1<<bits);
  }
  static public c_GColour m_GetColour(){
    if( m_instrument ){
      int inst=m_GetByte();
      if( inst!=103 ){
        bb_std_lang.error( "STRINGIFY ERROR: Data stored is not a colour ("+String.valueOf( inst )+")" );
      }
      
    }
    // The offset is moved first, and the colour is built from the 16 raw characters just passed
    // over.
    m_offset+=16;
    return new c_GColour().m_GColour_new2( m_buffer,m_offset-16,m_offset );
  }
  static public String m_GetString(){
    if( m_instrument ){
      int inst=m_GetByte();
      if( inst!=102 ){
        bb_std_lang.error( "STRINGIFY ERROR: Data stored is not a string ("+String.valueOf( inst )+")" );
      }
      
    }
    // The length prefix gives the number of encoded characters; each takes two buffer slots.
    int len=m_GetInt();
    int[] str=new int[len];
    int x=0;
    while( x<len ){
      str[x]=m_GetByte();
      x+=1;
    }
    return bb_std_lang.fromChars( str );
  }
}
