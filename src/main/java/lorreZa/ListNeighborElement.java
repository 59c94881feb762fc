/*
 * Holds one object's neighbor entries, reserving capacity n up front.
 */
package lorreZa;

import java.util.ArrayList;

public class ListNeighborElement {
	public ArrayList<NeighborElement> listNeighbor ;
	
	public ListNeighborElement(int n ){
		listNeighbor =new ArrayList<NeighborElement>(n);
	}
}
