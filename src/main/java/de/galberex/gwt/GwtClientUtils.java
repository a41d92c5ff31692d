/*
 * Reads the page's location from GWT and the browser to build base URLs, schemes, hosts and ports,
 * and converts local clock offsets to minutes east of UTC. Each method reads GWT or
 * Window.Location afresh on every call; the only shared state is the two normalized scheme
 * constants that isSecure compares against.
 */
package de.galberex.gwt;

import com.google.gwt.core.client.GWT;
import com.google.gwt.safehtml.shared.SafeUri;
import com.google.gwt.user.client.Window;

import de.galberex.pb.PbArguments;
import de.galberex.pb.PbAsserts;
import de.galberex.pb.PbDateTime;
import de.galberex.pb.PbDefaultable;
import de.galberex.pb.PbOptional;
import de.galberex.xzwo.in.InAddressOrDomainNameHost;
import de.galberex.xzwo.in.tcp.TcpPort;
import de.galberex.xzwo.iri.IriScheme;

import java.util.Date;

/**
 * Provides utils for the GWT client.
 */
public final class GwtClientUtils {

	// Timezone

	public static int getTimezoneOffsetMinutes() {
		// Date.getTimezoneOffset returns UTC minus local time, so negating it gives local minus
		// UTC; at UTC+2 Date returns -120 and this returns 120.
		return -new Date().getTimezoneOffset();
	}

	/**
	 * Same negation, taken at the given instant so that date's own daylight-saving state counts.
	 */
	public static int getTimezoneOffsetMinutes(PbDateTime dateTime) {
		return -dateTime.toDate().getTimezoneOffset();
	}

	// Constructors

	private GwtClientUtils() {
		// Empty
	}

	// Base

	public static SafeUri getHostPageBaseUrl() {
		return SafeUriUtils.fromString(GWT.getHostPageBaseURL());
	}

	public static SafeUri getModuleBaseUrl() {
		return SafeUriUtils.fromString(GWT.getModuleBaseURL());
	}

	public static String getHostPageBaseUrl(String scheme) {
		PbArguments.checkNotNull(scheme, "scheme");

		final String hostPageBaseUrl = GWT.getHostPageBaseURL();
		final int schemeEnd = hostPageBaseUrl.indexOf("://");
		// A base URL without "://" fails this assertion instead of yielding a malformed result.
		PbAsserts.assertUnequal(schemeEnd, "schemeEnd", -1, "-1");

		return scheme + hostPageBaseUrl.substring(schemeEnd);
	}

	/**
	 * Same scheme swap as above, applied to the module base URL.
	 */
	public static String getModuleBaseUrl(String scheme) {
		PbArguments.checkNotNull(scheme, "scheme");

		final String moduleBaseUrl = GWT.getModuleBaseURL();
		final int schemeEnd = moduleBaseUrl.indexOf("://");
		PbAsserts.assertUnequal(schemeEnd, "schemeEnd", -1, "-1");

		return scheme + moduleBaseUrl.substring(schemeEnd);
	}

	// Core

	public static String getBaseUrl(boolean trailingSlash) {
		return getBaseUrl(PbOptional.<IriScheme> empty(), trailingSlash);
	}

	public static String getBaseUrl(IriScheme scheme, boolean trailingSlash) {
		return getBaseUrl(PbOptional.of(scheme), trailingSlash);
	}

	public static String getBaseUrl(PbOptional<IriScheme> scheme, boolean trailingSlash) {
		PbArguments.checkNotNull(scheme, "scheme");

		// A colon is appended to an explicit scheme to match getProtocol, which already ends with
		// one, such as "http:".
		final String protocol = scheme.isPresent() ? (scheme.get().toString() + ":") : Window.Location.getProtocol();
		final String host;
		{
			final String hostName = Window.Location.getHostName();
			final String port = Window.Location.getPort();

			final String protocolLowerCase = protocol.toLowerCase();
			if ((protocolLowerCase.equals("http:") && port.equals("80")) || (protocolLowerCase.equals("https:") && port.equals("443"))
					|| (protocolLowerCase.equals("ws:") && port.equals("80")) || (protocolLowerCase.equals("wss:") && port.equals("443"))) {
				host = hostName;
			} else if (port.isEmpty()){
				host = hostName;
			} else {
				host = hostName + ":" + port;
			}
		}
		return protocol + "//" + host + (trailingSlash ? "/" : "");
	}

	// URL

	public static IriScheme getScheme() {
		final String protocol = Window.Location.getProtocol();
		PbAsserts.assertFalse(protocol.isEmpty(), "protocol.isEmpty()");
		// The last colon must be the final character, so removing it leaves the bare scheme,
		// "https:" giving "https".
		PbAsserts.assertTrue(protocol.lastIndexOf(':') == protocol.length() - 1, "protocol.lastIndexOf(':') == protocol.length() - 1");

		return IriScheme.newInstance(protocol.substring(0, protocol.length() - 1));
	}

	public static InAddressOrDomainNameHost getHost() {
		return InAddressOrDomainNameHost.newInstance(Window.Location.getHostName());
	}

	public static PbDefaultable<TcpPort> getPort() {
		final String port = Window.Location.getPort();

		// An empty port means the page uses its scheme's default, reported as the default value
		// rather than a number.
		if (!port.isEmpty()) {
			final int portInt;
			try {
				portInt = Integer.parseInt(port);
			} catch (final NumberFormatException e) {
				throw new AssertionError("The port is not a number. Port: " + port, e);
			}
			return PbDefaultable.of(TcpPort.newInstance(portInt));
		} else {
			return PbDefaultable.getDefault();
		}
	}

	public static boolean isSecure() {
		// Both sides are normalized before equals; any scheme other than http or https throws.
		final IriScheme scheme = getScheme().normalize();

		if (scheme.equals(SCHEME_HTTP)) {
			return false;
		} else if (scheme.equals(SCHEME_HTTPS)) {
			return true;
		} else {
			throw new AssertionError("Unexpected scheme found. Scheme: " + scheme);
		}
	}

	// Variables

	private static final IriScheme SCHEME_HTTP = IriScheme.newInstance("http").normalize();

	private static final IriScheme SCHEME_HTTPS = IriScheme.newInstance("https").normalize();

}
