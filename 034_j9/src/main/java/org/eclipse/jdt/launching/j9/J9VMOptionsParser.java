package org.eclipse.jdt.launching.j9;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Reads the VM options a class library declares: the lines of its entry META-INF/vmoptions, one
 * option a line, where blank lines and lines starting with '#' are skipped.
 */
public class J9VMOptionsParser {

	public static final String OPTIONS_ENTRY = "META-INF/vmoptions"; //$NON-NLS-1$

	private J9VMOptionsParser() {
	}

	/**
	 * Returns the options the library (an archive or a folder) declares; empty when it declares
	 * none or can't be read.
	 */
	public static List extractVMOptions(String lib) {
		List options = new ArrayList();
		File file = new File(lib);
		try {
			if (file.isDirectory()) {
				File entry = new File(file, OPTIONS_ENTRY);
				if (entry.isFile()) {
					try (InputStream in = new FileInputStream(entry)) {
						readOptions(in, options);
					}
				}
			} else if (file.isFile()) {
				try (ZipFile zip = new ZipFile(file)) {
					ZipEntry entry = zip.getEntry(OPTIONS_ENTRY);
					if (entry != null) {
						try (InputStream in = zip.getInputStream(entry)) {
							readOptions(in, options);
						}
					}
				}
			}
		} catch (IOException e) {
			// a library that can't be read declares nothing
		}
		return options;
	}

	private static void readOptions(InputStream in, List options) throws IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8")); //$NON-NLS-1$
		String line;
		while ((line = reader.readLine()) != null) {
			line = line.trim();
			if (line.length() > 0 && !line.startsWith("#")) { //$NON-NLS-1$
				options.add(line);
			}
		}
	}
}
