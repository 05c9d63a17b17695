/*
 * Feeds JasperReports from in-memory columns. Callers first append values per column with set. The
 * engine then calls next to advance a shared row index and getFieldValue to read each field at
 * that row. Each value list is matched to its column name by position in listColumns.
 */
package app.uteis;

import java.util.ArrayList;
import java.util.List;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRField;

/**
 * Simple class to implement JRDataSource,
 * holding the values of each column in lists
 */
public class SimpleDataSource implements JRDataSource {
	
	List<String> listColumns;
	List<List<Object>> listValues;
	/**
	 * Starting at -1 lets the first next call land on row 0.
	 */
	int listIndex = -1;
	
	/**
	 * Unlike the list constructor, this one accepts zero columns. With zero columns, next throws
	 * IndexOutOfBoundsException on get(0).
	 */
	public SimpleDataSource(String ... columns) {
		listColumns = new ArrayList<String>(columns.length);
		for(String c : columns)
			listColumns.add(c);
		inicializar();
	}
	
	public SimpleDataSource(List<String> columns) throws IndexOutOfBoundsException {
		if(columns.size() == 0)
			throw new IndexOutOfBoundsException("Columns list should have at least one ellement");
		// The caller's list is kept as is, so later changes to it shift which value list a name
		// maps to.
		listColumns = columns;
		inicializar();
	}
	
	private void inicializar() {
		listValues = new ArrayList<List<Object>>(listColumns.size());
		for(int i = 0; i < listColumns.size(); i++)
			listValues.add(new ArrayList<Object>());
	}
	
	/**
	 * Values are appended, so row n of a column holds that column's n-th set call.
	 */
	public void set(String columnName, Object value) throws IllegalArgumentException {
		if(listColumns.contains(columnName)) {
			int index = listColumns.indexOf(columnName);
			List<Object> list = listValues.get(index);
			list.add(value);
		} else {
			throw new IllegalArgumentException(new StringBuilder("Column ").append(columnName).append(" doesn't exist").toString());
		}
	}
	
	@Override
	public Object getFieldValue(JRField campo) throws JRException {
		if(listColumns.contains(campo.getName())) {
			int index = listColumns.indexOf(campo.getName());
			List<Object> list = listValues.get(index);
			// Calling this before next leaves listIndex at -1 and throws
			// IndexOutOfBoundsException.
			return list.get(listIndex);
		} else {
			throw new JRException(new StringBuilder("Column ").append(campo.getName()).append(" doesn't exist").toString());
		}
	}

	@Override
	public boolean next() throws JRException {
		listIndex++;
		// The row count comes from the first column only. With 3 values there, next returns true
		// three times. A shorter column then throws IndexOutOfBoundsException in getFieldValue.
		if(listIndex < listValues.get(0).size())
			return true;
		else
			return false;
	}
}
