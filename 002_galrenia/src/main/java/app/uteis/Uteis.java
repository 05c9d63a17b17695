/*
 * Replaces accented Latin letters with their plain ASCII letters by running one regular expression
 * per group of letters.
 */
package app.uteis;

public class Uteis {
	/**
	 * Each replaceAll runs on the previous result and takes a regular expression: a bracketed
	 * group matches any one listed character.
	 */
	public static String retirarAcentos(String palavra){
		// Example: "São João" becomes "Sao Joao" after the a and o passes. Every replacement is
		// one character for one, so the length never changes.
		palavra = palavra.replaceAll("[\u00c0\u00c1\u00c2\u00c3\u00c4]","A");
		palavra = palavra.replaceAll("[\u00e0\u00e1\u00e2\u00e3\u00e4]","a");
		palavra = palavra.replaceAll("[\u00c8\u00c9\u00ca\u00cb]","E");
		palavra = palavra.replaceAll("[\u00e8\u00e9\u00ea\u00eb]","e");
		palavra = palavra.replaceAll("[\u00cc\u00cd\u00ce\u00cf]","I");
		palavra = palavra.replaceAll("[\u00ec\u00ed\u00ee\u00ef]","i");
		palavra = palavra.replaceAll("[\u00d2\u00d3\u00d4\u00d5\u00d6]","O");
		palavra = palavra.replaceAll("[\u00f2\u00f3\u00f4\u00f5\u00f6]","o");
		palavra = palavra.replaceAll("[\u00d9\u00da\u00db\u00dc]","U");
		palavra = palavra.replaceAll("[\u00f9\u00fa\u00fb\u00fc]","u");
		palavra = palavra.replaceAll("\u00c7","C");
		palavra = palavra.replaceAll("\u00e7","c");
		palavra = palavra.replaceAll("[\u00fd\u00ff]","y");
		palavra = palavra.replaceAll("\u00dd","Y");
		palavra = palavra.replaceAll("\u00f1","n");
		palavra = palavra.replaceAll("\u00d1","N");
		// The standalone acute accent becomes a space rather than being removed. A null argument
		// throws NullPointerException at the first replaceAll.
		palavra = palavra.replaceAll("\u00b4"," ");
		return palavra;
	}
}
