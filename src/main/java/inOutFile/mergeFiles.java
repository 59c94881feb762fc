package inOutFile;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class mergeFiles {

	/**
	 * La ligne i du fichier merged est la ligne i du premier fichier suivie de la ligne i du second.
	 * Les lignes manquantes du fichier le plus court comptent comme vides.
	 */
	public void mergeLinesOfFiles(String first, String second, String merged) throws IOException {
		try (BufferedReader reader1 = new BufferedReader(new FileReader(first));
				BufferedReader reader2 = new BufferedReader(new FileReader(second));
				BufferedWriter writer = new BufferedWriter(new FileWriter(merged))) {
			String line1 = reader1.readLine();
			String line2 = reader2.readLine();
			while (line1 != null || line2 != null) {
				writer.write((line1 == null ? "" : line1) + (line2 == null ? "" : line2));
				writer.newLine();
				line1 = reader1.readLine();
				line2 = reader2.readLine();
			}
		}
	}
}
