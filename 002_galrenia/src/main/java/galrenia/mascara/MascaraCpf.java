/*
 * Shared SWT focus listener, obtained from getFormatarCpf, that selects a Text's contents on focus
 * and replaces them with Formatacao.formatarCpf on leaving.
 */
package galrenia.mascara;

import galrenia.formatacao.Formatacao;

import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.widgets.Text;

public class MascaraCpf implements FocusListener
{

	private static MascaraCpf formatarCpf;

	private MascaraCpf()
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
		// A value failing Cpf.validarCPF clears the field.
		Text t = (Text) e.getSource();
		t.setText(Formatacao.formatarCpf(t.getText()));
	}

	public static MascaraCpf getFormatarCpf()
	{
		if (formatarCpf == null)
			formatarCpf = new MascaraCpf();
		return formatarCpf;
	}

}
