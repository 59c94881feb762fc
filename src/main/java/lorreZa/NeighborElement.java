/*
 * One neighbor: its id and similarity, both -1 until set.
 */
package lorreZa;

public class NeighborElement {
	public int 	id;
	public double similarity;
	
	public NeighborElement(){
		id = -1;
		similarity = -1;
	}
}
