package de.galberex.gwt;

import com.google.gwt.safehtml.shared.SafeHtml;

import de.galberex.pb.PbArguments;

/**
 * Provides utils for {@link SafeHtml}.
 *
 * @see com.google.gwt.safehtml.shared.SafeHtmlUtils
 */
public final class SafeHtmlUtils {

	// Public

	/**
	 * An always-safe empty {@link SafeHtml} instance.
	 */
	public static final SafeHtml EMPTY_INSTANCE = com.google.gwt.safehtml.shared.SafeHtmlUtils.EMPTY_SAFE_HTML;

	/**
	 * Whether the given two html instances are equal by reference.
	 *
	 * @param html1
	 * 				The first html. Not <code>null</code>.
	 * @param html2
	 *				The second html. Not <code>null</code>.
	 * @return <code>true</code> when equal by reference,
	 *			otherwise <code>false</code>.
	 */
	public static boolean equalByReference(SafeHtml html1, SafeHtml html2) {
		PbArguments.checkNotNull(html1, "html1");
		PbArguments.checkNotNull(html2, "html2");

		// Identical wrappers need no asString call. Otherwise two wrappers with equal text in
		// different string objects compare false.
		if (html1 == html2) {
			return true;
		}

		// Compares the string references, not their contents
		return html1.asString() == html2.asString();
	}

	/**
	 * Creates a new instance from the given safe constant string.
	 *
	 * @see com.google.gwt.safehtml.shared.SafeHtmlUtils
	 *
	 * @param safeConstStr
	 *				The safe constant string in html. Not <code>null</code>.
	 * @return The newly created instance.
	 */
	public static SafeHtml fromSafeConstant(String safeConstStr) {
		PbArguments.checkNotNull(safeConstStr, "safeConstStr");

		// Every empty result is the shared EMPTY_INSTANCE, so equalByReference is true for any two
		// empty results from these factories.
		if (!safeConstStr.isEmpty()) {
			return com.google.gwt.safehtml.shared.SafeHtmlUtils.fromSafeConstant(safeConstStr);
		} else {
			// Fast path. Same result.
			return EMPTY_INSTANCE;
		}
	}

	/**
	 * Creates a new instance from the given string.
	 * Also escapes the string.
	 *
	 * @see com.google.gwt.safehtml.shared.SafeHtmlUtils
	 *
	 * @param str
	 *				The input string. Not <code>null</code>.
	 * @return The newly created instance.
	 */
	public static SafeHtml fromString(String str) {
		PbArguments.checkNotNull(str, "str");

		// Empty input returns EMPTY_INSTANCE; non-empty input is escaped, so "<b>" becomes
		// "&lt;b&gt;".
		if (!str.isEmpty()) {
			return com.google.gwt.safehtml.shared.SafeHtmlUtils.fromString(str);
		} else {
			// Fast path. Same result.
			return EMPTY_INSTANCE;
		}
	}

	/**
	 * Creates a new instance from the given trusted string.
	 *
	 * @see com.google.gwt.safehtml.shared.SafeHtmlUtils
	 *
	 * @param trustedStr
	 *				The trusted string. Not <code>null</code>.
	 * @return The newly created instance.
	 */
	public static SafeHtml fromTrustedString(String trustedStr) {
		PbArguments.checkNotNull(trustedStr, "trustedStr");

		if (!trustedStr.isEmpty()) {
			// The string is wrapped without escaping; only the empty case is shortcut.
			return com.google.gwt.safehtml.shared.SafeHtmlUtils.fromTrustedString(trustedStr);
		} else {
			// Fast path. Same result.
			return EMPTY_INSTANCE;
		}
	}

	/**
	 * Escapes the given string for html.
	 *
	 * @see com.google.gwt.safehtml.shared.SafeHtmlUtils
	 *
	 * @param str
	 *				The input string. Not <code>null</code>.
	 * @return The escaped string.
	 */
	public static String htmlEscape(String str) {
		PbArguments.checkNotNull(str, "str");

		// No empty shortcut here; the empty string is passed to GWT as is.
		return com.google.gwt.safehtml.shared.SafeHtmlUtils.htmlEscape(str);
	}

	// Constructors

	private SafeHtmlUtils() {
		// Empty
	}

}
