/*
 * Reads a binary stream from a c_DataBuffer in order, using one cursor, m_pos, that every Peek
 * method moves past what it reads. Before ints, floats, matrices and most arrays the cursor is
 * rounded up to a multiple of 4, and before shorts to a multiple of 2. Callers must therefore read
 * fields in the same order and widths in which they were written. Arrays take an explicit count
 * or, given the sentinel value, read their count from the stream first; p_Done compares the cursor
 * with the buffer length.
 */
package uk.seltedor.baseball;

class c_PeePok
{
	c_DataBuffer m_db=null;
	String m_id=bb_empty.g_emptyString;
	/**
	 * Byte offset of the next read; reads and alignment only ever move it forward.
	 */
	int m_pos=0;
	/**
	 * End of readable data; p_Done is true once m_pos reaches it.
	 */
	int m_len=0;
	
	public final c_PeePok m_PeePok_new(String id)
	{
		this.m_db=c_DataBuffer.m_Load(id);
		this.m_id=id;
		this.m_pos=0;
		// If the load gives null, m_len is left unchanged (0 on a fresh object), so p_Done reports
		// true at once.
		if (this.m_db!=null)
		{
			this.m_len=this.m_db.Length();
		}
		return this;
	}
	
	public final c_PeePok m_PeePok_new2(int size, String id)
	{
		this.m_db=(new c_DataBuffer().m_DataBuffer_new(size,false));
		this.m_pos=0;
		this.m_len=size;
		this.m_id=id;
		return this;
	}
	
	public final int p_PeekInt()
	{
		// (pos+3) & -4 rounds up to the next multiple of 4 and leaves aligned offsets alone: 5
		// becomes 8, 8 stays 8.
		this.m_pos=(this.m_pos+3) & -4;
		int r=this.m_db.PeekInt(this.m_pos);
		this.m_pos+=4;
		return r;
	}
	
	public final int p_PeekInt2(int expect)
	{
		this.m_pos=(this.m_pos+3) & -4;
		int val=this.m_db.PeekInt(this.m_pos);
		this.m_pos+=4;
		
		// A mismatch is only printed; the value is still consumed and returned, so parsing carries
		// on.
		if (val!=expect){
			bb_std_lang.print("PEEK error: Expected "+String.valueOf(expect)+" got "+String.valueOf(val));
		}
		return val;
	}

	public final String p_PeekString3()
	{
		// length-prefixed (one byte) utf8 string, padded to a 4-byte boundary
		int e=this.m_db.PeekByte(this.m_pos);
		this.m_pos+=1;
		String s;
		if (e>0)
		{
			s=this.m_db.p_PeekString(this.m_pos,e,"utf8");
		}
		else
		{
			s=bb_empty.g_emptyString;
		}
		this.m_pos+=e;
		// Padding comes after the string bytes: from offset 0, a 5-byte string ends at 6 and the
		// cursor moves on to 8.
		this.m_pos=(this.m_pos+3) & -4;
		return s;
	}

	public final int p_PeekShort()
	{
		// Rounds up to an even offset, e.g. 3 becomes 4.
		this.m_pos=(this.m_pos+1) & -2;
		int r=this.m_db.PeekShort(this.m_pos);
		this.m_pos+=2;
		return r;
	}

	public final float p_PeekFloat()
	{
		this.m_pos=(this.m_pos+3) & -4;
		float r=this.m_db.PeekFloat(this.m_pos);
		this.m_pos+=4;
		return r;
	}

	public final int p_Discard2()
	{
		if (this.m_db!=null)
		{
			this.m_db.Discard();
		}
		return 0;
	}

	public final int[] p_PeekShortArray(int count)
	{
		this.m_pos=(this.m_pos+3) & -4;
		// A count of 0 means the count is stored as an int just before the elements, so an empty
		// array cannot be requested explicitly.
		if (count==0)
		{
			count=this.m_db.PeekInt(this.m_pos);
			this.m_pos+=4;
		}
		int[] tmp=new int[count];
		for (int i=0;i<count;++i)
		{
			// Shorts are packed 2 bytes apart with no alignment: after 3 shorts from offset 8 the
			// cursor is at 14, and the next 4-byte read realigns it to 16.
			tmp[i]=this.m_db.PeekShort(this.m_pos);
			this.m_pos+=2;
		}
		return tmp;
	}

	public final float[] p_PeekFloatArray(int count)
	{
		this.m_pos=(this.m_pos+3) & -4;
		if (count==0)
		{
			count=this.m_db.PeekInt(this.m_pos);
			this.m_pos+=4;
		}
		float[] tmp=new float[count];
		for (int i=0;i<count;++i)
		{
			tmp[i]=this.m_db.PeekFloat(this.m_pos);
			this.m_pos+=4;
		}
		return tmp;
	}

	public final int[] p_PeekIntArray(int count)
	{
		this.m_pos=(this.m_pos+3) & -4;
		if (count==0)
		{
			count=this.m_db.PeekInt(this.m_pos);
			this.m_pos+=4;
		}
		int[] tmp=new int[count];
		for (int i=0;i<count;++i)
		{
			tmp[i]=this.m_db.PeekInt(this.m_pos);
			this.m_pos+=4;
		}
		return tmp;
	}

	public final boolean p_Done()
	{
		return this.m_pos>=this.m_len;
	}

	public final c_Vec3 p_PeekVec3()
	{
		c_Vec3 tmp=(new c_Vec3().m_Vec3_new());
		tmp.m_x=this.p_PeekFloat();
		tmp.m_y=this.p_PeekFloat();
		tmp.m_z=this.p_PeekFloat();
		return tmp;
	}

	/**
	 * Reads twelve consecutive floats (48 bytes) into the translation and then the i, j and k
	 * axes, aligning only once at the start.
	 */
	public final c_Mat4 p_PeekMat43()
	{
		c_Mat4 tmp=(new c_Mat4().m_Mat4_new());
		this.m_pos=(this.m_pos+3) & -4;
		tmp.m_tx=this.m_db.PeekFloat(this.m_pos);
		tmp.m_ty=this.m_db.PeekFloat(this.m_pos+4);
		tmp.m_tz=this.m_db.PeekFloat(this.m_pos+8);
		tmp.m_ix=this.m_db.PeekFloat(this.m_pos+12);
		tmp.m_iy=this.m_db.PeekFloat(this.m_pos+16);
		tmp.m_iz=this.m_db.PeekFloat(this.m_pos+20);
		tmp.m_jx=this.m_db.PeekFloat(this.m_pos+24);
		tmp.m_jy=this.m_db.PeekFloat(this.m_pos+28);
		tmp.m_jz=this.m_db.PeekFloat(this.m_pos+32);
		tmp.m_kx=this.m_db.PeekFloat(this.m_pos+36);
		tmp.m_ky=this.m_db.PeekFloat(this.m_pos+40);
		tmp.m_kz=this.m_db.PeekFloat(this.m_pos+44);
		this.m_pos+=48;
		return tmp;
	}

	public final c_DataBuffer p_PeekIntBuffer(int count)
	{
		this.m_pos=(this.m_pos+3) & -4;
		if (count==0)
		{
			count=this.m_db.PeekInt(this.m_pos);
			this.m_pos+=4;
		}
		// The ints are copied as raw bytes, count*4 of them, into a new buffer of exactly that
		// size.
		int size=count*4;
		c_DataBuffer buff=(new c_DataBuffer().m_DataBuffer_new(size,false));
		this.m_db.CopyBytes(this.m_pos,buff,0,size);
		this.m_pos+=size;
		return buff;
	}

	public final boolean p_PeekOptInt(int match)
	{
		this.m_pos=(this.m_pos+3) & -4;
		int val=this.m_db.PeekInt(this.m_pos);
		// On a mismatch the cursor keeps its alignment step but does not skip the int, so the same
		// value can be read again.
		if (val!=match)
		{
			return false;
		}
		this.m_pos+=4;
		return true;
	}

	public final String[] p_PeekStringArray()
	{
		// Unlike the other arrays, the count is read without aligning first, and the strings
		// follow back to back with only their one-byte length prefixes; padding comes once, after
		// the last string.
		int count=this.m_db.PeekInt(this.m_pos);
		this.m_pos+=4;
		String[] tmp=bb_std_lang.stringArray(count);
		for (int i=0;i<count;++i)
		{
			int e=this.m_db.PeekByte(this.m_pos);
			this.m_pos+=1;
			if (e>0)
			{
				tmp[i]=this.m_db.p_PeekString(this.m_pos,e,"utf8");
			}
			else
			{
				tmp[i]=bb_empty.g_emptyString;
			}
			this.m_pos+=e;
		}
		this.m_pos=(this.m_pos+3) & -4;
		return tmp;
	}

	public final c_Mat4[] p_PeekMat43Array(int count)
	{
		this.m_pos=(this.m_pos+3) & -4;
		// Here the sentinel is any negative count; a count of 0 yields an empty array.
		if (count<0)
		{
			count=this.p_PeekInt();
		}
		c_Mat4[] tmp=new c_Mat4[count];
		for (int i=0;i<count;++i)
		{
			c_Mat4 tmp2=(new c_Mat4().m_Mat4_new());
			tmp[i]=tmp2;
			tmp2.m_tx=this.m_db.PeekFloat(this.m_pos);
			tmp2.m_ty=this.m_db.PeekFloat(this.m_pos+4);
			tmp2.m_tz=this.m_db.PeekFloat(this.m_pos+8);
			tmp2.m_ix=this.m_db.PeekFloat(this.m_pos+12);
			tmp2.m_iy=this.m_db.PeekFloat(this.m_pos+16);
			tmp2.m_iz=this.m_db.PeekFloat(this.m_pos+20);
			tmp2.m_jx=this.m_db.PeekFloat(this.m_pos+24);
			tmp2.m_jy=this.m_db.PeekFloat(this.m_pos+28);
			tmp2.m_jz=this.m_db.PeekFloat(this.m_pos+32);
			tmp2.m_kx=this.m_db.PeekFloat(this.m_pos+36);
			tmp2.m_ky=this.m_db.PeekFloat(this.m_pos+40);
			tmp2.m_kz=this.m_db.PeekFloat(this.m_pos+44);
			this.m_pos+=48;
		}
		return tmp;
	}

	public final c_PeePok m_PeePok_new3()
	{
		return this;
	}
}
