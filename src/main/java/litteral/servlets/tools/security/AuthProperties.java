package litteral.servlets.tools.security;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.servlet.Servlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * <P>This class is useful for handling Servlet user and access
 * control (granting/denying access) at runtime. It uses the
 * currently authenticated user and a properties file to determine
 * what a given user is allowed access to.</P>
 *
 * <P>The properties file typically looks something like this:
<BLOCK>
 user.allow=RDS/view
 user.deny=RDS/view,RDS/edit

 user1.allow=RDS/*,reports/*
 user1.deny=TAs/edit

 user2.allow=RDS/*, TAs/*
 user2.deny=RDS/view, RDS/edit,

 ServletName1.user.allow= user2/*
 ServletName1.user.deny =
 ServletName2_.user.allow=user1/*, *
 ServletName2_.user.deny= *
</BLOCK>
 * </P>
 *
 * <P>
 * This class also handles the implied servlet chain rules:
 * - If a WILDCARD '*' is found in the user.deny entry: User is DENIED.
 *
 * - If a WILDCARD '*' is found in the user.allow entry: All keywords are
 *   implicitly granted and that overrides any other rule.
 *   So effectively, a WILDCARD in the allow property cancels all other entries
 *   and grants the user access to all resourses and permissions;
 * 
 * - Any other entry in the allow property overrides all the user.deny entries,
 *    and the user can access ONLY what the strings in the entry says.
 *   </P>
 *
 * <P>
 * Convenience methods often used in almost every Servlet are provided.
 * Classes extending this one may override these methods.
 * </P>
 *
 * <P>This class is not 'cast in stone':
 *    Security needs are different for reach envitoment
 *    so changing and/or add new methods/functionality
 *    is not only acceptable but recommended.
 * </P>
 *
 * <P>
 * <P><B><U>VERY IMPORTANT:</U></B></P>
 *
 * <P>The permission checks of this class return TRUE (GRANT ACCESS) IF the
 * properties file is not found!!!</P>
 */
public class AuthProperties extends Properties
{
  private static final String WILDCARD = "*";
  private HttpServlet         callerServlet;
  private HttpServletRequest  req;
  private HttpServletResponse res;
  private String              currentUser;
  private String              permissions;

  // ============================================================
  /**
   * Use this constructor: <B>new AuthProperties(this,req,res,null);</B>
   * to have it use the default properties filename
   * ("/properties/default-auth.properties") or<BR>
   * (PREFERRED over the 1st) use:
   * <B>new AuthProperties(this,req,res,"my_own_auth_props_name");</B>
   * to have it use a file named "my_own_auth_props_name.properties".
   * A name without a leading '/' gets "/properties/" prepended
   * automatically, but RELATIVE PATHS ARE STRONGLY DISCORAGED!!!
   *
   * @param caller The {@link HttpServlet} class instance calling.
   * @param request as given by the server (never null).
   * @param response as given by the server (never null).
   * @param filename path+name of the properties file. If null
   *                  the default filename is used.
   */
  public AuthProperties(
      HttpServlet caller,
      HttpServletRequest request,
      HttpServletResponse response,
      String filename)
  {
    callerServlet = caller;
    req = request;
    res = response;
    currentUser = null;
    permissions=null;

    final String DEFEXT=".properties";
    final String DEFAULTS="/properties/default-auth.properties";
    String filenameProp=null;
    if(filename==null) {
      filenameProp=DEFAULTS; // default properties filename
    } else {
      filenameProp = filename.trim();
      if(!filenameProp.endsWith(DEFEXT)) {
        filenameProp += DEFEXT; //add extension if not provided.
      }
      if(filenameProp.charAt(0)!='/') {
        filenameProp = "/properties/" + filenameProp;
      }
    }
    InputStream in = caller.getClass().getResourceAsStream(filenameProp);
    if(in == null) {
      System.err.println("LSTk:AuthProperties:warning: can't locate caller->"+filenameProp);
      in=ClassLoader.getSystemResourceAsStream(filenameProp);
      if(in == null) {
        System.err.println("LSTk:AuthProperties:warning: can't locate system->"+filenameProp);
      }
    }
    if(in != null) {
      try {
        load(in);
      } catch (IOException ioe) {
        System.err.println("LSTk:AuthProperties:error: can't read "+filenameProp);
      }
      try {
        in.close();
      } catch (IOException ignored) { }
    }
  } // END OF [constructor]

  // ============================================================
  /**
   *
   * @param defUser to be used if none returned by req.getRemoteUser
   * @return the user name as a lowercase string
   */
  public String getUser(String defUser)
  {
    if(currentUser==null) {
      currentUser=req.getRemoteUser();
      if(currentUser==null) {
        if(defUser==null)
          currentUser=getProperty("user.fake","");
        else currentUser=defUser;
      }
      currentUser=currentUser.trim().toLowerCase();
      int iPos=currentUser.indexOf('\\');
      if(iPos>=0)
        currentUser=currentUser.substring(iPos+1);
    }
    return(currentUser);
  } // END OF getUser


  // ============================================================
  /**
   * @param user the user to look for
   * @param rules_for_user the rules of a property
   * @return the keywords of the first rule matching the user, or null
   */
  private String matchRule(final String user, final String rules_for_user)
  {
    final String DEFVALUE=WILDCARD;
    String groupName=null;
    String keywords =DEFVALUE;
    String token=null;
    int iPos=0;
	  // Properties are separated by COMMA or SPACE
	  StringTokenizer token_stream =new StringTokenizer(rules_for_user,", ");
    while(token_stream.hasMoreTokens()) {
      token=token_stream.nextToken();
      iPos=token.indexOf('/');
      if(iPos>=0){
        groupName=token.substring(0,iPos);
        keywords =token.substring(iPos+1);
      } else {
        groupName=token;
        keywords =DEFVALUE;
      }
      if(groupName.equals(WILDCARD) ||
         groupName.equalsIgnoreCase(user)) {
        return keywords;
      }
    }
    return null;
  } // END OF matchRule


  // ============================================================
  /**
   * @param prefix to prepend to the standard property name,
   *  separated from it by a dot.
   * @return true if access granted, false otherwise.
   */
  public boolean checkPermissions(String prefix)
  {
    permissions=null;

    String propertyNameAllow="user.allow";
    String propertyNameDeny="user.deny";
    if(prefix!=null) {
      propertyNameAllow = prefix + "." + propertyNameAllow;
      propertyNameDeny = prefix + "." + propertyNameDeny;
    }

    String allowedStr = getProperty(propertyNameAllow,"");
    String deniedStr  = getProperty(propertyNameDeny,"");

    /*
     * NOTE: Matrix controlled in the FOLLOWING ORDER:
     * 0 - If no deny property is found and there is NO allow property
     *     for this user, let him be: access granted
     * 1 - If an allow entry is found but no deny entry,
     *     then the wildcard becomes the deny entry: only listed ones get access...
     * 2 - A user matched in the allow entry gets access with its keywords.
     * 3 - Otherwise a user matched in the deny entry is denied,
     *     any other user gets access.
     */

    final int ACCESS_DENIED=HttpServletResponse.SC_FORBIDDEN;    //@book says => 10.4.4 403 Forbidden
    final int ACCESS_UNAUTHORIZED=HttpServletResponse.SC_UNAUTHORIZED;//@book says => 10.4.2 401 Unauthorized

    int SysResponse=HttpServletResponse.SC_OK;//No error
    String szMsg=null;

    // An allow entry without a deny entry denies everyone not allowed.
    if(allowedStr.length()>0 && deniedStr.length()==0)    deniedStr=WILDCARD;
    if(allowedStr.length() <= 0 && deniedStr.length() <= 0)
    {
      // if allow entry and deny entry are NOT there permit access
      permissions=WILDCARD;
      return true;
    } else {
      getUser(null);
      if(currentUser.length() == 0) {
        SysResponse = ACCESS_UNAUTHORIZED;
        szMsg = "Unauthorized anonymous access.";
      } else {
        String aRules=matchRule(currentUser,allowedStr);
        if(aRules==null && matchRule(currentUser,deniedStr)!=null){
          SysResponse = ACCESS_DENIED;
          szMsg = "User '"+currentUser+"' access denied.";
        } else {
          permissions=(aRules!=null) ? aRules: WILDCARD;
        }
      }
    }

    if(SysResponse!=HttpServletResponse.SC_OK)
    {
      try {
        res.sendError(SysResponse,szMsg);
      } catch (Exception ignored) {}
      return false;
    }

    return true;
  } // END OF checkPermissions


  // ============================================================
  /**
   * @param forCaller the servlet whose simple class name is the prefix
   * @return true if access granted, false otherwise.
   */
  public boolean checkPermissions(Servlet forCaller)
  {
    String className = forCaller.getClass().getName();
    int dotPos = className.lastIndexOf('.');
    if(dotPos>=0){
      className=className.substring(dotPos+1);
    }
    return checkPermissions(className);
  } // END OF checkPermissions


  // ============================================================
  /**
   * @return true if access granted, false otherwise.
   */
  public boolean checkGlobalPermissions()
  {
    return checkPermissions((String)null);
  } // END OF checkGlobalPermissions


  // ============================================================
  /**
   * @return true if access granted, false otherwise.
   */
  public boolean checkCallerPermissions()
  {
    return checkPermissions(callerServlet);
  } // END OF checkCallerPermissions


  // ============================================================
  /**
   *
   * @return the value of the Keywords as was found in an 'AllowedRules' property.
   */
  public String getPermissions()
  {
    return permissions;
  } // END OF getPermissions

  // ============================================================
  /**
   *
   * @param defValue if no permissions were found, the user gets these keywords
   * @return the value of the Keywords as was found in an 'AllowedRules' property.
   */
  public String getPermissions( String defValue )
  {
    if(permissions==WILDCARD)
      return defValue;
		return permissions;
  } // END OF getPermissions

  // ============================================================
  public boolean getPropertyFlag(final String propertyName,final boolean defVal)
  {
    String value=getProperty(propertyName,"");//If not found returns "")
    if((value=value.trim()).length()==0)
      return defVal;//defVal
    switch(value.charAt(0)) {
      case 'y':
      case 'Y':
      case 't':
      case 'T':return true;
      case 'n':
      case 'N':
      case 'f':
      case 'F':return false;
    }
    return defVal;
  } // END OF getPropertyFlag
} // END OF AuthProperties
