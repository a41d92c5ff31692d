/*
 * Compares GwtClientUtils with what GWT and Window.Location report for the test page, and checks
 * the time-zone offset on both sides of daylight saving. The URL and location tests expect the
 * page to be served over plain http with an explicit port.
 */
package de.galberex.gwt;

import com.google.gwt.core.client.GWT;
import com.google.gwt.junit.client.GWTTestCase;
import com.google.gwt.user.client.Window;

import de.galberex.pb.PbDateTime;
import de.galberex.pb.PbOptional;
import de.galberex.pb.runtime.PbRuntimeModule;
import de.galberex.xzwo.iri.IriScheme;

// The tests run in Europe/Berlin (pom.xml), so that a wrong sign of the offset shows.
public class GwtClientUtilsTest extends GWTTestCase {

	@Override
	public String getModuleName() {
		return "de.galberex.gwt.Gwt";
	}

	public void testTimezoneOffsetIsMinutesEastOfUtc() {
		final int now = GwtClientUtils.getTimezoneOffsetMinutes();
		// Berlin is one hour east of UTC in winter and two in summer, so minutes east give 60 or
		// 120; a reversed sign would give -60 or -120 and fail.
		assertTrue(String.valueOf(now), now == 60 || now == 120);
		// 2026-01-15 and 2026-07-15, 12:00 UTC
		assertEquals(60, GwtClientUtils.getTimezoneOffsetMinutes(PbDateTime.newInstance(1768478400000L)));
		assertEquals(120, GwtClientUtils.getTimezoneOffsetMinutes(PbDateTime.newInstance(1784116800000L)));
	}

	public void testHostPageAndModuleBaseUrls() {
		final String hostPage = GWT.getHostPageBaseURL();
		final String module = GWT.getModuleBaseURL();
		assertEquals(hostPage, GwtClientUtils.getHostPageBaseUrl().asString());
		assertEquals(module, GwtClientUtils.getModuleBaseUrl().asString());
		assertEquals("wss" + hostPage.substring(4), GwtClientUtils.getHostPageBaseUrl("wss"));
		assertEquals("ws" + module.substring(4), GwtClientUtils.getModuleBaseUrl("ws"));
	}

	public void testBaseUrlKeepsPagePortAndTakesGivenScheme() {
		final String hostAndPort = Window.Location.getHostName() + ":" + Window.Location.getPort();
		// true appends a trailing slash and false leaves none; an empty scheme falls back to the
		// page's own http.
		assertEquals("http://" + hostAndPort + "/", GwtClientUtils.getBaseUrl(true));
		assertEquals("http://" + hostAndPort, GwtClientUtils.getBaseUrl(PbOptional.<IriScheme> empty(), false));
		assertEquals("wss://" + hostAndPort, GwtClientUtils.getBaseUrl(IriScheme.newInstance("wss"), false));
	}

	public void testLocationParts() {
		assertEquals("http", GwtClientUtils.getScheme().toString());
		assertEquals(Window.Location.getHostName(), GwtClientUtils.getHost().toString());
		// get() throws NoSuchElementException when the port is the default, so this line also
		// demands an explicit port.
		assertEquals(Window.Location.getPort(), GwtClientUtils.getPort().get().toString());
		assertFalse(GwtClientUtils.isSecure());
	}

	public void testModuleSingleton() {
		final PbRuntimeModule module = GwtModule.INSTANCE;
		// The assignment shows GwtModule is a PbRuntimeModule; assertSame checks that the field
		// yields one shared reference.
		assertSame(GwtModule.INSTANCE, module);
	}

}
