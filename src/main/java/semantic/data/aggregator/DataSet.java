/*
 * Reads a tab-separated property file into instances, then computes pairwise Jaccard similarities
 * and, for each instance, a list of the other instances ordered by similarity. The calls must run
 * in order: uploadDataSet fills listInstance, similarityTable fills similarityMatrix from it, and
 * tabListNeighbor turns that matrix into tabListNeighbor.
 */
package semantic.data.aggregator;

import lorreZa.ListNeighborElement;
import lorreZa.NeighborElement;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;

import similarity.JaccardSimilarity;

public class DataSet {

	public String path;
	public ArrayList<Instance> listInstance;
	public double[][] similarityMatrix;
	public ListNeighborElement[] tabListNeighbor;


	public void uploadDataSet(String path) {
		this.path = path;
		this.listInstance = new ArrayList<Instance>();
		int i = 0;
		try (FileInputStream fstream = new FileInputStream(this.path);
				BufferedReader bufRdr = new BufferedReader(new InputStreamReader(fstream));) {
			String line;
			while ((line = bufRdr.readLine()) != null) {
				// Each line becomes one instance, numbered from 0 in file order, with its
				// tab-separated fields as properties; an empty line still yields one instance
				// holding a single empty property.
				this.listInstance.add(new Instance(i, Arrays.asList(line.split("\t"))));
				i++;
			}
		} catch (IOException e) {
			// The error is printed and then rethrown unchecked, so the caller's catch sees it.
			System.out.println(e.toString());
			throw new RuntimeException(e);
		}
	}

	public void similarityTable(ArrayList<Instance> listInstance, String str) {
		this.similarityMatrix = new double[listInstance.size()][listInstance.size()];
		JaccardSimilarity sim = new JaccardSimilarity();
		// Only pairs with j < i are computed and stored at [j][i], so only the upper triangle is
		// filled. With 3 instances the pairs are (0,1), (0,2) and (1,2); the diagonal and lower
		// triangle stay 0.
		for (int i = 1; i < listInstance.size(); i++) {
			for (int j = 0; j < i; j++) {
				this.similarityMatrix[j][i] = sim.similarity(listInstance.get(j), listInstance.get(i));
				System.out.println(listInstance.size());
			}
		}
	}

	public void tabListNeighbor(double[][] matrix) {
		this.tabListNeighbor = new ListNeighborElement[matrix.length];
		int sizeOfEspilonNeighborhood = matrix.length - 1;
		int i;
		for (i = 0; i < this.tabListNeighbor.length; i++) {
			this.tabListNeighbor[i] = new ListNeighborElement(sizeOfEspilonNeighborhood);
			for (int j = 0; j < matrix.length; j++) {
				if (i != j) {
					int k = 0;
					NeighborElement neighborElement = new NeighborElement();
					neighborElement.id = j;
					// The smaller index goes first to reach the filled upper triangle; for i=2,
					// j=0 the value comes from matrix[0][2].
					if (i < j) {
						neighborElement.similarity = matrix[i][j];
					} else {
						neighborElement.similarity = matrix[j][i];
					}
					boolean add = false;
					// Insertion sort, largest similarity first: the element goes before the first
					// entry whose similarity is less than or equal to its own. With [0.8, 0.3] and
					// a new 0.5, it stops at k=1 and gives [0.8, 0.5, 0.3]. On ties the later j is
					// placed ahead.
					while (k < this.tabListNeighbor[i].listNeighbor.size()) {
						if (this.tabListNeighbor[i].listNeighbor.get(k).similarity <= neighborElement.similarity) {
							this.tabListNeighbor[i].listNeighbor.add(k, neighborElement);
							add = true;
							break;
						}
						k++;
					}
					if (add == false) {
						this.tabListNeighbor[i].listNeighbor.add(neighborElement);
					}
				}
			}
		}
	}

}
