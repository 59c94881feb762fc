/*
 * Carries a clustering result: all objects, representatives, per-cluster Concepts and unclassified
 * objects, plus static lookups shared by every Partition.
 */
package lorreZa;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import semantic.data.aggregator.Instance;

public class Partition {
	public ArrayList <Instance> 							listRepresentant ;
	public ArrayList <Concept>								listConcept;
	public ArrayList <Instance>								listUnclassifiedObjets;
	public ArrayList <Instance>								listObjets;
	public static HashMap<String, Double>					propertyWeights;
	public static ArrayList<String>					instanceNames;
	
	public Partition(){
		try{
			listConcept = new ArrayList<Concept>();			
			listRepresentant = new ArrayList <Instance> ();
			listUnclassifiedObjets = new ArrayList <Instance>();
			// instanceNames is static, so each new Partition empties the list shared by all;
			// ReadInstances must run after the last construction.
			instanceNames = new ArrayList<String>();
		}catch(Exception e){}	
	}
	/**
	 * Loads the whole file into memory, one array entry per line without line terminators.
	 */
	public static String[] readLines(String filename) throws IOException {
	    FileReader fileReader = new FileReader(filename);
	    BufferedReader bufferedReader = new BufferedReader(fileReader);
	    List<String> lines = new ArrayList<String>();
	    String line = null;
	    while ((line = bufferedReader.readLine()) != null) {
	        lines.add(line);
	    }
	    bufferedReader.close();
	    return lines.toArray(new String[lines.size()]);
	}
	public static void ReadInstances(String pathFile)throws IOException{
		// Reads pathFile with "_idUriRessource.txt" appended and keeps the second tab-separated
		// field, skipping lines that have no tab.
		for (String ligne : readLines(pathFile+"_idUriRessource.txt")) 
		{
			String[] temp = ligne.split("\t");
			
			if(temp.length>1){
				instanceNames.add(temp[1]);
			}
		}
		
	}
	
	public static void ReadWeights(String pathFile, String str2)throws IOException{
	}
	
}
