/*
 * Captures what VersionInfo.main prints by swapping System.out for an in-memory stream, restoring
 * the original in the finally block even if main throws, then checks for the vendor, version and
 * status texts.
 */
package net.brirodor.plugins.filehandler.fontviewer;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

public class VersionInfoTest
{
//----------------------------------------------------------------------------

	@Test
	public void mainPrintsVendorVersionAndStatus()
	{
		final PrintStream out;
		final ByteArrayOutputStream buff;
		final String printed;

		out = System.out;
		buff = new ByteArrayOutputStream();
		// Autoflush pushes each println into the buffer.
		System.setOut(new PrintStream(buff, true));
		try
		{
			VersionInfo.main(new String[0]);
		}
		finally
		{
			System.setOut(out);
		}
		printed = buff.toString();
		assertTrue(printed.contains("Alex Sample (private), Switzerland"), printed);
		assertTrue(printed.contains("0.19.784"), printed);
		assertTrue(printed.contains("alpha"), printed);
	}

//----------------------------------------------------------------------------
}
