/*
 * Adds bulk reads and writes on top of BBDataBuffer's single-value peek and poke. Each bulk method
 * first cuts its count to what fits in both the buffer and the caller's array, then copies one
 * value at a time, so a request that is too long is shortened instead of failing. Strings can be
 * read or written as UTF-8 or ASCII; any other encoding raises an error.
 */
package uk.seltedor.baseball;

//***** DataBuffer class *****
class c_DataBuffer extends BBDataBuffer{
	public final c_DataBuffer m_DataBuffer_new(int t_length,boolean t_direct){
		// A failed allocation is reported through bb_std_lang.error and does not return null.
		if(!_New(t_length, t_direct))
			bb_std_lang.error("Allocate DataBuffer failed");
		return this;
	}
	
	public static c_DataBuffer m_Load(String t_path){
		c_DataBuffer t_buf=new c_DataBuffer().m_DataBuffer_new2();
		// Unlike the constructor, a failed load returns null, so callers must check the result.
		if(t_buf._Load(t_path)){
			return t_buf;
		}
		return null;
	}
	
	public final void p_PeekBytes(int t_address,int[] t_bytes,int t_dest,int t_count){
		// Example: with Length() 10, address 8 and count 5, the count is cut to 2; it is then cut
		// again to the room left in the array after t_dest.
		if(t_address+t_count>Length()){
			t_count=Length()-t_address;
		}
		if(t_dest+t_count>(bb_std_lang.length(t_bytes))){
			t_count=(bb_std_lang.length(t_bytes))-t_dest;
		}
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			t_bytes[t_dest+t_i]=PeekByte(t_address+t_i);
		}
	}
	public final int[] p_PeekBytes2(int t_address,int t_count){
		if(t_address+t_count>Length()){
			t_count=Length()-t_address;
		}
		int[] t_bytes=new int[t_count];
		p_PeekBytes(t_address,t_bytes,0,t_count);
		return t_bytes;
	}
	/**
	 * Decodes one-, two- and three-byte sequences. A lead byte of 240 or more, a bad continuation
	 * byte or a cut-off sequence sets t_err, and the raw bytes are then returned as one character
	 * each.
	 */
	public final String p_PeekString(int t_address,int t_count,String t_encoding){
		if(t_encoding.compareTo("utf8")==0){
			int[] t_buf=p_PeekBytes2(t_address,t_count);
			int t_length=bb_std_lang.length(t_buf);
			int[] t_chars=new int[t_length];
			int t_p=0;
			int t_i=0;
			boolean t_err=false;
			while(t_i<t_length){
				int t_c=t_buf[t_i] & 255;
				t_i=t_i+1;
				if((t_c & 128)!=0){
					if((t_c & 224)==192){
						if(t_i>=t_length){
							t_err=true;
							break;
						}
						if((t_buf[t_i] & 192)!=128){
							t_err=true;
							break;
						}
						// Example: the bytes 195 and 169 decode to (3<<6)|41 = 233.
						t_c=(t_c & 31)<<6 | (t_buf[t_i] & 63);
						t_i=t_i+1;
					}else{
						if((t_c & 240)==224){
							int t_t=t_i+1;
							if(t_t>=t_length){
								t_err=true;
								break;
							}
							if((t_buf[t_i] & 192)!=128 || (t_buf[t_t] & 192)!=128){
								t_err=true;
								break;
							}
							t_c=(t_c & 15)<<12 | (t_buf[t_i] & 63)<<6 | (t_buf[t_t] & 63);
							t_i=t_i+2;
						}else{
							t_err=true;
							break;
						}
					}
				}
				t_chars[t_p]=t_c;
				t_p=t_p+1;
			}
			if(t_err){
				return bb_std_lang.fromChars(t_buf);
			}
			// Multi-byte sequences give fewer characters than bytes, so the array is trimmed to
			// the characters actually produced.
			if(t_p<t_length){
				t_chars=(int[])bb_std_lang.sliceArray(t_chars,0,t_p);
			}
			return bb_std_lang.fromChars(t_chars);
		}else{
			if(t_encoding.compareTo("ascii")==0){
				int[] t_buf2=p_PeekBytes2(t_address,t_count);
				for(int t_i2=0;t_i2<bb_std_lang.length(t_buf2);t_i2=t_i2+1){
					t_buf2[t_i2]=t_buf2[t_i2] & 255;
				}
				return bb_std_lang.fromChars(t_buf2);
			}else{
				bb_std_lang.error("Invalid string encoding:"+t_encoding);
			}
		}
		return "";
	}
	public final String p_PeekString2(int t_address,String t_encoding){
		// Reads from t_address to the end of the buffer.
		return p_PeekString(t_address,Length()-t_address,t_encoding);
	}
	public final void p_PeekInts(int t_address,int[] t_ints,int t_dest,int t_count){
		// Counts here are in 4-byte units, so the remaining space is divided by 4 and a trailing
		// partial value is left out.
		if(t_address+t_count*4>Length()){
			t_count=(Length()-t_address)/4;
		}
		if(t_dest+t_count>(bb_std_lang.length(t_ints))){
			t_count=(bb_std_lang.length(t_ints))-t_dest;
		}
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			t_ints[t_dest+t_i]=PeekInt(t_address+t_i*4);
		}
	}
	public final void p_PokeShortsAdd(int t_address,int[] t_shorts,int t_add,int t_src,int t_count){
		if(t_address+t_count*2>Length()){
			t_count=(Length()-t_address)/2;
		}
		if(t_src+t_count>(bb_std_lang.length(t_shorts))){
			t_count=(bb_std_lang.length(t_shorts))-t_src;
		}
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			// Each value is written with t_add added to it.
			PokeShort(t_address+t_i*2,t_shorts[t_src+t_i]+t_add);
		}
	}
	public final void p_PokeFloats(float[] t_floats){
		_PokeFloats(t_floats);
	}
	public final void p_PokeFloats2(int t_address,float[] t_floats,int t_src,int t_count){
		if(t_address+t_count*4>Length()){
			t_count=(Length()-t_address)/4;
		}
		if(t_src+t_count>(bb_std_lang.length(t_floats))){
			t_count=(bb_std_lang.length(t_floats))-t_src;
		}
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			PokeFloat(t_address+t_i*4,t_floats[t_src+t_i]);
		}
	}
	public final void p_PokeShorts(int t_address,int[] t_shorts,int t_src,int t_count){
		if(t_address+t_count*2>Length()){
			t_count=(Length()-t_address)/2;
		}
		if(t_src+t_count>(bb_std_lang.length(t_shorts))){
			t_count=(bb_std_lang.length(t_shorts))-t_src;
		}
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			PokeShort(t_address+t_i*2,t_shorts[t_src+t_i]);
		}
	}
	public final void p_PokeBytes(int t_address,int[] t_bytes,int t_src,int t_count){
		if(t_address+t_count>Length()){
			t_count=Length()-t_address;
		}
		if(t_src+t_count>(bb_std_lang.length(t_bytes))){
			t_count=(bb_std_lang.length(t_bytes))-t_src;
		}
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			PokeByte(t_address+t_i,t_bytes[t_src+t_i]);
		}
	}
	public final int p_PokeString(int t_address,String t_str,String t_encoding){
		if(t_encoding.compareTo("utf8")==0){
			int[] t_chars=bb_std_lang.toChars(t_str);
			int t_length=bb_std_lang.length(t_chars);
			// A 16-bit char needs at most three UTF-8 bytes, so three bytes per char is always
			// enough.
			int[] t_buf=new int[t_length*3];
			int t_i=0;
			int t_p=0;
			while(t_i<t_length){
				// Masking to 16 bits means this method never writes four-byte sequences.
				int t_c=t_chars[t_i] & 65535;
				t_i=t_i+1;
				if(t_c<128){
					t_buf[t_p]=t_c;
					t_p=t_p+1;
				}else{
					if(t_c<2048){
						// Example: char 233 gives 192|3 = 195, then 128|41 = 169.
						t_buf[t_p]=192 | t_c>>6;
						t_buf[t_p+1]=128 | t_c & 63;
						t_p=t_p+2;
					}else{
						t_buf[t_p]=224 | t_c>>12;
						t_buf[t_p+1]=128 | t_c>>6 & 63;
						t_buf[t_p+2]=128 | t_c & 63;
						t_p=t_p+3;
					}
				}
			}
			p_PokeBytes(t_address,t_buf,0,t_p);
			// Returns the encoded byte count, which can be more than was written if the end of the
			// buffer cut p_PokeBytes short.
			return t_p;
		}else{
			if(t_encoding.compareTo("ascii")==0){
				// ASCII writes one value per char, t_str.length() of them, and returns that count.
				p_PokeBytes(t_address,bb_std_lang.toChars(t_str),0,t_str.length());
				return t_str.length();
			}else{
				bb_std_lang.error("Invalid string encoding:"+t_encoding);
			}
		}
		return 0;
	}
	public final void p_PokeInts(int t_address,int[] t_ints,int t_src,int t_count){
		if(t_address+t_count*4>Length()){
			t_count=(Length()-t_address)/4;
		}
		if(t_src+t_count>(bb_std_lang.length(t_ints))){
			t_count=(bb_std_lang.length(t_ints))-t_src;
		}
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			PokeInt(t_address+t_i*4,t_ints[t_src+t_i]);
		}
	}
	public final c_DataBuffer m_DataBuffer_new2(){
		return this;
	}
}
