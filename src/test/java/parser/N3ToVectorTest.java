/*
 * Runs the N3ToVector steps on a small N-Triples sample in two modes, typed resources only and all
 * resources, and checks the text files written beside the input: ids, per-instance In/Out property
 * lines, types and primitives. Each mode calls the out pass first, then the in pass with the count
 * it returned, then mergeInOutProperty.
 */
package parser;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import lorreZa.Partition;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class N3ToVectorTest {

	static final String EX = "<http://example.org/";
	/**
	 * Expected primitive line for the rdf:type of a City: the predicate and the object are joined
	 * by a colon, and the line ends with a tab.
	 */
	static final String CITY = "<http://www.w3.org/1999/02/22-rdf-syntax-ns#type>:" + EX + "City>\t";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Outputs are written at the input path with suffixes appended, so the sample is copied into
	 * the temporary folder to keep them out of the resources directory.
	 */
	private String copySample() throws Exception {
		File f = new File(tmp.getRoot(), "sample.nt");
		Files.copy(new File("src/test/resources/sample.nt").toPath(), f.toPath());
		return f.getPath();
	}

	private List<String> lines(String path) throws Exception {
		return Files.readAllLines(new File(path).toPath());
	}

	@Test
	public void testTypedOnlyParse() throws Exception {
		String f = copySample();
		N3ToVector n3 = new N3ToVector();
		// The second tab field of the returned string is the instance count, which is passed to
		// the in pass.
		assertEquals("5", n3.parsetoOut_Primitive_Id_TypedOnly(f).split("\t")[1]);
		n3.parsetoInPropety_TypedOnly(f, 5);
		n3.mergeInOutProperty(f);

		List<String> properties = lines(f + "_listProperties.txt");
		assertEquals(5, properties.size());
		assertEquals(EX + "knows>.In\t" + EX + "name>.Out\t" + EX + "livesIn>.Out\t" + EX + "knows>.Out\t",
				properties.get(0));
		assertEquals(EX + "name>.Out\t" + EX + "livesIn>.Out\t", properties.get(2));
		assertEquals(EX + "livesIn>.In\t" + EX + "label>.Out\t" + EX + "country>.Out\t", properties.get(4));
		assertEquals("4\t" + EX + "City>\t", lines(f + "_listTypes.txt").get(4));
		// a w3.org property that is not owl or rdf is an Out property, not a primitive
		assertEquals(CITY, lines(f + "_listPrimitives.txt").get(3));

		// the untyped resource is left out of the id file
		new Partition();
		// ReadInstances fills the static instanceNames list. Dave, who gets id 5 when all
		// resources are kept, is absent here.
		Partition.ReadInstances(f);
		assertEquals(Arrays.asList(EX + "alice>", EX + "bob>", EX + "carol>", EX + "paris>", EX + "lyon>"),
				Partition.instanceNames);
	}

	@Test
	public void testAllInstancesParse() throws Exception {
		String f = copySample();
		N3ToVector n3 = new N3ToVector();
		// Six resources are counted here, but the id file below has seven lines.
		assertEquals("6", n3.parsetoOut_Primitive_Id(f).split("\t")[1]);
		n3.parsetoInPropety(f, 6);
		n3.mergeInOutProperty(f);

		// the resource that is only an object comes once, after the others
		List<String> ids = lines(f + "_idUriRessource.txt");
		assertEquals(7, ids.size());
		assertEquals("5\t" + EX + "dave>", ids.get(5));
		assertEquals("6\t" + EX + "france>", ids.get(6));
		List<String> properties = lines(f + "_listProperties.txt");
		assertEquals(7, properties.size());
		assertEquals(EX + "name>.Out\t" + EX + "livesIn>.Out\t", properties.get(5));
		assertEquals(EX + "country>.In\t", properties.get(6));
		assertEquals(CITY, lines(f + "_listPrimitives.txt").get(3));
	}
}
