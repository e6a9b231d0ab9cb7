/*
 * Holds one HTML element as a tag name, an attribute table and an ordered list of children, and
 * writes it as markup to a PrintWriter. Attributes are stored already formatted (quoted and
 * escaped, raw, or as a bare flag), so printing only joins names and values. Children may be
 * nested elements, plain strings escaped at print time, or other objects printed through their
 * string form. Subclasses choose line breaks and whether an end tag is written by implementing
 * marker interfaces, which the print methods test with instanceof. Printing writes the begin tag,
 * then the children in order, then the end tag.
 */
package litteral.servlets.tools.html;

import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The Element class represents an HTML element.
 *
 *
 */
public class Element {
    /**
     * Marker stored for boolean attributes. printTag compares by reference and prints only the
     * name when the stored value is this object.
     */
    public static final String _NO_VALUE = "";
    // ========================================================================
    // fields
    // ========================================================================
    private String tagName;
    /**
     * Maps each attribute name to its final printed value. A Hashtable enumerates keys in no set
     * order, so attributes may print in a different order than they were set.
     */
    private Hashtable values;
    private Vector elements;
    // ========================================================================
    // constructor
    // ========================================================================
    public Element(String name) {
	this.tagName = name;
	this.values = new Hashtable();
	this.elements = new Vector();
    }
    // ========================================================================
    // set attributes
    // ========================================================================
    protected void _def(String name, String value) {
	// A null value deletes the attribute, so every setter built on this method treats null as
	// unset. A repeated name replaces the earlier value.
	if (value == null)
	    values.remove(name);
	else
	    values.put(name, value);
    }
    protected void _defQ(String name, String value) {
	// Wraps the escaped value in double quotes. For example, a"b<c is stored as "a&quot;b&lt;c".
	_def(name, (value == null) ? null : "\"" + escapeAttribute(value) + "\"");
    }
    /**
     * Makes a single pass over the input, so an ampersand produced by an earlier replacement is
     * never escaped again. Characters other than these four are copied unchanged.
     */
    private static String escapeAttribute(String value) {
	StringBuffer sb = new StringBuffer(value.length());
	for (int i = 0; i < value.length(); i++) {
	    char ch = value.charAt(i);
	    switch (ch) {
	    case '&': sb.append("&amp;"); break;
	    case '"': sb.append("&quot;"); break;
	    case '<': sb.append("&lt;"); break;
	    case '>': sb.append("&gt;"); break;
	    default: sb.append(ch);
	    }
	}
	return sb.toString();
    }
    protected void _defT(String name, boolean value) {
	// For example, true on COMPACT prints <DIR COMPACT>, and false removes the attribute.
	_def(name, value ? _NO_VALUE : null);
    }
    public void def(String name, String value) {
	// Names are trimmed and upper-cased so they match the upper-case keys used by subclasses.
	// def(" align ", v) and setAlignment therefore write the same ALIGN key, and the last call
	// wins.
	_def(name.trim().toUpperCase(), value);
    }
    public void defQ(String name, String value) {
	_defQ(name.trim().toUpperCase(), value);
    }
    public void defT(String name, boolean value) {
	_defT(name.trim().toUpperCase(), value);
    }
    // ========================================================================
    // printing
    // ========================================================================
    protected void printTag(PrintWriter out, boolean newLine) {
	Enumeration e;
	String n, v;

	out.print("<");
	out.print(tagName);
	if (values != null)
	    for(e=values.keys();e.hasMoreElements();) {
		n = (String) e.nextElement();
		v = (String) values.get(n);
		out.print(" ");
		out.print(n);
		// Values set with _def, such as numbers, appear unquoted. Values from _defQ already carry
		// their quotes.
		if (v != _NO_VALUE) {
		    out.print("=");
		    out.print(v);
		}
	    }
	out.print(">");
	if (newLine)
	    out.println("");
    }
    protected void printTag(PrintWriter out) {
	boolean newLine = (this instanceof HTMLBeginNewLine);
	printTag(out, newLine);
    }
    protected void printEndTag(PrintWriter out, boolean newLine) {
	out.print("</");
	out.print(tagName);
	out.print(">");
	if (newLine)
	    out.println("");
    }
    protected void printEndTag(PrintWriter out) {
	// Elements marked HTMLNoEndTag write no closing tag, but they still end the line when also
	// marked HTMLEndNewLine, as FRAME does.
	if (this instanceof HTMLNoEndTag) {
	    if (this instanceof HTMLEndNewLine)
		out.println("");		      
	} else {
	    boolean newLine = (this instanceof HTMLEndNewLine);
	    printEndTag(out, newLine);
	}
    }
    protected void printElements(PrintWriter out) {

	// A null list, possible after setElements(null), prints no children.
	int size = (elements==null)? 0 : elements.size();

	for(int i = 0; i < size; i++) {

	    Object o = elements.elementAt(i);

	    if (o != null)
		if (o instanceof Element)
		    ((Element) o).print(out);
		else if (o instanceof String) {
		    String chars = (String) o;
		    for(int j = 0; j < chars.length(); j++) {
			char ch = chars.charAt(j);
			String entity = HTMLEntities.getIsoLatin1Entity(ch);
			if (entity == null)
			    out.print(ch);
			else
			    out.print(entity);
		    }
		} else
		    out.print(o);
	}

	// After at least one child, elements that broke the line after their begin tag also break it
	// before their end tag. An empty element gets only the one break after its begin tag.
	if ((size > 0) && (this instanceof HTMLBeginNewLine))
	    out.println("");

    }
    public void print(PrintWriter out) {
	printTag(out);
	printElements(out);
	printEndTag(out);
    }
    // ========================================================================
    // add elements
    // ========================================================================
    public Element add(Element element) {
	// Returns this so calls can be chained. A null element is ignored.
	if (element != null)
	    elements.addElement(element);
	return this;
    }
    public Element add(String chars) {
	elements.addElement(new Element(chars));
	return this;
    }
    /**
     * Returns the child rather than this, which lets the typed helpers cast the result. A null
     * argument is ignored and returned as null.
     */
    public Element addElement(Element element) {
	if (element != null)
	    elements.addElement(element);
	return element;
    }
    public Element addElement(String chars) {
	Element element = new Element(chars);
	elements.addElement(element);
	return element;
    }
    public Element insert(Element element, Element before) {
	if (element != null) {
	    // Vector.indexOf compares with equals. When before is not a child, the element is appended
	    // at the end instead.
	    int index = elements.indexOf(before);
	    if (index >= 0)
		elements.insertElementAt(element, index);
	    else
		elements.addElement(element);
	}
	return this;
    }
    public Element insert(String chars, Element before) {
	return insert(new Element(chars), before);
    }
    public Element insertElement(Element element, Element before) {
	if (element != null) {
	    int index = elements.indexOf(before);
	    if (index >= 0)
		elements.insertElementAt(element, index);
	    else
		elements.addElement(element);
	}
	return element;
    }
    public Element insertElement(String chars, Element before) {
	return insertElement(new Element(chars), before);
    }
    public Element addChars(String chars) {
	// The string is kept raw here and escaped only when printed.
	if (chars != null)
	    elements.addElement(chars);
	return this;
    }
    public Element addCharsQ(String chars) {
	if (chars != null)
	    elements.addElement(new HTMLCharsQ(chars));
	return this;
    }
    public Element addCharsC(String chars) {
	if (chars != null)
	    elements.addElement(new HTMLCharsC(chars));
	return this;
    }
    // ========================================================================
    // get all the attributes
    // ========================================================================
    public String getTag() {
	return tagName;
    }
    public void setTag(String tag) {
	this.tagName = tag;
    }
    /**
     * Returns the live table and list, not copies, so changes made through these getters show up
     * in the next print.
     */
    public Hashtable getValues() {
	return values;
    }
    public void setValues(Hashtable values) {
	this.values = values;
    }
    public Vector getElements() {
	return elements;
    }
    public void setElements(Vector elements) {
	this.elements = elements;
    }
    public int getNumValues() {
	return values.size();
    }
    public int getNumElements() {
	return elements.size();
    }
}
