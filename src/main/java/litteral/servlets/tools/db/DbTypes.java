package litteral.servlets.tools.db;

import java.sql.ResultSetMetaData;
import java.sql.Types;

/**
 * Provides some useful definitions and databse access handling functions
 */
public class DbTypes {

  /**
   * Test if a column data type is from a numeric entity.
   * @param type type code as returned by ResultSetMetaData
   * @return true if the type is numeric
   */
  static public boolean numeric(int type) {
  	// numeric covers exactly the union of integer() and decimal(), so a type added to one of those
  	// must be added here too.
  	return  type == Types.BIGINT    ||
  					type == Types.DECIMAL   ||
  					type == Types.DOUBLE    ||
  					type == Types.FLOAT     ||
  					type == Types.REAL      ||
  					type == Types.NUMERIC   ||
  					type == Types.SMALLINT  ||
  					type == Types.INTEGER   ||
  					type == Types.TINYINT   ;
  }

  /**
   * Test if a column data type is from a numeric entity.
   * @param rsltMeta ResultSetMetaData instance
   * @param column the column position
   * @return true if the type is numeric
   */
  static public boolean numeric(ResultSetMetaData rsltMeta, int column) {
  	// column is 1-based, as in JDBC. Any error from the metadata, such as an invalid index, yields
  	// false; the other metadata overloads follow the same rule.
  	try {
  	  return numeric(rsltMeta.getColumnType(column));
  	}
    catch(Exception e) {
      return false;
    }
  }

  /**
   * Test if a column data type is from an integer entity.
   * @param type type code as returned by ResultSetMetaData
   * @return true if the type is integer
   */
  static public boolean integer(int type) {
  	return  type == Types.BIGINT    ||
  					type == Types.INTEGER   ||
  					type == Types.SMALLINT  ||
  					type == Types.TINYINT   ;
  }

  /**
   * Test if a column data type is from an integer entity.
   * @param rsltMeta ResultSetMetaData instance
   * @param column the column position
   * @return true if the type is integer
   */
  static public boolean integer(ResultSetMetaData rsltMeta, int column) {
  	try {
  	  return integer(rsltMeta.getColumnType(column));
  	}
    catch(Exception e) {
      return false;
    }
  }

  /**
   * Test if a column data type is from a decimal entity.
   * @param type type code as returned by ResultSetMetaData
   * @return true if the type is decimal
   */
  static public boolean decimal(int type) {
  	return  type == Types.DECIMAL   ||
  					type == Types.DOUBLE    ||
  					type == Types.FLOAT     ||
  					type == Types.REAL      ||
  					type == Types.NUMERIC   ;
  }

  /**
   * Test if a column data type is from a decimal entity.
   * @param rsltMeta ResultSetMetaData instance
   * @param column the column position
   * @return true if the type is decimal
   */
  static public boolean decimal(ResultSetMetaData rsltMeta, int column) {
  	try {
  	  return decimal(rsltMeta.getColumnType(column));
  	}
    catch(Exception e) {
      return false;
    }
  }

  /**
   * Test if a column data type stores string values.
   * @param type type code as returned by ResultSetMetaData
   * @return true if the type is string
   */
  static public boolean quoted(int type) {
  	// Only CHAR, VARCHAR and LONGVARCHAR count as strings. National character types and CLOB give
  	// false.
  	return  type == Types.CHAR        ||
  					type == Types.VARCHAR     ||
  					type == Types.LONGVARCHAR ;
  }

  /**
   * Test if a column data type stores string values.
   * @param rsltMeta ResultSetMetaData instance
   * @param column the column position
   * @return true if the type is string
   */
  static public boolean quoted(ResultSetMetaData rsltMeta, int column) {
  	try {
  	  return quoted(rsltMeta.getColumnType(column));
  	}
    catch(Exception e) {
      return false;
    }
  }

  /**
   * Test if a column data type stores date and / or time values.
   * @param type type code as returned by ResultSetMetaData
   * @return true if the type is date and / or time
   */
  static public boolean date(int type) {
  	return  type == Types.DATE      ||
  					type == Types.TIME      ||
  					type == Types.TIMESTAMP ;
  }

  /**
   * Test if a column data type stores date and / or time values.
   * @param rsltMeta ResultSetMetaData instance
   * @param column the column position
   * @return true if the type is date and / or time
   */
  static public boolean date(ResultSetMetaData rsltMeta, int column) {
  	try {
  	  return date(rsltMeta.getColumnType(column));
  	}
    catch(Exception e) {
      return false;
    }
  }

  /**
   * Test if a column data type stores long binary values.
   * @param type type code as returned by ResultSetMetaData
   * @return true if the type is long binary
   */
  static public boolean blob(int type) {
  	// Only LONGVARBINARY counts; BINARY, VARBINARY and BLOB give false.
  	return type == Types.LONGVARBINARY;
  }

  /**
   * Test if a column data type stores long binary values.
   * @param rsltMeta ResultSetMetaData instance
   * @param column the column position
   * @return true if the type is long binary
   */
  static public boolean blob(ResultSetMetaData rsltMeta, int column) {
  	try {
  	  return blob(rsltMeta.getColumnType(column));
  	}
    catch(Exception e) {
      return false;
    }
  }

  /**
   * Quotes a string using a single quote (') as specified by the SQL standard
   * @param str the string to be quoted
   * @return the quoted string
   */
  static public String getQuotedString(String str) {
  	// str must not be null. The 512 is only the initial capacity, and longer strings grow the
  	// buffer. It's becomes 'It''s', and an empty string becomes ''.
  	StringBuffer buff = new StringBuffer (512);
  	buff.append("'");
  	for(int i=0; i<str.length(); i++) {
      if (str.charAt(i) == '\'')
        buff.append("''");
      else
      	buff.append(str.charAt(i));
    }
  	buff.append("'");
    return buff.toString();
  }

  /**
   * Removes quotes from a quoted string
   * @param str the string to be unquoted
   * @return the unquoted string
   */
  static public String getUnQuotedString(String str) {
  	// Anything not wrapped in single quotes at both ends, including null and a lone "'", is
  	// returned unchanged.
  	if (str == null || str.length() < 2 || !str.startsWith("'") || !str.endsWith("'"))
  		return str;
    str = str.substring (1, str.length()-1);
  	StringBuffer str2 = new StringBuffer (str.length());
  	char last = 0;
  	// A quote directly after a kept quote is dropped, and last is reset so the next quote is kept
  	// again. An inner O''Neil gives O'Neil, four quotes give two, and a single unpaired quote is
  	// kept. This exactly undoes getQuotedString.
  	for(int i = 0; i < str.length(); i++) {
      if (str.charAt(i) == '\'' && str.charAt(i) == last)
       	last = 0;
      else {
        last = str.charAt(i);
        str2.append(str.charAt(i));
      }
    }
    return str2.toString();
  }

  /**
   * Quotes a string using escape character (default: backslash)
   * @param str the string to be quoted
   * @param escape the escape character to be used
   * @return the escaped string
   */
  static public String getEscapedString(String str, char escape) {
  	StringBuffer buff = new StringBuffer (512);
  	buff.append("'");
  	// Only the single quote and the escape character itself get a prefix; every other character is
  	// copied. With a backslash, It's becomes 'It\'s' and a\b becomes 'a\\b'.
  	for(int i=0; i<str.length(); i++) {
      if (str.charAt(i) == '\'') {
        buff.append(escape);
        buff.append('\'');
      }
      else if (str.charAt(i) == escape) {
        buff.append(escape);
        buff.append(escape);
      }
      else
      	buff.append(str.charAt(i));
    }
  	buff.append("'");
    return buff.toString();
  }

  /**
   * Quotes a string using escape character (default: backslash)
   * @param str the string to be quoted
   * @return the escaped string
   */
  static public String getEscapedString(String str) {
  	return getEscapedString(str, '\\');
  }

  /**
   * Removes quotes from an escaped string
   * @param str the string to be unquoted
   * @param escape the escape character to be used
   * @return the unquoted string
   */
  static public String getUnEscapedString(String str, char escape) {
  	// As in getUnQuotedString, input not wrapped in single quotes is returned unchanged.
  	if (str == null || str.length() < 2 || !str.startsWith("'") || !str.endsWith("'"))
  		return str;
    str = str.substring (1, str.length()-1);
  	StringBuffer str2 = new StringBuffer (str.length());
  	for(int i = 0; i < str.length(); i++) {
      // The character after an escape is copied literally, so \\ gives \ and \' gives '. A
      // trailing lone escape is dropped. getUnEscapedString(getEscapedString(s, e), e) returns s.
      if (str.charAt(i) == escape) {
      	i++;
      	if(i<str.length())
      		str2.append(str.charAt(i));
      }
      else
        str2.append(str.charAt(i));
    }
    return str2.toString();
  }

  /**
   * Removes quotes from an escaped string
   * @param str the string to be unquoted
   * @return the unquoted string
   */
  static public String getUnEscapedString(String str) {
  	return getUnEscapedString(str, '\\');
  }

}
