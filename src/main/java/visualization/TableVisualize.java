/*
 * Fills Swing tables inside the given scroll panes with a distance matrix, a concept list or an
 * instance list. Each method builds a new JTable, installs it as the scroll pane's view, then sets
 * cell values row by row.
 */
package visualization;

import lorreZa.Concept;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

import javax.swing.JScrollPane;
import javax.swing.JTable;

import semantic.data.aggregator.Instance;

public class TableVisualize {

	public TableVisualize() {
	}

	/**
	 * Only the upper triangle is filled: cell (j, i) with j < i gets data[j][i], so the diagonal
	 * and lower cells stay blank; the 0.### pattern shows up to three decimals, e.g. 0.12345 as
	 * 0.123.
	 */
	public void symetriqueTableVisualize(double[][] data, JScrollPane jscrollPane) {
		JTable matriceSymetrique=new JTable(data.length,data.length);
		matriceSymetrique.setTableHeader(null);
		jscrollPane.setViewportView(matriceSymetrique);
		NumberFormat formatter=new DecimalFormat("0.###");
		for (int i = 1; i < data.length; i++) {
			for (int j = 0; j < i; j++) {
				matriceSymetrique.setValueAt(formatter.format(data[j][i]), j, i);

			}
		}

	}
	
	/**
	 * Writes one row per concept in list order, holding its classe, its properties as text and its
	 * element count.
	 */
	public void listConceptTableVisualize(ArrayList<Concept> concept, JScrollPane jScrollPaneListConcept) {
		String[] title = { "Classes", "Property", "Instance number" };
		String[][] entry = new String[concept.size()][3];
		JTable jTableListConcept = new JTable(entry, title);
		jScrollPaneListConcept.setViewportView(jTableListConcept);
		for (int i = 0; i < concept.size(); i++) {
			jTableListConcept.setValueAt(concept.get(i).classe, i, 0);
			jTableListConcept.setValueAt(concept.get(i).listPropertyInConceptoString(), i, 1);
			jTableListConcept.setValueAt(concept.get(i).nbElement + "", i, 2);
		}
	}
	
		public void listInstanceTableVisualize(ArrayList<Instance> instance,JScrollPane jScrollPaneListInstance)
		{

			String[] title = {"Id","Property","Classes"};
			String[][] entry= new String[instance.size()][3];
			JTable jTableListInstance=new JTable(entry,title);
			jScrollPaneListInstance.setViewportView(jTableListInstance);
			for (int i = 0; i < instance.size(); i++) {
				jTableListInstance.setValueAt(instance.get(i).id+"",i,0);
				jTableListInstance.setValueAt(instance.get(i).listePorperty.toString(),i,1);
				// Instances with an empty type list show -1 in the Classes column.
				if (!instance.get(i).type.isEmpty()) jTableListInstance.setValueAt(instance.get(i).type.toString(), i, 2);
				else jTableListInstance.setValueAt("-1", i, 2);
			}
		}
}
