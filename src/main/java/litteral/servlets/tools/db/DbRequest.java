package litteral.servlets.tools.db;

import java.io.PrintWriter;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Vector;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import litteral.servlets.tools.html.BodyElement;
import litteral.servlets.tools.html.ExceptionElement;
import litteral.servlets.tools.html.HTMLDocument;
import litteral.servlets.tools.html.ULElement;
import litteral.servlets.tools.http.QueryStringParser;
import litteral.servlets.tools.security.AuthProperties;

/**
 * This module handles DB access from servlet methods
 */
public class DbRequest {

	private AuthProperties	properties;
	private String			database;
	private String			driver;
	private String			url;
	private String			login;
	private String			password;
	private char			stringEscape	= 0;

  private Connection		connection;
  private Statement			statement		= null;

  /**
   * Create new instance and gain the connection
   * @param servlet the calling servlet
   * @param request a Http request object passed to the servlet service
   * @param response a Http response object passed to the servlet service
   * @param checkCaller whether the caller permissions must also be checked
   */
  public DbRequest(HttpServlet servlet, HttpServletRequest request, HttpServletResponse response, boolean checkCaller) {
    // gets the database name from the query string
    QueryStringParser parser = new QueryStringParser (request);
    // The database name comes from the "db" query parameter. When that parameter is absent,
    // "defaultdb" is used, and the name is passed to AuthProperties.
    database = parser.getParameter("db");
    if(database == null) database = "defaultdb";

    // gets parameters and config settings
    properties = new AuthProperties (servlet, request, response, database);

    // stops here if global access restriction will be violated
    if(!properties.checkGlobalPermissions())
    	return;
    if(checkCaller && !properties.checkCallerPermissions()) {
    	return;
    }
    driver   = properties.getProperty("database.driver", "sun.jdbc.odbc.JdbcOdbcDriver");
    url      = properties.getProperty("database.url", "jdbc:odbc:DEFAULTDB");
    login    = properties.getProperty("database.login", "");
    password = properties.getProperty("database.password", "");

    String stringEscapeStr;

  	try {
	  	Class.forName (driver);
	    connection = DriverManager.getConnection (url, login, password);
      // string.escape is read only after the connection succeeds, so a failed connection leaves
      // stringEscape at 0 and quoting falls back to doubled quotes. Only a value of exactly one
      // character after trimming is used; an empty or longer value keeps 0.
      stringEscapeStr = properties.getProperty("string.escape", "").trim();
      if(stringEscapeStr.length() == 1)
      	stringEscape = stringEscapeStr.charAt(0);
	  }
	  catch(Exception e) {
	    // creates an error page with the exception linked
	    String title = "DB connection error";
	    PrintWriter out = null;
	    response.setContentType("text/html");
	    try {
	      out = response.getWriter();
	    }
	    catch(Exception e2) {
	    }
	    HTMLDocument doc = new HTMLDocument(title);
	    BodyElement body = doc.getBody();
	    body.addHeading1(title);
	    body.addParagraph().addBold("Exception:");
	    body.addElement (new ExceptionElement(e, false));

	    // The details list shows the database, driver, url and user; the password is not listed.
	    ULElement list = body.addUnorderedList();
	    list.addListItem("database : " + database);
	    list.addListItem("driver : " + driver);
	    list.addListItem("url : " + url);
	    list.addListItem("user : " + login);
	    doc.print (out);
	  }
  }

  /**
   * Closes the connection to the database
   * @return null
   */
  public DbRequest close() {
  	// The statement is closed before its connection. Close errors are ignored and each field is
  	// cleared, so close() can be called more than once.
  	if (statement != null) {
      try {
        statement.close();
      }
      catch(Exception e) {
      }
      statement = null;
    }
  	if (connection != null) {
      try {
        connection.close();
      }
      catch(Exception e) {
      }
      connection = null;
    }
    // Always returns null, so callers can write db = db.close() to close and drop the reference in
    // one step.
    return null;
  }

  /**
   * Gets Statement from Connection
   * @return the statement, or null if it could not be created
   */
  public Statement getStatement() {
    // One Statement is created lazily and shared by every query helper. Per JDBC, a new query on
    // it closes any ResultSet it produced earlier, so results do not survive the next helper call.
    // If creation fails, null is returned and the next call tries again.
    if (statement == null) {
      try {
        statement = connection.createStatement();
      }
      catch(Exception e) {
        statement = null;
      }
    }
    return statement;
  }

  /**
   * Closes a result set
   * @param rs the result set to be closed
   * @return null
   */
  public ResultSet closeResultSet (ResultSet rs) {
  	if(rs != null) {
      try {
        rs.close();
      }
      catch(Exception e) {
      }
  	}
  	return null;
  }

  /**
   * Queries a single integer value
   * @param query the query to be executed
   * @param defValue a value to be returned in case of failure
   * @return the retrieved value or the default if none was found
   */
  public int queryInt(String query, int defValue) {
    ResultSet rslt = null;
    int retVal = defValue;
    try {
    	// Any failure, including a null statement or a bad query, leaves defValue. Only the first
    	// column of the first row is read, and an SQL NULL there gives 0 from getInt, not
    	// defValue.
    	rslt = getStatement().executeQuery(query);
      if (rslt.next())
        retVal = rslt.getInt(1);
    }
    catch(Exception e) {
    }
    finally {
    	closeResultSet (rslt);
    }
    return retVal;
  }

  /**
   * Queries a single integer value
   * @param query the query to be executed
   * @return the retrieved value or 0 (zero) if none was found
   */
  public int queryInt(String query) {
  	return queryInt(query, 0);
  }

  /**
   * Queries for a single string
   * @param query the query to be executed
   * @param defValue a value to be returned in case of failure
   * @return the retrieved value or the provided one if none was found
   */
  public String queryString(String query, String defValue) {
    ResultSet rslt = null;
    String retVal = defValue;
    try {
    	// Same rules as queryInt, except that an SQL NULL in the first row returns null rather
    	// than defValue.
    	rslt = getStatement().executeQuery(query);
      if (rslt.next())
        retVal = rslt.getString(1);
    }
    catch(Exception e) {
    }
    finally {
    	closeResultSet (rslt);
    }
    return retVal;
  }

  /**
   * Queries for a single string
   * @param query the query to be executed
   * @return the retrieved value or null if none was found
   */
  public String queryString(String query) {
  	return queryString(query, null);
  }

  /**
   * Queries for a set of strings
   * @param query the query to be executed
   * @param defValue a value to be returned in case of failure
   * @return a set with the resulting strings or the provided one if the query fails
   */
  public String[] queryStrings(String query, String defValue[]) {
    ResultSet rslt = null;
    String retVal[] = defValue;
  	Vector vect = new Vector(32);
    try {
    	rslt = getStatement().executeQuery(query);
      // Rows read before a failure are kept and returned.
      while (rslt.next())
      	vect.addElement(rslt.getString(1));
    }
    catch(Exception e) {
    }
    finally {
    	closeResultSet (rslt);
    }
    // An empty result gives defValue, not an empty array.
    if(vect.size() > 0) {
    	retVal = new String[vect.size()];
    	for(int i=0; i<retVal.length; i++)
    		retVal[i] = (String)vect.elementAt(i);
    }
    return retVal;
  }

  /**
   * Queries for a set of strings
   * @param query the query to be executed
   * @return a set with the resulting strings or null if none was found
   */
  public String[] queryStrings(String query) {
  	return queryStrings(query, null);
  }

  public String getQuotedString(String value) {
  	// value must not be null. With an escape character configured, quotes and the escape itself
  	// are prefixed by it; otherwise quotes are doubled. O'Neil becomes 'O''Neil', or 'O\'Neil'
  	// with a backslash escape.
  	return (stringEscape != 0) ? DbTypes.getEscapedString(value, stringEscape) : DbTypes.getQuotedString(value);
  }

  public String getUnQuotedString(String value) {
  	// Reverses getQuotedString under the same escape setting. Input not wrapped in single quotes
  	// comes back unchanged.
  	return (stringEscape != 0) ? DbTypes.getUnEscapedString(value, stringEscape) : DbTypes.getUnQuotedString(value);
  }

  /**
   * Returns numeric values as they are and quotes anything else
   */
  public String getQuotedValue(String value) {
  	// A plain decimal number, as BigDecimal reads it, is returned unquoted exactly as given, for
  	// example "42", "-0.5" or "1e3"; "NaN", "Infinity", "1d" or " 42" are quoted.
  	try {
  		new BigDecimal(value);
  		return value;
  	}
  	catch(Exception e) {
  	}
  	return getQuotedString(value);
  }

  public String getDatabase() {
  	return database;
  }

  public String getDriver() {
  	return driver;
  }

  public String getURL() {
  	return url;
  }

  public String getUser() {
  	return login;
  }

  public char getStringEscape() {
  	return stringEscape;
  }

  /**
   * Gets the current set of properties
   * @return the properties of this database
   */
  public AuthProperties getProperties() {
  	return properties;
  }

  public Connection getConnection() {
  	return connection;
  }
}
