/*
 * Parses a URL query string once with HttpUtils.parseQueryString and answers lookups of single
 * parameter values.
 */
package litteral.servlets.tools.http;

import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpUtils;

public class QueryStringParser {
	/**
	 * Stays null when the query string was null, so every lookup then returns null.
	 */
	private Hashtable parameters = null;
	
	public QueryStringParser(String qs) {
		if(qs != null)
			parameters = HttpUtils.parseQueryString(qs);
	}
	
	public QueryStringParser(HttpServletRequest req) {
		this(req.getQueryString());
	}
	
	public String getParameter(String name) {
		if(parameters == null)
			return null;
		Object value = parameters.get(name);
		if(value == null)
			return null;
		// A name given several times maps to several values; only the first is returned.
		return ((String [])value)[0];
	}
}
