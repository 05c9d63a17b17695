/*
 * SWT focus listener that selects a Text's contents on focus and on leaving normalizes them to
 * HH:mm, or clears the field. Short forms are expanded first, and each value is parsed and
 * reformatted by one shared non-lenient formatter that the static converters also use.
 */
package galrenia.mascara;

import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.widgets.Text;

public class MascaraHoras implements FocusListener
{
	private static SimpleDateFormat sdf = new SimpleDateFormat(
			"HH:mm");
	static
	{
		// Strict parsing rejects an hour above 23 or a minute above 59 instead of rolling it over.
		sdf.setLenient(false);
	}
	private static MascaraHoras mascaraHoras;

	private MascaraHoras()
	{
	}

	public static MascaraHoras getFormatarHoras()
	{
		if (mascaraHoras == null)
			mascaraHoras = new MascaraHoras();
		return mascaraHoras;
	}

	@Override
	public void focusGained(FocusEvent e)
	{
		Text text = (Text) e.getSource();

		text.selectAll();
	}

	@Override
	public void focusLost(FocusEvent e)
	{
		Text text = (Text) e.getSource();

		try
		{
			String valor = text.getText();

			// 08 becomes 08:00, 0830 becomes 08:30 and 08:30 stays. Other lengths, and values such
			// as 2500, clear the field.
			if (valor.length() == 2)
			{
				String s1 = valor.concat(":00");
				Time t1 = MascaraHoras.converterTextoParaTime(s1);
				text.setText(converterTimeParaTexto(t1));
			}
			else if (valor.length() == 4)
			{
				String s1 = valor.substring(0, 2).concat(":")
						.concat(valor.substring(2));
				Time t1 = MascaraHoras.converterTextoParaTime(s1);
				text.setText(converterTimeParaTexto(t1));
			}
			else if (valor.length() == 5)
			{
				Time t1 = MascaraHoras.converterTextoParaTime(valor);
				text.setText(converterTimeParaTexto(t1));
			}
			else
				text.setText("");
		}
		catch (Exception ex)
		{
			text.setText("");
		}

	}

	public static Time converterTextoParaTime(String texto)
			throws ParseException
	{
		// Only hour and minute are parsed, so the Time's date part is the epoch day.
		Date data = sdf.parse(texto);

		Time time = new Time(data.getTime());

		return time;
	}

	public static String converterTimeParaTexto(Time time)
			throws ParseException
	{
		return sdf.format(time);
	}
}
