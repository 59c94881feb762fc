/*
 * Groups objects by density: an object whose neighbor list reaches the minimum size opens a new
 * cluster, and expandCluster grows it through the neighbors of its neighbors. A shared Visited
 * array keeps each object from being expanded twice, but an object visited earlier keeps its
 * labels, so it can receive the ids of several clusters. Each cluster's property counts go into a
 * Concept, selected objects become representatives, and objects with no cluster id are listed as
 * unclassified in the returned Partition.
 */
package lorreZa;

import java.util.ArrayList;

import semantic.data.aggregator.Instance;

import similarity.JaccardSimilarity;

public class FuzzyDensityClustering {
	
	/**
	 * Trouver l'ensemble des voisins d'un objet.
	 * @param p : identifiant de l'objet dont on veut trouver les voisin.
	 * @param X : Graphe de similarité entre les objets à partitionner .
	 * @param Eps : Seuil de voisinage.
	 */
	private ArrayList TrueNeighbor(int p, ListNeighborElement []	X,double eps){
		// The result holds only the id of the first entry of X[p].listNeighbor, so its size is 1,
		// and get(0) throws if that list is empty.
		ArrayList listNeighbor = new ArrayList();
		int 	i = 0;
		listNeighbor.add(X[p].listNeighbor.get(i).id);
		i++;
			
		return listNeighbor;
	}
	/**
	 * This function updates a Concept
	 */
	private void updateConcept(Concept cls, Instance O){
		int i, j;
		boolean trouve=false;
		// Each property of O bumps its matching count or is appended with count 1; a property
		// listed twice in O is counted twice, and trouve is reset for each property.
		for(i=0; i<O.listePorperty.size(); i++)
		{
			for(j=0; j<cls.listPropertyInConcept.size() && (trouve == false); j++)
			{
				if(cls.listPropertyInConcept.get(j).name.equals(O.listePorperty.get(i))){
					cls.listPropertyInConcept.get(j).nbOccurence++;
					trouve = true;
				}
			}
			if(trouve == false)
			{
				PropertyNbOccurence newItem = new PropertyNbOccurence();
				newItem.name = O.listePorperty.get(i);
				newItem.nbOccurence = 1;
				cls.listPropertyInConcept.add(newItem);
			}
			trouve = false;
		}
		
		cls.nbElement++;
	}
	
	/**
	 * Étendre le cluster à partir de l'objet p et de ses voisins.
	 */
	private void expandCluster(int p, ArrayList listNeighbor, int cluster, double eps, int minPts, boolean[] Visited, 
		ListNeighborElement []	X,Partition partition, String filePorpertyFrequency){
		JaccardSimilarity jac = new JaccardSimilarity(); 
		
		// p is labeled first so the contains check below does not count it again if it reappears
		// in listNeighbor.
		partition.listObjets.get(p).type.add(cluster+"");
		Concept cls = new Concept();
		cls.classe = cluster+"";
		updateConcept(cls, partition.listObjets.get(p));
		boolean 	not_contient =false;
		// Only the last neighbor is a candidate representative, and it is rejected when its
		// Jaccard similarity to p is exactly 1.
		int p2 = Integer.parseInt(listNeighbor.get(listNeighbor.size()-1).toString());
		not_contient = !partition.listRepresentant.contains(partition.listObjets.get(p2));
		if (!Visited[p2] & not_contient)
			if(jac.similarity(partition.listObjets.get(p),partition.listObjets.get(p2)) != 1)	// L'ensemble des core object
				partition.listRepresentant.add(partition.listObjets.get(p2));
		
		// listNeighbor.size() is read again on each pass, so ids appended by addAll below are
		// processed in this same loop until no new core neighbors appear.
		for (int i = 0; i < listNeighbor.size(); i++)
		{
			int O = Integer.parseInt(listNeighbor.get(i).toString());
			if (!Visited[O])
			{ 
				Visited[O] = true;
				// The type list is reset only on first visit; an object labeled by an earlier
				// cluster keeps that label and gets this cluster added too.
				partition.listObjets.get(O).type = new ArrayList();
				ArrayList listNeighbor1 = TrueNeighbor(O, X, eps);
				if (listNeighbor1.size()>=minPts)
				{
					int p3 = Integer.parseInt(listNeighbor1.get(listNeighbor1.size()-1).toString());
					if (!Visited[p3] & !partition.listRepresentant.contains(partition.listObjets.get(p3))){
						boolean co = false;
						for(int i1 =0 ; i1<partition.listRepresentant.size();i1++){	
								// Representatives are looked up by id in listObjets, so an
								// Instance's id must equal its position in that list.
								if(jac.similarity(partition.listObjets.get(partition.listRepresentant.get(i1).id),partition.listObjets.get(p3)) == 1){		// L'ensemble des core object
									co = true;
									break;
						    }
						}
							
						if( co == false)
							partition.listRepresentant.add(partition.listObjets.get(p3));
					}	
					listNeighbor.addAll(listNeighbor1);
				}			
			}
			// This check lets each object add to cls at most once per cluster.
			if (!partition.listObjets.get(O).type.contains(cluster+""))
			{
				partition.listObjets.get(O).type.add(cluster+"");
				updateConcept(cls, partition.listObjets.get(O));

			}		
		}
		partition.listConcept.add(cls);
	}
	
	/**
	 * Primary routine of FuzzyDensity.
	 */	
	public Partition FuzzyDensityClustering(ListNeighborElement []	X, ArrayList <Instance>listObjets, double neighborhoodRadius,int minObjets, String filePorpertyFrequency)
	{
		boolean []									Visited;           // Le statut de visite des objets
		int 										cluster = 0;
		Partition 			result = new Partition();
		int 										totalNbObjet = listObjets.size();
		// The radius is turned into its complement, e.g. 0.3 gives 0.7.
		double eps = 1 - neighborhoodRadius;
		Visited = new boolean [totalNbObjet];
		result.listObjets = listObjets;
		for (int p = 0; p < totalNbObjet; p++)
		{
			if (!Visited[p])
			{
				Visited[p] = true;
				result.listObjets.get(p).type = new ArrayList();
				ArrayList listNeighbor = TrueNeighbor(p, X, eps);
				if (listNeighbor.size() >= minObjets)     // objet p est un core object
				{
					// Cluster ids start at 1 and are stored as strings in each object's type list.
					cluster++;
					result.listRepresentant.add(listObjets.get(p));
					// Affecter les objets à un cluster.
					expandCluster(p, listNeighbor, cluster, eps, minObjets, Visited, X,result, filePorpertyFrequency);
				}
			}
		}
		// By now every object has been visited and had its type list reset, so an empty list means
		// no cluster claimed it.
		for (int i = 0; i < totalNbObjet; i++)
			if ( result.listObjets.get(i).type.isEmpty())
			{
				result.listUnclassifiedObjets.add(result.listObjets.get(i));
			}
		return result;
	}
}
