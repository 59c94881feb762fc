/*
 * Pipeline stages in run order: pre-processing, clustering, then evaluation.
 */
package semantic.data.aggregator;

enum Stage {
	Preprocessing, Clustering, Evaluation;
 }
