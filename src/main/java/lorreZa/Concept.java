/*
 * Concept records, for one cluster, how many of its elements carry each property; fusion merges
 * two such records into a new one, and the string method turns the counts into per-element
 * frequencies.
 */
package lorreZa;

import java.util.ArrayList;
import java.util.Objects;

public class Concept {
	public ArrayList<PropertyNbOccurence> listPropertyInConcept ;	// Liste des propriete associe au concept
	/**
	 * Defaults to "-1"; fusion joins two labels with a dash, e.g. "3" and "5" give "3-5".
	 */
	public String classe;											// Le nom du cluster
	public int nbElement;											// Le nombre d'element associe au concept
	
	public Concept(){
		listPropertyInConcept = new ArrayList<PropertyNbOccurence>();
		classe = "-1";
		nbElement = 0;
	}
	
	/**
	 * Divides each count by nbElement, e.g. 3 occurrences over 4 elements prints "name: 0.75";
	 * substring(3) drops the leading separator, and an empty list returns an empty string.
	 */
	public String listPropertyInConceptoString(){
		String result = "";
		for(PropertyNbOccurence I : listPropertyInConcept)
		{
			result += " | "+I.name+": "+((double)I.nbOccurence/(double)nbElement);
		}
		return result.isEmpty() ? result : result.substring(3);
	}
	
	/**
	 * Reads only its two arguments, never this, and builds fresh entries: P1's names first with
	 * summed counts, then names found only in P2, e.g. {a:2,b:1} with {b:3,c:1} gives
	 * {a:2,b:4,c:1}.
	 */
	public Concept fusion(Concept P1, Concept P2){
		Concept result = new Concept();
		boolean trouve ;
		
		for(int i=0; i<P1.listPropertyInConcept.size(); i++){
			PropertyNbOccurence item = new PropertyNbOccurence();
			item.name = P1.listPropertyInConcept.get(i).name;
			trouve = false;
			for(int j=0; j<P2.listPropertyInConcept.size(); j++){
				if(Objects.equals(P2.listPropertyInConcept.get(j).name, item.name)){
					item.nbOccurence = P1.listPropertyInConcept.get(i).nbOccurence+P2.listPropertyInConcept.get(j).nbOccurence;
					result.listPropertyInConcept.add(item);
					trouve = true;
					break;
				}
			}
			if(trouve == false)
			{
				item.nbOccurence = P1.listPropertyInConcept.get(i).nbOccurence;
				result.listPropertyInConcept.add(item);
			}
		}
		for(int i=0; i<P2.listPropertyInConcept.size(); i++){
			String item = P2.listPropertyInConcept.get(i).name;
			trouve = false;
			for(int j=0; j<P1.listPropertyInConcept.size(); j++){
				if(Objects.equals(P1.listPropertyInConcept.get(j).name, item)){
					trouve = true;
					break;
				}
			}
			if(trouve == false)
			{
				PropertyNbOccurence item2 = new PropertyNbOccurence();
				item2.name = item;
				item2.nbOccurence = P2.listPropertyInConcept.get(i).nbOccurence;
				result.listPropertyInConcept.add(item2);
			}
		}
	
		result.classe = P1.classe+"-"+P2.classe;
		result.nbElement = P1.nbElement+P2.nbElement;
		
		return result;
	}

}
