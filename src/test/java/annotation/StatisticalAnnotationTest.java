/*
 * Checks that StatisticalAnnotation reads a partition file (instance id, then its cluster list or
 * -1) and a file of instance types, and returns per cluster a tab-separated row of type counts,
 * dominant type and ratios.
 */
package annotation;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class StatisticalAnnotationTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void testAnnotate() throws Exception {
		File partition = tmp.newFile("partition.txt");
		File types = tmp.newFile("types.txt");
		// instance 4 is in no cluster and untyped, instance 3 is in two clusters and the first one of cluster 2;
		// xsd:date is a prefix of xsd:dateTime but another type
		Files.write(partition.toPath(),
				Arrays.asList("0\t[1]", "1\t[1]", "2\t[1]", "3\t[1, 2]", "4\t-1", "5\t[2]", "6\t[2]"));
		Files.write(types.toPath(), Arrays.asList("0\txsd:dateTime\t", "1\txsd:dateTime\t", "2\txsd:date\t",
				"3\txsd:dateTime\t", "4\t", "5\txsd:date\t", "6\txsd:date\t"));

		// With 2 as the last argument, three rows come back: row 0 for instances in no cluster,
		// then one row per cluster.
		String[] results = new StatisticalAnnotation().Annotate(partition.getPath(), types.getPath(), 2);

		assertEquals(3, results.length);
		String[] unclassified = results[0].split("\t");
		assertEquals("untyped", unclassified[1]);
		String[] c1 = results[1].split("\t");
		assertEquals("xsd:dateTime'3 xsd:date'1", c1[0]);
		assertEquals("xsd:dateTime", c1[1]);
		// Cluster 1 holds instances 0 to 3, and three of them are xsd:dateTime, giving 3/4. Those
		// three are every xsd:dateTime instance, giving 1.0. The 4/7 matches four members out of
		// seven instances.
		assertEquals(3. / 4, Double.parseDouble(c1[2]), 1e-9);
		assertEquals(1.0, Double.parseDouble(c1[3]), 1e-9);
		assertEquals(4. / 7, Double.parseDouble(c1[5]), 1e-9);
		String[] c2 = results[2].split("\t");
		assertEquals("xsd:dateTime'1 xsd:date'2", c2[0]);
		assertEquals("xsd:date", c2[1]);
		// Cluster 2 holds instances 3, 5 and 6; two of the three xsd:date instances fall in it, so
		// both ratios are 2/3.
		assertEquals(2. / 3, Double.parseDouble(c2[2]), 1e-9);
		assertEquals(2. / 3, Double.parseDouble(c2[3]), 1e-9);
	}
}
