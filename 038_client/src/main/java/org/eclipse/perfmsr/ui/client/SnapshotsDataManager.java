package org.eclipse.perfmsr.ui.client;

import java.util.ArrayList;
import java.util.StringTokenizer;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.perfmsr.core.PerformanceMonitor;
import org.eclipse.perfmsr.ui.PerfMsrUIPlugin;

/**
 * This class maintains the set of log files that contain data available to
 * user and provides methods that operate on and retrieve data from files.
 *
 */
public class SnapshotsDataManager implements ClientUIConstants {
	/**
	 * Use this instance of the class. Randomly created instances should be
	 * avoided
	 */
	
	public static SnapshotsDataManager instance = new SnapshotsDataManager();

	/**
	 * Returns the parsed runs from the log file.
	 * 
	 * @param logfile Name of the log file.
	 * @return An array of runs or an empty array if no file name is given. 
	 */
	protected static Run[] extractRuns(String logfile) {
		// A null or empty name yields an empty array without parsing.
		Run[] runs = new Run[0];
		if(logfile!=null && logfile.length() > 0){
			runs = new LogFileParser().parse(logfile);
		}
		return runs;
	}
	
	/**
	 * Get all runs from all of the known log files.
	 * 
	 * @return An array of runs.
	 */
	public static Run[] getAllRuns() {
		ArrayList<Run> runList = new ArrayList<Run>();
		
		// After the first call, getLogFiles returns the cached array, so calling it on each pass
		// does not reread preferences.
		for(int i = 0; i < instance.getLogFiles().length; i++){
			Run[] runs= extractRuns(instance.getLogFiles()[i]);
			for (int j = 0; j < runs.length; j++) {
				runList.add(runs[j]);
			}
		}
		
		// Runs are ordered by log file, then in parser order within each file.
		return runList.toArray(new Run [runList.size()]);
	}
	
	/**
	 * Parses the log file and returns the run details.
	 * @return Run details
	 */
	public static Run[] getCurrentRuns(){
		String logfile = getDefaultLogFile();
		return extractRuns(logfile);
	}

	/**
	 * Get name of the default log file, as reported by the performance monitor.
	 * 
	 * @return Path of the default log file name.
	 */
	private static String getDefaultLogFile() {
		PerformanceMonitor pm = PerfMsrUIPlugin.getPerformanceMonitor();
		String logfile = pm.getLogFile();
		return logfile;
	}

	public static void initialize(){
		// Loads the file list from preferences and caches it.
		instance.getLogFiles();
	}
	

	/** 
	 * Paths to all currently selected log files.
	 */
	private String [] logFiles;

	/**
	 * Returns the list of log files managed by this object. All or none of the
	 * files may exist.  If the list property is not set then the default log file
	 * name is returned.  Items are returned in the order they were added into 
	 * the list or in the same order as they are typed in the list property.
	 * 
	 * @return Contents of the "logfiles" property or default log file name, never null.
	 */
	public String [] getLogFiles() {
			
		// The list is read once. Later edits to the preference that bypass setLogFiles are not
		// seen.
		if(logFiles==null){
			IPreferenceStore ps = ClientUIPlugin.getDefault().getPreferenceStore();
			
			if(ps.contains("logfiles")){ //$NON-NLS-1$
				String s = ClientUIPlugin.getDefault().getPreferenceStore().getString("logfiles"); //$NON-NLS-1$
				// Entries are separated by ';' and empty tokens are skipped, so "a;;b" gives two
				// files. A path containing ';' would be split.
				StringTokenizer st = new StringTokenizer(s,";"); //$NON-NLS-1$
				ArrayList<String> list = new ArrayList<String>();
				while(st.hasMoreTokens()){
					list.add(st.nextToken());
				}
				logFiles= list.toArray(new String [list.size()]);
			} else {
				// With nothing stored, the list falls back to the monitor's single default log
				// file.
				logFiles=new String [] {getDefaultLogFile()};
			}
		}
		return logFiles;
	}

	/**
	 * Set new names of log files in the list of managed files.
	 * @param files Names of files to manage.
	 */
	public void setLogFiles(String [] files){
		// Names are joined with ';' in order: {"a.xml","b.xml"} is stored as "a.xml;b.xml".
		StringBuffer sb= new StringBuffer();
		boolean isFirst = true;
		for (int i = 0; i < files.length; i++) {
			if(!isFirst) sb.append(";"); //$NON-NLS-1$
			sb.append(files[i]);
			isFirst = false;
		}
		IPreferenceStore ps = ClientUIPlugin.getDefault().getPreferenceStore();
		// put value but do not notify other listeners
		ps.putValue("logfiles", sb.toString()); //$NON-NLS-1$
		// The caller's array itself becomes the cache.
		logFiles = files;
		// notify other listeners
		ps.firePropertyChangeEvent("logfiles", "" , sb.toString()); //$NON-NLS-1$
	}
}
