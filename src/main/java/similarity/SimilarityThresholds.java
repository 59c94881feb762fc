/*
 * Derives split and merge thresholds for a partition and returns them as text fragments.
 * eclatement walks the representatives, whose first type entry parses as an integer class number,
 * and records the highest pairwise JaccardSimilarity score within a run of same-class
 * representatives. fusion compares every pair of concepts with
 * ConceptSimilarity.similarityJaccard, and fusionRepresentatifObject compares representatives of
 * different classes. Each fragment shows 1 minus the best similarity plus a second value, cut to
 * four characters when possible.
 */
package similarity;

import lorreZa.Concept;
import lorreZa.Partition;

//calc de seuil de similarite
public class SimilarityThresholds {

	public SimilarityThresholds() {

	}

	public String eclatement(Partition p, String str) {

		String seuil = "";
		InterfaceSimilarity similarity = new JaccardSimilarity();
		for (int i = 1; i < p.listRepresentant.size(); i++) {
			int class1 = Integer.parseInt(p.listRepresentant.get(i - 1).type.get(0));
			System.out.println(class1);
			if (class1 == Integer.parseInt(p.listRepresentant.get(i).type.get(0))) {
				System.out.println("c "+p.listRepresentant.get(i).type.get(0));
				double similarityMax = 0;
				double similarityP = 0;
				boolean eclat = false;
				int j = 0;// j=iterateur de similarité
				// Steps back so pairing starts at the run's first member; e.g. types 1,1,2: at i =
				// 1 the class repeats and i becomes 0, representative 0 is scored against 1, then
				// reaching 2 moves i to 1 (still class 1), and the next pass moves i to 2, where
				// the class differs and eclat is set.
				i--;
				while (i < p.listRepresentant.size()) {
					for (j = i + 1; j < p.listRepresentant.size(); j++) {
						
						if (class1 == Integer.parseInt(p.listRepresentant.get(j).type.get(0))) {

							double temp = similarity.similarity(p.listRepresentant.get(i), p.listRepresentant.get(j));
							System.out.println("sim " +temp);
							if (similarityMax < temp) {
								similarityMax = temp;
							}
						} else {
							// A different class at j moves the left index on by one, and eclat is
							// set only once the left index itself lands on another class.
							i++;// cette element est un autre objet
							if (class1 != Integer.parseInt(p.listRepresentant.get(i).type.get(0))) {
								eclat = true;
							}
							break;
						}
					}
					// tous les suivants sont de la meme classe
					if (j >= p.listRepresentant.size())
						i++;
					if (eclat)
						break;

				}
				// The bracketed value adds 1 - nbOccurence / nbElement over each property of every
				// concept whose classe text contains the class number; e.g. frequencies 1 and 0.5
				// give 0 + 0.5 = 0.5.
				if (eclat || i >= p.listRepresentant.size()) {
					for (int c = 0; c < p.listConcept.size(); c++) {
						if (p.listConcept.get(c).classe.contains("" + class1)) {
							
							for (int k = 0; k < p.listConcept.get(c).listPropertyInConcept.size(); k++) {
								similarityP += (1.
										- (double) p.listConcept.get(c).listPropertyInConcept.get(k).nbOccurence
												/ p.listConcept.get(c).nbElement);
							}
						}
					}
					
					// substring(0, 4) keeps a form such as 0.83 but throws for shorter strings
					// such as 1.0 (from a best similarity of 0), so the catch writes the full
					// numbers.
					try{
					seuil += " Eclatement c" + class1 + ": <" + Double.toString(1-similarityMax).substring(0, 4) + " ("
							+ Double.toString(similarityP).substring(0, 4) + "); ";
					}catch(Exception e)
					{
						seuil += " Eclatement c" + class1 + ": <" + (1-similarityMax) + " ("
								+ Double.toString(similarityP) + "); ";

					}
				}
			}
		}

		return seuil;
	}

	/**
	 * Keeps the concept pair with the highest plain Jaccard score; only a strictly greater score
	 * replaces it, so ties keep the first pair found, and if no pair scores above 0 both indices
	 * stay -1.
	 */
	public String fusion(Partition p) {
		int numConcept1 = -1;
		int numConcept2 = -1;
		double similarityMax = 0;
		double simPonderMax = 0;
		String seuil = "";
		ConceptSimilarity csim = new ConceptSimilarity();
		for (int i = 0; i < p.listConcept.size(); i++) {
		
			for (int j = i + 1; j < p.listConcept.size(); j++) {
				double temp = csim.similarityJaccard(p.listConcept.get(i), p.listConcept.get(j));
				int taillec1 = p.listConcept.get(i).nbElement;
				int taillec2 = p.listConcept.get(j).nbElement;
				if (similarityMax < temp) {
					similarityMax = temp;
					numConcept1 = i;
					numConcept2 = j;
					simPonderMax = temp;
					double sumC2 = 0;
					double sumC1 = 0;
					double sumFusion = 0;
					// similarite moyenne des proprietes dans le concept fusionne et dans chaque concept
					Concept c = new Concept().fusion(p.listConcept.get(i), p.listConcept.get(j));
					for (int m = 0; m < c.listPropertyInConcept.size(); m++) {
						sumFusion += (double) c.listPropertyInConcept.get(m).nbOccurence / c.nbElement;
					}
					double simFusion = sumFusion / c.listPropertyInConcept.size();
					double poidsC1 = (double) taillec1 / (taillec1 + taillec2);

					for (int m = 0; m < p.listConcept.get(i).listPropertyInConcept.size(); m++) {
						sumC1 += (double) p.listConcept.get(i).listPropertyInConcept.get(m).nbOccurence
								/ p.listConcept.get(i).nbElement;
					}
					double simC1 = sumC1 / p.listConcept.get(i).listPropertyInConcept.size();
					double poidsC2 = (double) taillec2 / (taillec1 + taillec2);

					for (int m = 0; m < p.listConcept.get(j).listPropertyInConcept.size(); m++) {
						sumC2 += (double) p.listConcept.get(j).listPropertyInConcept.get(m).nbOccurence
								/ p.listConcept.get(j).nbElement;
					}
					double simC2 = sumC2 / p.listConcept.get(j).listPropertyInConcept.size();
				}
			}
		}
		
		// Indices print 1-based, so an unset -1 shows as c0; the bracketed value equals the best
		// similarity.
		try{
		seuil += " Fusion (c" + (numConcept1 + 1) + ", c" + (numConcept2 + 1) + "): >" + Double.toString(1-similarityMax).substring(0, 4) + " ("
				+ Double.toString(simPonderMax).substring(0, 4) + "); ";
		}catch (Exception e)
		{
			seuil += " Fusion (c" + (numConcept1 + 1) + ", c" + (numConcept2 + 1) + "): >" + (1-similarityMax) + " ("
					+ Double.toString(simPonderMax) + "); ";

		}
		return seuil;
	}
	
	/**
	 * Works like fusion but over representatives, and it reports their class numbers instead of
	 * list positions.
	 */
	public String fusionRepresentatifObject(Partition p,String str) {
		int numOb1 = -1;
		int numOb2 = -1;
		double similarityMax = 0;
		double simPonderMax = 0;
		String seuil = "";
		JaccardSimilarity similarity = new JaccardSimilarity();
		for (int i = 0; i < p.listRepresentant.size(); i++) {
			 // d skips only the representatives directly after i that share its first type entry
			 // (compared case-insensitively); later members of the same class are still compared.
			 int d=1;

			// sauter les representants de la meme classe
			while((i+d)<p.listRepresentant.size() && p.listRepresentant.get(i).type.get(0).equalsIgnoreCase(p.listRepresentant.get(i+d).type.get(0)))
			{
				
				System.out.println(p.listRepresentant.get(i).type.get(0));
				System.out.println(p.listRepresentant.get(i+d).type.get(0));
				d++;
			}
			for (int j = i+d; j < p.listRepresentant.size(); j++) {
				System.out.println(j);

					double temp = similarity.similarity(p.listRepresentant.get(i), p.listRepresentant.get(j));
										if (similarityMax < temp) {
						similarityMax = temp;
						// Parsed class numbers are stored, so when no score is above 0 the report
						// shows c-1.
						numOb1 = Integer.parseInt(p.listRepresentant.get(i).type.get(0));
						numOb2 = Integer.parseInt(p.listRepresentant.get(j).type.get(0));
						simPonderMax = temp;
					}
				}
			}

		try{
		seuil += " Fusion (c" + numOb1 + ", c" + numOb2 + "): >" + Double.toString(1-similarityMax).substring(0, 4) + " ("
				+ Double.toString(simPonderMax).substring(0, 4) + "); ";
		}catch (Exception e)
		{
			seuil += " Fusion (c" + numOb1 + ", c" + numOb2 + "): >" + (1-similarityMax) + " ("
					+ Double.toString(simPonderMax) + "); ";

		}
		return seuil;
	}
}
