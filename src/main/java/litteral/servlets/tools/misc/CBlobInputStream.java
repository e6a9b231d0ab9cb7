/*
 * Buffers the body of one multipart part from a servlet request stream and serves it back as an
 * InputStream. preFetch must run first: it pulls the raw stream line by line through preFetchRead
 * and prefetchSegment, stops at a line starting with the current boundary, and stores the bytes in
 * a vector of 4096-byte segments. read and available then hand those segments out one at a time
 * through getNextSegment. The byte array in m_byteBuffer is shared: it holds each prefetched line
 * and later the segment being read.
 */
package litteral.servlets.tools.misc;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.servlet.ServletInputStream;

public class CBlobInputStream extends InputStream
{
  ServletInputStream m_inStream;
  /**
   * Queue of prefetched segments; getNextSegment takes and removes the first one.
   */
  Vector             m_vctBuffer;
  String             m_szBoundary;
  CParseRFC1867      m_parseRFC1867;

  byte     []        m_byteBuffer;
  /**
   * Bytes kept by preFetch, less the two bytes before the boundary; reading stops once this many
   * have been handed out.
   */
  int                m_nTotalBytes;
  int                m_nTotalBytesRead;
  int                m_nBytesRead; 
  int                m_nCurIndex;
  boolean            m_bEof;

  int                m_nPreFetchSegmentSize;
  int                m_nPreFetchBytesRead;
  int                m_nPreFetchCurIndex;
  boolean            m_bPreFetchEof;

  public  CBlobInputStream ( ServletInputStream inStreamFull, String szBoundary, CParseRFC1867 parseRFC1867 )
  {
    m_inStream = inStreamFull;
    m_szBoundary = szBoundary;
    m_parseRFC1867 = parseRFC1867;

    m_nTotalBytes = 0;

    m_nPreFetchSegmentSize = 0x1000;
    m_nPreFetchBytesRead = 0;
    m_nPreFetchCurIndex = m_nPreFetchSegmentSize;
    m_bPreFetchEof = false; 

    m_vctBuffer = new Vector();

    m_nTotalBytesRead = 0;
    m_nBytesRead = 0;
    // Starting the cursor at the segment size with zero bytes read makes the first read call
    // getNextSegment.
    m_nCurIndex = m_nPreFetchSegmentSize;
    m_bEof = false;

    m_byteBuffer = new byte[m_nPreFetchSegmentSize];// start with 4K segments
  }

  public void preFetch()
  {
    byte byteBuffer[];
    int nBytesRead, nBytesToRead;

    // Each outer pass fills one fresh segment; the inner loop keeps calling preFetchRead, which
    // returns at most the rest of the current line, until the segment is full or the part ends, so
    // every stored segment but the last holds exactly 4096 bytes.
    while ( false == m_bPreFetchEof )
    {
      nBytesRead = nBytesToRead = 0;
      byteBuffer = new byte[m_nPreFetchSegmentSize];// allocate a segment

      while ( ( false == m_bPreFetchEof ) && ( ( nBytesToRead = m_nPreFetchSegmentSize - nBytesRead ) > 0 ) )
      {
        try {
	        nBytesToRead = preFetchRead( byteBuffer, nBytesRead, nBytesToRead );
        }catch(IOException ignored) {
          nBytesToRead = -1;
        }

        // -1 means the boundary or end of stream was reached and m_bPreFetchEof is now true, which
        // ends both loops.
        if ( nBytesToRead != -1 )
        {
          nBytesRead += nBytesToRead;
          m_nTotalBytes += nBytesToRead;
        }
      }

      if ( nBytesRead > 0 )
        m_vctBuffer.addElement( byteBuffer );
    }
    
    // Drops the CRLF that precedes the boundary line; for a part body "abc" followed by CRLF and
    // the boundary, 5 bytes are stored and 3 are served.
    if ( m_nTotalBytes > 1 )
      m_nTotalBytes -= 2;
  }

  public int available()
    throws IOException
  {
    // Counts only what is left in the current segment, not the segments still queued.
    return m_nBytesRead > 0 ? m_nBytesRead - m_nCurIndex : 0;
  }

  protected void getNextSegment()
  {
    if ( ( m_vctBuffer.size() > 0 ) && ( m_nTotalBytesRead < m_nTotalBytes ) )
    {
      m_nCurIndex = 0;// reset byteBuffer cursor position
      m_byteBuffer = (byte[]) m_vctBuffer.firstElement();// retrieve a segment of data
      m_vctBuffer.removeElement( m_byteBuffer );// remove segment from vector
      // Only the last segment can be short, so the remaining count caps it; with 5000 bytes kept,
      // the first call yields 4096 and the second 904. Setting -1 otherwise tells both read
      // methods the data has ended.
      m_nBytesRead = Math.min( m_nPreFetchSegmentSize, m_nTotalBytes - m_nTotalBytesRead );// the bytes still left
      m_nTotalBytesRead += m_nBytesRead;
    } else m_nBytesRead = -1;
  }

  public int read()
    throws IOException
  {
    if ( m_bEof )
      return -1;

    if ( m_nCurIndex >= m_nBytesRead )
      getNextSegment();

    if ( m_nBytesRead < 0 )
    {
      m_bEof = true;
      return -1;
    } else return m_byteBuffer[ m_nCurIndex++ ] & 0xFF;
  }

  public int read( byte[] b, int off, int len )
    throws IOException
  {
    if ( m_bEof )
      return -1;

    if ( m_nCurIndex >= m_nBytesRead )
      getNextSegment();

    if ( m_nBytesRead < 0 )
    {
      m_bEof = true;
      return -1;
    } else
    {
      // Never crosses into the next segment, so a caller may get fewer bytes than len even when
      // more are queued.
      len = Math.min( len, m_nBytesRead - m_nCurIndex );// verify # of bytes to read
      System.arraycopy( m_byteBuffer, m_nCurIndex, b, off, len );
      m_nCurIndex += len;
      return len;
    }
  }

  public int getTotalBytes() { return m_nTotalBytes; }

  public boolean readEOF() { return m_bEof; }

  private int readSegment( byte[] b, int off, int len )
    throws IOException
  {
    int c, nBytesRead = 0;

    if (len <= 0)
      return 0;

    // Copies byte by byte and stops after a '\n', so each call returns at most one line; -1 comes
    // only when no byte was read at all.
    do
    {
      c = m_inStream.read();

      if ( c != -1 )
      {
        b[off++] = (byte) c;// set element in blob
        nBytesRead++;// increment # of bytes read

        if ( c == '\n' )
          break;

      } else break;// EOF?
    } while ( nBytesRead < len );

    return nBytesRead > 0 ? nBytesRead : -1;
  }

  private void prefetchSegment()
  {
    try
    {
      // Asking for one less than the buffer length leaves room for the '\n' that may follow a
      // trailing '\r'; a 4095-byte chunk ending in '\r' then becomes 4096 bytes with its '\n'.
      m_nPreFetchBytesRead = readSegment( m_byteBuffer, 0, m_byteBuffer.length - 1 );

      if ( ( m_nPreFetchBytesRead > 0 ) && ( m_byteBuffer[ m_nPreFetchBytesRead - 1 ] == '\r' ) )
        if ( readSegment( m_byteBuffer, m_nPreFetchBytesRead, 1 ) == 1 )
          m_nPreFetchBytesRead++;

      if ( m_nPreFetchBytesRead != -1 )
      {
        String szLine = null;
        
        // Only lines beginning with '--' are decoded and tested, since every boundary line starts
        // that way; a match hands the line to the parser so a closing boundary can restore the
        // enclosing one, and -1 ends the prefetch without storing the boundary line.
        if ( ( m_nPreFetchBytesRead > 1 ) && ( m_byteBuffer[0] == '-' ) && ( m_byteBuffer[1] == '-' ) )
        {
          szLine = new String( m_byteBuffer, 0, m_nPreFetchBytesRead );
          
          if ( szLine.startsWith( m_szBoundary ) )
          {
	          m_parseRFC1867.checkPopBoundary( szLine );
	          m_nPreFetchBytesRead = -1;
          }
        }
      }
    }catch(Exception e) {
      m_nPreFetchBytesRead = -1;// a failed read ends the data, or the last segment would come again
    }
  }

  public int preFetchRead( byte[] b, int off, int len )
    throws IOException
  {
    if ( m_bPreFetchEof )
      return -1;

    // Fetches a new line once the current one is used up; readSegment is asked for at least one
    // byte, so each pass yields a line or -1 and the loop ends.
    while ( ( m_nPreFetchCurIndex >= m_nPreFetchBytesRead ) && ( m_nPreFetchBytesRead >= 0 ) )
    {
      prefetchSegment();
      m_nPreFetchCurIndex = 0;
    }

    if ( m_nPreFetchBytesRead < 0 )
    {
      m_bPreFetchEof = true;
      return -1;
    } else
    {
      // Returns at most what is left of the current line.
      len = Math.min( len, m_nPreFetchBytesRead - m_nPreFetchCurIndex );// verify # of bytes to read
      System.arraycopy( m_byteBuffer, m_nPreFetchCurIndex, b, off, len );// transfer data
      m_nPreFetchCurIndex += len;// adjust cursor
      return len;
    }
  }

} // END OF class CBlobInputStream
