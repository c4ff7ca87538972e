/*
 * Wraps a stream socket in the c_Stream read and write interface. Reads and writes go straight to
 * the socket. A zero-byte transfer for a non-zero request sets an end-of-stream flag, and after
 * that every read or write returns 0 without touching the socket.
 */
package uk.seltedor.baseball;

class c_TcpStream extends c_Stream {
    c_Socket m__socket = null;
    int m__eof = 0;

    public final c_TcpStream m_TcpStream_new() {
        super.m_Stream_new();
        this.m__socket = new c_Socket().m_Socket_new("stream");
        return this;
    }

    public final c_TcpStream m_TcpStream_new2(c_Socket socket) {
        super.m_Stream_new();
        // Any socket whose protocol is not exactly "stream" is reported through bb_std_lang.error.
        if (socket.p_Protocol().compareTo("stream") != 0) {
            bb_std_lang.error("Socket must be a stream socket");
        }
        this.m__socket = socket;
        return this;
    }

    @Override
    public final void p_Close() {
        if (this.m__socket == null) {
            return;
        }
        this.m__socket.p_Close();
        // Clearing the reference makes later reads and writes return 0 through the null check,
        // even though the eof flag is reset here.
        this.m__socket = null;
        this.m__eof = 0;
    }

    public final boolean p_Connect(String addr, int port) {
        return this.m__socket.p_Connect(addr, port);
    }

    @Override
    public final int p_Eof() {
        return this.m__eof;
    }

    @Override
    public final int p_Length2() {
        return 0;
    }

    @Override
    public final int p_Read(c_DataBuffer buffer, int offset, int count) {
        if (this.m__eof != 0 || this.m__socket == null) {
            return 0;
        }
        int n = this.m__socket.p_Receive(buffer, offset, count);
        // A zero-byte request never sets eof; for example, count 16 with n 0 sets m__eof to 1.
        if (count != 0 && n == 0) {
            this.m__eof = 1;
        }
        return n;
    }

    @Override
    public final int p_Write(c_DataBuffer buffer, int offset, int count) {
        if (this.m__eof != 0 || this.m__socket == null) {
            return 0;
        }
        int n = this.m__socket.p_Send2(buffer, offset, count);
        if (count != 0 && n == 0) {
            this.m__eof = 1;
        }
        return n;
    }
}
