package operator;

import semantic.data.aggregator.Instance;

public class Intersection {

	/**
	 * Le nombre de proprietes communes aux deux instances
	 */
	public int intersectionOf(Instance inst1, Instance inst2) {
		int intersection = 0;
		// Each repeat in inst1's list counts again.
		for (String property : inst1.listePorperty) {
			if (inst2.listePorperty.contains(property))
				intersection++;
		}
		return intersection;
	}
}
