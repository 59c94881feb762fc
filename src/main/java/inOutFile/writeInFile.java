package inOutFile;

import lorreZa.Concept;
import lorreZa.Partition;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import semantic.data.aggregator.Instance;

/**
 * Every writer appends to the file, except writePartition2, which replaces it.
 */
public class writeInFile {

	/**
	 * Ecrit chaque element de la liste sur une ligne, a la suite du fichier
	 */
	public void writeListe(String path, List liste) {
		try {
			write(path, liste, true);
		} catch (IOException ex) {
			// The error is only printed; the caller is not told the write failed.
			System.out.println(ex.toString());
		}
	}

	/**
	 * Une ligne par concept : classe, proprietes, nombre d'elements
	 */
	public void writeListeConcept(String path, ArrayList<Concept> listConcept) throws IOException {
		ArrayList<String> lines = new ArrayList<String>();
		for (Concept concept : listConcept) {
			lines.add(concept.classe + "\t" + concept.listPropertyInConceptoString() + "\t" + concept.nbElement);
		}
		write(path, lines, true);
	}

	/**
	 * Une ligne par instance : id, puis ses clusters ([2], [1, 3]) ou -1
	 */
	public void writePartition(String path, ArrayList<Instance> listObjets) throws IOException {
		ArrayList<String> lines = new ArrayList<String>();
		for (Instance instance : listObjets) {
			// An instance with no cluster is written as -1; otherwise the list prints as [1, 3].
			lines.add(instance.id + "\t" + (instance.type.isEmpty() ? "-1" : instance.type.toString()));
		}
		write(path, lines, true);
	}

	/**
	 * Une ligne par instance : son URI, puis l'annotation la plus correspondante de chacun de ses clusters.
	 * Une instance sans cluster prend celle de la classe 0.
	 */
	public void writePartition2(String path, ArrayList<Instance> listObjets, String idUriFile, String[] annotations)
			throws IOException {
		String[] uris = Partition.readLines(idUriFile);
		ArrayList<String> lines = new ArrayList<String>();
		for (Instance instance : listObjets) {
			// uris is indexed by instance id, so each id must equal its line number in idUriFile;
			// column 1 is the URI.
			String line = uris[instance.id].split("\t")[1];
			ArrayList<String> types = new ArrayList<String>();
			// An instance with no cluster is annotated as class 0.
			List<String> clusters = instance.type.isEmpty() ? Arrays.asList("0") : instance.type;
			for (String cluster : clusters) {
				String annotation = annotations[Integer.parseInt(cluster)];
				// A cluster with an empty annotation adds no type to the line.
				if (annotation.isEmpty())
					continue;
				String type = annotation.split("\t")[1];
				// Two clusters with the same type write it once, in first-seen order.
				if (!types.contains(type)) {
					types.add(type);
					line += "\t" + type;
				}
			}
			lines.add(line);
		}
		// Overwrites, so running twice into the same file does not double the lines.
		write(path, lines, false);
	}

	private void write(String path, List liste, boolean append) throws IOException {
		// The writer is closed, and so flushed, even if a write fails.
		try (BufferedWriter writer = new BufferedWriter(new FileWriter(path, append))) {
			for (Object element : liste) {
				writer.write(element.toString());
				writer.newLine();
			}
		}
	}
}
