/*
 * Gives game code a seekable file stream built on RandomAccessFile. Open picks the access by mode
 * letter; Read and Write then move bytes between the file's current position and a BBDataBuffer,
 * advancing that position. I/O failures come back as 0 results rather than exceptions.
 */
package uk.seltedor.baseball;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * A file opened for reading ("r"), writing from empty ("w") or updating in place ("u"); Monkey
 * paths are mapped to real ones by BBFileSystem.
 */
class BBFileStream extends BBStream {
	RandomAccessFile _file;

	boolean Open(String path,String mode){
		File t_file=new File(BBFileSystem.FixPath(path));
		try{
			if(mode.equals("r")){
				_file=new RandomAccessFile(t_file,"r");
			}else if(mode.equals("w")){
				_file=new RandomAccessFile(t_file,"rw");
				// Truncating removes old content that new writes would not overwrite.
				_file.setLength(0);
			}else if(mode.equals("u")){
				// Existing content is kept, and the position starts at 0.
				_file=new RandomAccessFile(t_file,"rw");
			}else{
				return false;
			}
			return true;
		}catch(IOException e){
			_file=null;
			return false;
		}
	}

	@Override
	int Seek(int position){
		try{
			_file.seek(position);
			// Seeking past the end is allowed; the file only grows when something is written
			// there.
			return (int)_file.getFilePointer();
		}catch(IOException e){
			return 0;
		}
	}

	@Override
	int Position(){
		try{
			return (int)_file.getFilePointer();
		}catch(IOException e){
			return 0;
		}
	}

	@Override
	int Length(){
		try{
			// Positions and lengths are cast to int, so they only hold for files under 2 GB.
			return (int)_file.length();
		}catch(IOException e){
			return 0;
		}
	}

	@Override
	int Eof(){
		return Position()>=Length() ? 1 : 0;
	}

	@Override
	int Read(BBDataBuffer buffer,int offset,int count){
		try{
			byte[] t_bytes=new byte[count];
			int t_n=_file.read(t_bytes,0,count);
			// At end of file read gives -1, which is reported as 0.
			if(t_n<=0){
				return 0;
			}
			for(int t_i=0;t_i<t_n;t_i++){
				buffer.PokeByte(offset+t_i,t_bytes[t_i]);
			}
			return t_n;
		}catch(IOException e){
			return 0;
		}
	}

	@Override
	int Write(BBDataBuffer buffer,int offset,int count){
		try{
			byte[] t_bytes=new byte[count];
			for(int t_i=0;t_i<count;t_i++){
				t_bytes[t_i]=(byte)buffer.PeekByte(offset+t_i);
			}
			_file.write(t_bytes);
			// Either all count bytes are written or 0 is returned.
			return count;
		}catch(IOException e){
			return 0;
		}
	}

	@Override
	void Close(){
		if(_file==null){
			return;
		}
		try{
			_file.close();
		}catch(IOException e){
		}
		_file=null;
	}
}
