/*
 * Adds factory methods for ADDRESS and the six heading levels on top of the helpers inherited from
 * its parents. Each method creates the child, attaches it with addElement and returns it cast to
 * its own type, so the caller can keep adding attributes or content to the already attached child.
 */
package litteral.servlets.tools.html;

public class ElementWithBodyContent extends ElementWithFlowContent
{
    public ElementWithBodyContent(String tag) {
	super(tag);
    }
    // ========================================================================
    // add elements
    // ========================================================================
    public AddressElement addAddress() {
	// The cast cannot fail because addElement returns the same non-null object it was given.
	return (AddressElement) addElement(new AddressElement());
    }
    public AddressElement addAddress(String text) {
	return (AddressElement) addElement(new AddressElement(text));
    }
    public H1Element addHeading1() {
	return (H1Element) addElement(new H1Element());
    }
    /**
     * The text goes to the heading's constructor. H1Element stores it through addChars, which
     * ignores null.
     */
    public H1Element addHeading1(String text) {
	return (H1Element) addElement(new H1Element(text));
    }
    public H2Element addHeading2() {
	return (H2Element) addElement(new H2Element());
    }
    public H2Element addHeading2(String text) {
	return (H2Element) addElement(new H2Element(text));
    }
    public H3Element addHeading3() {
	return (H3Element) addElement(new H3Element());
    }
    public H3Element addHeading3(String text) {
	return (H3Element) addElement(new H3Element(text));
    }
    public H4Element addHeading4() {
	return (H4Element) addElement(new H4Element());
    }
    public H4Element addHeading4(String text) {
	return (H4Element) addElement(new H4Element(text));
    }
    public H5Element addHeading5() {
	return (H5Element) addElement(new H5Element());
    }
    public H5Element addHeading5(String text) {
	return (H5Element) addElement(new H5Element(text));
    }
    public H6Element addHeading6() {
	return (H6Element) addElement(new H6Element());
    }
    public H6Element addHeading6(String text) {
	return (H6Element) addElement(new H6Element(text));
    }
}
