/*
 * Keeps a list of trimmed table names and returns the count after each add; a name that trims to
 * empty is added and removed again at once, so the list never holds an empty entry.
 */
package example;

import java.util.ArrayList;
import java.util.List;

class MasterProtos {

	private List<String> tables = new ArrayList<String>();

	int addTable(String name) {
		tables.add(name.trim());
		tables.remove("");
		return tables.size();
	}
}
