/*
 * Keeps a list of table names, printing each name as it is added and returning the new count.
 */
package example;

import java.util.ArrayList;
import java.util.List;

class MasterProtos {

	private List<String> tables = new ArrayList<String>();

	int addTable(String name) {
		System.out.println("adding " + name);
		tables.add(name);
		return tables.size();
	}
}
