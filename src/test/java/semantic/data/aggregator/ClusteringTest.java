/*
 * Clusters five small instances described only by property names. The tests then check the
 * similarity matrix, the resulting concepts, the split and merge thresholds, concept similarities
 * and the Swing tables. The @Before method runs the chain once, so each test reads the same
 * dataSet and partition.
 */
package semantic.data.aggregator;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import javax.swing.JScrollPane;
import javax.swing.JTable;

import lorreZa.FuzzyDensityClustering;
import lorreZa.Partition;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import similarity.ConceptSimilarity;
import similarity.SimilarityThresholds;
import visualization.TableVisualize;

public class ClusteringTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	DataSet dataSet = new DataSet();
	Partition partition;

	// 0 is half like 1 and 2, which are alike; 3 and 4 are alike and share only a with the others
	@Before
	public void cluster() throws Exception {
		partition = cluster(dataSet, "a\tb\t", "a\tb\tc\td\t", "a\tb\tc\td\t", "a\tx\ty\t", "a\tx\ty\t");
	}

	/**
	 * Writes one tab-terminated property list per instance. It then runs upload, similarity table
	 * and neighbour lists in that order, because each step reads a field the previous one filled
	 * on dataSet.
	 */
	private Partition cluster(DataSet dataSet, String... lines) throws Exception {
		File list = tmp.newFile();
		Files.write(list.toPath(), Arrays.asList(lines));
		dataSet.uploadDataSet(list.getPath());
		dataSet.similarityTable(dataSet.listInstance, list.getPath());
		dataSet.tabListNeighbor(dataSet.similarityMatrix);
		return new FuzzyDensityClustering().FuzzyDensityClustering(dataSet.tabListNeighbor, dataSet.listInstance,
				0.5, 1, list.getPath());
	}

	@Test
	public void testAlikeInstancesInOneConcept() {
		// This is a Jaccard of property sets: {a,b} and {a,b,c,d} share 2 of 4 properties, and
		// {a,b} and {a,x,y} share 1 of 4.
		assertEquals(0.5, dataSet.similarityMatrix[0][1], 1e-9);
		assertEquals(0.25, dataSet.similarityMatrix[0][3], 1e-9);
		assertEquals(2, partition.listConcept.size());
		assertEquals(3, partition.listConcept.get(0).nbElement);
		assertEquals(2, partition.listConcept.get(1).nbElement);
		for (int i = 0; i < 5; i++)
			assertEquals(Arrays.asList(i < 3 ? "1" : "2"), partition.listObjets.get(i).type);
		assertEquals(0, partition.listUnclassifiedObjets.size());
		// two representatives in concept 1, one in concept 2
		assertEquals(3, partition.listRepresentant.size());
	}

	@Test
	public void testSimilarityThresholds() throws Exception {
		SimilarityThresholds thresholds = new SimilarityThresholds();
		assertEquals(" Eclatement c1: <0.5 (0.6666666666666667); ", thresholds.eclatement(partition, ""));
		// The 0.16 matches the 1/6 concept Jaccard cut to two decimals, and 0.83 is one minus it.
		assertEquals(" Fusion (c1, c2): >0.83 (0.16); ", thresholds.fusion(partition));
		assertEquals(" Fusion (c1, c2): >0.75 (0.25); ", thresholds.fusionRepresentatifObject(partition, ""));

		// two concepts of two representatives each: the second one's sum is its own
		Partition twoByTwo = cluster(new DataSet(), "a\tb\t", "a\tb\tc\td\t", "a\tb\tc\td\t", "a\tx\t",
				"a\tx\ty\tz\t", "a\tx\ty\tz\t");
		assertEquals(" Eclatement c1: <0.5 (0.6666666666666667);  Eclatement c2: <0.5 (0.6666666666666667); ",
				thresholds.eclatement(twoByTwo, ""));
	}

	@Test
	public void testConceptSimilarity() {
		ConceptSimilarity similarity = new ConceptSimilarity();
		// Manhattan distance over property frequencies: b, x and y differ by 1 each, c and d by
		// 2/3 each, and a by 0, giving 4 + 1/3.
		assertEquals(4 + 1. / 3, similarity.similarityManhattanPondere(partition.listConcept.get(0),
				partition.listConcept.get(1)), 1e-9);
		assertEquals(1 / 3.2, similarity.similarityJaccardPondere(partition.listConcept.get(0),
				partition.listConcept.get(1)), 1e-9);
		// Plain Jaccard of {a,b,c,d} and {a,x,y}: one shared property out of six.
		assertEquals(1. / 6, similarity.similarityJaccard(partition.listConcept.get(0),
				partition.listConcept.get(1)), 1e-9);
	}

	@Test
	public void testTables() {
		TableVisualize tables = new TableVisualize();
		JScrollPane pane = new JScrollPane();
		tables.symetriqueTableVisualize(dataSet.similarityMatrix, pane);
		JTable table = (JTable) pane.getViewport().getView();
		assertEquals("0.5", table.getValueAt(0, 1));
		// Only the upper triangle of the symmetric matrix is filled, and its values are strings.
		assertEquals(null, table.getValueAt(1, 0));

		tables.listConceptTableVisualize(partition.listConcept, pane);
		table = (JTable) pane.getViewport().getView();
		// Each value is the property's share of the concept's three members; c and d appear in two
		// of them.
		assertEquals("a: 1.0 | b: 1.0 | c: 0.6666666666666666 | d: 0.6666666666666666", table.getValueAt(0, 1));
		assertEquals("2", table.getValueAt(1, 2));

		tables.listInstanceTableVisualize(partition.listObjets, pane);
		table = (JTable) pane.getViewport().getView();
		assertEquals("[a, x, y]", table.getValueAt(3, 1));
		assertEquals("[2]", table.getValueAt(3, 2));
	}
}
