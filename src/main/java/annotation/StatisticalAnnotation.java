package annotation;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/*
 * Assigner à chaque cluster ou classe une étiquette de type.
 * La méthode consiste en premier temps à calculer pour chaque cluster le nombre d'instances qui y appartiennent par type,
 * puis à calculer le nombre total d'instances ayant le même type pour tous les clusters (pour calculer le recall).
 * 
 * Le cluster sera ensuite étiqueté avec le type le plus fréquent dans le cluster.
 * 
 * @param	fileIdClust	Le fichier contenant l'id de chaque instance et le(s) cluster(s) associé(s)
 * @param	fileInstanceTypes	Le fichier contenant l'id de chaque instance et son type
 * @param 	nbClass Le nombre de class dans la base de réference
 * @return	 Le cluster et ses types avec la précision, le recall, le F-Measure de chaque etiquetage et la part d'instances du cluster
 *       	
 */
public class StatisticalAnnotation {
	/**
	 * Both files are read line by line in step: line n of the type file gives the type for line n
	 * of the cluster file, and ids are never compared. Result slot i holds class i's type counts,
	 * then a tab, the chosen type, precision, recall, F-measure and share of instances.
	 */
	public String[] Annotate(String fileIdClust, String fileInstanceTypes, int nbClass) throws IOException{
		// Slot 0 collects instances whose cluster is "-1", so classes 1 to nbClass need nbClass+1
		// slots. A larger class id throws.
		nbClass++;
		int i;
		int Total=0;
		/*
		 * Le tableau de class pour chaque classe préciser le  nombre d'instance qui appartient a chaque type
		 * ex:
		 * [0]: classe 0
		 * [1][xsd:date'90 owl#Thing'40 xsd:string'30]: classe 1
		 * 
		 * */
		String[] classAnnotate = new String[nbClass];
		
		/*
		 * Le string alltypes contient  les types associes aux instances et le nbr d'occurence de chaque type dans tous les clusters
		 * ex: " typeClasse'2 typeClasse2'1 "
		 * 
		 **/
		String allTypes="";
		
		for(i=0; i<nbClass; i++){
			classAnnotate[i]="";
		}
	
		
		/* 
		 * Les fichiers ou se trouvent le partitionnement de chaque instance
		 * ainsi que son type associe
		 **/ 
		BufferedReader clusterReader = new BufferedReader(new InputStreamReader(new FileInputStream(fileIdClust)));
		
		BufferedReader typeReader = new BufferedReader(new InputStreamReader(new FileInputStream(fileInstanceTypes)));
	
		
		/*
		 * Pour chaque liens de la base de reference
		 * */
		String clusterLine="";
		while(( clusterLine = clusterReader.readLine()) != null) {
			//Le nombre total d'instance calculé
			Total++;
			/*
			 * Le recuperation du type de l'instance courante
			 * */
			int indiceClass=-1;
			String typeLine=typeReader.readLine();
			String instanceType;
			if(typeLine!=null){
				String[] typeFields=typeLine.split("\t");
				// A type line without a tab, or no line at all when the type file is shorter,
				// counts as "untyped".
				if(typeFields.length==1) instanceType="untyped";
				else instanceType=typeFields[1];	
			}
			else{
				instanceType="untyped";
			}
			/*
			 * Ajout dans le string alltypes le nombre d'occurance de chaque type dans la bse de référenceS
			 * 
			 **/
			String sercAll[]= allTypes.split(" ");
			
			String sercN="";
			int trouve=0;
			int j=0;
			// Counts are kept as space-separated type'count tokens. The leading space and trailing
			// apostrophe match whole type names only, so "date" does not hit "datetime'3". Type
			// names must not contain spaces or apostrophes.
			if((" "+allTypes).indexOf(" "+instanceType+"'")!=-1){
				for(;j<sercAll.length; j++){
					if(j!=0) sercN+=" ";
					
						if(sercAll[j].startsWith(instanceType+"'")){
							String sercA[]=sercAll[j].split("'");
							int nb=Integer.parseInt(sercA[1]);
							nb++;
							sercN+=sercA[0]+"'"+nb;
							// break skips the loop increment, so step past the updated token here
							// or the tail loop would copy it a second time.
							j++;
							trouve=1;
					
						}
						else sercN+=sercAll[j];

						if(trouve!=0) break;
				}
				for(;j<sercAll.length; j++){
					sercN+=" "+sercAll[j];
				}	
				allTypes=sercN;
				
			}
			else{
				if(!allTypes.isEmpty()) allTypes+=" ";
				allTypes+=instanceType+"'1";
			
			}	
			/*
			 * Le recuperation de l'id du cluster  de la courant d'instance 
			 * */
			String clusterFields[] = clusterLine.split("\t");
			
			/*
			 * Si l'instance n'appartient pas a plusieurs clusters alors:
			 * */
			if(clusterFields[1].indexOf(",")==-1){
				/* 
				 * Si il appartient a aucune classe
				 * puis l'assigne a la classe 0
				 * */
				if (!"-1".equals(clusterFields[1])){
					indiceClass=Integer.parseInt(clusterFields[1].substring(1, clusterFields[1].length() -1));
				}
				else{
					indiceClass=0;
				}
				

				/*
				 * Ajout dans le tableau des types le nombre d'occurance des types associés à l'exemple dans sa classe et cluster
				 * 
				 **/
				
				
				if((" "+classAnnotate[indiceClass]).indexOf(" "+instanceType+"'")==-1) {
					if(classAnnotate[indiceClass].isEmpty()) classAnnotate[indiceClass]+=instanceType+"'"+"1";
					else classAnnotate[indiceClass]+=" "+instanceType+"'"+"1";
				}				
				else{
					
					 sercAll= classAnnotate[indiceClass].split(" ");
					 sercN="";
					 trouve=0;
					 for( j=0;j<sercAll.length; j++){
						 if(j!=0) sercN+=" ";
						 if(sercAll[j].startsWith(instanceType+"'")){
							String sercA[]=sercAll[j].split("'");
							int nb=Integer.parseInt(sercA[1]);
							nb++;
							sercN+=sercA[0]+"'"+nb;
							j++;
							trouve=1;
						 }
						else sercN+=sercAll[j];
						if(trouve!=0) break;
					}
					for(;j<sercAll.length; j++){
						sercN+=" "+sercAll[j];
					}	
					classAnnotate[indiceClass]=sercN;
					
				}
			}
			else {
				/* 
				 * Si l'instance appartient a plusieurs clusters
				 * */
					String tableCluster[]= clusterFields[1].substring(1, clusterFields[1].length() -1).split(",");
					// An instance in several clusters counts once in each, so class totals can add
					// up to more than Total. Negative ids are skipped.
					for(int k=0;k<tableCluster.length;k++){
						 indiceClass=Integer.parseInt(tableCluster[k].trim());
							
							/*
							 * Ajout dans le tableau des types le nombre d'occurance du type de l'instance dans le cluster
							 * 
							 **/
							
							if(indiceClass>-1){
								if((" "+classAnnotate[indiceClass]).indexOf(" "+instanceType+"'")==-1) {
									classAnnotate[indiceClass]+=(classAnnotate[indiceClass].isEmpty() ? "" : " ")+instanceType+"'"+"1";
										
									} 
								
								
								else{
									
									 sercAll= classAnnotate[indiceClass].split(" ");
									 sercN="";
									 for( j=0;j<sercAll.length; j++){
										 if(!sercAll[j].startsWith(instanceType+"'")) sercN+=" "+sercAll[j];
										 else{
											String sercA[]=sercAll[j].split("'");
											int nb=Integer.parseInt(sercA[1]);
											nb++;
											sercN+=" "+sercA[0]+"'"+nb;
											j++;
									
											break;
										 }
									}
									for(;j<sercAll.length; j++){
										sercN+=" "+sercAll[j];
									}	
									// Tokens were built with a leading space; drop it.
									classAnnotate[indiceClass]=sercN.substring(1);
									
								}

								
							}
					}
				}
			
				
				
		}
			
		clusterReader.close();
		typeReader.close();
		// Slot 0 is reported only when some instance had no cluster.
		for( i=(classAnnotate[0].isEmpty() ? 1 : 0);i<classAnnotate.length;i++){
			String typeMax="";
			int co=0;
			int nb;
			int found=0;
			int clusterTotal=0;
			
				
			nb=0;
			String[] serc=classAnnotate[i].split(" ");
			String[] total=allTypes.split(" ");
			for(int j=0; j<serc.length;j++ ){
						
				String[] te =serc[j].split("'");
					if(te.length>=2){
					co=Integer.parseInt(te[1]);
					clusterTotal+=co;
					// Strict comparison keeps the first listed type on ties. An empty class leaves
					// typeMax empty and nb at 0, which gives NaN precision and recall.
					if(nb<co){
						nb=co;
						typeMax=te[0];
					}
				}	
			}
			
			for( found=0;found<total.length && total[found].startsWith(typeMax+"'")!=true;found++);
			co=found<total.length ? Integer.parseInt(total[found].split("'")[1]) : 0;
			// Example: counts date'90 thing'40 string'30 give precision 90/160 = 0.5625. With 120
			// date instances overall, recall is 0.75 and F-measure is 2*0.5625*0.75/1.3125 ≈
			// 0.643. The last field is clusterTotal/Total.
			double pr = ((double)nb)/((double)clusterTotal);
			double rec = ((double)nb)/((double)co);
			
			classAnnotate[i]+="\t"+typeMax+"\t"+pr+"\t"+rec+"\t"+(2*pr*rec/(pr+rec))+"\t"+((double)clusterTotal/(double)Total);
			
		}
		return classAnnotate;
	
		
	}
}
