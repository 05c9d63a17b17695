package app.uteis;

public class Uteis {
	/**
	 * Each replaceAll runs on the previous result and takes a regular expression: a bracketed
	 * group matches any one listed character, while an unbracketed sequence matches only that
	 * exact run.
	 */
	public static String retirarAcentos(String palavra){
		palavra = palavra.replaceAll("[\ufffd\ufffd\ufffd\ufffd\ufffd]","A");
		palavra = palavra.replaceAll("[\ufffd\ufffd\ufffd\ufffd\ufffd]","a");
		palavra = palavra.replaceAll("[\ufffd\ufffd\ufffd\ufffd]","E");
		palavra = palavra.replaceAll("[\ufffd\ufffd\ufffd\ufffd]","e");
		palavra = palavra.replaceAll("\ufffd\ufffd\ufffd\ufffd","I");
		palavra = palavra.replaceAll("\ufffd\ufffd\ufffd\ufffd","i");
		palavra = palavra.replaceAll("[\ufffd\ufffd\ufffd\ufffd\ufffd]","O");
		palavra = palavra.replaceAll("[\ufffd\ufffd\ufffd\ufffd\ufffd]","o");
		palavra = palavra.replaceAll("[\ufffd\ufffd\ufffd\ufffd]","U");
		palavra = palavra.replaceAll("[\ufffd\ufffd\ufffd\ufffd]","u");
		palavra = palavra.replaceAll("\ufffd","C");
		palavra = palavra.replaceAll("\ufffd","c");
		palavra = palavra.replaceAll("[\ufffd\ufffd]","y");
		palavra = palavra.replaceAll("\ufffd","Y");
		palavra = palavra.replaceAll("\ufffd","n");
		palavra = palavra.replaceAll("\ufffd","N");
		palavra = palavra.replaceAll("\ufffd"," ");
		return palavra;
	}
}
