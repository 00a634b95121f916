/*
 * Configures log4j from ./log4j.properties once, when the class is first used, and routes strings
 * printed to System.out and System.err into LOGGER at debug and warn level.
 */
package com.quareren.logging;

import java.io.PrintStream;

import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;

public class Logging {
	public static final Logger LOGGER;
	static {
		PropertyConfigurator.configure("./log4j.properties");
		// The proxies read LOGGER only when print runs, not when they are created, so assigning it
		// after this call still covers later output.
		tieSystemOutAndErrToLog();
		LOGGER = Logger.getLogger(Logging.class);
	}

	// Redirects System.out and System.err so that printed strings end up in the log.
	public static void tieSystemOutAndErrToLog() {
		System.setOut(createOutLoggingProxy(System.out));
		System.setErr(createErrLoggingProxy(System.err));
	}

	public static PrintStream createOutLoggingProxy(
			final PrintStream realPrintStream) {
		return new PrintStream(realPrintStream) {
			// Only print(String) is overridden; other print overloads and write calls keep writing
			// to the wrapped stream.
			public void print(final String string) {
				LOGGER.debug("From System.out: " + string);
			}
		};
	}

	public static PrintStream createErrLoggingProxy(
			final PrintStream realPrintStream) {
		return new PrintStream(realPrintStream) {
			public void print(final String string) {
				LOGGER.warn("From System.err: " + string);
			}
		};
	}
}
