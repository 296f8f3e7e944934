/*
 * Reads values one after another from a ByteArrayInputStream. Fixed-size numbers go through
 * FillBuffer into the shared m_buffer and are assembled low byte first. ReadString reads a 7-bit
 * encoded byte count, then decodes the text in chunks of at most 128 bytes with one reused
 * CharsetDecoder. All readers advance the same stream, so values must be read in the order they
 * were written. Running out of bytes throws IllegalArgumentException from FillBuffer-based readers
 * and a plain Exception from ReadByte and ReadString.
 */
package com.solnonex.xts.data.live.binaryHelper;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;

// Reads little-endian primitives and length-prefixed strings from a byte stream.
public class BinaryReader {

    public ByteArrayInputStream m_stream;

    /**
     * Scratch space for fixed-size reads; every FillBuffer call overwrites it, so its contents
     * hold only until the next read.
     */
    public byte[] m_buffer;

    public CharsetDecoder m_decoder;

    /**
     * Raw bytes of the string being decoded, allocated on first use with MaxCharBytesSize entries;
     * bytes of a split multibyte character stay at its front between chunks.
     */
    public byte[] m_charBytes;

    public char[] m_charBuffer;

    public int m_maxCharsSize;// From MaxCharBytesSize & Encoding

    public boolean m_2BytesPerChar;

    public boolean m_isMemoryStream;

    public final int MaxCharBytesSize = 128;

    public boolean m_leaveOpen;

    public String m_encoding;


    public BinaryReader(ByteArrayInputStream input) {
        this(input, "UTF-8", false);
    }

    public BinaryReader(ByteArrayInputStream input, String encoding, boolean leaveOpen) {
        if (input == null) {
            throw new IllegalArgumentException("input is null");
        }

        if (encoding == null) {
            throw new IllegalArgumentException("encoding not specified");
        }

        // An empty stream is rejected here, so a reader is never built over zero bytes.
        if (input.available() <= 0)
            throw new IllegalArgumentException("input stream not readable");

        m_stream = input;
        m_encoding = encoding;
        m_decoder = Charset.forName(encoding).newDecoder();

        // Upper bound on the chars that one 128-byte chunk can decode to; used as the first size
        // of m_charBuffer.
        m_maxCharsSize = (int) (MaxCharBytesSize * m_decoder.maxCharsPerByte());

        int minBufSize = (int) Charset.forName(encoding).newEncoder().maxBytesPerChar();

        // At least 16 bytes, so FillBuffer can hold the 8 bytes of ReadInt64 and ReadDouble, since
        // it rejects requests larger than m_buffer.
        if (minBufSize < 16)
            minBufSize = 16;

        m_buffer = new byte[minBufSize];
        m_2BytesPerChar = encoding.equalsIgnoreCase("UTF-8");

        m_isMemoryStream = false;

        m_leaveOpen = leaveOpen;

        if (m_decoder == null)
            System.out.println("[BinaryReader.ctor]m_decoder!=null");


    }

    // Reads one byte; throws at end of stream.
    public byte ReadByte() throws Exception {
        if (m_stream == null) {
            throw new IllegalArgumentException("input stream is null");
        }

        int readByte = 0;
        if ((readByte = m_stream.read()) == -1) {

            throw new Exception("end of file");
        }

        return (byte) readByte;
    }

    // True if the next byte is nonzero.
    public boolean ReadBoolean() {
        FillBuffer(1);
        return m_buffer[0] != 0;
    }

    public short ReadInt8() {
        FillBuffer(1);
        // Masking gives the byte as a value from 0 to 255 instead of -128 to 127.
        return (short) (m_buffer[0] & 0xFF);

    }

    public short ReadInt16() {
        FillBuffer(2);
        // Low byte first: bytes 0x34 0x12 yield 0x1234.
        return (short) (m_buffer[0] & 0xFF | (m_buffer[1] & 0xFF) << 8);
    }

    public int ReadInt32() {
        FillBuffer(4);

        return ((m_buffer[3] & 0xFF) << 24 |
                (m_buffer[2] & 0xFF) << 16 |
                (m_buffer[1] & 0xFF) << 8 |
                (m_buffer[0] & 0xFF));

    }


    public long ReadInt64() {
        FillBuffer(8);

        int low = (m_buffer[3] & 0xFF) << 24
                | (m_buffer[2] & 0xFF) << 16
                | (m_buffer[1] & 0xFF) << 8
                | (m_buffer[0] & 0xFF);


        int hi = (m_buffer[7] & 0xFF) << 24
                | (m_buffer[6] & 0xFF) << 16
                | (m_buffer[5] & 0xFF) << 8
                | (m_buffer[4] & 0xFF);

        // Masking low with 0xffffffffL stops sign extension: bytes FF FF FF FF 00 00 00 00 give
        // 4294967295 rather than -1.
        return (low & 0xffffffffL) | ((long) hi) << 32;

    }


    public double ReadDouble() {
        FillBuffer(8);

        int low = (m_buffer[3] & 0xFF) << 24
                | (m_buffer[2] & 0xFF) << 16
                | (m_buffer[1] & 0xFF) << 8
                | (m_buffer[0] & 0xFF);


        int hi = (m_buffer[7] & 0xFF) << 24
                | (m_buffer[6] & 0xFF) << 16
                | (m_buffer[5] & 0xFF) << 8
                | (m_buffer[4] & 0xFF);

        // Same little-endian assembly as ReadInt64; the 64 bits are then read as an IEEE 754
        // double.
        long ReadDouble = (low & 0xffffffffL) | ((long) hi) << 32;

        return Double.longBitsToDouble(ReadDouble);
    }


    // Reads a string prefixed by its byte length as a 7-bit encoded integer.
    public String ReadString() throws Exception {
        if (m_stream == null) {
            throw new IllegalArgumentException("input stream is null");
        }

        int currPos = 0;
        int n;
        int stringLength;
        int readLength;
        int charsRead;
        int left = 0;

        // Length of the string in bytes, not chars
        stringLength = Read7BitEncodedInt();

        if (stringLength < 0) {
            throw new Exception("Invalid input stream length");
        }

        if (stringLength == 0) {
            return "";
        }

        if (m_charBytes == null) {
            m_charBytes = new byte[MaxCharBytesSize];
        }

        if (m_charBuffer == null) {
            m_charBuffer = new char[m_maxCharsSize];
        }

        StringBuilder sb = null;
        do {

            // Holds at most 128 bytes at a time, counting bytes held back from the previous chunk.
            readLength = ((stringLength - currPos) > MaxCharBytesSize - left) ? MaxCharBytesSize - left : (stringLength - currPos);


            n = m_stream.read(m_charBytes, left, readLength);

            if (n <= 0) {

                throw new Exception("end of file");
            }

            ByteBuffer bb = ByteBuffer.wrap(m_charBytes, 0, left + n);
            // A new char array, sized for the bytes now held, replaces m_charBuffer on every
            // chunk.
            CharBuffer charBuf = CharBuffer.wrap(m_charBuffer = new char[(int) ((double) (left + n) * m_decoder.maxCharsPerByte())]);

            // endOfInput is false, so an incomplete multibyte sequence at the end of a chunk is
            // left undecoded in bb instead of being treated as malformed.
            m_decoder.decode(bb, charBuf, false);
            charsRead = charBuf.position();
            // The leftover bytes move to the start of m_charBytes and the next read appends after
            // them, which is why readLength subtracts left.
            left = bb.remaining();
            System.arraycopy(m_charBytes, bb.position(), m_charBytes, 0, left);

            // Fast path for a string that fit entirely in the first chunk.
            if (currPos == 0 && n == stringLength) {

                return new String(m_charBuffer, 0, charsRead);
            }


            if (sb == null) {
                sb = new StringBuilder(Math.min(stringLength, n + m_stream.available())); // Actual string length in chars may be smaller.

            }

            sb = sb.append(m_charBuffer, 0, charsRead);

            // currPos counts only newly read bytes, so held-back bytes are not counted twice.
            currPos += n;

        } while (currPos < stringLength);

        return sb.toString();
    }


    public int Read7BitEncodedInt() throws Exception {
        int count = 0,
                shift = 0;
        byte b;

        do {
            // Five groups of 7 bits cover 32 bits; if a fifth byte still has its continuation bit
            // set, the next pass throws.
            if (shift == 5 * 7)  // 5 bytes max per Int32, shift += 7
                throw new Exception("Format_Bad7BitInt32");


            b = ReadByte();

            // The low 7 bits hold data and the high bit says another byte follows: 0x96 0x01 gives
            // 22 | (1 << 7) = 150.
            count |= (b & 0x7F) << shift;
            shift += 7;
        } while ((b & 0x80) != 0);

        return count;
    }


    // Reads exactly numBytes bytes into m_buffer.
    public final void FillBuffer(int numBytes) {

        // Requests outside 0 to m_buffer.length are refused, so no value wider than the buffer can
        // be read through here.
        if (m_buffer != null && (numBytes < 0 || numBytes > m_buffer.length)) {
            throw new IllegalArgumentException("numBytes range is incorrect");
        }

        int bytesRead = 0;
        int n = 0;

        if (m_stream == null) {
            throw new IllegalArgumentException("input stream is null");
        }


        if (numBytes == 1) {
            n = m_stream.read();

            if (n == -1) {
                throw new IllegalArgumentException("input stream end is reached.");
            }

            m_buffer[0] = (byte) n;

            return;
        }


        do {
            // read may return fewer bytes than asked, so the loop keeps filling from bytesRead
            // until numBytes have arrived.
            n = m_stream.read(m_buffer, bytesRead, numBytes - bytesRead);

            if (n <= 0) {
                throw new IllegalArgumentException("input stream end is reached.");
            }


            bytesRead += n;

        } while (bytesRead < numBytes);

    }

}
