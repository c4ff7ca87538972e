/*
 * Wraps a Java socket chosen by type. Open creates the unconnected socket, Connect sets its peer,
 * and Send and Receive copy bytes between a BBDataBuffer and the socket, blocking the caller.
 * _type stays 0 until Open succeeds; Connect, Send and Receive check it, so a call on the wrong
 * type returns false or -1.
 */
package uk.seltedor.baseball;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * A blocking socket: 1 stream (TCP), 2 server, 3 datagram (UDP). Send and Receive return the
 * bytes moved, or -1 when the connection is closed or fails.
 */
class BBSocket extends BBStream {
	int _type;
	Socket _stream;
	ServerSocket _server;
	DatagramSocket _datagram;

	boolean Open(int type){
		try{
			if(type==1){
				_stream=new Socket();
			}else if(type==2){
				_server=new ServerSocket();
			}else if(type==3){
				_datagram=new DatagramSocket();
			}else{
				return false;
			}
		}catch(IOException e){
			return false;
		}
		_type=type;
		return true;
	}

	boolean Connect(String host,int port){
		try{
			if(_type==1){
				// A refused or failed connect returns false.
				_stream.connect(new InetSocketAddress(host,port));
				return true;
			}
			if(_type==3){
				// For UDP this only fixes the peer; no packet is sent.
				_datagram.connect(new InetSocketAddress(host,port));
				return true;
			}
		}catch(IOException e){
		}
		return false;
	}

	int Send(BBDataBuffer buffer,int offset,int count){
		byte[] t_bytes=new byte[count];
		for(int t_i=0;t_i<count;t_i++){
			t_bytes[t_i]=(byte)buffer.PeekByte(offset+t_i);
		}
		try{
			if(_type==1){
				OutputStream t_out=_stream.getOutputStream();
				t_out.write(t_bytes);
				t_out.flush();
				return count;
			}
			if(_type==3){
				// The packet carries no address, so it goes to the peer fixed by Connect.
				_datagram.send(new DatagramPacket(t_bytes,count));
				return count;
			}
		}catch(IOException e){
		}
		return -1;
	}

	int Receive(BBDataBuffer buffer,int offset,int count){
		byte[] t_bytes=new byte[count];
		int t_n=-1;
		try{
			if(_type==1){
				InputStream t_in=_stream.getInputStream();
				// At end of stream read gives -1, which is returned as is.
				t_n=t_in.read(t_bytes,0,count);
			}else if(_type==3){
				DatagramPacket t_packet=new DatagramPacket(t_bytes,count);
				// A datagram longer than count is cut to count bytes.
				_datagram.receive(t_packet);
				t_n=t_packet.getLength();
			}
		}catch(IOException e){
			return -1;
		}
		for(int t_i=0;t_i<t_n;t_i++){
			buffer.PokeByte(offset+t_i,t_bytes[t_i]);
		}
		return t_n;
	}

	@Override
	void Close(){
		try{
			// Fields are not cleared, so later calls on a closed socket fail with -1 or false.
			if(_stream!=null) _stream.close();
			if(_server!=null) _server.close();
			if(_datagram!=null) _datagram.close();
		}catch(IOException e){
		}
	}
}
