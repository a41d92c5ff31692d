/*
 * Checks when the two signalable types run their handlers. EventSignalable runs at once on
 * creation or execute() and later for each signal(), while EventSignalable2 also tracks
 * registration and reports register and deregister to its handler. Each test records handler calls
 * as letters in a shared log and compares it right away and, through finishLater, after the
 * deferred commands queued so far have run.
 */
package de.galberex.gwt;

import com.google.gwt.core.client.Scheduler;
import com.google.gwt.junit.client.GWTTestCase;

import de.galberex.pb.PbSignalable;

public class EventSignalableTest extends GWTTestCase {

	@Override
	public String getModuleName() {
		return "de.galberex.gwt.Gwt";
	}

	private final StringBuilder log = new StringBuilder();

	// Runs the check after the deferred commands scheduled so far.
	private void finishLater(final String expectedLog) {
		// Keeps the asynchronous test open until finishTest; if the deferred check never runs, the
		// test fails after five seconds.
		delayTestFinish(5000);
		Scheduler.get().scheduleDeferred(new Scheduler.ScheduledCommand() {
			@Override
			public void execute() {
				assertEquals(expectedLog, log.toString());
				finishTest();
			}
		});
	}

	public void testEventSignalableRunsNowOrDeferredPerSignal() {
		final PbSignalable signalable = EventSignalable.newInstanceAndExecute(new EventSignalable.Handler() {
			@Override
			public void onEvent(EventSignalable sender) {
				log.append("e");
			}
		});
		assertEquals("e", log.toString());
		((EventSignalable) signalable).execute();
		signalable.signal();
		signalable.signal();
		// Both signals are still pending here; the later "eeee" shows that each signal runs the
		// handler once and they are not merged.
		assertEquals("ee", log.toString());
		finishLater("eeee");
	}

	public void testEventSignalable2FiresOncePerRegistration() {
		final EventSignalable2 signalable = EventSignalable2.newInstanceAndExecute(new EventSignalable2.SimpleHandler() {
			@Override
			public void onEvent(EventSignalable2 sender) {
				log.append("e");
			}
		});
		assertEquals("e", log.toString());
		assertFalse(signalable.isRegistered());
		signalable.signal();
		signalable.register();
		assertTrue(signalable.isRegistered());
		signalable.signal();
		signalable.signal();
		// Neither register nor the two signals ran the handler synchronously; the one extra event
		// that finishLater expects arrives deferred.
		assertEquals("e", log.toString());
		Scheduler.get().scheduleDeferred(new Scheduler.ScheduledCommand() {
			@Override
			public void execute() {
				// Queued after the work deferred by register and signal, so by then the
				// registration has already ended.
				assertFalse(signalable.isRegistered());
			}
		});
		finishLater("ee");
	}

	public void testEventSignalable2RegistrationReachesHandler() {
		final EventSignalable2 signalable = EventSignalable2.newInstance(new EventSignalable2.Handler() {
			@Override
			public void onEvent(EventSignalable2 sender) {
				log.append("e");
			}

			@Override
			public void onRegister(EventSignalable2 sender) {
				log.append("r");
			}

			@Override
			public void onDeregister(EventSignalable2 sender) {
				log.append("d");
			}
		});
		signalable.register();
		signalable.deregister();
		assertFalse(signalable.isRegistered());
		// register and deregister reach the handler synchronously, and neither one fires onEvent.
		assertEquals("rd", log.toString());
	}

}
