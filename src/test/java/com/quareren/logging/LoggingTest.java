/*
 * Checks that lines printed to System.out and System.err reach the log4j root logger as DEBUG and
 * WARN messages, each prefixed with its stream's name.
 */
package com.quareren.logging;

import static org.junit.Assert.assertTrue;

import java.io.StringWriter;

import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.WriterAppender;
import org.junit.Test;

public class LoggingTest {
	@Test
	public void printsReachTheLog() {
		// Loading Logging configures log4j, which drops appenders added before it.
		Logging.LOGGER.getName();
		StringWriter log = new StringWriter();
		Logger.getRootLogger().addAppender(new WriterAppender(new PatternLayout("%p %m%n"), log));
		System.out.println("to out");
		System.err.println("to err");
		// Passing the log as the message shows what was captured when the check fails.
		assertTrue(log.toString(), log.toString().contains("DEBUG From System.out: to out\nWARN From System.err: to err\n"));
	}
}
