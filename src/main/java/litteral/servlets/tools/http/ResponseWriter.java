package litteral.servlets.tools.http;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Vector;

import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletResponse;

/** A <CODE>Writer</CODE> for HTTP requests.
  * Output is buffered in fixed-size blocks, which enables delayed
  * output to a servlet's response stream.
  */
public class ResponseWriter extends Writer {
	private HttpServletResponse response;
	private Vector blocks;
	/**
	 * Total characters written. The last block holds them from count % BLOCK_SIZE on, and count
	 * never exceeds blocks.size() * BLOCK_SIZE.
	 */
	private int count;
	private static final int BLOCK_SIZE = 512;
	private static String errorMessage;
	
	public ResponseWriter(HttpServletResponse response) {
		this.response = response;
		blocks = new Vector(16);
		count = 0;
	}
	
	public void write(char[] cbuf, int off, int len) throws IOException {
		if(response == null)
			throw new IOException(errorMessage);
		while(len > 0) {
			// A new block is added only when the last one is full. Writing 700 characters from
			// empty fills one block of 512 and puts 188 in a second.
			int available = blocks.size() * BLOCK_SIZE - count;
			if(available == 0) {
				blocks.addElement(new char[BLOCK_SIZE]);
				available = BLOCK_SIZE;
			}
			char[] last = (char[])blocks.lastElement();
			int portion = len < available ? len : available;
			System.arraycopy(cbuf, off, last,
				count % BLOCK_SIZE, portion);
			count = count + portion;
			off = off + portion;
			len = len - portion;
		}
	}
	
	public void write(String str, int off, int len) throws IOException {
		if(response == null)
			throw new IOException(errorMessage);
		while(len > 0) {
			int available = blocks.size() * BLOCK_SIZE - count;
			if(available == 0) {
				blocks.addElement(new char[BLOCK_SIZE]);
				available = BLOCK_SIZE;
			}
			char[] last = (char[])blocks.lastElement();
			int portion = len < available ? len : available;
			str.getChars(off, off + portion, last,
				count % BLOCK_SIZE);
			count = count + portion;
			off = off + portion;
			len = len - portion;
		}
	}
	
	/** Send the complete response.
	  * This prepares to send the response to client and terminates
	  * I/O to the ResponseWriter.
	  * @param contentType content type, text/html if null
	  */
	public void send(String contentType) throws IOException {
		if(response == null)
			throw new IOException(errorMessage);
		if(contentType == null)
			contentType = "text/html";
		response.setContentType(contentType);
		response.setContentLength(count);
		// ISO-8859-1, the HTTP default for text, writes one byte a character, so the length holds.
		OutputStreamWriter out =
			new OutputStreamWriter(response.getOutputStream(), "ISO-8859-1");
		// Every block but the last is full. The last holds count - i * BLOCK_SIZE, so 700
		// characters send 512 then 188. With nothing written, no block is sent.
		for(int i = 0; i < blocks.size(); ++i) {
			char[] block = (char[])blocks.elementAt(i);
			if(i + 1 < blocks.size())
				out.write(block, 0, BLOCK_SIZE);
			else
				out.write(block, 0, count - i * BLOCK_SIZE);
		}
		out.close();
		// Clearing response makes every later write or send throw IOException.
		response = null;
		blocks.removeAllElements();
	}
	
	public void send() throws IOException {
		send(null);
	}
	
	/**
	 * Empty so that a PrintWriter flush or close sends nothing; output leaves only through send.
	 */
	public void flush() { }
	public void close() { }
}
