/*
 * Wraps a ByteBuffer of fixed length that game code reads and writes by absolute byte address. It
 * is filled by allocation, by loading a whole file through OpenInputStream, or by streams and
 * sockets poking bytes one at a time. No accessor moves the buffer's position, so reads and writes
 * never disturb one another.
 */
package uk.seltedor.baseball;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * A block of bytes read and written at byte addresses, little-endian: colours poked as ints and
 * index/vertex data go to GL unchanged, and file tags are read in that order. A direct buffer is
 * for data handed to GL; _data is the storage the GL wrappers read.
 */
class BBDataBuffer {
	ByteBuffer _data;
	/**
	 * Equals the buffer's capacity; Discard sets it to 0.
	 */
	int _length;

	public boolean _New(int length,boolean direct){
		if(length<0){
			return false;
		}
		// Allocated buffers start zero-filled; a length of 0 gives an empty buffer.
		_data=(direct ? ByteBuffer.allocateDirect(length) : ByteBuffer.allocate(length)).order(ByteOrder.LITTLE_ENDIAN);
		_length=length;
		return true;
	}

	/**
	 * Loads a whole file or bundled asset through the host; false when it is missing.
	 */
	public boolean _Load(String path){
		InputStream t_in=BBAndroidGame.AndroidGame().OpenInputStream(path);
		if(t_in==null){
			return false;
		}
		try{
			ByteArrayOutputStream t_out=new ByteArrayOutputStream();
			byte[] t_chunk=new byte[8192];
			for(int t_n;(t_n=t_in.read(t_chunk))>0;){
				t_out.write(t_chunk,0,t_n);
			}
			t_in.close();
			byte[] t_bytes=t_out.toByteArray();
			// A loaded buffer is a heap wrapper, never direct.
			_data=ByteBuffer.wrap(t_bytes).order(ByteOrder.LITTLE_ENDIAN);
			_length=t_bytes.length;
			return true;
		}catch(IOException e){
			return false;
		}
	}

	public int Length(){
		return _length;
	}

	public void Discard(){
		_data=null;
		_length=0;
	}

	// PeekByte and PeekShort are signed.
	public int PeekByte(int address){
		// Addresses outside 0 to _length-1 throw IndexOutOfBoundsException; a stored 0xFF reads
		// back as -1.
		return _data.get(address);
	}

	public int PeekShort(int address){
		return _data.getShort(address);
	}

	public int PeekInt(int address){
		return _data.getInt(address);
	}

	public float PeekFloat(int address){
		return _data.getFloat(address);
	}

	public void PokeByte(int address,int value){
		// Only the low 8 bits are kept, so poking 300 stores 44.
		_data.put(address,(byte)value);
	}

	public void PokeShort(int address,int value){
		_data.putShort(address,(short)value);
	}

	public void PokeInt(int address,int value){
		_data.putInt(address,value);
	}

	public void PokeFloat(int address,float value){
		_data.putFloat(address,value);
	}

	public void _PokeFloats(float[] values){
		for(int t_i=0;t_i<values.length;t_i++){
			// Floats are written from address 0, four bytes apart.
			_data.putFloat(t_i*4,values[t_i]);
		}
	}

	/**
	 * Copies count bytes to dst, correctly even when both ranges lie in this buffer and overlap.
	 */
	public void CopyBytes(int address,BBDataBuffer dst,int dstAddress,int count){
		byte[] t_bytes=new byte[count];
		// Duplicates share the bytes but not the position, so both buffers' positions stay as they
		// were.
		ByteBuffer t_src=_data.duplicate();
		t_src.position(address);
		t_src.get(t_bytes);
		ByteBuffer t_dst=dst._data.duplicate();
		t_dst.position(dstAddress);
		t_dst.put(t_bytes);
	}
}
