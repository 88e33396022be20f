/*
 * Tests lineRead by writing binary files of lines of x, y points and reading each line and point
 * back in order. Also checks the default file's first line, the errors for rereading or skipping a
 * value, and that a missing file yields no lines plus a message on stderr.
 */
package uk.ac.elneren.ee;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class lineReadTest {
	@Rule public TemporaryFolder tmp = new TemporaryFolder();

	// writes lines of x, y pairs in lineRead's format and opens the file
	lineRead open(double[]... ls) throws Exception {
		File f = tmp.newFile();
		DataOutputStream o = new DataOutputStream(new FileOutputStream(f));
		// The format is a line count, then for each line its point count and its coordinates as x,
		// y doubles; for example, {1, 2, 3, 4} is written as 2, 1.0, 2.0, 3.0, 4.0.
		o.writeInt(ls.length);
		for (double[] l : ls) {
			o.writeInt(l.length / 2);
			for (double d : l) o.writeDouble(d);
		}
		o.close();
		return new lineRead(f.getPath());
	}

	void line(lineRead r, double... l) throws Exception {
		assertTrue(r.nextLine());
		for (int i = 0; i < l.length; i += 2) {
			assertTrue(r.nextPoint());
			assertEquals(l[i], r.getX(), 0);
			assertEquals(l[i+1], r.getY(), 0);
		}
		// Fails if the line holds more points than were given.
		assertFalse(r.nextPoint());
	}

	@Test public void readsNamedFile() throws Exception {
		lineRead r = open(new double[] {1, 2, 3, 4}, new double[] {5, 6});
		line(r, 1, 2, 3, 4);
		line(r, 5, 6);
		assertFalse(r.nextLine());
	}

	@Test public void readsDefaultFile() throws Exception {
		line(new lineRead(), 0, 0, 1, 0, 1, 1);
	}

	@Test public void refusesRereadAndUnread() throws Exception {
		lineRead r = open(new double[] {1, 2, 3, 4});
		r.nextLine();
		r.nextPoint();
		r.getX();
		try { r.getX(); fail(); } catch (RereadException e) {}
		// Advancing is refused while this point's y is still unread.
		try { r.nextPoint(); fail(); } catch (UnreadException e) {}
		r.getY();
		try { r.getY(); fail(); } catch (RereadException e) {}
	}

	@Test public void reportsMissingFile() throws Exception {
		PrintStream err = System.err;
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		// Captures stderr, and the finally block restores it even when the assertion fails.
		System.setErr(new PrintStream(b));
		try {
			// A missing file gives false from nextLine instead of an exception.
			assertFalse(new lineRead(new File(tmp.getRoot(), "none").getPath()).nextLine());
		} finally { System.setErr(err); }
		assertTrue(b.toString().contains("Error opening file to read"));
	}
}
