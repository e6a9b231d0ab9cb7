package litteral.servlets.tools.http;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Hashtable;

import javax.servlet.http.HttpServletResponse;

/** A <CODE>PrintWriter</CODE> for HTTP requests.
  * Output is buffered by a <CODE>ResponseWriter</CODE> and only sent
  * to the client when <CODE>send</CODE> is called.
  */
public class ResponsePrintWriter extends PrintWriter {
	private ResponseWriter pending = null;
	private static Hashtable writersByThread = new Hashtable(16);
	
	private static ResponseWriter bind(ResponseWriter response) {
		writersByThread.put(Thread.currentThread(), response);
		return response;
	}
	
	private static ResponseWriter unbind() {
		return (ResponseWriter)writersByThread.remove(Thread.currentThread());
	}
	
	/**
	 * The superclass constructor call must come first, so the new ResponseWriter is parked in a
	 * per-thread table and taken back right after. Keying by thread keeps concurrent constructions
	 * apart.
	 */
	public ResponsePrintWriter(HttpServletResponse response) {
		super(bind(new ResponseWriter(response)));
		pending = unbind();
	}
	
	/** Send the complete response to the client.
	  * @param contentType content type, text/html if null
	  */
	public void send(String contentType) throws IOException {
		if(pending == null)
			throw new IOException("Already sent");
		pending.send(contentType);
		pending = null;
	}
	
	public void send() throws IOException {
		send(null);
	}
}
