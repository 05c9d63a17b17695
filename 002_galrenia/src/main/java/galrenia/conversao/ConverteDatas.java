/*
 * Converts dates and times between text, java.time types, java.util.Date and java.sql.Date, and
 * does simple date arithmetic. User text uses "dd/MM/yyyy" and database text uses "yyyy-MM-dd".
 * Every conversion between instants and local values goes through the system default time zone.
 * The java.time methods let DateTimeException escape. Many SimpleDateFormat-based methods instead
 * catch every exception and return "", null or false.
 */
package galrenia.conversao;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.joda.time.Days;

public class ConverteDatas {
	/**
	 * DateTimeFormatter is immutable and thread-safe, so these can be shared statically. The
	 * SimpleDateFormat instances below are created on each call instead.
	 */
	private static DateTimeFormatter DATE_TIME_FORMATTER_DATE_PATTERN = DateTimeFormatter.ofPattern("dd/MM/yyyy");
	private static DateTimeFormatter DATE_TIME_FORMATTER_TIME_PATTERN = DateTimeFormatter.ofPattern("HH:mm");
	private static DateTimeFormatter DATE_TIME_FORMATTER_DATE_TIME_PATTERN = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm");

	/**
	 * Converte um texto para um Data Local Date
	 *
	 * @param texto "dd/MM/yyyy"
	 * @return Data Local Date
	 * @exception DateTimeException
	 */
	public static LocalDate converteTextoLocalDate(String texto) throws DateTimeException {
		// Text not matching the pattern throws DateTimeParseException. Under the default smart
		// resolving, a day past the month's end, such as 31/02/2023, becomes the last valid day,
		// 28/02/2023.
		return LocalDate.parse(texto, DATE_TIME_FORMATTER_DATE_PATTERN);
	}

	/**
	 * Converte um Data Local Date para Texto
	 *
	 * @param localDate Data 
	 * @return Texto "dd/MM/yyyy"
	 * @exception DateTimeException
	 */
	public static String converteLocalDateTexto(LocalDate localDate) throws DateTimeException {
		return localDate.format(DATE_TIME_FORMATTER_DATE_PATTERN);
	}

	/**
	 * Converte um texto para um Data Local Time
	 *
	 * @param texto "HH:mm"
	 * @return Data Local Time
	 * @exception DateTimeException
	 */
	public static LocalTime converteTextoLocalTime(String texto) throws DateTimeException {
		// "HH" needs two digits from 00 to 23, so "9:30" and "24:00" both throw.
		return LocalTime.parse(texto, DATE_TIME_FORMATTER_TIME_PATTERN);
	}

	/**
	 * Converte um Data Local Time para Texto
	 *
	 * @param localTime Data 
	 * @return Texto "HH:mm"
	 * @exception DateTimeException
	 */
	public static String converteLocalTimeTexto(LocalTime localTime) throws DateTimeException {
		return localTime.format(DATE_TIME_FORMATTER_TIME_PATTERN);
	}

	/**
	 * Converte um Data Local Date Time para Texto
	 *
	 * @param localDateTime Data 
	 * @return Texto "dd/MM/yyyy HH:mm"
	 * @exception DateTimeException
	 */
	public static String converteLocalDateTimeTexto(LocalDateTime localDateTime) throws DateTimeException {
		return localDateTime.format(DATE_TIME_FORMATTER_DATE_TIME_PATTERN);
	}

	/**
	 * Converte um Data Local Date Time para Data Tradicional (java.util.Date)
	 *
	 * @param localDateTime Data 
	 * @return java.util.Date
	 */
	public static Date converteLocalDateTimeDate(LocalDateTime localDateTime) {
	    // A local time inside a daylight-saving gap is moved forward by ZonedDateTime.of, so it
	    // may not convert back to the same wall-clock time.
	    ZonedDateTime zdt = ZonedDateTime.of(localDateTime, ZoneId.systemDefault());
	    Date resultado = Date.from(zdt.toInstant());
	    return resultado;
	}

	/**
	 * Converte um Data Tradicional (java.util.Date) para Local Date Time
	 *
	 * @param date
	 * @return Local Date Time
	 */
	public static LocalDateTime converteDateLocalDateTime(Date date) {
		// The same Date gives different local fields on machines with different default zones.
		Instant instante = Instant.ofEpochMilli(date.getTime());
		ZonedDateTime zdt = ZonedDateTime.ofInstant(instante, ZoneId.systemDefault());
		return zdt.toLocalDateTime();
	}

	/**
	 * Coverte um Data Tradicional (java.util.Date) para Local Date
	 *
	 * @param date
	 * @return Local Date
	 */
	public static LocalDate convertDateLocalDate(Date date) {
		Instant instante = Instant.ofEpochMilli(date.getTime());
		return ZonedDateTime.ofInstant(instante, ZoneId.systemDefault())
				.truncatedTo(ChronoUnit.DAYS)
				.toLocalDate();
	}

	public static String[] getMeses() {
		// A new array is built on each call, so callers may change it freely. Index 0 is January,
		// matching Calendar.MONTH.
		String[] mes = { "Janeiro", "Fevereiro", "Março", "Abril", "Maio", "Junho", "Julho", "Agosto", "Setembro", "Outubro", "Novembro", "Dezembro" };
		return mes;
	}

	public static String changeDateDbUser(String Date) {
		try {
			// Example: "2024-03-05" becomes "05/03/2024". Parsing is lenient, so "2024-13-05"
			// rolls to "05/01/2025". Null or unparseable text returns "".
			return (new SimpleDateFormat("dd/MM/yyyy")).format((new SimpleDateFormat("yyyy-MM-dd")).parse(Date));

		} catch (Exception exe) {
			return "";
		}
	}

	public static String changeDateUserDb(String Date) {
		try {
			// Eight characters means a two-digit year: "05/03/24" gives "2024-03-05", with the
			// century chosen by SimpleDateFormat's window around today. Other lengths parse a
			// four-digit year. Null text fails at length() and returns "".
			if (Date.length() == 8) {
				return (new SimpleDateFormat("yyyy-MM-dd")).format((new SimpleDateFormat("dd/MM/yy")).parse(Date));
			} else {
				return (new SimpleDateFormat("yyyy-MM-dd")).format((new SimpleDateFormat("dd/MM/yyyy")).parse(Date));
			}
		} catch (Exception exe) {
			return "";
		}
	}

	public static String getCurrentUserDate() {
		// Today's date is taken in the JVM default time zone.
		return (new SimpleDateFormat("dd/MM/yyyy")).format(new Date());
	}

	public static String getCurrentDbDate() {
		return (new SimpleDateFormat("yyyy-MM-dd")).format(new Date());
	}

	public static String getCurrentTime() {
		return (new SimpleDateFormat("HH:mm:ss")).format(new Date());
	}

	public static String increaseDay(Date date, int increase) {
		try {
			Calendar cld = GregorianCalendar.getInstance();
			SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
			cld.setTime(date);
			int day = increase;
			cld.add(Calendar.DAY_OF_YEAR, day);
			// The day, month and year are joined as unpadded text and parsed again, so formatting
			// zero-pads them. Example: 30/01/2024 plus 2 gives "01/02/2024". Negative increases go
			// backwards, and a null date returns "".
			return (sdf.format(sdf.parse(cld.get(Calendar.DAY_OF_MONTH) + "/" + (cld.get(Calendar.MONTH) + 1) + "/" + cld.get(Calendar.YEAR))));
		} catch (Exception exe) {
			return "";
		}
	}

	public static String increaseMonth(String date, int increase) {
		try {
			Calendar cld = GregorianCalendar.getInstance();
			SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
			cld.setTime(sdf.parse(date));
			int month = increase;
			// Calendar.add clamps the day to the target month's length: "31/01/2024" plus 1 gives
			// "29/02/2024".
			cld.add(Calendar.MONTH, month);
			return (sdf.format(sdf.parse(cld.get(Calendar.DAY_OF_MONTH) + "/" + (cld.get(Calendar.MONTH) + 1) + "/" + cld.get(Calendar.YEAR))));
		} catch (Exception exe) {
			return "";
		}
	}

	public static String increaseHour(Date hour, int increase) {
		try {
			Calendar cld = GregorianCalendar.getInstance();
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			cld.setTime(hour);
			int minute = increase;
			// The increase is counted in minutes: 90 moves 10:00:00 to 11:30:00 on the same day,
			// written as "yyyy-MM-dd HH:mm:ss".
			cld.add(Calendar.MINUTE, minute);
			return (sdf.format(cld.getTime()));
		} catch (Exception exe) {
			return "";
		}
	}

	public static boolean isTime(String time) {
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
			// Parsing is strict and must consume the whole text, so "25:00:00" and "10:00:00x"
			// are both invalid.
			sdf.setLenient(false);
			ParsePosition pos = new ParsePosition(0);
			// This parse overload returns null on failure instead of throwing. pos.getIndex()
			// shows how far it read.
			if (sdf.parse(time, pos) == null || pos.getIndex() != time.length()) {
				return false;
			}
			return true;
		} catch (Exception exe) {
			return false;
		}
	}

	public static boolean isUserDate(String Date) {
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
			sdf.setLenient(false);
			// parse(String) may stop before the end, so "05/03/2024x" counts as valid. Non-lenient
			// parsing still rejects "31/02/2024".
			sdf.parse(Date);
			return true;
		} catch (Exception exe) {
			return false;
		}
	}

	public static boolean isDbDate(String Date) {
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			sdf.setLenient(false);
			// Same rules as isUserDate with the database pattern: "2024-02-30" is false and null
			// is false.
			sdf.parse(Date);
			return true;
		} catch (Exception exe) {
			return false;
		}
	}

	public static java.sql.Date convDateUserBean(String date) {
		try {
			String formato;
			// The length picks the pattern, and any other length returns null. Parsing is lenient,
			// so "32/01/2024" becomes 1 February. The result holds midnight in the default zone.
			if (date.length() == 8) {
				formato = "dd/MM/yy";
			} else if (date.length() == 10) {
				formato = "dd/MM/yyyy";
			} else {
				return null;
			}
			return new java.sql.Date((new SimpleDateFormat(formato)).parse(date).getTime());
		} catch (Exception exe) {
			return null;
		}
	}

	public static Date convertDateUserBean(String date) {
		try {
			String formato;
			// Same pattern choice and failure cases as convDateUserBean, returning the parsed
			// java.util.Date itself.
			if (date.length() == 8) {
				formato = "dd/MM/yy";
			} else if (date.length() == 10) {
				formato = "dd/MM/yyyy";
			} else {
				return null;
			}
			return (new SimpleDateFormat(formato)).parse(date);
		} catch (Exception exe) {
			return null;
		}
	}

	public static String convDateBeanUser(java.sql.Date date) {
		try {
			// A null date makes format throw, which is caught and returns "".
			return (new java.text.SimpleDateFormat("dd/MM/yyyy").format(date));
		} catch (Exception exe) {
			return "";
		}
	}

	public static String convDateBeanDataBase(Date date) {
		// Formats with the database pattern through the general overload, so a null date gives "".
		return convDateBeanUser(date, "yyyy-MM-dd");
	}

	/**
	 * A java.sql.Date argument binds at compile time to the java.sql.Date overload above, which
	 * produces the same text.
	 */
	public static String convDateBeanUser(Date date) {
		return convDateBeanUser(date, "dd/MM/yyyy");
	}
	
	public static String convDateBeanUser(Date date, String formato) {
		try {
			// An invalid or null pattern throws from the SimpleDateFormat constructor and yields
			// "", as does a null date.
			return (new java.text.SimpleDateFormat(formato).format(date));
		} catch (Exception exe) {
			return "";
		}
	}

    public static Integer dayBetween(Date dataBase, Date dataTeto) {
        // Each Date becomes a Joda LocalDate in the default zone, so times are dropped before
        // counting. 01/03 23:00 to 02/03 01:00 counts as 1. The result is negative when dataTeto
        // is earlier.
        org.joda.time.LocalDate d1 = new org.joda.time.LocalDate(dataBase.getTime());
        org.joda.time.LocalDate d2 = new org.joda.time.LocalDate(dataTeto.getTime());
        Days d = Days.daysBetween(d1, d2);
        return d.getDays();
    }
    
    public static int getIdade(Date dataNascimento) {
        if (dataNascimento != null) {
            Date dataAtual = new Date();
            // Compares month, then day, with today to decide whether this year's birthday has
            // passed. getYear's 1900 offset cancels in the difference. Example: born 15/08/2000,
            // today 10/08/2024 gives same month, 10 < 15, so 24 − 1 = 23. A null date returns 0.
            if (dataAtual.getMonth() >= dataNascimento.getMonth()) {
                if (dataAtual.getMonth() == dataNascimento.getMonth()) {
                    if (dataAtual.getDate() >= dataNascimento.getDate()) {
                        return dataAtual.getYear() - dataNascimento.getYear();
                    } else {
                        return (dataAtual.getYear() - dataNascimento.getYear()) - 1;
                    }
                } else {
                    return dataAtual.getYear() - dataNascimento.getYear();
                }
            } else {
                return (dataAtual.getYear() - dataNascimento.getYear()) - 1;
            }
        } else {
            return 0;
        }
    }
}
