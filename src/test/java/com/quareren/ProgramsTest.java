/*
 * Runs the TestInput, TestJoin and TestOutput programs through their main methods against a fresh
 * temporary copy of the sample account file. It compares their results with fixed text:
 * TestInput's output is caught from System.out, and TestJoin's from an appender on Logging.LOGGER.
 * TestOutput is checked by both its printed result and the account file's contents.
 */
package com.quareren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quareren.logging.Logging;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import org.apache.log4j.PatternLayout;
import org.apache.log4j.WriterAppender;
import org.junit.Before;
import org.junit.Test;

public class ProgramsTest {
	private Path account;

	@Before
	public void copySampleAccount() throws Exception {
		// Each test gets its own temporary copy, because @Before runs before every test and
		// TestOutput appends to this file and rewrites it.
		account = Files.createTempFile("account", ".properties");
		Files.copy(Paths.get("stubs/account.properties"), account, StandardCopyOption.REPLACE_EXISTING);
		// NetSuiteManagement reads this property in a field initializer, so it must be set before
		// any program constructs one.
		System.setProperty("netsuite.account", account.toString());
	}

	private static String printed(Runnable program) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			program.run();
		} finally {
			// Restored in finally, so a program that throws does not leave later output captured.
			System.setOut(out);
		}
		return printed.toString();
	}

	@Test
	public void testInputPrintsTheRecordsThatPassAllFilters() {
		assertEquals("InternalId: 101; Name: Main office;\n"
				+ "Field: [ custrecord_account_number ] => 'ACC-101';\n"
				+ "Field: [ custrecord_login ] => 'office@company.example';\n\n"
				+ "InternalId: 109; Name: Login;\n"
				+ "Field: [ custrecord49 ] => 'old password';\n"
				+ "Field: [ custrecord_account_number ] => 'ACC-109';\n\n"
				+ "CustomRecord found: 2\n", printed(() -> TestInput.main(null)));
	}

	@Test
	public void testJoinLogsTheListedOrdersOfVendor943() {
		StringWriter log = new StringWriter();
		Logging.LOGGER.addAppender(new WriterAppender(new PatternLayout("%m%n"), log));
		TestJoin.main(null);
		Logging.LOGGER.removeAllAppenders();
		// %1$s repeats the internal id inside the transaction id, so order 1117 expects 'PO1117'.
		String order = "InternalId: %s; Status: %s;\nField: [ email ] => 'orders@acme.example';\n"
				+ "Field: [ entityname ] => 'Acme Supplies';\nField: [ tranid ] => 'PO%1$s';\n\n";
		assertEquals(String.format(order, "1117", "Pending Receipt") + String.format(order, "3613", "Fully Billed")
				+ "purchaseOrder found: 2\n", log.toString());
	}

	@Test
	public void testOutputUpdatesRecord109OnlyWhereItExists() throws Exception {
		assertEquals("true\n", printed(() -> TestOutput.main(null)));
		assertTrue(Files.readString(account).endsWith("\n96.109.custrecord49=PASSWORD_PLACEHOLDER_2\n"));

		// This account has no key starting with 96.109., so update returns false and writes
		// nothing.
		Files.writeString(account, "96.110.Name=Other\n");
		assertEquals("false\n", printed(() -> TestOutput.main(null)));
		assertEquals("96.110.Name=Other\n", Files.readString(account));
	}
}
