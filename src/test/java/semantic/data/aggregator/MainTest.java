/*
 * Runs the whole Main pipeline on the sample N-Triples file. It checks the per-resource type file
 * and the cluster results CSV written under the output directory. It also covers a rerun into an
 * existing folder and a wrong argument count.
 */
package semantic.data.aggregator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest {

	static final String SAMPLE = "src/test/resources/sample.nt";
	static final String EX = "<http://example.org/";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	// each typed resource takes the type of its cluster, the untyped one is left out
	private void assertTypes(File out) throws Exception {
		List<String> expected = Arrays.asList(EX + "alice>\t" + EX + "Person>", EX + "bob>\t" + EX + "Person>",
				EX + "carol>\t" + EX + "Person>", EX + "paris>\t" + EX + "City>", EX + "lyon>\t" + EX + "City>");
		assertEquals(expected, Files.readAllLines(new File(out, "sample.nt.types").toPath()));
	}

	@Test
	public void testRunOnAbsolutePath() throws Exception {
		File out = new File(tmp.getRoot(), "out");
		Main.main(new String[] { new File(SAMPLE).getAbsolutePath(), out.getPath() });
		assertTypes(out);
		List<String> results = Files
				.readAllLines(new File(out, "sample.nt.files/sample.nt_partition.txt_Results0.5 1.csv").toPath());
		// The line starting with "3," is a cluster whose two members are both City, so each of its
		// ratios is 1.0.
		assertEquals(4, results.size());
		assertTrue(results.get(1).startsWith("1,"));
		assertEquals("3," + EX + "City>'2," + EX + "City>,1.0,1.0,1.0", results.get(3));
	}

	@Test
	public void testRelativePathTwiceIntoSameFolder() throws Exception {
		File out = new File(tmp.getRoot(), "out");
		Main.main(new String[] { SAMPLE, out.getPath() });
		// The second run writes into the folder the first run filled, and it must leave the same
		// type lines.
		Main.main(new String[] { SAMPLE, out.getPath() });
		assertTypes(out);
	}

	@Test
	public void testWrongNumberOfArguments() throws Exception {
		File out = new File(tmp.getRoot(), "out");
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// System.out is swapped to capture the usage text and restored in finally, so later tests
		// print normally even if main throws.
		PrintStream stdout = System.out;
		System.setOut(new PrintStream(printed));
		try {
			Main.main(new String[] { SAMPLE, out.getPath(), "extra" });
		} finally {
			System.setOut(stdout);
		}
		assertTrue(printed.toString().startsWith("Usage:  "));
		assertTrue(printed.toString().contains("<input_rdf> <output_dir>"));
		// A wrong argument count stops before the output directory is created.
		assertFalse(out.exists());
	}
}
