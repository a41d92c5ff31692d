/*
 * Checks the HTML and URI helpers. Empty input yields shared instances, escaping and encoding give
 * exact strings, constant and trusted input pass through unchanged, and null arguments are refused
 * with the parameter name.
 */
package de.galberex.gwt;

import com.google.gwt.junit.client.GWTTestCase;
import com.google.gwt.safehtml.shared.SafeHtml;

public class SafeUtilsTest extends GWTTestCase {

	@Override
	public String getModuleName() {
		return "de.galberex.gwt.Gwt";
	}

	public void testSafeHtml() {
		assertEquals("", SafeHtmlUtils.EMPTY_INSTANCE.asString());
		// All three factories map "" to the same EMPTY_INSTANCE object, not just an equal one.
		assertSame(SafeHtmlUtils.EMPTY_INSTANCE, SafeHtmlUtils.fromString(""));
		assertSame(SafeHtmlUtils.EMPTY_INSTANCE, SafeHtmlUtils.fromSafeConstant(""));
		assertSame(SafeHtmlUtils.EMPTY_INSTANCE, SafeHtmlUtils.fromTrustedString(""));
		final SafeHtml escaped = SafeHtmlUtils.fromString("<b>&\"");
		assertEquals("&lt;b&gt;&amp;&quot;", escaped.asString());
		assertEquals("<b>x</b>", SafeHtmlUtils.fromSafeConstant("<b>x</b>").asString());
		assertEquals("<i onclick=\"x\">", SafeHtmlUtils.fromTrustedString("<i onclick=\"x\">").asString());
		// htmlEscape also escapes the apostrophe, as the numeric reference &#39;.
		assertEquals("&lt;&#39;", SafeHtmlUtils.htmlEscape("<'"));
		assertTrue(SafeHtmlUtils.equalByReference(escaped, escaped));
		assertFalse(SafeHtmlUtils.equalByReference(escaped, SafeHtmlUtils.EMPTY_INSTANCE));
	}

	public void testSafeUri() {
		assertEquals("#", SafeUriUtils.getEmptyInstance().asString());
		// fromString turns a javascript: URI into "#", the same text as the empty instance; other
		// input is percent-encoded with : / ? = kept.
		assertEquals("#", SafeUriUtils.fromString("javascript:alert(1)").asString());
		assertEquals("http://x/a%20b?c=%3C", SafeUriUtils.fromString("http://x/a b?c=<").asString());
		assertEquals("/a", SafeUriUtils.fromSafeConstant("/a").asString());
		// fromTrustedString does no such check and keeps the scheme.
		assertEquals("javascript:x", SafeUriUtils.fromTrustedString("javascript:x").asString());
		assertEquals("a%20b%3C", SafeUriUtils.encode("a b<"));
		assertTrue(SafeUriUtils.equalByReference(SafeUriUtils.getEmptyInstance(), SafeUriUtils.getEmptyInstance()));
		assertFalse(SafeUriUtils.equalByReference(SafeUriUtils.getEmptyInstance(), SafeUriUtils.fromSafeConstant("/a")));
	}

	public void testNullArgumentIsRefusedWithItsName() {
		try {
			SafeHtmlUtils.fromString(null);
			fail();
		} catch (NullPointerException e) {
			// The message ends with the parameter name, matching the "Argument: " + name form that
			// PbArguments builds.
			assertTrue(e.getMessage(), e.getMessage().endsWith("str"));
		}
		try {
			SafeUriUtils.equalByReference(SafeUriUtils.getEmptyInstance(), null);
			fail();
		} catch (NullPointerException e) {
			assertTrue(e.getMessage(), e.getMessage().endsWith("uri2"));
		}
	}

}
