/*
 * Scores how alike two concepts are by comparing their property lists, matching properties by name
 * without regard to case. The three measures share no state. The Manhattan variant returns a
 * distance over per-concept property frequencies (nbOccurence divided by nbElement). The weighted
 * Jaccard pools the occurrences of both concepts, and the plain Jaccard counts shared names only.
 */
package similarity;

import lorreZa.Concept;

public class ConceptSimilarity {

	public ConceptSimilarity() {

	}

	/**
	 * Adds |f1 - f2| for each name found in both concepts and the full frequency for a name found
	 * in only one, so 0 means identical frequency profiles; e.g. c1 has 4 elements with A 2 times,
	 * c2 has 2 elements with A 2 times and B once: |0.5 - 1| + 0.5 = 1.0.
	 */
	public double similarityManhattanPondere(Concept c1, Concept c2) {
		double sim = 0.0;

		for (int i = 0; i < c1.listPropertyInConcept.size(); i++) {
			boolean match = false;
			String prop = c1.listPropertyInConcept.get(i).name;
			for (int j = 0; j < c2.listPropertyInConcept.size(); j++) {
				if (c2.listPropertyInConcept.get(j).name.equalsIgnoreCase(prop)) {

					sim += Math.abs((double) c1.listPropertyInConcept.get(i).nbOccurence / c1.nbElement
							- (double) c2.listPropertyInConcept.get(j).nbOccurence / c2.nbElement);
					match = true;
					break;
				}

			}
			if (!match) {
				sim += (double) c1.listPropertyInConcept.get(i).nbOccurence / c1.nbElement;
			}
		}

		// This pass adds only c2 names absent from c1, because shared names were already counted
		// in the first loop.
		for (int j = 0; j < c2.listPropertyInConcept.size(); j++) {
			String prop = c2.listPropertyInConcept.get(j).name;
			boolean match = false;

			for (int i = 0; i < c1.listPropertyInConcept.size(); i++) {
				if (prop.equalsIgnoreCase(c1.listPropertyInConcept.get(i).name)) {
					match = true;
					break;
				}
			}
			if (!match) {
				sim += (double) c2.listPropertyInConcept.get(j).nbOccurence / c2.nbElement;
			}
		}
		return sim;

	}

	/**
	 * Each shared name adds (occ1 + occ2) / (nbElement1 + nbElement2) to the numerator, and each
	 * unshared name adds its occurrences over that total to the denominator only; e.g. totals 3 +
	 * 1 = 4, A shared with 3 + 1 occurrences gives 1, B only in c2 once gives 0.25, so 1 / 1.25 =
	 * 0.8.
	 */
	public double similarityJaccardPondere(Concept c1, Concept c2) {
		double intersectPonid = 0;
		double interceptNonPonid = 0;
		double PlusGrandPossible = 0;
		double sum = c1.nbElement + c2.nbElement;
		double plusPetitPossible = 0;
		double unionTEMP = 0;

		for (int i = 0; i < c1.listPropertyInConcept.size(); i++) {
			boolean match = false;
			String prop = c1.listPropertyInConcept.get(i).name;
			for (int j = 0; j < c2.listPropertyInConcept.size(); j++) {

				if (c2.listPropertyInConcept.get(j).name.equalsIgnoreCase(prop)) {
					double valprop = ((double) c1.listPropertyInConcept.get(i).nbOccurence
							+ c2.listPropertyInConcept.get(j).nbOccurence) / sum;
					intersectPonid += valprop;

					unionTEMP += (1 - valprop); // elements non commun
					PlusGrandPossible++;
					interceptNonPonid++;
					match = true;
					break;
				}

			}
			if (!match) {
				double valprop = (double) c1.listPropertyInConcept.get(i).nbOccurence / sum;
				unionTEMP += valprop;
				plusPetitPossible += valprop;
				PlusGrandPossible++;

			}
		}

		for (int j = 0; j < c2.listPropertyInConcept.size(); j++) {
			String prop = c2.listPropertyInConcept.get(j).name;
			boolean match = false;

			for (int i = 0; i < c1.listPropertyInConcept.size(); i++) {
				if (prop.equalsIgnoreCase(c1.listPropertyInConcept.get(i).name)) {
					match = true;
					break;
				}
			}
			if (!match) {
				double valprop = (double) c2.listPropertyInConcept.get(j).nbOccurence / sum;
				unionTEMP += valprop;
				PlusGrandPossible++;
				plusPetitPossible += valprop;

			}
		}

		double simNonPonderee = interceptNonPonid / PlusGrandPossible;
		double sim = intersectPonid / (intersectPonid + plusPetitPossible);
		return sim;

	}

	/**
	 * Set Jaccard on property names, e.g. 3 and 2 properties with 1 in common give 1 / (5 - 1) =
	 * 0.25; with both lists empty the double division yields NaN.
	 */
	public double similarityJaccard(Concept concept1, Concept concept2) {

		double intersection = 0;

		for (int i = 0; i < concept1.listPropertyInConcept.size(); i++) {
			String prop = concept1.listPropertyInConcept.get(i).name;
			for (int j = 0; j < concept2.listPropertyInConcept.size(); j++) {
				if (concept2.listPropertyInConcept.get(j).name.equalsIgnoreCase(prop)) {

					intersection++;
					break;
				}
			}
		}

		double sim = intersection
				/ (concept1.listPropertyInConcept.size() + concept2.listPropertyInConcept.size() - intersection);
		return sim;

	}
}
