/*
 * Runs a console pipeline over an N3 RDF file in three stages. Pre-processing uses N3ToVector to
 * write property, type and id files. Clustering loads the property file into a DataSet, builds
 * similarities and neighbor lists, runs FuzzyDensityClustering and writes CSV and text outputs.
 * Evaluation annotates the partition with StatisticalAnnotation. Every derived file is named by
 * appending a suffix to N3DatasetFile, and the stages share results through static fields. Each
 * stage helper returns 1 on success and -1 on error.
 */
package semantic.data.aggregator;

import annotation.StatisticalAnnotation;

import lorreZa.Concept;
import lorreZa.FuzzyDensityClustering;
import lorreZa.Partition;

import inOutFile.writeInFile;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

import parser.N3ToVector;

public class Main {

	/**
	 * N3File (rdf)
	 */
	
	public static String N3DatasetFile = "", outputDir = "";

	/**
	 * Base file name of the input; it names the .files directory and the .types output.
	 */
	private static String dataName = "";

	/**
	 * Instance count set by parseToVectors and then passed to the input-property parser, so
	 * parsing must run first.
	 */
	public static int nbInstance;
	
	/**
	 * -1 marks the radius as not yet set; the prompt shows a value only when it lies in [0, 1].
	 */
	public static double MaxRadNeighbor = -1;
	
	/**
	 * NbConcepts stays -1 until clusterize or readClusteringInfo sets it, and
	 * checkAndReadClusteringInfo tests that marker.
	 */
	public static int MinObject = -1, NbConcepts = -1;
	
	public static boolean TypedInstancesOnly = false;
	
	static DataSet dataSet = new DataSet();
	
	public static Partition partition;
	
	/**
	 * One buffered reader wraps System.in for every prompt, so input it has buffered is not lost
	 * between prompts.
	 */
	static BufferedReader SystemInBufferReader = new BufferedReader(new InputStreamReader(System.in));

	/**
	 * main function
	 * @param args
	 * @throws IOException
	 */
	public static void main(String[] args) throws IOException {
		
		// Exactly two arguments are required, the input file and the output directory; with any
		// other count only the usage line is printed.
		if (args.length != 2) {
			System.out.println("Usage:  " + new File(Main.class.getProtectionDomain().getCodeSource().getLocation().getPath()).getName() + " <input_rdf> <output_dir>");
			return;
		}
		if (args.length > 0)
			N3DatasetFile = args[0];
		outputDir =args[1];
		File f = new File(N3DatasetFile);
		// Keeps prompting until the named path exists.
		while (!f.exists()) {
			getDataSetFile();
			f = new File(N3DatasetFile);
		}
		dataName= new File(N3DatasetFile).getName();
		Files.createDirectories(Paths.get(outputDir));
		String dir = outputDir + File.separator + dataName + ".files";
			try {
				// A directory left by an earlier run is reused rather than treated as an error.
				Files.createDirectory(Paths.get(dir));
			} catch (FileAlreadyExistsException e) {}
		String link = dir + File.separator + dataName;
		// a link left by another input of the same name is replaced
		N3DatasetFile = Paths.get(N3DatasetFile).toRealPath().toString();
		Files.deleteIfExists(Paths.get(link));
		Files.createSymbolicLink(Paths.get(link), Paths.get(N3DatasetFile));
		N3DatasetFile = link;
		
		// Only a failed evaluation check restarts the loop; every error returns and a completed
		// evaluation breaks out.
		while (true) {
			// every pass starts again from pre-processing
			Stage stage = Stage.Preprocessing;
			// Each pass starts from an empty partition until clusterize replaces it.
			partition = new Partition();
			if (stage == Stage.Preprocessing) {
				int Main_Choice = 0;
				// A result of 0 means the menu only toggled an option and must be shown again; 1
				// means parsing succeeded and -1 means exit or error.
				while (Main_Choice == 0) {
					Main_Choice = displayAndReadPreprocessingOptions();
				}
				if (Main_Choice <= 0) {
					System.out.print(" Done with error! Press any key to exit...");
					SystemInBufferReader.readLine();
					return;
				}
				System.out.println();
				// This needs nbInstance from parseToVectors, so the order of these steps matters.
				if (computePropertyIn() <= 0) {
					System.out.print(" Done with error! Press any key to exit...");
					SystemInBufferReader.readLine();
					return;
				}
				System.out.println();
				if (mergeInOutProperty() <= 0) {
					System.out.print(" Done with error! Press enter to exit...");
					SystemInBufferReader.readLine();
					return;
				}
				stage = Stage.Clustering;
			}
			if (stage == Stage.Clustering) {
				// Needs the _listProperties.txt that the pre-processing calls must have produced,
				// since parseToVectors deletes any old copy first.
				if (!checkFiles(Stage.Clustering)) {
					System.out.println(" Pre-processing stage has not been completed!");
					System.out.print(" Press any key to exit");
					SystemInBufferReader.readLine();
					return;
				}
				displayStartOptions("Clustering");
				int Main_Choice = 1;
				while (Main_Choice == 0) {
					Main_Choice = readStartOptions();
				}
				if (Main_Choice <= 0) {
					System.out.print(" Done with error! Press any key to exit...");
					SystemInBufferReader.readLine();
					return;
				}
				// Sets MaxRadNeighbor and MinObject, which both matrixSimilarity's caller and
				// clusterize rely on.
				readClusteringValues();
				System.out.println("");
				if (matrixSimilarity() <= 0) {
					System.out.print(" Done with error! Press any key to exit...");
					SystemInBufferReader.readLine();
					return;
				}
				System.out.println("");
				if (clusterize() <= 0) {
					System.out.print(" Done with error! Press any key to exit...");
					SystemInBufferReader.readLine();
					return;
				}
				// Stores the parameters and concept count so a later run can reload them for
				// evaluation.
				saveClusteringInfo();
				stage = Stage.Evaluation;
			}
			if (stage == Stage.Evaluation) {
				// Within the same run NbConcepts is already set by clusterize, so the info file is
				// read only when it is still -1.
				if (!checkFiles(Stage.Evaluation) || !checkAndReadClusteringInfo()) {
					System.out.println(" Clustering stage has not been completed!");
					System.out.print(" Press any key to return to main menu...");
					SystemInBufferReader.readLine();
					continue;
				}
				displayStartOptions("Evaluation");
				int Main_Choice = 1;
				while (Main_Choice == 0) {
					Main_Choice = readStartOptions();
				}
				if (Main_Choice <= 0) {
					System.out.print(" Done with error! Press any key to exit...");
					SystemInBufferReader.readLine();
					return;
				}
				System.out.println("");
				if (statisticalAnnotation() <= 0) {
					System.out.print(" Done with error! Press any key to exit...");
					SystemInBufferReader.readLine();
					return;
				}
				System.out.println(" Process has been completed!");
				System.out.println("");
				System.out.println(" WellDone ! Finished");
				break;
			}
		}
	}

	/**
	 * checks that the files needed by the given stage exist
	 * @param stage
	 * @return
	 */
	
	private static boolean checkFiles(Stage stage) {
		// Each stage lists the files the earlier stage must have left behind; evaluation needs
		// both the partition and the types file.
		File inFilesFile, typesFile, partitionFile;
		switch (stage) {
		case Preprocessing:
			inFilesFile = new File(N3DatasetFile);
			return inFilesFile.exists();
		case Clustering:
			inFilesFile = new File(N3DatasetFile + "_listProperties.txt");
			return inFilesFile.exists();
		case Evaluation:
			partitionFile = new File(N3DatasetFile + "_partition.txt");
			typesFile = new File(N3DatasetFile + "_listTypes.txt");
			return partitionFile.exists() && typesFile.exists();
		}

		return false;
	}
	/**
	 * Annotate Concepts Clusters
	 * @return
	 */
	private static int statisticalAnnotation() {
		StatisticalAnnotation statisticalAnnotation = new StatisticalAnnotation();

		try {
			String[] annotationResults = statisticalAnnotation.Annotate(N3DatasetFile + "_partition.txt",
					N3DatasetFile + "_listTypes.txt", NbConcepts);

			StringBuilder sb = new StringBuilder();
			sb.append("Id Concept,Corresponding annotations,Most corresponding annotation,Precision,Recall,F-Score");
			sb.append(System.getProperty("line.separator"));
			// Entry 0 is written with concept id -1 and entries from index 1 are numbered 1, 2 and
			// so on. Each entry must split into at least five tab fields; fewer raises
			// ArrayIndexOutOfBoundsException, which the IOException handler does not catch.
			if (annotationResults[0] != "") {
				String[] data = annotationResults[0].split("\t");

				sb.append(String.format("%s,%s,%s,%s,%s,%s", "-1", data[0], data[1], data[2], data[3], data[4]));
				sb.append(System.getProperty("line.separator"));
			}
			for (int i = 1; i < annotationResults.length; i++) {
				String[] data = annotationResults[i].split("\t");

				sb.append(String.format("%s,%s,%s,%s,%s,%s", i + "", data[0], data[1], data[2], data[3],
						data[4]));
				sb.append(System.getProperty("line.separator"));
			}

			// The parameters go into the file name. With radius 0.5 and 1 minimum object, the CSV
			// is "<prefix>_partition.txt_Results0.5 1.csv".
			String paramString = String.format("%s %s", MaxRadNeighbor, MinObject);
			String subFileName = String.format("%s_partition.txt_Results%s", N3DatasetFile, paramString);
			String CSVOutputFileName = String.format("%s.csv", subFileName);
			String TXTOutputFileName = String.format("%s.txt", subFileName);

			writeAllText(CSVOutputFileName, sb.toString());
			(new File(TXTOutputFileName)).delete();

			// The types output goes to outputDir rather than the .files directory, and it combines
			// the clustered objects with the id-to-URI file.
			new writeInFile().writePartition2(outputDir + File.separator + dataName + ".types",partition.listObjets,N3DatasetFile + "_idUriRessource.txt",annotationResults);
			
			System.out.println();

			return 1;
		} catch (IOException e) {
			// throws in annotation function
			System.out.println();
			System.out.println(" An error occured :");
			System.out.println(String.format(" %s", e.getMessage()));
			return -1;
		}

	}

	private static boolean checkAndReadClusteringInfo() {
		// Already read in this running
		if (NbConcepts != -1)
			return true;

		return readClusteringInfo();
	}
	
	/**
	 *  this fonction read MaxRadNeighbor,MinObject et NbConcepts from File
	 * @return
	 */
	private static boolean readClusteringInfo() {
		try {
			String clusteringInfo = readStream(new FileInputStream(String.format("%s_clusteringInfo.txt", N3DatasetFile)));
			// The file holds "radius;minObjects;concepts", for example "0.5;1;12". Any parse or
			// read failure returns false, which evaluation reports as an unfinished clustering
			// stage.
			String[] partitionParams =clusteringInfo.split(";");
			MaxRadNeighbor = Double.parseDouble(partitionParams[0]);
			MinObject = Integer.parseInt(partitionParams[1]);
			NbConcepts = Integer.parseInt(partitionParams[2]);

			return true;
		} catch (Exception e) {
			// missing file or malformed values
			return false;
		}
	}
	/**
	 * this function write MaxRadNeighbor,MinObject et NbConcepts to File
	 * @throws IOException
	 */
	private static void saveClusteringInfo() throws IOException {
		// The field order must match what readClusteringInfo parses.
		String clusteringInfo = String.format("%s;%s;%s", MaxRadNeighbor, MinObject,NbConcepts);
		writeAllText(String.format("%s_clusteringInfo.txt", N3DatasetFile), clusteringInfo);
	}

	/**
	 * Returns 1 on success, -1 on error
	 * @return
	 */
	private static int clusterize() {
		try {
			
			// Uses the neighbor lists and instances that matrixSimilarity loaded, so it must run
			// after it.
			partition = new FuzzyDensityClustering().FuzzyDensityClustering(dataSet.tabListNeighbor, dataSet.listInstance, MaxRadNeighbor,
					MinObject, N3DatasetFile);
			NbConcepts = partition.listConcept.size();
			
			// export listConcept to csv
			exportListToCSV(partition.listConcept);
			// export representants to csv
			exportListToCSV(partition.listRepresentant, "Representant");
            // export objects to csv
			exportListToCSV(partition.listObjets, "Objets");
			// export UnclassifiedObjets to csv
			exportListToCSV(partition.listUnclassifiedObjets, "UnclassifiedObjets");
			

			// The old text outputs are removed before the writer recreates them.
			new File(N3DatasetFile + "_listConcepts.txt").delete();
			new File(N3DatasetFile + "_partition.txt").delete();
			
			writeInFile writer = new writeInFile();
			// write listConcept to text file
			writer.writeListeConcept(N3DatasetFile + "_listConcepts.txt", partition.listConcept);
			// write theclusters to text file
			writer.writePartition(N3DatasetFile + "_partition.txt", partition.listObjets);
     
			
			System.out.println();
			System.out.println(" Concepts File :");
			System.out.println(String.format(" %s_listConcepts.txt", N3DatasetFile));
			System.out.println();
			System.out.println(String.format(" Concepts Number : %s", partition.listConcept.size()));
			System.out.println();
			System.out.println(" Partition File :");
			System.out.println(String.format(" %s_partition.txt", N3DatasetFile));
			System.out.println();

			// success
			return 1;
		} catch (Exception e) {
			System.out.println();
			System.out.println(" An error occured :");
			System.out.println(String.format(" %s", e.getMessage()));
			return -1;
		}

	}

	// Exports specified list to CSV file
	private static void exportListToCSV(ArrayList<Instance> list, String listName) throws IOException {
		StringBuilder sb = new StringBuilder();
		sb.append("Classes,Property,Instance number");
		sb.append(System.getProperty("line.separator"));
		// Each row is the id, the properties wrapped in brackets and joined, and the types joined
		// the same way, or -1 when there are none. For an instance with id 3, properties a and b
		// and no types, the row is "3,[a][b],-1".
		for (int i = 0; i < list.size(); i++) {
			String property = "";
			String types = "";
			for (int j = 0; j < list.get(i).listePorperty.size(); j++) {
				property += ("[" + list.get(i).listePorperty.get(j) + "]");
			}
			for (int j = 0; j < list.get(i).type.size(); j++) {
				types += ("[" + list.get(i).type.get(j) + "]");
			}
			sb.append(
					String.format("%s,%s,%s", list.get(i).id, property, list.get(i).type.size() > 0 ? types : "-1"));
			sb.append(System.getProperty("line.separator"));
		}
		// For listName "Objets" the file is <prefix>_listObjets.csv.
		writeAllText(String.format("%s_list%s.csv", N3DatasetFile, listName), sb.toString());

		System.out.println();
		System.out.println(String.format(" %s CSV File :", listName));
		System.out.println(String.format(" %s_list%s.csv", N3DatasetFile, listName));
	}

	/**
	 * Writes one row per concept with its class, its properties as a string and its element count.
	 */
	private static void exportListToCSV(ArrayList<Concept> list) throws IOException {
		StringBuilder sb = new StringBuilder();
		sb.append("Classes,Property,Instance number");
		sb.append(System.getProperty("line.separator"));
		for (int i = 0; i < list.size(); i++) {

			sb.append(String.format("%s,%s,%s", list.get(i).classe, list.get(i).listPropertyInConceptoString(),
					list.get(i).nbElement));
			sb.append(System.getProperty("line.separator"));
		}
		writeAllText(N3DatasetFile + "_listConcepts.csv", sb.toString());
		System.out.println();
		System.out.println(" Concepts CSV File :");
		System.out.println(String.format(" %s_listConcepts.csv", N3DatasetFile));
	}

	private static int matrixSimilarity() {
		try {
			// Steps in order: read _listProperties.txt, fill the similarity matrix, derive the
			// neighbor lists, export the matrix, and then drop it. The neighbor lists keep copies
			// of the values, so the n×n array can be released; at 10,000 instances it holds
			// 100,000,000 doubles, about 800 MB.
			dataSet.uploadDataSet(N3DatasetFile + "_listProperties.txt");dataSet.similarityTable(dataSet.listInstance, N3DatasetFile); 
			dataSet.tabListNeighbor(dataSet.similarityMatrix);
			//export matrix to CSV file
			exportSimilarityMatrix(dataSet.similarityMatrix);
			
			dataSet.similarityMatrix = null;
			
			return 1;
		
		} catch (Exception e) {
			System.out.println();
			System.out.println(" An error occured :");
			System.out.println(String.format(" %s", e.getMessage()));
			return -1;
		}
	}
	
	// Export similarity matrix to csv file
	private static void exportSimilarityMatrix(double[][] matrix) throws IOException {
		StringBuilder sb = new StringBuilder();
		// Every row has n cells, and only cells above the diagonal are filled, to three decimals.
		// For n=3, row 0 builds ",,v01,v02" and trimming the first comma gives ",v01,v02". The
		// last row becomes ",,".
		for (int i = 0; i < matrix.length; i++) {
			String line = "";
			for (int j = 0; j < matrix.length; j++) {
				line += ",";
				if (j > i) {
					line += (String.format("%.3f", matrix[i][j]));
				}
			}
			sb.append(line == "" ? line : line.substring(1));
			sb.append(System.getProperty("line.separator"));
		}
		writeAllText(N3DatasetFile + "_similarityMatrix.csv", sb.toString());

		System.out.println();
		System.out.println(" Similarity Matrix File :");
		System.out.println(String.format(" %s_similarityMatrix.csv", N3DatasetFile));
	}
	
	private static void readClusteringValues() throws IOException {
		displayStartOptions("Clustering");
		// The current radius is shown only when it is already in [0, 1], so the first prompt is
		// blank.
		System.out.printf(
				" 1- Enter Maximum Radius Neighborhood [0 , 1]: %s",
				MaxRadNeighbor < 0 || MaxRadNeighbor > 1 ? ""
						: String.format("%.2f", MaxRadNeighbor) + "\n");
		String input;
		
		// fixed value instead of user input
		MaxRadNeighbor = 0.5;
		// An out-of-range value reads a line and restarts the method to prompt again; an
		// unparsable line keeps the old value.
		if (MaxRadNeighbor < 0 || MaxRadNeighbor > 1) {
			input = SystemInBufferReader.readLine();
			try {
				MaxRadNeighbor = Double.parseDouble(input);
			} catch (NumberFormatException e) {
			}
			readClusteringValues();
			return;
		}

		System.out.println();
		System.out.printf(" 2- Minimum objects around representative object: %s",
				MinObject < 0 ? "" : Integer.toString(MinObject) + "\n");
		
		// fixed value instead of user input
		MinObject = 1;
		
		// Likewise, a negative minimum reads a line and restarts the whole prompt sequence.
		if (MinObject < 0) {
			input = SystemInBufferReader.readLine();
			try {
				MinObject = Integer.parseInt(input);
			} catch (NumberFormatException e) {
			}
			readClusteringValues();
			return;

		}

		System.out.println();
		System.out.println(" ===============================================================");
		System.out.println();

	}

	private static int readStartOptions() throws IOException {
		String input;
		int Start_Choice = 0;

		// A null line at end of input fails tryParseInt, so the choice stays 0.
		input = SystemInBufferReader.readLine();
		if (tryParseInt(input))
			Start_Choice = Integer.parseInt(input);

		// 1 means start, 2 means exit (-1), and anything else gives 0 so the caller asks again.
		if (Start_Choice == 1)
			return 1;
		else if (Start_Choice == 2)
			return -1;
		else
			return 0;
	}

	private static void displayStartOptions(String phase) throws IOException {
		displayDataSet();
		System.out.println(" ===============================================================");
		System.out.println();
		System.out.println(" " + phase);
		System.out.println();
		System.out.println(" ===============================================================");
		System.out.println(" 1- Start");
		System.out.println(" 2- Exit");
		System.out.println(" ===============================================================");
		System.out.println();
	}

	private static int mergeInOutProperty() {
		try {
			(new File(N3DatasetFile + "_listExternelProperty.txt")).delete();
			N3ToVector n3 = new N3ToVector();
			System.out.println();
			System.out.println(n3.mergeInOutProperty(N3DatasetFile));
			
			System.out.println();
				
			return 1;
		} catch (Exception e) {
			System.out.println();
			System.out.println(" An error occured :");
			System.out.println(String.format(" %s", e.getMessage()));
			return -1;
		}
	}

	private static int computePropertyIn() {
		try {
			N3ToVector n3 = new N3ToVector();
			String[] result;
			// parseto "input property"
			if (TypedInstancesOnly) {
				// The parser returns a tab-separated string whose second field is the instance
				// count. Only FileNotFoundException is handled here; other exceptions propagate to
				// main.
				result = n3.parsetoInPropety_TypedOnly(N3DatasetFile, nbInstance).split("\t");
			} else {
				result = n3.parsetoInPropety(N3DatasetFile, nbInstance).split("\t");
			}

			System.out.println();
			System.out.println();
			System.out.println(String.format(" Number of discovered instances : %s", result[1]));
			System.out.println();

			return 1;
		} catch (FileNotFoundException e) {
			System.out.println();
			System.out.println(" An error occured :");
			System.out.println(String.format(" %s", e.getMessage()));
			return -1;
		}
	}

	private static int displayAndReadPreprocessingOptions() throws IOException {
		displayDataSet();
		System.out.println(" ===============================================================");
		System.out.println();
		System.out.println(" Pre-processing");
		System.out.println();
		System.out.println(" ===============================================================");
		System.out.printf(" 1- Typed Instances Only : %s", TypedInstancesOnly ? "Enabled" : "Disabled");
		System.out.println();
		System.out.println(" 2- Start (Parse To Vectors)");
		System.out.println(" 3- Exit");
		System.out.println(" ===============================================================");
		System.out.println();
        int Prep_Choice=2;
        if(TypedInstancesOnly==false)
        TypedInstancesOnly=true;
		// 1 toggles the typed-only flag and returns 0 so main shows the menu again, 2 runs
		// parsing, and any other choice returns -1.
		if (Prep_Choice == 1) {
			TypedInstancesOnly = !TypedInstancesOnly;
			return 0;
		} else if (Prep_Choice == 2) {
			return parseToVectors();
		} else
			return -1;
	}

	private static int parseToVectors() {

		// Every file that earlier pre-processing may have written is removed first. File.delete
		// simply returns false for a file that is not there.
		try {
			(new File(N3DatasetFile + "_listPropertiesOut.txt")).delete();
			(new File(N3DatasetFile + "_listPrimitives.txt")).delete();
			(new File(N3DatasetFile + "_listTypes.txt")).delete();
			(new File(N3DatasetFile + "_idUriRessource.txt")).delete();
			(new File(N3DatasetFile + "_listPropertiesIn.txt")).delete();
			(new File(N3DatasetFile + "_listProperties.txt")).delete();

		} catch (Exception e) {
			System.out.println();
			System.out.println(" An error occured :");
			System.out.println(String.format(" %s", e.getMessage()));
			return -1;
		}

		N3ToVector n3 = new N3ToVector();
		String[] result;

		try {
			if (TypedInstancesOnly)
				result = n3.parsetoOut_Primitive_Id_TypedOnly(N3DatasetFile).split("\t");
			else
				result = n3.parsetoOut_Primitive_Id(N3DatasetFile).split("\t");
			// The second tab field is the instance count; a missing or non-integer field is caught
			// and reported as -1.
			nbInstance = Integer.parseInt(result[1]);// Store number instance
		} catch (Exception e) {
			System.out.println();
			System.out.println(" An error occured :");
			System.out.println(String.format(" %s", e.getMessage()));
			return -1;
		}

		System.out.println();
		System.out.println();
		System.out.println(String.format(" Number of discovered instances : %s", result[1]));
		System.out.println();
		System.out.println(" Types File :");
		System.out.println(String.format(" %s_listTypes.txt", N3DatasetFile));
		return 1;
	}

	private static void writeAllText(String path, String contents) throws IOException {
		// FileWriter truncates any existing file, and the 32 KB buffer is written out on close.
		BufferedWriter bw = new BufferedWriter(new FileWriter(path), 32768);
		bw.write(contents);
		bw.close();

	}

	private static boolean tryParseInt(String value) {
		try {
			// Integer.parseInt also throws NumberFormatException for null, so a null input returns
			// false.
			Integer.parseInt(value);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	/**
	 * Prints the main menu and returns the initial choice of 1.
	 */
	private static int displayAndReadMenu() throws IOException {
		displayDataSet();
		System.out.println(" ===============================================================");
		System.out.println();
		System.out.println(" Main Menu");
		System.out.println();
		System.out.println(" ===============================================================");
		System.out.println(" 1- Pre-processing");
		System.out.println(" 2- Clustering");
		System.out.println(" 3- Evaluation");
		System.out.println(" 4- Exit");
		System.out.println(" ===============================================================");
		int Main_Choice = 1;
		while (Main_Choice < 0 || Main_Choice > 4) {
		}

		return Main_Choice;
	}

	public static String readStream(InputStream iStream) {
		StringBuilder buffer = new StringBuilder(512);
		try {
			// Decodes the stream as UTF-8 one character at a time until end of stream; read errors
			// are rethrown unchecked.
			Reader r = new InputStreamReader(iStream, "UTF-8");
			int c = 0;
			while ((c = r.read()) != -1)
				buffer.append((char) c);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		return buffer.toString();
	}

	private static void displayDataSet() throws IOException {
		System.out.println();
		System.out.println(String.format(" >> N3 data set :%s", N3DatasetFile));
		System.out.println();
	}

	private static void getDataSetFile() throws IOException {
		if (N3DatasetFile != "") {
			System.out.println();
			System.out.println("ERROR, the file does not exist: " + N3DatasetFile);
		}
		System.out.println();
		System.out.print(" Please enter the N3 data set: ");
		// Surrounding spaces and all double quotes are removed, so "\"/d/x.n3\" " becomes /d/x.n3.
		N3DatasetFile = SystemInBufferReader.readLine().trim().replace("\"", "");
	}

}
