/*
 * Shared SWT focus listener, obtained from getFormatarCnpj, that selects a Text's contents on
 * focus and replaces them with Formatacao.formatarCnpj on leaving.
 */
package galrenia.mascara;

import galrenia.formatacao.Formatacao;

import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.widgets.Text;

public class MascaraCnpj implements FocusListener
{

	private static MascaraCnpj formatarCnpj;

	private MascaraCnpj()
	{

	}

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
		// A value failing Cnpj.validarCnpj clears the field.
		Text t = (Text) e.getSource();
		t.setText(Formatacao.formatarCnpj(t.getText()));
	}

	public static MascaraCnpj getFormatarCnpj()
	{
		if (formatarCnpj == null)
			formatarCnpj = new MascaraCnpj();
		return formatarCnpj;
	}

}
