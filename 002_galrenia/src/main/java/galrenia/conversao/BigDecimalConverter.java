package galrenia.conversao;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.ParseException;

public class BigDecimalConverter {

    /**
     * Converte uma String com formato De moeda: R$ 10,00 para BigDecimal
     * 
     * @param currencyValue String no formato moeda
     * @return BigDecimal
     * @throws java.text.ParseException
     */
    public static BigDecimal CurrencyToBigDecimal(String currencyValue) throws ParseException {

        // Symbol and separators follow the JVM default locale; the R$ 10,00 form holds only under
        // Brazilian Portuguese. parse returns a Long or Double: "R$ 10,00" gives BigDecimal 10
        // with scale 0, and "R$ 10,50" gives 10.5.
        NumberFormat numberFormat = NumberFormat.getCurrencyInstance();
        return new BigDecimal(numberFormat.parse(currencyValue).toString());
    }

    /**
     * Converte uma BigDecimal para String no formato moeda R$ 9,99
     * 
     * @param bigDecimal BigDecimal
     * @return String
     */
    public static String BigDecimalToCurrency(BigDecimal bigDecimal) throws NumberFormatException {

        // A null argument throws NullPointerException.
        NumberFormat numberFormat = NumberFormat.getCurrencyInstance();
        return numberFormat.format(bigDecimal);
    }

    /**
     * Converte uma BigDecimal para String no formato moeda R$ 9,99
     * 
     * @param bigDecimal BigDecimal
     * @param decimais int Quantidade de casas decimais
     * @return String
     */
    public static String BigDecimalToCurrency(BigDecimal bigDecimal, int decimais) throws NumberFormatException {

        NumberFormat numberFormat = NumberFormat.getCurrencyInstance();
        // If decimais is below the currency minimum, the minimum drops to match. Under pt-BR, 0
        // gives "R$ 10" and 4 gives between two and four decimals.
        numberFormat.setMaximumFractionDigits(decimais);
        return numberFormat.format(bigDecimal);
    }
    
	/**
     * Converte uma String com formato De moeda: 10,00 para BigDecimal
     * 
     * @param currencyValue String 
     * @return BigDecimal
     * @throws java.text.ParseException
     */
    public static BigDecimal NumberToBigDecimal(String currencyValue) throws ParseException {
    	
    	// Follows the default locale; under pt-BR "2.000,50" yields 2000.5.
    	NumberFormat numberFormat = NumberFormat.getInstance();
    	return new BigDecimal(numberFormat.parse(currencyValue).toString());
    }
    
    /**
     * Converte um BigDecimal para Livre para String Exemplo: 10,00 - 2.000,50  
     * @param bigDecimal BigDecimal
     * @return String
     * @throws java.lang.NumberFormatException
     */
    public static String BigDecimalToNumber(BigDecimal bigDecimal) throws NumberFormatException{
    	return BigDecimalToNumber(bigDecimal,2);
    }
    
    /**
     * Converte um BigDecimal para Livre para String Exemplo: 10,00 - 2.000,50
     * @param bigDecimal 
     * @param decimais int Quantidade de casas decimais
     * @return String
     * @throws java.lang.NumberFormatException
     */
    public static String BigDecimalToNumber(BigDecimal bigDecimal, int decimais) throws NumberFormatException{
    	NumberFormat numberFormat = NumberFormat.getInstance();
    	// With minimum zero, trailing zeros are dropped: 10.00 prints as "10" and 2000.50 as
    	// "2.000,5" under pt-BR.
    	numberFormat.setMinimumFractionDigits(0);
    	numberFormat.setMaximumFractionDigits(decimais);
    	return numberFormat.format(bigDecimal);
    }
}
