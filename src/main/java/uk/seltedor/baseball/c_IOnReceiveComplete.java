/*
 * Callback given a c_DataBuffer with an offset and amount, plus its c_Socket.
 */
package uk.seltedor.baseball;

interface c_IOnReceiveComplete{
	abstract void p_OnReceiveComplete(c_DataBuffer t_buffer,int t_offset,int t_amount,c_Socket t_socket);
}
