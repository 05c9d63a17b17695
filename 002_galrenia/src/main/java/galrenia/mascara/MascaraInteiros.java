/*
 * SWT focus listener, shared through getFormatarInteiros, that selects a Text's contents on focus
 * and on leaving clears them when ConverteValores.isInteger rejects the text.
 */
package galrenia.mascara;

import galrenia.conversao.ConverteValores;

import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.widgets.Text;

public class MascaraInteiros implements FocusListener
{

	private static MascaraInteiros formatarInteiros;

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

			// Accepted text stays as typed, and an exception leaves the field unchanged.
			Text t = (Text) e.getSource();

			if (!ConverteValores.isInteger(t.getText()))
				t.setText("");
		}
		catch (Exception e1)
		{
		}
	}

	public static MascaraInteiros getFormatarInteiros()
	{
		if (formatarInteiros == null)
			formatarInteiros = new MascaraInteiros();
		return formatarInteiros;
	}

}
