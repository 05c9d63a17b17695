/**
 * Knuth-Morris-Pratt search of a pattern in a text.
 */
public class PatternMatch {

	/**
	 * Returns the index of the first occurrence of pattern in text, or -1 if there is none.
	 */
	public static int KMPmatch(String text, String pattern) {
		int[] fail = failure(pattern);
		int j = 0;
		for (int i = 0; i < text.length(); i++) {
			while (j > 0 && text.charAt(i) != pattern.charAt(j)) {
				j = fail[j - 1];
			}
			if (text.charAt(i) == pattern.charAt(j)) {
				j++;
			}
			if (j == pattern.length()) {
				return i - pattern.length() + 1;
			}
		}
		return -1;
	}

	// fail[i]: length of the longest proper prefix of pattern[0..i] that is also its suffix
	private static int[] failure(String pattern) {
		int[] fail = new int[pattern.length()];
		int j = 0;
		for (int i = 1; i < pattern.length(); i++) {
			while (j > 0 && pattern.charAt(i) != pattern.charAt(j)) {
				j = fail[j - 1];
			}
			if (pattern.charAt(i) == pattern.charAt(j)) {
				j++;
			}
			fail[i] = j;
		}
		return fail;
	}
}
