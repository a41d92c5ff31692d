package de.galberex.gwt;

import com.google.gwt.core.client.Scheduler;

import de.galberex.pb.PbArguments;
import de.galberex.pb.PbSignalable;

/**
 * A pseudo-signal which is caught by an event itself.
 * Signalling causes the handler to be executed.
 */
public final class EventSignalable extends PbSignalable {

	// Interface

	public interface Handler {

		void onEvent(EventSignalable sender);

	}

	// New instance

	public static EventSignalable newInstance(Handler handler) {
		return new EventSignalable(handler);
	}

	/**
	 * Runs the handler once synchronously before returning, so the caller gets an instance whose
	 * handler has already fired.
	 */
	public static EventSignalable newInstanceAndExecute(Handler handler) {
		final EventSignalable result = newInstance(handler);
		result.fireHandler();
		return result;
	}

	// Variables

	private final Handler handler;

	// Constructors

	private EventSignalable(Handler handler) {
		PbArguments.checkNotNull(handler, "handler");

		this.handler = handler;
	}

	// Execute

	public void execute() {
		fireHandler();
	}

	// Signal

	@Override
	public final void signal() {
		// Deferred until the current browser task finishes; every call schedules its own command,
		// so three signals run the handler three times.
		Scheduler.get().scheduleDeferred(new Scheduler.ScheduledCommand() {
			@Override
			public void execute() {
				fireHandler();
			}
		});
	}

	// Handler

	private void fireHandler() {
		handler.onEvent(this);
	}

}
