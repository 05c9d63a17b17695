/*
 * Declares rename operations: resolve a compilation unit from a file path, then rename that unit's
 * class, methods or variables.
 */
package dravedor.gdt.osgi.interfaces;

import org.eclipse.jdt.core.ICompilationUnit;

public interface CodeRename {
	ICompilationUnit getClassUnit(String baseFilePath);

	void renameClass(ICompilationUnit units, String mergeName);

	void renameMethod(ICompilationUnit units, String oldName, String newName);

	void renameVariable(ICompilationUnit units, String oldName, String newName);
}
