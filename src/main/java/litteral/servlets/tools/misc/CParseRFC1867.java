/*
 * Parses a multipart request body (RFC 1867 uploads) part by part from the servlet input stream.
 * The constructor takes the boundary from the request content type and skips to the first
 * boundary; getContent then reads one part's headers and, for a plain field, its value up to the
 * next boundary. For a file part the body is left on the stream for the CBlobInputStream made by
 * getBlobInputStream. A stack of boundaries lets nested multipart bodies be entered and left, and
 * hasMoreContent turns false once the stream ends or the outermost closing boundary is popped.
 */
package litteral.servlets.tools.misc;

import java.io.IOException;
import java.util.Stack;

import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;

public class CParseRFC1867
{
  public static final int  PARAMETER = 0;
  public static final int  FILE = 1;

  ServletInputStream       m_inStream;
  /**
   * Enclosing boundaries: the constructor pushes the outermost, getBoundary pushes the current one
   * before a nested one replaces it, and popping the last one empties the stack.
   */
  Stack                    m_stackBoundary;
  String                   m_szBoundary;
  /**
   * Line buffer for readLine; lines longer than 4096 bytes arrive in several pieces.
   */
  byte[]                   m_byteBuffer;
  int                      m_nParameterType;
  boolean                  m_bHasMore;
  String                   m_szParameterName;
  String                   m_szParameterValue;
  String                   m_szFileName;

  /**************************************************************************
   * Constructors
   **************************************************************************/
  public CParseRFC1867( HttpServletRequest req )
  {
    m_inStream = null;
    m_stackBoundary = new Stack();
    m_szBoundary = null;
    m_byteBuffer = new byte[0x1000];
    m_nParameterType = -1;
    m_bHasMore = true;

    try
    {
      m_inStream = req.getInputStream();
    }catch ( IOException e ) {}

    String szContentType = req.getContentType();

    // Prefixing the header name lets the request content type pass the same test as header lines
    // in the body; a null content type gives "content-type: null", which has no boundary, so
    // nothing is pushed and hasMoreContent stays false.
    if ( getBoundary( "content-type: " + szContentType ) )// not multipart: no content
    {
      m_stackBoundary.push( m_szBoundary );
      readToNextBoundary();
    }
  } // END OF [constructor]


  protected boolean getBoundary( String szLine )
  {
    if ( szLine != null )
    {
      String szContentType = szLine.toLowerCase();

      if ( ( szContentType.indexOf( "content-type" ) != -1 ) && ( szContentType.indexOf( "boundary" ) != -1 ) )
      {
        if ( m_szBoundary != null )
          m_stackBoundary.push( m_szBoundary );

        // Takes everything after the last "boundary" plus one character for '=';
        // "multipart/form-data; boundary=XYZ" gives "--XYZ", the delimiter as it appears in the
        // body. A boundary taken from a body line keeps that line's ending.
        m_szBoundary = szLine.substring( szContentType.lastIndexOf( "boundary" ) + "boundary".length() + 1 );
        m_szBoundary = "--" + m_szBoundary;

        return true;
      }
    }

    return false;
  } // END OF getBoundary


  public void checkPopBoundary( String szBoundary )
  {
    // Only the closing form pops: with "--XYZ" current, the line "--XYZ--" restores the enclosing
    // boundary.
    if ( szBoundary.startsWith( m_szBoundary + "--" ) )
      m_szBoundary = (String) m_stackBoundary.pop();
  } // END OF checkPopBoundary


  public boolean hasMoreContent()
  {
    return m_bHasMore && !m_stackBoundary.empty();
  } // END OF hasMoreContent


  public int getContentType()
  {
    return m_nParameterType;
  } // END OF getContentType


  public String getParameterName()
  {
    return m_szParameterName;
  } // END OF getParameterName


  public String getParameterValue()
  {
    return m_szParameterValue;
  } // END OF getParameterValue


  public String getFileName()
  {
    return m_szFileName;
  } // END OF getFileName


  public CBlobInputStream getBlobInputStream()
  {
    return new CBlobInputStream( m_inStream, m_szBoundary, this );
  } // END OF getBlobInputStream


  protected String readLine()
  {
    int nLineLen = -1;

    try
    {
      // ServletInputStream.readLine stops after a newline or a full buffer and keeps the line
      // ending; -1 or an IOException clears m_bHasMore.
      nLineLen = m_inStream.readLine( m_byteBuffer, 0, m_byteBuffer.length );

      // Bytes are decoded with the platform default charset.
      if ( nLineLen != -1 )
        return new String( m_byteBuffer, 0, nLineLen );

    } catch ( IOException e ) {}

    m_bHasMore = false;
    return null;
  } // END OF readLine


  public void readToNextBoundary()
  {
    String szLine = null;

    // Leaves the stream at the first header line after the boundary found.
    while ( ( szLine = readLine() ) != null )
      if ( szLine.startsWith( m_szBoundary ) )
      {
	      checkPopBoundary( szLine );
        return;
      }
  } // END OF readToNextBoundary


  public void getContent()
  {
    String szLineLower;
    String szLine = readLine();

    if ( szLine != null )
    {
      szLineLower = szLine.toLowerCase();

      if ( szLineLower.indexOf( "content-disposition" ) != -1 )
      {
        int nIndex = szLineLower.indexOf( "name=" );

        if ( nIndex != -1 )
        {
          m_nParameterType = PARAMETER;
          // Skips 'name="' (six characters) and reads up to the closing quote, so name="field1"
          // gives field1.
          m_szParameterName = szLine.substring( nIndex + 6, szLineLower.indexOf( '"', nIndex + 6 ) );

            // get rest of boundary content
            while ( true )
            {
              // The first pass checks the disposition line itself and later passes each further
              // header line, so a filename in any header marks a file part.
              if ( ( nIndex = szLineLower.indexOf( "filename=" ) ) != -1 )
              {
                m_nParameterType = FILE;
                m_szFileName = szLine.substring( nIndex + 10, szLineLower.indexOf( '"', nIndex + 10 ) );

                // Keeps only the last path element, so C:\dir\a.txt and /tmp/a.txt both become
                // a.txt.
                if ( m_szFileName.lastIndexOf( '\\' ) != -1 )
                  m_szFileName = m_szFileName.substring( m_szFileName.lastIndexOf( '\\' ) + 1 );

                if ( m_szFileName.lastIndexOf( '/' ) != -1 )
                  m_szFileName = m_szFileName.substring( m_szFileName.lastIndexOf( '/' ) + 1 );
              }

              szLine = readLine();

              // A header announcing a nested multipart body pushes the new boundary; the inner
              // preamble is skipped and the inner part's first header line is examined instead.
              if ( getBoundary( szLine ) )
              {
                readToNextBoundary();
                szLine = readLine();
              }

              if ( szLine == null )
                return;// the stream ended

              szLineLower = szLine.toLowerCase();

              // The empty line ends the headers; the body starts on the next line.
              if ( szLine.equals( "\r\n" ) )
                break;// normally end here
            }

          // parse content value
          if ( m_nParameterType == PARAMETER )
          {
            // File bodies are left on the stream; only field values are collected here, joining
            // lines with their CRLFs until a boundary line.
            StringBuffer sbValue = new StringBuffer();
            szLine = readLine();

            while ( ( szLine != null ) && !szLine.startsWith( m_szBoundary ) )
            {
              sbValue.append( szLine );// every line, or part of a long one
              szLine = readLine();
            }

            // A body "abc" followed by CRLF gives "abc"; an empty body yields an empty value
            // instead of failing.
            m_szParameterValue = sbValue.substring( 0, Math.max( 0, sbValue.length() - 2 ) );// strip the \r\n before the boundary

            // Null means the stream ended before any boundary.
            if ( szLine != null )
              checkPopBoundary( szLine );
          }
        }
      }
    }
  } // END OF getContent


  public void close()
  {
    if ( m_inStream != null )
    {
      try
      {
        m_inStream.close();
      }catch ( Exception ignored ) {}

      // Clearing the reference makes later calls to close do nothing.
      m_inStream = null;
    }
  } // END OF close


} // END OF class CParseRFC1867
