/*
 * Jaccard score of two instances' property lists, with the shared count from Intersection; two
 * empty lists score 1 before any division, and the cast makes the division floating point.
 */
package similarity;

import operator.Intersection;

import semantic.data.aggregator.Instance;

public class JaccardSimilarity implements InterfaceSimilarity{
	
	public double similarity(Instance inst1, Instance inst2) {
		if (inst1.listePorperty.isEmpty()&&inst2.listePorperty.isEmpty()) return 1;
		int intersection = new Intersection().intersectionOf(inst1, inst2);
		double sim = intersection / (double)(inst1.listePorperty.size() + inst2.listePorperty.size() - intersection);
		return sim;
	}
}
