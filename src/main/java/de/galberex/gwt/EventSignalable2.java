package de.galberex.gwt;

import com.google.gwt.core.client.Scheduler;

import de.galberex.pb.PbArguments;
import de.galberex.pb.PbSignalable;

/**
 * A pseudo-signal which is caught by an event itself.
 * The event has to be registered to be fired.
 * Firing the event causes it also to be deregistered.
 * If an un-registered event is fired, the handler is not executed.
 */
public final class EventSignalable2 extends PbSignalable {

	// Interface

	public interface Handler {

		void onEvent(EventSignalable2 sender);

		void onRegister(EventSignalable2 sender);

		void onDeregister(EventSignalable2 sender);

	}

	// Simple handler

	public static abstract class SimpleHandler implements Handler {

		@Override
		public void onRegister(EventSignalable2 sender) {
			// Empty
		}

		@Override
		public void onDeregister(EventSignalable2 sender) {
			// Empty
		}

	}

	// New instance

	public static EventSignalable2 newInstance(Handler handler) {
		return new EventSignalable2(handler);
	}

	/**
	 * Runs the handler immediately without registering: execute never checks or changes the
	 * registration flag.
	 */
	public static EventSignalable2 newInstanceAndExecute(Handler handler) {
		final EventSignalable2 result = newInstance(handler);
		result.execute();
		return result;
	}

	// Variables

	private final Handler handler;

	private boolean registered;

	// Constructors

	private EventSignalable2(Handler handler) {
		PbArguments.checkNotNull(handler, "handler");

		this.handler = handler;
	}

	// Execute

	public void execute() {
		fireHandler();
	}

	// Registration

	public boolean isRegistered() {
		return registered;
	}

	/**
	 * Calling this again fires onRegister again; the flag only holds one state, so a single
	 * deregister cancels any number of registrations.
	 */
	public void register() {
		registered = true;

		fireRegister();
	}

	public void deregister() {
		registered = false;

		fireDeregister();
	}

	// Signal

	@Override
	public final void signal() {
		Scheduler.get().scheduleDeferred(new Scheduler.ScheduledCommand() {
			@Override
			public void execute() {
				// Checked when the deferred command runs, not when signal is called, so
				// deregistering in between suppresses the handler.
				if (!registered) {
					// Not registered
					return;
				}

				// Cleared before the handler runs, so the handler may register again; further
				// pending signals then find it unregistered. onDeregister is not fired here.
				registered = false;

				fireHandler();
			}
		});
	}

	// Handler

	private void fireHandler() {
		handler.onEvent(this);
	}

	// Registration

	private void fireRegister() {
		handler.onRegister(this);
	}

	private void fireDeregister() {
		handler.onDeregister(this);
	}

}
