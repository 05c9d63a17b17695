/*
 * SWT focus listener that selects a Text's contents on focus and rewrites them with
 * Formatacao.formatarCep on leaving; getFormatarCep lazily creates one shared instance.
 */
package galrenia.mascara;

import galrenia.formatacao.Formatacao;

import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.widgets.Text;

public class MascaraCep implements FocusListener
{

	private static MascaraCep formatarCep;

	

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
		// Fewer than five digits clear the field.
		Text t = (Text) e.getSource();
		t.setText(Formatacao.formatarCep(t.getText()));
	}

	public static MascaraCep getFormatarCep()
	{
		if (formatarCep == null)
			formatarCep = new MascaraCep();
		return formatarCep;
	}

}
