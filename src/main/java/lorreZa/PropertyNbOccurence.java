/*
 * Pairs a property name with how many elements carry it.
 */
package lorreZa;

public class PropertyNbOccurence {
	public String name = new String();
	public int nbOccurence  = 0;
}
