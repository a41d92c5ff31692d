/*
 * Builds the example page when the module loads. It first adds one label per value that
 * GwtClientUtils reads from the page location and clock, then a text box, a button and two
 * outputs. A click only signals an EventSignalable, and its handler reads the box when it runs, so
 * both outputs show the text present at that moment.
 */
package app;

import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.core.client.EntryPoint;
import com.google.gwt.user.client.ui.Button;
import com.google.gwt.user.client.ui.HTML;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.RootPanel;
import com.google.gwt.user.client.ui.TextBox;

import de.galberex.gwt.EventSignalable;
import de.galberex.gwt.GwtClientUtils;
import de.galberex.gwt.SafeHtmlUtils;
import de.galberex.gwt.SafeUriUtils;
import de.galberex.pb.PbDefaultable;
import de.galberex.xzwo.in.tcp.TcpPort;

/**
 * The example app: shows what the library reads from the page's location,
 * and the typed text escaped as html and encoded for URIs.
 */
public final class App implements EntryPoint {

	// Entry point

	@Override
	public void onModuleLoad() {
		// Fetched once so the default case can be tested before get(), which throws
		// NoSuchElementException on the default.
		final PbDefaultable<TcpPort> port = GwtClientUtils.getPort();

		show("getBaseUrl(true)", GwtClientUtils.getBaseUrl(true));
		show("getScheme()", GwtClientUtils.getScheme());
		show("getHost()", GwtClientUtils.getHost());
		show("getPort()", port.isDefault() ? "default" : port.get());
		show("isSecure()", GwtClientUtils.isSecure());
		show("getHostPageBaseUrl()", GwtClientUtils.getHostPageBaseUrl().asString());
		show("getModuleBaseUrl()", GwtClientUtils.getModuleBaseUrl().asString());
		show("getTimezoneOffsetMinutes()", GwtClientUtils.getTimezoneOffsetMinutes());

		final TextBox text = new TextBox();
		final HTML escaped = new HTML();
		final Label encoded = new Label();
		// The handler reads the text box itself, so a signal carries no data; the HTML widget gets
		// escaped markup and the Label gets the encoded string as plain text.
		final EventSignalable signalable = EventSignalable.newInstance(new EventSignalable.Handler() {
			@Override
			public void onEvent(EventSignalable sender) {
				escaped.setHTML(SafeHtmlUtils.fromString(text.getText()));
				encoded.setText(SafeUriUtils.encode(text.getText()));
			}
		});
		final Button button = new Button("Show", new ClickHandler() {
			@Override
			public void onClick(ClickEvent event) {
				signalable.signal();
			}
		});
		RootPanel.get().add(text);
		RootPanel.get().add(button);
		RootPanel.get().add(escaped);
		RootPanel.get().add(encoded);
	}

	// Show

	private static void show(String name, Object value) {
		// Labels are appended to the root panel in call order, so they stand above the widgets
		// added afterwards; a null value prints as null.
		RootPanel.get().add(new Label(name + ": " + value));
	}

}
