/*
 * SWT focus listener, shared through getFormatarFloat, that selects a Text's contents on focus. On
 * leaving, it clears them when ConverteNumeros.convFloatUserBean returns null.
 */
package galrenia.mascara;

import galrenia.conversao.ConverteNumeros;

import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.widgets.Text;

public class MascaraFloat implements FocusListener
{

	private static MascaraFloat formatarFloat;

	@Override
	public void focusGained(FocusEvent e)
	{
		try
		{
			Text t = (Text) e.getSource();
			t.selectAll();
		}
		catch (Exception e1)
		{
		}
	}

	@Override
	public void focusLost(FocusEvent e)
	{
		try
		{
			// Accepted text stays exactly as typed, and an exception leaves the field untouched.
			Text t = (Text) e.getSource();

			if (ConverteNumeros.convFloatUserBean(t.getText()) == null)
				t.setText("");
		}
		catch (Exception e1)
		{
		}

	}

	public static MascaraFloat getFormatarFloat()
	{
		if (formatarFloat == null)
			formatarFloat = new MascaraFloat();
		return formatarFloat;
	}

}
