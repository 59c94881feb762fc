package semantic.data.aggregator;

import java.util.ArrayList;
import java.util.List;

public class Instance {

	/**
	 * define the id of the instance
	 */
	
	public int id;

	/**
	 * define the properties (type of relation) at the output of the instance [X]
	 * predicat [Y]
	 */
	
	public ArrayList<String> listePorperty;
	
	/**
	 * define the types and primitives of the instance
	 */
	
	public ArrayList<String> type;

	
	/**
	 * The fields are copied into a new list. type starts empty here.
	 */
	Instance(int id, List<String> listProperty) {
		this.id = id;
		this.type = new ArrayList<String>();
		this.listePorperty = new ArrayList<String>();
		for (String t : listProperty) {
			this.listePorperty.add(t);
		}
	}

}
