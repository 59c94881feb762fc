/*
 * Contract for a double similarity score between two instances.
 */
package similarity;

import semantic.data.aggregator.Instance;

public interface InterfaceSimilarity {
	public double similarity(Instance c1, Instance c2);
}
