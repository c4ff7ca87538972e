/*
 * Colour with red, green and blue on a 0–255 scale, alpha on 0–1, and four 0–1 mix factors that
 * p_InvMix uses to multiply each channel by another colour. Colours are read from hex text of 6, 8
 * or 16 digits with an optional leading '#', and can be written back as 16 digits or in a '#'
 * script form. Other methods copy, interpolate, desaturate, fade by the shared m_dissolve factor,
 * and compare colours.
 */
package uk.seltedor.baseball;

class c_GColour {
  /**
   * Mix factors, 0–1 when parsed; they weight how far p_InvMix moves each channel toward its
   * product with another colour, and all four at zero means no mixing.
   */
  float m_rMix=0.0f;
  float m_gMix=0.0f;
  float m_bMix=0.0f;
  float m_aMix=0.0f;
  /**
   * Channel defaults give opaque white.
   */
  float m_r=255.0f;
  float m_g=255.0f;
  float m_b=255.0f;
  float m_a=1.0f;
  /**
   * Six digits set RGB with alpha 1, eight also set alpha, and sixteen also set the mix factors.
   * Mix is cleared first, so shorter text drops any earlier mixing. An end of -1 means the end of
   * s. E.g. "#FF800080" gives r 255, g 128, b 0 and a 128/255 ≈ 0.502.
   */
  public final int p_SetFromString(String s,int start,int end) {
    m_rMix=0.0f;
    m_gMix=0.0f;
    m_bMix=0.0f;
    m_aMix=0.0f;
    if(end==-1) {
      end=s.length();
    }
    if(end-start>0) {
      // Code 35 is '#'; skipping it lets both "#RRGGBB" and "RRGGBB" parse.
      if(s.charAt(start)==35) {
        start=start+1;
      }
    }
    // With fewer than six characters left, the colour falls back to opaque white and no digits are
    // read.
    if(end<start+6) {
      m_r=255.0f;
      m_g=255.0f;
      m_b=255.0f;
      m_a=1.0f;
      return 0;
    }
    // The high digit shifted left four bits plus the low digit gives a byte from 0 to 255.
    m_r=(float)(bb_gcolour.g_CharHexToDecimal(s.charAt(start))<<4)+(float)bb_gcolour.g_CharHexToDecimal(s.charAt(start+1));
    m_g=(float)(bb_gcolour.g_CharHexToDecimal(s.charAt(start+2))<<4)+(float)bb_gcolour.g_CharHexToDecimal(s.charAt(start+3));
    m_b=(float)(bb_gcolour.g_CharHexToDecimal(s.charAt(start+4))<<4)+(float)bb_gcolour.g_CharHexToDecimal(s.charAt(start+5));
    if(end<start+8) {
      m_a=1.0f;
      return 0;
    }
    m_a=(float)(bb_gcolour.g_CharHexToDecimal(s.charAt(start+6))<<4)+(float)bb_gcolour.g_CharHexToDecimal(s.charAt(start+7));
    // 0.003921569 is 1/255, which maps the byte onto alpha's 0–1 range; the mix factors are scaled
    // the same way.
    m_a=m_a*0.003921569f;
    // With eight to fifteen characters, the mix factors stay at the zeros set above.
    if(end<start+16) {
      return 0;
    }
    m_rMix=(float)(bb_gcolour.g_CharHexToDecimal(s.charAt(start+8))<<4)+(float)bb_gcolour.g_CharHexToDecimal(s.charAt(start+9));
    m_rMix=m_rMix*0.003921569f;
    m_gMix=(float)(bb_gcolour.g_CharHexToDecimal(s.charAt(start+10))<<4)+(float)bb_gcolour.g_CharHexToDecimal(s.charAt(start+11));
    m_gMix=m_gMix*0.003921569f;
    m_bMix=(float)(bb_gcolour.g_CharHexToDecimal(s.charAt(start+12))<<4)+(float)bb_gcolour.g_CharHexToDecimal(s.charAt(start+13));
    m_bMix=m_bMix*0.003921569f;
    m_aMix=(float)(bb_gcolour.g_CharHexToDecimal(s.charAt(start+14))<<4)+(float)bb_gcolour.g_CharHexToDecimal(s.charAt(start+15));
    m_aMix=m_aMix*0.003921569f;
    return 0;
  }
  public final c_GColour m_GColour_new(String s) {
    this.p_SetFromString(s,0,-1);
    return this;
  }
  /**
   * Same parsing as p_SetFromString, but over an array of character codes; end must be a real
   * index, because there is no -1 shortcut.
   */
  public final int p_SetFromChars(int[] chars,int start,int end) {
    m_rMix=0.0f;
    m_gMix=0.0f;
    m_bMix=0.0f;
    m_aMix=0.0f;
    if(end-start>0) {
      if(chars[start]==35) {
        start=start+1;
      }
    }
    if(end<start+6) {
      m_r=255.0f;
      m_g=255.0f;
      m_b=255.0f;
      m_a=1.0f;
      return 0;
    }
    m_r=(float)(bb_gcolour.g_CharHexToDecimal(chars[start])<<4)+(float)bb_gcolour.g_CharHexToDecimal(chars[start+1]);
    m_g=(float)(bb_gcolour.g_CharHexToDecimal(chars[start+2])<<4)+(float)bb_gcolour.g_CharHexToDecimal(chars[start+3]);
    m_b=(float)(bb_gcolour.g_CharHexToDecimal(chars[start+4])<<4)+(float)bb_gcolour.g_CharHexToDecimal(chars[start+5]);
    if(end<start+8) {
      m_a=1.0f;
      return 0;
    }
    m_a=(float)(bb_gcolour.g_CharHexToDecimal(chars[start+6])<<4)+(float)bb_gcolour.g_CharHexToDecimal(chars[start+7]);
    m_a=m_a*0.003921569f;
    if(end<start+16) {
      return 0;
    }
    m_rMix=(float)(bb_gcolour.g_CharHexToDecimal(chars[start+8])<<4)+(float)bb_gcolour.g_CharHexToDecimal(chars[start+9]);
    m_rMix=m_rMix*0.003921569f;
    m_gMix=(float)(bb_gcolour.g_CharHexToDecimal(chars[start+10])<<4)+(float)bb_gcolour.g_CharHexToDecimal(chars[start+11]);
    m_gMix=m_gMix*0.003921569f;
    m_bMix=(float)(bb_gcolour.g_CharHexToDecimal(chars[start+12])<<4)+(float)bb_gcolour.g_CharHexToDecimal(chars[start+13]);
    m_bMix=m_bMix*0.003921569f;
    m_aMix=(float)(bb_gcolour.g_CharHexToDecimal(chars[start+14])<<4)+(float)bb_gcolour.g_CharHexToDecimal(chars[start+15]);
    m_aMix=m_aMix*0.003921569f;
    return 0;
  }
  public final c_GColour m_GColour_new2(int[] chars,int start,int end) {
    this.p_SetFromChars(chars,start,end);
    return this;
  }
  public final c_GColour m_GColour_new3(float a) {
    return this;
  }
  public final c_GColour m_GColour_new4(int dummy) {
    return this;
  }
  /**
   * Sets only the four channels; the mix factors keep their current values, which are zero on a
   * new object.
   */
  public final c_GColour m_GColour_new5(float r,float g,float b,float a) {
    this.m_r=r;
    this.m_g=g;
    this.m_b=b;
    this.m_a=a;
    return this;
  }
  public final c_GColour m_GColour_new6(c_GColour gcolour) {
    this.m_r=gcolour.m_r;
    this.m_g=gcolour.m_g;
    this.m_b=gcolour.m_b;
    this.m_a=gcolour.m_a;
    this.m_rMix=gcolour.m_rMix;
    this.m_gMix=gcolour.m_gMix;
    this.m_bMix=gcolour.m_bMix;
    this.m_aMix=gcolour.m_aMix;
    return this;
  }
  public final c_GColour m_GColour_new7() {
    return this;
  }
  /**
   * Writes all eight components as 16 digits without '#', in the layout p_SetFromString reads.
   * Digits come from the static m_hex table, which must hold at least 16 characters. Alpha and mix
   * are scaled by 255 and truncated, e.g. a 0.5 gives 127, i.e. table indexes 7 and 15. Each
   * nibble is masked with 15, so a channel of 300 wraps to indexes 2 and 12.
   */
  public final String p_ToString2() {
    int[] t_s=new int[16];
    t_s[0]=(((int)m_hex.charAt(((int)this.m_r>>4)&15)));
    t_s[1]=(((int)m_hex.charAt(((int)this.m_r&15))));
    t_s[2]=(((int)m_hex.charAt(((int)this.m_g>>4)&15)));
    t_s[3]=(((int)m_hex.charAt(((int)this.m_g&15))));
    t_s[4]=(((int)m_hex.charAt(((int)this.m_b>>4)&15)));
    t_s[5]=(((int)m_hex.charAt(((int)this.m_b&15))));
    t_s[6]=(((int)m_hex.charAt((((int)(this.m_a*255.0f))>>4)&15)));
    t_s[7]=(((int)m_hex.charAt((((int)(this.m_a*255.0f)&15)))));
    t_s[8]=(((int)m_hex.charAt((((int)(this.m_rMix*255.0f))>>4)&15)));
    t_s[9]=(((int)m_hex.charAt((((int)(this.m_rMix*255.0f)&15)))));
    t_s[10]=(((int)m_hex.charAt((((int)(this.m_gMix*255.0f))>>4)&15)));
    t_s[11]=(((int)m_hex.charAt((((int)(this.m_gMix*255.0f)&15)))));
    t_s[12]=(((int)m_hex.charAt((((int)(this.m_bMix*255.0f))>>4)&15)));
    t_s[13]=(((int)m_hex.charAt((((int)(this.m_bMix*255.0f)&15)))));
    t_s[14]=(((int)m_hex.charAt((((int)(this.m_aMix*255.0f))>>4)&15)));
    t_s[15]=(((int)m_hex.charAt((((int)(this.m_aMix*255.0f)&15)))));
    return bb_std_lang.fromChars(t_s);
  }
  /**
   * Appends the same 16 digits as p_ToString2 to buffer instead of building a new string.
   */
  public final int p_ToString3(c_StringBuilder buffer) {
    buffer.p_AppendChar(((int)m_hex.charAt(((int)this.m_r>>4)&15)));
    buffer.p_AppendChar((((int)m_hex.charAt(((int)this.m_r&15)))));
    buffer.p_AppendChar(((int)m_hex.charAt(((int)this.m_g>>4)&15)));
    buffer.p_AppendChar((((int)m_hex.charAt(((int)this.m_g&15)))));
    buffer.p_AppendChar(((int)m_hex.charAt(((int)this.m_b>>4)&15)));
    buffer.p_AppendChar((((int)m_hex.charAt(((int)this.m_b&15)))));
    buffer.p_AppendChar(((int)m_hex.charAt((((int)(this.m_a*255.0f))>>4)&15)));
    buffer.p_AppendChar((((int)m_hex.charAt((((int)(this.m_a*255.0f)&15))))));
    buffer.p_AppendChar(((int)m_hex.charAt((((int)(this.m_rMix*255.0f))>>4)&15)));
    buffer.p_AppendChar((((int)m_hex.charAt((((int)(this.m_rMix*255.0f)&15))))));
    buffer.p_AppendChar(((int)m_hex.charAt((((int)(this.m_gMix*255.0f))>>4)&15)));
    buffer.p_AppendChar((((int)m_hex.charAt((((int)(this.m_gMix*255.0f)&15))))));
    buffer.p_AppendChar(((int)m_hex.charAt((((int)(this.m_bMix*255.0f))>>4)&15)));
    buffer.p_AppendChar((((int)m_hex.charAt((((int)(this.m_bMix*255.0f)&15))))));
    buffer.p_AppendChar(((int)m_hex.charAt((((int)(this.m_aMix*255.0f))>>4)&15)));
    buffer.p_AppendChar((((int)m_hex.charAt((((int)(this.m_aMix*255.0f)&15))))));
    return 0;
  }
  static c_GColour m_White;
  /**
   * Factor that p_Dissolve applies to alpha.
   */
  static float m_dissolve;
  /**
   * Copies all eight components, including the mix factors that p_LerpCol and p_Dissolve leave
   * alone.
   */
  public final int p_Clone(c_GColour source) {
    this.m_r=source.m_r;
    this.m_g=source.m_g;
    this.m_b=source.m_b;
    this.m_a=source.m_a;
    this.m_rMix=source.m_rMix;
    this.m_gMix=source.m_gMix;
    this.m_bMix=source.m_bMix;
    this.m_aMix=source.m_aMix;
    return 0;
  }
  /**
   * Opaque white with no mixing, the same state as a newly built colour.
   */
  public final int p_SetIdentity() {
    this.m_r=255.0f;
    this.m_g=255.0f;
    this.m_b=255.0f;
    this.m_a=1.0f;
    this.m_rMix=0.0f;
    this.m_gMix=0.0f;
    this.m_bMix=0.0f;
    this.m_aMix=0.0f;
    return 0;
  }
  /**
   * Interpolates only RGB and alpha between col1 and col2 by s through g_GCLerp; the mix factors
   * keep their current values.
   */
  public final int p_LerpCol(c_GColour col1,c_GColour col2,float s) {
    this.m_r=bb_gcolour.g_GCLerp(col1.m_r,col2.m_r,s);
    this.m_g=bb_gcolour.g_GCLerp(col1.m_g,col2.m_g,s);
    this.m_b=bb_gcolour.g_GCLerp(col1.m_b,col2.m_b,s);
    this.m_a=bb_gcolour.g_GCLerp(col1.m_a,col2.m_a,s);
    return 0;
  }
  /**
   * Luma on the 0–255 scale from weights 0.2989, 0.5870 and 0.1140; e.g. pure red 255 gives about
   * 76.2.
   */
  public final float p_Brightness() {
    return (this.m_r*0.2989f+this.m_g*0.5870f+this.m_b*0.1140f);
  }
  /**
   * Blends col with grey at its own brightness: saturate 1 keeps col and 0 gives flat grey. E.g.
   * red (255,0,0) at 0.5: half of 76.2 is 38.1, so r = 38.1 + 127.5 = 165.6 and g = b = 38.1.
   * Alpha is copied, and the mix factors are untouched.
   */
  public final int p_Saturate(c_GColour col,float saturate) {
    float t_blacker=col.p_Brightness();
    t_blacker=t_blacker*(1.0f-saturate);
    this.m_r=t_blacker+col.m_r*saturate;
    this.m_g=t_blacker+col.m_g*saturate;
    this.m_b=t_blacker+col.m_b*saturate;
    this.m_a=col.m_a;
    return 0;
  }
  public final int p_Set4(float r,float g,float b,float a,float rMix,float gMix,float bMix,float aMix) {
    this.m_r=r;
    this.m_g=g;
    this.m_b=b;
    this.m_a=a;
    this.m_rMix=rMix;
    this.m_gMix=gMix;
    this.m_bMix=bMix;
    this.m_aMix=aMix;
    return 0;
  }
  /**
   * Sum of absolute channel differences with green counted twice, divided by 4; alpha and mix are
   * ignored. E.g. white against black gives (255 + 510 + 255) / 4 = 255.
   */
  public final float p_Distance(c_GColour other) {
    return (bb_math2.g_Abs2(this.m_r-other.m_r)+bb_math2.g_Abs2(this.m_g-other.m_g)*2.0f+bb_math2.g_Abs2(this.m_b-other.m_b))/4.0f;
  }
  /**
   * Digit table indexed 0–15 by p_ToString2 and p_ToString3.
   */
  static String m_hex;
  /**
   * Gives '#' plus eight digits, and eight more for the mix factors only when their sum is
   * positive; otherwise it returns the first nine characters. E.g. opaque white with no mix gives
   * "#FFFFFFFF". It uses its own literal digit table, not m_hex.
   */
  public final String p_ToScriptString() {
    int[] t_s=new int[17];
    t_s[0]=35;
    t_s[1]=(((int)"0123456789ABCDEF".charAt(((int)this.m_r>>4)&15)));
    t_s[2]=(((int)"0123456789ABCDEF".charAt(((int)this.m_r&15))));
    t_s[3]=(((int)"0123456789ABCDEF".charAt(((int)this.m_g>>4)&15)));
    t_s[4]=(((int)"0123456789ABCDEF".charAt(((int)this.m_g&15))));
    t_s[5]=(((int)"0123456789ABCDEF".charAt(((int)this.m_b>>4)&15)));
    t_s[6]=(((int)"0123456789ABCDEF".charAt(((int)this.m_b&15))));
    t_s[7]=(((int)"0123456789ABCDEF".charAt((((int)(this.m_a*255.0f))>>4)&15)));
    t_s[8]=(((int)"0123456789ABCDEF".charAt((((int)(this.m_a*255.0f)&15)))));
    if(this.m_rMix+this.m_gMix+this.m_bMix+this.m_aMix>0.0f) {
      t_s[9]=(((int)"0123456789ABCDEF".charAt((((int)(this.m_rMix*255.0f))>>4)&15)));
      t_s[10]=(((int)"0123456789ABCDEF".charAt((((int)(this.m_rMix*255.0f)&15)))));
      t_s[11]=(((int)"0123456789ABCDEF".charAt((((int)(this.m_gMix*255.0f))>>4)&15)));
      t_s[12]=(((int)"0123456789ABCDEF".charAt((((int)(this.m_gMix*255.0f)&15)))));
      t_s[13]=(((int)"0123456789ABCDEF".charAt((((int)(this.m_bMix*255.0f))>>4)&15)));
      t_s[14]=(((int)"0123456789ABCDEF".charAt((((int)(this.m_bMix*255.0f)&15)))));
      t_s[15]=(((int)"0123456789ABCDEF".charAt((((int)(this.m_aMix*255.0f))>>4)&15)));
      t_s[16]=(((int)"0123456789ABCDEF".charAt((((int)(this.m_aMix*255.0f)&15)))));
      return bb_std_lang.fromChars(t_s);
    } else {
      return bb_std_lang.fromCharsRange(t_s,0,9);
    }
  }
  /**
   * Like p_LerpCol, but also interpolates the four mix factors.
   */
  public final void p_LerpColMix(c_GColour col1,c_GColour col2,float s) {
    this.m_r=bb_gcolour.g_GCLerp(col1.m_r,col2.m_r,s);
    this.m_g=bb_gcolour.g_GCLerp(col1.m_g,col2.m_g,s);
    this.m_b=bb_gcolour.g_GCLerp(col1.m_b,col2.m_b,s);
    this.m_a=bb_gcolour.g_GCLerp(col1.m_a,col2.m_a,s);
    this.m_rMix=bb_gcolour.g_GCLerp(col1.m_rMix,col2.m_rMix,s);
    this.m_gMix=bb_gcolour.g_GCLerp(col1.m_gMix,col2.m_gMix,s);
    this.m_bMix=bb_gcolour.g_GCLerp(col1.m_bMix,col2.m_bMix,s);
    this.m_aMix=bb_gcolour.g_GCLerp(col1.m_aMix,col2.m_aMix,s);
  }
  /**
   * Takes col's RGB and scales its alpha by m_dissolve, e.g. alpha 0.8 with dissolve 0.5 gives
   * 0.4; the mix factors are left as they were.
   */
  public final int p_Dissolve(c_GColour col) {
    this.m_r=col.m_r;
    this.m_g=col.m_g;
    this.m_b=col.m_b;
    this.m_a=col.m_a*m_dissolve;
    return 0;
  }
  /**
   * Exact, case-sensitive match of a colour name to six hex digits without '#'. Unknown names
   * return an empty string, which p_SetFromString, having fewer than six characters, turns into
   * opaque white.
   */
  public static String m_HexFromName(String in_name) {
    String t_name=in_name;
    String t_hexOutput="";
    if(t_name.compareTo("black")==0) {
      t_hexOutput="000000";
    } else if(t_name.compareTo("white")==0) {
      t_hexOutput="A0A0A0";
    } else if(t_name.compareTo("navy")==0) {
      t_hexOutput="000099";
    } else if(t_name.compareTo("red")==0) {
      t_hexOutput="FF0000";
    } else if(t_name.compareTo("blue")==0) {
      t_hexOutput="0000CC";
    } else if(t_name.compareTo("claret")==0) {
      t_hexOutput="993333";
    } else if(t_name.compareTo("green")==0) {
      t_hexOutput="009900";
    } else if(t_name.compareTo("brown")==0) {
      t_hexOutput="663300";
    } else if(t_name.compareTo("purple")==0) {
      t_hexOutput="800080";
    } else if(t_name.compareTo("yellow")==0) {
      t_hexOutput="FFFF00";
    } else if(t_name.compareTo("lightblue")==0) {
      t_hexOutput="9999FF";
    } else if(t_name.compareTo("gold")==0) {
      t_hexOutput="FF7A00";
    } else if(t_name.compareTo("maroon")==0) {
      t_hexOutput="990000";
    } else if(t_name.compareTo("pink")==0) {
      t_hexOutput="FFC0CB";
    } else if(t_name.compareTo("orange")==0) {
      t_hexOutput="FFA000";
    } else if(t_name.compareTo("teal")==0) {
      t_hexOutput="008080";
    }
    return t_hexOutput;
  }
  /**
   * Moves each channel toward its product with other, scaled by 1/255 so that 255 × 255 stays 255.
   * Each channel moves by this colour's matching mix factor through g_GCLerp. E.g. r 200 and other
   * r 128 give a product of about 100.4. A null other, or factors summing to zero, leaves the
   * colour unchanged.
   */
  public final int p_InvMix(c_GColour other) {
    if(other==null) {
      return 0;
    }
    float t_strength=this.m_rMix+this.m_gMix+this.m_bMix+this.m_aMix;
    if(t_strength==0.0f) {
      return 0;
    }
    // A sum of exactly 4, as when all four factors are 1, applies the products directly.
    if(t_strength==4.0f) {
      this.m_r=(other.m_r)*(this.m_r)*0.003921569f;
      this.m_g=(other.m_g)*(this.m_g)*0.003921569f;
      this.m_b=(other.m_b)*(this.m_b)*0.003921569f;
      // Alpha is already on 0–1, so its product needs no 1/255 scaling.
      this.m_a=(other.m_a)*(this.m_a);
    } else {
      this.m_r=bb_gcolour.g_GCLerp(this.m_r,(other.m_r)*(this.m_r)*0.003921569f,this.m_rMix);
      this.m_g=bb_gcolour.g_GCLerp(this.m_g,(other.m_g)*(this.m_g)*0.003921569f,this.m_gMix);
      this.m_b=bb_gcolour.g_GCLerp(this.m_b,(other.m_b)*(this.m_b)*0.003921569f,this.m_bMix);
      this.m_a=bb_gcolour.g_GCLerp(this.m_a,(other.m_a)*(this.m_a),this.m_aMix);
    }
    return 0;
  }
  // 1 if the character code is a hexadecimal digit, else 0
  public static int m_ValidChar(int i) {
    return (i>=48 && i<=57 || i>=65 && i<=70 || i>=97 && i<=102)?1:0;
  }
}
